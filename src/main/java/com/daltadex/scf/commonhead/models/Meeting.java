/*
 * Holds one meeting's identifiers, display text, timing, layout slots, flags and participant lists
 * as public mutable fields, and carries the whole state across Android Parcels. writeToParcel and
 * the Parcel constructor walk the same field sequence with writeValue and readValue. That shared
 * sequence is the wire format, so the two methods must always change together. equals and hashCode
 * both cover every field, so any single difference makes two meetings unequal. The no-argument
 * constructor gives every object field an empty value, while passing false leaves those fields
 * null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are written with writeToParcel and rebuilt through CREATOR, which calls the Parcel
 * constructor. Every field is public, so if a meeting is changed after it has been put in a
 * hash-based set or used as a map key, its hashCode moves with it.
 */
public class Meeting implements Parcelable {
    /**
     * The identifier and text fields start as empty strings, so both constructors leave them
     * non-null. They become null only if a caller assigns null or the Parcel constructor reads a
     * null that was written for them.
     */
    public String itemId = "";
    public String meetingId = "";
    public String eventId = "";
    public String organizerId = "";
    public String conversationId = "";
    public String callId = "";

    public String subject = "";
    public String organizer = "";
    public String teamColor = "";
    public String conversationName = "";
    public String location = "";
    public String webexUri = "";
    public String calendarTitle = "";
    public String calendarColor = "";
    public String subtitle = "";

    /**
     * Time values start at 0, and equals compares them by value after boxing.
     */
    public long meetingStartTime = 0;
    public long meetingEndTime = 0;
    public long meetingVisualEndTime = 0;
    /**
     * The day index and the day count both default to 1, not 0, so a meeting that no caller has
     * set up still counts as one day.
     */
    public int meetingDay = 1;
    public int meetingDays = 1;
    public boolean isAllDayMeeting = false;
    public boolean isExceptionMeeting = false;
    public String meetingDetailInfoUrl = "";
    public boolean isEmptyPlaceHolder = false;
    public boolean hasActiveCall = false;
    public boolean isAiNotesMeeting = false;
    public boolean isRecurring = false;
    public boolean isSpaceMeetingList = false;
    public boolean isPastMeeting = false;
    public boolean isWebexMeeting = false;
    public boolean showCalendarColor = false;
    /**
     * In the flag block, showCalendarDate is one of only two booleans that start true. The other
     * is showMeetingDetails.
     */
    public boolean showCalendarDate = true;
    public boolean isMeetingAccepted = false;
    public boolean isMeetingTentative = false;

    public boolean showInAlldayView = false;
    public boolean canEdit = false;

    public boolean showScheduleStatus = false;
    public boolean showRSVPButtons = false;
    public boolean isOrganizer = false;

    public String scheduleDescription = "";
    public String scheduleAnnounceContent = "";

    /**
     * These are layout slots. startColumn starts at 0, while columnSpan, columns and alldayRow
     * start at 1.
     */
    public int startColumn = 0;
    public int columnSpan = 1;
    public int columns = 1;
    public int alldayRow = 1;
    public boolean showMeetingDetails = true;
    public String joinedCallHeader = "";
    public String waitingCallHeader = "";
    public String interpreterHeader = "";
    public String headerForEmptyGroup = "";
    public boolean displayHeaderForEmptyGroup = false;

    public boolean participantCountExceedsLimit = false;

    /**
     * The object-valued fields below have no initializer. They stay null unless the constructor
     * runs with init set to true or a Parcel supplies a value.
     */
    public MeetingSchedulingUIStatus scheduleStatus;
    public MeetingMode meetingMode;
    public Button continueTheConversationButton;
    public LabelWithIcon webinarTag;
    public List<String> nextDay;
    public List<CallParticipant> callParticipants;
    public List<CallParticipant> joinedCallParticipants;
    public List<CallParticipant> waitingCallParticipants;
    public List<CallParticipant> interpreterParticipants;
    public Button joinButton;
    public MeetingVendorIconInfo meetingVendorIconInfo;
    public MeetingVendorIconInfo webinarIconInfo;

    /**
     * With init false, the fields keep only their declared initializers: strings are empty and
     * primitives have their defaults, but enums, buttons, labels, icon info and lists are null.
     * With init true, the string assignments repeat what the initializers already set, and every
     * object field gets a non-null empty value. displayHeaderForEmptyGroup and
     * participantCountExceedsLimit are not touched here, so they keep false either way.
     */
    public Meeting(boolean init) {
        if(init) {
            this.itemId = "";
            this.meetingId = "";
            this.eventId = "";
            this.organizerId = "";
            this.conversationId = "";
            this.callId = "";

            this.subject = "";
            this.organizer = "";
            this.teamColor = "";
            this.conversationName = "";
            this.location = "";
            this.webexUri = "";
            this.calendarTitle = "";
            this.calendarColor = "";
            this.subtitle = "";
            this.meetingDetailInfoUrl = "";
            // The same ModelConstants.EMPTY_BUTTON reference is stored here and in joinButton.
            // Every Meeting built with init true holds it in both places, rather than each getting
            // its own new button.
            this.continueTheConversationButton = ModelConstants.EMPTY_BUTTON;

            // values()[0] picks the first declared constant of each enum. Reordering the constants
            // of MeetingSchedulingUIStatus or MeetingMode therefore changes the default a new
            // meeting gets.
            this.scheduleStatus = MeetingSchedulingUIStatus.values()[0];
            this.meetingMode = MeetingMode.values()[0];
            this.scheduleDescription = "";
            this.scheduleAnnounceContent = "";
            this.webinarTag = new LabelWithIcon();
            // Capacity 0 gives an empty list that grows on the first add. Holders can then iterate
            // and compare these lists without null checks.
            this.nextDay = new ArrayList<>(0);
            this.callParticipants = new ArrayList<>(0);
            this.joinedCallParticipants = new ArrayList<>(0);
            this.joinedCallHeader = "";
            this.waitingCallParticipants = new ArrayList<>(0);
            this.waitingCallHeader = "";
            this.joinButton = ModelConstants.EMPTY_BUTTON;
            this.meetingVendorIconInfo = new MeetingVendorIconInfo();
            this.webinarIconInfo = new MeetingVendorIconInfo();
            this.interpreterParticipants = new ArrayList<>(0);
            this.interpreterHeader = "";
            this.headerForEmptyGroup = "";
        }
    }

    /**
     * Delegates with init true, so a plain new Meeting() has non-null lists, enums and buttons.
     */
    public Meeting() {
        this(true);
    }


    /**
     * Reads the values in exactly the order writeToParcel wrote them. Each readValue takes the
     * next value, so one field moved, added or removed on only one side shifts every later read
     * onto the wrong value. That usually fails with a ClassCastException or NullPointerException
     * at a cast further down.
     */
    public Meeting(Parcel in) {
        // Passes this class's loader to readValue so that it can resolve this package's own types,
        // such as Button and CallParticipant, when they are read back.
        ClassLoader cl = getClass().getClassLoader();
        this.itemId = (String) in.readValue(cl);
        this.meetingId = (String) in.readValue(cl);
        this.eventId = (String) in.readValue(cl);
        this.organizerId = (String) in.readValue(cl);
        this.conversationId = (String) in.readValue(cl);
        this.callId = (String) in.readValue(cl);

        this.subject = (String) in.readValue(cl);
        this.organizer = (String) in.readValue(cl);
        this.teamColor = (String) in.readValue(cl);
        this.conversationName = (String) in.readValue(cl);
        this.location = (String) in.readValue(cl);
        this.webexUri = (String) in.readValue(cl);
        this.calendarTitle = (String) in.readValue(cl);
        this.calendarColor = (String) in.readValue(cl);
        this.subtitle = (String) in.readValue(cl);

        // Casting the Object returned by readValue to a primitive unboxes it. This works because
        // writeToParcel wrote a boxed Long, Integer or Boolean here. A null or a value of another
        // type at this position would throw instead of yielding a default.
        this.meetingStartTime = (long) in.readValue(cl);
        this.meetingEndTime = (long) in.readValue(cl);
        this.meetingVisualEndTime = (long) in.readValue(cl);
        this.meetingDay = (int) in.readValue(cl);
        this.meetingDays = (int) in.readValue(cl);
        this.isAllDayMeeting = (boolean) in.readValue(cl);
        this.isExceptionMeeting = (boolean) in.readValue(cl);
        this.meetingDetailInfoUrl = (String) in.readValue(cl);
        this.isEmptyPlaceHolder = (boolean) in.readValue(cl);
        this.hasActiveCall = (boolean) in.readValue(cl);
        this.isAiNotesMeeting = (boolean) in.readValue(cl);
        this.isRecurring = (boolean) in.readValue(cl);
        this.isSpaceMeetingList = (boolean) in.readValue(cl);
        this.isPastMeeting = (boolean) in.readValue(cl);
        this.isWebexMeeting = (boolean) in.readValue(cl);
        this.showCalendarColor = (boolean) in.readValue(cl);
        this.showCalendarDate = (boolean) in.readValue(cl);
        this.isMeetingAccepted = (boolean) in.readValue(cl);
        this.isMeetingTentative = (boolean) in.readValue(cl);
        this.showInAlldayView = (boolean) in.readValue(cl);
        this.canEdit = (boolean) in.readValue(cl);
        // continueTheConversationButton sits between canEdit and showScheduleStatus, matching its
        // position in writeToParcel rather than its place among the field declarations.
        this.continueTheConversationButton = (Button) in.readValue(cl);

        this.showScheduleStatus = (boolean) in.readValue(cl);
        this.showRSVPButtons = (boolean) in.readValue(cl);
        this.isOrganizer = (boolean) in.readValue(cl);
        this.scheduleStatus = (MeetingSchedulingUIStatus) in.readValue(cl);
        this.meetingMode = (MeetingMode) in.readValue(cl);
        this.scheduleDescription = (String) in.readValue(cl);
        this.scheduleAnnounceContent = (String) in.readValue(cl);

        this.webinarTag = (LabelWithIcon) in.readValue(cl);
        this.startColumn = (int) in.readValue(cl);
        this.columnSpan = (int) in.readValue(cl);
        this.columns = (int) in.readValue(cl);
        this.alldayRow = (int) in.readValue(cl);
        this.showMeetingDetails = (boolean) in.readValue(cl);
        // These list casts are unchecked, so element types are not verified here. A wrong element
        // type would surface only when an element is later used as a String or CallParticipant.
        this.nextDay = (List<String>) in.readValue(cl);
        this.callParticipants = (List<CallParticipant>) in.readValue(cl);
        this.joinedCallParticipants = (List<CallParticipant>) in.readValue(cl);
        this.joinedCallHeader = (String) in.readValue(cl);
        this.waitingCallParticipants = (List<CallParticipant>) in.readValue(cl);
        this.waitingCallHeader = (String) in.readValue(cl);
        this.joinButton = (Button) in.readValue(cl);
        this.meetingVendorIconInfo = (MeetingVendorIconInfo) in.readValue(cl);
        this.webinarIconInfo = (MeetingVendorIconInfo) in.readValue(cl);
        this.interpreterParticipants = (List<CallParticipant>) in.readValue(cl);
        this.interpreterHeader = (String) in.readValue(cl);
        this.headerForEmptyGroup = (String) in.readValue(cl);
        this.displayHeaderForEmptyGroup = (boolean) in.readValue(cl);
        // This is the last value read, and it pairs with the last writeValue in writeToParcel. Any
        // new field must be appended on both sides at the same position.
        this.participantCountExceedsLimit = (boolean) in.readValue(cl);
    }

    /*
     * 所有字段都相等时才判定两个Meeting相等
     * */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is equal to itself without comparing the
        // fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain Meeting, and the check stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Meeting meeting = (Meeting) o;

        // Objects.equals treats two nulls as equal and never throws on null. Primitive fields are
        // boxed and compared by value. Lists match only when they have the same size and their
        // elements are equal in the same order. The && chain stops at the first field that
        // differs.
        return Objects.equals(this.itemId, meeting.itemId) &&
                Objects.equals(this.meetingId, meeting.meetingId) &&
                Objects.equals(this.eventId, meeting.eventId) &&
                Objects.equals(this.organizerId, meeting.organizerId) &&
                Objects.equals(this.conversationId, meeting.conversationId) &&
                Objects.equals(this.callId, meeting.callId) &&

                Objects.equals(this.subject, meeting.subject) &&
                Objects.equals(this.organizer, meeting.organizer) &&
                Objects.equals(this.teamColor, meeting.teamColor) &&
                Objects.equals(this.conversationName, meeting.conversationName) &&
                Objects.equals(this.location, meeting.location) &&
                Objects.equals(this.webexUri, meeting.webexUri) &&
                Objects.equals(this.calendarTitle, meeting.calendarTitle) &&
                Objects.equals(this.calendarColor, meeting.calendarColor) &&
                Objects.equals(this.subtitle, meeting.subtitle) &&

                Objects.equals(this.meetingStartTime, meeting.meetingStartTime) &&
                Objects.equals(this.meetingEndTime, meeting.meetingEndTime) &&
                Objects.equals(this.meetingVisualEndTime, meeting.meetingVisualEndTime) &&
                Objects.equals(this.meetingDay, meeting.meetingDay) &&
                Objects.equals(this.meetingDays, meeting.meetingDays) &&
                Objects.equals(this.isAllDayMeeting, meeting.isAllDayMeeting) &&
                Objects.equals(this.isExceptionMeeting, meeting.isExceptionMeeting) &&
                Objects.equals(this.meetingDetailInfoUrl, meeting.meetingDetailInfoUrl) &&
                Objects.equals(this.isEmptyPlaceHolder, meeting.isEmptyPlaceHolder) &&
                Objects.equals(this.hasActiveCall, meeting.hasActiveCall) &&
                Objects.equals(this.isAiNotesMeeting, meeting.isAiNotesMeeting) &&
                Objects.equals(this.isRecurring, meeting.isRecurring) &&
                Objects.equals(this.isSpaceMeetingList, meeting.isSpaceMeetingList) &&
                Objects.equals(this.isPastMeeting, meeting.isPastMeeting) &&
                Objects.equals(this.isWebexMeeting, meeting.isWebexMeeting) &&
                Objects.equals(this.showCalendarColor, meeting.showCalendarColor) &&
                Objects.equals(this.showCalendarDate, meeting.showCalendarDate) &&
                Objects.equals(this.isMeetingAccepted, meeting.isMeetingAccepted) &&
                Objects.equals(this.isMeetingTentative, meeting.isMeetingTentative) &&

                Objects.equals(this.showInAlldayView, meeting.showInAlldayView) &&
                Objects.equals(this.canEdit, meeting.canEdit) &&
                Objects.equals(this.continueTheConversationButton, meeting.continueTheConversationButton) &&

                Objects.equals(this.showScheduleStatus, meeting.showScheduleStatus) &&
                Objects.equals(this.showRSVPButtons, meeting.showRSVPButtons) &&
                Objects.equals(this.isOrganizer, meeting.isOrganizer) &&
                Objects.equals(this.scheduleStatus, meeting.scheduleStatus) &&
                Objects.equals(this.meetingMode, meeting.meetingMode) &&
                Objects.equals(this.scheduleDescription, meeting.scheduleDescription) &&
                Objects.equals(this.scheduleAnnounceContent, meeting.scheduleAnnounceContent) &&

                Objects.equals(this.webinarTag, meeting.webinarTag) &&
                Objects.equals(this.startColumn, meeting.startColumn) &&
                Objects.equals(this.columnSpan, meeting.columnSpan) &&
                Objects.equals(this.columns, meeting.columns) &&
                Objects.equals(this.alldayRow, meeting.alldayRow) &&
                Objects.equals(this.showMeetingDetails, meeting.showMeetingDetails) &&
                Objects.equals(this.nextDay, meeting.nextDay) &&
                Objects.equals(this.callParticipants, meeting.callParticipants) &&
                Objects.equals(this.joinedCallParticipants, meeting.joinedCallParticipants) &&
                Objects.equals(this.joinedCallHeader, meeting.joinedCallHeader) &&
                Objects.equals(this.waitingCallParticipants, meeting.waitingCallParticipants) &&
                Objects.equals(this.waitingCallHeader, meeting.waitingCallHeader) &&
                Objects.equals(this.joinButton, meeting.joinButton) &&
                Objects.equals(this.meetingVendorIconInfo, meeting.meetingVendorIconInfo) &&
                Objects.equals(this.webinarIconInfo, meeting.webinarIconInfo) &&
                Objects.equals(this.interpreterParticipants, meeting.interpreterParticipants) &&
                Objects.equals(this.interpreterHeader, meeting.interpreterHeader) &&
                Objects.equals(this.headerForEmptyGroup, meeting.headerForEmptyGroup) &&
                Objects.equals(this.displayHeaderForEmptyGroup, meeting.displayHeaderForEmptyGroup) &&
                Objects.equals(this.participantCountExceedsLimit, meeting.participantCountExceedsLimit);
    }

    /*
     * hashcode计算，包括equals比较的所有字段
     * */
    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field. For a single argument, that equals 31 plus the
        // field's own hash, or 31 for a null. Starting from 7, the first step gives 31*7 + 31 + h
        // = 248 + h, where h is the hash of itemId. Each later step multiplies the running total
        // by 31 before adding the next term, so field order matters. This method must keep
        // covering the same fields as equals so that equal meetings hash equally.
        int result = 7;

        result = 31 * result + Objects.hash(this.itemId);
        result = 31 * result + Objects.hash(this.meetingId);
        result = 31 * result + Objects.hash(this.eventId);
        result = 31 * result + Objects.hash(this.organizerId);
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.callId);

        result = 31 * result + Objects.hash(this.subject);
        result = 31 * result + Objects.hash(this.organizer);
        result = 31 * result + Objects.hash(this.teamColor);
        result = 31 * result + Objects.hash(this.conversationName);
        result = 31 * result + Objects.hash(this.location);
        result = 31 * result + Objects.hash(this.webexUri);
        result = 31 * result + Objects.hash(this.calendarTitle);
        result = 31 * result + Objects.hash(this.calendarColor);
        result = 31 * result + Objects.hash(this.subtitle);

        // Objects.hash boxes primitive fields, so the long, int and boolean values contribute
        // their wrapper types' hash codes.
        result = 31 * result + Objects.hash(this.meetingStartTime);
        result = 31 * result + Objects.hash(this.meetingEndTime);
        result = 31 * result + Objects.hash(this.meetingVisualEndTime);
        result = 31 * result + Objects.hash(this.meetingDay);
        result = 31 * result + Objects.hash(this.meetingDays);
        result = 31 * result + Objects.hash(this.isAllDayMeeting);
        result = 31 * result + Objects.hash(this.isExceptionMeeting);
        result = 31 * result + Objects.hash(this.meetingDetailInfoUrl);
        result = 31 * result + Objects.hash(this.isEmptyPlaceHolder);
        result = 31 * result + Objects.hash(this.hasActiveCall);
        result = 31 * result + Objects.hash(this.isAiNotesMeeting);
        result = 31 * result + Objects.hash(this.isRecurring);
        result = 31 * result + Objects.hash(this.isSpaceMeetingList);
        result = 31 * result + Objects.hash(this.isPastMeeting);
        result = 31 * result + Objects.hash(this.isWebexMeeting);
        result = 31 * result + Objects.hash(this.showCalendarColor);
        result = 31 * result + Objects.hash(this.showCalendarDate);
        result = 31 * result + Objects.hash(this.isMeetingAccepted);
        result = 31 * result + Objects.hash(this.isMeetingTentative);

        result = 31 * result + Objects.hash(this.showInAlldayView);
        result = 31 * result + Objects.hash(this.canEdit);
        result = 31 * result + Objects.hash(this.continueTheConversationButton);

        result = 31 * result + Objects.hash(this.showScheduleStatus);
        result = 31 * result + Objects.hash(this.showRSVPButtons);
        result = 31 * result + Objects.hash(this.isOrganizer);
        result = 31 * result + Objects.hash(this.scheduleStatus);
        result = 31 * result + Objects.hash(this.meetingMode);
        result = 31 * result + Objects.hash(this.scheduleDescription);
        result = 31 * result + Objects.hash(this.scheduleAnnounceContent);

        result = 31 * result + Objects.hash(this.webinarTag);
        result = 31 * result + Objects.hash(this.startColumn);
        result = 31 * result + Objects.hash(this.columnSpan);
        result = 31 * result + Objects.hash(this.columns);
        result = 31 * result + Objects.hash(this.alldayRow);
        result = 31 * result + Objects.hash(this.showMeetingDetails);
        result = 31 * result + Objects.hash(this.nextDay);
        result = 31 * result + Objects.hash(this.callParticipants);
        result = 31 * result + Objects.hash(this.joinedCallParticipants);
        result = 31 * result + Objects.hash(this.joinedCallHeader);
        result = 31 * result + Objects.hash(this.waitingCallParticipants);
        result = 31 * result + Objects.hash(this.waitingCallHeader);
        result = 31 * result + Objects.hash(this.joinButton);
        result = 31 * result + Objects.hash(this.meetingVendorIconInfo);
        result = 31 * result + Objects.hash(this.webinarIconInfo);
        result = 31 * result + Objects.hash(this.interpreterParticipants);
        result = 31 * result + Objects.hash(this.interpreterHeader);
        result = 31 * result + Objects.hash(this.headerForEmptyGroup);
        result = 31 * result + Objects.hash(this.displayHeaderForEmptyGroup);
        // The int arithmetic silently wraps on overflow, which is expected for a hash code and
        // cannot throw.
        result = 31 * result + Objects.hash(this.participantCountExceedsLimit);
        return result;
    }

    @Override
    public String toString() {
        // Only itemId is formatted, and it goes through LogHelper.debugStringValue rather than
        // being printed directly. Two different meetings with the same itemId therefore print the
        // same text.
        return String.format("Meeting{itemId=%s}", LogHelper.debugStringValue("itemId", itemId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format that the Parcel constructor reads back.
        // Each writeValue also records the value's type, which is what lets readValue return a
        // boxed value that the casts there accept.
        dest.writeValue(this.itemId);
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.organizerId);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.callId);
        dest.writeValue(this.subject);
        dest.writeValue(this.organizer);
        dest.writeValue(this.teamColor);
        dest.writeValue(this.conversationName);
        dest.writeValue(this.location);
        dest.writeValue(this.webexUri);
        dest.writeValue(this.calendarTitle);
        dest.writeValue(this.calendarColor);
        dest.writeValue(this.subtitle);

        // Primitive fields are boxed here, and the Parcel constructor relies on that when it
        // unboxes them with casts.
        dest.writeValue(this.meetingStartTime);
        dest.writeValue(this.meetingEndTime);
        dest.writeValue(this.meetingVisualEndTime);
        dest.writeValue(this.meetingDay);
        dest.writeValue(this.meetingDays);
        dest.writeValue(this.isAllDayMeeting);
        dest.writeValue(this.isExceptionMeeting);
        dest.writeValue(this.meetingDetailInfoUrl);
        dest.writeValue(this.isEmptyPlaceHolder);
        dest.writeValue(this.hasActiveCall);
        dest.writeValue(this.isAiNotesMeeting);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.isSpaceMeetingList);
        dest.writeValue(this.isPastMeeting);
        dest.writeValue(this.isWebexMeeting);
        dest.writeValue(this.showCalendarColor);
        dest.writeValue(this.showCalendarDate);
        dest.writeValue(this.isMeetingAccepted);
        dest.writeValue(this.isMeetingTentative);

        dest.writeValue(this.showInAlldayView);
        dest.writeValue(this.canEdit);
        // continueTheConversationButton is written right after canEdit, the same position the
        // Parcel constructor reads it from.
        dest.writeValue(this.continueTheConversationButton);

        dest.writeValue(this.showScheduleStatus);
        dest.writeValue(this.showRSVPButtons);
        dest.writeValue(this.isOrganizer);
        dest.writeValue(this.scheduleStatus);
        dest.writeValue(this.meetingMode);
        dest.writeValue(this.scheduleDescription);
        dest.writeValue(this.scheduleAnnounceContent);

        dest.writeValue(this.webinarTag);
        dest.writeValue(this.startColumn);
        dest.writeValue(this.columnSpan);
        dest.writeValue(this.columns);
        dest.writeValue(this.alldayRow);
        dest.writeValue(this.showMeetingDetails);
        // The lists are written as values. The Parcel constructor then receives them back through
        // readValue as lists whose element types it does not check.
        dest.writeValue(this.nextDay);
        dest.writeValue(this.callParticipants);
        dest.writeValue(this.joinedCallParticipants);
        dest.writeValue(this.joinedCallHeader);
        dest.writeValue(this.waitingCallParticipants);
        dest.writeValue(this.waitingCallHeader);
        dest.writeValue(this.joinButton);
        dest.writeValue(this.meetingVendorIconInfo);
        dest.writeValue(this.webinarIconInfo);
        dest.writeValue(this.interpreterParticipants);
        dest.writeValue(this.interpreterHeader);
        dest.writeValue(this.headerForEmptyGroup);
        dest.writeValue(this.displayHeaderForEmptyGroup);
        // This is the final write. A new field must be added at the same position here and in the
        // Parcel constructor.
        dest.writeValue(this.participantCountExceedsLimit);
    }

    @Override
    public int describeContents() {
        // Returns 0, which marks the written contents as holding no file descriptors.
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this public static field, named CREATOR, to rebuild
     * Meeting objects from a Parcel.
     */
    public static final Creator<Meeting> CREATOR = new Creator<Meeting>() {
        @Override
        public Meeting createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new Meeting(in);
        }

        @Override
        public Meeting[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the framework
            // to fill.
            return new Meeting[size];
        }
    };
}
