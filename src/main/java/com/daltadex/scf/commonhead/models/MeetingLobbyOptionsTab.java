/*
 * Carries the lobby options tab's visibility flag, notification sound settings, a nested
 * AlertSoundsOptions and customized lobby texts as an Android Parcelable. The ten fields are
 * written to and read from a Parcel in one fixed order, and equals and hashCode cover all ten with
 * the same list. The default constructor creates the nested sound options, the constructor given
 * false leaves it null, and the Parcel constructor takes whatever was parceled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingLobbyOptionsTab implements Parcelable {
    public boolean isVisible = false;
    public String notificationSoundTitle = "";
    public String checkBoxStringVaule = "";
    public boolean lobbyNotificationSoundEnabled = false;
    public String lobbyNotificationSoundFileName = "";
    public AlertSoundsOptions soundOptions;
    public boolean isCustomizedLobbySettingEnabled = false;
    public String customizeLobbyTitle = "";
    public String customizedLobbyDescription = "";
    public String customizedLobbyLinkText = "";

    public MeetingLobbyOptionsTab() {
        this(true);
    }

    /**
     * The strings already start empty through their initializers, so true differs from false only
     * in creating a new AlertSoundsOptions; with false, soundOptions stays null while the booleans
     * stay false and the strings stay empty.
     */
    public MeetingLobbyOptionsTab(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.notificationSoundTitle = "";
            this.checkBoxStringVaule = "";
            this.lobbyNotificationSoundFileName = "";
            this.soundOptions = new AlertSoundsOptions();
            this.customizeLobbyTitle = "";
            this.customizedLobbyDescription = "";
            this.customizedLobbyLinkText = "";
        }
    }

    /**
     * Reads the ten values in writeToParcel's exact order; the three boolean slots are cast to
     * Boolean and unboxed, and soundOptions is resolved through this class's loader. A change on
     * the write side without the matching change here misaligns every following field.
     */
    public MeetingLobbyOptionsTab(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (Boolean) parcel.readValue(loader);
        this.notificationSoundTitle = (String) parcel.readValue(loader);
        this.checkBoxStringVaule = (String) parcel.readValue(loader);
        this.lobbyNotificationSoundEnabled = (Boolean) parcel.readValue(loader);
        this.lobbyNotificationSoundFileName = (String) parcel.readValue(loader);
        this.soundOptions = (AlertSoundsOptions) parcel.readValue(loader);
        this.isCustomizedLobbySettingEnabled = (Boolean) parcel.readValue(loader);
        this.customizeLobbyTitle = (String) parcel.readValue(loader);
        this.customizedLobbyDescription = (String) parcel.readValue(loader);
        this.customizedLobbyLinkText = (String) parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        MeetingLobbyOptionsTab otherMeetingLobbyOptionsTab = (MeetingLobbyOptionsTab) other;
        // Objects.equals boxes the boolean fields and compares strings by content, so two tabs
        // holding equal text in different String objects are equal.
        return Objects.equals(this.isVisible, otherMeetingLobbyOptionsTab.isVisible)
                && Objects.equals(this.notificationSoundTitle, otherMeetingLobbyOptionsTab.notificationSoundTitle)
                && Objects.equals(this.checkBoxStringVaule, otherMeetingLobbyOptionsTab.checkBoxStringVaule)
                && Objects.equals(this.lobbyNotificationSoundEnabled, otherMeetingLobbyOptionsTab.lobbyNotificationSoundEnabled)
                && Objects.equals(this.lobbyNotificationSoundFileName, otherMeetingLobbyOptionsTab.lobbyNotificationSoundFileName)
                && Objects.equals(this.soundOptions, otherMeetingLobbyOptionsTab.soundOptions)
                && Objects.equals(this.isCustomizedLobbySettingEnabled, otherMeetingLobbyOptionsTab.isCustomizedLobbySettingEnabled)
                && Objects.equals(this.customizeLobbyTitle, otherMeetingLobbyOptionsTab.customizeLobbyTitle)
                && Objects.equals(this.customizedLobbyDescription, otherMeetingLobbyOptionsTab.customizedLobbyDescription)
                && Objects.equals(this.customizedLobbyLinkText, otherMeetingLobbyOptionsTab.customizedLobbyLinkText);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each boolean adds Objects.hash(true) = 1262 or Objects.hash(false) = 1268; starting from
        // 7, a true isVisible gives 31*7 + 1262 = 1479 before the next field is folded in.
        hash = 31 * hash + Objects.hash(this.isVisible);
        hash = 31 * hash + Objects.hash(this.notificationSoundTitle);
        hash = 31 * hash + Objects.hash(this.checkBoxStringVaule);
        hash = 31 * hash + Objects.hash(this.lobbyNotificationSoundEnabled);
        hash = 31 * hash + Objects.hash(this.lobbyNotificationSoundFileName);
        hash = 31 * hash + Objects.hash(this.soundOptions);
        hash = 31 * hash + Objects.hash(this.isCustomizedLobbySettingEnabled);
        hash = 31 * hash + Objects.hash(this.customizeLobbyTitle);
        hash = 31 * hash + Objects.hash(this.customizedLobbyDescription);
        hash = 31 * hash + Objects.hash(this.customizedLobbyLinkText);
        return hash;
    }

    @Override
    public String toString() {
        // Only isVisible appears in the text; the other nine fields are left out.
        return String.format("MeetingLobbyOptionsTab{isVisible=%s}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.isVisible);
        parcel.writeValue(this.notificationSoundTitle);
        parcel.writeValue(this.checkBoxStringVaule);
        parcel.writeValue(this.lobbyNotificationSoundEnabled);
        parcel.writeValue(this.lobbyNotificationSoundFileName);
        // A null soundOptions, as left by the constructor given false, is written as a null value
        // and read back as null.
        parcel.writeValue(this.soundOptions);
        parcel.writeValue(this.isCustomizedLobbySettingEnabled);
        parcel.writeValue(this.customizeLobbyTitle);
        parcel.writeValue(this.customizedLobbyDescription);
        parcel.writeValue(this.customizedLobbyLinkText);
    }

    /**
     * Android finds this public static field by name when unparceling; newArray supplies typed
     * arrays.
     */
    public static final Parcelable.Creator<MeetingLobbyOptionsTab> CREATOR = new Parcelable.Creator<MeetingLobbyOptionsTab>() {
        @Override
        public MeetingLobbyOptionsTab createFromParcel(Parcel source) {
            return new MeetingLobbyOptionsTab(source);
        }

        @Override
        public MeetingLobbyOptionsTab[] newArray(int size) {
            return new MeetingLobbyOptionsTab[size];
        }
    };
}
