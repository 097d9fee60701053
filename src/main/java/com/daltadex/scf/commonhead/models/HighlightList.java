/*
 * Wraps a list of HighlightItem objects with the EmptyViewInfo that goes with it, and moves both
 * through Parcels. The list is written whole with writeValue and read back with this class's
 * loader, so each element is rebuilt through HighlightItem's own Parcel support. equals compares
 * the lists element by element in order, and hashCode uses the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HighlightList implements Parcelable {
    public HighlightList() {
        this(true);
    }

    /**
     * True gives an empty list and a new EmptyViewInfo; false leaves both null, which equals and
     * hashCode tolerate because they go through Objects.
     */
    public HighlightList(boolean blnInit) {
        if (blnInit) {
            items = new ArrayList<>(0);
            emptyViewInfo = new EmptyViewInfo();
        }
    }

    public HighlightList(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The unchecked cast relies on this slot holding the list written by writeToParcel; the
        // result is a newly built list, not the sender's instance.
        items = (List<HighlightItem>)in.readValue(cl);
        emptyViewInfo = (EmptyViewInfo)in.readValue(cl);
    }

    public static final Creator<HighlightList> CREATOR = new Creator<HighlightList>() {
        @Override
        public HighlightList createFromParcel(Parcel in) {
            return new HighlightList(in);
        }

        @Override
        public HighlightList[] newArray(int size) {
            return new HighlightList[size];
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
        HighlightList other = (HighlightList) ojb;
        return Objects.equals(items, other.items)
                && Objects.equals(emptyViewInfo, other.emptyViewInfo);
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * 7 + Objects.hash(items);
        hashCode = 31 * hashCode + Objects.hash(emptyViewInfo);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("HighlightList{items=%s}",
                LogHelper.debugStringValue("items", items));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
        dest.writeValue(emptyViewInfo);
    }

    public List<HighlightItem> items;

    public EmptyViewInfo emptyViewInfo;

}
