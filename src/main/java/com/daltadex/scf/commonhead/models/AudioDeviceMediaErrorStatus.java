/*
 * Records two boolean flags and carries them across processes as a Parcelable, with writeToParcel
 * and the Parcel constructor keeping the same two-field order. equals and hashCode use both flags,
 * while toString shows only the microphone flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioDeviceMediaErrorStatus implements Parcelable
{
    public boolean isMicrophoneErrorAlreadyExist;
    public boolean isSpeakerErrorAlreadyExist;

    public AudioDeviceMediaErrorStatus(Parcel in) {
        // Each cast unboxes a Boolean written by writeValue, so the microphone flag must be read
        // first here, just as it is written first in writeToParcel.
        isMicrophoneErrorAlreadyExist = (boolean) in.readValue(getClass().getClassLoader());
        isSpeakerErrorAlreadyExist = (boolean) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioDeviceMediaErrorStatus> CREATOR = new Creator<AudioDeviceMediaErrorStatus>() {
        @Override
        public AudioDeviceMediaErrorStatus createFromParcel(Parcel in) {
            return new AudioDeviceMediaErrorStatus(in);
        }

        @Override
        public AudioDeviceMediaErrorStatus[] newArray(int size) {
            return new AudioDeviceMediaErrorStatus[size];
        }
    };

    public AudioDeviceMediaErrorStatus()
    {
        this(true);
    }

    public AudioDeviceMediaErrorStatus(boolean initialize)
    {
        isMicrophoneErrorAlreadyExist = false;
        isSpeakerErrorAlreadyExist = false;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AudioDeviceMediaErrorStatus that = (AudioDeviceMediaErrorStatus) object;
        // Autoboxing inside Objects.equals makes this a plain value comparison of each flag.
        return Objects.equals(isMicrophoneErrorAlreadyExist, that.isMicrophoneErrorAlreadyExist)
                && Objects.equals(isSpeakerErrorAlreadyExist, that.isSpeakerErrorAlreadyExist);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        // With both flags false, Objects.hash(false) is 31 + 1237 = 1268, so result goes from 7 to
        // 31 * 7 + 1268 = 1485, then to 31 * 1485 + 1268 = 47303.
        result = 31 * result + Objects.hash(isMicrophoneErrorAlreadyExist);
        result = 31 * result + Objects.hash(isSpeakerErrorAlreadyExist);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioDeviceMediaErrorStatus{isMicrophoneErrorAlreadyExist=%s}",
                LogHelper.debugStringValue("isMicrophoneErrorAlreadyExist" , isMicrophoneErrorAlreadyExist));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the microphone flag first, the speaker flag
        // second.
        dest.writeValue(isMicrophoneErrorAlreadyExist);
        dest.writeValue(isSpeakerErrorAlreadyExist);
    }
}
