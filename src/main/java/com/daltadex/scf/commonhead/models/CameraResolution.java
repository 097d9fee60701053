/*
 * Holds a width:height ratio as two ints, defaulting to 16:9, and passes it through an Android
 * Parcel as two values read back in the same order. equals and hashCode compare the raw parts, so
 * 16:9 and 32:18 count as different even though the ratios match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Specifies a preference for the ratio of a photo.
 */
public class CameraResolution implements Parcelable {
    /**
     * The width part of a width:height ratio.
     */
    public int ratioWidth;
    /**
     * The height part of a width:height ratio.
     */
    public int ratioHeight;

    /**
     * Width is read before height, matching writeToParcel.
     */
    public CameraResolution(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.ratioWidth = (int) in.readValue(classLoader);
        this.ratioHeight = (int) in.readValue(classLoader);
        
    }

    /**
     * setDefaultValues is not read; every instance built here starts at 16:9.
     */
    public CameraResolution(boolean setDefaultValues) {
        this.ratioWidth = 16;
        this.ratioHeight = 9;
    }

    public CameraResolution() {
        this(true);
    }

    public static final Creator<CameraResolution> CREATOR = new Creator<CameraResolution>() {
        @Override public CameraResolution createFromParcel(Parcel in) {
            return new CameraResolution(in);
        }

        @Override public CameraResolution[] newArray(int size) {
            return new CameraResolution[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CameraResolution that = (CameraResolution) obj;
        return Objects.equals(this.ratioWidth, that.ratioWidth)
            && Objects.equals(this.ratioHeight, that.ratioHeight);
    }

    @Override public int hashCode() {
        // For 16:9, Objects.hash(16) = 31 + 16 = 47, so hash = 7*31 + 47 = 264. Then
        // Objects.hash(9) = 40 gives 264*31 + 40 = 8224.
        int hash = 7;
        hash = hash * 31 + Objects.hash(ratioWidth);
        hash = hash * 31 + Objects.hash(ratioHeight);
        return hash;
    }

    @Override public String toString() {
        return String.format("CameraResolution{ratioWidth=%s}",
            LogHelper.debugStringValue("ratioWidth", ratioWidth));
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ratioWidth);
        dest.writeValue(this.ratioHeight);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
