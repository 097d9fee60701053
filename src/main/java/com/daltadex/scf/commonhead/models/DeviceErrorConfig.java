/*
 * Wraps a single microphone-permission flag as a Parcelable, with equality and a hash based only
 * on that flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@Keep
public class DeviceErrorConfig implements Parcelable {

    public boolean hasMicrophonePermission;

    /**
     * Sets the flag to true whatever init is, so every constructed instance except one read from a
     * Parcel starts with the flag true.
     */
    public DeviceErrorConfig(boolean init) {
        this.hasMicrophonePermission = true;
    }
    public DeviceErrorConfig() {
        this(true);
    }

    public DeviceErrorConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // writeValue stores the primitive as a non-null Boolean, so it reads back as a Boolean and
        // unboxes without error. This read must stay in step with writeToParcel.
        this.hasMicrophonePermission = (boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceErrorConfig that = (DeviceErrorConfig) o;
        return Objects.equals(this.hasMicrophonePermission, that.hasMicrophonePermission);
    }

    @Override
    public int hashCode() {
        // Worked value: Boolean.TRUE hashes to 1231, so Objects.hash(true) is 31 + 1231 = 1262 and
        // the result is 217 + 1262 = 1479. False gives 217 + 31 + 1237 = 1485.
        return (217 + Objects.hash(this.hasMicrophonePermission));
    }

    public String toString() {
        return String.format("DeviceErrorConfig{hasMicrophonePermission=%s}",
                LogHelper.debugStringValue("hasMicrophonePermission", this.hasMicrophonePermission)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.hasMicrophonePermission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceErrorConfig> CREATOR = new Creator<DeviceErrorConfig>() {
        @Override
        public DeviceErrorConfig createFromParcel(Parcel in) {
            return new DeviceErrorConfig(in);
        }

        @Override
        public DeviceErrorConfig[] newArray(int size) {
            return new DeviceErrorConfig[size];
        }
    };
}
