/*
 * Pairs a SummarizerFeatureType with its display name as a parcelable value object. Defaults give
 * None and an empty string. The Parcel constructor reads the two fields in the order writeToParcel
 * writes them, and equals and hashCode agree on both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SummarizerFeatureTypeDisplayItem implements Parcelable {

    public SummarizerFeatureType type;

    public String displayName = "";

    /**
     * Passing false keeps the empty-string initializer for displayName but leaves type null.
     */
    public SummarizerFeatureTypeDisplayItem(boolean initializeFields) {
        if (initializeFields) {
            this.type = SummarizerFeatureType.values()[0];
            this.displayName = "";
        }
    }

    public SummarizerFeatureTypeDisplayItem() {
        this(true);
    }

    @Override
    public boolean equals(Object el) {
        if (this == el) return true;
        if (el == null || getClass() != el.getClass()) {
            return false;
        }
        SummarizerFeatureTypeDisplayItem that = (SummarizerFeatureTypeDisplayItem) el;
        // Two items with the same type but different display names are unequal.
        return Objects.equals(
                this.type,
                that.type
        ) && Objects.equals(
                this.displayName,
                that.displayName
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.displayName);
        return result;
    }

    @Override
    public String toString() {
        // displayName is left out of the string; only the type goes through
        // LogHelper.debugStringValue.
        return String.format(
                "SummarizerFeatureTypeDisplayItem{type=%s}",
                LogHelper.debugStringValue(
                        "type",
                        this.type
                )
        );
    }

    public SummarizerFeatureTypeDisplayItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // A null type written by writeValue reads back as null, so bare instances round-trip
        // unchanged.
        this.type = (SummarizerFeatureType) in.readValue(classLoader);
        this.displayName = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.displayName);
    }

    /**
     * Parcelable requires this public static CREATOR field, which Android uses to rebuild single
     * items and arrays of them from a Parcel.
     */
    public static final Creator<SummarizerFeatureTypeDisplayItem> CREATOR =
            new Creator<SummarizerFeatureTypeDisplayItem>() {
        @Override
        public SummarizerFeatureTypeDisplayItem createFromParcel(Parcel parcel) {
            return new SummarizerFeatureTypeDisplayItem(parcel);
        }

        @Override
        public SummarizerFeatureTypeDisplayItem[] newArray(int i) {
            return new SummarizerFeatureTypeDisplayItem[i];
        }
    };
}
