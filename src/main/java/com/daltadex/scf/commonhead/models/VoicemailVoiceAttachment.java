/*
 * Holds a voicemail's stored audio record and its text transcription as a value that can be
 * compared, hashed and sent through an Android Parcel. writeToParcel writes the two fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailVoiceAttachment implements android.os.Parcelable {
    /**
     * the wavefile stored info
     */
    public VoicemailAudio waveStorage;

    /**
     * the wavefile transcription
     */
    public String transcription = "";

    /**
     * Reads waveStorage and then transcription, matching the write order in writeToParcel.
     * readValue returns Object, hence the casts, and a value written as null comes back as null.
     */
    public VoicemailVoiceAttachment(android.os.Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        waveStorage = (VoicemailAudio) in.readValue(loader);
        transcription = (String) in.readValue(loader);
    }

    /**
     * Passing false leaves waveStorage null, while transcription still holds the empty string from
     * its field initializer.
     */
    public VoicemailVoiceAttachment(boolean defaults) {
        if (defaults) {
            waveStorage = new VoicemailAudio();  // the wavefile stored info
            this.transcription = "";  // the wavefile transcription
        }
        // no defaults set for other properties
    }

    public VoicemailVoiceAttachment() {
        this(true);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VoicemailVoiceAttachment obj = (VoicemailVoiceAttachment) other;
        return Objects.equals(waveStorage, obj.waveStorage) &&
                Objects.equals(transcription, obj.transcription);
    }

    public String toString() {
        return String.format("VoicemailVoiceAttachment{waveStorage=%s}",
                LogHelper.debugStringValue("waveStorage", waveStorage)
        );
    }

    /**
     * Starts at 7 and folds in each field, multiplying by 31 at each step. Objects.hash of one
     * value is 31 plus that value's hash, so a null waveStorage gives 7 * 31 + 31 = 248 before
     * transcription is added.
     */
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(waveStorage);
        result = result * 31 + Objects.hash(transcription);

        return result;
    } // hashCode

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.waveStorage);
        dest.writeValue(this.transcription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoicemailVoiceAttachment> CREATOR = new Creator<VoicemailVoiceAttachment>() {
        @Override
        public VoicemailVoiceAttachment createFromParcel(android.os.Parcel in) {
            return new VoicemailVoiceAttachment(in);
        }

        @Override
        public VoicemailVoiceAttachment[] newArray(int size) {
            return new VoicemailVoiceAttachment[size];
        }
    };

} // class VoicemailVoiceAttachment
