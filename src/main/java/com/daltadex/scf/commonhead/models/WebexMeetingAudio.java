/*
 * Holds a meeting's audio dial-in details in public mutable fields so the object can be placed in
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the same eighteen values
 * in the same order, because readValue reads purely by position. equals and hashCode cover that
 * same field set, so a field added to one of the four must be added to all of them. The
 * no-argument constructor gives a fully populated object; the boolean constructor with false
 * leaves telephonyType and both lists null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * Webex Audio of a meeting
 */
public class WebexMeetingAudio implements Parcelable {

    /**
     * @see {@link WebexMeetingTelephonyType}
     *
     * Telephony type
     */
    public WebexMeetingTelephonyType telephonyType;

    /**
     * Call-in numbers label
     */
    public String callInNumbersLabel = "";

    /**
     * Call-in numbers
     *
     * @see {@link WebexMeetingCallInNumber}
     */
    public List<WebexMeetingCallInNumber> callInNumbers;

    /**
     * Access code label
     */
    public String accessCodeLabel = "";

    /**
     * Access code
     */
    public String accessCode = "";

    /**
     * Audio password label
     */
    public String audioPasswordLabel = "";

    /**
     * Audio password
     */
    public String audioPassword = "";
    // Global Audio information label
    public String globalCallInNumbersWebLinkTagName = "";
    public String globalCallinNumberWebLink = "";
    // Call-in toll-free numbers restrictions tag name
    public String tollFreeRestrictionWebLinkTagName = "";
    // Call-in toll-free numbers restrictions url
    public String tollFreeRestrictionWebLink = "";
    /**
     * Host and attendee access codes each come as a label plus value pair, the same shape as
     * accessCodeLabel and accessCode, and all four are parceled, compared and hashed.
     */
    public String hostAccessCodeLabel = "";
    public String hostAccessCode = "";
    public String attendeeAccessCodeLabel = "";
    public String attendeeAccessCode = "";
    // Global Callin Number Web Label
    public String globalCallinWebLinkLabel = "";
    public String extTelephonyDescription = "";
    /**Auto dialin sequence, @see{@link AutoDialinSequence}*/
    public List<AutoDialinSequence> autoDialinSequences;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading values back in exactly
     * the written order. A shifted order would throw ClassCastException at a cast or put one
     * string into another field. The class's own loader lets readValue load the element classes of
     * the two lists.
     */
    public WebexMeetingAudio(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        telephonyType = (WebexMeetingTelephonyType) in.readValue(cl);
        callInNumbersLabel = (String) in.readValue(cl);
        callInNumbers = (List<WebexMeetingCallInNumber>) in.readValue(cl);
        accessCodeLabel = (String) in.readValue(cl);
        accessCode = (String) in.readValue(cl);
        audioPasswordLabel = (String) in.readValue(cl);
        audioPassword = (String) in.readValue(cl);
        globalCallInNumbersWebLinkTagName = (String) in.readValue(cl);
        globalCallinNumberWebLink = (String) in.readValue(cl);
        tollFreeRestrictionWebLinkTagName = (String) in.readValue(cl);
        tollFreeRestrictionWebLink = (String) in.readValue(cl);
        hostAccessCodeLabel = (String) in.readValue(cl);
        hostAccessCode = (String) in.readValue(cl);
        attendeeAccessCodeLabel = (String) in.readValue(cl);
        attendeeAccessCode = (String) in.readValue(cl);
        globalCallinWebLinkLabel = (String) in.readValue(cl);
        extTelephonyDescription = (String) in.readValue(cl);
        autoDialinSequences = (List<AutoDialinSequence>) in.readValue(cl);
    }

    /**
     * Delegates to this(true), so a plainly constructed object has no null fields.
     */
    public WebexMeetingAudio() {
        this(true);
    }


    /**
     * With isInitialized false the body is skipped: strings keep their empty-string initializers,
     * but telephonyType, callInNumbers and autoDialinSequences stay null, and writeToParcel writes
     * those nulls as they are.
     */
    public WebexMeetingAudio(boolean isInitialized) {
        if (isInitialized) {
            // values()[0] is the first declared constant, WebexAudio; reordering that enum changes
            // this default.
            this.telephonyType = WebexMeetingTelephonyType.values()[0];
            this.callInNumbersLabel = "";
            // Lists start empty with capacity 0 and stay mutable, so callers can add entries
            // directly.
            this.callInNumbers = new ArrayList<WebexMeetingCallInNumber>(0);
            this.accessCodeLabel = "";
            this.accessCode = "";
            this.audioPasswordLabel = "";
            this.audioPassword = "";
            this.globalCallInNumbersWebLinkTagName = "";
            this.globalCallinNumberWebLink = "";
            this.tollFreeRestrictionWebLinkTagName = "";
            this.tollFreeRestrictionWebLink = "";
            this.hostAccessCodeLabel = "";
            this.hostAccessCode = "";
            this.attendeeAccessCodeLabel = "";
            this.attendeeAccessCode = "";
            this.globalCallinWebLinkLabel = "";
            this.extTelephonyDescription = "";
            this.autoDialinSequences = new ArrayList<>(0);
        }
    }

    /**
     * 0 tells Android the parceled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type so readValue can restore it; flags is not passed
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(telephonyType);
        dest.writeValue(callInNumbersLabel);
        // The list is written element by element through writeValue, so each
        // WebexMeetingCallInNumber is parceled by its own writeToParcel.
        dest.writeValue(callInNumbers);
        dest.writeValue(accessCodeLabel);
        dest.writeValue(accessCode);
        dest.writeValue(audioPasswordLabel);
        dest.writeValue(audioPassword);
        dest.writeValue(globalCallInNumbersWebLinkTagName);
        dest.writeValue(globalCallinNumberWebLink);
        dest.writeValue(tollFreeRestrictionWebLinkTagName);
        dest.writeValue(tollFreeRestrictionWebLink);
        dest.writeValue(hostAccessCodeLabel);
        dest.writeValue(hostAccessCode);
        dest.writeValue(attendeeAccessCodeLabel);
        dest.writeValue(attendeeAccessCode);
        dest.writeValue(globalCallinWebLinkLabel);
        dest.writeValue(extTelephonyDescription);
        dest.writeValue(autoDialinSequences);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain
        // WebexMeetingAudio.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebexMeetingAudio audio = (WebexMeetingAudio) o;
        // Objects.equals treats two nulls as equal and null against a value as unequal. The lists
        // compare element by element in order, so the same call-in numbers in another order are
        // not equal.
        return Objects.equals(this.telephonyType, audio.telephonyType)
                && Objects.equals(this.callInNumbersLabel, audio.callInNumbersLabel)
                && Objects.equals(this.callInNumbers, audio.callInNumbers)
                && Objects.equals(this.accessCodeLabel, audio.accessCodeLabel)
                && Objects.equals(this.accessCode, audio.accessCode)
                && Objects.equals(this.audioPasswordLabel, audio.audioPasswordLabel)
                && Objects.equals(this.audioPassword, audio.audioPassword)
                && Objects.equals(this.globalCallInNumbersWebLinkTagName, audio.globalCallInNumbersWebLinkTagName)
                && Objects.equals(this.globalCallinNumberWebLink, audio.globalCallinNumberWebLink)
                && Objects.equals(this.tollFreeRestrictionWebLinkTagName, audio.tollFreeRestrictionWebLinkTagName)
                && Objects.equals(this.tollFreeRestrictionWebLink, audio.tollFreeRestrictionWebLink)
                && Objects.equals(this.hostAccessCodeLabel, audio.hostAccessCodeLabel)
                && Objects.equals(this.hostAccessCode, audio.hostAccessCode)
                && Objects.equals(this.attendeeAccessCodeLabel, audio.attendeeAccessCodeLabel)
                && Objects.equals(this.attendeeAccessCode, audio.attendeeAccessCode)
                && Objects.equals(this.globalCallinWebLinkLabel, audio.globalCallinWebLinkLabel)
                && Objects.equals(this.extTelephonyDescription, audio.extTelephonyDescription)
                && Objects.equals(this.autoDialinSequences, audio.autoDialinSequences);
    }

    @Override
    public int hashCode() {
        // Folds every field with result = 31 * result + Objects.hash(field), which keeps equal
        // objects hashing alike. Objects.hash of one value is 31 plus its hashCode, or 31 for
        // null. The first step gives 217 + Objects.hash(telephonyType), and an empty string adds
        // 31. Overflow simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(telephonyType);
        result = 31 * result + Objects.hash(callInNumbersLabel);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(accessCodeLabel);
        result = 31 * result + Objects.hash(accessCode);
        result = 31 * result + Objects.hash(audioPasswordLabel);
        result = 31 * result + Objects.hash(audioPassword);
        result = 31 * result + Objects.hash(globalCallInNumbersWebLinkTagName);
        result = 31 * result + Objects.hash(globalCallinNumberWebLink);
        result = 31 * result + Objects.hash(tollFreeRestrictionWebLinkTagName);
        result = 31 * result + Objects.hash(tollFreeRestrictionWebLink);
        result = 31 * result + Objects.hash(hostAccessCodeLabel);
        result = 31 * result + Objects.hash(hostAccessCode);
        result = 31 * result + Objects.hash(attendeeAccessCodeLabel);
        result = 31 * result + Objects.hash(attendeeAccessCode);
        result = 31 * result + Objects.hash(globalCallinWebLinkLabel);
        result = 31 * result + Objects.hash(extTelephonyDescription);
        result = 31 * result + Objects.hash(autoDialinSequences);
        return result;
    }

    @Override
    public String toString() {
        // Only telephonyType appears, formatted by LogHelper.debugStringValue; codes, passwords
        // and numbers are left out.
        return String.format("WebexMeetingAudio{telephonyType=%s}", LogHelper.debugStringValue("telephonyType", telephonyType));
    }


    /**
     * Android's Parcelable contract requires this static CREATOR. createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<WebexMeetingAudio> CREATOR = new Creator<WebexMeetingAudio>() {
        @Override
        public WebexMeetingAudio createFromParcel(Parcel in) {
            return new WebexMeetingAudio(in);
        }

        @Override
        public WebexMeetingAudio[] newArray(int size) {
            return new WebexMeetingAudio[size];
        }
    };


}
