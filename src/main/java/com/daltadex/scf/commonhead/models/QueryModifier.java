/*
 * Pairs a QueryType with a target ID string as a Parcelable query modifier. Default construction
 * picks the first QueryType constant, Unknown, and an empty target ID. Equality and hashing use
 * both fields, toString shows only the type, and the Parcel reads mirror writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A single query modifier. These generalized modifiers change the kind of results provided by a query.
 */
public class QueryModifier implements Parcelable {

    /**
     * Set to the first QueryType constant by default construction, but left null when
     * populateDefaults is false.
     */
    public QueryType type;

    /**
     * The modifier target ID.
     */
    public String modifierTargetId = "";

public QueryModifier() {
    this(true);
}

public QueryModifier(boolean populateDefaults) {

if (populateDefaults) {

// values()[0] is Unknown in QueryType's declaration order, so reordering that enum would change
// this default.
type = QueryType.values()[0];


modifierTargetId = "";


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

    QueryModifier v = (QueryModifier) o;

    return Objects.equals(this.type, v.type)
                && Objects.equals(this.modifierTargetId, v.modifierTargetId);
            }

            @Override
            public int hashCode() {
            int result = 7;

// Enum hash codes are identity-based, so this result can differ between runs even for equal
// modifiers.
result = 31 * result + Objects.hash(this.type);
            result = 31 * result + Objects.hash(this.modifierTargetId);

        return result;
        }

        @Override
        public String toString() {
        return String.format(
        "QueryModifier{" +
        "type=%s" +
        "}",
        LogHelper.debugStringValue("type", this.type));
        }

/** Parcelable implementation **/

public QueryModifier(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // readValue returns Object, which is cast back to QueryType. The type is read first
        // because writeToParcel writes it before modifierTargetId.
        type = (QueryType)in.readValue(loader);

        modifierTargetId = (String)in.readValue(loader);

        }

@Override
        public void writeToParcel(Parcel dest, int flags) {

dest.writeValue(type);
        dest.writeValue(modifierTargetId);
            }


    @Override
    public int describeContents() {
        return 0;
            }

            /**
             * The Parcel framework uses this creator to rebuild modifiers through the Parcel
             * constructor and to allocate arrays.
             */
            public static final Parcelable.Creator<QueryModifier> CREATOR = new Parcelable.Creator<QueryModifier>() {
        @Override
        public QueryModifier createFromParcel(Parcel in) {
        return new QueryModifier(in);
        }

        @Override
        public QueryModifier[] newArray(int size) {
        return new QueryModifier[size];
        }
        };
        }
