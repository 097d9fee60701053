/*
 * Bundles the display pieces of a meeting's join information and carries them across Android
 * Parcels. It holds Label pairs for the link, number, passwords, video and audio details, plus
 * call-in numbers and formatted invitation and attendee text. It also holds start, end and
 * duration as longs, and two preformatted strings. writeToParcel writes twenty-seven values in
 * declaration order, and CREATOR with the Parcel constructor reads them back in that same order.
 * equals and hashCode cover all twenty-seven fields, while toString shows only meetingTitle. The
 * no-argument constructor gives each of the twenty-two Label fields its own new Label; the boolean
 * constructor with false leaves them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Common Head model
 */
public class MeetingJoinInformationModel implements Parcelable {

    /**
     * Every Label field is null after new MeetingJoinInformationModel(false). After the default
     * constructor each gets a separate new Label, so two fields never share an instance.
     */
    public Label meetingTitle;

    public Label hostInvitedText;

    public Label meetingLinkTitle;

    public Label meetingLink;

    /**
     * startTime, endTime and duration are primitive longs that stay 0 under both constructors;
     * only parcelling or direct assignment sets them.
     */
    public long startTime = 0L;

    public long endTime = 0L;

    public long duration = 0L;

    /**
     * Stored as given; nothing in this class derives it from startTime, endTime or
     * timezoneDisplayName.
     */
    public String dateAndTimeString = "";

    public String timezoneDisplayName = "";

    public Label meetingNumberTitle;

    public Label meetingNumber;

    public Label meetingPasswordTitle;

    public Label meetingPassword;

    public Label agendaTitle;

    public Label descriptionText;

    public Label meetingDescriptionForVideoTitle;

    public Label meetingDescriptionForVideo;

    public Label meetingVideoPasswordTitle;

    public Label meetingVideoPassword;

    public Label meetingAudioTitle;

    public Label meetingAudioDescription;

    public Label meetingAudioPasswordTitle;

    public Label meetingAudioPassword;

    public Label callInNumbers;

    public Label callInNumberLink;

    public Label formattedInvitation;

    public Label formattedAttendeesList;

    public MeetingJoinInformationModel(Parcel in) {
        // Passed to every readValue so that app classes such as Label can be resolved when values
        // are rebuilt.
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly. A shifted position puts a value in the
        // wrong field, and the cast throws ClassCastException when the types differ.
        this.meetingTitle = (Label) in.readValue(classLoader);
        this.hostInvitedText = (Label) in.readValue(classLoader);
        this.meetingLinkTitle = (Label) in.readValue(classLoader);
        this.meetingLink = (Label) in.readValue(classLoader);
        // The three times were written as boxed Longs taken from primitive fields, so this cast
        // and unboxing never meet null in a parcel produced by writeToParcel.
        this.startTime = (Long) in.readValue(classLoader);
        this.endTime = (Long) in.readValue(classLoader);
        this.duration = (Long) in.readValue(classLoader);
        this.dateAndTimeString = (String) in.readValue(classLoader);
        this.timezoneDisplayName = (String) in.readValue(classLoader);
        this.meetingNumberTitle = (Label) in.readValue(classLoader);
        this.meetingNumber = (Label) in.readValue(classLoader);
        this.meetingPasswordTitle = (Label) in.readValue(classLoader);
        this.meetingPassword = (Label) in.readValue(classLoader);
        this.agendaTitle = (Label) in.readValue(classLoader);
        this.descriptionText = (Label) in.readValue(classLoader);
        this.meetingDescriptionForVideoTitle = (Label) in.readValue(classLoader);
        this.meetingDescriptionForVideo = (Label) in.readValue(classLoader);
        this.meetingVideoPasswordTitle = (Label) in.readValue(classLoader);
        this.meetingVideoPassword = (Label) in.readValue(classLoader);
        this.meetingAudioTitle = (Label) in.readValue(classLoader);
        this.meetingAudioDescription = (Label) in.readValue(classLoader);
        this.meetingAudioPasswordTitle = (Label) in.readValue(classLoader);
        this.meetingAudioPassword = (Label) in.readValue(classLoader);
        this.callInNumbers = (Label) in.readValue(classLoader);
        this.callInNumberLink = (Label) in.readValue(classLoader);
        this.formattedInvitation = (Label) in.readValue(classLoader);
        this.formattedAttendeesList = (Label) in.readValue(classLoader);
    }

    @SuppressWarnings("EmptyMethod")
    public MeetingJoinInformationModel(boolean hasDefaultValues) {
        // With false, all twenty-two Label fields stay null, the two strings keep their empty
        // initializers and the times stay 0.
        if (hasDefaultValues) {
            this.meetingTitle = new Label();
            this.hostInvitedText = new Label();
            this.meetingLinkTitle = new Label();
            this.meetingLink = new Label();
            this.dateAndTimeString = "";
            this.timezoneDisplayName = "";
            this.meetingNumberTitle = new Label();
            this.meetingNumber = new Label();
            this.meetingPasswordTitle = new Label();
            this.meetingPassword = new Label();
            this.agendaTitle = new Label();
            this.descriptionText = new Label();
            this.meetingDescriptionForVideoTitle = new Label();
            this.meetingDescriptionForVideo = new Label();
            this.meetingVideoPasswordTitle = new Label();
            this.meetingVideoPassword = new Label();
            this.meetingAudioTitle = new Label();
            this.meetingAudioDescription = new Label();
            this.meetingAudioPasswordTitle = new Label();
            this.meetingAudioPassword = new Label();
            this.callInNumbers = new Label();
            this.callInNumberLink = new Label();
            this.formattedInvitation = new Label();
            this.formattedAttendeesList = new Label();
        }
    }

    public MeetingJoinInformationModel() {
        // Delegates with true, so a plain construction never leaves a Label field null.
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals this model.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingJoinInformationModel that = (MeetingJoinInformationModel) o;
        // Compares all twenty-seven fields. The Label comparisons rely on Label.equals, and a null
        // Label equals only another null. The longs are autoboxed, which is equivalent to
        // comparing with ==.
        return (Objects.equals(this.meetingTitle, that.meetingTitle) &&
                Objects.equals(this.hostInvitedText, that.hostInvitedText) &&
                Objects.equals(this.meetingLinkTitle, that.meetingLinkTitle) &&
                Objects.equals(this.meetingLink, that.meetingLink) &&
                Objects.equals(this.startTime, that.startTime) &&
                Objects.equals(this.endTime, that.endTime) &&
                Objects.equals(this.duration, that.duration) &&
                Objects.equals(this.dateAndTimeString, that.dateAndTimeString) &&
                Objects.equals(this.timezoneDisplayName, that.timezoneDisplayName) &&
                Objects.equals(this.meetingNumberTitle, that.meetingNumberTitle) &&
                Objects.equals(this.meetingNumber, that.meetingNumber) &&
                Objects.equals(this.meetingPasswordTitle, that.meetingPasswordTitle) &&
                Objects.equals(this.meetingPassword, that.meetingPassword) &&
                Objects.equals(this.agendaTitle, that.agendaTitle) &&
                Objects.equals(this.descriptionText, that.descriptionText) &&
                Objects.equals(this.meetingDescriptionForVideoTitle, that.meetingDescriptionForVideoTitle) &&
                Objects.equals(this.meetingDescriptionForVideo, that.meetingDescriptionForVideo) &&
                Objects.equals(this.meetingVideoPasswordTitle, that.meetingVideoPasswordTitle) &&
                Objects.equals(this.meetingVideoPassword, that.meetingVideoPassword) &&
                Objects.equals(this.meetingAudioTitle, that.meetingAudioTitle) &&
                Objects.equals(this.meetingAudioDescription, that.meetingAudioDescription) &&
                Objects.equals(this.meetingAudioPasswordTitle, that.meetingAudioPasswordTitle) &&
                Objects.equals(this.meetingAudioPassword, that.meetingAudioPassword) &&
                Objects.equals(this.callInNumbers, that.callInNumbers) &&
                Objects.equals(this.callInNumberLink, that.callInNumberLink) &&
                Objects.equals(this.formattedInvitation, that.formattedInvitation) &&
                Objects.equals(this.formattedAttendeesList, that.formattedAttendeesList));
    }

    @Override
    public int hashCode() {
        // Starts at 217 and adds Objects.hash(meetingTitle), which is 31 +
        // meetingTitle.hashCode(), or 31 if null. For each later field it multiplies by 31 and
        // adds that field's one-value hash. For a long, that hash is 31 + (int)(v ^ (v >>> 32)),
        // so a startTime of 0 contributes 31. int overflow wraps, and equal models still hash
        // alike because the fields match those in equals.
        return (((((((((((((((((((((((((((217 + Objects.hash(this.meetingTitle)) * 31 +
                Objects.hash(this.hostInvitedText)) * 31 +
                Objects.hash(this.meetingLinkTitle)) * 31 +
                Objects.hash(this.meetingLink)) * 31 +
                Objects.hash(this.startTime)) * 31 +
                Objects.hash(this.endTime)) * 31 +
                Objects.hash(this.duration)) * 31 +
                Objects.hash(this.dateAndTimeString)) * 31 +
                Objects.hash(this.timezoneDisplayName)) * 31 +
                Objects.hash(this.meetingNumberTitle)) * 31 +
                Objects.hash(this.meetingNumber)) * 31 +
                Objects.hash(this.meetingPasswordTitle)) * 31 +
                Objects.hash(this.meetingPassword)) * 31 +
                Objects.hash(this.agendaTitle)) * 31 +
                Objects.hash(this.descriptionText)) * 31 +
                Objects.hash(this.meetingDescriptionForVideoTitle)) * 31 +
                Objects.hash(this.meetingDescriptionForVideo)) * 31 +
                Objects.hash(this.meetingVideoPasswordTitle)) * 31 +
                Objects.hash(this.meetingVideoPassword)) * 31 +
                Objects.hash(this.meetingAudioTitle)) * 31 +
                Objects.hash(this.meetingAudioDescription)) * 31 +
                Objects.hash(this.meetingAudioPasswordTitle)) * 31 +
                Objects.hash(this.meetingAudioPassword)) * 31 +
                Objects.hash(this.callInNumbers)) * 31 +
                Objects.hash(this.callInNumberLink)) * 31 +
                Objects.hash(this.formattedInvitation)) * 31 +
                Objects.hash(this.formattedAttendeesList));
    }

    @Override
    public String toString() {
        // Only meetingTitle is rendered, through LogHelper.debugStringValue; the number, password
        // and call-in labels do not appear.
        return String.format("MeetingJoinInformationModel{" +
                "%s" +
                "}",
                ("meetingTitle=" + LogHelper.debugStringValue("meetingTitle", this.meetingTitle)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the read order in the Parcel constructor. A new field must go at
        // the same position in both, or every later field shifts.
        dest.writeValue(this.meetingTitle);
        dest.writeValue(this.hostInvitedText);
        dest.writeValue(this.meetingLinkTitle);
        dest.writeValue(this.meetingLink);
        // The primitive longs are boxed to Long and tagged as long values, which is what the
        // constructor's (Long) casts expect.
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.duration);
        dest.writeValue(this.dateAndTimeString);
        dest.writeValue(this.timezoneDisplayName);
        dest.writeValue(this.meetingNumberTitle);
        dest.writeValue(this.meetingNumber);
        dest.writeValue(this.meetingPasswordTitle);
        dest.writeValue(this.meetingPassword);
        dest.writeValue(this.agendaTitle);
        dest.writeValue(this.descriptionText);
        dest.writeValue(this.meetingDescriptionForVideoTitle);
        dest.writeValue(this.meetingDescriptionForVideo);
        dest.writeValue(this.meetingVideoPasswordTitle);
        dest.writeValue(this.meetingVideoPassword);
        dest.writeValue(this.meetingAudioTitle);
        dest.writeValue(this.meetingAudioDescription);
        dest.writeValue(this.meetingAudioPasswordTitle);
        dest.writeValue(this.meetingAudioPassword);
        dest.writeValue(this.callInNumbers);
        dest.writeValue(this.callInNumberLink);
        dest.writeValue(this.formattedInvitation);
        dest.writeValue(this.formattedAttendeesList);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the model; newArray supports
     * typed array creation.
     */
    public static final Creator<MeetingJoinInformationModel> CREATOR = new Creator<MeetingJoinInformationModel>() {
        @Override
        public MeetingJoinInformationModel createFromParcel(Parcel in) {
            return new MeetingJoinInformationModel(in);
        }

        @Override
        public MeetingJoinInformationModel[] newArray(int size) {
            return new MeetingJoinInformationModel[size];
        }
    };
}
