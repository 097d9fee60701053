/*
 * Holds the data for one meeting container in public fields: identifiers, display strings, long
 * time and duration values, recordings, button actions and flags. Instances come either from the
 * flag constructor, which sets defaults, or from a Parcel. writeToParcel and the Parcel
 * constructor must visit the fields in the same order so an object survives the trip between
 * Android components. equals and hashCode both cover every field, so two instances match only when
 * all values agree, including list contents and nested objects.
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
 * Equality, hashing and parceling all read the public fields directly, so a new field has to be
 * added to equals, hashCode, writeToParcel and the Parcel constructor together.
 */
public class MeetingContainerInfo implements Parcelable {
    public UUID containerId;
    public UUID inMeetingChatConversationId;
    public UUID backingSpaceId;
    public UUID hostId;
    public String recordingReadyText;
    public String messageId;
    public String containerTitle;
    public String backingSpaceName;
    public long sharedTime;
    public long startTime;
    public long endTime;
    public long publishedTime;
    public long durationInSeconds;
    public String longDateTimeDurationTitle;
    public String shortDateTimeDurationTitle;
    public String longDateTimeIntervalTitle;
    public String postMeetingWebLink;
    public List<Recording> recordings;
    public List<MeetingContainerInfoButtonAction> actions;
    public long totalRecordingsDurationMinutes;
    public boolean isRead;
    public boolean canForward;
    public boolean canShare;
    public String startDateEndDateString;
    public LabelWithIcon webinarTagLabel;
    public boolean isAINotes;

    /**
     * Strings and primitives are set to empty or zero whatever the flag is. Only when InitPropFlag
     * is true do the four UUIDs become ModelConstants.EMPTY_UUID, the two lists empty ArrayLists
     * and webinarTagLabel a new LabelWithIcon. With false those seven references stay null, and
     * callers must expect null there.
     */
    public MeetingContainerInfo(boolean InitPropFlag) {
        this.recordingReadyText = "";
        this.messageId = "";
        this.containerTitle = "";
        this.backingSpaceName = "";
        this.sharedTime = 0;
        this.startTime = 0;
        this.endTime = 0;
        this.publishedTime = 0;
        this.durationInSeconds = 0;
        this.longDateTimeDurationTitle = "";
        this.shortDateTimeDurationTitle = "";
        this.longDateTimeIntervalTitle = "";
        this.postMeetingWebLink = "";
        this.totalRecordingsDurationMinutes = 0;
        this.isRead = false;
        this.canForward = false;
        this.canShare = false;
        this.startDateEndDateString = "";
        this.isAINotes = false;
        if (InitPropFlag) {
            this.containerId = ModelConstants.EMPTY_UUID;
            this.inMeetingChatConversationId = ModelConstants.EMPTY_UUID;
            this.backingSpaceId = ModelConstants.EMPTY_UUID;
            this.hostId = ModelConstants.EMPTY_UUID;
            this.recordingReadyText = "";
            this.messageId = "";
            this.containerTitle = "";
            this.backingSpaceName = "";
            this.longDateTimeDurationTitle = "";
            this.shortDateTimeDurationTitle = "";
            this.longDateTimeIntervalTitle = "";
            this.postMeetingWebLink = "";
            // Capacity 0 reserves no slots up front; the list still grows normally on add.
            this.recordings = new ArrayList<Recording>(0);
            this.actions = new ArrayList<MeetingContainerInfoButtonAction>(0);
            this.startDateEndDateString = "";
            this.webinarTagLabel = new LabelWithIcon();
        }
    }

    /**
     * The no-argument form is the fully initialized one, the same as passing true.
     */
    public MeetingContainerInfo() {
        this(true);
    }

    /**
     * Reads 26 values in exactly the order writeToParcel writes them. Changing the order, or
     * adding or removing a field on one side only, shifts every later read and yields wrong values
     * or a ClassCastException. This class's loader is passed so readValue can resolve model types
     * such as Recording and LabelWithIcon.
     */
    public MeetingContainerInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.containerId = (UUID) parcel.readValue(classLoader);
        this.inMeetingChatConversationId = (UUID) parcel.readValue(classLoader);
        this.backingSpaceId = (UUID) parcel.readValue(classLoader);
        this.hostId = (UUID) parcel.readValue(classLoader);
        this.recordingReadyText = (String) parcel.readValue(classLoader);
        this.messageId = (String) parcel.readValue(classLoader);
        this.containerTitle = (String) parcel.readValue(classLoader);
        this.backingSpaceName = (String) parcel.readValue(classLoader);
        // The cast to Long is auto-unboxed into a long, so a null at this position would throw
        // NullPointerException; the other long and boolean reads below work the same way.
        this.sharedTime = (Long) parcel.readValue(classLoader);
        this.startTime = (Long) parcel.readValue(classLoader);
        this.endTime = (Long) parcel.readValue(classLoader);
        this.publishedTime = (Long) parcel.readValue(classLoader);
        this.durationInSeconds = (Long) parcel.readValue(classLoader);
        this.longDateTimeDurationTitle = (String) parcel.readValue(classLoader);
        this.shortDateTimeDurationTitle = (String) parcel.readValue(classLoader);
        this.longDateTimeIntervalTitle = (String) parcel.readValue(classLoader);
        this.postMeetingWebLink = (String) parcel.readValue(classLoader);
        // The generic cast is unchecked, so the element types are not verified here and a wrong
        // element would fail only when it is used.
        this.recordings = (List<Recording>) parcel.readValue(classLoader);
        this.actions = (List<MeetingContainerInfoButtonAction>) parcel.readValue(classLoader);
        this.totalRecordingsDurationMinutes = (Long) parcel.readValue(classLoader);
        this.isRead = (Boolean) parcel.readValue(classLoader);
        this.canForward = (Boolean) parcel.readValue(classLoader);
        this.canShare = (Boolean) parcel.readValue(classLoader);
        this.startDateEndDateString = (String) parcel.readValue(classLoader);
        this.webinarTagLabel = (LabelWithIcon) parcel.readValue(classLoader);
        this.isAINotes = (Boolean) parcel.readValue(classLoader);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * MeetingContainerInfo. Lists compare element by element in order, so the same recordings in a
     * different order make two instances unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingContainerInfo meetingContainerInfo = (MeetingContainerInfo) obj;
        return Objects.equals(containerId, meetingContainerInfo.containerId) &&
                Objects.equals(inMeetingChatConversationId, meetingContainerInfo.inMeetingChatConversationId) &&
                Objects.equals(backingSpaceId, meetingContainerInfo.backingSpaceId) &&
                Objects.equals(hostId, meetingContainerInfo.hostId) &&
                Objects.equals(recordingReadyText, meetingContainerInfo.recordingReadyText) &&
                Objects.equals(messageId, meetingContainerInfo.messageId) &&
                Objects.equals(containerTitle, meetingContainerInfo.containerTitle) &&
                Objects.equals(backingSpaceName, meetingContainerInfo.backingSpaceName) &&
                Objects.equals(sharedTime, meetingContainerInfo.sharedTime) &&
                Objects.equals(startTime, meetingContainerInfo.startTime) &&
                Objects.equals(endTime, meetingContainerInfo.endTime) &&
                Objects.equals(publishedTime, meetingContainerInfo.publishedTime) &&
                Objects.equals(durationInSeconds, meetingContainerInfo.durationInSeconds) &&
                Objects.equals(longDateTimeDurationTitle, meetingContainerInfo.longDateTimeDurationTitle) &&
                Objects.equals(shortDateTimeDurationTitle, meetingContainerInfo.shortDateTimeDurationTitle) &&
                Objects.equals(longDateTimeIntervalTitle, meetingContainerInfo.longDateTimeIntervalTitle) &&
                Objects.equals(postMeetingWebLink, meetingContainerInfo.postMeetingWebLink) &&
                Objects.equals(recordings, meetingContainerInfo.recordings) &&
                Objects.equals(actions, meetingContainerInfo.actions) &&
                Objects.equals(totalRecordingsDurationMinutes, meetingContainerInfo.totalRecordingsDurationMinutes) &&
                Objects.equals(isRead, meetingContainerInfo.isRead) &&
                Objects.equals(canForward, meetingContainerInfo.canForward) &&
                Objects.equals(canShare, meetingContainerInfo.canShare) &&
                Objects.equals(startDateEndDateString, meetingContainerInfo.startDateEndDateString) &&
                Objects.equals(webinarTagLabel, meetingContainerInfo.webinarTagLabel) &&
                Objects.equals(isAINotes, meetingContainerInfo.isAINotes);
    }

    /**
     * Folds every field that equals compares into h with a 31 multiplier, so equal objects yield
     * equal hashes. Objects.hash of one value is 31 plus that value's hashCode, or 31 for null.
     * For example, a null containerId gives 31 * 7 + 31 = 248 after the first step; int overflow
     * wraps.
     */
    public int hashCode() {
        int h = 7;
        h = 31 * h + Objects.hash(containerId);
        h = 31 * h + Objects.hash(inMeetingChatConversationId);
        h = 31 * h + Objects.hash(backingSpaceId);
        h = 31 * h + Objects.hash(hostId);
        h = 31 * h + Objects.hash(recordingReadyText);
        h = 31 * h + Objects.hash(messageId);
        h = 31 * h + Objects.hash(containerTitle);
        h = 31 * h + Objects.hash(backingSpaceName);
        h = 31 * h + Objects.hash(sharedTime);
        h = 31 * h + Objects.hash(startTime);
        h = 31 * h + Objects.hash(endTime);
        h = 31 * h + Objects.hash(publishedTime);
        h = 31 * h + Objects.hash(durationInSeconds);
        h = 31 * h + Objects.hash(longDateTimeDurationTitle);
        h = 31 * h + Objects.hash(shortDateTimeDurationTitle);
        h = 31 * h + Objects.hash(longDateTimeIntervalTitle);
        h = 31 * h + Objects.hash(postMeetingWebLink);
        h = 31 * h + Objects.hash(recordings);
        h = 31 * h + Objects.hash(actions);
        h = 31 * h + Objects.hash(totalRecordingsDurationMinutes);
        h = 31 * h + Objects.hash(isRead);
        h = 31 * h + Objects.hash(canForward);
        h = 31 * h + Objects.hash(canShare);
        h = 31 * h + Objects.hash(startDateEndDateString);
        h = 31 * h + Objects.hash(webinarTagLabel);
        h = 31 * h + Objects.hash(isAINotes);
        return h;
    }

    /**
     * Only containerId appears, passed with its field name through LogHelper.debugStringValue.
     */
    public String toString() {
        return String.format("MeetingContainerInfo{containerId=%s}", LogHelper.debugStringValue("containerId", containerId));
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each value so readValue can restore it; the flags
     * argument is not used. This order is the wire format and must match the read order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(containerId);
        dest.writeValue(inMeetingChatConversationId);
        dest.writeValue(backingSpaceId);
        dest.writeValue(hostId);
        dest.writeValue(recordingReadyText);
        dest.writeValue(messageId);
        dest.writeValue(containerTitle);
        dest.writeValue(backingSpaceName);
        dest.writeValue(sharedTime);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(publishedTime);
        dest.writeValue(durationInSeconds);
        dest.writeValue(longDateTimeDurationTitle);
        dest.writeValue(shortDateTimeDurationTitle);
        dest.writeValue(longDateTimeIntervalTitle);
        dest.writeValue(postMeetingWebLink);
        // writeValue writes a List one element at a time, so every element must be a type Parcel
        // can write; the reader gets a new list back.
        dest.writeValue(recordings);
        dest.writeValue(actions);
        dest.writeValue(totalRecordingsDurationMinutes);
        dest.writeValue(isRead);
        dest.writeValue(canForward);
        dest.writeValue(canShare);
        dest.writeValue(startDateEndDateString);
        dest.writeValue(webinarTagLabel);
        dest.writeValue(isAINotes);
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<MeetingContainerInfo> CREATOR = new Creator<MeetingContainerInfo>() {
        public MeetingContainerInfo createFromParcel(Parcel p) {
            return new MeetingContainerInfo(p);
        }

        public MeetingContainerInfo[] newArray(int size) {
            return new MeetingContainerInfo[size];
        }
    };
}
