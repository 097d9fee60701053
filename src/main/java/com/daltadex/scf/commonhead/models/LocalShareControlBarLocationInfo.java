/*
 * Holds where the share control bar is placed: a ScreenInfo, a LocalShareControlBarPosition side
 * and a double factor, and moves between components as a Parcelable. writeToParcel writes the
 * three fields, and the Parcel constructor, called by CREATOR, reads them back in the same order.
 * equals and hashCode cover all three fields, while toString shows only screenInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlBarLocationInfo implements Parcelable {
    public ScreenInfo screenInfo;
    public LocalShareControlBarPosition side;
    public double sideFactor;

    public LocalShareControlBarLocationInfo() {
        this(true);
    }

    /**
     * With t true, screenInfo gets a new ScreenInfo and side the first position, Top; with t false
     * both stay null, and sideFactor is 0.0 either way.
     */
    public LocalShareControlBarLocationInfo(boolean t) {
        if (t) {
            screenInfo = new ScreenInfo();
            side = LocalShareControlBarPosition.values()[0];
        }
    }

    /**
     * Reads the slots in exactly the order writeToParcel wrote them, and the class loader lets
     * readValue find this package's classes; the double cast unboxes the stored Double.
     */
    public LocalShareControlBarLocationInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        screenInfo = (ScreenInfo) in.readValue(cl);
        side = (LocalShareControlBarPosition) in.readValue(cl);
        sideFactor = (double) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LocalShareControlBarLocationInfo that = (LocalShareControlBarLocationInfo) o;
        // Objects.equals boxes sideFactor into Double, whose equals compares bit patterns, so 0.0
        // and -0.0 differ while NaN equals NaN.
        return Objects.equals(screenInfo, that.screenInfo)
                && Objects.equals(side, that.side)
                && Objects.equals(sideFactor, that.sideFactor) ? true : false;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field in as 31 * result + Objects.hash(field);
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(screenInfo);
        result = 31 * result + Objects.hash(side);
        result = 31 * result + Objects.hash(sideFactor);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlBarLocationInfo{screenInfo=%s}", LogHelper.debugStringValue("screenInfo", screenInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor's read order; changing one without
        // the other misreads every later slot.
        dest.writeValue(screenInfo);
        dest.writeValue(side);
        dest.writeValue(sideFactor);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalShareControlBarLocationInfo> CREATOR = new Parcelable.Creator<LocalShareControlBarLocationInfo>() {
        @Override
        public LocalShareControlBarLocationInfo createFromParcel(Parcel in) {
            return new LocalShareControlBarLocationInfo(in);
        }

        @Override
        public LocalShareControlBarLocationInfo[] newArray(int size) {
            return new LocalShareControlBarLocationInfo[size];
        }
    };
}
