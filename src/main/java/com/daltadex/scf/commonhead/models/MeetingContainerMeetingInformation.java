/*
 * Holds a meeting's number, password, panelist password and host key, each paired with a label
 * string, plus nested audio and video detail objects. The flag constructor sets defaults. The
 * Parcel constructor and writeToParcel share one field order for transfer between Android
 * components. equals and hashCode cover all ten fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerMeetingInformation implements Parcelable {
    public String meetingNumber;
    public String meetingNumberLabel;
    public String meetingPassword;
    public String meetingPasswordLabel;
    public String panelistPassword;
    public String panelistPasswordLabel;
    public String meetingHostKey;
    public String meetingHostKeyLabel;
    public MeetingContainerAudioDetails audioDetails;
    public MeetingContainerVideoDetails videoDetails;

    /**
     * The eight strings are set to empty whatever the flag is. True also creates fresh
     * MeetingContainerAudioDetails and MeetingContainerVideoDetails objects; false leaves those
     * two null.
     */
    public MeetingContainerMeetingInformation(boolean InitPropFlag) {
        this.meetingNumber = "";
        this.meetingNumberLabel = "";
        this.meetingPassword = "";
        this.meetingPasswordLabel = "";
        this.panelistPassword = "";
        this.panelistPasswordLabel = "";
        this.meetingHostKey = "";
        this.meetingHostKeyLabel = "";
        if (InitPropFlag) {
            this.meetingNumber = "";
            this.meetingNumberLabel = "";
            this.meetingPassword = "";
            this.meetingPasswordLabel = "";
            this.panelistPassword = "";
            this.panelistPasswordLabel = "";
            this.meetingHostKey = "";
            this.meetingHostKeyLabel = "";
            this.audioDetails = new MeetingContainerAudioDetails();
            this.videoDetails = new MeetingContainerVideoDetails();
        }
    }

    public MeetingContainerMeetingInformation() {
        this(true);
    }

    /**
     * Reads the eight strings first, then audioDetails and videoDetails, in writeToParcel's order.
     * A change on one side must be mirrored on the other, or later fields are read from the wrong
     * position.
     */
    public MeetingContainerMeetingInformation(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.meetingNumber = (String) parcel.readValue(classLoader);
        this.meetingNumberLabel = (String) parcel.readValue(classLoader);
        this.meetingPassword = (String) parcel.readValue(classLoader);
        this.meetingPasswordLabel = (String) parcel.readValue(classLoader);
        this.panelistPassword = (String) parcel.readValue(classLoader);
        this.panelistPasswordLabel = (String) parcel.readValue(classLoader);
        this.meetingHostKey = (String) parcel.readValue(classLoader);
        this.meetingHostKeyLabel = (String) parcel.readValue(classLoader);
        this.audioDetails = (MeetingContainerAudioDetails) parcel.readValue(classLoader);
        this.videoDetails = (MeetingContainerVideoDetails) parcel.readValue(classLoader);
    }

    /**
     * Requires the exact runtime class. The two nested detail objects are compared with their own
     * equals, so equality here depends on how those classes define it.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingContainerMeetingInformation meetingContainerMeetingInformation = (MeetingContainerMeetingInformation) obj;
        return Objects.equals(meetingNumber, meetingContainerMeetingInformation.meetingNumber) &&
                Objects.equals(meetingNumberLabel, meetingContainerMeetingInformation.meetingNumberLabel) &&
                Objects.equals(meetingPassword, meetingContainerMeetingInformation.meetingPassword) &&
                Objects.equals(meetingPasswordLabel, meetingContainerMeetingInformation.meetingPasswordLabel) &&
                Objects.equals(panelistPassword, meetingContainerMeetingInformation.panelistPassword) &&
                Objects.equals(panelistPasswordLabel, meetingContainerMeetingInformation.panelistPasswordLabel) &&
                Objects.equals(meetingHostKey, meetingContainerMeetingInformation.meetingHostKey) &&
                Objects.equals(meetingHostKeyLabel, meetingContainerMeetingInformation.meetingHostKeyLabel) &&
                Objects.equals(audioDetails, meetingContainerMeetingInformation.audioDetails) &&
                Objects.equals(videoDetails, meetingContainerMeetingInformation.videoDetails);
    }

    /**
     * Starts from 7 and mixes in all ten fields with a 31 multiplier, in the order equals lists
     * them, so two equal instances always hash alike.
     */
    public int hashCode() {
        int h = 7;
        h = 31 * h + Objects.hash(meetingNumber);
        h = 31 * h + Objects.hash(meetingNumberLabel);
        h = 31 * h + Objects.hash(meetingPassword);
        h = 31 * h + Objects.hash(meetingPasswordLabel);
        h = 31 * h + Objects.hash(panelistPassword);
        h = 31 * h + Objects.hash(panelistPasswordLabel);
        h = 31 * h + Objects.hash(meetingHostKey);
        h = 31 * h + Objects.hash(meetingHostKeyLabel);
        h = 31 * h + Objects.hash(audioDetails);
        h = 31 * h + Objects.hash(videoDetails);
        return h;
    }

    /**
     * Only meetingNumber is formatted, through LogHelper.debugStringValue; the password, panelist
     * password and host key values do not appear in this string.
     */
    public String toString() {
        return String.format("MeetingContainerMeetingInformation{meetingNumber=%s}", LogHelper.debugStringValue("meetingNumber", meetingNumber));
    }

    /**
     * 0 marks that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings as they are, including the password and host key values, then the two
     * nested objects, which writeValue must be able to flatten.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingNumber);
        dest.writeValue(meetingNumberLabel);
        dest.writeValue(meetingPassword);
        dest.writeValue(meetingPasswordLabel);
        dest.writeValue(panelistPassword);
        dest.writeValue(panelistPasswordLabel);
        dest.writeValue(meetingHostKey);
        dest.writeValue(meetingHostKeyLabel);
        dest.writeValue(audioDetails);
        dest.writeValue(videoDetails);
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<MeetingContainerMeetingInformation> CREATOR = new Creator<MeetingContainerMeetingInformation>() {
        public MeetingContainerMeetingInformation createFromParcel(Parcel p) {
            return new MeetingContainerMeetingInformation(p);
        }

        public MeetingContainerMeetingInformation[] newArray(int size) {
            return new MeetingContainerMeetingInformation[size];
        }
    };
}
