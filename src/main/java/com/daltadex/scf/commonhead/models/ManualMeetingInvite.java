/*
 * Holds the details shown for a meeting invite (names, links, dial-in numbers, participants,
 * visibility flags and three join-information sections) as a mutable Android Parcelable value with
 * public fields. The no-argument constructor gives every reference field an empty value, while the
 * boolean constructor can leave the lists and sections unset for a caller to assign. equals and
 * hashCode walk the same 32 fields in the same order, so two invites that compare equal also hash
 * alike. writeToParcel and the Parcel constructor must visit the fields in identical order,
 * because values are read back by position, not by name. CREATOR connects the Parcel constructor
 * to Android's unparceling.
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

public class ManualMeetingInvite implements Parcelable {
    /** Space name */
    @NonNull
    public String spaceName = "";
    /** Meeting name */
    @NonNull
    public String meetingName = "";
    /** Label text for `meetingLink` property */
    @NonNull
    public String meetingLinkHeader = "";
    /** Meeting link */
    @NonNull
    public String meetingLink = "";
    /** Webex web meeting link */
    @NonNull
    public String webexMeetingLink = "";
    /** Webex video address */
    @NonNull
    public String videoAddress = "";
    /** URI to join meeting through Skype client */
    @NonNull
    public String skypeUri = "";
    /** Webex meeting number */
    @NonNull
    public String meetingNumber = "";
    /** Toll free number for joining meeting */
    @NonNull
    public String tollFreeNumber = "";
    /** Toll number for joining meeting */
    @NonNull
    public String tollNumber = "";
    /** URL of global call-in numbers list */
    @NonNull
    public String globalCallInNumberUrl = "";
    /** URL of toll free calling restrictions */
    @NonNull
    public String tollFreeCallingRestrictionsUrl = "";

    /** Label text for `participants` property */
    @NonNull
    public String participantsHeader = "";
    /** List of call-in phone numbers */
    @Nullable
    public List<CallInNumber> callInNumbers;
    /** Participants list */
    @NonNull
    public List<ManualInviteParticipant> participants;
    /** Emails describing this meeting details */
    @NonNull
    public String emails = "";
    /** Summary of meeting details */
    @NonNull
    public String meetingInfoSummary = "";
    /** Tells if there is any information about PSTN numbers */
    public boolean isPSTNInfoAvailable = false;
    /** Status of request */
    public boolean success = false;

    /** Flag to decide crossing mode */
    public boolean isAbleToCrossLaunch = false;
    /** Flag to control the visibility of meeting link */
    public boolean showMeetingLink = false;
    /** Flag to control the visibility of video address */
    public boolean showVideoAddress = false;
    /** Flag to control the visibility of toll free number */
    public boolean showTollFreeNumber = false;
    /** Flag to control the visibility of toll number */
    public boolean showTollNumber = false;
    /** Flag to control the visibility of call-in numbers */
    public boolean showCallInNumbers = false;
    /** Flag to control the visibility of Global call-in numbers URL */
    public boolean showGlobalCallInNumberUrl = false;
    /** Flag to control the visibility of toll free calling restrictions URL */
    public boolean showTollFreeCallingRestrictionsUrl = false;
    /** Flag to control the visibility of Meeting number */
    public boolean showMeetingNumber = false;
    /** Flag to control the visibility of join by phone */
    public boolean showJoinByPhone = false;

    /** Join information for providing password details */
    @NonNull
    public ManualMeetingJoinInformation passwordSection;
    /** Join information for providing panelist password details */
    @NonNull
    public ManualMeetingJoinInformation panelistPasswordSection;
    /** Join information for providing host key details */
    @NonNull
    public ManualMeetingJoinInformation hostKeySection;

    /**
     * Constructor for ManualMeetingInvite class
     * @param initializeProperties Flag to decide initializing properties
     */
    public ManualMeetingInvite(boolean initializeProperties) {
        // With true, every String is set to "" and the two lists and three sections get fresh
        // empty objects; with false, only the field initializers apply, so callInNumbers,
        // participants and the three sections stay null until the caller assigns them.
        if (initializeProperties) {
            spaceName = "";
            meetingName = "";
            meetingLinkHeader = "";
            meetingLink = "";
            webexMeetingLink = "";
            videoAddress = "";
            skypeUri = "";
            meetingNumber = "";
            tollFreeNumber = "";
            tollNumber = "";
            globalCallInNumberUrl = "";
            tollFreeCallingRestrictionsUrl = "";
            participantsHeader = "";
            // Capacity 0 gives an empty list that grows on its first add, and each invite gets its
            // own list instance.
            callInNumbers = new ArrayList<>(0);
            emails = "";
            meetingInfoSummary = "";
            participants = new ArrayList<>(0);
            // Each section is a separate ManualMeetingJoinInformation with its own new title and
            // description labels, so editing one section does not change another.
            passwordSection = new ManualMeetingJoinInformation();
            panelistPasswordSection = new ManualMeetingJoinInformation();
            hostKeySection = new ManualMeetingJoinInformation();
        }
    }

    /**
     * Delegates with true, giving an invite whose reference fields are all empty but non-null.
     */
    public ManualMeetingInvite() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference skips the field walk.
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ManualMeetingInvite, which keeps the check symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ManualMeetingInvite obj = (ManualMeetingInvite) other;
        // Objects.equals boxes each boolean and compares it by value, and it accepts null on
        // either side. The lists are compared element by element in order, so the same
        // participants in a different order make two invites unequal. Any field added here must
        // also be added to hashCode.
        return Objects.equals(spaceName, obj.spaceName) &&
               Objects.equals(meetingName, obj.meetingName) &&
               Objects.equals(meetingLinkHeader, obj.meetingLinkHeader) &&
               Objects.equals(meetingLink, obj.meetingLink) &&
               Objects.equals(webexMeetingLink, obj.webexMeetingLink) &&
               Objects.equals(videoAddress, obj.videoAddress) &&
               Objects.equals(skypeUri, obj.skypeUri) &&
               Objects.equals(meetingNumber, obj.meetingNumber) &&
               Objects.equals(tollFreeNumber, obj.tollFreeNumber) &&
               Objects.equals(tollNumber, obj.tollNumber) &&
               Objects.equals(globalCallInNumberUrl, obj.globalCallInNumberUrl) &&
               Objects.equals(tollFreeCallingRestrictionsUrl, obj.tollFreeCallingRestrictionsUrl) &&
               Objects.equals(participantsHeader, obj.participantsHeader) &&
               Objects.equals(callInNumbers, obj.callInNumbers) &&
               Objects.equals(emails, obj.emails) &&
               Objects.equals(meetingInfoSummary, obj.meetingInfoSummary) &&
               Objects.equals(isPSTNInfoAvailable, obj.isPSTNInfoAvailable) &&
               Objects.equals(success, obj.success) &&
               Objects.equals(isAbleToCrossLaunch, obj.isAbleToCrossLaunch) &&
               Objects.equals(showMeetingLink, obj.showMeetingLink) &&
               Objects.equals(showVideoAddress, obj.showVideoAddress) &&
               Objects.equals(showTollFreeNumber, obj.showTollFreeNumber) &&
               Objects.equals(showTollNumber, obj.showTollNumber) &&
               Objects.equals(showCallInNumbers, obj.showCallInNumbers) &&
               Objects.equals(showGlobalCallInNumberUrl, obj.showGlobalCallInNumberUrl) &&
               Objects.equals(showTollFreeCallingRestrictionsUrl, obj.showTollFreeCallingRestrictionsUrl) &&
               Objects.equals(showMeetingNumber, obj.showMeetingNumber) &&
               Objects.equals(showJoinByPhone, obj.showJoinByPhone) &&
               Objects.equals(participants, obj.participants) &&
               Objects.equals(passwordSection, obj.passwordSection) &&
               Objects.equals(panelistPasswordSection, obj.panelistPasswordSection) &&
               Objects.equals(hostKeySection, obj.hostKeySection);
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 31 and adds Objects.hash of one field, which for a single value
        // is 31 plus that value's hash code, or 31 alone for null. With spaceName and meetingName
        // both "", Objects.hash("") is 31 + 0 = 31, so the result goes 31 * 7 + 31 = 248, then 31
        // * 248 + 31 = 7719. int overflow on later steps simply wraps around.
        int result = 7;
        result = 31 * result + Objects.hash(spaceName);
        result = 31 * result + Objects.hash(meetingName);
        result = 31 * result + Objects.hash(meetingLinkHeader);
        result = 31 * result + Objects.hash(meetingLink);
        result = 31 * result + Objects.hash(webexMeetingLink);
        result = 31 * result + Objects.hash(videoAddress);
        result = 31 * result + Objects.hash(skypeUri);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(tollFreeNumber);
        result = 31 * result + Objects.hash(tollNumber);
        result = 31 * result + Objects.hash(globalCallInNumberUrl);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(participantsHeader);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(emails);
        result = 31 * result + Objects.hash(meetingInfoSummary);
        // A false flag contributes Objects.hash(false) = 31 + 1237 = 1268, and a true one
        // contributes 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(isPSTNInfoAvailable);
        result = 31 * result + Objects.hash(success);
        result = 31 * result + Objects.hash(isAbleToCrossLaunch);
        result = 31 * result + Objects.hash(showMeetingLink);
        result = 31 * result + Objects.hash(showVideoAddress);
        result = 31 * result + Objects.hash(showTollFreeNumber);
        result = 31 * result + Objects.hash(showTollNumber);
        result = 31 * result + Objects.hash(showCallInNumbers);
        result = 31 * result + Objects.hash(showGlobalCallInNumberUrl);
        result = 31 * result + Objects.hash(showTollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(showMeetingNumber);
        result = 31 * result + Objects.hash(showJoinByPhone);
        result = 31 * result + Objects.hash(participants);
        result = 31 * result + Objects.hash(passwordSection);
        result = 31 * result + Objects.hash(panelistPasswordSection);
        result = 31 * result + Objects.hash(hostKeySection);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only spaceName is formatted, passed through LogHelper.debugStringValue; no other field
        // appears in the string.
        return String.format("ManualMeetingInvite{spaceName=%s}",
                LogHelper.debugStringValue("spaceName", spaceName));
    }


    /** Constructor for CREATOR */
    public ManualMeetingInvite(Parcel in) {
        // The class loader lets readValue rebuild the nested Parcelable types held in the lists
        // and sections. Reads must follow exactly the order writeToParcel uses; a shift by one
        // slot would hand a value to the wrong cast and could throw ClassCastException.
        ClassLoader cl = getClass().getClassLoader();
        spaceName = (String) in.readValue(cl);
        meetingName = (String) in.readValue(cl);
        meetingLinkHeader = (String) in.readValue(cl);
        meetingLink = (String) in.readValue(cl);
        webexMeetingLink = (String) in.readValue(cl);
        videoAddress = (String) in.readValue(cl);
        skypeUri = (String) in.readValue(cl);
        meetingNumber = (String) in.readValue(cl);
        tollFreeNumber = (String) in.readValue(cl);
        tollNumber = (String) in.readValue(cl);
        globalCallInNumberUrl = (String) in.readValue(cl);
        tollFreeCallingRestrictionsUrl = (String) in.readValue(cl);

        participantsHeader = (String) in.readValue(cl);
        // The list comes back as a new object built from the parcel, not the instance that was
        // written, and the unchecked cast does not verify element types.
        callInNumbers = (List<CallInNumber>) in.readValue(cl);
        emails = (String) in.readValue(cl);
        meetingInfoSummary = (String) in.readValue(cl);
        // These Boolean casts unbox into primitive fields; writeToParcel boxes the same
        // primitives, so these slots are not null.
        isPSTNInfoAvailable = (Boolean) in.readValue(cl);
        success = (Boolean) in.readValue(cl);

        isAbleToCrossLaunch = (Boolean) in.readValue(cl);
        showMeetingLink = (Boolean) in.readValue(cl);
        showVideoAddress = (Boolean) in.readValue(cl);
        showTollFreeNumber = (Boolean) in.readValue(cl);
        showTollNumber = (Boolean) in.readValue(cl);
        showCallInNumbers = (Boolean) in.readValue(cl);
        showGlobalCallInNumberUrl = (Boolean) in.readValue(cl);
        showTollFreeCallingRestrictionsUrl = (Boolean) in.readValue(cl);
        showMeetingNumber = (Boolean) in.readValue(cl);
        showJoinByPhone = (Boolean) in.readValue(cl);
        participants = (List<ManualInviteParticipant>) in.readValue(cl);
        passwordSection = (ManualMeetingJoinInformation) in.readValue(cl);
        panelistPasswordSection = (ManualMeetingJoinInformation) in.readValue(cl);
        hostKeySection = (ManualMeetingJoinInformation) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor: a field added, removed or moved
        // must change in both places. writeValue tags each entry with its type so readValue can
        // rebuild it, and flags is not used.
        dest.writeValue(spaceName);
        dest.writeValue(meetingName);
        dest.writeValue(meetingLinkHeader);
        dest.writeValue(meetingLink);
        dest.writeValue(webexMeetingLink);
        dest.writeValue(videoAddress);
        dest.writeValue(skypeUri);
        dest.writeValue(meetingNumber);
        dest.writeValue(tollFreeNumber);
        dest.writeValue(tollNumber);
        dest.writeValue(globalCallInNumberUrl);
        dest.writeValue(tollFreeCallingRestrictionsUrl);

        dest.writeValue(participantsHeader);
        dest.writeValue(callInNumbers);
        dest.writeValue(emails);
        dest.writeValue(meetingInfoSummary);
        dest.writeValue(isPSTNInfoAvailable);
        dest.writeValue(success);

        dest.writeValue(isAbleToCrossLaunch);
        dest.writeValue(showMeetingLink);
        dest.writeValue(showVideoAddress);
        dest.writeValue(showTollFreeNumber);
        dest.writeValue(showTollNumber);
        dest.writeValue(showCallInNumbers);
        dest.writeValue(showGlobalCallInNumberUrl);
        dest.writeValue(showTollFreeCallingRestrictionsUrl);
        dest.writeValue(showMeetingNumber);
        dest.writeValue(showJoinByPhone);
        dest.writeValue(participants);
        dest.writeValue(passwordSection);
        dest.writeValue(panelistPasswordSection);
        dest.writeValue(hostKeySection);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }


    /** Creator for parcelable class ManualMeetingInvite */
    public static final Parcelable.Creator<ManualMeetingInvite> CREATOR = new Parcelable.Creator<ManualMeetingInvite>() {

        @Override
        public ManualMeetingInvite createFromParcel(Parcel in) {
            // Android reaches this through the static CREATOR field when unparceling, and it
            // defers to the Parcel constructor.
            return new ManualMeetingInvite(in);
        }

        @Override
        public ManualMeetingInvite[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's array reading.
            return new ManualMeetingInvite[size];
        }
    };

}
