/*
 * Holds the join-options tab state as public fields (toggle flags, display text, phone-number
 * lists and nested setting objects) and carries it across Android Parcels. The no-argument
 * constructor gives non-null nested objects and lists. Passing false leaves those reference fields
 * null so the caller can fill them. writeToParcel and the Parcel constructor must list all
 * twenty-three fields in exactly the same sequence, because the parcel stores values without field
 * names. equals and hashCode cover the same twenty-three fields, so instances that compare equal
 * also hash alike, while toString reports only the audio connections.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Meeting join options tab model object
 */
public class MeetingJoinOptionsTab implements Parcelable {
    // audio/video area and MoveMeetingOption Area
    public AudioConnections audioConnections;
    public boolean useLastSettigsChecked = false;
    public boolean muteMeChecked = false;
    public boolean pstnMuteMeChecked = false;
    public boolean useInternalPhoneNumberChecked = false;
    public boolean noPressOneChecked = false;
    public boolean noPressOneCheckedLastUsed = false;
    /**
     * Unlike the other flags this one starts true, and every boolean initializer here applies
     * under both constructor flag values.
     */
    public boolean startVideoEnabled = true;
    public boolean startVideoChecked = false;
    public boolean videoConnectionPolicyLabelVisible = false;
    /**
     * Field initializers run before any constructor body, so this and the other string fields are
     * the empty string even when the constructor is given false.
     */
    public String videoConnectionPolicyText = "";
    public boolean webexButtonVisible = false;
    public boolean webexButtonEnabled = false;
    public ScheduledMeetingNotifications webexButtonNotifications;
    public MoveMeetingSetting moveMeetingSetting;

    //  Manage Meeting use Audio Connection Area
    public CallMePhoneNumber callMePhoneNumber;
    /**
     * These lists are null after construction with false and empty otherwise; readValue in the
     * Parcel constructor may also restore them as null if null was written.
     */
    public List<MeetingPhoneNumber> savedPhoneNumbers;
    public List<MeetingPhoneNumber> recentPhoneNumbers;
    public CallMePhoneNumber lastUsedCallMePhoneNumber;
    public String webManagePhoneNumbersLink = "";

    // View mode management area
    public String heading = "";

    //  Preference Area
    public ClosedCaptionPreferenceSetting closedCaptionPreferenceSetting;
    public LeaveMeetingPreferenceSetting leaveMeetingPreferenceSetting;

    /**
     * Constructor which does not create blank references when flag is set to false
     * @param createEmpty - should create blank sub-objects
     */
    public MeetingJoinOptionsTab(boolean createEmpty) {
        // With false, only the object and list fields stay null; strings and booleans keep their
        // initializer values.
        if (createEmpty) {
            this.audioConnections = new AudioConnections();
            this.videoConnectionPolicyText = "";
            this.webexButtonNotifications = new ScheduledMeetingNotifications();
            this.moveMeetingSetting = new MoveMeetingSetting();
            this.callMePhoneNumber = new CallMePhoneNumber();
            // Capacity zero means the list allocates room only when the first number is added.
            this.savedPhoneNumbers = new ArrayList<>(0);
            this.recentPhoneNumbers = new ArrayList<>(0);
            this.lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            this.webManagePhoneNumbersLink = "";
            this.closedCaptionPreferenceSetting = new ClosedCaptionPreferenceSetting();
            this.leaveMeetingPreferenceSetting = new LeaveMeetingPreferenceSetting();
            this.heading = "";
        }
    }

    /**
     * Constructor which creates blank references for all sub-objects that
     * can't be null
     */
    public MeetingJoinOptionsTab() {
        this(true);
    }

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. Adding,
     * removing or reordering a field on one side only shifts every later read, which yields wrong
     * values or a ClassCastException at one of the casts.
     */
    public MeetingJoinOptionsTab(Parcel in) {
        // readValue needs a class loader that can find the nested model classes when it recreates
        // them from the parcel.
        final ClassLoader cls = getClass().getClassLoader();
        audioConnections = (AudioConnections) in.readValue(cls);
        // writeValue boxed each primitive flag, so it comes back as a non-null Boolean and unboxes
        // without error.
        useLastSettigsChecked = (Boolean) in.readValue(cls);
        muteMeChecked = (Boolean) in.readValue(cls);
        pstnMuteMeChecked = (Boolean) in.readValue(cls);
        useInternalPhoneNumberChecked = (Boolean) in.readValue(cls);
        noPressOneChecked = (Boolean) in.readValue(cls);
        noPressOneCheckedLastUsed = (Boolean) in.readValue(cls);
        startVideoEnabled = (Boolean) in.readValue(cls);
        startVideoChecked = (Boolean) in.readValue(cls);

        videoConnectionPolicyLabelVisible = (Boolean) in.readValue(cls);
        videoConnectionPolicyText = (String) in.readValue(cls);
        webexButtonVisible = (Boolean) in.readValue(cls);
        webexButtonEnabled = (Boolean) in.readValue(cls);
        webexButtonNotifications = (ScheduledMeetingNotifications) in.readValue(cls);
        moveMeetingSetting = (MoveMeetingSetting) in.readValue(cls);
        callMePhoneNumber = (CallMePhoneNumber) in.readValue(cls);
        // readValue returns an untyped list, so this cast is unchecked; a wrong element type would
        // only fail later, when an element is used.
        savedPhoneNumbers = (List<MeetingPhoneNumber>) in.readValue(cls);
        recentPhoneNumbers = (List<MeetingPhoneNumber>) in.readValue(cls);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(cls);
        webManagePhoneNumbersLink = (String) in.readValue(cls);
        closedCaptionPreferenceSetting = (ClosedCaptionPreferenceSetting) in.readValue(cls);
        leaveMeetingPreferenceSetting = (LeaveMeetingPreferenceSetting) in.readValue(cls);
        heading = (String) in.readValue(cls);
    }

    @Override
    public int describeContents() {

        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Each writeValue call tags the value with its type, so null references are also written
        // and read back as null.
        parcel.writeValue(audioConnections);
        parcel.writeValue(useLastSettigsChecked);
        parcel.writeValue(muteMeChecked);
        parcel.writeValue(pstnMuteMeChecked);
        parcel.writeValue(useInternalPhoneNumberChecked);
        parcel.writeValue(noPressOneChecked);
        parcel.writeValue(noPressOneCheckedLastUsed);

        parcel.writeValue(startVideoEnabled);
        parcel.writeValue(startVideoChecked);

        parcel.writeValue(videoConnectionPolicyLabelVisible);
        parcel.writeValue(videoConnectionPolicyText);
        parcel.writeValue(webexButtonVisible);
        parcel.writeValue(webexButtonEnabled);
        parcel.writeValue(webexButtonNotifications);
        parcel.writeValue(moveMeetingSetting);
        parcel.writeValue(callMePhoneNumber);
        parcel.writeValue(savedPhoneNumbers);
        parcel.writeValue(recentPhoneNumbers);
        parcel.writeValue(lastUsedCallMePhoneNumber);
        parcel.writeValue(webManagePhoneNumbersLink);
        parcel.writeValue(closedCaptionPreferenceSetting);
        parcel.writeValue(leaveMeetingPreferenceSetting);
        parcel.writeValue(heading);
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels an instance, for
     * example from an Intent or Bundle.
     */
    public static final Creator<MeetingJoinOptionsTab> CREATOR = new Creator<MeetingJoinOptionsTab>() {
        @Override
        public MeetingJoinOptionsTab createFromParcel(Parcel in) {

            return new MeetingJoinOptionsTab(in);
        }

        @Override
        public MeetingJoinOptionsTab[] newArray(int size) {

            // Returns an array of nulls of the requested size.
            return new MeetingJoinOptionsTab[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing runtime classes instead of using instanceof means a subclass instance never
        // equals a plain one, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingJoinOptionsTab model = (MeetingJoinOptionsTab) obj;

        // Objects.equals treats two nulls as equal, so instances built with false can still match;
        // nested objects and lists are compared with their own equals.
        return (Objects.equals(this.audioConnections, model.audioConnections) && Objects.equals(this.useLastSettigsChecked, model.useLastSettigsChecked)
                && Objects.equals(this.muteMeChecked, model.muteMeChecked)
                && Objects.equals(this.pstnMuteMeChecked, model.pstnMuteMeChecked)
                && Objects.equals(this.useInternalPhoneNumberChecked, model.useInternalPhoneNumberChecked)
                && Objects.equals(this.noPressOneChecked, model.noPressOneChecked)
                && Objects.equals(this.noPressOneCheckedLastUsed, model.noPressOneCheckedLastUsed)
                && Objects.equals(this.startVideoEnabled, model.startVideoEnabled)
                && Objects.equals(this.startVideoChecked, model.startVideoChecked)

                && Objects.equals(this.videoConnectionPolicyLabelVisible, model.videoConnectionPolicyLabelVisible)
                && Objects.equals(this.videoConnectionPolicyText, model.videoConnectionPolicyText)
                && Objects.equals(this.webexButtonVisible, model.webexButtonVisible) && Objects.equals(this.webexButtonEnabled, model.webexButtonEnabled)
                && Objects.equals(this.webexButtonNotifications, model.webexButtonNotifications) && Objects.equals(this.moveMeetingSetting, model.moveMeetingSetting)
                && Objects.equals(this.callMePhoneNumber, model.callMePhoneNumber) && Objects.equals(this.savedPhoneNumbers, model.savedPhoneNumbers)
                && Objects.equals(this.recentPhoneNumbers, model.recentPhoneNumbers) && Objects.equals(this.lastUsedCallMePhoneNumber, model.lastUsedCallMePhoneNumber)
                && Objects.equals(this.webManagePhoneNumbersLink, model.webManagePhoneNumbersLink)
                && Objects.equals(this.closedCaptionPreferenceSetting, model.closedCaptionPreferenceSetting)
                && Objects.equals(this.leaveMeetingPreferenceSetting, model.leaveMeetingPreferenceSetting)
                && Objects.equals(this.heading, model.heading));
    }

    @Override
    public int hashCode() {
        // Objects.hash(x) wraps x in a one-element array and gives 31 + x.hashCode(), or 31 for
        // null. A null audioConnections takes 7 to 31*7 + 31 = 248. A false flag (Boolean hash
        // 1237) then gives 31*248 + 1268 = 8956. Overflow simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(audioConnections);
        result = 31 * result + Objects.hash(useLastSettigsChecked);
        result = 31 * result + Objects.hash(muteMeChecked);
        result = 31 * result + Objects.hash(pstnMuteMeChecked);
        result = 31 * result + Objects.hash(useInternalPhoneNumberChecked);
        result = 31 * result + Objects.hash(noPressOneChecked);
        result = 31 * result + Objects.hash(noPressOneCheckedLastUsed);
        result = 31 * result + Objects.hash(startVideoEnabled);
        result = 31 * result + Objects.hash(startVideoChecked);
        result = 31 * result + Objects.hash(videoConnectionPolicyLabelVisible);
        result = 31 * result + Objects.hash(videoConnectionPolicyText);
        result = 31 * result + Objects.hash(webexButtonVisible);
        result = 31 * result + Objects.hash(webexButtonEnabled);
        result = 31 * result + Objects.hash(webexButtonNotifications);
        result = 31 * result + Objects.hash(moveMeetingSetting);
        result = 31 * result + Objects.hash(callMePhoneNumber);
        result = 31 * result + Objects.hash(savedPhoneNumbers);
        result = 31 * result + Objects.hash(recentPhoneNumbers);
        result = 31 * result + Objects.hash(lastUsedCallMePhoneNumber);
        result = 31 * result + Objects.hash(webManagePhoneNumbersLink);
        result = 31 * result + Objects.hash(closedCaptionPreferenceSetting);
        result = 31 * result + Objects.hash(leaveMeetingPreferenceSetting);
        result = 31 * result + Objects.hash(heading);
        return result;
    }

    @Override
    public String toString() {
        // Only audioConnections, passed through LogHelper, appears in the output; the other fields
        // are never printed.
        return String.format("MeetingJoinOptionsTab{audioConnections=%s}", LogHelper.debugStringValue("audioConnections", audioConnections));
    }
}
