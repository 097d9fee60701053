/*
 * Carries the settings a meeting scheduling view works from: subject and description text with
 * their length limits, start, end and duration times, time zones, show and enable flags, meeting
 * and series identifiers, and nested option objects. Instances are built either with non-null
 * defaults or by reading an Android Parcel. They are flattened back into a Parcel by
 * writeToParcel, which must write fields in exactly the order the Parcel constructor reads them.
 * equals and hashCode both cover every field, so two settings compare equal only when all values
 * match, including nested objects and lists.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * All fields are public and mutable, and callers read and set them directly. No method here checks
 * any value against its limit or range.
 */
public class MeetingBasicSettings implements Parcelable {
    /**
     * The field initializers apply on every constructor path. The boolean(false) constructor
     * relies on them alone, so the object-typed fields below that have no initializer stay null
     * there.
     */
    public String subject = "";
    /**
     * Limit for the subject text, 128 by default. Nothing in this class compares subject against
     * it; it is only stored, compared and parceled.
     */
    public long subjectMaximumWordLimit = 128;
    public boolean showRecurrencePattern = false;
    /**
     * startTime, endTime and deltaTime default to 0 and are carried as plain long values. The
     * class does not relate them to each other or to duration.
     */
    public long startTime = 0;
    public long endTime = 0;
    public long deltaTime = 0;
    /**
     * timezone and timezones have no initializer, so they are null unless the init constructor or
     * the Parcel supplies them.
     */
    public TimezoneItem timezone;
    public List<TimezoneItem> timezones;
    public NotifyAttendeesScope notifyAttendeesScope;
    public boolean showMeetingUrl = false;
    public boolean checkPMRUrl = false;
    public boolean checkDynamicUrl = false;
    public boolean showPMRUrl = false;
    public boolean showDynamicUrl = false;
    public boolean showMeetingJoinUrl = false;
    public String meetingJoinUrl = "";
    public String myPMRUrl = "";
    public boolean showJoinBeforeHostOption = false;
    public long defaultJoinBeforeHostTime = 0;
    /**
     * Defaults to 30. Like the other long fields, it is written as a boxed Long and read back by a
     * cast and unboxing.
     */
    public long duration = 30;
    public boolean showPasswordField = false;
    /**
     * Read back through a raw List cast, so the Integer element type is not checked when the
     * parcel is read.
     */
    public List<Integer> joinBeforeHostOptions;

    /**
     * View flags that all default to false and are parceled as boxed Boolean values.
     */
    public boolean showAdvancedSettings = false;
    public boolean enableScheduleMeeting = false;
    public boolean showPasswordValidating = false;
    public boolean showCopyMeetingInvitation = false;
    public boolean showScheduleAssistant = false;
    public boolean showMeetingRooms = false;
    public boolean canEditMeetingDescription = false;
    public boolean showHtmlMeetingDescription = false;
    public boolean showConfirmCancelMeetingDialog = false;
    public boolean showNotifyAttendeesScopeDialog = false;
    public boolean showDeleteMeetingButton = false;

    /**
     * meetingId and requestUUID are UUID objects, set to ModelConstants.EMPTY_UUID after init. The
     * remaining identifiers are strings that default to empty.
     */
    public UUID meetingId;
    public String eventId = "";
    public UUID requestUUID;
    public String webexMeetingUUID = "";
    public String occurrenceId = "";
    public String seriesId = "";
    public String rrule = "";
    public boolean isRecurring = false;
    public boolean operateOnSeries = false;

    public String webexSiteName = "";
    public String meetingPassword = "";
    /**
     * Password and description limits default to 16 and 2500. Like subjectMaximumWordLimit, they
     * are data only in this class.
     */
    public long meetingPasswordMaximumWordLimit = 16;
    public String meetingDescription = "";
    public long meetingDescriptionMaximumWordLimit = 2500;

    public String webexHostId = "";

    public String actionButtonTitle = "";
    public String scheduleViewTitle = "";
    public String subTitle = "";
    /**
     * Only the init constructor creates these nested objects, each as a fresh default instance.
     */
    public MeetingTemplatesOption meetingTemplatesOption;
    public SuggestionTimeSlotsOption suggestionTimeSlotsOption;
    public MeetingScheduleEmailAccountBanner meetingScheduleEmailAccountBanner;
    public AssociateSpaceData associateSpace;
    public MeetingClassificationInfo meetingClassificationInfo;

    /**
     * When init is true, every reference field gets a non-null default. When init is false, this
     * block is skipped and only the field initializers apply, leaving timezone, both lists, the
     * enum, both UUIDs and the nested objects null.
     */
    public MeetingBasicSettings(boolean init) {
        if (init) {
            this.subject = "";
            this.timezone = new TimezoneItem();
            this.timezones = new ArrayList<>(0);
            // Takes the first declared constant of NotifyAttendeesScope, so reordering that enum
            // changes the default. If the enum had no constants, this index would throw.
            this.notifyAttendeesScope = NotifyAttendeesScope.values()[0];
            this.meetingJoinUrl = "";
            this.myPMRUrl = "";
            this.joinBeforeHostOptions = new ArrayList<>(0);
            // Both UUID fields start as the shared ModelConstants.EMPTY_UUID rather than a random
            // id, so two freshly built settings have equal ids.
            this.meetingId = ModelConstants.EMPTY_UUID;
            this.eventId = "";
            this.requestUUID = ModelConstants.EMPTY_UUID;
            this.webexMeetingUUID = "";
            this.occurrenceId = "";
            this.seriesId = "";
            this.rrule = "";
            this.webexSiteName = "";
            this.meetingPassword = "";
            this.meetingDescription = "";
            this.webexHostId = "";
            this.actionButtonTitle = "";
            this.scheduleViewTitle = "";
            this.subTitle = "";
            // Each settings object gets its own nested instances, so two defaults built this way
            // do not share mutable nested state.
            this.meetingTemplatesOption = new MeetingTemplatesOption();
            this.suggestionTimeSlotsOption = new SuggestionTimeSlotsOption();
            this.meetingScheduleEmailAccountBanner = new MeetingScheduleEmailAccountBanner();
            this.associateSpace = new AssociateSpaceData();
            this.meetingClassificationInfo = new MeetingClassificationInfo();
        }
    }

    /**
     * Delegates to MeetingBasicSettings(true), giving an object with no null reference fields.
     */
    public MeetingBasicSettings() {
        this(true);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. readValue consumes a type tag
     * plus a payload for each value, so adding, removing or moving a field on only one side shifts
     * every later read and causes a ClassCastException or wrong values.
     */
    public MeetingBasicSettings(Parcel in) {
        // This class's loader is passed so readValue can resolve the model classes of the nested
        // values.
        ClassLoader classLoader = getClass().getClassLoader();
        this.subject = (String) in.readValue(classLoader);
        // readValue yields a boxed Long, and the cast unboxes it into the long field. A written
        // null would throw NullPointerException here, but writeToParcel boxes a primitive for this
        // slot, so it never writes null.
        this.subjectMaximumWordLimit = (Long) in.readValue(classLoader);
        // Flags come back as Boolean and are unboxed by the (boolean) cast.
        this.showRecurrencePattern = (boolean) in.readValue(classLoader);
        this.startTime = (Long) in.readValue(classLoader);
        this.endTime = (Long) in.readValue(classLoader);
        this.deltaTime = (Long) in.readValue(classLoader);
        this.timezone = (TimezoneItem) in.readValue(classLoader);
        // Unchecked raw cast. The result is the list that readValue builds, not the instance that
        // was written.
        this.timezones = (List) in.readValue(classLoader);
        this.notifyAttendeesScope = (NotifyAttendeesScope) in.readValue(classLoader);
        this.showMeetingUrl = (boolean) in.readValue(classLoader);
        this.checkPMRUrl = (boolean) in.readValue(classLoader);
        this.checkDynamicUrl = (boolean) in.readValue(classLoader);
        this.showPMRUrl = (boolean) in.readValue(classLoader);
        this.showDynamicUrl = (boolean) in.readValue(classLoader);
        this.showMeetingJoinUrl = (boolean) in.readValue(classLoader);
        this.meetingJoinUrl = (String) in.readValue(classLoader);
        this.myPMRUrl = (String) in.readValue(classLoader);
        this.showJoinBeforeHostOption = (boolean) in.readValue(classLoader);
        this.defaultJoinBeforeHostTime = (Long) in.readValue(classLoader);
        this.duration = (Long) in.readValue(classLoader);
        this.showPasswordField = (boolean) in.readValue(classLoader);
        this.joinBeforeHostOptions = (List) in.readValue(classLoader);

        this.showAdvancedSettings = (boolean) in.readValue(classLoader);
        this.enableScheduleMeeting = (boolean) in.readValue(classLoader);
        this.showPasswordValidating = (boolean) in.readValue(classLoader);
        this.showCopyMeetingInvitation = (boolean) in.readValue(classLoader);
        this.showScheduleAssistant = (boolean) in.readValue(classLoader);
        this.showMeetingRooms = (boolean) in.readValue(classLoader);
        this.canEditMeetingDescription = (boolean) in.readValue(classLoader);
        this.showHtmlMeetingDescription = (boolean) in.readValue(classLoader);
        this.showConfirmCancelMeetingDialog = (boolean) in.readValue(classLoader);
        this.showNotifyAttendeesScopeDialog = (boolean) in.readValue(classLoader);
        this.showDeleteMeetingButton = (boolean) in.readValue(classLoader);

        // A null UUID written by writeToParcel reads back as null, so these casts keep null as
        // null.
        this.meetingId = (UUID) in.readValue(classLoader);
        this.eventId = (String) in.readValue(classLoader);
        this.requestUUID = (UUID) in.readValue(classLoader);
        this.webexMeetingUUID = (String) in.readValue(classLoader);
        this.occurrenceId = (String) in.readValue(classLoader);
        this.seriesId = (String) in.readValue(classLoader);
        this.rrule = (String) in.readValue(classLoader);
        this.isRecurring = (boolean) in.readValue(classLoader);
        this.operateOnSeries = (boolean) in.readValue(classLoader);
        this.webexSiteName = (String) in.readValue(classLoader);
        this.meetingPassword = (String) in.readValue(classLoader);
        this.meetingPasswordMaximumWordLimit = (Long) in.readValue(classLoader);
        this.meetingDescription = (String) in.readValue(classLoader);
        this.meetingDescriptionMaximumWordLimit = (Long) in.readValue(classLoader);
        this.webexHostId = (String) in.readValue(classLoader);
        this.actionButtonTitle = (String) in.readValue(classLoader);
        this.scheduleViewTitle = (String) in.readValue(classLoader);
        this.subTitle = (String) in.readValue(classLoader);
        this.meetingTemplatesOption = (MeetingTemplatesOption) in.readValue(classLoader);
        this.suggestionTimeSlotsOption = (SuggestionTimeSlotsOption) in.readValue(classLoader);
        this.meetingScheduleEmailAccountBanner = (MeetingScheduleEmailAccountBanner) in.readValue(classLoader);
        this.associateSpace = (AssociateSpaceData) in.readValue(classLoader);
        this.meetingClassificationInfo = (MeetingClassificationInfo) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut before the field-by-field comparison.
        if (this == o) return true;
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a MeetingBasicSettings.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingBasicSettings that = (MeetingBasicSettings) o;
        // Objects.equals autoboxes the primitive fields and handles nulls, so a null field equals
        // only another null. An empty list and a null list differ, which matters for objects built
        // with init false.
        return Objects.equals(subject, that.subject) &&
                Objects.equals(subjectMaximumWordLimit, that.subjectMaximumWordLimit) &&
                Objects.equals(showRecurrencePattern, that.showRecurrencePattern) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(deltaTime, that.deltaTime) &&
                Objects.equals(timezone, that.timezone) &&
                Objects.equals(timezones, that.timezones) &&
                Objects.equals(notifyAttendeesScope, that.notifyAttendeesScope) &&
                Objects.equals(showMeetingUrl, that.showMeetingUrl) &&
                Objects.equals(checkPMRUrl, that.checkPMRUrl) &&
                Objects.equals(checkDynamicUrl, that.checkDynamicUrl) &&
                Objects.equals(showPMRUrl, that.showPMRUrl) &&
                Objects.equals(showDynamicUrl, that.showDynamicUrl) &&
                Objects.equals(showMeetingJoinUrl, that.showMeetingJoinUrl) &&
                Objects.equals(meetingJoinUrl, that.meetingJoinUrl) &&
                Objects.equals(myPMRUrl, that.myPMRUrl) &&
                Objects.equals(showJoinBeforeHostOption, that.showJoinBeforeHostOption) &&
                Objects.equals(defaultJoinBeforeHostTime, that.defaultJoinBeforeHostTime) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(showPasswordField, that.showPasswordField) &&
                Objects.equals(joinBeforeHostOptions, that.joinBeforeHostOptions) &&

                Objects.equals(showAdvancedSettings, that.showAdvancedSettings) &&
                Objects.equals(enableScheduleMeeting, that.enableScheduleMeeting) &&
                Objects.equals(showPasswordValidating, that.showPasswordValidating) &&
                Objects.equals(showCopyMeetingInvitation, that.showCopyMeetingInvitation) &&
                Objects.equals(showScheduleAssistant, that.showScheduleAssistant) &&
                Objects.equals(showMeetingRooms, that.showMeetingRooms) &&
                Objects.equals(canEditMeetingDescription, that.canEditMeetingDescription) &&
                Objects.equals(showHtmlMeetingDescription, that.showHtmlMeetingDescription) &&
                Objects.equals(showConfirmCancelMeetingDialog, that.showConfirmCancelMeetingDialog) &&
                Objects.equals(showNotifyAttendeesScopeDialog, that.showNotifyAttendeesScopeDialog) &&
                Objects.equals(showDeleteMeetingButton, that.showDeleteMeetingButton) &&

                Objects.equals(meetingId, that.meetingId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(requestUUID, that.requestUUID) &&
                Objects.equals(webexMeetingUUID, that.webexMeetingUUID) &&
                Objects.equals(occurrenceId, that.occurrenceId) &&
                Objects.equals(seriesId, that.seriesId) &&
                Objects.equals(rrule, that.rrule) &&
                Objects.equals(isRecurring, that.isRecurring) &&
                Objects.equals(operateOnSeries, that.operateOnSeries) &&
                Objects.equals(webexSiteName, that.webexSiteName) &&

                Objects.equals(meetingPassword, that.meetingPassword) &&
                Objects.equals(meetingPasswordMaximumWordLimit, that.meetingPasswordMaximumWordLimit) &&
                Objects.equals(meetingDescription, that.meetingDescription) &&
                Objects.equals(meetingDescriptionMaximumWordLimit, that.meetingDescriptionMaximumWordLimit) &&

                Objects.equals(webexHostId, that.webexHostId) &&

                Objects.equals(actionButtonTitle, that.actionButtonTitle) &&
                Objects.equals(scheduleViewTitle, that.scheduleViewTitle) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(meetingTemplatesOption, that.meetingTemplatesOption) &&
                Objects.equals(suggestionTimeSlotsOption, that.suggestionTimeSlotsOption) &&
                Objects.equals(meetingScheduleEmailAccountBanner, that.meetingScheduleEmailAccountBanner) &&
                Objects.equals(associateSpace, that.associateSpace) &&
                Objects.equals(meetingClassificationInfo, that.meetingClassificationInfo);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field). It covers the
        // same fields as equals, so equal objects get equal hashes, and int overflow simply wraps.
        int result = 7;
        // Objects.hash of a single value is 31 + that value's hash. For subject "" this step gives
        // 31*7 + (31 + 0) = 248, and a null subject gives 31*7 + 31 = 248 as well.
        result = 31 * result + Objects.hash(subject);
        result = 31 * result + Objects.hash(subjectMaximumWordLimit);
        result = 31 * result + Objects.hash(showRecurrencePattern);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        result = 31 * result + Objects.hash(deltaTime);
        result = 31 * result + Objects.hash(timezone);
        result = 31 * result + Objects.hash(timezones);
        result = 31 * result + Objects.hash(notifyAttendeesScope);
        result = 31 * result + Objects.hash(showMeetingUrl);
        result = 31 * result + Objects.hash(checkPMRUrl);
        result = 31 * result + Objects.hash(checkDynamicUrl);
        result = 31 * result + Objects.hash(showPMRUrl);
        result = 31 * result + Objects.hash(showDynamicUrl);
        result = 31 * result + Objects.hash(showMeetingJoinUrl);
        result = 31 * result + Objects.hash(meetingJoinUrl);
        result = 31 * result + Objects.hash(myPMRUrl);
        result = 31 * result + Objects.hash(showJoinBeforeHostOption);
        result = 31 * result + Objects.hash(defaultJoinBeforeHostTime);
        result = 31 * result + Objects.hash(duration);
        result = 31 * result + Objects.hash(showPasswordField);
        result = 31 * result + Objects.hash(joinBeforeHostOptions);

        result = 31 * result + Objects.hash(showAdvancedSettings);
        result = 31 * result + Objects.hash(enableScheduleMeeting);
        result = 31 * result + Objects.hash(showPasswordValidating);
        result = 31 * result + Objects.hash(showCopyMeetingInvitation);
        result = 31 * result + Objects.hash(showScheduleAssistant);
        result = 31 * result + Objects.hash(showMeetingRooms);
        result = 31 * result + Objects.hash(canEditMeetingDescription);
        result = 31 * result + Objects.hash(showHtmlMeetingDescription);
        result = 31 * result + Objects.hash(showConfirmCancelMeetingDialog);
        result = 31 * result + Objects.hash(showNotifyAttendeesScopeDialog);
        result = 31 * result + Objects.hash(showDeleteMeetingButton);

        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(requestUUID);
        result = 31 * result + Objects.hash(webexMeetingUUID);
        result = 31 * result + Objects.hash(occurrenceId);
        result = 31 * result + Objects.hash(seriesId);
        result = 31 * result + Objects.hash(rrule);
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(operateOnSeries);
        result = 31 * result + Objects.hash(webexSiteName);
        result = 31 * result + Objects.hash(meetingPassword);
        result = 31 * result + Objects.hash(meetingPasswordMaximumWordLimit);
        result = 31 * result + Objects.hash(meetingDescription);
        result = 31 * result + Objects.hash(meetingDescriptionMaximumWordLimit);
        result = 31 * result + Objects.hash(webexHostId);

        result = 31 * result + Objects.hash(actionButtonTitle);
        result = 31 * result + Objects.hash(scheduleViewTitle);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(meetingTemplatesOption);
        result = 31 * result + Objects.hash(suggestionTimeSlotsOption);
        result = 31 * result + Objects.hash(meetingScheduleEmailAccountBanner);
        result = 31 * result + Objects.hash(associateSpace);
        result = 31 * result + Objects.hash(meetingClassificationInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only the subject appears, passed through LogHelper.debugStringValue instead of being
        // formatted directly. All other fields, password and description included, are left out of
        // the string.
        return String.format("MeetingBasicSettings{subject=%s}",
                LogHelper.debugStringValue("subject", subject));
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances. createFromParcel hands the parcel
     * to the Parcel constructor, which does all the reading.
     */
    public static final Creator<MeetingBasicSettings> CREATOR = new Creator<MeetingBasicSettings>() {
        @Override
        public MeetingBasicSettings createFromParcel(Parcel in) {
            return new MeetingBasicSettings(in);
        }

        @Override
        public MeetingBasicSettings[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MeetingBasicSettings[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 reports no file descriptors among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which is what lets the Parcel constructor
        // read with readValue. flags is unused, and each line here must stay aligned with its
        // matching read.
        dest.writeValue(this.subject);
        // The long is autoboxed to Long, so it is tagged as a Long and read back by the (Long)
        // cast.
        dest.writeValue(this.subjectMaximumWordLimit);
        dest.writeValue(this.showRecurrencePattern);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.deltaTime);
        // Nested model objects also go through writeValue, so their types must be ones writeValue
        // can marshal, or the call throws at runtime.
        dest.writeValue(this.timezone);
        dest.writeValue(this.timezones);
        dest.writeValue(this.notifyAttendeesScope);
        dest.writeValue(this.showMeetingUrl);
        dest.writeValue(this.checkPMRUrl);
        dest.writeValue(this.checkDynamicUrl);
        dest.writeValue(this.showPMRUrl);
        dest.writeValue(this.showDynamicUrl);
        dest.writeValue(this.showMeetingJoinUrl);
        dest.writeValue(this.meetingJoinUrl);
        dest.writeValue(this.myPMRUrl);
        dest.writeValue(this.showJoinBeforeHostOption);
        dest.writeValue(this.defaultJoinBeforeHostTime);
        dest.writeValue(this.duration);
        dest.writeValue(this.showPasswordField);
        dest.writeValue(this.joinBeforeHostOptions);

        dest.writeValue(this.showAdvancedSettings);
        dest.writeValue(this.enableScheduleMeeting);
        dest.writeValue(this.showPasswordValidating);
        dest.writeValue(this.showCopyMeetingInvitation);
        dest.writeValue(this.showScheduleAssistant);
        dest.writeValue(this.showMeetingRooms);
        dest.writeValue(this.canEditMeetingDescription);
        dest.writeValue(this.showHtmlMeetingDescription);
        dest.writeValue(this.showConfirmCancelMeetingDialog);
        dest.writeValue(this.showNotifyAttendeesScopeDialog);
        dest.writeValue(this.showDeleteMeetingButton);

        // UUID is Serializable, so writeValue writes it in its serialized form.
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.requestUUID);
        dest.writeValue(this.webexMeetingUUID);
        dest.writeValue(this.occurrenceId);
        dest.writeValue(this.seriesId);
        dest.writeValue(this.rrule);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.operateOnSeries);
        dest.writeValue(this.webexSiteName);
        dest.writeValue(this.meetingPassword);
        dest.writeValue(this.meetingPasswordMaximumWordLimit);
        dest.writeValue(this.meetingDescription);
        dest.writeValue(this.meetingDescriptionMaximumWordLimit);
        dest.writeValue(this.webexHostId);

        dest.writeValue(this.actionButtonTitle);
        dest.writeValue(this.scheduleViewTitle);
        dest.writeValue(this.subTitle);
        // The final five writes must mirror the five nested-object reads at the end of the Parcel
        // constructor.
        dest.writeValue(this.meetingTemplatesOption);
        dest.writeValue(this.suggestionTimeSlotsOption);
        dest.writeValue(this.meetingScheduleEmailAccountBanner);
        dest.writeValue(this.associateSpace);
        dest.writeValue(this.meetingClassificationInfo);
    }
}
