/*
 * Carries five boolean error flags and three error strings and sends them across processes as a
 * Parcelable. The Parcel constructor reads back exactly what writeToParcel writes, the flags first
 * and then the strings, so both sides must keep one field order. equals and hashCode cover all
 * eight fields, while toString shows only isMediaErrorEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioDeviceErrorInfo implements Parcelable
{
    public boolean isMediaErrorEnabled;
    public boolean isMicrophoneError;
    public boolean isSpeakerError;
    public boolean isRingerError;
    public boolean isMicrophoneAuthorizedError;
    public String microphoneErrorString = "";
    public String speakerErrorString = "";
    public String ringerErrorString = "";

    public AudioDeviceErrorInfo(Parcel in) {
        // writeValue boxes each boolean as a Boolean; readValue returns it as Object and the cast
        // unboxes it, so the parcel must hold a non-null Boolean at each of these five positions,
        // in written order.
        isMediaErrorEnabled = (boolean) in.readValue(getClass().getClassLoader());
        isMicrophoneError = (boolean) in.readValue(getClass().getClassLoader());
        isSpeakerError = (boolean) in.readValue(getClass().getClassLoader());
        isRingerError = (boolean) in.readValue(getClass().getClassLoader());
        isMicrophoneAuthorizedError = (boolean) in.readValue(getClass().getClassLoader());
        // The three strings follow the five flags, matching the order in writeToParcel.
        microphoneErrorString = (String) in.readValue(getClass().getClassLoader());
        speakerErrorString = (String) in.readValue(getClass().getClassLoader());
        ringerErrorString = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioDeviceErrorInfo> CREATOR = new Creator<AudioDeviceErrorInfo>() {
        @Override
        public AudioDeviceErrorInfo createFromParcel(Parcel in) {
            return new AudioDeviceErrorInfo(in);
        }

        @Override
        public AudioDeviceErrorInfo[] newArray(int size) {
            return new AudioDeviceErrorInfo[size];
        }
    };

    public AudioDeviceErrorInfo()
    {
        this(true);
    }

    public AudioDeviceErrorInfo(boolean initialize)
    {
        // The flags are set false whatever the argument is; only the three strings depend on
        // initialize, and with false they still hold the empty value from their field
        // initializers.
        isMediaErrorEnabled = false;
        isMicrophoneError = false;
        isSpeakerError = false;
        isRingerError = false;
        isMicrophoneAuthorizedError = false;
        if(initialize)
        {
            microphoneErrorString = "";
            speakerErrorString = "";
            ringerErrorString = "";
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AudioDeviceErrorInfo that = (AudioDeviceErrorInfo) object;
        // Objects.equals autoboxes both boolean sides, so for the flags this compares values just
        // as == would.
        return Objects.equals(isMediaErrorEnabled, that.isMediaErrorEnabled)
                && Objects.equals(isMicrophoneError, that.isMicrophoneError)
                && Objects.equals(isSpeakerError, that.isSpeakerError)
                && Objects.equals(isRingerError, that.isRingerError)
                && Objects.equals(isMicrophoneAuthorizedError, that.isMicrophoneAuthorizedError)
                && Objects.equals(microphoneErrorString, that.microphoneErrorString)
                && Objects.equals(speakerErrorString, that.speakerErrorString)
                && Objects.equals(ringerErrorString, that.ringerErrorString);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        // Each step is result = 31 * result + Objects.hash(field); Objects.hash(false) is 31 +
        // 1237 = 1268 and Objects.hash(true) is 31 + 1231 = 1262, so both the values and the field
        // order change the total.
        result = 31 * result + Objects.hash(isMediaErrorEnabled);
        result = 31 * result + Objects.hash(isMicrophoneError);
        result = 31 * result + Objects.hash(isSpeakerError);
        result = 31 * result + Objects.hash(isRingerError);
        result = 31 * result + Objects.hash(isMicrophoneAuthorizedError);
        result = 31 * result + Objects.hash(microphoneErrorString);
        result = 31 * result + Objects.hash(speakerErrorString);
        result = 31 * result + Objects.hash(ringerErrorString);
        return result;
    }

    @Override
    public String toString() {
        // Only isMediaErrorEnabled is passed to LogHelper.debugStringValue; the other flags and
        // the error strings never appear in this string.
        return String.format("AudioDeviceErrorInfo{isMediaErrorEnabled=%s}",
                LogHelper.debugStringValue("isMediaErrorEnabled" , isMediaErrorEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in the Parcel constructor, so a new field has to
        // go in at the same position in both places.
        dest.writeValue(isMediaErrorEnabled);
        dest.writeValue(isMicrophoneError);
        dest.writeValue(isSpeakerError);
        dest.writeValue(isRingerError);
        dest.writeValue(isMicrophoneAuthorizedError);
        dest.writeValue(microphoneErrorString);
        dest.writeValue(speakerErrorString);
        dest.writeValue(ringerErrorString);
    }
}
