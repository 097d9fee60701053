/*
 * Carries whether device controls are supported, plus the visible text and the accessible text
 * shown when they are not, and sends them through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the three fields in the same order, and equals and hashCode use the same
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceControl implements Parcelable {
    public boolean deviceControlsSupported = false;

    public String deviceControlsNotSupportedText = "";

    public String deviceControlsNotSupportedAccessibleText = "";

    public DeviceControl(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The cast unboxes the Boolean that writeToParcel stored with writeValue.
        deviceControlsSupported = (boolean)in.readValue(loader);
        deviceControlsNotSupportedText = (String)in.readValue(loader);
        deviceControlsNotSupportedAccessibleText = (String)in.readValue(loader);
    }

    /**
     * Both strings already hold "" from their initializers and the flag starts false, so true and
     * false give the same state here.
     */
    public DeviceControl(boolean withDefaults)
    {
        if (withDefaults) {
            deviceControlsNotSupportedText = "";
            deviceControlsNotSupportedAccessibleText = "";
        }
    }

    public DeviceControl()
    {
        this(true);
    }

    public static final Creator<DeviceControl> CREATOR = new Creator<DeviceControl>() {
        @Override
        public DeviceControl createFromParcel(Parcel in) {
            return new DeviceControl(in);
        }

        @Override
        public DeviceControl[] newArray(int size) {
            return new DeviceControl[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        DeviceControl data = (DeviceControl)other;
        return Objects.equals(deviceControlsSupported, data.deviceControlsSupported) && Objects.equals(deviceControlsNotSupportedText, data.deviceControlsNotSupportedText) && Objects.equals(deviceControlsNotSupportedAccessibleText, data.deviceControlsNotSupportedAccessibleText);
    }


    /**
     * Objects.hash of one value is 31 plus its hash. With support false and both texts empty, the
     * first step is 31*7 + (31+1237) = 1485 and the next is 31*1485 + 31 = 46066.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(deviceControlsSupported);
        hash = 31 * hash + Objects.hash(deviceControlsNotSupportedText);
        hash = 31 * hash + Objects.hash(deviceControlsNotSupportedAccessibleText);
        return hash;
    }


    /**
     * Only the supported flag is shown; neither text appears.
     */
    @Override
    public String toString()
    {
        return String.format("DeviceControl{deviceControlsSupported=%s}",
                LogHelper.debugStringValue("deviceControlsSupported", Boolean.valueOf(deviceControlsSupported)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(deviceControlsSupported);
        parcel.writeValue(deviceControlsNotSupportedText);
        parcel.writeValue(deviceControlsNotSupportedAccessibleText);
    }

}
