/*
 * Holds the display data for a meeting's general details: for each item, such as the meeting link,
 * number, video address, access code, attendee ID and host key, there is a show flag, a label and
 * a value, plus a list of audio call-in numbers. Instances move between Android components as
 * Parcelables. writeToParcel writes all 27 fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode cover all 27
 * fields, so two instances are equal only when every flag, string and the call-in list match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingGeneralInfo implements Parcelable {
    public boolean showMeetingLink = false;
    @NonNull public String meetingLinkLabel = "";
    @NonNull public String meetingLink = "";
    /**
     * Starts true, while each other show flag starts false.
     */
    public boolean showCopyMeetingLinkButton = true;
    @NonNull public String copyMeetingLinkButtonAccText = "";
    @NonNull public String copyMeetingLinkButtonTip = "";
    public boolean showMeetingNumber = false;
    @NonNull public String meetingNumberLabel = "";
    @NonNull  public String meetingNumber = "";
    public boolean showVideoAddress = false;
    @NonNull public String videoAddressLabel = "";
    @NonNull public String videoAddress = "";
    public boolean showAudioConnection = false;
    @NonNull public String audioConnectionLabel = "";
    public List<AudioCallInNumber> audioCallInNumbers;
    public boolean showGlobalCallInNumberUrl = false;
    @NonNull public String globalCallInNumberLabel = "";
    @NonNull public String globalCallInNumberUrl = "";
    public boolean showAccessCode = false;
    @NonNull public String accessCodeLabel = "";
    @NonNull public String accessCode = "";
    public boolean showAttendeeID = false;
    @NonNull public String attendeeIDLabel = "";
    @NonNull public String attendeeID = "";
    public boolean showHostKey = false;
    @NonNull public String hostKeyLabel = "";
    @NonNull public String hostKey = "";

    /**
     * Delegates with fillInitialValues set to true, so the call-in list starts empty rather than
     * null.
     */
    public MeetingGeneralInfo() {
        this(true);
    }

    /**
     * With true, each string is set to the same empty value its declaration already gives, and
     * audioCallInNumbers gets an empty list. With false, the strings keep those defaults but the
     * list stays null, and equals treats that null as different from an empty list.
     */
    public MeetingGeneralInfo(boolean fillInitialValues) {
        if (fillInitialValues) {
            meetingLinkLabel = "";
            meetingLink = "";
            copyMeetingLinkButtonAccText = "";
            copyMeetingLinkButtonTip = "";
            meetingNumberLabel = "";
            meetingNumber = "";
            videoAddressLabel = "";
            videoAddress = "";
            audioConnectionLabel = "";
            // Capacity 0 only sizes the backing array; the list grows on its first add.
            audioCallInNumbers = new ArrayList<>(0);
            globalCallInNumberLabel = "";
            globalCallInNumberUrl = "";
            accessCodeLabel = "";
            accessCode = "";
            attendeeIDLabel = "";
            attendeeID = "";
            hostKeyLabel = "";
            hostKey = "";
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * adding or moving a field on only one side shifts every later read onto the wrong value.
     */
    public MeetingGeneralInfo(@NonNull Parcel in) {
        // readValue uses this loader to find the classes of Parcelable values, including the
        // elements of audioCallInNumbers, when it rebuilds them.
        ClassLoader classLoader = getClass().getClassLoader();
        // The boolean casts unbox a Boolean. writeToParcel always writes a primitive flag, which
        // writeValue boxes, so a flag is never stored as null.
        showMeetingLink = (boolean)in.readValue(classLoader);
        meetingLinkLabel = (String)in.readValue(classLoader);
        meetingLink = (String)in.readValue(classLoader);
        showCopyMeetingLinkButton = (boolean)in.readValue(classLoader);
        copyMeetingLinkButtonAccText = (String)in.readValue(classLoader);
        copyMeetingLinkButtonTip = (String)in.readValue(classLoader);
        showMeetingNumber = (boolean)in.readValue(classLoader);
        meetingNumberLabel = (String)in.readValue(classLoader);
        meetingNumber = (String)in.readValue(classLoader);
        showVideoAddress = (boolean)in.readValue(classLoader);
        videoAddressLabel = (String)in.readValue(classLoader);
        videoAddress = (String)in.readValue(classLoader);
        showAudioConnection = (boolean)in.readValue(classLoader);
        audioConnectionLabel = (String)in.readValue(classLoader);
        // readValue rebuilds a written list as an ArrayList. The generic cast checks only that the
        // value is a List, and a list written as null comes back as null.
        audioCallInNumbers = (List<AudioCallInNumber>)in.readValue(classLoader);
        showGlobalCallInNumberUrl = (boolean)in.readValue(classLoader);
        globalCallInNumberLabel = (String)in.readValue(classLoader);
        globalCallInNumberUrl = (String)in.readValue(classLoader);
        showAccessCode = (boolean)in.readValue(classLoader);
        accessCodeLabel = (String)in.readValue(classLoader);
        accessCode = (String)in.readValue(classLoader);
        showAttendeeID = (boolean)in.readValue(classLoader);
        attendeeIDLabel = (String)in.readValue(classLoader);
        attendeeID = (String)in.readValue(classLoader);
        showHostKey = (boolean)in.readValue(classLoader);
        hostKeyLabel = (String)in.readValue(classLoader);
        hostKey = (String)in.readValue(classLoader);
    }

    /**
     * Writes the same 27 values in the order the Parcel constructor reads them. flags is not
     * consulted, so every kind of write produces the same bytes.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(showMeetingLink);
        dest.writeValue(meetingLinkLabel);
        dest.writeValue(meetingLink);
        dest.writeValue(showCopyMeetingLinkButton);
        dest.writeValue(copyMeetingLinkButtonAccText);
        dest.writeValue(copyMeetingLinkButtonTip);
        dest.writeValue(showMeetingNumber);
        dest.writeValue(meetingNumberLabel);
        dest.writeValue(meetingNumber);
        dest.writeValue(showVideoAddress);
        dest.writeValue(videoAddressLabel);
        dest.writeValue(videoAddress);
        dest.writeValue(showAudioConnection);
        dest.writeValue(audioConnectionLabel);
        dest.writeValue(audioCallInNumbers);
        dest.writeValue(showGlobalCallInNumberUrl);
        dest.writeValue(globalCallInNumberLabel);
        dest.writeValue(globalCallInNumberUrl);
        dest.writeValue(showAccessCode);
        dest.writeValue(accessCodeLabel);
        dest.writeValue(accessCode);
        dest.writeValue(showAttendeeID);
        dest.writeValue(attendeeIDLabel);
        dest.writeValue(attendeeID);
        dest.writeValue(showHostKey);
        dest.writeValue(hostKeyLabel);
        dest.writeValue(hostKey);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MeetingGeneralInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingGeneralInfo that = (MeetingGeneralInfo) o;
        // Objects.equals boxes the boolean flags, which gives the same result as ==. The strings
        // are compared by content, and the list is compared element by element, in order.
        return  Objects.equals(showMeetingLink, that.showMeetingLink)
                && Objects.equals(meetingLinkLabel, that.meetingLinkLabel)
                && Objects.equals(meetingLink, that.meetingLink)
                && Objects.equals(showCopyMeetingLinkButton, that.showCopyMeetingLinkButton)
                && Objects.equals(copyMeetingLinkButtonAccText, that.copyMeetingLinkButtonAccText)
                && Objects.equals(copyMeetingLinkButtonTip, that.copyMeetingLinkButtonTip)
                && Objects.equals(showMeetingNumber, that.showMeetingNumber)
                && Objects.equals(meetingNumberLabel, that.meetingNumberLabel)
                && Objects.equals(meetingNumber, that.meetingNumber)
                && Objects.equals(showVideoAddress, that.showVideoAddress)
                && Objects.equals(videoAddressLabel, that.videoAddressLabel)
                && Objects.equals(videoAddress, that.videoAddress)
                && Objects.equals(showAudioConnection, that.showAudioConnection)
                && Objects.equals(audioConnectionLabel, that.audioConnectionLabel)
                && Objects.equals(audioCallInNumbers, that.audioCallInNumbers)
                && Objects.equals(showGlobalCallInNumberUrl, that.showGlobalCallInNumberUrl)
                && Objects.equals(globalCallInNumberLabel, that.globalCallInNumberLabel)
                && Objects.equals(globalCallInNumberUrl, that.globalCallInNumberUrl)
                && Objects.equals(showAccessCode, that.showAccessCode)
                && Objects.equals(accessCodeLabel, that.accessCodeLabel)
                && Objects.equals(accessCode, that.accessCode)
                && Objects.equals(showAttendeeID, that.showAttendeeID)
                && Objects.equals(attendeeIDLabel, that.attendeeIDLabel)
                && Objects.equals(attendeeID, that.attendeeID)
                && Objects.equals(showHostKey, that.showHostKey)
                && Objects.equals(hostKeyLabel, that.hostKeyLabel)
                && Objects.equals(hostKey, that.hostKey);
    }

    @Override
    public int hashCode() {
        // Starts at 7, then for each field in turn multiplies by 31 and adds Objects.hash(field),
        // which is 31 plus the field's own hash, or 31 for null. For example, with showMeetingLink
        // false the first step gives 31*7 + (31 + 1237) = 217 + 1268 = 1485. Later steps may
        // overflow an int and wrap, and the hash stays consistent with equals.
        int result = 7;
        result = 31 * result + Objects.hash(showMeetingLink);
        result = 31 * result + Objects.hash(meetingLinkLabel);
        result = 31 * result + Objects.hash(meetingLink);
        result = 31 * result + Objects.hash(showCopyMeetingLinkButton);
        result = 31 * result + Objects.hash(copyMeetingLinkButtonAccText);
        result = 31 * result + Objects.hash(copyMeetingLinkButtonTip);
        result = 31 * result + Objects.hash(showMeetingNumber);
        result = 31 * result + Objects.hash(meetingNumberLabel);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(showVideoAddress);
        result = 31 * result + Objects.hash(videoAddressLabel);
        result = 31 * result + Objects.hash(videoAddress);
        result = 31 * result + Objects.hash(showAudioConnection);
        result = 31 * result + Objects.hash(audioConnectionLabel);
        result = 31 * result + Objects.hash(audioCallInNumbers);
        result = 31 * result + Objects.hash(showGlobalCallInNumberUrl);
        result = 31 * result + Objects.hash(globalCallInNumberLabel);
        result = 31 * result + Objects.hash(globalCallInNumberUrl);
        result = 31 * result + Objects.hash(showAccessCode);
        result = 31 * result + Objects.hash(accessCodeLabel);
        result = 31 * result + Objects.hash(accessCode);
        result = 31 * result + Objects.hash(showAttendeeID);
        result = 31 * result + Objects.hash(attendeeIDLabel);
        result = 31 * result + Objects.hash(attendeeID);
        result = 31 * result + Objects.hash(showHostKey);
        result = 31 * result + Objects.hash(hostKeyLabel);
        result = 31 * result + Objects.hash(hostKey);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Reports only showMeetingLink, formatted through LogHelper.debugStringValue, so the link,
        // codes, IDs and host key never appear in this text.
        return String.format("MeetingGeneralInfo{showMeetingLink=%s}", LogHelper.debugStringValue("showMeetingLink", showMeetingLink));
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * parcel; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<MeetingGeneralInfo> CREATOR = new Creator<MeetingGeneralInfo>() {
        @Override
        public MeetingGeneralInfo createFromParcel(Parcel in) {
            return new MeetingGeneralInfo(in);
        }

        @Override
        public MeetingGeneralInfo[] newArray(int size) {
            // Returns an array whose slots all start null.
            return new MeetingGeneralInfo[size];
        }
    };
}
