/*
 * Describes the state of the audio devices: whether the microphone and speaker are available or in
 * error, how many of each are present, alert and tooltip details, the device type and id, and
 * several flags. It compares by all sixteen fields and crosses an Android Parcel, where
 * writeToParcel and the Parcel constructor handle the fields in one fixed order. Primitive fields
 * get their defaults from initializers, and the initialize flag only controls whether the object
 * fields are created.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 支持服务的音频设备可用状态信息
 */
public class AudioDeviceAvailableStatus implements Parcelable {
    
    public static final Parcelable.Creator<AudioDeviceAvailableStatus> CREATOR = new Parcelable.Creator<AudioDeviceAvailableStatus>() {
        @Override
        public AudioDeviceAvailableStatus createFromParcel(Parcel in) {
            return new AudioDeviceAvailableStatus(in);
        }

        @Override
        public AudioDeviceAvailableStatus[] newArray(int size) {
            return new AudioDeviceAvailableStatus[size];
        }
    };
    /**
     * A fresh status assumes both devices are available and have no errors; these initializers
     * apply whatever initialize is.
     */
    public boolean isMicrophoneAvailable = true;
    public boolean isSpeakerAvailable = true;
    public boolean isMicrophoneError = false;
    public boolean isMicrophoneAuthorizedError = false;
    public boolean isSpeakerError = false;
    public boolean isSimultaneousInterpretationEnabled = false;
    /**
     * Device counts start at zero, and nothing here bounds them or ties them to the availability
     * flags.
     */
    public int microphoneDeviceSize = 0;
    public int speakerDeviceSize = 0;
    public AudioDeviceErrorAlertInfo alertInfo;
    public AudioDeviceErrorTooltipInfo tooltipInfo;
    public AudioErrorStatusChangedOrigin audioErrorStatusChangedOrigin;
    public AudioDeviceType deviceType;
    /**
     * Starts empty, and unlike the other object fields it is never null after either constructor
     * that takes an initialize flag.
     */
    public String deviceId = "";
    public boolean isDefault = false;
    public boolean isForce = false;
    /**
     * Defaults to true, unlike the two flags above it.
     */
    public boolean reconnectComputerAudioForNoPermission = true;

    public AudioDeviceAvailableStatus() {
        this(true);
    }

    /**
     * Passing false leaves alertInfo, tooltipInfo, audioErrorStatusChangedOrigin and deviceType
     * null, while the primitives and deviceId keep their initializer values.
     */
    public AudioDeviceAvailableStatus(boolean initialize) {
        if (initialize) {
            this.alertInfo = new AudioDeviceErrorAlertInfo();
            this.tooltipInfo = new AudioDeviceErrorTooltipInfo();
            // Both enum defaults are the first declared constant, so reordering
            // AudioErrorStatusChangedOrigin or AudioDeviceType changes them.
            this.audioErrorStatusChangedOrigin = AudioErrorStatusChangedOrigin.values()[0];
            this.deviceType = AudioDeviceType.values()[0];
            this.deviceId = "";
        }
    }
    
    public AudioDeviceAvailableStatus(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Casting to Boolean or Integer unboxes into a primitive, so the parcel must hold non-null
        // values here; writeToParcel always writes boxed primitives at these positions, which
        // meets this.
        this.isMicrophoneAvailable = (Boolean) in.readValue(cl);
        this.isSpeakerAvailable = (Boolean) in.readValue(cl);
        this.isMicrophoneError = (Boolean) in.readValue(cl);
        this.isMicrophoneAuthorizedError = (Boolean) in.readValue(cl);
        this.isSpeakerError = (Boolean) in.readValue(cl);
        this.isSimultaneousInterpretationEnabled = (Boolean) in.readValue(cl);
        this.microphoneDeviceSize = (Integer) in.readValue(cl);
        this.speakerDeviceSize = (Integer) in.readValue(cl);
        this.alertInfo = (AudioDeviceErrorAlertInfo) in.readValue(cl);
        this.tooltipInfo = (AudioDeviceErrorTooltipInfo) in.readValue(cl);
        this.audioErrorStatusChangedOrigin = (AudioErrorStatusChangedOrigin) in.readValue(cl);
        this.deviceType = (AudioDeviceType) in.readValue(cl);
        this.deviceId = (String) in.readValue(cl);
        this.isDefault = (Boolean) in.readValue(cl);
        this.isForce = (Boolean) in.readValue(cl);
        this.reconnectComputerAudioForNoPermission = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioDeviceAvailableStatus that = (AudioDeviceAvailableStatus) o;
        // Objects.equals boxes each primitive before comparing, which gives the same result as ==;
        // the object fields are compared null-safely.
        return Objects.equals(this.isMicrophoneAvailable, that.isMicrophoneAvailable) && Objects.equals(this.isSpeakerAvailable, that.isSpeakerAvailable) && Objects.equals(this.isMicrophoneError, that.isMicrophoneError) && Objects.equals(this.isMicrophoneAuthorizedError, that.isMicrophoneAuthorizedError) && Objects.equals(this.isSpeakerError, that.isSpeakerError) && Objects.equals(this.isSimultaneousInterpretationEnabled, that.isSimultaneousInterpretationEnabled) && Objects.equals(this.microphoneDeviceSize, that.microphoneDeviceSize) && Objects.equals(this.speakerDeviceSize, that.speakerDeviceSize) && Objects.equals(this.alertInfo, that.alertInfo) && Objects.equals(this.tooltipInfo, that.tooltipInfo) && Objects.equals(this.audioErrorStatusChangedOrigin, that.audioErrorStatusChangedOrigin) && Objects.equals(this.deviceType, that.deviceType) && Objects.equals(this.deviceId, that.deviceId) && Objects.equals(this.isDefault, that.isDefault) && Objects.equals(this.isForce, that.isForce) && Objects.equals(this.reconnectComputerAudioForNoPermission, that.reconnectComputerAudioForNoPermission);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of a boolean is 31 plus 1231 for true or 1237 for false, so for a default
        // instance this first step gives 31 * 7 + 1262 = 1479.
        result = 31 * result + Objects.hash(isMicrophoneAvailable);
        result = 31 * result + Objects.hash(isSpeakerAvailable);
        result = 31 * result + Objects.hash(isMicrophoneError);
        result = 31 * result + Objects.hash(isMicrophoneAuthorizedError);
        result = 31 * result + Objects.hash(isSpeakerError);
        result = 31 * result + Objects.hash(isSimultaneousInterpretationEnabled);
        // A count of zero hashes as Objects.hash(0) = 31; the int sum is allowed to overflow and
        // wrap.
        result = 31 * result + Objects.hash(microphoneDeviceSize);
        result = 31 * result + Objects.hash(speakerDeviceSize);
        result = 31 * result + Objects.hash(alertInfo);
        result = 31 * result + Objects.hash(tooltipInfo);
        result = 31 * result + Objects.hash(audioErrorStatusChangedOrigin);
        result = 31 * result + Objects.hash(deviceType);
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(isDefault);
        result = 31 * result + Objects.hash(isForce);
        result = 31 * result + Objects.hash(reconnectComputerAudioForNoPermission);
        return result;
    }

    @Override
    public String toString() {
        // Only isMicrophoneAvailable is shown; the other fifteen fields are omitted from the
        // string.
        return String.format("AudioDeviceAvailableStatus{isMicrophoneAvailable=%s}", LogHelper.debugStringValue("isMicrophoneAvailable", isMicrophoneAvailable));
    }

    @Override
    public int describeContents() {
        // Returns 0, marking no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight primitive values go first, then the object fields, then the last three flags;
        // the Parcel constructor reads them in this same sequence.
        dest.writeValue(this.isMicrophoneAvailable);
        dest.writeValue(this.isSpeakerAvailable);
        dest.writeValue(this.isMicrophoneError);
        dest.writeValue(this.isMicrophoneAuthorizedError);
        dest.writeValue(this.isSpeakerError);
        dest.writeValue(this.isSimultaneousInterpretationEnabled);
        dest.writeValue(this.microphoneDeviceSize);
        dest.writeValue(this.speakerDeviceSize);
        dest.writeValue(this.alertInfo);
        dest.writeValue(this.tooltipInfo);
        dest.writeValue(this.audioErrorStatusChangedOrigin);
        dest.writeValue(this.deviceType);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.isDefault);
        dest.writeValue(this.isForce);
        dest.writeValue(this.reconnectComputerAudioForNoPermission);
    }
}
