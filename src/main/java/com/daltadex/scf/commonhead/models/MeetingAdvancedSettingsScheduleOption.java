/*
 * Holds the advanced scheduling options for a meeting (cohost choice, join-before-host timing,
 * breakout sessions, auto-lock, password exclusion) plus five nested option groups, and parcels
 * them between Android components. Most features follow a pattern of show, check and enable
 * booleans, with a time value and a list of selectable times where needed. The boolean constructor
 * always sets the primitive and string defaults, and only with defaultInit true allocates the
 * lists, button, nested groups and first cohost option. writeToParcel and the Parcel constructor
 * handle the same 28 fields in one fixed order, and equals and hashCode span all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOption implements Parcelable {
    public boolean showCohostOptions;

    /**
     * Choices offered for cohost selection. currentCohostOption holds the selected one, but
     * nothing here checks that it belongs to this list.
     */
    public List<MeetingCohostOption> cohostOptions;
    public MeetingCohostOption currentCohostOption;

    public ButtonWithIcon cohostInfoButton;

    public boolean showJoinBeforeHost;
    public boolean checkJoinBeforeHost;
    /**
     * Bare int with no range or unit check. The values offered for it live in timeOptions, and
     * nothing here ties the two together.
     */
    public int timeJoinBeforeHost;
    public boolean enableJBHTimeOptions;
    public List<Integer> timeOptions;

    public boolean showBreakoutSessions;
    public boolean checkBreakoutSessions;
    public boolean showEditBreakoutSessions;
    public boolean showBOPreAssignment;

    public List<String> supportedBackURLDomains;

    public String breakoutSessionsDescription;

    public boolean showAutoLock;
    public boolean checkAutoLockMeeting;
    public boolean enableAutoLockTimeOptions;
    /**
     * Like timeJoinBeforeHost, this int is independent of lockTimeOptions and is not checked
     * against it.
     */
    public int timeOfAutoLockMeeting;
    public List<Integer> lockTimeOptions;

    public boolean showExcludePassword;
    public boolean checkExcludePassword;
    public boolean enableExcludePassword;

    public MeetingAdvancedSettingsScheduleOptionAutoRecording autoRecording;

    /**
     * The field keeps this spelling in equals, hashCode and both parcel methods, so a rename must
     * touch all four.
     */
    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting anonymouseMeeting;

    public MeetingAdvancedSettingsScheduleOptionMeetingOptions meetingOptions;

    public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb editMeetingFromWeb;

    public MeetingAdvancedSettingsScheduleOptionAIAssistant editAIAssistant;

    /**
     * Delegates with true, so every list, button and nested group is allocated.
     */
    public MeetingAdvancedSettingsScheduleOption() {
        this(true);
    }

    /**
     * Breakout sessions and auto-lock are the only features visible by default. Every other flag
     * starts false and both times start at 0, whatever defaultInit is.
     */
    public MeetingAdvancedSettingsScheduleOption(boolean defaultInit) {
        // define default init values common for any instance
        this.showCohostOptions = false;
        this.showJoinBeforeHost = false;
        this.checkJoinBeforeHost = false;
        this.timeJoinBeforeHost = 0;
        this.enableJBHTimeOptions = false;
        this.showBreakoutSessions = true;
        this.checkBreakoutSessions = false;
        this.showEditBreakoutSessions = false;
        this.showBOPreAssignment = false;
        this.breakoutSessionsDescription = "";
        this.showAutoLock = true;
        this.checkAutoLockMeeting = false;
        this.enableAutoLockTimeOptions = false;
        this.timeOfAutoLockMeeting = 0;
        this.showExcludePassword = false;
        this.checkExcludePassword = false;
        this.enableExcludePassword = false;

        // define default init values for the list and object fields
        if (defaultInit) {
            this.cohostOptions = new ArrayList<>(0);
            // Takes the first declared constant, so reordering MeetingCohostOption changes this
            // default. The enum must declare at least one constant, or this throws
            // ArrayIndexOutOfBoundsException.
            this.currentCohostOption = MeetingCohostOption.values()[0];

            this.cohostInfoButton = new ButtonWithIcon();

            this.timeOptions = new ArrayList<>(0);

            this.supportedBackURLDomains = new ArrayList<>(0);

            this.breakoutSessionsDescription = "";

            this.lockTimeOptions = new ArrayList<>(0);

            // Each nested group comes from its own no-argument constructor, so every instance gets
            // separate group objects rather than a shared one.
            this.autoRecording = new MeetingAdvancedSettingsScheduleOptionAutoRecording();

            this.anonymouseMeeting = new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting();

            this.meetingOptions = new MeetingAdvancedSettingsScheduleOptionMeetingOptions();

            this.editMeetingFromWeb = new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb();

            this.editAIAssistant = new MeetingAdvancedSettingsScheduleOptionAIAssistant();
        }
    }

// == utils ==

    
    @Override
    public boolean equals(Object o) {
        // Compares all 28 fields. Boolean and int fields are boxed for Objects.equals, lists
        // compare element by element in order, and nested groups rely on their own equals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsScheduleOption that = (MeetingAdvancedSettingsScheduleOption) o;
        return Objects.equals(this.showCohostOptions, that.showCohostOptions) && Objects.equals(this.cohostOptions, that.cohostOptions) && Objects.equals(this.currentCohostOption, that.currentCohostOption) && Objects.equals(this.cohostInfoButton, that.cohostInfoButton)  && Objects.equals(this.showJoinBeforeHost, that.showJoinBeforeHost) && Objects.equals(this.checkJoinBeforeHost, that.checkJoinBeforeHost) && Objects.equals(this.timeJoinBeforeHost, that.timeJoinBeforeHost) && Objects.equals(this.enableJBHTimeOptions, that.enableJBHTimeOptions) && Objects.equals(this.timeOptions, that.timeOptions) && Objects.equals(this.showBreakoutSessions, that.showBreakoutSessions) && Objects.equals(this.checkBreakoutSessions, that.checkBreakoutSessions) && Objects.equals(this.showEditBreakoutSessions, that.showEditBreakoutSessions) && Objects.equals(this.showBOPreAssignment, that.showBOPreAssignment) && Objects.equals(this.supportedBackURLDomains, that.supportedBackURLDomains) && Objects.equals(this.breakoutSessionsDescription, that.breakoutSessionsDescription) && Objects.equals(this.showAutoLock, that.showAutoLock) && Objects.equals(this.checkAutoLockMeeting, that.checkAutoLockMeeting) && Objects.equals(this.enableAutoLockTimeOptions, that.enableAutoLockTimeOptions) && Objects.equals(this.timeOfAutoLockMeeting, that.timeOfAutoLockMeeting) && Objects.equals(this.lockTimeOptions, that.lockTimeOptions) && Objects.equals(this.showExcludePassword, that.showExcludePassword) && Objects.equals(this.checkExcludePassword, that.checkExcludePassword) && Objects.equals(this.enableExcludePassword, that.enableExcludePassword) && Objects.equals(this.autoRecording, that.autoRecording) && Objects.equals(this.anonymouseMeeting, that.anonymouseMeeting) && Objects.equals(this.meetingOptions, that.meetingOptions) && Objects.equals(this.editMeetingFromWeb, that.editMeetingFromWeb) && Objects.equals(this.editAIAssistant, that.editAIAssistant);
    }

    /**
     * Folds all 28 fields in the same order as equals, so equal instances hash equally. With
     * showCohostOptions false, the seed is 217 + (31 + 1237) = 1485. Each later field multiplies
     * the running value by 31 and adds 31 plus its own hash, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        int hash = 217 + Objects.hash(this.showCohostOptions);
        hash = 31 * hash + Objects.hash(this.cohostOptions);
        hash = 31 * hash + Objects.hash(this.currentCohostOption);
        hash = 31 * hash + Objects.hash(this.cohostInfoButton);

        hash = 31 * hash + Objects.hash(this.showJoinBeforeHost);
        hash = 31 * hash + Objects.hash(this.checkJoinBeforeHost);
        hash = 31 * hash + Objects.hash(this.timeJoinBeforeHost);
        hash = 31 * hash + Objects.hash(this.enableJBHTimeOptions);
        hash = 31 * hash + Objects.hash(this.timeOptions);

        hash = 31 * hash + Objects.hash(this.showBreakoutSessions);
        hash = 31 * hash + Objects.hash(this.checkBreakoutSessions);
        hash = 31 * hash + Objects.hash(this.showEditBreakoutSessions);
        hash = 31 * hash + Objects.hash(this.showBOPreAssignment);
        hash = 31 * hash + Objects.hash(this.supportedBackURLDomains);

        hash = 31 * hash + Objects.hash(this.breakoutSessionsDescription);

        hash = 31 * hash + Objects.hash(this.showAutoLock);
        hash = 31 * hash + Objects.hash(this.checkAutoLockMeeting);
        hash = 31 * hash + Objects.hash(this.enableAutoLockTimeOptions);
        hash = 31 * hash + Objects.hash(this.timeOfAutoLockMeeting);
        hash = 31 * hash + Objects.hash(this.lockTimeOptions);

        hash = 31 * hash + Objects.hash(this.showExcludePassword);
        hash = 31 * hash + Objects.hash(this.checkExcludePassword);
        hash = 31 * hash + Objects.hash(this.enableExcludePassword);

        hash = 31 * hash + Objects.hash(this.autoRecording);

        hash = 31 * hash + Objects.hash(this.anonymouseMeeting);

        hash = 31 * hash + Objects.hash(this.meetingOptions);

        hash = 31 * hash + Objects.hash(this.editMeetingFromWeb);

        hash = 31 * hash + Objects.hash(this.editAIAssistant);

        return hash;
    }

    @Override
    public String toString() {
        // Only the cohost visibility flag appears; the other 27 fields are omitted, so two logged
        // instances differing elsewhere print the same.
        return String.format("MeetingAdvancedSettingsScheduleOption{showCohostOptions=%s}", LogHelper.debugStringValue("showCohostOptions", this.showCohostOptions));
    }

// == parcelable ==

    public MeetingAdvancedSettingsScheduleOption(Parcel in) {
        // Reads the 28 values in exactly the order writeToParcel writes them. The Boolean and
        // Integer casts unbox into the primitive fields, and the class loader lets readValue
        // resolve nested model and enum classes.
        ClassLoader loader = getClass().getClassLoader();

        this.showCohostOptions = (Boolean) in.readValue(loader);

        // Unchecked cast, since element types are not verified here; a wrong element type only
        // shows up when an element is used.
        this.cohostOptions = (List<MeetingCohostOption>) in.readValue(loader);
        this.currentCohostOption = (MeetingCohostOption) in.readValue(loader);
        this.cohostInfoButton = (ButtonWithIcon) in.readValue(loader);

        this.showJoinBeforeHost = (Boolean) in.readValue(loader);
        this.checkJoinBeforeHost = (Boolean) in.readValue(loader);
        this.timeJoinBeforeHost = (Integer) in.readValue(loader);
        this.enableJBHTimeOptions = (Boolean) in.readValue(loader);
        this.timeOptions = (List<Integer>) in.readValue(loader);

        this.showBreakoutSessions = (Boolean) in.readValue(loader);
        this.checkBreakoutSessions = (Boolean) in.readValue(loader);
        this.showEditBreakoutSessions = (Boolean) in.readValue(loader);
        this.showBOPreAssignment = (Boolean) in.readValue(loader);
        this.supportedBackURLDomains = (List<String>) in.readValue(loader);

        this.breakoutSessionsDescription = (String) in.readValue(loader);

        this.showAutoLock = (Boolean) in.readValue(loader);
        this.checkAutoLockMeeting = (Boolean) in.readValue(loader);
        this.enableAutoLockTimeOptions = (Boolean) in.readValue(loader);
        this.timeOfAutoLockMeeting = (Integer) in.readValue(loader);
        this.lockTimeOptions = (List<Integer>) in.readValue(loader);

        this.showExcludePassword = (Boolean) in.readValue(loader);
        this.checkExcludePassword = (Boolean) in.readValue(loader);
        this.enableExcludePassword = (Boolean) in.readValue(loader);

        this.autoRecording = (MeetingAdvancedSettingsScheduleOptionAutoRecording) in.readValue(loader);

        this.anonymouseMeeting = (MeetingAdvancedSettingsScheduleOptionAnonymousMeeting) in.readValue(loader);

        this.meetingOptions = (MeetingAdvancedSettingsScheduleOptionMeetingOptions) in.readValue(loader);

        this.editMeetingFromWeb = (MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb) in.readValue(loader);

        this.editAIAssistant = (MeetingAdvancedSettingsScheduleOptionAIAssistant) in.readValue(loader);
    }

    /**
     * Parcel uses this to rebuild instances. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MeetingAdvancedSettingsScheduleOption> CREATOR = new Creator<MeetingAdvancedSettingsScheduleOption>() {
        @Override
        public MeetingAdvancedSettingsScheduleOption createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsScheduleOption(in);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOption[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOption[size];
        }
    };

    /**
     * 0 marks that this object's parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue boxes each primitive and tags every value with its type so readValue can rebuild
     * it, and flags is not consulted. A new field must go here and into the Parcel constructor at
     * the same position, or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showCohostOptions);
        dest.writeValue(this.cohostOptions);
        dest.writeValue(this.currentCohostOption);
        dest.writeValue(this.cohostInfoButton);

        dest.writeValue(this.showJoinBeforeHost);
        dest.writeValue(this.checkJoinBeforeHost);
        dest.writeValue(this.timeJoinBeforeHost);
        dest.writeValue(this.enableJBHTimeOptions);
        dest.writeValue(this.timeOptions);

        dest.writeValue(this.showBreakoutSessions);
        dest.writeValue(this.checkBreakoutSessions);
        dest.writeValue(this.showEditBreakoutSessions);
        dest.writeValue(this.showBOPreAssignment);
        dest.writeValue(this.supportedBackURLDomains);

        dest.writeValue(this.breakoutSessionsDescription);

        dest.writeValue(this.showAutoLock);
        dest.writeValue(this.checkAutoLockMeeting);
        dest.writeValue(this.enableAutoLockTimeOptions);
        dest.writeValue(this.timeOfAutoLockMeeting);
        dest.writeValue(this.lockTimeOptions);

        dest.writeValue(this.showExcludePassword);
        dest.writeValue(this.checkExcludePassword);
        dest.writeValue(this.enableExcludePassword);

        dest.writeValue(this.autoRecording);

        dest.writeValue(this.anonymouseMeeting);

        dest.writeValue(this.meetingOptions);

        dest.writeValue(this.editMeetingFromWeb);

        dest.writeValue(this.editAIAssistant);
    }
}
