/*
 * Holds a set of text fields and labels, two flags and a nested MeetingContainerMeetingInformation
 * as public fields, and carries them across Android Parcels. writeToParcel writes the fourteen
 * fields with Parcel.writeValue in declaration order. The Parcel constructor, reached through
 * CREATOR, reads them back in that order. equals and hashCode use the same fourteen fields. New
 * instances start with notFound false and isLoading true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerDetails implements Parcelable {
    /**
     * The boolean constructor leaves notFound and isLoading alone, so they start as false and true
     * until the Parcel constructor or a caller sets them.
     */
    public boolean notFound = false;
    public boolean isLoading = true;
    public String notFoundMessage = "";
    public String descriptionLabel = "";
    public String subject = "";
    public String agenda = "";
    public String agendaLabel = "";
    public String location = "";
    public String meetingLink = "";
    public String meetingLinkLabel = "";
    public String meetingLinkLabelAccessibleName = "";
    public String meetingInformationLabel = "";
    public String meetingInformationLabelAccessibleName = "";
    /**
     * Stays null unless the boolean constructor gets true or a Parcel supplies a value.
     */
    public MeetingContainerMeetingInformation meetingInformation;

    /**
     * writeValue boxed the two booleans, so they come back as Boolean and unbox into the primitive
     * fields. The reads must follow writeToParcel's order exactly.
     */
    public MeetingContainerDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        notFound = (Boolean) in.readValue(classLoader);
        isLoading = (Boolean) in.readValue(classLoader);
        notFoundMessage = (String) in.readValue(classLoader);
        descriptionLabel = (String) in.readValue(classLoader);
        subject = (String) in.readValue(classLoader);
        agenda = (String) in.readValue(classLoader);
        agendaLabel = (String) in.readValue(classLoader);
        location = (String) in.readValue(classLoader);
        meetingLink = (String) in.readValue(classLoader);
        meetingLinkLabel = (String) in.readValue(classLoader);
        meetingLinkLabelAccessibleName = (String) in.readValue(classLoader);
        meetingInformationLabel = (String) in.readValue(classLoader);
        meetingInformationLabelAccessibleName = (String) in.readValue(classLoader);
        // Read with this class's loader so the nested type can be resolved from the Parcel.
        meetingInformation = (MeetingContainerMeetingInformation) in.readValue(classLoader);
    }

    /**
     * The strings are set to "" again here. With false they still hold "" from their initializers,
     * and only meetingInformation differs, staying null.
     */
    public MeetingContainerDetails(boolean defaults) {
        if (defaults) {
            notFoundMessage = "";
            descriptionLabel = "";
            subject = "";
            agenda = "";
            agendaLabel = "";
            location = "";
            meetingLink = "";
            meetingLinkLabel = "";
            meetingLinkLabelAccessibleName = "";
            meetingInformationLabel = "";
            meetingInformationLabelAccessibleName = "";
            // Builds a nested default through its no-argument constructor.
            meetingInformation = new MeetingContainerMeetingInformation();
        }
    }

    /**
     * Same as passing true.
     */
    public MeetingContainerDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Uses getClass, so subclass instances are never equal to this class's instances.
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        MeetingContainerDetails t = (MeetingContainerDetails) other;
        // Objects.equals boxes the two booleans and compares them by value. meetingInformation is
        // compared through its own equals, and two nulls count as equal.
        return Objects.equals(this.notFound, t.notFound)
            && Objects.equals(this.isLoading, t.isLoading)
            && Objects.equals(this.notFoundMessage, t.notFoundMessage)
            && Objects.equals(this.descriptionLabel, t.descriptionLabel)
            && Objects.equals(this.subject, t.subject)
            && Objects.equals(this.agenda, t.agenda)
            && Objects.equals(this.agendaLabel, t.agendaLabel)
            && Objects.equals(this.location, t.location)
            && Objects.equals(this.meetingLink, t.meetingLink)
            && Objects.equals(this.meetingLinkLabel, t.meetingLinkLabel)
            && Objects.equals(this.meetingLinkLabelAccessibleName, t.meetingLinkLabelAccessibleName)
            && Objects.equals(this.meetingInformationLabel, t.meetingInformationLabel)
            && Objects.equals(this.meetingInformationLabelAccessibleName, t.meetingInformationLabelAccessibleName)
            && Objects.equals(this.meetingInformation, t.meetingInformation);
    }

    @Override
    public int hashCode() {
        // For notFound false, Boolean.FALSE hashes to 1237, so the first step gives 31 * 7 + (31 +
        // 1237) = 1485. Later steps multiply by 31 and may wrap the int.
        int result = 7;
        result = 31 * result + Objects.hash(notFound);
        result = 31 * result + Objects.hash(isLoading);
        result = 31 * result + Objects.hash(notFoundMessage);
        result = 31 * result + Objects.hash(descriptionLabel);
        result = 31 * result + Objects.hash(subject);
        result = 31 * result + Objects.hash(agenda);
        result = 31 * result + Objects.hash(agendaLabel);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(meetingLink);
        result = 31 * result + Objects.hash(meetingLinkLabel);
        result = 31 * result + Objects.hash(meetingLinkLabelAccessibleName);
        result = 31 * result + Objects.hash(meetingInformationLabel);
        result = 31 * result + Objects.hash(meetingInformationLabelAccessibleName);
        result = 31 * result + Objects.hash(meetingInformation);
        return result;
    }

    @Override
    public String toString() {
        // Only notFound is shown, passed through LogHelper.debugStringValue.
        return String.format("MeetingContainerDetails{notFound=%s}",
            LogHelper.debugStringValue("notFound", this.notFound));
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the wire order; the Parcel constructor reads the same fourteen values in the
        // same sequence. flags is not consulted.
        out.writeValue(this.notFound);
        out.writeValue(this.isLoading);
        out.writeValue(this.notFoundMessage);
        out.writeValue(this.descriptionLabel);
        out.writeValue(this.subject);
        out.writeValue(this.agenda);
        out.writeValue(this.agendaLabel);
        out.writeValue(this.location);
        out.writeValue(this.meetingLink);
        out.writeValue(this.meetingLinkLabel);
        out.writeValue(this.meetingLinkLabelAccessibleName);
        out.writeValue(this.meetingInformationLabel);
        out.writeValue(this.meetingInformationLabelAccessibleName);
        out.writeValue(this.meetingInformation);
    }

    /**
     * Android's Parcelable contract uses this field to rebuild instances.
     */
    public static final Parcelable.Creator<MeetingContainerDetails> CREATOR = new
        Parcelable.Creator<MeetingContainerDetails>() {

        @Override
        public MeetingContainerDetails createFromParcel(Parcel p) {
            // Delegates to the Parcel constructor.
            return new MeetingContainerDetails(p);
        }

        @Override
        public MeetingContainerDetails[] newArray(int size) {
            return new MeetingContainerDetails[size];
        }
    };
}
