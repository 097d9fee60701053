/*
 * Packs three boolean flags into a Parcelable so they can be passed in a Parcel. The flags are
 * written as boxed values through writeValue and unboxed again in the Parcel constructor, in the
 * same order. equals and hashCode use all three flags, while toString shows only
 * isMicrophoneRecording.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceMoveCallConfig implements Parcelable {
    public boolean isMicrophoneRecording;

    public boolean isAndroidPlatform;

    public boolean isIOSPlatform;

    public DeviceMoveCallConfig() {
        this(true);
    }

    /**
     * Java already starts boolean fields at false, so passing true or false gives the same result
     * here.
     */
    public DeviceMoveCallConfig(boolean assignDefaults) {
        if (assignDefaults) {
            this.isMicrophoneRecording = false;
            this.isAndroidPlatform = false;
            this.isIOSPlatform = false;
        }
    }

    public DeviceMoveCallConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast to boolean unboxes the Boolean that writeValue stored; the order must match
        // writeToParcel.
        this.isMicrophoneRecording = (boolean)in.readValue(classLoader);
        this.isAndroidPlatform = (boolean)in.readValue(classLoader);
        this.isIOSPlatform = (boolean)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceMoveCallConfig theOther = (DeviceMoveCallConfig)o;
        // Objects.equals autoboxes each primitive, so this is a plain value comparison of the
        // three flags.
        return (Objects.equals(this.isMicrophoneRecording, theOther.isMicrophoneRecording) &&
                Objects.equals(this.isAndroidPlatform, theOther.isAndroidPlatform) &&
                Objects.equals(this.isIOSPlatform, theOther.isIOSPlatform));
    }

    @Override
    public int hashCode() {
        // Objects.hash(false) is 31 + 1237 = 1268, so with all flags false the result runs 7,
        // 1485, 47303, 1467661; a true flag contributes 31 + 1231 = 1262 instead.
        int result = 7;
        result = 31 * result + Objects.hash(this.isMicrophoneRecording);
        result = 31 * result + Objects.hash(this.isAndroidPlatform);
        result = 31 * result + Objects.hash(this.isIOSPlatform);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("DeviceMoveCallConfig{isMicrophoneRecording=%s}",
                LogHelper.debugStringValue("isMicrophoneRecording", this.isMicrophoneRecording));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isMicrophoneRecording);
        dest.writeValue(this.isAndroidPlatform);
        dest.writeValue(this.isIOSPlatform);
    }

    public static final Creator<DeviceMoveCallConfig> CREATOR = new Creator<DeviceMoveCallConfig>() {
        @Override
        public DeviceMoveCallConfig createFromParcel(Parcel source) {
            return new DeviceMoveCallConfig(source);
        }

        @Override
        public DeviceMoveCallConfig[] newArray(int size) {
            return new DeviceMoveCallConfig[size];
        }
    };
}
