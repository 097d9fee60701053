/*
 * Pairs a formality type with a display label and carries both across Android Parcel boundaries.
 * The boolean constructor decides whether the type starts as the first enum constant or stays
 * null. The Parcel constructor and writeToParcel must keep the same field order. equals and
 * hashCode both use the two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageFormality implements Parcelable {
    public RewriteMessageFormalityType rewriteMessageFormalityType;
    public String titleLabel;

    /**
     * With false the type stays null while titleLabel is still empty.
     */
    public RewriteMessageFormality(boolean zPopulateWithDefaultsOrNulls) {
        titleLabel = "";
        if (zPopulateWithDefaultsOrNulls) {
            // values()[0] is Unknown, the first constant of RewriteMessageFormalityType, so
            // inserting a constant ahead of it changes this default.
            rewriteMessageFormalityType = RewriteMessageFormalityType.values()[0];
            titleLabel = "";
        }
    }


    public RewriteMessageFormality() {
        this(true);
    }

    public RewriteMessageFormality(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Read order is type, then label, matching writeToParcel.
        rewriteMessageFormalityType = (RewriteMessageFormalityType) in.readValue(classLoader);
        titleLabel = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // RewriteMessageFormality.
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageFormality toCompare = (RewriteMessageFormality) o;
        return Objects.equals(rewriteMessageFormalityType, toCompare.rewriteMessageFormalityType)
                && Objects.equals(titleLabel, toCompare.titleLabel);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = hashCode * 31 + Objects.hash(rewriteMessageFormalityType);
        hashCode = hashCode * 31 + Objects.hash(titleLabel);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RewriteMessageFormality{rewriteMessageFormalityType=%s}",
                LogHelper.debugStringValue("rewriteMessageFormalityType", rewriteMessageFormalityType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewriteMessageFormalityType);
        dest.writeValue(titleLabel);
    }

    public static final Creator<RewriteMessageFormality> CREATOR = new Creator<RewriteMessageFormality>() {
        @Override
        public RewriteMessageFormality createFromParcel(Parcel in) {
            return new RewriteMessageFormality(in);
        }

        @Override
        public RewriteMessageFormality[] newArray(int size) {
            return new RewriteMessageFormality[size];
        }
    };
}
