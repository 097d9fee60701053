/*
 * Bundles what a query returns about one result: the hit string, the result's original rank, its
 * primary and secondary IDs, and primary and secondary lists of per-type hit positions. It travels
 * as a Parcelable. Equality and hashing cover all six fields, while toString shows only the hit
 * string. The Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Additional information relating to a particular query result.
 */
public class QueryResultInfo implements Parcelable {

    public String hitString = "";

    /**
     * The original rank of the query result when returned from a query.
     */
    public long rank = 0;

    /**
     * The ID of the query result.
     */
    public String itemId = "";

    /**
     * The secondary ID of the query result.
     */
    public String secondaryId = "";

    /**
     * Each element groups hit positions for one result type. This is an empty list by default, and
     * null when populateDefaults is false; the same holds for the secondary list below.
     */
    public List<QueryResultHitPositionsWithType> hitPositionsWithTypes;

    public List<QueryResultHitPositionsWithType> secondaryHitPositionsWithTypes;

public QueryResultInfo() {
    this(true);
}

/**
 * rank is not touched here and stays 0 from its initializer in both cases.
 */
public QueryResultInfo(boolean populateDefaults) {

if (populateDefaults) {

hitString = "";


itemId = "";


secondaryId = "";


hitPositionsWithTypes = new ArrayList<QueryResultHitPositionsWithType>(0);


secondaryHitPositionsWithTypes = new ArrayList<QueryResultHitPositionsWithType>(0);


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

    QueryResultInfo v = (QueryResultInfo) o;

    // rank is boxed to Long for Objects.equals, which compares by value, so equal longs match.
    return Objects.equals(this.hitString, v.hitString)
                && Objects.equals(this.rank, v.rank)
                && Objects.equals(this.itemId, v.itemId)
                && Objects.equals(this.secondaryId, v.secondaryId)
                && Objects.equals(this.hitPositionsWithTypes, v.hitPositionsWithTypes)
                && Objects.equals(this.secondaryHitPositionsWithTypes, v.secondaryHitPositionsWithTypes);
            }

            @Override
            public int hashCode() {
            int result = 7;

result = 31 * result + Objects.hash(this.hitString);
            // Objects.hash boxes the rank, so a rank of 5 adds 31+5=36 and a rank of 0 adds 31.
            result = 31 * result + Objects.hash(this.rank);
            result = 31 * result + Objects.hash(this.itemId);
            result = 31 * result + Objects.hash(this.secondaryId);
            result = 31 * result + Objects.hash(this.hitPositionsWithTypes);
            result = 31 * result + Objects.hash(this.secondaryHitPositionsWithTypes);

        return result;
        }

        @Override
        public String toString() {
        return String.format(
        "QueryResultInfo{" +
        "hitString=%s" +
        "}",
        LogHelper.debugStringValue("hitString", this.hitString));
        }

/** Parcelable implementation **/

public QueryResultInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        hitString = (String)in.readValue(loader);

        // writeToParcel stores rank as a boxed Long, and the cast here unboxes it. It is the
        // second value in the sequence.
        rank = (Long)in.readValue(loader);

        itemId = (String)in.readValue(loader);

        secondaryId = (String)in.readValue(loader);

        hitPositionsWithTypes = (List<QueryResultHitPositionsWithType>)in.readValue(loader);

        // Both lists are read back by unchecked casts. Their QueryResultHitPositionsWithType
        // elements are written as Parcelables inside the list, so those objects' own read and
        // write orders must stay in step too.
        secondaryHitPositionsWithTypes = (List<QueryResultHitPositionsWithType>)in.readValue(loader);

        }

@Override
        public void writeToParcel(Parcel dest, int flags) {

dest.writeValue(hitString);
        dest.writeValue(rank);
        dest.writeValue(itemId);
        dest.writeValue(secondaryId);
        dest.writeValue(hitPositionsWithTypes);
        dest.writeValue(secondaryHitPositionsWithTypes);
            }


    @Override
    public int describeContents() {
        return 0;
            }

            /**
             * The Parcel framework uses this creator to rebuild instances through the Parcel
             * constructor and to allocate arrays.
             */
            public static final Parcelable.Creator<QueryResultInfo> CREATOR = new Parcelable.Creator<QueryResultInfo>() {
        @Override
        public QueryResultInfo createFromParcel(Parcel in) {
        return new QueryResultInfo(in);
        }

        @Override
        public QueryResultInfo[] newArray(int size) {
        return new QueryResultInfo[size];
        }
        };
        }
