/*
 * Extends Control with an integer device volume level and parcels it after Control's own fields.
 * super(in) and super.writeToParcel handle the parent's data first, so deviceVolumeLevel is always
 * the last value in this object's part of the stream. equals and hashCode add the level to
 * Control's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InterstitialDeviceVolumeControl extends Control implements Parcelable {

    public int deviceVolumeLevel = 0;

    /**
     * The level is read as a boxed Integer right after Control's fields and unboxed into the int
     * field.
     */
    public InterstitialDeviceVolumeControl(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        deviceVolumeLevel = (int) in.readValue(cl);
    }

    /**
     * Both constructors yield a level of 0, since the flag sets nothing here beyond Control's
     * no-argument setup.
     */
    public InterstitialDeviceVolumeControl(boolean initialize) {
        super();
    }

    public InterstitialDeviceVolumeControl() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InterstitialDeviceVolumeControl that = (InterstitialDeviceVolumeControl) o;
        return Objects.equals(deviceVolumeLevel, that.deviceVolumeLevel);
    }

    @Override
    public int hashCode() {
        // Example: with parent hash h and a level of 5, the result is 31*h + (31 + 5) = 31*h + 36.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(deviceVolumeLevel);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InterstitialDeviceVolumeControl{deviceVolumeLevel=%s}",
                LogHelper.debugStringValue("deviceVolumeLevel", deviceVolumeLevel));
    }

    public static final Parcelable.Creator<InterstitialDeviceVolumeControl> CREATOR =
            new Parcelable.Creator<InterstitialDeviceVolumeControl>() {
                @Override
                public InterstitialDeviceVolumeControl createFromParcel(Parcel source) {
                    return new InterstitialDeviceVolumeControl(source);
                }

                @Override
                public InterstitialDeviceVolumeControl[] newArray(int size) {
                    return new InterstitialDeviceVolumeControl[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(deviceVolumeLevel);
    }
}
