/*
 * Holds three integer audio parameters and parcels them: writeToParcel writes channels, sampleRate
 * and bitsPerSample in the same order the Parcel constructor reads them. equals and hashCode cover
 * all three fields, and toString shows only channels.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioRawFormat implements Parcelable
{
    public int channels;
    public int sampleRate;
    public int bitsPerSample;

    public AudioRawFormat(Parcel in) {
        // writeValue stores each int as an Integer; readValue returns Object and the (int) cast
        // unboxes it, so these three reads must line up with the three writes.
        channels = (int) in.readValue(getClass().getClassLoader());
        sampleRate = (int) in.readValue(getClass().getClassLoader());
        bitsPerSample = (int) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioRawFormat> CREATOR = new Creator<AudioRawFormat>() {
        @Override
        public AudioRawFormat createFromParcel(Parcel in) {
            return new AudioRawFormat(in);
        }

        @Override
        public AudioRawFormat[] newArray(int size) {
            return new AudioRawFormat[size];
        }
    };

    public AudioRawFormat()
    {
        this(true);
    }

    public AudioRawFormat(boolean initialize)
    {
        // All three start at zero whatever initialize holds; any int value, including zero or a
        // negative number, is stored and parcelled as it is.
        channels = 0;
        sampleRate = 0;
        bitsPerSample = 0;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AudioRawFormat that = (AudioRawFormat) object;
        return Objects.equals(channels, that.channels)
                && Objects.equals(sampleRate, that.sampleRate)
                && Objects.equals(bitsPerSample, that.bitsPerSample);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        // With all three fields at zero, Objects.hash(0) is 31, so result goes from 7 to 248, then
        // 7719, then 239320.
        result = 31 * result + Objects.hash(channels);
        result = 31 * result + Objects.hash(sampleRate);
        result = 31 * result + Objects.hash(bitsPerSample);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioRawFormat{channels=%s}",
                LogHelper.debugStringValue("channels" , channels));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(channels);
        dest.writeValue(sampleRate);
        dest.writeValue(bitsPerSample);
    }
}
