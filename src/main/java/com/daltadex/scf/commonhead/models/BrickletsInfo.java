/*
 * Carries two bricklet display flags, compact mode and call bricklet in calling mode, through a
 * Parcel, reading and writing them in the same order. Both default to false, and equality compares
 * both flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BrickletsInfo implements Parcelable {

    public boolean isCompactModeEnabled = false;
    public boolean isCallBrickletInCallingModeEnabled = false;

    public BrickletsInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isCompactModeEnabled = (Boolean) in.readValue(classLoader);
        isCallBrickletInCallingModeEnabled = (Boolean) in.readValue(classLoader);
    }

    /**
     * The argument is ignored: both fields keep their false initializers whatever is passed, so
     * this and the default constructor build the same object.
     */
    public BrickletsInfo(boolean initWithDefaults) {
    }

    public BrickletsInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrickletsInfo that = (BrickletsInfo) o;
        return  Objects.equals(isCompactModeEnabled, that.isCompactModeEnabled) &&
                Objects.equals(isCallBrickletInCallingModeEnabled, that.isCallBrickletInCallingModeEnabled);
    }

    @Override
    public int hashCode() {
        // With both flags false, each step adds Objects.hash(false), which is 31 plus 1237, or
        // 1268. 31 times 7 plus 1268 is 1485, then 31 times 1485 plus 1268 gives 47303.
        int result = 7;

        result = 31 * result + Objects.hash(isCompactModeEnabled);
        result = 31 * result + Objects.hash(isCallBrickletInCallingModeEnabled);

        return result;
    }

    @Override
    public String toString() {
        // Only the compact-mode flag is printed; the calling-mode flag does not appear.
        return String.format("BrickletsInfo{isCompactModeEnabled=%s}",
                            LogHelper.debugStringValue("isCompactModeEnabled", isCompactModeEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isCompactModeEnabled);
        dest.writeValue(isCallBrickletInCallingModeEnabled);
    }

    public static final Creator<BrickletsInfo> CREATOR = new Creator<BrickletsInfo>() {
        @Override
        public BrickletsInfo createFromParcel(Parcel in) {
            return new BrickletsInfo(in);
        }

        @Override
        public BrickletsInfo[] newArray(int size) {
            return new BrickletsInfo[size];
        }
    };
}
