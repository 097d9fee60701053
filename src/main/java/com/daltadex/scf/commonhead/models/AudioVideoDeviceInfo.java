package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioVideoDeviceInfo.
 */
public class AudioVideoDeviceInfo implements Parcelable {
    //region Properties
    public AudioVideoDeviceType audioVideoDeviceType;
    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates whether the device is selected.
     * By default this property value should be false;
     */
    public boolean isSelected = false;

    public String deviceId = "";

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates the name of the device.
     * By default this property value should be empty string "";
     */
    public String name = "";

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates the sub name of the device.
     * By default this property value should be empty string "";
     */
    public String subName = "";

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates whether the device exists an error.
     * By default this property value should be false;
     */
    public boolean isErrorActive = false;

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates the error message of the device.
     * By default this property value should be empty string "";
     */
    public String errorTooltip = "";

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates the volume level of the audio device.
     * By default this property value should be 0;
     */
    public long volumeLevel = 0;

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates whether the device Automatically Adjust Volume.
     * By default this property value should be false;
     */
    public boolean automaticAdjustVolume = false;

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates whether the device volume setting is enabled.
     * By default this property value should be false;
     */
    public boolean isVolumeSettable= false;

    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates whether the device is suspend.
     * By default this property value should be false;
     */
    public boolean isSuspended = false;
    public AlertSound alertSound;
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AudioVideoDeviceInfo class.
     */
    public AudioVideoDeviceInfo() {
        // The no-argument form always fills the enum defaults. Only the boolean form called with
        // false leaves audioVideoDeviceType and alertSound null.
        this(true);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value, which ends in a
     * ClassCastException or a wrong value.
     */
    public AudioVideoDeviceInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.audioVideoDeviceType = (AudioVideoDeviceType)in.readValue(loader);
        // The boolean and long casts unbox, so a null in one of those slots of the parcel throws a
        // NullPointerException here.
        this.isSelected = (boolean)in.readValue(loader);
        this.deviceId = (String)in.readValue(loader);
        this.name = (String)in.readValue(loader);
        this.subName = (String)in.readValue(loader);
        this.isErrorActive = (boolean)in.readValue(loader);
        this.errorTooltip = (String)in.readValue(loader);
        this.volumeLevel = (long)in.readValue(loader);
        this.automaticAdjustVolume = (boolean)in.readValue(loader);
        this.isVolumeSettable = (boolean)in.readValue(loader);
        this.isSuspended = (boolean)in.readValue(loader);
        this.alertSound = (AlertSound)in.readValue(loader);
    }

    /**
     * With true, the two enums take their first constant, which for audioVideoDeviceType is
     * Invalid. With false they stay null, while the strings keep "" from their initializers and
     * the flags keep their field defaults.
     */
    public AudioVideoDeviceInfo(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.audioVideoDeviceType = AudioVideoDeviceType.values()[0];
            this.deviceId = "";
            this.name = "";
            this.subName = "";
            this.errorTooltip = "";
            this.alertSound = AlertSound.values()[0];
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        // Using getClass rather than instanceof means a subclass instance never equals an instance
        // of this class. Every field compared here is also hashed in hashCode, and the two lists
        // must stay in step.
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AudioVideoDeviceInfo audioVideoDeviceInfoObject = (AudioVideoDeviceInfo)obj;
        return
            (Objects.equals(this.audioVideoDeviceType, audioVideoDeviceInfoObject.audioVideoDeviceType)) &&
            (Objects.equals(this.isSelected, audioVideoDeviceInfoObject.isSelected)) &&
            (Objects.equals(this.deviceId, audioVideoDeviceInfoObject.deviceId)) &&
            (Objects.equals(this.name, audioVideoDeviceInfoObject.name)) &&
            (Objects.equals(this.subName, audioVideoDeviceInfoObject.subName)) &&
            (Objects.equals(this.isErrorActive, audioVideoDeviceInfoObject.isErrorActive)) &&
            (Objects.equals(this.errorTooltip, audioVideoDeviceInfoObject.errorTooltip)) &&
            (Objects.equals(this.volumeLevel, audioVideoDeviceInfoObject.volumeLevel)) &&
            (Objects.equals(this.automaticAdjustVolume, audioVideoDeviceInfoObject.automaticAdjustVolume)) &&
            (Objects.equals(this.isVolumeSettable, audioVideoDeviceInfoObject.isVolumeSettable)) &&
            (Objects.equals(this.isSuspended, audioVideoDeviceInfoObject.isSuspended)) &&
            (Objects.equals(this.alertSound, audioVideoDeviceInfoObject.alertSound));
    }

    public int hashCode() {
        // Each step is result = 31 * result + Objects.hash(field). Objects.hash(x) is 31 +
        // x.hashCode(), or 31 when x is null. For example, isSelected false contributes 31 + 1237
        // = 1268. Overflow wraps silently.
        int result = 7;
        result = 31 * result + Objects.hash(this.audioVideoDeviceType);
        result = 31 * result + Objects.hash(this.isSelected);
        result = 31 * result + Objects.hash(this.deviceId);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.subName);
        result = 31 * result + Objects.hash(this.isErrorActive);
        result = 31 * result + Objects.hash(this.errorTooltip);
        result = 31 * result + Objects.hash(this.volumeLevel);
        result = 31 * result + Objects.hash(this.automaticAdjustVolume);
        result = 31 * result + Objects.hash(this.isVolumeSettable);
        result = 31 * result + Objects.hash(this.isSuspended);
        result = 31 * result + Objects.hash(this.alertSound);
        return result;
    }

    /**
     * Only audioVideoDeviceType is printed, so two unequal instances can log identically.
     */
    @Override public String toString() {
        return String.format("AudioVideoDeviceInfo{audioVideoDeviceType=%s}",
                LogHelper.debugStringValue("audioVideoDeviceType", this.audioVideoDeviceType));
    }

    @Override
    public int describeContents() {
        // 0 means none of the flattened fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format shared with the Parcel constructor, so keep the two
        // in step.
        dest.writeValue(this.audioVideoDeviceType);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.name);
        dest.writeValue(this.subName);
        dest.writeValue(this.isErrorActive);
        dest.writeValue(this.errorTooltip);
        dest.writeValue(this.volumeLevel);
        dest.writeValue(this.automaticAdjustVolume);
        dest.writeValue(this.isVolumeSettable);
        dest.writeValue(this.isSuspended);
        dest.writeValue(this.alertSound);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so renaming it breaks
     * reading this type from a Parcel.
     */
    public static final Parcelable.Creator<AudioVideoDeviceInfo> CREATOR = new Parcelable.Creator<AudioVideoDeviceInfo>() {
        @Override
        public AudioVideoDeviceInfo createFromParcel(Parcel in) {
            return new AudioVideoDeviceInfo(in);
        }

        @Override
        public AudioVideoDeviceInfo[] newArray(int size) {
            return new AudioVideoDeviceInfo[size];
        }
    };

    //endregion
}
