/*
 * Extends Button with a type, a location, three flags and a page limit, and serializes them
 * through an Android Parcel after Button's own data. Both the Parcel constructor and writeToParcel
 * call super first. The base fields therefore lead the stream, and the subclass fields follow in a
 * fixed order that the two methods must share. equals and hashCode fold in super's results before
 * adding the six own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareControlItem extends Button implements Parcelable {
    public CallingShareControlItemType itemType;
    public CallingShareItemLocation location;
    /**
     * Whether the control item should reset its state.
     */
    public boolean shouldReset;
    public boolean showSeperator;
    public boolean isEditable;
    public int maxPageCount;

    public CallingShareControlItem(Parcel in) {
        // Must run first: it consumes the Button part of the stream and leaves the read position
        // at itemType.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.itemType = (CallingShareControlItemType) in.readValue(classLoader);
        this.location = (CallingShareItemLocation) in.readValue(classLoader);
        // These primitive slots are written from autoboxed values in writeToParcel, so they are
        // never null there, and the casts unbox them back.
        this.shouldReset = (boolean) in.readValue(classLoader);
        this.showSeperator = (boolean) in.readValue(classLoader);
        this.isEditable = (boolean) in.readValue(classLoader);
        this.maxPageCount = (int) in.readValue(classLoader);
        
    }

    /**
     * values()[0] takes each enum's first constant, which is None for both
     * CallingShareControlItemType and CallingShareItemLocation. With the flag false, both stay
     * null while the four primitives still get zero or false.
     */
    public CallingShareControlItem(boolean setDefaultValues) {
        this.shouldReset = false;
        this.showSeperator = false;
        this.isEditable = false;
        this.maxPageCount = 0;
        if (setDefaultValues) {
            this.itemType = CallingShareControlItemType.values()[0];
            this.location = CallingShareItemLocation.values()[0];
        }
    }

    public CallingShareControlItem() {
        this(true);
    }

    public static final Creator<CallingShareControlItem> CREATOR = new Creator<CallingShareControlItem>() {
        @Override public CallingShareControlItem createFromParcel(Parcel in) {
            return new CallingShareControlItem(in);
        }

        @Override public CallingShareControlItem[] newArray(int size) {
            return new CallingShareControlItem[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Button equality is checked before the own fields, so two items that differ only in base
        // fields are unequal.
        if (!super.equals(obj)) return false;
        CallingShareControlItem that = (CallingShareControlItem) obj;
        return Objects.equals(this.itemType, that.itemType)
            && Objects.equals(this.location, that.location)
            && Objects.equals(this.shouldReset, that.shouldReset)
            && Objects.equals(this.showSeperator, that.showSeperator)
            && Objects.equals(this.isEditable, that.isEditable)
            && Objects.equals(this.maxPageCount, that.maxPageCount);
    }

    @Override public int hashCode() {
        // Starts from Button's hash rather than a constant, which keeps the result in step with
        // the super.equals check in equals.
        int hash = super.hashCode();
        hash = hash * 31 + Objects.hash(itemType);
        hash = hash * 31 + Objects.hash(location);
        hash = hash * 31 + Objects.hash(shouldReset);
        hash = hash * 31 + Objects.hash(showSeperator);
        hash = hash * 31 + Objects.hash(isEditable);
        hash = hash * 31 + Objects.hash(maxPageCount);
        return hash;
    }

    @Override public String toString() {
        return String.format("CallingShareControlItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType));
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.location);
        dest.writeValue(this.shouldReset);
        dest.writeValue(this.showSeperator);
        dest.writeValue(this.isEditable);
        dest.writeValue(this.maxPageCount);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
