/*
 * Groups three AccessibleButton states, for microphone, speaker and ringer, and moves them across
 * Android Parcels. It writes them in that order with writeValue and reads them back in the same
 * order through CREATOR and the Parcel constructor. equals and hashCode delegate to each
 * AccessibleButton's own equals and hashCode, and toString reports only the microphone entry.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TestSpeakerMicrophoneStatus implements Parcelable {

    static public final Parcelable.Creator<TestSpeakerMicrophoneStatus> CREATOR = new Parcelable.Creator<TestSpeakerMicrophoneStatus>()
    {
        @Override
        public TestSpeakerMicrophoneStatus createFromParcel(Parcel in)
        {
            return new TestSpeakerMicrophoneStatus(in);
        }

        @Override
        public TestSpeakerMicrophoneStatus[] newArray(int size)
        {
            return new TestSpeakerMicrophoneStatus[size];
        }
    };

    public TestSpeakerMicrophoneStatus() {
        this(true);
    }

    /**
     * With init true each field gets its own new AccessibleButton, so the three never share an
     * instance. With init false all three stay null, and equals, hashCode and writeToParcel still
     * accept the nulls.
     */
    public TestSpeakerMicrophoneStatus(boolean init) {
        if (init) {
            microPhoneStatus = new AccessibleButton();
            speakerStatus = new AccessibleButton();
            ringerStatus = new AccessibleButton();
        }
    }

    public TestSpeakerMicrophoneStatus(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        // The three reads consume values in the order writeToParcel wrote them; reordering either
        // side would swap the buttons.
        microPhoneStatus = (AccessibleButton)in.readValue(loader);
        speakerStatus = (AccessibleButton)in.readValue(loader);
        ringerStatus = (AccessibleButton)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        TestSpeakerMicrophoneStatus t = (TestSpeakerMicrophoneStatus)obj;
        return Objects.equals(this.microPhoneStatus, t.microPhoneStatus) &&
               Objects.equals(this.speakerStatus, t.speakerStatus) &&
               Objects.equals(this.ringerStatus, t.ringerStatus);

    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null button adds Objects.hash(null) = 31 at its step, so an all-null instance hashes
        // to ((7 * 31 + 31) * 31 + 31) * 31 + 31 = 239320.
        result = 31 * result + Objects.hash(this.microPhoneStatus);
        result = 31 * result + Objects.hash(this.speakerStatus);
        result = 31 * result + Objects.hash(this.ringerStatus);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TestSpeakerMicrophoneStatus{microPhoneStatus=%s}",
                             LogHelper.debugStringValue("microPhoneStatus", this.microPhoneStatus));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(microPhoneStatus);
        dest.writeValue(speakerStatus);
        dest.writeValue(ringerStatus);
    }

    public AccessibleButton microPhoneStatus;
    public AccessibleButton speakerStatus;
    public AccessibleButton ringerStatus;
}
