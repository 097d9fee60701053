/*
 * Describes one bricklet header (its id, title, sort-priority type and three flags) and passes it
 * between components as a Parcelable. The Parcel constructor reads the six fields in the exact
 * order writeToParcel writes them, which keeps the two in step. equals and hashCode use all six
 * fields, so two headers with the same id but a different flag are unequal, while toString shows
 * only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Bricklet header information to be displayed.
 */
public class BrickletHeader implements Parcelable {

    public UUID headerId;
    public String title = "";
    public SortPriorityType headerType;
    public boolean isVisible = false;
    public boolean isSettingOn = false;
    public boolean isCollapsible = false;

    /**
     * Each boolean was written boxed by writeValue and comes back as a Boolean that the cast
     * unboxes into the field.
     */
    public BrickletHeader(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        headerId = (UUID) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        headerType = (SortPriorityType) in.readValue(classLoader);
        isVisible = (Boolean) in.readValue(classLoader);
        isSettingOn = (Boolean) in.readValue(classLoader);
        isCollapsible = (Boolean) in.readValue(classLoader);
    }

    /**
     * Defaults use the shared empty UUID constant and the first declared SortPriorityType, so
     * reordering that enum changes the default type. With false, headerId and headerType stay null
     * and title keeps its initializer.
     */
    public BrickletHeader(boolean initWithDefaults) {
        if (initWithDefaults) {
            this.headerId = ModelConstants.EMPTY_UUID;
            this.title = "";
            this.headerType = SortPriorityType.values()[0];
        }
    }

    public BrickletHeader() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrickletHeader that = (BrickletHeader) o;
        return Objects.equals(headerId, that.headerId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(headerType, that.headerType) &&
                Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(isSettingOn, that.isSettingOn) &&
                Objects.equals(isCollapsible, that.isCollapsible);
    }

    @Override
    public int hashCode() {
        // Each flag step multiplies the running value by 31 and adds Objects.hash of the flag,
        // which is 31 plus 1231 for true or 31 plus 1237 for false.
        int result = 7;

        result = 31 * result + Objects.hash(headerId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(headerType);
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isSettingOn);
        result = 31 * result + Objects.hash(isCollapsible);

        return result;
    }

    @Override
    public String toString() {
        return String.format("BrickletHeader{headerId=%s}",
                LogHelper.debugStringValue("headerId", headerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerId);
        dest.writeValue(title);
        dest.writeValue(headerType);
        dest.writeValue(isVisible);
        dest.writeValue(isSettingOn);
        dest.writeValue(isCollapsible);
    }

    public static final Creator<BrickletHeader> CREATOR = new Creator<BrickletHeader>() {
        @Override
        public BrickletHeader createFromParcel(Parcel in) {
            return new BrickletHeader(in);
        }

        @Override
        public BrickletHeader[] newArray(int size) {
            return new BrickletHeader[size];
        }
    };
}
