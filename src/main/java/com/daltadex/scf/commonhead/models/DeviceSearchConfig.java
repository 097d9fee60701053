/*
 * Bundles three flags for device search: whether the microphone is recording, and whether the
 * platform is Android or iOS. It is a Parcelable value. writeToParcel writes the flags in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order. equals and hashCode use all three flags, while toString shows only the microphone flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceSearchConfig implements Parcelable {
    // whether microphone is recording
    public boolean isMicrophoneRecording = false;
    // whether is Android platform
    public boolean isAndroidPlatform = false;
    // whether is IOS platform
    public boolean isIOSPlatform = false;

    public DeviceSearchConfig() {
        this(true);
    }

    /**
     * The flag is ignored, because all three fields are primitives that start false either way.
     */
    public DeviceSearchConfig(boolean populateDefaultValue) {
        super();
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("DeviceSearchConfig{isMicrophoneRecording=%s}"
                , LogHelper.debugStringValue("isMicrophoneRecording", this.isMicrophoneRecording));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DeviceSearchConfig other = (DeviceSearchConfig) o;
            // Objects.equals boxes each boolean, which here acts the same as comparing with ==.
            return Objects.equals(this.isMicrophoneRecording, other.isMicrophoneRecording)
                    && Objects.equals(this.isAndroidPlatform, other.isAndroidPlatform)
                    && Objects.equals(this.isIOSPlatform, other.isIOSPlatform)
                    ;
        }
    }

    @Override
    public int hashCode() {
        // With all flags false, Objects.hash(false) is 31 + 1237 = 1268, so 7 becomes 1485, then
        // 47303, then 1467661.
        int result = 7;
        result = 31 * result + Objects.hash(this.isMicrophoneRecording);
        result = 31 * result + Objects.hash(this.isAndroidPlatform);
        result = 31 * result + Objects.hash(this.isIOSPlatform);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each boolean is boxed and written with a type tag, which readValue uses to return a
        // Boolean.
        dest.writeValue(this.isMicrophoneRecording);
        dest.writeValue(this.isAndroidPlatform);
        dest.writeValue(this.isIOSPlatform);
    }

    public DeviceSearchConfig(@NonNull Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow the write order. The casts unbox, so each slot must hold a Boolean.
        this.isMicrophoneRecording = (Boolean) in.readValue(classLoader);
        this.isAndroidPlatform = (Boolean) in.readValue(classLoader);
        this.isIOSPlatform = (Boolean) in.readValue(classLoader);

    }

    /**
     * Parcel finds this static field by name to rebuild instances.
     */
    @NonNull
    public static final Creator<DeviceSearchConfig> CREATOR = new Creator<DeviceSearchConfig>() {
        @NonNull
        @Override
        public DeviceSearchConfig createFromParcel(@NonNull Parcel source) {
            return new DeviceSearchConfig(source);
        }

        @NonNull
        @Override
        public DeviceSearchConfig[] newArray(int size) {
            return new DeviceSearchConfig[size];
        }
    };
}
