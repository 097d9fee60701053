/*
 * Holds the contents of a meeting-options details panel: title and description strings, three
 * toggle-style buttons, an info button with icon, and OK and cancel strings. It is parcelled as
 * part of the options entry or alone. writeToParcel and the Parcel constructor handle the same
 * eight values in the same order, so inserting a field means updating both at the same index.
 * equals and hashCode cover all eight fields, keeping equal objects' hashes the same. A
 * no-argument construction fills defaults, the boolean form with false does not, and the Parcel
 * form restores written values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails implements Parcelable {

    /**
     * String fields start as "" from their initializers before any constructor body. After
     * unparcelling they hold whatever was written, null included.
     */
    public String meetingOptionsTitle = "";

    public String meetingOptionsDescription = "";

    public Button allowParticipantsTurnOnVideoButton;

    public Button chatButton;

    public Button fileTransferButton;


    public ButtonWithIcon fileTransferInfoButton;

    public String okButtonString = "";

    public String cancelButtonString = "";

    public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails() {
        this(true);
    }

    /**
     * With initDefaults false, the four button fields stay null while the four strings remain "".
     */
    public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(boolean initDefaults) {
        if (initDefaults) {
            meetingOptionsTitle = "";
            meetingOptionsDescription = "";
            // The three Button fields are given the same reference held by
            // ModelConstants.EMPTY_BUTTON. In a default instance they are therefore the same
            // object and compare equal to one another.
            allowParticipantsTurnOnVideoButton = ModelConstants.EMPTY_BUTTON;
            chatButton = ModelConstants.EMPTY_BUTTON;
            fileTransferButton = ModelConstants.EMPTY_BUTTON;
            // Unlike the three plain buttons, the info button gets its own new instance.
            fileTransferInfoButton = new ButtonWithIcon();
            okButtonString = "";
            cancelButtonString = "";
        }
    }

    public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(Parcel in) {
        // This class's loader is needed so readValue can resolve the Button and ButtonWithIcon
        // classes.
        ClassLoader loader = getClass().getClassLoader();
        // Eight reads follow writeToParcel's order exactly. A shift by one would cast a value into
        // the wrong field type and fail with ClassCastException.
        meetingOptionsTitle = (String) in.readValue(loader);
        meetingOptionsDescription = (String) in.readValue(loader);
        allowParticipantsTurnOnVideoButton = (Button) in.readValue(loader);
        chatButton = (Button) in.readValue(loader);
        fileTransferButton = (Button) in.readValue(loader);
        fileTransferInfoButton = (ButtonWithIcon) in.readValue(loader);
        okButtonString = (String) in.readValue(loader);
        cancelButtonString = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match, so subclasses never compare equal.
        if (obj != null && (getClass() == obj.getClass())) {
            MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails other = (MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails) obj;
            // Objects.equals treats two null fields as equal, so bare instances with matching
            // strings and null buttons are equal.
            if (Objects.equals(meetingOptionsTitle, other.meetingOptionsTitle) && Objects.equals(meetingOptionsDescription, other.meetingOptionsDescription) && Objects.equals(allowParticipantsTurnOnVideoButton, other.allowParticipantsTurnOnVideoButton) && Objects.equals(chatButton, other.chatButton) && Objects.equals(fileTransferButton, other.fileTransferButton) && Objects.equals(fileTransferInfoButton, other.fileTransferInfoButton) && Objects.equals(okButtonString, other.okButtonString) && Objects.equals(cancelButtonString, other.cancelButtonString)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each term is 31 plus the field's hash, seeded with 217, and "" hashes to 0. For the
        // default strings: 217+31=248, then 248*31+31=7719 after the description. The button
        // hashes come next, and later products may overflow and wrap.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (217 + Objects.hash(meetingOptionsTitle)) + Objects.hash(meetingOptionsDescription)) + Objects.hash(allowParticipantsTurnOnVideoButton)) + Objects.hash(chatButton)) + Objects.hash(fileTransferButton)) + Objects.hash(fileTransferInfoButton)) + Objects.hash(okButtonString)) + Objects.hash(cancelButtonString);
    }

    @Override
    public String toString() {
        // Only meetingOptionsTitle is formatted. The buttons and the OK and cancel strings are
        // omitted.
        return String.format("MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails{meetingOptionsTitle=%s}", LogHelper.debugStringValue("meetingOptionsTitle", meetingOptionsTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingOptionsTitle);
        dest.writeValue(meetingOptionsDescription);
        dest.writeValue(allowParticipantsTurnOnVideoButton);
        dest.writeValue(chatButton);
        dest.writeValue(fileTransferButton);
        dest.writeValue(fileTransferInfoButton);
        dest.writeValue(okButtonString);
        dest.writeValue(cancelButtonString);
    }

    /**
     * Android calls this creator to rebuild instances, including when the options entry reads its
     * nested details. newArray returns null slots.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails[size];
        }
    };
}
