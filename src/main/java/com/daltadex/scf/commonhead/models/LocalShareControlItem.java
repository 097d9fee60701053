/*
 * A Button that also records a share control item's kind, place on the bar, display style and
 * accessible name, and moves between components as a Parcelable. The Button part is parcelled
 * first through the superclass and read back first by super(in), then the four own fields follow
 * in a fixed order. equals and hashCode extend the superclass results with those four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlItem extends Button implements Parcelable {
    public LocalShareControlItemType itemType;
    public LocalShareControlLocation location;
    public LocalShareControlItemDisplayType displayType;
    /**
     * Empty by initializer on every path except the Parcel constructor, which sets whatever was
     * written in its slot, null included.
     */
    public String accessibleName = "";

    public LocalShareControlItem() {
        this(true);
    }

    /**
     * True picks each enum's first constant, None; false leaves the three enums null, while
     * accessibleName stays empty from its initializer.
     */
    public LocalShareControlItem(boolean t) {
        if (t) {
            itemType = LocalShareControlItemType.values()[0];
            location = LocalShareControlLocation.values()[0];
            displayType = LocalShareControlItemDisplayType.values()[0];
            accessibleName = "";
        }
    }

    public LocalShareControlItem(Parcel in) {
        // Reads the Button slots before the four fields below, mirroring super.writeToParcel being
        // called first in writeToParcel.
        super(in);

        ClassLoader cl = this.getClass().getClassLoader();
        itemType = (LocalShareControlItemType) in.readValue(cl);
        location = (LocalShareControlLocation) in.readValue(cl);
        displayType = (LocalShareControlItemDisplayType) in.readValue(cl);
        accessibleName = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        LocalShareControlItem that = (LocalShareControlItem) o;
        return Objects.equals(itemType, that.itemType)
                && Objects.equals(location, that.location)
                && Objects.equals(displayType, that.displayType)
                && Objects.equals(accessibleName, that.accessibleName) ? true : false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(displayType);
        // Objects.hash(accessibleName) is 31 plus the string's hash, so an empty name adds 31 at
        // this step.
        result = 31 * result + Objects.hash(accessibleName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(itemType);
        dest.writeValue(location);
        dest.writeValue(displayType);
        dest.writeValue(accessibleName);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalShareControlItem> CREATOR = new Parcelable.Creator<LocalShareControlItem>() {
        @Override
        public LocalShareControlItem createFromParcel(Parcel in) {
            return new LocalShareControlItem(in);
        }

        @Override
        public LocalShareControlItem[] newArray(int size) {
            return new LocalShareControlItem[size];
        }
    };
}
