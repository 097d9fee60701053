/*
 * Holds the audio part of the advanced settings: the audio connection choices and the current one,
 * the entry and exit tone choices and the current one, three info buttons, and show, enable and
 * check flags for the mute options. It carries all fifteen fields across Android process
 * boundaries as a Parcelable, writing them in one fixed order that the parcel constructor reads
 * back through CREATOR. equals and hashCode cover every field, reaching into nested objects and
 * lists through their own equals and hashCode; toString prints only meetingAudios.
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

public class MeetingAdvancedSettingsAudioOption implements Parcelable {
    /**
     * Meeting audio connection types
     */
    public List<MeetingAudio> meetingAudios;
    /**
     * Details of current audio connection type
     */
    public MeetingAudio currentAudioInfo;
    /**
     * Button for showing details of current audio connection type
     */
    public ButtonWithIcon audioConnectionInfoButton;
    /**
     * Current entry/exit tone option(none|beep|spoken name)
     */
    public EntryExitTone currentEEToneOption;
    /**
     * List of Entry/Exit tone options
     */
    public List<EntryExitTone> meetingEEToneOptions;
    /**
     * Button for showing details of current Entry/Exit tone.
     */
    public ButtonWithIcon EETonInfoButton;
    /**
     * Show the mute upon entry option or not
     */
    public boolean showMuteOnEntry = true;
    /**
     * Enable the mute upon entry option or not
     */
    public boolean enableMuteOnEntry = true;
    /**
     * Check the mute upon entry option or not
     */
    public boolean checkMuteOnEntry = false;
    /**
     * Show Attendee Allow to UnMute Himself Item or not
     */
    public boolean showAttendeeUnMuteHimself = false;
    /**
     * Check Attendee Can Allow to UnMute Himself Item or not
     */
    public boolean checkAttendeeUnMuteHimself = true;
    /**
     * Show Host Allow to Unmute Participants Item or not
     */
    public boolean showAllowUnmuteParticipants = false;
    /**
     * Check Host Allow to Unmute Participants Item or not
     */
    public boolean checkAllowUnmuteParticipants = false;
    /**
     * Button for showing tooltip of mute/unmute option.
     */
    public ButtonWithIcon muteUnmuteInfoButton;
    /**
     * The advanced option page,there two button for allow user choose two of audio bellow:telco or tsp, telco is
     * Global Call-back service,tsp is global FreeCall Service
     */
    public List<MeetingAudio> originalMeetingAudios;

    /**
     * Only the eight object fields depend on the flag: true fills them with empty lists and with
     * objects from no-argument constructors, and false leaves them null. The seven flags take
     * their initializer values either way, so showMuteOnEntry, enableMuteOnEntry and
     * checkAttendeeUnMuteHimself start true and the other four start false.
     */
    public MeetingAdvancedSettingsAudioOption(boolean blankInitialization) {
        if (blankInitialization) {
            this.meetingAudios = new ArrayList<>(0);
            this.currentAudioInfo = new MeetingAudio();
            this.audioConnectionInfoButton = new ButtonWithIcon();
            this.currentEEToneOption = new EntryExitTone();
            this.meetingEEToneOptions = new ArrayList<>(0);
            this.EETonInfoButton = new ButtonWithIcon();
            this.muteUnmuteInfoButton = new ButtonWithIcon();
            this.originalMeetingAudios = new ArrayList<>(0);
        }
    }

    /**
     * The blank constructor of MeetingAdvancedSettings uses this one, so a blank settings object
     * gets a fully populated audio option.
     */
    public MeetingAdvancedSettingsAudioOption() {
        this(true);
    }

    /**
     * Reads fifteen slots in writeToParcel's order: six objects, then seven flags, then
     * muteUnmuteInfoButton and originalMeetingAudios last. Moving one read shifts every later cast
     * onto the wrong slot, which either throws ClassCastException or yields wrong values when the
     * types happen to match.
     */
    public MeetingAdvancedSettingsAudioOption(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // The list casts are unchecked; the element types are whatever was written, resolved
        // through this class's class loader.
        this.meetingAudios = (List<MeetingAudio>) in.readValue(cl);
        this.currentAudioInfo = (MeetingAudio) in.readValue(cl);
        this.audioConnectionInfoButton = (ButtonWithIcon) in.readValue(cl);
        this.currentEEToneOption = (EntryExitTone) in.readValue(cl);
        this.meetingEEToneOptions = (List<EntryExitTone>) in.readValue(cl);
        this.EETonInfoButton = (ButtonWithIcon) in.readValue(cl);
        // The seven flags were written boxed, so each cast unboxes a Boolean that is present.
        // Swapping two of these reads would go unnoticed and exchange their values.
        this.showMuteOnEntry = (boolean) in.readValue(cl);
        this.enableMuteOnEntry = (boolean) in.readValue(cl);
        this.checkMuteOnEntry = (boolean) in.readValue(cl);
        this.showAttendeeUnMuteHimself = (boolean) in.readValue(cl);
        this.checkAttendeeUnMuteHimself = (boolean) in.readValue(cl);
        this.showAllowUnmuteParticipants = (boolean) in.readValue(cl);
        this.checkAllowUnmuteParticipants = (boolean) in.readValue(cl);
        // This is read after the flags because writeToParcel writes it after them, not next to the
        // other two buttons.
        this.muteUnmuteInfoButton = (ButtonWithIcon) in.readValue(cl);
        this.originalMeetingAudios = (List<MeetingAudio>) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Fields compare in declaration order and stop at the first mismatch. Lists compare
        // element by element in order, so the same audios listed in a different order make two
        // options unequal.
        MeetingAdvancedSettingsAudioOption tempObj = (MeetingAdvancedSettingsAudioOption) obj;
        return Objects.equals(this.meetingAudios, tempObj.meetingAudios) &&
                Objects.equals(this.currentAudioInfo, tempObj.currentAudioInfo) &&
                Objects.equals(this.audioConnectionInfoButton, tempObj.audioConnectionInfoButton) &&
                Objects.equals(this.currentEEToneOption, tempObj.currentEEToneOption) &&
                Objects.equals(this.meetingEEToneOptions, tempObj.meetingEEToneOptions) &&
                Objects.equals(this.EETonInfoButton, tempObj.EETonInfoButton) &&
                Objects.equals(this.showMuteOnEntry, tempObj.showMuteOnEntry) &&
                Objects.equals(this.enableMuteOnEntry, tempObj.enableMuteOnEntry) &&
                Objects.equals(this.checkMuteOnEntry, tempObj.checkMuteOnEntry) &&
                Objects.equals(this.showAttendeeUnMuteHimself, tempObj.showAttendeeUnMuteHimself) &&
                Objects.equals(this.checkAttendeeUnMuteHimself, tempObj.checkAttendeeUnMuteHimself) &&
                Objects.equals(this.showAllowUnmuteParticipants, tempObj.showAllowUnmuteParticipants) &&
                Objects.equals(this.checkAllowUnmuteParticipants, tempObj.checkAllowUnmuteParticipants) &&
                Objects.equals(this.muteUnmuteInfoButton, tempObj.muteUnmuteInfoButton) &&
                Objects.equals(this.originalMeetingAudios, tempObj.originalMeetingAudios);
    }

    @Override
    public int hashCode() {
        // Each of the fifteen steps multiplies the running value by 31 and adds Objects.hash of
        // one field, so moving a line changes every hash; overflow wraps silently under int
        // arithmetic.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.meetingAudios);
        hash = 31 * hash + Objects.hash(this.currentAudioInfo);
        hash = 31 * hash + Objects.hash(this.audioConnectionInfoButton);
        hash = 31 * hash + Objects.hash(this.currentEEToneOption);
        hash = 31 * hash + Objects.hash(this.meetingEEToneOptions);
        hash = 31 * hash + Objects.hash(this.EETonInfoButton);
        // For a boolean, Objects.hash gives 31+1231 = 1262 when true and 31+1237 = 1268 when
        // false, so a blank object's showMuteOnEntry adds 1262 here.
        hash = 31 * hash + Objects.hash(this.showMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.enableMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.checkMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.showAttendeeUnMuteHimself);
        hash = 31 * hash + Objects.hash(this.checkAttendeeUnMuteHimself);
        hash = 31 * hash + Objects.hash(this.showAllowUnmuteParticipants);
        hash = 31 * hash + Objects.hash(this.checkAllowUnmuteParticipants);
        hash = 31 * hash + Objects.hash(this.muteUnmuteInfoButton);
        hash = 31 * hash + Objects.hash(this.originalMeetingAudios);
        return hash;
    }

    @Override
    public String toString() {
        // Only meetingAudios appears in the output, formatted by LogHelper.debugStringValue; the
        // other fourteen fields do not appear in this string.
        return String.format("MeetingAdvancedSettingsAudioOption{" +
                        "meetingAudios=%s" +
                        "}",
                LogHelper.debugStringValue("meetingAudios", this.meetingAudios));
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // This write order is the contract with the parcel constructor; a new field must go at the
        // same position in both methods.
        parcel.writeValue(this.meetingAudios);
        parcel.writeValue(this.currentAudioInfo);
        parcel.writeValue(this.audioConnectionInfoButton);
        parcel.writeValue(this.currentEEToneOption);
        parcel.writeValue(this.meetingEEToneOptions);
        parcel.writeValue(this.EETonInfoButton);
        parcel.writeValue(this.showMuteOnEntry);
        parcel.writeValue(this.enableMuteOnEntry);
        parcel.writeValue(this.checkMuteOnEntry);
        parcel.writeValue(this.showAttendeeUnMuteHimself);
        parcel.writeValue(this.checkAttendeeUnMuteHimself);
        parcel.writeValue(this.showAllowUnmuteParticipants);
        parcel.writeValue(this.checkAllowUnmuteParticipants);
        parcel.writeValue(this.muteUnmuteInfoButton);
        parcel.writeValue(this.originalMeetingAudios);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, and newArray to get an array of
     * nulls that the caller fills.
     */
    public static final Creator<MeetingAdvancedSettingsAudioOption> CREATOR = new Creator<MeetingAdvancedSettingsAudioOption>() {
        @Override
        public MeetingAdvancedSettingsAudioOption createFromParcel(@NonNull Parcel in) {
            return new MeetingAdvancedSettingsAudioOption(in);
        }

        @Override
        public MeetingAdvancedSettingsAudioOption[] newArray(int size) {
            return new MeetingAdvancedSettingsAudioOption[size];
        }
    };
}
