/*
 * Holds the details of one meeting recording and carries them across Android process boundaries
 * through a Parcel. The details are identifiers, names, URLs, a format, and four long time and
 * duration values. writeToParcel and the Parcel constructor must list the fourteen fields in
 * exactly the same order, because parcel values carry no names and a mismatch casts the wrong
 * value. equals and hashCode cover the same fourteen fields, so two instances that compare equal
 * also hash alike. Android rebuilds instances and arrays from a parcel through CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRecordingInfo implements Parcelable {

    /**
     *The container ID of the meeting recording.
     */
    public String containerId = "";
    /**
     *The display name of the meeting recording.
     */
    public String displayName = "";
    /**
     *The start time of the meeting recording.
     */
    public long startTime = 0;
    /**
     *The end time of the meeting recording.
     */
    public long endTime = 0;
    /**
     *The recording ID of the meeting recording.
     */
    public String recordingId = "";
    /**
     *The topic of the meeting, like 'WxSDK Test Meeting'.
     */
    public String topic = "";
    /**
     *The password of the meeting recording.
     */
    public String password = "";
    /**
     *The recording URL for the meeting recording.
     */
    public String recordingUrl = "";
    /**
     *The download URL for the meeting recording.
     */
    public String downloadUrl = "";
    /**
     *The playback URL for the meeting recording.
     */
    public String playbackUrl = "";
    /**
     *The metadata URL for the meeting recording.
     */
    public String metadataUrl = "";
    /**
     *The format of the meeting recording.
     */
    public String format = "";
    /**
     *The published time of the meeting recording.
     */
    public long publishedTime = 0;
    /**
     *The duration in seconds of the meeting recording.
     */
    public long durationInSeconds = 0;

    /** @hide  */
    public MeetingRecordingInfo(boolean isNeedInitdefaultValue) {
        // The string fields already start as "" from their initializers, so true and false give
        // the same strings here, and the four long fields stay 0 either way.
        if(isNeedInitdefaultValue) {
            this.containerId = "";
            this.displayName = "";
            this.recordingId = "";
            this.topic = "";
            this.password = "";
            this.recordingUrl = "";
            this.downloadUrl = "";
            this.playbackUrl = "";
            this.metadataUrl = "";
            this.format = "";
        }
    }

    /** @hide  */
    public MeetingRecordingInfo() {
        this(true);
    }

    /** @hide  */
    public MeetingRecordingInfo(Parcel in) {
        // Each readValue call takes the next value that writeToParcel wrote, so this sequence must
        // match the write sequence field for field.
        ClassLoader classLoader = getClass().getClassLoader();
        this.containerId = (String)in.readValue(classLoader);
        this.displayName = (String)in.readValue(classLoader);
        // The (long) cast unboxes the Long that writeToParcel boxed. A string slot written as null
        // comes back as null, but a null in a long slot would throw NullPointerException here.
        this.startTime = (long)in.readValue(classLoader);
        this.endTime = (long)in.readValue(classLoader);
        this.recordingId = (String)in.readValue(classLoader);
        this.topic = (String)in.readValue(classLoader);
        this.password = (String)in.readValue(classLoader);
        this.recordingUrl = (String)in.readValue(classLoader);
        this.downloadUrl = (String)in.readValue(classLoader);
        this.playbackUrl = (String)in.readValue(classLoader);
        this.metadataUrl = (String)in.readValue(classLoader);
        this.format = (String)in.readValue(classLoader);
        this.publishedTime = (long)in.readValue(classLoader);
        this.durationInSeconds = (long)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a MeetingRecordingInfo, which keeps equals symmetric.
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRecordingInfo that = (MeetingRecordingInfo)object;
        // Objects.equals accepts null string fields. The long fields are boxed before comparing,
        // so startTime 5 against 5 is true through Long.equals.
        return Objects.equals(containerId, that.containerId) && Objects.equals(displayName, that.displayName) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(recordingId, that.recordingId) && Objects.equals(topic, that.topic) && Objects.equals(password, that.password) && Objects.equals(recordingUrl, that.recordingUrl) && Objects.equals(downloadUrl, that.downloadUrl) && Objects.equals(playbackUrl, that.playbackUrl) && Objects.equals(metadataUrl, that.metadataUrl) && Objects.equals(format, that.format) && Objects.equals(publishedTime, that.publishedTime) && Objects.equals(durationInSeconds, that.durationInSeconds);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        // Each step folds in Objects.hash(field), which for one argument is 31 plus the field's
        // hash, or 31 for null. In a default instance every field adds 31, since "".hashCode() and
        // Long.hashCode(0) are both 0, so code runs 7, 248, 7719, and so on, and int overflow
        // wraps silently after a few fields.
        int code = 7;
        code = 31 * code + Objects.hash(containerId);
        code = 31 * code + Objects.hash(displayName);
        code = 31 * code + Objects.hash(startTime);
        code = 31 * code + Objects.hash(endTime);
        code = 31 * code + Objects.hash(recordingId);
        code = 31 * code + Objects.hash(topic);
        code = 31 * code + Objects.hash(password);
        code = 31 * code + Objects.hash(recordingUrl);
        code = 31 * code + Objects.hash(downloadUrl);
        code = 31 * code + Objects.hash(playbackUrl);
        code = 31 * code + Objects.hash(metadataUrl);
        code = 31 * code + Objects.hash(format);
        code = 31 * code + Objects.hash(publishedTime);
        code = 31 * code + Objects.hash(durationInSeconds);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only containerId goes into the text, through LogHelper.debugStringValue. The other
        // thirteen fields, password and the URLs among them, are left out.
        return String.format("MeetingRecordingInfo{containerId=%s}", LogHelper.debugStringValue("containerId", containerId));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue boxes each long into a Long, and this sequence is the contract that the
        // Parcel constructor reads back.
        out.writeValue(this.containerId);
        out.writeValue(this.displayName);
        out.writeValue(this.startTime);
        out.writeValue(this.endTime);
        out.writeValue(this.recordingId);
        out.writeValue(this.topic);
        out.writeValue(this.password);
        out.writeValue(this.recordingUrl);
        out.writeValue(this.downloadUrl);
        out.writeValue(this.playbackUrl);
        out.writeValue(this.metadataUrl);
        out.writeValue(this.format);
        out.writeValue(this.publishedTime);
        out.writeValue(this.durationInSeconds);
    }

    /**
     * Android finds this static field by name to rebuild instances, and createFromParcel hands the
     * work to the Parcel constructor.
     */
    public static final Parcelable.Creator<MeetingRecordingInfo> CREATOR = new Parcelable.Creator<MeetingRecordingInfo>() {
        @Override
        public MeetingRecordingInfo createFromParcel(Parcel in) {
            return new MeetingRecordingInfo(in);
        }

        @Override
        public MeetingRecordingInfo[] newArray(int size) {
            return new MeetingRecordingInfo[size];
        }
    };
}
