/*
 * Wraps a list of QueryType values as one Parcelable object. Equality, hashing and toString all
 * work on that list, and the Parcel form is the list alone, written with a single writeValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * QueryTypeInfo aggregates all the types for a query.
 */
public class QueryTypeInfo implements Parcelable {

    /**
     * Comparison is order-sensitive: the same types in a different order make two infos unequal.
     * The list is empty by default and null when populateDefaults is false.
     */
    public List<QueryType> types;

    public QueryTypeInfo() {
        this(true);
    }

    public QueryTypeInfo(boolean populateDefaults) {

        if (populateDefaults) {

            types = new ArrayList<QueryType>(0);

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QueryTypeInfo v = (QueryTypeInfo) o;

        return Objects.equals(this.types, v.types);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // An empty list has hash code 1, so Objects.hash gives 31+1=32 and the result is
        // 31*7+32=249.
        result = 31 * result + Objects.hash(this.types);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "QueryTypeInfo{" +
                "types=%s" +
            "}",
            LogHelper.debugStringValue("types", this.types));
    }

    /** Parcelable implementation **/

    public QueryTypeInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The list is the only value in the Parcel, so this single read pairs with the single
        // writeValue in writeToParcel.
        types = (List<QueryType>)in.readValue(loader);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(types);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this creator to rebuild instances through the Parcel constructor
     * and to allocate arrays.
     */
    public static final Parcelable.Creator<QueryTypeInfo> CREATOR = new Parcelable.Creator<QueryTypeInfo>() {
        @Override
        public QueryTypeInfo createFromParcel(Parcel in) {
            return new QueryTypeInfo(in);
        }

        @Override
        public QueryTypeInfo[] newArray(int size) {
            return new QueryTypeInfo[size];
        }
    };
}
