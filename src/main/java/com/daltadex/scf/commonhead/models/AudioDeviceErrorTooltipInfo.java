/*
 * Holds three tooltip strings and passes them between processes as a Parcelable. The Parcel
 * constructor reads them in the same order writeToParcel writes them. equals and hashCode use all
 * three fields, while toString shows only deviceErrorTooltip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioDeviceErrorTooltipInfo implements Parcelable
{
    public String deviceErrorTooltip = "";
    public String speakerErrorTooltip = "";
    public String microphoneErrorTooltip = "";

    public AudioDeviceErrorTooltipInfo(Parcel in) {
        // The reads mirror writeToParcel's order of device, speaker, then microphone; because all
        // three are strings, a swap would cross the tooltips with no error.
        deviceErrorTooltip = (String) in.readValue(getClass().getClassLoader());
        speakerErrorTooltip = (String) in.readValue(getClass().getClassLoader());
        microphoneErrorTooltip = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioDeviceErrorTooltipInfo> CREATOR = new Creator<AudioDeviceErrorTooltipInfo>() {
        @Override
        public AudioDeviceErrorTooltipInfo createFromParcel(Parcel in) {
            return new AudioDeviceErrorTooltipInfo(in);
        }

        @Override
        public AudioDeviceErrorTooltipInfo[] newArray(int size) {
            return new AudioDeviceErrorTooltipInfo[size];
        }
    };

    public AudioDeviceErrorTooltipInfo()
    {
        this(true);
    }

    public AudioDeviceErrorTooltipInfo(boolean initialize)
    {
        // With initialize false the strings keep their field-initializer value, which is also
        // empty, so both paths produce the same state.
        if(initialize)
        {
            deviceErrorTooltip = "";
            speakerErrorTooltip = "";
            microphoneErrorTooltip = "";
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AudioDeviceErrorTooltipInfo that = (AudioDeviceErrorTooltipInfo) object;
        // Objects.equals treats two nulls as equal, so instances whose strings came back null from
        // a parcel still compare consistently.
        return Objects.equals(deviceErrorTooltip, that.deviceErrorTooltip)
                && Objects.equals(speakerErrorTooltip, that.speakerErrorTooltip)
                && Objects.equals(microphoneErrorTooltip, that.microphoneErrorTooltip);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        // Three steps from 7: with all tooltips empty, each Objects.hash adds 31, so result goes
        // to 248, then 7719, then 239320.
        result = 31 * result + Objects.hash(deviceErrorTooltip);
        result = 31 * result + Objects.hash(speakerErrorTooltip);
        result = 31 * result + Objects.hash(microphoneErrorTooltip);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioDeviceErrorTooltipInfo{deviceErrorTooltip=%s}",
                LogHelper.debugStringValue("deviceErrorTooltip" , deviceErrorTooltip));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceErrorTooltip);
        dest.writeValue(speakerErrorTooltip);
        dest.writeValue(microphoneErrorTooltip);
    }
}
