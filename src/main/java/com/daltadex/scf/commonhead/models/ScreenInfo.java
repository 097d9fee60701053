/*
 * Holds a screen's name, manufacturer, source id and monitor number, plus its origin and size, and
 * passes them between Android components as a Parcelable. writeToParcel writes the eight fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must change together. A new object has empty strings, origin 0,0 and a
 * 1x1 size.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScreenInfo implements Parcelable {

    public String name;
    public String manufacturer;
    public String sourceId;
    public int monitorNumber;
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Each readValue must match the write at the same position. The int fields are unboxed from
     * Integer, so a parcel with a missing or mistyped value throws NullPointerException or
     * ClassCastException.
     */
    public ScreenInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.name = (String) in.readValue(cl);
        this.manufacturer = (String) in.readValue(cl);
        this.sourceId = (String) in.readValue(cl);
        this.monitorNumber = (Integer) in.readValue(cl);
        this.x = (Integer) in.readValue(cl);
        this.y = (Integer) in.readValue(cl);
        this.width = (Integer) in.readValue(cl);
        this.height = (Integer) in.readValue(cl);
    }
    
    /**
     * The flag is not read, so true and false both give empty strings, origin 0,0 and width and
     * height of 1.
     */
    public ScreenInfo(boolean setDefaultValues) {
        this.name = "";
        this.manufacturer = "";
        this.sourceId = "";
        this.monitorNumber = 0;
        this.x = 0;
        this.y = 0;
        this.width = 1;
        this.height = 1;
    }
    
    public ScreenInfo() {
        this(true);
    }

    public static final Parcelable.Creator<ScreenInfo> CREATOR = new Parcelable.Creator<ScreenInfo>() {
        @Override
        public ScreenInfo createFromParcel(Parcel in) {
            return new ScreenInfo(in);
        }

        @Override
        public ScreenInfo[] newArray(int size) {
            return new ScreenInfo[size];
        }
    };
    
    /**
     * Compares all eight fields. Objects.equals boxes the ints, so they compare by value, and a
     * null string equals only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScreenInfo e = (ScreenInfo) o;
        return Objects.equals(this.name, e.name) &&
               Objects.equals(this.manufacturer, e.manufacturer) &&
               Objects.equals(this.sourceId, e.sourceId) &&
               Objects.equals(this.monitorNumber, e.monitorNumber) &&
               Objects.equals(this.x, e.x) &&
               Objects.equals(this.y, e.y) &&
               Objects.equals(this.width, e.width) &&
               Objects.equals(this.height, e.height);
    }

    /**
     * Starts from 7 and, for each field, multiplies by 31 and adds Objects.hash of the field.
     * Objects.hash(v) is 31 plus v's hash, or 31 for null, so a width of 1 adds 32 at its step.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(name);
        hash = 31 * hash + Objects.hash(manufacturer);
        hash = 31 * hash + Objects.hash(sourceId);
        hash = 31 * hash + Objects.hash(monitorNumber);
        hash = 31 * hash + Objects.hash(x);
        hash = 31 * hash + Objects.hash(y);
        hash = 31 * hash + Objects.hash(width);
        hash = 31 * hash + Objects.hash(height);
        return hash;
    }

    /**
     * Shows only the name, through LogHelper.debugStringValue, so objects that differ only in
     * other fields print alike.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScreenInfo{name=");
        sb.append(LogHelper.debugStringValue("name", name));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.manufacturer);
        dest.writeValue(this.sourceId);
        dest.writeValue(this.monitorNumber);
        dest.writeValue(this.x);
        dest.writeValue(this.y);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
