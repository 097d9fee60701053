/*
 * Holds one recording entry and moves it across Android Parcels. The entry has an id, title and
 * subtitle text, two longs, two flags and a nested MeetingContainerRecordingShareLinkButton.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor reads
 * them back in that order through CREATOR. equals and hashCode use the same eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerDetailsRecording implements Parcelable {
    public String recordingId = "";
    public String titleSection = "";
    /**
     * durationSeconds and publishTime start at 0, and the boolean constructor leaves them alone.
     */
    public long durationSeconds = 0L;
    public long publishTime = 0L;
    public String recordingSubTitle = "";
    public boolean hasRecordingSummary = false;
    public boolean hasRecordingTranscript = false;
    public MeetingContainerRecordingShareLinkButton recordingShareLinkButton;

    /**
     * The longs and booleans come back boxed as Long and Boolean and unbox into the primitive
     * fields. The cast order must mirror writeToParcel.
     */
    public MeetingContainerDetailsRecording(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        recordingId = (String) in.readValue(classLoader);
        titleSection = (String) in.readValue(classLoader);
        durationSeconds = (Long) in.readValue(classLoader);
        publishTime = (Long) in.readValue(classLoader);
        recordingSubTitle = (String) in.readValue(classLoader);
        hasRecordingSummary = (Boolean) in.readValue(classLoader);
        hasRecordingTranscript = (Boolean) in.readValue(classLoader);
        recordingShareLinkButton = (MeetingContainerRecordingShareLinkButton) in.readValue(classLoader);
    }

    /**
     * With false, only recordingShareLinkButton differs from the true case, staying null; the
     * strings already hold "" from their initializers.
     */
    public MeetingContainerDetailsRecording(boolean defaults) {
        if (defaults) {
            recordingId = "";
            titleSection = "";
            recordingSubTitle = "";
            recordingShareLinkButton = new MeetingContainerRecordingShareLinkButton();
        }
    }

    public MeetingContainerDetailsRecording() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        MeetingContainerDetailsRecording t = (MeetingContainerDetailsRecording) other;
        // Objects.equals boxes the longs and booleans and compares them by value.
        return Objects.equals(this.recordingId, t.recordingId)
            && Objects.equals(this.titleSection, t.titleSection)
            && Objects.equals(this.durationSeconds, t.durationSeconds)
            && Objects.equals(this.publishTime, t.publishTime)
            && Objects.equals(this.recordingSubTitle, t.recordingSubTitle)
            && Objects.equals(this.hasRecordingSummary, t.hasRecordingSummary)
            && Objects.equals(this.hasRecordingTranscript, t.hasRecordingTranscript)
            && Objects.equals(this.recordingShareLinkButton, t.recordingShareLinkButton);
    }

    @Override
    public int hashCode() {
        // For durationSeconds 90, Long.hashCode is 90, so that step adds 31 + 90 = 121 to 31 times
        // the running result.
        int result = 7;
        result = 31 * result + Objects.hash(recordingId);
        result = 31 * result + Objects.hash(titleSection);
        result = 31 * result + Objects.hash(durationSeconds);
        result = 31 * result + Objects.hash(publishTime);
        result = 31 * result + Objects.hash(recordingSubTitle);
        result = 31 * result + Objects.hash(hasRecordingSummary);
        result = 31 * result + Objects.hash(hasRecordingTranscript);
        result = 31 * result + Objects.hash(recordingShareLinkButton);
        return result;
    }

    @Override
    public String toString() {
        // Only recordingId appears in the text.
        return String.format("MeetingContainerDetailsRecording{recordingId=%s}",
            LogHelper.debugStringValue("recordingId", this.recordingId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the wire order read back by the Parcel constructor, so keep both in step.
        out.writeValue(this.recordingId);
        out.writeValue(this.titleSection);
        out.writeValue(this.durationSeconds);
        out.writeValue(this.publishTime);
        out.writeValue(this.recordingSubTitle);
        out.writeValue(this.hasRecordingSummary);
        out.writeValue(this.hasRecordingTranscript);
        out.writeValue(this.recordingShareLinkButton);
    }

    public static final Parcelable.Creator<MeetingContainerDetailsRecording> CREATOR = new
        Parcelable.Creator<MeetingContainerDetailsRecording>() {

        @Override
        public MeetingContainerDetailsRecording createFromParcel(Parcel p) {
            // Delegates to the Parcel constructor.
            return new MeetingContainerDetailsRecording(p);
        }

        @Override
        public MeetingContainerDetailsRecording[] newArray(int size) {
            return new MeetingContainerDetailsRecording[size];
        }
    };
}
