/*
 * Holds everything shown for a personal room's meeting details as one flat, mutable record that
 * can be passed between Android components as a Parcel: labels, values and show flags for the
 * invite, link, meeting number, host PIN, video and phone joining, access code and two linked
 * pages, plus a summary string. Every field is public, so callers fill and read it directly.
 * writeToParcel and the Parcel constructor must list the fields in the same order. equals and
 * hashCode must cover the same fields. Adding a field therefore means changing the defaults
 * constructor, equals, hashCode, writeToParcel and the Parcel constructor together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalRoomMeetingInfo implements Parcelable {

    public String meetingName;

    public String meetingNameDescription;


    /**
     * Defaults to true, as does showCopyMeetingLinkButton; every other show flag starts false.
     */
    public boolean showCopyInviteButton;

    public String copyInviteButtonAccText;

    public String copyInviteButtonAccDescText;

    public String copyInviteButtonTip;


    public String meetingLinkName;

    public String meetingLink;

    public boolean showMeetingLink;

    public boolean showCopyMeetingLinkButton;

    public String copyMeetingLinkButtonAccText;

    public String copyMeetingLinkButtonAccDescText;

    public String copyMeetingLinkButtonTip;


    public String meetingNumberName;

    public String meetingNumber;

    public boolean showMeetingNumber;


    public String hostPinName;

    public String hostPin;

    public boolean showHostPin;


    public String joinByVideoTitle;

    public String joinByVideoDesc;

    public String joinByVideoSubDesc;

    public boolean showJoinByVideo;

    public boolean showJoinByVideoDesc;

    public boolean showJoinByVideoSubDesc;


    public String joinByPhoneTitle;

    /**
     * Null when the object is built with init false, so readers must not assume a list is present.
     * Element order matters to equals and hashCode.
     */
    public List<String> phoneNumbers;

    public boolean showJoinByPhone;


    public String accessCodeName;

    public String accessCode;

    public boolean showAccessCode;


    public String globalCallInNumbersName;

    public String globalCallInNumbersUrl;

    public boolean showGlobalCallInNumbersUrl;


    public String tollFreeCallingRestrictionsName;

    public String tollFreeCallingRestrictionsUrl;

    public boolean showTollFreeCallingRestrictionsUrl;


    public String summary;

    /**
     * Sets every String to "" and every flag to a fixed default. The init flag only decides
     * whether phoneNumbers gets an empty list, so new PersonalRoomMeetingInfo(false) differs from
     * the no-argument form only by a null phoneNumbers.
     */
    public PersonalRoomMeetingInfo(boolean init){
        this.meetingName = "";

        this.meetingNameDescription = "";


        this.showCopyInviteButton = true;

        this.copyInviteButtonAccText = "";

        this.copyInviteButtonAccDescText = "";

        this.copyInviteButtonTip = "";


        this.meetingLinkName = "";

        this.meetingLink = "";

        this.showMeetingLink = false;

        this.showCopyMeetingLinkButton = true;

        this.copyMeetingLinkButtonAccText = "";

        this.copyMeetingLinkButtonAccDescText = "";

        this.copyMeetingLinkButtonTip = "";


        this.meetingNumberName = "";

        this.meetingNumber = "";

        this.showMeetingNumber = false;


        this.hostPinName = "";

        this.hostPin = "";

        this.showHostPin = false;


        this.joinByVideoTitle = "";

        this.joinByVideoDesc = "";

        this.joinByVideoSubDesc = "";

        this.showJoinByVideo = false;

        this.showJoinByVideoDesc = false;

        this.showJoinByVideoSubDesc = false;


        this.joinByPhoneTitle = "";

        // The list starts with capacity zero, so an instance that never receives numbers allocates
        // no backing slots.
        if (init) {
            this.phoneNumbers = new ArrayList<>(0);
        }

        this.showJoinByPhone = false;


        this.accessCodeName = "";

        this.accessCode = "";

        this.showAccessCode = false;


        this.globalCallInNumbersName = "";

        this.globalCallInNumbersUrl = "";

        this.showGlobalCallInNumbersUrl = false;


        this.tollFreeCallingRestrictionsName = "";

        this.tollFreeCallingRestrictionsUrl = "";

        this.showTollFreeCallingRestrictionsUrl = false;


        this.summary = "";
    }

    /**
     * Gives the fully defaulted instance, including an empty phoneNumbers list.
     */
    public PersonalRoomMeetingInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PersonalRoomMeetingInfo that = (PersonalRoomMeetingInfo) o;
        return    Objects.equals(meetingName, that.meetingName)
                && Objects.equals(meetingNameDescription, that.meetingNameDescription)
                && Objects.equals(showCopyInviteButton, that.showCopyInviteButton)
                && Objects.equals(copyInviteButtonAccText, that.copyInviteButtonAccText)
                && Objects.equals(copyInviteButtonAccDescText, that.copyInviteButtonAccDescText)
                && Objects.equals(copyInviteButtonTip, that.copyInviteButtonTip)
                && Objects.equals(meetingLinkName, that.meetingLinkName)
                && Objects.equals(meetingLink, that.meetingLink)
                && Objects.equals(showMeetingLink, that.showMeetingLink)
                && Objects.equals(showCopyMeetingLinkButton, that.showCopyMeetingLinkButton)
                && Objects.equals(copyMeetingLinkButtonAccText, that.copyMeetingLinkButtonAccText)
                && Objects.equals(copyMeetingLinkButtonAccDescText, that.copyMeetingLinkButtonAccDescText)
                && Objects.equals(copyMeetingLinkButtonTip, that.copyMeetingLinkButtonTip)
                && Objects.equals(meetingNumberName, that.meetingNumberName)
                && Objects.equals(meetingNumber, that.meetingNumber)
                && Objects.equals(showMeetingNumber, that.showMeetingNumber)
                && Objects.equals(hostPinName, that.hostPinName)
                && Objects.equals(hostPin, that.hostPin)
                && Objects.equals(showHostPin, that.showHostPin)
                && Objects.equals(joinByVideoTitle, that.joinByVideoTitle)
                && Objects.equals(joinByVideoDesc, that.joinByVideoDesc)
                && Objects.equals(joinByVideoSubDesc, that.joinByVideoSubDesc)
                && Objects.equals(showJoinByVideo, that.showJoinByVideo)
                && Objects.equals(showJoinByVideoDesc, that.showJoinByVideoDesc)
                && Objects.equals(showJoinByVideoSubDesc, that.showJoinByVideoSubDesc)
                && Objects.equals(joinByPhoneTitle, that.joinByPhoneTitle)
                && Objects.equals(phoneNumbers, that.phoneNumbers)
                && Objects.equals(showJoinByPhone, that.showJoinByPhone)
                && Objects.equals(accessCodeName, that.accessCodeName)
                && Objects.equals(accessCode, that.accessCode)
                && Objects.equals(showAccessCode, that.showAccessCode)
                && Objects.equals(globalCallInNumbersName, that.globalCallInNumbersName)
                && Objects.equals(globalCallInNumbersUrl, that.globalCallInNumbersUrl)
                && Objects.equals(showGlobalCallInNumbersUrl, that.showGlobalCallInNumbersUrl)
                && Objects.equals(tollFreeCallingRestrictionsName, that.tollFreeCallingRestrictionsName)
                && Objects.equals(tollFreeCallingRestrictionsUrl, that.tollFreeCallingRestrictionsUrl)
                && Objects.equals(showTollFreeCallingRestrictionsUrl, that.showTollFreeCallingRestrictionsUrl)
                && Objects.equals(summary, that.summary)
        ;
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument returns 31 plus that value's hash, or 31 for null, so
        // each step is result = 31 * result + 31 + h. For example, the final summary step with ""
        // adds just 31 to 31 times the running total. The fields are the same as in equals, which
        // keeps equal objects on equal hashes; int overflow simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(meetingName);
        result = 31 * result + Objects.hash(meetingNameDescription);
        result = 31 * result + Objects.hash(showCopyInviteButton);
        result = 31 * result + Objects.hash(copyInviteButtonAccText);
        result = 31 * result + Objects.hash(copyInviteButtonAccDescText);
        result = 31 * result + Objects.hash(copyInviteButtonTip);
        result = 31 * result + Objects.hash(meetingLinkName);
        result = 31 * result + Objects.hash(meetingLink);
        result = 31 * result + Objects.hash(showMeetingLink);
        result = 31 * result + Objects.hash(showCopyMeetingLinkButton);
        result = 31 * result + Objects.hash(copyMeetingLinkButtonAccText);
        result = 31 * result + Objects.hash(copyMeetingLinkButtonAccDescText);
        result = 31 * result + Objects.hash(copyMeetingLinkButtonTip);
        result = 31 * result + Objects.hash(meetingNumberName);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(showMeetingNumber);
        result = 31 * result + Objects.hash(hostPinName);
        result = 31 * result + Objects.hash(hostPin);
        result = 31 * result + Objects.hash(showHostPin);
        result = 31 * result + Objects.hash(joinByVideoTitle);
        result = 31 * result + Objects.hash(joinByVideoDesc);
        result = 31 * result + Objects.hash(joinByVideoSubDesc);
        result = 31 * result + Objects.hash(showJoinByVideo);
        result = 31 * result + Objects.hash(showJoinByVideoDesc);
        result = 31 * result + Objects.hash(showJoinByVideoSubDesc);
        result = 31 * result + Objects.hash(joinByPhoneTitle);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(showJoinByPhone);
        result = 31 * result + Objects.hash(accessCodeName);
        result = 31 * result + Objects.hash(accessCode);
        result = 31 * result + Objects.hash(showAccessCode);
        result = 31 * result + Objects.hash(globalCallInNumbersName);
        result = 31 * result + Objects.hash(globalCallInNumbersUrl);
        result = 31 * result + Objects.hash(showGlobalCallInNumbersUrl);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsName);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(showTollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(summary);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingName goes into the text, and it passes through LogHelper.debugStringValue
        // first. Every other field is left out of the string.
        return String.format("PersonalRoomMeetingInfo{meetingName=%s}"
                , LogHelper.debugStringValue("meetingName", meetingName)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.meetingName);
        dest.writeValue(this.meetingNameDescription);
        dest.writeValue(this.showCopyInviteButton);
        dest.writeValue(this.copyInviteButtonAccText);
        dest.writeValue(this.copyInviteButtonAccDescText);
        dest.writeValue(this.copyInviteButtonTip);
        dest.writeValue(this.meetingLinkName);
        dest.writeValue(this.meetingLink);
        dest.writeValue(this.showMeetingLink);
        dest.writeValue(this.showCopyMeetingLinkButton);
        dest.writeValue(this.copyMeetingLinkButtonAccText);
        dest.writeValue(this.copyMeetingLinkButtonAccDescText);
        dest.writeValue(this.copyMeetingLinkButtonTip);
        dest.writeValue(this.meetingNumberName);
        dest.writeValue(this.meetingNumber);
        dest.writeValue(this.showMeetingNumber);
        dest.writeValue(this.hostPinName);
        dest.writeValue(this.hostPin);
        dest.writeValue(this.showHostPin);
        dest.writeValue(this.joinByVideoTitle);
        dest.writeValue(this.joinByVideoDesc);
        dest.writeValue(this.joinByVideoSubDesc);
        dest.writeValue(this.showJoinByVideo);
        dest.writeValue(this.showJoinByVideoDesc);
        dest.writeValue(this.showJoinByVideoSubDesc);
        dest.writeValue(this.joinByPhoneTitle);
        dest.writeValue(this.phoneNumbers);
        dest.writeValue(this.showJoinByPhone);
        dest.writeValue(this.accessCodeName);
        dest.writeValue(this.accessCode);
        dest.writeValue(this.showAccessCode);
        dest.writeValue(this.globalCallInNumbersName);
        dest.writeValue(this.globalCallInNumbersUrl);
        dest.writeValue(this.showGlobalCallInNumbersUrl);
        dest.writeValue(this.tollFreeCallingRestrictionsName);
        dest.writeValue(this.tollFreeCallingRestrictionsUrl);
        dest.writeValue(this.showTollFreeCallingRestrictionsUrl);
        dest.writeValue(this.summary);
    }

    /**
     * The Parcelable contract requires this static field to be named CREATOR so the platform can
     * rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<PersonalRoomMeetingInfo> CREATOR = new Creator<PersonalRoomMeetingInfo>() {
        @Override
        public PersonalRoomMeetingInfo createFromParcel(Parcel in) {
            return new PersonalRoomMeetingInfo(in);
        }

        @Override
        public PersonalRoomMeetingInfo[] newArray(int size) {
            return new PersonalRoomMeetingInfo[size];
        }
    };

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A mismatch either
     * throws a ClassCastException or silently shifts values into the wrong fields. The (Boolean)
     * casts unbox into primitives, so a null in a flag position would throw.
     */
    public PersonalRoomMeetingInfo(Parcel in) {
        // This class's loader is passed to every readValue so that nested types written with
        // writeValue can be resolved.
        ClassLoader loader = this.getClass().getClassLoader();
        this.meetingName = (String) in.readValue(loader);
        this.meetingNameDescription = (String) in.readValue(loader);
        this.showCopyInviteButton = (Boolean) in.readValue(loader);
        this.copyInviteButtonAccText = (String) in.readValue(loader);
        this.copyInviteButtonAccDescText = (String) in.readValue(loader);
        this.copyInviteButtonTip = (String) in.readValue(loader);
        this.meetingLinkName = (String) in.readValue(loader);
        this.meetingLink = (String) in.readValue(loader);
        this.showMeetingLink = (Boolean) in.readValue(loader);
        this.showCopyMeetingLinkButton = (Boolean) in.readValue(loader);
        this.copyMeetingLinkButtonAccText = (String) in.readValue(loader);
        this.copyMeetingLinkButtonAccDescText = (String) in.readValue(loader);
        this.copyMeetingLinkButtonTip = (String) in.readValue(loader);
        this.meetingNumberName = (String) in.readValue(loader);
        this.meetingNumber = (String) in.readValue(loader);
        this.showMeetingNumber = (Boolean) in.readValue(loader);
        this.hostPinName = (String) in.readValue(loader);
        this.hostPin = (String) in.readValue(loader);
        this.showHostPin = (Boolean) in.readValue(loader);
        this.joinByVideoTitle = (String) in.readValue(loader);
        this.joinByVideoDesc = (String) in.readValue(loader);
        this.joinByVideoSubDesc = (String) in.readValue(loader);
        this.showJoinByVideo = (Boolean) in.readValue(loader);
        this.showJoinByVideoDesc = (Boolean) in.readValue(loader);
        this.showJoinByVideoSubDesc = (Boolean) in.readValue(loader);
        this.joinByPhoneTitle = (String) in.readValue(loader);
        // The raw List cast leaves the elements unchecked, so a sender that wrote non-String items
        // would only fail when an element is used as a String.
        this.phoneNumbers = (List) in.readValue(loader);
        this.showJoinByPhone = (Boolean) in.readValue(loader);
        this.accessCodeName = (String) in.readValue(loader);
        this.accessCode = (String) in.readValue(loader);
        this.showAccessCode = (Boolean) in.readValue(loader);
        this.globalCallInNumbersName = (String) in.readValue(loader);
        this.globalCallInNumbersUrl = (String) in.readValue(loader);
        this.showGlobalCallInNumbersUrl = (Boolean) in.readValue(loader);
        this.tollFreeCallingRestrictionsName = (String) in.readValue(loader);
        this.tollFreeCallingRestrictionsUrl = (String) in.readValue(loader);
        this.showTollFreeCallingRestrictionsUrl = (Boolean) in.readValue(loader);
        this.summary = (String) in.readValue(loader);
    }

}
