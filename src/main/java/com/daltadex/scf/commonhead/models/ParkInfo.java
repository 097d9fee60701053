/*
 * Holds a park info type with a title and subtitle, and moves them across Android parcels as three
 * values in a fixed order. The no-argument constructor sets the first ParkInfoType constant and
 * empty strings, while passing false leaves all three fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Park information of a call.
 */
public class ParkInfo implements Parcelable {

    public ParkInfoType parkInfoType;
    public String title;
    public String subTitle;

    public static final Creator<ParkInfo> CREATOR = new Creator<ParkInfo>() {
        @Override
        public ParkInfo createFromParcel(Parcel in) {
            return new ParkInfo(in);
        }

        @Override
        public ParkInfo[] newArray(int size) {
            return new ParkInfo[size];
        }
    };

    public ParkInfo() {
        this(true);
    }

    /**
     * With generateDefaultValues false, the object fields stay null.
     */
    public ParkInfo(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            // Takes the first declared ParkInfoType constant, so reordering that enum changes this
            // default.
            parkInfoType = ParkInfoType.values()[0];
            title = "";
            subTitle = "";
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public ParkInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        parkInfoType = (ParkInfoType) in.readValue(classLoader);
        // title and subTitle are both strings, so swapping these two reads would not fail but
        // would exchange their values.
        title = (String) in.readValue(classLoader);
        subTitle = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parkInfoType);
        dest.writeValue(title);
        dest.writeValue(subTitle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a ParkInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParkInfo other = (ParkInfo) o;
        return Objects.equals(parkInfoType, other.parkInfoType) &&
            Objects.equals(title, other.title) &&
            Objects.equals(subTitle, other.subTitle);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies the total by 31 and adds 31 plus the field's hash. An empty title
        // or subTitle has hash 0, so each contributes just the 31.
        result = 31 * result + Objects.hash(parkInfoType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParkInfo{parkInfoType=%s, title=%s, subTitle=%s}",
            LogHelper.debugStringValue("parkInfoType", parkInfoType),
            LogHelper.debugStringValue("title", title),
            LogHelper.debugStringValue("subTitle", subTitle));
    }
}
