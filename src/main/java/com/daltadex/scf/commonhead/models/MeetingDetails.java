/*
 * Holds the display state for one meeting's details view as public, mutable fields: flags, display
 * strings, three long time values, nested labels, buttons and sections, UUIDs and contact lists.
 * MeetingDetails(true), and the no-argument constructor, fill every object field with an empty
 * value, while MeetingDetails(false) leaves those without initializers null. For Android
 * parceling, writeToParcel writes all 87 fields with writeValue in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. equals and
 * hashCode cover every field, while toString reports only showMeetingLink.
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
 * Every field is public and can be reassigned after construction. Because equals and hashCode read
 * all of them, changing a field while an instance sits in a HashSet or serves as a HashMap key
 * leaves it in the wrong bucket, so lookups stop finding it.
 */
public class MeetingDetails implements Parcelable {
    /**
     * Most flags start false; only canShowDateAndTime, isEnabled and showCalendarDate start true.
     * Both constructor paths that don't read a parcel keep these initial values, and the Parcel
     * constructor overwrites all of them.
     */
    public boolean showMeetingLink = false;
    public boolean showAgenda = false;
    public boolean canEdit = false;
    public boolean canDelete = false;
    public boolean canCopy = false;
    public boolean canChat = false;
    public boolean canJoinMeeting = false;
    public boolean canShowDateAndTime = true;
    public boolean showBookRoom = false;
    public boolean bookRoomEnabled = false;
    public boolean isRecurring = false;
    public boolean isException = false;
    public boolean allDayEvent = false;
    public boolean isEnabled = true;
    public boolean showCalendarColor = false;
    public boolean showCalendarDate = true;
    public boolean isWebexMeeting = false;
    public boolean isSpaceMeeting = false;
    public boolean isAdhocMeeting = false;
    public boolean locationIsLink = false;
    public boolean showScheduleStatus = false;
    /**
     * scheduleStatus and meetingRSVPStatus have no initializer, so they stay null after
     * MeetingDetails(false) and get a value only from the populating constructor or from a parcel.
     */
    public MeetingSchedulingUIStatus scheduleStatus;
    public MeetingRSVPStatus meetingRSVPStatus;
    public boolean showRSVPButtons = false;
    /**
     * Like the other object fields without initializers (labels, buttons, nested sections, UUIDs
     * and lists), this one is null unless populateDefaults is true or a parcel supplies a value,
     * so readers of a MeetingDetails(false) instance must handle null.
     */
    public Label meetingLinkLabel;
    /**
     * Every String field starts as "" from its initializer, so it is non-null even after
     * MeetingDetails(false); it becomes null only if assigned null directly or read as null from a
     * parcel.
     */
    public String meetingLinkLabelAccessibleName = "";
    public String meetingLink = "";
    public String subject = "";
    public String organizerEmail = "";
    public String location = "";
    public String htmlAgenda = "";
    public String title = "";
    public String joinButtonText = "";
    public String addRoomTitle = "";
    public String addRoomHint = "";
    public String addRoomButtonText = "";
    public String calendarTitle = "";
    public String meetingInformationTitle = "";
    public String meetingInformationLabelAccessibleName = "";
    public String meetingAgendaTitle = "";
    public String calendarColor = "";
    public String meetingNumber = "";
    public String scheduleDescription = "";
    public String displayLocationLink = "";
    /**
     * The three longs are stored independently: nothing in this class computes duration from
     * startTime and endTime or checks that they agree.
     */
    public long startTime = 0;
    public long endTime = 0;
    public long duration = 0;
    public String timezoneDisplayName = "";
    public boolean isPastMeeting = false;
    /**
     * Two instances compare equal on this field only if both hold equal UUIDs or both hold null.
     */
    public UUID conversationId;
    public MeetingDetailsJoinType joinType;
    public WebexMeetingDetail webexMeetingDetail;
    /**
     * The buttons are compared with their own equals in equals and hashed with their own hashCode,
     * so Button must implement both consistently for MeetingDetails equality to behave.
     */
    public Button editButton;
    public Button deleteButton;
    public Button deleteSelfButton;
    public Button viewWebinarButton;
    public String webinarLink = "";
    public Button continueTheConversationButton;
    /**
     * participants, invitees, interpreterParticipants, rooms, roomActions and roomNames are
     * compared with List.equals, so two lists holding the same contacts in a different order make
     * the instances unequal.
     */
    public List<MeetingDetailsContact> participants;
    public UUID organizerId;
    public Label hostInvitedText;
    public Label inviteesLabel;
    public Label inviteesCountLabel;
    public Label participantsInfoMessage;
    public List<MeetingDetailsContact> invitees;
    /**
     * Stored, compared, hashed and parceled like the other flags; nothing in this class reads it
     * to choose a layout.
     */
    public boolean usePanelistsAndAttendeesLayout = false;
    public Label attendeesCountLabel;
    public Label panelistsSectionLabel;
    public List<MeetingDetailsContact> interpreterParticipants;
    public Label interpretersSectionLabel;
    public Label attendeesSectionLabel;
    public Label attendeesJoinedLabel;
    public String noRoomsText = "";
    public Label descriptionLabel;
    public Label roomsLabel;
    public Button addRoomButton;
    public List<RoomAction> roomActions;
    public List<MeetingDetailsContact> rooms;
    public List<String> roomNames;
    public RSVPButtonSection rsvpButtonSection;
    public JoinInformation joinInformation;
    public JoinParticipants joinParticipants;
    public LabelWithIcon webinarTag;
    public boolean hasMeetingRecap = false;
    public String bannerText = "";
    public String bannerButtonText = "";
    public String instantMeetingLabel = "";

    /**
     * Field initializers run before this body, so the primitive and String fields already hold
     * their declared values. The flag decides only whether the object fields without initializers
     * get empty placeholders or stay null.
     */
    public MeetingDetails(boolean populateDefaults) {
        if (populateDefaults) {
            // values()[0] takes the first declared constant, so reordering the constants of
            // MeetingSchedulingUIStatus, MeetingRSVPStatus or MeetingDetailsJoinType changes the
            // default chosen here, and an enum with no constants would throw
            // ArrayIndexOutOfBoundsException.
            this.scheduleStatus = MeetingSchedulingUIStatus.values()[0];
            this.meetingRSVPStatus = MeetingRSVPStatus.values()[0];
            this.meetingLinkLabel = new Label();
            this.meetingLinkLabelAccessibleName = "";
            this.meetingLink = "";
            this.subject = "";
            this.organizerEmail = "";
            this.location = "";
            this.htmlAgenda = "";
            this.title = "";
            this.joinButtonText = "";
            this.addRoomTitle = "";
            this.addRoomHint = "";
            this.addRoomButtonText = "";
            this.calendarTitle = "";
            this.meetingInformationTitle = "";
            this.meetingInformationLabelAccessibleName = "";
            this.meetingAgendaTitle = "";
            this.calendarColor = "";
            this.meetingNumber = "";
            this.scheduleDescription = "";
            this.displayLocationLink = "";
            this.timezoneDisplayName = "";
            // conversationId and organizerId point at the UUID held in ModelConstants.EMPTY_UUID
            // rather than a new one, so a default instance is equal on these fields to any other
            // default instance.
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.joinType = MeetingDetailsJoinType.values()[0];
            this.webexMeetingDetail = new WebexMeetingDetail();
            // The edit, delete, delete-self, view-webinar, continue-conversation and add-room
            // fields all refer to the one object in ModelConstants.EMPTY_BUTTON, not separate
            // copies. Any change made through one of these references would therefore show through
            // all of them, and in every other default instance.
            this.editButton = ModelConstants.EMPTY_BUTTON;
            this.deleteButton = ModelConstants.EMPTY_BUTTON;
            this.deleteSelfButton = ModelConstants.EMPTY_BUTTON;
            this.viewWebinarButton = ModelConstants.EMPTY_BUTTON;
            this.webinarLink = "";
            this.continueTheConversationButton = ModelConstants.EMPTY_BUTTON;
            // Each list gets its own empty ArrayList. Adding to one default instance's list does
            // not affect another's, and capacity 0 only means the backing array is allocated on
            // the first add.
            this.participants = new ArrayList<>(0);
            this.organizerId = ModelConstants.EMPTY_UUID;
            this.hostInvitedText = new Label();
            this.inviteesLabel = new Label();
            this.inviteesCountLabel = new Label();
            this.participantsInfoMessage = new Label();
            this.invitees = new ArrayList<>(0);
            this.attendeesCountLabel = new Label();
            this.panelistsSectionLabel = new Label();
            this.interpreterParticipants = new ArrayList<>(0);
            this.interpretersSectionLabel = new Label();
            this.attendeesSectionLabel = new Label();
            this.attendeesJoinedLabel = new Label();
            this.noRoomsText = "";
            this.descriptionLabel = new Label();
            this.roomsLabel = new Label();
            this.addRoomButton = ModelConstants.EMPTY_BUTTON;
            this.roomActions = new ArrayList<>(0);
            this.rooms = new ArrayList<>(0);
            this.roomNames = new ArrayList<>(0);
            // The nested section objects are built with their no-argument constructors; their
            // contents are defined by those classes.
            this.rsvpButtonSection = new RSVPButtonSection();
            this.joinInformation = new JoinInformation();
            this.joinParticipants = new JoinParticipants();
            this.webinarTag = new LabelWithIcon();
            this.bannerText = "";
            this.bannerButtonText = "";
            this.instantMeetingLabel = "";
        }
    }

    /**
     * Equivalent to MeetingDetails(true): every object field gets a non-null placeholder.
     */
    public MeetingDetails() {
        this(true);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Field initializers run first,
     * but each of the 87 reads then overwrites its field, so the result depends only on the
     * parcel. The reads must stay in exactly the order writeToParcel writes: readValue returns
     * whatever value comes next. A swap between same-typed fields silently exchanges their values,
     * and a swap between different types throws ClassCastException.
     */
    public MeetingDetails(Parcel in) {
        // This loader is passed to every readValue so that nested Parcelable or Serializable
        // values (labels, buttons, sections, UUIDs, enum constants) can be resolved by class name
        // while unparceling.
        ClassLoader cl = getClass().getClassLoader();
        // writeValue boxed the primitive into a Boolean, and this cast unboxes it again. A null in
        // this position would throw NullPointerException, which a parcel produced by writeToParcel
        // cannot contain, because a primitive always boxes to a non-null value.
        this.showMeetingLink = (boolean) in.readValue(cl);
        this.showAgenda = (boolean) in.readValue(cl);
        this.canEdit = (boolean) in.readValue(cl);
        this.canDelete = (boolean) in.readValue(cl);
        this.canCopy = (boolean) in.readValue(cl);
        this.canChat = (boolean) in.readValue(cl);
        this.canJoinMeeting = (boolean) in.readValue(cl);
        this.canShowDateAndTime = (boolean) in.readValue(cl);
        this.showBookRoom = (boolean) in.readValue(cl);
        this.bookRoomEnabled = (boolean) in.readValue(cl);
        this.isRecurring = (boolean) in.readValue(cl);
        this.isException = (boolean) in.readValue(cl);
        this.allDayEvent = (boolean) in.readValue(cl);
        this.isEnabled = (boolean) in.readValue(cl);
        this.showCalendarColor = (boolean) in.readValue(cl);
        this.showCalendarDate = (boolean) in.readValue(cl);
        this.isWebexMeeting = (boolean) in.readValue(cl);
        this.isSpaceMeeting = (boolean) in.readValue(cl);
        this.isAdhocMeeting = (boolean) in.readValue(cl);
        this.locationIsLink = (boolean) in.readValue(cl);
        this.showScheduleStatus = (boolean) in.readValue(cl);
        // Enum values come back as the matching constant. A null written from a
        // MeetingDetails(false) instance comes back as null, and the reference cast accepts it.
        this.scheduleStatus = (MeetingSchedulingUIStatus) in.readValue(cl);
        this.meetingRSVPStatus = (MeetingRSVPStatus) in.readValue(cl);
        this.showRSVPButtons = (boolean) in.readValue(cl);
        this.meetingLinkLabel = (Label) in.readValue(cl);
        this.meetingLinkLabelAccessibleName = (String) in.readValue(cl);
        this.meetingLink = (String) in.readValue(cl);
        this.subject = (String) in.readValue(cl);
        this.organizerEmail = (String) in.readValue(cl);
        this.location = (String) in.readValue(cl);
        this.htmlAgenda = (String) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        this.joinButtonText = (String) in.readValue(cl);
        this.addRoomTitle = (String) in.readValue(cl);
        this.addRoomHint = (String) in.readValue(cl);
        this.addRoomButtonText = (String) in.readValue(cl);
        this.calendarTitle = (String) in.readValue(cl);
        this.meetingInformationTitle = (String) in.readValue(cl);
        this.meetingInformationLabelAccessibleName = (String) in.readValue(cl);
        this.meetingAgendaTitle = (String) in.readValue(cl);
        this.calendarColor = (String) in.readValue(cl);
        this.meetingNumber = (String) in.readValue(cl);
        this.scheduleDescription = (String) in.readValue(cl);
        this.displayLocationLink = (String) in.readValue(cl);
        // The three longs were boxed to Long on write and are unboxed here. As with the booleans,
        // a null at these positions would throw NullPointerException.
        this.startTime = (long) in.readValue(cl);
        this.endTime = (long) in.readValue(cl);
        this.duration = (long) in.readValue(cl);
        this.timezoneDisplayName = (String) in.readValue(cl);
        this.isPastMeeting = (boolean) in.readValue(cl);
        // UUID is not Parcelable, so writeValue stores it as a Serializable and readValue
        // deserializes it into a new UUID equal to the one written.
        this.conversationId = (UUID) in.readValue(cl);
        this.joinType = (MeetingDetailsJoinType) in.readValue(cl);
        this.webexMeetingDetail = (WebexMeetingDetail) in.readValue(cl);
        this.editButton = (Button) in.readValue(cl);
        this.deleteButton = (Button) in.readValue(cl);
        this.deleteSelfButton = (Button) in.readValue(cl);
        this.viewWebinarButton = (Button) in.readValue(cl);
        this.webinarLink = (String) in.readValue(cl);
        this.continueTheConversationButton = (Button) in.readValue(cl);
        // This cast is unchecked: the element types are not verified here, so a list holding some
        // other type would only fail with ClassCastException later, when an element is used as a
        // MeetingDetailsContact.
        this.participants = (List<MeetingDetailsContact>) in.readValue(cl);
        this.organizerId = (UUID) in.readValue(cl);
        this.hostInvitedText = (Label) in.readValue(cl);
        this.inviteesLabel = (Label) in.readValue(cl);
        this.inviteesCountLabel = (Label) in.readValue(cl);
        this.participantsInfoMessage = (Label) in.readValue(cl);
        this.invitees = (List<MeetingDetailsContact>) in.readValue(cl);
        this.usePanelistsAndAttendeesLayout = (boolean) in.readValue(cl);
        this.attendeesCountLabel = (Label) in.readValue(cl);
        this.panelistsSectionLabel = (Label) in.readValue(cl);
        this.interpreterParticipants = (List<MeetingDetailsContact>) in.readValue(cl);
        this.interpretersSectionLabel = (Label) in.readValue(cl);
        this.attendeesSectionLabel = (Label) in.readValue(cl);
        this.attendeesJoinedLabel = (Label) in.readValue(cl);
        this.noRoomsText = (String) in.readValue(cl);
        this.descriptionLabel = (Label) in.readValue(cl);
        this.roomsLabel = (Label) in.readValue(cl);
        this.addRoomButton = (Button) in.readValue(cl);
        this.roomActions = (List<RoomAction>) in.readValue(cl);
        this.rooms = (List<MeetingDetailsContact>) in.readValue(cl);
        this.roomNames = (List<String>) in.readValue(cl);
        this.rsvpButtonSection = (RSVPButtonSection) in.readValue(cl);
        this.joinInformation = (JoinInformation) in.readValue(cl);
        this.joinParticipants = (JoinParticipants) in.readValue(cl);
        this.webinarTag = (LabelWithIcon) in.readValue(cl);
        this.hasMeetingRecap = (boolean) in.readValue(cl);
        this.bannerText = (String) in.readValue(cl);
        this.bannerButtonText = (String) in.readValue(cl);
        this.instantMeetingLabel = (String) in.readValue(cl);
    }

    /**
     * Android's parceling code finds this public static field by name to rebuild instances, so it
     * must keep the name CREATOR and stay public and static.
     */
    public static final Creator<MeetingDetails> CREATOR = new Creator<MeetingDetails>() {
        @Override
        public MeetingDetails createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which expects the parcel to be positioned at
            // the first value writeToParcel wrote.
            return new MeetingDetails(in);
        }

        @Override
        public MeetingDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills it.
            return new MeetingDetails[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Same reference means equal, without comparing the 87 fields.
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain MeetingDetails, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingDetails that = (MeetingDetails) o;
        // Objects.equals boxes the primitive fields before comparing, so the result matches ==.
        // Null object fields are equal only to null. Nested labels, buttons, sections and list
        // elements are compared by their own equals methods.
        return Objects.equals(showMeetingLink, that.showMeetingLink) && Objects.equals(
                showAgenda,
                that.showAgenda) && Objects.equals(canEdit, that.canEdit) && Objects.equals(
                canDelete,
                that.canDelete) && Objects.equals(canCopy, that.canCopy) && Objects.equals(
                canChat,
                that.canChat) && Objects.equals(canJoinMeeting, that.canJoinMeeting) &&
                Objects.equals(canShowDateAndTime, that.canShowDateAndTime) && Objects.equals(
                showBookRoom,
                that.showBookRoom) && Objects.equals(bookRoomEnabled, that.bookRoomEnabled) &&
                Objects.equals(isRecurring, that.isRecurring) && Objects.equals(isException,
                that.isException) &&
                Objects.equals(allDayEvent, that.allDayEvent) && Objects.equals(isEnabled,
                that.isEnabled) &&
                Objects.equals(showCalendarColor,
                        that.showCalendarColor) && Objects.equals(showCalendarDate,
                that.showCalendarDate) &&
                Objects.equals(isWebexMeeting, that.isWebexMeeting) && Objects.equals(isSpaceMeeting,
                that.isSpaceMeeting) &&
                Objects.equals(isAdhocMeeting, that.isAdhocMeeting) && Objects.equals(locationIsLink,
                that.locationIsLink) &&
                Objects.equals(showScheduleStatus,
                        that.showScheduleStatus) && Objects.equals(scheduleStatus, that.scheduleStatus) &&
                Objects.equals(meetingRSVPStatus, that.meetingRSVPStatus) && Objects.equals(
                showRSVPButtons,
                that.showRSVPButtons) &&
                Objects.equals(meetingLinkLabel, that.meetingLinkLabel) && Objects.equals(
                meetingLinkLabelAccessibleName,
                that.meetingLinkLabelAccessibleName) && Objects.equals(meetingLink, that.meetingLink) &&
                Objects.equals(subject, that.subject) && Objects.equals(organizerEmail, that.organizerEmail) &&
                Objects.equals(location, that.location) && Objects.equals(htmlAgenda, that.htmlAgenda) &&
                Objects.equals(title, that.title) && Objects.equals(joinButtonText, that.joinButtonText) &&
                Objects.equals(addRoomTitle, that.addRoomTitle) && Objects.equals(addRoomHint,
                that.addRoomHint) &&
                Objects.equals(addRoomButtonText,
                        that.addRoomButtonText) && Objects.equals(calendarTitle, that.calendarTitle) &&
                Objects.equals(meetingInformationTitle,
                        that.meetingInformationTitle) && Objects.equals(meetingInformationLabelAccessibleName,
                that.meetingInformationLabelAccessibleName) &&
                Objects.equals(meetingAgendaTitle,
                        that.meetingAgendaTitle) && Objects.equals(calendarColor, that.calendarColor) &&
                Objects.equals(meetingNumber, that.meetingNumber) && Objects.equals(scheduleDescription,
                that.scheduleDescription) &&
                Objects.equals(displayLocationLink,
                        that.displayLocationLink) && Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) && Objects.equals(duration, that.duration) &&
                Objects.equals(timezoneDisplayName,
                        that.timezoneDisplayName) && Objects.equals(isPastMeeting, that.isPastMeeting) &&
                Objects.equals(conversationId, that.conversationId) && Objects.equals(
                joinType,
                that.joinType) && Objects.equals(webexMeetingDetail,
                that.webexMeetingDetail) && Objects.equals(editButton,
                that.editButton) && Objects.equals(deleteButton,
                that.deleteButton) &&
                Objects.equals(deleteSelfButton, that.deleteSelfButton) &&
                Objects.equals(viewWebinarButton, that.viewWebinarButton) && Objects.equals(
                webinarLink,
                that.webinarLink) && Objects.equals(
                continueTheConversationButton, that.continueTheConversationButton) &&
                Objects.equals(participants, that.participants) && Objects.equals(organizerId,
                that.organizerId) && Objects.equals(hostInvitedText,
                that.hostInvitedText) &&
                Objects.equals(inviteesLabel, that.inviteesLabel) && Objects.equals(inviteesCountLabel,
                that.inviteesCountLabel) &&
                Objects.equals(participantsInfoMessage, that.participantsInfoMessage) && Objects.equals(
                invitees,
                that.invitees) &&
                Objects.equals(usePanelistsAndAttendeesLayout,
                        that.usePanelistsAndAttendeesLayout) && Objects.equals(attendeesCountLabel,
                that.attendeesCountLabel) && Objects.equals(panelistsSectionLabel,
                that.panelistsSectionLabel) &&
                Objects.equals(interpreterParticipants, that.interpreterParticipants) && Objects.equals(
                interpretersSectionLabel, that.interpretersSectionLabel) &&
                Objects.equals(attendeesSectionLabel, that.attendeesSectionLabel) && Objects.equals(
                attendeesJoinedLabel, that.attendeesJoinedLabel) &&
                Objects.equals(noRoomsText, that.noRoomsText) && Objects.equals(descriptionLabel,
                that.descriptionLabel) &&
                Objects.equals(roomsLabel,
                        that.roomsLabel) && Objects.equals(addRoomButton, that.addRoomButton) &&
                Objects.equals(roomActions, that.roomActions) && Objects.equals(rooms,
                that.rooms) &&
                Objects.equals(roomNames, that.roomNames) && Objects.equals(
                rsvpButtonSection,
                that.rsvpButtonSection) && Objects.equals(
                joinInformation,
                that.joinInformation) && Objects.equals(
                joinParticipants, that.joinParticipants) && Objects.equals(
                webinarTag,
                that.webinarTag) && Objects.equals(hasMeetingRecap,
                that.hasMeetingRecap) && Objects.equals(bannerText,
                that.bannerText) && Objects.equals(bannerButtonText,
                that.bannerButtonText) && Objects.equals(instantMeetingLabel,
                that.instantMeetingLabel);
    }

    /**
     * Example for a default instance: Objects.hash(false) is 31 * 1 + Boolean.hashCode(false) = 31
     * + 1237 = 1268, so after showMeetingLink the result is 31 * 7 + 1268 = 1485, and after
     * showAgenda it is 31 * 1485 + 1268 = 47303. Every field that equals compares is folded in, so
     * equal instances always get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31, starting from 7.
        int result = 7;
        result = 31 * result + Objects.hash(showMeetingLink);
        result = 31 * result + Objects.hash(showAgenda);
        result = 31 * result + Objects.hash(canEdit);
        result = 31 * result + Objects.hash(canDelete);
        result = 31 * result + Objects.hash(canCopy);
        result = 31 * result + Objects.hash(canChat);
        result = 31 * result + Objects.hash(canJoinMeeting);
        result = 31 * result + Objects.hash(canShowDateAndTime);
        result = 31 * result + Objects.hash(showBookRoom);
        result = 31 * result + Objects.hash(bookRoomEnabled);
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(isException);
        result = 31 * result + Objects.hash(allDayEvent);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(showCalendarColor);
        result = 31 * result + Objects.hash(showCalendarDate);
        result = 31 * result + Objects.hash(isWebexMeeting);
        result = 31 * result + Objects.hash(isSpaceMeeting);
        result = 31 * result + Objects.hash(isAdhocMeeting);
        result = 31 * result + Objects.hash(locationIsLink);
        result = 31 * result + Objects.hash(showScheduleStatus);
        // Objects.hash wraps a single argument in a one-element array, so a null field such as
        // scheduleStatus after MeetingDetails(false) contributes 31 * 1 + 0 = 31, not an
        // exception.
        result = 31 * result + Objects.hash(scheduleStatus);
        result = 31 * result + Objects.hash(meetingRSVPStatus);
        result = 31 * result + Objects.hash(showRSVPButtons);
        result = 31 * result + Objects.hash(meetingLinkLabel);
        result = 31 * result + Objects.hash(meetingLinkLabelAccessibleName);
        result = 31 * result + Objects.hash(meetingLink);
        result = 31 * result + Objects.hash(subject);
        result = 31 * result + Objects.hash(organizerEmail);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(htmlAgenda);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(joinButtonText);
        result = 31 * result + Objects.hash(addRoomTitle);
        result = 31 * result + Objects.hash(addRoomHint);
        result = 31 * result + Objects.hash(addRoomButtonText);
        result = 31 * result + Objects.hash(calendarTitle);
        result = 31 * result + Objects.hash(meetingInformationTitle);
        result = 31 * result + Objects.hash(meetingInformationLabelAccessibleName);
        result = 31 * result + Objects.hash(meetingAgendaTitle);
        result = 31 * result + Objects.hash(calendarColor);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(scheduleDescription);
        result = 31 * result + Objects.hash(displayLocationLink);
        // A long is boxed to Long, whose hash mixes its high and low 32 bits; startTime 0
        // contributes 31 * 1 + 0 = 31.
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        result = 31 * result + Objects.hash(duration);
        result = 31 * result + Objects.hash(timezoneDisplayName);
        result = 31 * result + Objects.hash(isPastMeeting);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(joinType);
        result = 31 * result + Objects.hash(webexMeetingDetail);
        result = 31 * result + Objects.hash(editButton);
        result = 31 * result + Objects.hash(deleteButton);
        result = 31 * result + Objects.hash(deleteSelfButton);
        result = 31 * result + Objects.hash(viewWebinarButton);
        result = 31 * result + Objects.hash(webinarLink);
        result = 31 * result + Objects.hash(continueTheConversationButton);
        result = 31 * result + Objects.hash(participants);
        result = 31 * result + Objects.hash(organizerId);
        result = 31 * result + Objects.hash(hostInvitedText);
        result = 31 * result + Objects.hash(inviteesLabel);
        result = 31 * result + Objects.hash(inviteesCountLabel);
        result = 31 * result + Objects.hash(participantsInfoMessage);
        result = 31 * result + Objects.hash(invitees);
        result = 31 * result + Objects.hash(usePanelistsAndAttendeesLayout);
        result = 31 * result + Objects.hash(attendeesCountLabel);
        result = 31 * result + Objects.hash(panelistsSectionLabel);
        result = 31 * result + Objects.hash(interpreterParticipants);
        result = 31 * result + Objects.hash(interpretersSectionLabel);
        result = 31 * result + Objects.hash(attendeesSectionLabel);
        result = 31 * result + Objects.hash(attendeesJoinedLabel);
        result = 31 * result + Objects.hash(noRoomsText);
        result = 31 * result + Objects.hash(descriptionLabel);
        result = 31 * result + Objects.hash(roomsLabel);
        result = 31 * result + Objects.hash(addRoomButton);
        result = 31 * result + Objects.hash(roomActions);
        result = 31 * result + Objects.hash(rooms);
        result = 31 * result + Objects.hash(roomNames);
        result = 31 * result + Objects.hash(rsvpButtonSection);
        result = 31 * result + Objects.hash(joinInformation);
        result = 31 * result + Objects.hash(joinParticipants);
        result = 31 * result + Objects.hash(webinarTag);
        result = 31 * result + Objects.hash(hasMeetingRecap);
        result = 31 * result + Objects.hash(bannerText);
        result = 31 * result + Objects.hash(bannerButtonText);
        result = 31 * result + Objects.hash(instantMeetingLabel);
        // The repeated multiply-and-add overflows int freely; the wrapped value is still
        // deterministic, so equal instances still agree.
        return result;
    }

    @Override
    public String toString() {
        // Only showMeetingLink appears in the string, passed through LogHelper.debugStringValue,
        // so the meeting's text, participants and identifiers never show up where toString output
        // is logged.
        return String.format("MeetingDetails{showMeetingLink=%s}",
                LogHelper.debugStringValue("showMeetingLink", showMeetingLink));
    }

    /**
     * Writes every field with writeValue in declaration order; this order is the parcel format the
     * Parcel constructor reads back. A new field needs a write here, a read at the same position
     * in the Parcel constructor, and entries in equals and hashCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and writes a type tag before the value; readValue relies
        // on that tag to know what to return.
        dest.writeValue(this.showMeetingLink);
        dest.writeValue(this.showAgenda);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.canCopy);
        dest.writeValue(this.canChat);
        dest.writeValue(this.canJoinMeeting);
        dest.writeValue(this.canShowDateAndTime);
        dest.writeValue(this.showBookRoom);
        dest.writeValue(this.bookRoomEnabled);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.isException);
        dest.writeValue(this.allDayEvent);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.showCalendarColor);
        dest.writeValue(this.showCalendarDate);
        dest.writeValue(this.isWebexMeeting);
        dest.writeValue(this.isSpaceMeeting);
        dest.writeValue(this.isAdhocMeeting);
        dest.writeValue(this.locationIsLink);
        dest.writeValue(this.showScheduleStatus);
        // Enum constants, like the UUIDs, are written through writeValue's generic path, so a null
        // status written from a MeetingDetails(false) instance is stored as null rather than
        // failing.
        dest.writeValue(this.scheduleStatus);
        dest.writeValue(this.meetingRSVPStatus);
        dest.writeValue(this.showRSVPButtons);
        dest.writeValue(this.meetingLinkLabel);
        dest.writeValue(this.meetingLinkLabelAccessibleName);
        dest.writeValue(this.meetingLink);
        dest.writeValue(this.subject);
        dest.writeValue(this.organizerEmail);
        dest.writeValue(this.location);
        dest.writeValue(this.htmlAgenda);
        dest.writeValue(this.title);
        dest.writeValue(this.joinButtonText);
        dest.writeValue(this.addRoomTitle);
        dest.writeValue(this.addRoomHint);
        dest.writeValue(this.addRoomButtonText);
        dest.writeValue(this.calendarTitle);
        dest.writeValue(this.meetingInformationTitle);
        dest.writeValue(this.meetingInformationLabelAccessibleName);
        dest.writeValue(this.meetingAgendaTitle);
        dest.writeValue(this.calendarColor);
        dest.writeValue(this.meetingNumber);
        dest.writeValue(this.scheduleDescription);
        dest.writeValue(this.displayLocationLink);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.duration);
        dest.writeValue(this.timezoneDisplayName);
        dest.writeValue(this.isPastMeeting);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.joinType);
        dest.writeValue(this.webexMeetingDetail);
        dest.writeValue(this.editButton);
        dest.writeValue(this.deleteButton);
        dest.writeValue(this.deleteSelfButton);
        dest.writeValue(this.viewWebinarButton);
        dest.writeValue(this.webinarLink);
        dest.writeValue(this.continueTheConversationButton);
        // writeValue writes the list element by element, so every contact in it must itself be a
        // type writeValue can handle, such as a Parcelable; otherwise writing the whole object
        // throws.
        dest.writeValue(this.participants);
        dest.writeValue(this.organizerId);
        dest.writeValue(this.hostInvitedText);
        dest.writeValue(this.inviteesLabel);
        dest.writeValue(this.inviteesCountLabel);
        dest.writeValue(this.participantsInfoMessage);
        dest.writeValue(this.invitees);
        dest.writeValue(this.usePanelistsAndAttendeesLayout);
        dest.writeValue(this.attendeesCountLabel);
        dest.writeValue(this.panelistsSectionLabel);
        dest.writeValue(this.interpreterParticipants);
        dest.writeValue(this.interpretersSectionLabel);
        dest.writeValue(this.attendeesSectionLabel);
        dest.writeValue(this.attendeesJoinedLabel);
        dest.writeValue(this.noRoomsText);
        dest.writeValue(this.descriptionLabel);
        dest.writeValue(this.roomsLabel);
        dest.writeValue(this.addRoomButton);
        dest.writeValue(this.roomActions);
        dest.writeValue(this.rooms);
        dest.writeValue(this.roomNames);
        dest.writeValue(this.rsvpButtonSection);
        dest.writeValue(this.joinInformation);
        dest.writeValue(this.joinParticipants);
        dest.writeValue(this.webinarTag);
        dest.writeValue(this.hasMeetingRecap);
        dest.writeValue(this.bannerText);
        dest.writeValue(this.bannerButtonText);
        // This is the last value written, and the Parcel constructor's last read must take it;
        // anything a caller writes to the same parcel afterwards begins right after this value.
        dest.writeValue(this.instantMeetingLabel);
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel carries no file descriptors.
        return 0;
    }
}
