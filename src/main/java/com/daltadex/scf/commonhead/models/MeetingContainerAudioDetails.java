/*
 * Holds a meeting container's telephony type, a list of call-in numbers and a set of text fields
 * and labels as public fields, and moves them across Android Parcels. writeToParcel writes the
 * sixteen fields with Parcel.writeValue in declaration order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always be changed
 * together. equals and hashCode cover the same sixteen fields, so equal instances hash alike. The
 * no-argument constructor gives every field a non-null value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingContainerAudioDetails implements Parcelable {
    /**
     * Has no initializer, so it stays null when the boolean constructor gets false. The default
     * constructor sets it to the first constant declared in MeetingTelephonyType.
     */
    public MeetingTelephonyType telephonyType;
    /**
     * Like telephonyType, this stays null after the boolean constructor with false; otherwise it
     * starts as an empty ArrayList. equals relies on the list's own equals, which compares element
     * by element.
     */
    public List<CallInNumber> callInNumbers;
    public String callInNumbersLabel = "";
    public String accessCode = "";
    public String accessCodeLabel = "";
    public String audioPassword = "";
    public String audioPasswordLabel = "";
    public String globalCallInNumbersUrl = "";
    public String globalCallInNumbersUrlTagName = "";
    public String tollFreeCallingRestrictionsUrl = "";
    public String tollFreeCallingRestrictionsUrlTagName = "";
    public String hostAccessCode = "";
    public String hostAccessCodeLabel = "";
    public String attendeeAccessCode = "";
    public String attendeeAccessCodeLabel = "";
    public String extTelephonyDescription = "";

    /**
     * Rebuilds an instance written by writeToParcel. Each readValue must match the type and
     * position of the matching writeValue; otherwise a cast throws ClassCastException or fields
     * receive each other's values. This class's loader is passed so the enum and list element
     * types can be resolved.
     */
    public MeetingContainerAudioDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        telephonyType = (MeetingTelephonyType) in.readValue(classLoader);
        //noinspection unchecked
        callInNumbers = (List<CallInNumber>) in.readValue(classLoader);
        callInNumbersLabel = (String) in.readValue(classLoader);
        accessCode = (String) in.readValue(classLoader);
        accessCodeLabel = (String) in.readValue(classLoader);
        audioPassword = (String) in.readValue(classLoader);
        audioPasswordLabel = (String) in.readValue(classLoader);
        globalCallInNumbersUrl = (String) in.readValue(classLoader);
        globalCallInNumbersUrlTagName = (String) in.readValue(classLoader);
        tollFreeCallingRestrictionsUrl = (String) in.readValue(classLoader);
        tollFreeCallingRestrictionsUrlTagName = (String) in.readValue(classLoader);
        hostAccessCode = (String) in.readValue(classLoader);
        hostAccessCodeLabel = (String) in.readValue(classLoader);
        attendeeAccessCode = (String) in.readValue(classLoader);
        attendeeAccessCodeLabel = (String) in.readValue(classLoader);
        extTelephonyDescription = (String) in.readValue(classLoader);
    }

    /**
     * With true every field gets a non-null value. With false the strings keep their ""
     * initializers, while telephonyType and callInNumbers stay null.
     */
    public MeetingContainerAudioDetails(boolean defaults) {
        if (defaults) {
            telephonyType = MeetingTelephonyType.values()[0];
            // Initial capacity is 0; the list grows as numbers are added.
            callInNumbers = new ArrayList<CallInNumber>(0);
            callInNumbersLabel = "";
            accessCode = "";
            accessCodeLabel = "";
            audioPassword = "";
            audioPasswordLabel = "";
            globalCallInNumbersUrl = "";
            globalCallInNumbersUrlTagName = "";
            tollFreeCallingRestrictionsUrl = "";
            tollFreeCallingRestrictionsUrlTagName = "";
            hostAccessCode = "";
            hostAccessCodeLabel = "";
            attendeeAccessCode = "";
            attendeeAccessCodeLabel = "";
            extTelephonyDescription = "";
        }
    }

    /**
     * Delegates to the boolean constructor with true, so no field is left null.
     */
    public MeetingContainerAudioDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        MeetingContainerAudioDetails t = (MeetingContainerAudioDetails) other;
        // Objects.equals treats two null fields as equal and a null against a non-null as unequal,
        // so instances built with false compare without throwing.
        return Objects.equals(this.telephonyType, t.telephonyType)
            && Objects.equals(this.callInNumbers, t.callInNumbers)
            && Objects.equals(this.callInNumbersLabel, t.callInNumbersLabel)
            && Objects.equals(this.accessCode, t.accessCode)
            && Objects.equals(this.accessCodeLabel, t.accessCodeLabel)
            && Objects.equals(this.audioPassword, t.audioPassword)
            && Objects.equals(this.audioPasswordLabel, t.audioPasswordLabel)
            && Objects.equals(this.globalCallInNumbersUrl, t.globalCallInNumbersUrl)
            && Objects.equals(this.globalCallInNumbersUrlTagName, t.globalCallInNumbersUrlTagName)
            && Objects.equals(this.tollFreeCallingRestrictionsUrl, t.tollFreeCallingRestrictionsUrl)
            && Objects.equals(this.tollFreeCallingRestrictionsUrlTagName, t.tollFreeCallingRestrictionsUrlTagName)
            && Objects.equals(this.hostAccessCode, t.hostAccessCode)
            && Objects.equals(this.hostAccessCodeLabel, t.hostAccessCodeLabel)
            && Objects.equals(this.attendeeAccessCode, t.attendeeAccessCode)
            && Objects.equals(this.attendeeAccessCodeLabel, t.attendeeAccessCodeLabel)
            && Objects.equals(this.extTelephonyDescription, t.extTelephonyDescription);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that field's hash, or 31 for
        // null. Starting from 7, the first step gives 31 * 7 + 31 + h = 248 + h. The int
        // arithmetic wraps silently on overflow.
        int result = 7;
        result = 31 * result + Objects.hash(telephonyType);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(callInNumbersLabel);
        result = 31 * result + Objects.hash(accessCode);
        result = 31 * result + Objects.hash(accessCodeLabel);
        result = 31 * result + Objects.hash(audioPassword);
        result = 31 * result + Objects.hash(audioPasswordLabel);
        result = 31 * result + Objects.hash(globalCallInNumbersUrl);
        result = 31 * result + Objects.hash(globalCallInNumbersUrlTagName);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrlTagName);
        result = 31 * result + Objects.hash(hostAccessCode);
        result = 31 * result + Objects.hash(hostAccessCodeLabel);
        result = 31 * result + Objects.hash(attendeeAccessCode);
        result = 31 * result + Objects.hash(attendeeAccessCodeLabel);
        result = 31 * result + Objects.hash(extTelephonyDescription);
        return result;
    }

    @Override
    public String toString() {
        // Only telephonyType appears, passed with its name through LogHelper.debugStringValue; the
        // other fifteen fields are left out of the text.
        return String.format("MeetingContainerAudioDetails{telephonyType=%s}",
            LogHelper.debugStringValue("telephonyType", this.telephonyType));
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no file descriptors among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format read by the Parcel constructor, so a new field must go in
        // the same slot in both. flags is not consulted.
        out.writeValue(this.telephonyType);
        out.writeValue(this.callInNumbers);
        out.writeValue(this.callInNumbersLabel);
        out.writeValue(this.accessCode);
        out.writeValue(this.accessCodeLabel);
        out.writeValue(this.audioPassword);
        out.writeValue(this.audioPasswordLabel);
        out.writeValue(this.globalCallInNumbersUrl);
        out.writeValue(this.globalCallInNumbersUrlTagName);
        out.writeValue(this.tollFreeCallingRestrictionsUrl);
        out.writeValue(this.tollFreeCallingRestrictionsUrlTagName);
        out.writeValue(this.hostAccessCode);
        out.writeValue(this.hostAccessCodeLabel);
        out.writeValue(this.attendeeAccessCode);
        out.writeValue(this.attendeeAccessCodeLabel);
        out.writeValue(this.extTelephonyDescription);
    }

    /**
     * Android looks up this public static field named CREATOR when it unparcels the class, for
     * example from an Intent or Bundle extra.
     */
    public static final Parcelable.Creator<MeetingContainerAudioDetails> CREATOR = new
        Parcelable.Creator<MeetingContainerAudioDetails>() {

        @Override
        public MeetingContainerAudioDetails createFromParcel(Parcel p) {
            // Delegates to the Parcel constructor, which reads fields in writeToParcel's order.
            return new MeetingContainerAudioDetails(p);
        }

        @Override
        public MeetingContainerAudioDetails[] newArray(int size) {
            // The array slots start as null.
            return new MeetingContainerAudioDetails[size];
        }
    };
}
