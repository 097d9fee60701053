/*
 * Bundles a meeting's number, passwords, host key, labels and anonymous-join flag with nested
 * WebexMeetingAudio and WebexMeetingVideo objects into one Parcelable. writeToParcel writes
 * thirteen values and the Parcel constructor reads them back in the same order. The nested audio
 * and video are parceled by their own writeToParcel and rebuilt through their CREATORs, so their
 * field order is part of this layout too. equals and hashCode walk the same thirteen fields and
 * recurse into the nested objects' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * WebexMeetingDetail delivers the details of a meeting, which include audio, video and meeting info.
 */
public class WebexMeetingDetail implements Parcelable {
    /**
     * Meeting number label
     */
    public Label meetingNumberLabel;
    /**
     * Meeting password label
     */
    public Label meetingPasswordLabel;
    /**
     * Meeting host key label
     */
    public Label meetingHostKeyLabel;
    /**
     * Meeting panelist password label
     */
    public Label meetingPanelistPasswordLabel;
    /**
     * Meeting number
     */
    public String meetingNumber = "";
    /**
     * Meeting password
     */
    public String password = "";
    /**
     * Meeting host key
     */
    public String hostKey = "";
    /**
     * Meeting panelist password
     */
    public String panelistPassword = "";
    /**
     * The link for join webinar viewer
     */
    public String webinarViewLink = "";
    /**
     * Whether the meeting supports anonymous join
     */
    public boolean supportAnonymousMeeting = false;
    /**
     * The webex meeting audio properties
     *
     * @see {@link WebexMeetingAudio} the meeting audio object
     */
    public WebexMeetingAudio audio;
    /**
     * The webex meeting video properties
     *
     * @see {@link WebexMeetingVideo} the meeting video object
     */
    public WebexMeetingVideo video;

    /**
     * Parceled, compared and hashed like every other field; the default constructor fills it with
     * new MeetingClassificationLabel().
     */
    public MeetingClassificationLabel meetingClassification;

    /**
     * Reads thirteen values in writeToParcel's order. This class's loader lets readValue load the
     * classes of the nested label, audio, video and classification objects. A value of an
     * unexpected type throws ClassCastException at its cast.
     */
    public WebexMeetingDetail(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        meetingNumberLabel = (Label) in.readValue(cl);
        meetingPasswordLabel = (Label) in.readValue(cl);
        meetingHostKeyLabel = (Label) in.readValue(cl);
        meetingPanelistPasswordLabel = (Label) in.readValue(cl);
        meetingNumber = (String) in.readValue(cl);
        password = (String) in.readValue(cl);
        hostKey = (String) in.readValue(cl);
        panelistPassword = (String) in.readValue(cl);
        webinarViewLink = (String) in.readValue(cl);
        // The anonymous-join flag comes back as a boxed Boolean and is unboxed by the cast.
        supportAnonymousMeeting = (boolean) in.readValue(cl);
        audio = (WebexMeetingAudio) in.readValue(cl);
        video = (WebexMeetingVideo) in.readValue(cl);
        meetingClassification = (MeetingClassificationLabel) in.readValue(cl);
    }

    public WebexMeetingDetail() {
        this(true);
    }

    /**
     * With isInitialized false, the four Label fields, audio, video and meetingClassification stay
     * null while the strings keep their empty initializers. supportAnonymousMeeting is false
     * either way, since neither branch assigns it.
     */
    public WebexMeetingDetail(boolean isInitialized) {
        if (isInitialized) {
            this.meetingNumberLabel = new Label();
            this.meetingPasswordLabel = new Label();
            this.meetingHostKeyLabel = new Label();
            this.meetingPanelistPasswordLabel = new Label();
            this.meetingNumber = "";
            this.password = "";
            this.hostKey = "";
            this.panelistPassword = "";
            this.webinarViewLink = "";
            // These constructors take their this(true) path, so a default detail carries an empty
            // but fully populated audio and video tree.
            this.audio = new WebexMeetingAudio();
            this.video = new WebexMeetingVideo();
            this.meetingClassification = new MeetingClassificationLabel();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingNumberLabel);
        dest.writeValue(meetingPasswordLabel);
        dest.writeValue(meetingHostKeyLabel);
        dest.writeValue(meetingPanelistPasswordLabel);
        dest.writeValue(meetingNumber);
        dest.writeValue(password);
        dest.writeValue(hostKey);
        dest.writeValue(panelistPassword);
        dest.writeValue(webinarViewLink);
        dest.writeValue(supportAnonymousMeeting);
        // Nested objects go through their own writeToParcel here, and readValue in the Parcel
        // constructor needs them at these same positions.
        dest.writeValue(audio);
        dest.writeValue(video);
        dest.writeValue(meetingClassification);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebexMeetingDetail detail = (WebexMeetingDetail) o;
        // Two nulls count as equal here, so details built with isInitialized false can still
        // match. Audio and video are compared through their own field-by-field equals.
        return Objects.equals(this.meetingNumberLabel, detail.meetingNumberLabel)
                && Objects.equals(this.meetingPasswordLabel, detail.meetingPasswordLabel)
                && Objects.equals(this.meetingHostKeyLabel, detail.meetingHostKeyLabel)
                && Objects.equals(this.meetingPanelistPasswordLabel, detail.meetingPanelistPasswordLabel)
                && Objects.equals(this.meetingNumber, detail.meetingNumber)
                && Objects.equals(this.password, detail.password)
                && Objects.equals(this.hostKey, detail.hostKey)
                && Objects.equals(this.panelistPassword, detail.panelistPassword)
                && Objects.equals(this.webinarViewLink, detail.webinarViewLink)
                && Objects.equals(this.supportAnonymousMeeting, detail.supportAnonymousMeeting)
                && Objects.equals(this.audio, detail.audio)
                && Objects.equals(this.video, detail.video)
                && Objects.equals(this.meetingClassification, detail.meetingClassification);
    }

    @Override
    public int hashCode() {
        // Each nested object contributes its full hashCode, so a change to any nested field feeds
        // into the detail's hash.
        int result = 7;
        result = 31 * result + Objects.hash(meetingNumberLabel);
        result = 31 * result + Objects.hash(meetingPasswordLabel);
        result = 31 * result + Objects.hash(meetingHostKeyLabel);
        result = 31 * result + Objects.hash(meetingPanelistPasswordLabel);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(password);
        result = 31 * result + Objects.hash(hostKey);
        result = 31 * result + Objects.hash(panelistPassword);
        result = 31 * result + Objects.hash(webinarViewLink);
        result = 31 * result + Objects.hash(supportAnonymousMeeting);
        result = 31 * result + Objects.hash(audio);
        result = 31 * result + Objects.hash(video);
        result = 31 * result + Objects.hash(meetingClassification);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingNumberLabel appears, via LogHelper.debugStringValue; the number, passwords
        // and host key are left out.
        return String.format("WebexMeetingDetail{meetingNumberLabel=%s}", LogHelper.debugStringValue("meetingNumberLabel", meetingNumberLabel));
    }


    /**
     * Required Parcelable CREATOR; createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls.
     */
    public static final Creator<WebexMeetingDetail> CREATOR = new Creator<WebexMeetingDetail>() {
        @Override
        public WebexMeetingDetail createFromParcel(Parcel in) {
            return new WebexMeetingDetail(in);
        }

        @Override
        public WebexMeetingDetail[] newArray(int size) {
            return new WebexMeetingDetail[size];
        }
    };


}
