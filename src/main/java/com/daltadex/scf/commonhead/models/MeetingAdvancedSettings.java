/*
 * Groups the advanced meeting settings: the current and available session types, option objects
 * for session type, audio, schedule and security, two display strings and two flags. It carries
 * them across Android process boundaries as a Parcelable, writing all ten fields in one fixed
 * order that the parcel constructor reads back. equals and hashCode reach into the nested option
 * objects through their own equals and hashCode, so two settings are equal only when each nested
 * object's equals agrees. toString prints only currentMeetingSessionType.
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

public class MeetingAdvancedSettings implements Parcelable {
    /**
     * Set only by blank initialization, to a fresh MeetingSessionType, or by the parcel
     * constructor; otherwise it is null.
     */
    public MeetingSessionType currentMeetingSessionType;
    /**
     * Blank initialization makes this an empty list; the parcel constructor takes the list read
     * back by readValue.
     */
    public List<MeetingSessionType> meetingSessionTypes;
    /**
     * This field and the next three option objects stay null unless blank initialization builds
     * each one from its no-argument constructor or a parcel supplies them.
     */
    public MeetingAdvancedSettingsMeetingSessionType meetingSessionTypeOption;
    public MeetingAdvancedSettingsAudioOption audioOption;
    public MeetingAdvancedSettingsScheduleOption scheduleOption;
    public MeetingAdvancedSettingsSecurityOption securityOption;
    /**
     * The text of "Schedule using WebEx site (supports all site configuration advanced options)"
     */
    @NonNull
    public String scheduleUsingWebexSiteText = "";
    /**
     * The tooltip of "Schedule using WebEx site (supports all site configuration advanced options)"
     */
    @NonNull
    public String scheduleUsingWebexSiteTooltip = "";
    /**
     * Check whether this is a public meeting or not
     */
    public boolean checkPublicMeeting = false;
    /**
     * Check whether the new advanced options are supported or not
     */
    public boolean supportMostUsedAdvancedOptions = false;

    /**
     * With false, the six object fields stay null; the strings still hold the empty string and
     * both flags stay false from their initializers.
     */
    public MeetingAdvancedSettings(boolean blankInitialization) {
        if (blankInitialization) {
            this.currentMeetingSessionType = new MeetingSessionType();
            this.meetingSessionTypes = new ArrayList<>(0);
            this.meetingSessionTypeOption = new MeetingAdvancedSettingsMeetingSessionType();
            this.audioOption = new MeetingAdvancedSettingsAudioOption();
            this.scheduleOption = new MeetingAdvancedSettingsScheduleOption();
            this.securityOption = new MeetingAdvancedSettingsSecurityOption();
            this.scheduleUsingWebexSiteText = "";
            this.scheduleUsingWebexSiteTooltip = "";
        }
    }

    public MeetingAdvancedSettings() {
        this(true);
    }

    /**
     * Reads the ten slots in the exact order writeToParcel writes them. Each cast takes the next
     * slot, so a new field must be added at the same position in both methods.
     */
    public MeetingAdvancedSettings(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.currentMeetingSessionType = (MeetingSessionType) in.readValue(cl);
        this.meetingSessionTypes = (List<MeetingSessionType>) in.readValue(cl);
        this.meetingSessionTypeOption = (MeetingAdvancedSettingsMeetingSessionType) in.readValue(cl);
        this.audioOption = (MeetingAdvancedSettingsAudioOption) in.readValue(cl);
        this.scheduleOption = (MeetingAdvancedSettingsScheduleOption) in.readValue(cl);
        this.securityOption = (MeetingAdvancedSettingsSecurityOption) in.readValue(cl);
        this.scheduleUsingWebexSiteText = (String) in.readValue(cl);
        this.scheduleUsingWebexSiteTooltip = (String) in.readValue(cl);
        // Both flags were written boxed, so these casts unbox a value that is present.
        this.checkPublicMeeting = (boolean) in.readValue(cl);
        this.supportMostUsedAdvancedOptions = (boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingAdvancedSettings tempObj = (MeetingAdvancedSettings) obj;
        // Objects.equals treats two nulls as equal, so two instances built with
        // blankInitialization false are equal to each other.
        return Objects.equals(this.currentMeetingSessionType, tempObj.currentMeetingSessionType) &&
                Objects.equals(this.meetingSessionTypes, tempObj.meetingSessionTypes) &&
                Objects.equals(this.meetingSessionTypeOption, tempObj.meetingSessionTypeOption) &&
                Objects.equals(this.audioOption, tempObj.audioOption) &&
                Objects.equals(this.scheduleOption, tempObj.scheduleOption) &&
                Objects.equals(this.securityOption, tempObj.securityOption) &&
                Objects.equals(this.scheduleUsingWebexSiteText, tempObj.scheduleUsingWebexSiteText) &&
                Objects.equals(this.scheduleUsingWebexSiteTooltip, tempObj.scheduleUsingWebexSiteTooltip) &&
                Objects.equals(this.checkPublicMeeting, tempObj.checkPublicMeeting) &&
                Objects.equals(this.supportMostUsedAdvancedOptions, tempObj.supportMostUsedAdvancedOptions);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies the running hash by 31 before adding the next field's Objects.hash,
        // so field order matters. A null field adds 31 and a false flag adds 31+1237 = 1268.
        hash = 31 * hash + Objects.hash(this.currentMeetingSessionType);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypes);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypeOption);
        hash = 31 * hash + Objects.hash(this.audioOption);
        hash = 31 * hash + Objects.hash(this.scheduleOption);
        hash = 31 * hash + Objects.hash(this.securityOption);
        hash = 31 * hash + Objects.hash(this.scheduleUsingWebexSiteText);
        hash = 31 * hash + Objects.hash(this.scheduleUsingWebexSiteTooltip);
        hash = 31 * hash + Objects.hash(this.checkPublicMeeting);
        hash = 31 * hash + Objects.hash(this.supportMostUsedAdvancedOptions);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettings{" +
                        "currentMeetingSessionType=%s" +
                        "}",
                LogHelper.debugStringValue("currentMeetingSessionType", this.currentMeetingSessionType));
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // This order is the contract with the parcel constructor. The nested objects go through
        // writeValue, so each one must be a type that Parcel can write.
        parcel.writeValue(this.currentMeetingSessionType);
        parcel.writeValue(this.meetingSessionTypes);
        parcel.writeValue(this.meetingSessionTypeOption);
        parcel.writeValue(this.audioOption);
        parcel.writeValue(this.scheduleOption);
        parcel.writeValue(this.securityOption);
        parcel.writeValue(this.scheduleUsingWebexSiteText);
        parcel.writeValue(this.scheduleUsingWebexSiteTooltip);
        parcel.writeValue(this.checkPublicMeeting);
        parcel.writeValue(this.supportMostUsedAdvancedOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild a parcelled instance, and newArray to get an
     * array of nulls for the caller to fill.
     */
    public static final Creator<MeetingAdvancedSettings> CREATOR = new Creator<MeetingAdvancedSettings>() {
        @Override
        public MeetingAdvancedSettings createFromParcel(@NonNull Parcel in) {
            return new MeetingAdvancedSettings(in);
        }

        @Override
        public MeetingAdvancedSettings[] newArray(int size) {
            return new MeetingAdvancedSettings[size];
        }
    };
}
