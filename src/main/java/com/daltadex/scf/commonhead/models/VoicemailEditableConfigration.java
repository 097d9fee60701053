/*
 * Holds editable limits for voice messages: subject length, recording length, attachment-fetch
 * timeout and the PCM audio format. The three integer limits get their defaults from field
 * initializers. The format is created only by the boolean constructor with true. Values pass
 * through a Parcel in the order subject, duration, format, timeout, which differs from declaration
 * order, so reads and writes must match each other rather than the field list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailEditableConfigration implements Parcelable {
    public static final Creator<VoicemailEditableConfigration> CREATOR = new Creator<VoicemailEditableConfigration>() {
        public VoicemailEditableConfigration createFromParcel(Parcel source) {
            return new VoicemailEditableConfigration(source);
        }

        public VoicemailEditableConfigration[] newArray(int size) {
            return new VoicemailEditableConfigration[size];
        }
    };

    /**
     * These defaults hold whatever the constructor argument, because field initializers run before
     * the constructor body.
     */
    public int maxSubjectCharacters = 256;
    public int maxDurationInSecs = 60;
    /**
     * The timeout is in milliseconds, so 5000 is five seconds. maxDurationInSecs of 60 is one
     * minute.
     */
    public int fetchAttachmentsTimeoutInMillisecs = 5000;
    public VoicemailAudioFormat pcmFormat;

    public VoicemailEditableConfigration(boolean callDefaultInit) {
        if (callDefaultInit) {
            // With false, pcmFormat stays null and is parcelled as null.
            pcmFormat = new VoicemailAudioFormat();
        }
    }

    public VoicemailEditableConfigration() {
        this(true);
    }

    public VoicemailEditableConfigration(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Each int read unboxes the Integer written by writeToParcel. A null in that slot would
        // throw NullPointerException.
        maxSubjectCharacters = (int)source.readValue(loader);
        maxDurationInSecs = (int)source.readValue(loader);
        // pcmFormat is read third, before the timeout, even though it is declared last. This
        // matches writeToParcel.
        pcmFormat = (VoicemailAudioFormat)source.readValue(loader);
        fetchAttachmentsTimeoutInMillisecs = (int)source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailEditableConfigration other = (VoicemailEditableConfigration)obj;
        // Each int is boxed and compared by value. pcmFormat relies on VoicemailAudioFormat's
        // equals.
        return (
            Objects.equals(maxSubjectCharacters, other.maxSubjectCharacters)
            && Objects.equals(maxDurationInSecs, other.maxDurationInSecs)
            && Objects.equals(pcmFormat, other.pcmFormat)
            && Objects.equals(fetchAttachmentsTimeoutInMillisecs, other.fetchAttachmentsTimeoutInMillisecs)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(maxSubjectCharacters);
        result = 31 * result + Objects.hash(maxDurationInSecs);
        result = 31 * result + Objects.hash(pcmFormat);
        result = 31 * result + Objects.hash(fetchAttachmentsTimeoutInMillisecs);
        return result;
    }

    @Override
    public String toString() {
        // Only maxSubjectCharacters appears in the output, which is 256 by default.
        return String.format(
            "VoicemailEditableConfigration{maxSubjectCharacters=%s}",
            LogHelper.debugStringValue("maxSubjectCharacters", maxSubjectCharacters)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order subject, duration, format, timeout is exactly what the Parcel
        // constructor reads.
        dest.writeValue(maxSubjectCharacters);
        dest.writeValue(maxDurationInSecs);
        dest.writeValue(pcmFormat);
        dest.writeValue(fetchAttachmentsTimeoutInMillisecs);
    }
}
