/*
 * Carries one batch of search output and passes it between Android components as a Parcelable: a
 * QueryType, a list of QueryResult, two boolean flags, a search id and a message. writeToParcel
 * writes the six fields in declaration order, and the Parcel constructor reads them back in that
 * order. equals and hashCode use every field, and the result list is compared in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResultsInfo implements Parcelable {

    public QueryType queryType;
    public List<QueryResult> queryResults;
    public boolean isFinishedSearch;
    public boolean isMoreResults;
    public String searchId;
    public String message;

    /**
     * The two Boolean casts unbox, so a parcel lacking values at the third and fourth positions
     * throws. The list cast is unchecked.
     */
    public SearchResultsInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.queryType = (QueryType) in.readValue(cl);
        this.queryResults = (List<QueryResult>) in.readValue(cl);
        this.isFinishedSearch = (Boolean) in.readValue(cl);
        this.isMoreResults = (Boolean) in.readValue(cl);
        this.searchId = (String) in.readValue(cl);
        this.message = (String) in.readValue(cl);
    }
    
    /**
     * Whatever the flag, both booleans start false and searchId and message start empty. With
     * true, queryType takes the first declared QueryType and queryResults a new empty list; with
     * false, both stay null.
     */
    public SearchResultsInfo(boolean setDefaultValues) {
        this.isFinishedSearch = false;
        this.isMoreResults = false;
        this.searchId = "";
        this.message = "";
        if (setDefaultValues) {
            this.queryType = QueryType.values()[0];
            this.queryResults = new ArrayList<QueryResult>(0);
            this.searchId = "";
            this.message = "";
        }
    }
    
    public SearchResultsInfo() {
        this(true);
    }

    public static final Parcelable.Creator<SearchResultsInfo> CREATOR = new Parcelable.Creator<SearchResultsInfo>() {
        @Override
        public SearchResultsInfo createFromParcel(Parcel in) {
            return new SearchResultsInfo(in);
        }

        @Override
        public SearchResultsInfo[] newArray(int size) {
            return new SearchResultsInfo[size];
        }
    };
    
    /**
     * queryResults is compared with List.equals, which needs the same elements in the same order
     * and uses QueryResult's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchResultsInfo e = (SearchResultsInfo) o;
        return Objects.equals(this.queryType, e.queryType) &&
               Objects.equals(this.queryResults, e.queryResults) &&
               Objects.equals(this.isFinishedSearch, e.isFinishedSearch) &&
               Objects.equals(this.isMoreResults, e.isMoreResults) &&
               Objects.equals(this.searchId, e.searchId) &&
               Objects.equals(this.message, e.message);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(queryType);
        hash = 31 * hash + Objects.hash(queryResults);
        hash = 31 * hash + Objects.hash(isFinishedSearch);
        hash = 31 * hash + Objects.hash(isMoreResults);
        hash = 31 * hash + Objects.hash(searchId);
        hash = 31 * hash + Objects.hash(message);
        return hash;
    }

    /**
     * Prints only queryType, through LogHelper.debugStringValue, so batches with the same type
     * print alike.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchResultsInfo{queryType=");
        sb.append(LogHelper.debugStringValue("queryType", queryType));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.queryType);
        dest.writeValue(this.queryResults);
        dest.writeValue(this.isFinishedSearch);
        dest.writeValue(this.isMoreResults);
        dest.writeValue(this.searchId);
        dest.writeValue(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
