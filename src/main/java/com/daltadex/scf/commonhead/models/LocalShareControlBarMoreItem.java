/*
 * A Button that also carries a more-menu item's display style, item kind and integer sub-type, and
 * moves between components as a Parcelable. The Button state is written and read first through the
 * superclass, then the three own fields follow in a fixed order. equals and hashCode build on the
 * superclass results and add these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlBarMoreItem extends Button implements Parcelable {
    public LocalControlBarMenuItemDisplayType displayType;
    public LocalControlBarMenuItemType itemType;
    public int subItemType = 0;

    public LocalShareControlBarMoreItem() {
        this(true);
    }

    /**
     * True sets both enums to their first constant, None; false leaves them null, and subItemType
     * is 0 either way from its initializer.
     */
    public LocalShareControlBarMoreItem(boolean t) {
        if (t) {
            displayType = LocalControlBarMenuItemDisplayType.values()[0];
            itemType = LocalControlBarMenuItemType.values()[0];
        }
    }

    public LocalShareControlBarMoreItem(Parcel in) {
        // Must come first: writeToParcel writes the Button part before this class's fields, so the
        // reads line up slot for slot.
        super(in);

        ClassLoader cl = this.getClass().getClassLoader();
        displayType = (LocalControlBarMenuItemDisplayType) in.readValue(cl);
        itemType = (LocalControlBarMenuItemType) in.readValue(cl);
        subItemType = (int) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Together with the exact class check above, two items are equal only when super.equals
        // also holds for the Button part.
        if (!super.equals(o))
            return false;
        LocalShareControlBarMoreItem that = (LocalShareControlBarMoreItem) o;
        return Objects.equals(displayType, that.displayType)
                && Objects.equals(itemType, that.itemType)
                && Objects.equals(subItemType, that.subItemType) ? true : false;
    }

    @Override
    public int hashCode() {
        // Seeds from the Button hash instead of 7, then folds each field in as 31 * result +
        // Objects.hash(field).
        int result = super.hashCode();
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(subItemType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlBarMoreItem{displayType=%s}", LogHelper.debugStringValue("displayType",
                displayType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(displayType);
        dest.writeValue(itemType);
        // subItemType is boxed to Integer here, and the Parcel constructor unboxes it from the
        // same last slot.
        dest.writeValue(subItemType);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalShareControlBarMoreItem> CREATOR = new Parcelable.Creator<LocalShareControlBarMoreItem>() {
        @Override
        public LocalShareControlBarMoreItem createFromParcel(Parcel in) {
            return new LocalShareControlBarMoreItem(in);
        }

        @Override
        public LocalShareControlBarMoreItem[] newArray(int size) {
            return new LocalShareControlBarMoreItem[size];
        }
    };
}
