/*
 * Extends Button with a device button type and sends it through a Parcel right after Button's
 * fields. The Parcel constructor lets super(in) read the parent data first, which matches
 * writeToParcel calling super.writeToParcel before writing deviceButtonType. Equality and hashing
 * build on Button's versions and add only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InterstitialDeviceButton extends Button implements Parcelable {

    public DeviceButtonType deviceButtonType;

    public InterstitialDeviceButton() {
        this(true);
    }

    /**
     * With true, the first DeviceButtonType constant becomes the default; with false, the type is
     * left null.
     */
    public InterstitialDeviceButton(boolean initialize) {
        super();
        if (initialize) {
            deviceButtonType = DeviceButtonType.values()[0];
        }
    }

    /**
     * Order matters here: super(in) consumes Button's values, so deviceButtonType is the next
     * value in the stream.
     */
    public InterstitialDeviceButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        deviceButtonType = (DeviceButtonType) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InterstitialDeviceButton that = (InterstitialDeviceButton) o;
        return Objects.equals(deviceButtonType, that.deviceButtonType);
    }

    @Override
    public int hashCode() {
        // Parent hash h becomes 31*h + (31 + type hash), so two buttons that differ only in type
        // usually hash apart.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(deviceButtonType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InterstitialDeviceButton{deviceButtonType=%s}",
                LogHelper.debugStringValue("deviceButtonType", deviceButtonType));
    }

    public static final Parcelable.Creator<InterstitialDeviceButton> CREATOR =
            new Parcelable.Creator<InterstitialDeviceButton>() {
                @Override
                public InterstitialDeviceButton createFromParcel(Parcel source) {
                    return new InterstitialDeviceButton(source);
                }

                @Override
                public InterstitialDeviceButton[] newArray(int size) {
                    return new InterstitialDeviceButton[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(deviceButtonType);
    }
}
