/*
 * Pairs a ClosedCaptionItemType with a title string and carries them through Parcels, reading them
 * back in the order writeToParcel writes them. equals and hashCode cover both fields, and toString
 * shows only the item type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ClosedCaptionMenuItem Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ClosedCaptionMenuItem implements Parcelable {

    public ClosedCaptionItemType itemType;
    public String title;

    public ClosedCaptionMenuItem(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        itemType = (ClosedCaptionItemType) parcel.readValue(loader);
        title = (String) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ClosedCaptionMenuItem> CREATOR = new Creator<ClosedCaptionMenuItem>() {
        @Override
        public ClosedCaptionMenuItem createFromParcel(Parcel in) {
            return new ClosedCaptionMenuItem(in);
        }

        @Override
        public ClosedCaptionMenuItem[] newArray(int size) {
            return new ClosedCaptionMenuItem[size];
        }
    };

    public ClosedCaptionMenuItem() {
        this(true);
    }

    /**
     * With initDefaults false, itemType stays null. With true, it takes the first declared
     * constant, currently Unknown, so reordering ClosedCaptionItemType changes this default.
     */
    public ClosedCaptionMenuItem(boolean initDefaults) {
        title = "";
        if (initDefaults) {
            itemType = ClosedCaptionItemType.values()[0];
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ClosedCaptionMenuItem that = (ClosedCaptionMenuItem) o;
        return Objects.equals(itemType, that.itemType) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity based, so this value is consistent only within one process,
        // even for equal items.
        return (217 + Objects.hash(itemType)) * 31 + Objects.hash(title);
    }

    @Override
    public String toString() {
        return String.format("ClosedCaptionMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // itemType is written first and title second, matching the read order in the Parcel
        // constructor.
        out.writeValue(itemType);
        out.writeValue(title);
    }

}
