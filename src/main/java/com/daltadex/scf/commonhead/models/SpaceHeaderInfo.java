/*
 * Holds the full state of a space header as a mutable value object that can be compared, hashed
 * and sent through an Android Parcel. The defaulting constructor gives every reference field an
 * empty value: shared empty UUID and button constants, fresh sub-objects and zero-length lists.
 * Passing false leaves them null for the caller or the Parcel constructor to fill. equals,
 * hashCode, writeToParcel and SpaceHeaderInfo(Parcel) each walk all 43 fields in declaration
 * order, so a new field must be added to all four in the same position. toString reports only
 * entity.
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
 * All fields are public and are read and written directly, and nothing here validates them, so any
 * reference field can be null after the boolean constructor with false or after unparceling a null
 * value.
 */
public class SpaceHeaderInfo implements Parcelable {
    public RenderedEntity entity;
    public UUID callId;
    public UUID containerId;
    public TitleLabel title;
    public Label pronounLabel;
    public LabelWithIcon webinarTagLabel;
    public TeamLabel team;
    public PublicLabel publicSpaceLabel;
    /**
     * The string fields get "" from their initializers, which run before any constructor body, so
     * they are non-null even when initWithDefaultValues is false.
     */
    public String subtitleSmsPhoneNumber = "";
    public Button favourite;
    public Button persistentMeeting;
    public Button pinnedMessages;
    public Button search;
    public Button messagingAi;
    public InfoButton info;
    public List<Button> labels;
    /**
     * These booleans, together with showIsMeetingInProgress, startDate, endDate and
     * activeMeetingsCount, are never assigned by the defaulting constructor; they keep false or 0
     * from their initializers.
     */
    public boolean lockIndicatorVisible = false;
    public boolean isOne2One = false;
    public boolean shouldShowPresence = false;
    public ConnectedDeviceType connectedDeviceType;
    public UUID otherParticipantId;
    public Button editSettings;
    public ScheduleButton schedule;
    public BackingSpaceLabel backingSpace;
    public String meetingDate = "";
    public String meetingTime = "";
    public boolean showIsMeetingInProgress = false;
    public long startDate = 0;
    public long endDate = 0;
    public Button continueTheConversation;
    public Button showInConversation;
    public Button forwardContent;
    public Button shareContent;
    public Button openInBrowser;
    public Button createNewSpaceWithParticipants;
    public Button downloadContentButton;
    public List<DownloadContentMenuItem> downloadContentMenuItems;
    public Button meetingButton;
    public Button showMoreMeetingsButton;
    public long activeMeetingsCount = 0;
    public List<SpaceHeaderMeetingButton> meetingButtons;
    public MeetingClassificationLabel meetingClassificationLabel;
    public CustomerAssistInteractionHeaderInfo customerAssistInteractionHeaderInfo;

    /**
     * Delegates with true, so a no-argument instance has every reference field of this class
     * assigned.
     */
    public SpaceHeaderInfo() {
        this(true);
    }

    /**
     * With false, nothing below runs: every reference field except the three strings stays null
     * and no sub-objects or lists are built.
     */
    public SpaceHeaderInfo(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            entity = new RenderedEntity();
            // callId, containerId and otherParticipantId start as the ModelConstants.EMPTY_UUID
            // value rather than null, so equals treats two fresh instances as equal on these
            // fields.
            callId = ModelConstants.EMPTY_UUID;
            containerId = ModelConstants.EMPTY_UUID;
            title = new TitleLabel();
            pronounLabel = new Label();
            webinarTagLabel = new LabelWithIcon();
            team = new TeamLabel();
            publicSpaceLabel = new PublicLabel();
            subtitleSmsPhoneNumber = "";
            // Every Button field set to ModelConstants.EMPTY_BUTTON refers to that one shared
            // object instead of a fresh button. Assign a new Button before mutating one of these
            // fields, or the change shows up in every field and instance holding the constant.
            favourite = ModelConstants.EMPTY_BUTTON;
            persistentMeeting = ModelConstants.EMPTY_BUTTON;
            pinnedMessages = ModelConstants.EMPTY_BUTTON;
            search = ModelConstants.EMPTY_BUTTON;
            messagingAi = ModelConstants.EMPTY_BUTTON;
            info = new InfoButton();
            // Each list field gets its own empty ArrayList, so adding to one instance's labels
            // never affects another instance.
            labels = new ArrayList<>(0);
            // The default is whichever ConnectedDeviceType constant is declared first, so
            // reordering that enum changes the default for every freshly built instance.
            connectedDeviceType = ConnectedDeviceType.values()[0];
            otherParticipantId = ModelConstants.EMPTY_UUID;
            editSettings = ModelConstants.EMPTY_BUTTON;
            schedule = new ScheduleButton();
            backingSpace = new BackingSpaceLabel();
            meetingDate = "";
            meetingTime = "";
            continueTheConversation = ModelConstants.EMPTY_BUTTON;
            showInConversation = ModelConstants.EMPTY_BUTTON;
            forwardContent = ModelConstants.EMPTY_BUTTON;
            shareContent = ModelConstants.EMPTY_BUTTON;
            openInBrowser = ModelConstants.EMPTY_BUTTON;
            createNewSpaceWithParticipants = ModelConstants.EMPTY_BUTTON;
            downloadContentButton = ModelConstants.EMPTY_BUTTON;
            downloadContentMenuItems = new ArrayList<>(0);
            meetingButton = ModelConstants.EMPTY_BUTTON;
            showMoreMeetingsButton = ModelConstants.EMPTY_BUTTON;
            meetingButtons = new ArrayList<>(0);
            meetingClassificationLabel = new MeetingClassificationLabel();
            customerAssistInteractionHeaderInfo = new CustomerAssistInteractionHeaderInfo();
        }
    }

    /**
     * @return true if the provided object is an instance of SpaceHeaderInfo and its data members have the same value
     * as this object's corresponding data members; false otherwise.
     */
    @Override public boolean equals(Object o) {
        // Identity short-circuit: an object always equals itself without comparing 43 fields.
        if (this == o) {
            return true;
        }

        // Comparing exact classes instead of using instanceof means an instance of a subclass
        // never equals a plain SpaceHeaderInfo, which keeps equals symmetric.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        SpaceHeaderInfo c = (SpaceHeaderInfo) o;
        // Objects.equals treats two nulls as equal and boxes the primitive fields, so booleans and
        // longs compare by value. The list fields compare element by element in order through
        // List.equals, and nested objects rely on their own equals.
        return Objects.equals(this.entity, c.entity)
                && Objects.equals(this.callId, c.callId)
                && Objects.equals(this.containerId, c.containerId)
                && Objects.equals(this.title, c.title)
                && Objects.equals(this.pronounLabel, c.pronounLabel)
                && Objects.equals(this.webinarTagLabel, c.webinarTagLabel)
                && Objects.equals(this.team, c.team)
                && Objects.equals(this.publicSpaceLabel, c.publicSpaceLabel)
                && Objects.equals(this.subtitleSmsPhoneNumber, c.subtitleSmsPhoneNumber)
                && Objects.equals(this.favourite, c.favourite)
                && Objects.equals(this.persistentMeeting, c.persistentMeeting)
                && Objects.equals(this.pinnedMessages, c.pinnedMessages)
                && Objects.equals(this.search, c.search)
                && Objects.equals(this.messagingAi, c.messagingAi)
                && Objects.equals(this.info, c.info)
                && Objects.equals(this.labels, c.labels)
                && Objects.equals(this.lockIndicatorVisible, c.lockIndicatorVisible)
                && Objects.equals(this.isOne2One, c.isOne2One)
                && Objects.equals(this.shouldShowPresence, c.shouldShowPresence)
                && Objects.equals(this.connectedDeviceType, c.connectedDeviceType)
                && Objects.equals(this.otherParticipantId, c.otherParticipantId)
                && Objects.equals(this.editSettings, c.editSettings)
                && Objects.equals(this.schedule, c.schedule)
                && Objects.equals(this.backingSpace, c.backingSpace)
                && Objects.equals(this.meetingDate, c.meetingDate)
                && Objects.equals(this.meetingTime, c.meetingTime)
                && Objects.equals(this.showIsMeetingInProgress, c.showIsMeetingInProgress)
                && Objects.equals(this.startDate, c.startDate)
                && Objects.equals(this.endDate, c.endDate)
                && Objects.equals(this.continueTheConversation, c.continueTheConversation)
                && Objects.equals(this.showInConversation, c.showInConversation)
                && Objects.equals(this.forwardContent, c.forwardContent)
                && Objects.equals(this.shareContent, c.shareContent)
                && Objects.equals(this.openInBrowser, c.openInBrowser)
                && Objects.equals(this.createNewSpaceWithParticipants, c.createNewSpaceWithParticipants)
                && Objects.equals(this.downloadContentButton, c.downloadContentButton)
                && Objects.equals(this.downloadContentMenuItems, c.downloadContentMenuItems)
                && Objects.equals(this.meetingButton, c.meetingButton)
                && Objects.equals(this.showMoreMeetingsButton, c.showMoreMeetingsButton)
                && Objects.equals(this.activeMeetingsCount, c.activeMeetingsCount)
                && Objects.equals(this.meetingButtons, c.meetingButtons)
                && Objects.equals(this.meetingClassificationLabel, c.meetingClassificationLabel)
                && Objects.equals(this.customerAssistInteractionHeaderInfo, c.customerAssistInteractionHeaderInfo);
    }

    /**
     * @return the hash value for this SpaceHeaderInfo.
     */
    @Override public int hashCode() {
        // Each step folds one field in as 31 * result + Objects.hash(field), where Objects.hash(x)
        // is 31 + x.hashCode(), or 31 for null. For example, a null entity gives 31 * 7 + 31 =
        // 248, and a true boolean contributes 31 + 1231 = 1262. The int arithmetic wraps on
        // overflow, and every field used by equals is hashed, so equal objects get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(this.entity);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.containerId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.pronounLabel);
        result = 31 * result + Objects.hash(this.webinarTagLabel);
        result = 31 * result + Objects.hash(this.team);
        result = 31 * result + Objects.hash(this.publicSpaceLabel);
        result = 31 * result + Objects.hash(this.subtitleSmsPhoneNumber);
        result = 31 * result + Objects.hash(this.favourite);
        result = 31 * result + Objects.hash(this.persistentMeeting);
        result = 31 * result + Objects.hash(this.pinnedMessages);
        result = 31 * result + Objects.hash(this.search);
        result = 31 * result + Objects.hash(this.messagingAi);
        result = 31 * result + Objects.hash(this.info);
        result = 31 * result + Objects.hash(this.labels);
        result = 31 * result + Objects.hash(this.lockIndicatorVisible);
        result = 31 * result + Objects.hash(this.isOne2One);
        result = 31 * result + Objects.hash(this.shouldShowPresence);
        result = 31 * result + Objects.hash(this.connectedDeviceType);
        result = 31 * result + Objects.hash(this.otherParticipantId);
        result = 31 * result + Objects.hash(this.editSettings);
        result = 31 * result + Objects.hash(this.schedule);
        result = 31 * result + Objects.hash(this.backingSpace);
        result = 31 * result + Objects.hash(this.meetingDate);
        result = 31 * result + Objects.hash(this.meetingTime);
        result = 31 * result + Objects.hash(this.showIsMeetingInProgress);
        result = 31 * result + Objects.hash(this.startDate);
        result = 31 * result + Objects.hash(this.endDate);
        result = 31 * result + Objects.hash(this.continueTheConversation);
        result = 31 * result + Objects.hash(this.showInConversation);
        result = 31 * result + Objects.hash(this.forwardContent);
        result = 31 * result + Objects.hash(this.shareContent);
        result = 31 * result + Objects.hash(this.openInBrowser);
        result = 31 * result + Objects.hash(this.createNewSpaceWithParticipants);
        result = 31 * result + Objects.hash(this.downloadContentButton);
        result = 31 * result + Objects.hash(this.downloadContentMenuItems);
        result = 31 * result + Objects.hash(this.meetingButton);
        result = 31 * result + Objects.hash(this.showMoreMeetingsButton);
        result = 31 * result + Objects.hash(this.activeMeetingsCount);
        result = 31 * result + Objects.hash(this.meetingButtons);
        result = 31 * result + Objects.hash(this.meetingClassificationLabel);
        result = 31 * result + Objects.hash(this.customerAssistInteractionHeaderInfo);
        return result;
    }

    /**
     * @return a string representation of this type
     */
    @Override public String toString() {
        // Only entity is printed, through LogHelper.debugStringValue, so two instances that differ
        // in other fields can print the same text; compare with equals, not toString.
        StringBuilder result = new StringBuilder();
        result.append("SpaceHeaderInfo{entity=");
        result.append(LogHelper.debugStringValue("entity", entity));
        result.append("}");
        return result.toString();
    }

    public SpaceHeaderInfo(Parcel in) {
        // The class loader of the runtime class is handed to every readValue so nested Parcelable
        // values and list elements can be resolved.
        ClassLoader loader = SpaceHeaderInfo.this.getClass().getClassLoader();
        // Reads must mirror writeToParcel field for field. readValue returns an untyped value, so
        // a shifted position either fails a cast with ClassCastException or silently puts a value
        // into another field of the same type.
        this.entity = (RenderedEntity) in.readValue(loader);
        this.callId = (UUID) in.readValue(loader);
        this.containerId = (UUID) in.readValue(loader);
        this.title = (TitleLabel) in.readValue(loader);
        this.pronounLabel = (Label) in.readValue(loader);
        this.webinarTagLabel = (LabelWithIcon) in.readValue(loader);
        this.team = (TeamLabel) in.readValue(loader);
        this.publicSpaceLabel = (PublicLabel) in.readValue(loader);
        this.subtitleSmsPhoneNumber = (String) in.readValue(loader);
        this.favourite = (Button) in.readValue(loader);
        this.persistentMeeting = (Button) in.readValue(loader);
        this.pinnedMessages = (Button) in.readValue(loader);
        this.search = (Button) in.readValue(loader);
        this.messagingAi = (Button) in.readValue(loader);
        this.info = (InfoButton) in.readValue(loader);
        // The cast is unchecked: the list holds whatever element objects were written, each
        // Parcelable element rebuilt through its own CREATOR.
        this.labels = (List<Button>) in.readValue(loader);
        // Boolean and Long values are unboxed into primitive fields, so the parcel must hold a
        // non-null value at these positions. writeToParcel boxes primitives, which guarantees this
        // for parcels it produced.
        this.lockIndicatorVisible = (Boolean) in.readValue(loader);
        this.isOne2One = (Boolean) in.readValue(loader);
        this.shouldShowPresence = (Boolean) in.readValue(loader);
        this.connectedDeviceType = (ConnectedDeviceType) in.readValue(loader);
        this.otherParticipantId = (UUID) in.readValue(loader);
        this.editSettings = (Button) in.readValue(loader);
        this.schedule = (ScheduleButton) in.readValue(loader);
        this.backingSpace = (BackingSpaceLabel) in.readValue(loader);
        this.meetingDate = (String) in.readValue(loader);
        this.meetingTime = (String) in.readValue(loader);
        this.showIsMeetingInProgress = (Boolean) in.readValue(loader);
        this.startDate = (Long) in.readValue(loader);
        this.endDate = (Long) in.readValue(loader);
        this.continueTheConversation = (Button) in.readValue(loader);
        this.showInConversation = (Button) in.readValue(loader);
        this.forwardContent = (Button) in.readValue(loader);
        this.shareContent = (Button) in.readValue(loader);
        this.openInBrowser = (Button) in.readValue(loader);
        this.createNewSpaceWithParticipants = (Button) in.readValue(loader);
        this.downloadContentButton = (Button) in.readValue(loader);
        this.downloadContentMenuItems = (List<DownloadContentMenuItem>) in.readValue(loader);
        this.meetingButton = (Button) in.readValue(loader);
        this.showMoreMeetingsButton = (Button) in.readValue(loader);
        this.activeMeetingsCount = (Long) in.readValue(loader);
        this.meetingButtons = (List<SpaceHeaderMeetingButton>) in.readValue(loader);
        this.meetingClassificationLabel = (MeetingClassificationLabel) in.readValue(loader);
        this.customerAssistInteractionHeaderInfo = (CustomerAssistInteractionHeaderInfo) in.readValue(loader);
    }

    /**
     * Zero reports that this object writes no file descriptors into the parcel.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. writeValue tags each value with its kind, which lets the Parcel
     * constructor read everything back with readValue.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that SpaceHeaderInfo(Parcel) reads, so
        // both must change together.
        dest.writeValue(this.entity);
        dest.writeValue(this.callId);
        dest.writeValue(this.containerId);
        dest.writeValue(this.title);
        dest.writeValue(this.pronounLabel);
        dest.writeValue(this.webinarTagLabel);
        dest.writeValue(this.team);
        dest.writeValue(this.publicSpaceLabel);
        dest.writeValue(this.subtitleSmsPhoneNumber);
        dest.writeValue(this.favourite);
        dest.writeValue(this.persistentMeeting);
        dest.writeValue(this.pinnedMessages);
        dest.writeValue(this.search);
        dest.writeValue(this.messagingAi);
        dest.writeValue(this.info);
        dest.writeValue(this.labels);
        // Primitive booleans and longs are autoboxed here, so they are written as Boolean and
        // Long, matching the casts on the read side.
        dest.writeValue(this.lockIndicatorVisible);
        dest.writeValue(this.isOne2One);
        dest.writeValue(this.shouldShowPresence);
        dest.writeValue(this.connectedDeviceType);
        dest.writeValue(this.otherParticipantId);
        dest.writeValue(this.editSettings);
        dest.writeValue(this.schedule);
        dest.writeValue(this.backingSpace);
        dest.writeValue(this.meetingDate);
        dest.writeValue(this.meetingTime);
        dest.writeValue(this.showIsMeetingInProgress);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.continueTheConversation);
        dest.writeValue(this.showInConversation);
        dest.writeValue(this.forwardContent);
        dest.writeValue(this.shareContent);
        dest.writeValue(this.openInBrowser);
        dest.writeValue(this.createNewSpaceWithParticipants);
        dest.writeValue(this.downloadContentButton);
        dest.writeValue(this.downloadContentMenuItems);
        dest.writeValue(this.meetingButton);
        dest.writeValue(this.showMoreMeetingsButton);
        dest.writeValue(this.activeMeetingsCount);
        dest.writeValue(this.meetingButtons);
        dest.writeValue(this.meetingClassificationLabel);
        dest.writeValue(this.customerAssistInteractionHeaderInfo);
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparceling,
     * which is why it appears unused; the name and modifiers must stay as they are.
     */
    @SuppressWarnings("unused") public static final Parcelable.Creator<SpaceHeaderInfo> CREATOR =
        new Parcelable.Creator<SpaceHeaderInfo>() {
            @Override public SpaceHeaderInfo createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which consumes the values in the order
                // writeToParcel wrote them.
                return new SpaceHeaderInfo(in);
            }

            @Override public SpaceHeaderInfo[] newArray(int size) {
                // Allocates an array whose slots are all null; size is passed through unchecked.
                return new SpaceHeaderInfo[size];
            }
        };
}
