/*
 * Holds two buttons, a slider control and an integer level as a Parcelable value object. The
 * parcel constructor reads the four fields back in the same order writeToParcel writes them, and
 * CREATOR hands each parcel to that constructor. equals and hashCode cover all four fields, while
 * toString prints only the first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceVolumeControlBar implements Parcelable {
    public Button increaseVolumeButton;
    public Button decreaseVolumeButton;
    public Control sliderControl;
    public int deviceVolumeLevel;

    public DeviceVolumeControlBar() {
        this(true);
    }

    /**
     * With nativeCreated false only the level is set to 0 and the three control fields stay null;
     * with true they all point at the shared ModelConstants.EMPTY_BUTTON constant rather than at
     * fresh objects.
     */
    public DeviceVolumeControlBar(boolean nativeCreated) {
        deviceVolumeLevel = 0;
        if (nativeCreated) {
            this.increaseVolumeButton  = ModelConstants.EMPTY_BUTTON;
            this.decreaseVolumeButton  = ModelConstants.EMPTY_BUTTON;
            this.sliderControl = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceVolumeControlBar(final Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        this.increaseVolumeButton = (Button) in.readValue(classLoader);
        this.decreaseVolumeButton = (Button) in.readValue(classLoader);
        this.sliderControl = (Control) in.readValue(classLoader);
        // writeValue boxed the int as an Integer, so this cast and the unboxing succeed for any
        // parcel produced by writeToParcel.
        this.deviceVolumeLevel = (Integer) in.readValue(classLoader);
    }

    public static final Creator<DeviceVolumeControlBar> CREATOR = new Creator<DeviceVolumeControlBar>() {
        @Override
        public DeviceVolumeControlBar createFromParcel(final Parcel in) {
            return new DeviceVolumeControlBar(in);
        }

        @Override
        public DeviceVolumeControlBar[] newArray(final int size) {
            return new DeviceVolumeControlBar[size];
        }
    };

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DeviceVolumeControlBar that = (DeviceVolumeControlBar) obj;
        return Objects.equals(this.increaseVolumeButton, that.increaseVolumeButton)
                && Objects.equals(this.decreaseVolumeButton, that.decreaseVolumeButton)
                && Objects.equals(this.sliderControl, that.sliderControl)
                && Objects.equals(this.deviceVolumeLevel, that.deviceVolumeLevel);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which for a single argument is 31 plus that
        // field's hash. For an instance built with nativeCreated false (null controls, level 0)
        // the steps give 217+31=248, 248*31+31=7719, 7719*31+31=239320 and 239320*31+31=7418951.
        int hashCode = 217 + Objects.hash(increaseVolumeButton);
        hashCode = hashCode * 31 + Objects.hash(decreaseVolumeButton);
        hashCode = hashCode * 31 + Objects.hash(sliderControl);
        hashCode = hashCode * 31 + Objects.hash(deviceVolumeLevel);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only increaseVolumeButton is formatted, so instances that differ in other fields can
        // print identically.
        final String toStringFmtStr =
                "DeviceVolumeControlBar{"
                        + "increaseVolumeButton=%s}"; //NOSONAR;
        return String.format(
                toStringFmtStr,
                LogHelper.debugStringValue("increaseVolumeButton", this.increaseVolumeButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.increaseVolumeButton);
        dest.writeValue(this.decreaseVolumeButton);
        dest.writeValue(this.sliderControl);
        dest.writeValue(this.deviceVolumeLevel);
    }
}
