/*
 * Pairs a QueryType with a long initialSearchLimit, 5 by default, and passes the pair across
 * Android components as a Parcelable. The parcel holds the limit first and the type second, the
 * reverse of the declaration order. The Parcel constructor reads it back the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SearchQueryConfig implements Parcelable {

    public QueryType type;
    public long initialSearchLimit;

    /**
     * The limit is unboxed from Long, so a missing first value throws. type may come back null.
     */
    public SearchQueryConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.initialSearchLimit = (Long) in.readValue(cl);
        this.type = (QueryType) in.readValue(cl);
    }
    
    /**
     * The limit is 5 either way. Only with true is type set to the first declared QueryType; with
     * false it stays null.
     */
    public SearchQueryConfig(boolean setDefaultValues) {
        this.initialSearchLimit = 5L;
        if (setDefaultValues) {
            this.type = QueryType.values()[0];
        }
    }
    
    public SearchQueryConfig() {
        this(true);
    }

    public static final Parcelable.Creator<SearchQueryConfig> CREATOR = new Parcelable.Creator<SearchQueryConfig>() {
        @Override
        public SearchQueryConfig createFromParcel(Parcel in) {
            return new SearchQueryConfig(in);
        }

        @Override
        public SearchQueryConfig[] newArray(int size) {
            return new SearchQueryConfig[size];
        }
    };
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchQueryConfig e = (SearchQueryConfig) o;
        return Objects.equals(this.initialSearchLimit, e.initialSearchLimit) &&
               Objects.equals(this.type, e.type);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(initialSearchLimit);
        hash = 31 * hash + Objects.hash(type);
        return hash;
    }

    /**
     * Prints only the limit, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchQueryConfig{initialSearchLimit=");
        sb.append(LogHelper.debugStringValue("initialSearchLimit", initialSearchLimit));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.initialSearchLimit);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
