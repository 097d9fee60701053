/*
 * Carries what a failed meeting join needs in order to be retried: a join session id, a retry
 * count, audio and video mute flags, an AI notes flag and a correlation id. Instances compare and
 * hash by all six fields, and toString prints only the session id. The Parcel constructor reads
 * the values back in exactly the order that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinMeetingFailureRetryInfo implements Parcelable {
    public String joinSessionId = "";
    /**
     * The count starts at 0, and nothing in this class changes it.
     */
    public int retryCount = 0;
    public boolean muteAudio = false;
    public boolean muteVideo = false;
    public boolean isAiNotesMeeting = false;
    public String correlationId = "";

    public JoinMeetingFailureRetryInfo() {
    	this(true);
    }

    /**
     * Only the two strings are set here. The count and the flags keep their initializer values
     * either way, so the false form also yields empty strings, a count of zero and false flags.
     */
    public JoinMeetingFailureRetryInfo(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.joinSessionId = "";
            this.correlationId = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        JoinMeetingFailureRetryInfo that = (JoinMeetingFailureRetryInfo) obj;

        return (Objects.equals(this.joinSessionId, that.joinSessionId)
                && Objects.equals(this.retryCount, that.retryCount)
                && Objects.equals(this.muteAudio, that.muteAudio)
                && Objects.equals(this.muteVideo, that.muteVideo)
                && Objects.equals(this.isAiNotesMeeting, that.isAiNotesMeeting)
                && Objects.equals(this.correlationId, that.correlationId)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.joinSessionId);
        // For an all-default object, the hash starts at 7. The empty session id makes it 31*7 + 31
        // = 248, and a zero retryCount then makes it 31*248 + 31 = 7719.
        hash = 31 * hash + Objects.hash(this.retryCount);
        hash = 31 * hash + Objects.hash(this.muteAudio);
        hash = 31 * hash + Objects.hash(this.muteVideo);
        hash = 31 * hash + Objects.hash(this.isAiNotesMeeting);
        hash = 31 * hash + Objects.hash(this.correlationId);
        return hash;
    }

    @Override
    public String toString() {
        // Retry count, mute flags and correlationId are left out of this string.
        return String.format("JoinMeetingFailureRetryInfo{joinSessionId=%s}",
           LogHelper.debugStringValue("joinSessionId", joinSessionId)
        );
    }

//Begin Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.joinSessionId);
        dest.writeValue(this.retryCount);
        dest.writeValue(this.muteAudio);
        dest.writeValue(this.muteVideo);
        dest.writeValue(this.isAiNotesMeeting);
        dest.writeValue(this.correlationId);
    }

    public JoinMeetingFailureRetryInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.joinSessionId = (String) in.readValue(cl);
        // retryCount was written as a boxed Integer, so it is read back as Integer and unboxed.
        // The boolean reads that follow depend on this read staying in the same position.
        this.retryCount = (Integer) in.readValue(cl);
        this.muteAudio = (Boolean) in.readValue(cl);
        this.muteVideo = (Boolean) in.readValue(cl);
        this.isAiNotesMeeting = (Boolean) in.readValue(cl);
        this.correlationId = (String) in.readValue(cl);
    }

    public static final Creator<JoinMeetingFailureRetryInfo> CREATOR = new Creator<JoinMeetingFailureRetryInfo>() {
        @Override
        public JoinMeetingFailureRetryInfo createFromParcel(Parcel source) {
            return new JoinMeetingFailureRetryInfo(source);
        }

        @Override
        public JoinMeetingFailureRetryInfo[] newArray(int size) {
            return new JoinMeetingFailureRetryInfo[size];
        }
    };
//End Parcelable implementation
}
