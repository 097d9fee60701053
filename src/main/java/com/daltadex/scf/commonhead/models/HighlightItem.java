/*
 * Extends CaptionItem with a label kind, a label string and a source string, and carries them
 * through Parcels after the superclass fields. The Parcel constructor reads in the same sequence
 * that writeToParcel writes: superclass first, then label, labelString and sourceString. equals
 * requires the exact same class, so a HighlightItem never equals a plain CaptionItem, and hashCode
 * chains from super.hashCode in the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HighlightItem extends CaptionItem implements Parcelable {
    public HighlightItem() {
        this(true);
    }

    /**
     * When true, label starts as Unknown, the first HighlightLabel constant; when false it stays
     * null, while both strings keep their empty initial values.
     */
    public HighlightItem(boolean blnInit) {
        if (blnInit) {
            label = HighlightLabel.values()[0];
            labelString = "";
            sourceString = "";
        }
    }

    public HighlightItem(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        label = (HighlightLabel)in.readValue(cl);
        labelString = (String)in.readValue(cl);
        sourceString = (String)in.readValue(cl);
    }

    public static final Creator<HighlightItem> CREATOR = new Creator<HighlightItem>() {
        @Override
        public HighlightItem createFromParcel(Parcel in) {
            return new HighlightItem(in);
        }

        @Override
        public HighlightItem[] newArray(int size) {
            return new HighlightItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HighlightItem other = (HighlightItem) ojb;
        return super.equals(other)
                && Objects.equals(label, other.label)
                && Objects.equals(labelString, other.labelString)
                && Objects.equals(sourceString, other.sourceString);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(label);
        hashCode = 31 * hashCode + Objects.hash(labelString);
        hashCode = 31 * hashCode + Objects.hash(sourceString);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only label goes into the text; the two strings are not shown.
        return String.format("HighlightItem{label=%s}",
                LogHelper.debugStringValue("label", label));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeValue(label);
        dest.writeValue(labelString);
        dest.writeValue(sourceString);
    }

    public HighlightLabel label;

    public String labelString = "";

    public String sourceString = "";

}
