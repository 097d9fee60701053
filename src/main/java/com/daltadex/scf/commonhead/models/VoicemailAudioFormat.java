/*
 * Describes raw voicemail audio by sample rate, channel count, bits per sample and a data format
 * enum, with value equality and Parcel support. The three numbers start at 0 on both constructor
 * paths. The Parcel constructor reads the four fields in the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailAudioFormat implements Parcelable {
    
    /**
     * Sample rate.
     */
    public int sampleRate;

    /**
     * Channel count.
     */
    public int channelCount;

    /**
     * Bit per sample.
     */
    public int bitsPerSample;

    /**
     * Data format.
     */
    public RawAudioDataFormat bytesFormat;

    /**
     * Voicemail audio format.
     */
    public VoicemailAudioFormat() {
        this(true);
    }

    /**
     * Voicemail audio format.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoicemailAudioFormat(boolean isCall) {
        // The numeric fields are set to zero whatever the flag. Only bytesFormat depends on it,
        // and it stays null when the flag is false.
        this.sampleRate = 0;
        this.channelCount = 0;
        this.bitsPerSample = 0;

        if (isCall) {
            // values()[0] is the first declared RawAudioDataFormat constant, so this default
            // depends on that enum's declaration order.
            this.bytesFormat = RawAudioDataFormat.values()[0];
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoicemailAudioFormat that = (VoicemailAudioFormat)object;
        // Enum constants are singletons, so Objects.equals on bytesFormat is in effect an identity
        // check.
        return (
            Objects.equals(this.sampleRate, that.sampleRate) &&
            Objects.equals(this.channelCount, that.channelCount) &&
            Objects.equals(this.bitsPerSample, that.bitsPerSample) &&
            Objects.equals(this.bytesFormat, that.bytesFormat)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The bytesFormat term uses Enum.hashCode, which is based on identity. The total can
        // therefore differ between processes and should not be stored or persisted.
        result = 31 * result + Objects.hash(this.sampleRate);
        result = 31 * result + Objects.hash(this.channelCount);
        result = 31 * result + Objects.hash(this.bitsPerSample);
        result = 31 * result + Objects.hash(this.bytesFormat);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailAudioFormat{sampleRate=%s}",
            LogHelper.debugStringValue("sampleRate", this.sampleRate)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.sampleRate);
        out.writeValue(this.channelCount);
        out.writeValue(this.bitsPerSample);
        // The enum goes through writeValue's generic path and comes back as the same constant
        // through the cast in the Parcel constructor.
        out.writeValue(this.bytesFormat);
    }

    public VoicemailAudioFormat(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each unboxing cast needs its slot to hold the boxed type written there, so writes in
        // another order fail here.
        this.sampleRate = (int)in.readValue(classLoader);
        this.channelCount = (int)in.readValue(classLoader);
        this.bitsPerSample = (int)in.readValue(classLoader);
        this.bytesFormat = (RawAudioDataFormat)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VoicemailAudioFormat> CREATOR = new Parcelable.Creator<VoicemailAudioFormat>() {
        public VoicemailAudioFormat createFromParcel(Parcel in) {
            return new VoicemailAudioFormat(in);
        }

        public VoicemailAudioFormat[] newArray(int size) {
            return new VoicemailAudioFormat[size];
        }
    };

}
