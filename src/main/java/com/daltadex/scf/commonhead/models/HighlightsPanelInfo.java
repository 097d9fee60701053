/*
 * Carries a description string plus a list of HitPosition start and end pairs, and moves them
 * through Parcels. writeToParcel writes the text and then the list, and the Parcel constructor
 * reads them back in that order. equals and hashCode use only these two fields, comparing the list
 * element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HighlightsPanelInfo implements Parcelable {
    public HighlightsPanelInfo() {
        this(true);
    }

    /**
     * True sets an empty list; false leaves hyperlinkContentPositions null, while descriptionText
     * keeps its empty initial value.
     */
    public HighlightsPanelInfo(boolean blnInit) {
        if (blnInit) {
            descriptionText = "";
            hyperlinkContentPositions = new ArrayList<>(0);
        }
    }

    public HighlightsPanelInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        descriptionText = (String)in.readValue(cl);
        // HitPosition elements are recreated through their CREATOR, so the list holds new objects
        // that are equal to the written ones but are not the same instances.
        hyperlinkContentPositions = (List<HitPosition>)in.readValue(cl);
    }

    public static final Creator<HighlightsPanelInfo> CREATOR = new Creator<HighlightsPanelInfo>() {
        @Override
        public HighlightsPanelInfo createFromParcel(Parcel in) {
            return new HighlightsPanelInfo(in);
        }

        @Override
        public HighlightsPanelInfo[] newArray(int size) {
            return new HighlightsPanelInfo[size];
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
        HighlightsPanelInfo other = (HighlightsPanelInfo) ojb;
        return Objects.equals(descriptionText, other.descriptionText)
                && Objects.equals(hyperlinkContentPositions, other.hyperlinkContentPositions);
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * 7 + Objects.hash(descriptionText);
        hashCode = 31 * hashCode + Objects.hash(hyperlinkContentPositions);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only descriptionText is formatted; the positions are left out.
        return String.format("HighlightsPanelInfo{descriptionText=%s}",
                LogHelper.debugStringValue("descriptionText", descriptionText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(descriptionText);
        dest.writeValue(hyperlinkContentPositions);
    }

    public String descriptionText = "";

    public List<HitPosition> hyperlinkContentPositions;

}
