/*
 * Describes a recording by id, title and length in seconds. It uses the id alone for equality and
 * hashing, and carries all three fields through an Android Parcel in a read order that mirrors
 * writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerRecording implements Parcelable {
    public MeetingContainerRecording(boolean init){
        if (init) {
            this.recordingId = "";
            this.title = "";
        }
    }

    public MeetingContainerRecording(){
        this(true);
    }

    public String recordingId = "";

    public String title = "";

    public long durationInSeconds;

    /**
     * Only recordingId is compared, so two recordings with id "r1" but titles "A" and "B" are
     * equal, and a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingContainerRecording that = (MeetingContainerRecording) o;
        return recordingId.equals(that.recordingId);
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always land in the same
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(recordingId);
    }

    @Override
    public String toString() {
        return String.format("MeetingContainerRecording{" +
                "recordingId=%s" +
                "}"
        , LogHelper.debugStringValue("recordingId", this.recordingId));
    }

    /**
     * The field order must match writeToParcel. durationInSeconds comes back as a boxed Long
     * because writeValue boxed the primitive long.
     */
    public MeetingContainerRecording(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.recordingId = (String) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.durationInSeconds = (Long) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.recordingId);
        dest.writeValue(this.title);
        dest.writeValue(this.durationInSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MeetingContainerRecording> CREATOR = new Parcelable.Creator<MeetingContainerRecording>() {
        @Override
        public MeetingContainerRecording createFromParcel(Parcel in) {
            return new MeetingContainerRecording(in);
        }

        @Override
        public MeetingContainerRecording[] newArray(int size) {
            return new MeetingContainerRecording[size];
        }
    };
}
