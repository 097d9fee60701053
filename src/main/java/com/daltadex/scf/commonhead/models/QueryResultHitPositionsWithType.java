/*
 * Holds, for one QueryResultType, a display name, a hit string and a list of HitPosition entries,
 * as a Parcelable value. Defaults are Unknown, two empty strings and an empty list. equals and
 * hashCode cover all four fields, with the list compared through List.equals, and toString shows
 * only the type. The Parcel constructor reads type, displayInfo, hitString and hitPositions in the
 * order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Hit positions within a particular property from a given query result and a specific query result type.
 */
public class QueryResultHitPositionsWithType implements Parcelable {

    /**
     * The particular type of a hit string.
     */
    public QueryResultType type;

    /**
     * The query result type name for display purpose.
     */
    public String displayInfo = "";

    /**
     * The hit string for this type.
     */
    public String hitString = "";

    /**
     * The defaulting constructor gives an empty ArrayList with capacity 0; with populateDefaults
     * false the field stays null.
     */
    public List<HitPosition> hitPositions;

public QueryResultHitPositionsWithType() {
    this(true);
}

public QueryResultHitPositionsWithType(boolean populateDefaults) {

if (populateDefaults) {

// values()[0] is Unknown in QueryResultType's declaration order.
type = QueryResultType.values()[0];


displayInfo = "";


hitString = "";


hitPositions = new ArrayList<HitPosition>(0);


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

    QueryResultHitPositionsWithType v = (QueryResultHitPositionsWithType) o;

    // List equality is element by element and order-sensitive, so the same positions in a
    // different order make two objects unequal.
    return Objects.equals(this.type, v.type)
                && Objects.equals(this.displayInfo, v.displayInfo)
                && Objects.equals(this.hitString, v.hitString)
                && Objects.equals(this.hitPositions, v.hitPositions);
            }

            @Override
            public int hashCode() {
            int result = 7;

result = 31 * result + Objects.hash(this.type);
            result = 31 * result + Objects.hash(this.displayInfo);
            result = 31 * result + Objects.hash(this.hitString);
            // The list's hash depends on each HitPosition's hashCode, so changing an element
            // changes this object's hash as well. Such a change can strand an instance already
            // stored in a hash-based set or map.
            result = 31 * result + Objects.hash(this.hitPositions);

        return result;
        }

        @Override
        public String toString() {
        return String.format(
        "QueryResultHitPositionsWithType{" +
        "type=%s" +
        "}",
        LogHelper.debugStringValue("type", this.type));
        }

/** Parcelable implementation **/

public QueryResultHitPositionsWithType(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        type = (QueryResultType)in.readValue(loader);

        displayInfo = (String)in.readValue(loader);

        hitString = (String)in.readValue(loader);

        // The list is read back by an unchecked cast. Its elements are resolved with this class's
        // loader, and it must be read last to match writeToParcel.
        hitPositions = (List<HitPosition>)in.readValue(loader);

        }

@Override
        public void writeToParcel(Parcel dest, int flags) {

dest.writeValue(type);
        dest.writeValue(displayInfo);
        dest.writeValue(hitString);
        dest.writeValue(hitPositions);
            }


    @Override
    public int describeContents() {
        return 0;
            }

            /**
             * The Parcel framework uses this creator to rebuild instances through the Parcel
             * constructor and to allocate arrays.
             */
            public static final Parcelable.Creator<QueryResultHitPositionsWithType> CREATOR = new Parcelable.Creator<QueryResultHitPositionsWithType>() {
        @Override
        public QueryResultHitPositionsWithType createFromParcel(Parcel in) {
        return new QueryResultHitPositionsWithType(in);
        }

        @Override
        public QueryResultHitPositionsWithType[] newArray(int size) {
        return new QueryResultHitPositionsWithType[size];
        }
        };
        }
