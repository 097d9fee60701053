/*
 * Holds one meeting notification as a flat record of public fields and carries it between Android
 * components through the Parcelable contract. writeToParcel writes every field in a fixed order
 * with writeValue. CREATOR passes the parcel to the Parcel constructor, which reads the fields
 * back in that same order, so the two sequences must always change together. The two control
 * fields are MeetingGlobalNotificationControl objects that parcel, compare and hash themselves the
 * same way, and equals and hashCode reach into them, so a difference inside a control makes two
 * notifications unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Every field is public and mutable, and no method here checks values. A null or empty field is
 * parcelled, compared and hashed as it is.
 */
public class MeetingGlobalNotification implements Parcelable
{
    // Initialized before call to constructor
    public UUID id;
    /**
     * The UUID, enum and control fields have no initializer, so they stay null unless the
     * useDefaults path or a parcel fills them. The String fields start empty and the flags start
     * false.
     */
    public UUID callId;
    public String message = "";
    public UUID contactId;
    public String deviceIconName = "";
    public String meetingTitle = "";
    public UUID conversationId;
    public UUID messageId;
    public boolean isSelfMentioned = false;
    public MeetingGlobalNotificationIconType iconType;
    public MeetingGlobalNotificationType type;
    public MeetingGlobalNotificationControl primaryControl;
    public MeetingGlobalNotificationControl secondaryControl;
    public boolean isPersist = false;
    public boolean isStrongReminder = false;
    public boolean isAccessibilityMuted = false;
    public boolean shouldNotifyInBackground = false;
    public boolean isInMeetingStreaming = false;
    public boolean isAiGeneratedPoll = false;
    public boolean isAttendeeRequestAIAssistant = false;
    public boolean shouldRequestFocus = false;
    public String accessibilityString = "";
    /**
     * Both timestamps start at 0 and are only carried, compared and hashed here as plain long
     * values.
     */
    public long updated_time = 0;
    public long created_time = 0;

    /**
     * Rebuilds a notification from a parcel made by writeToParcel, reading one value per field in
     * exactly the written order. The class loader lets readValue find the nested Parcelable
     * control classes.
     */
    public MeetingGlobalNotification(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        id = (UUID)in.readValue(classLoader);
        callId = (UUID)in.readValue(classLoader);
        message = (String)in.readValue(classLoader);
        contactId = (UUID)in.readValue(classLoader);
        deviceIconName = (String)in.readValue(classLoader);
        meetingTitle = (String)in.readValue(classLoader);
        conversationId = (UUID)in.readValue(classLoader);
        messageId = (UUID)in.readValue(classLoader);
        // The cast to boolean needs a Boolean at this exact position. If the order drifted so that
        // a String or UUID landed here, the cast would throw ClassCastException. Swapping two
        // neighbouring flags would pass silently with the values exchanged.
        isSelfMentioned = (boolean)in.readValue(classLoader);
        iconType = (MeetingGlobalNotificationIconType)in.readValue(classLoader);
        type = (MeetingGlobalNotificationType)in.readValue(classLoader);
        primaryControl = (MeetingGlobalNotificationControl)in.readValue(classLoader);
        secondaryControl = (MeetingGlobalNotificationControl)in.readValue(classLoader);
        isPersist = (boolean)in.readValue(classLoader);
        isStrongReminder = (boolean)in.readValue(classLoader);
        isAccessibilityMuted = (boolean)in.readValue(classLoader);
        shouldNotifyInBackground = (boolean)in.readValue(classLoader);
        isInMeetingStreaming = (boolean)in.readValue(classLoader);
        isAiGeneratedPoll = (boolean)in.readValue(classLoader);
        isAttendeeRequestAIAssistant = (boolean)in.readValue(classLoader);
        shouldRequestFocus = (boolean)in.readValue(classLoader);
        accessibilityString = (String)in.readValue(classLoader);
        // The casts to long need a Long in the parcel, which writeValue produces by autoboxing the
        // long fields.
        updated_time = (long)in.readValue(classLoader);
        created_time = (long)in.readValue(classLoader);
    }

    /**
     * With true, every reference field gets a non-null value. UUIDs become
     * ModelConstants.EMPTY_UUID, the enums take their first constant (None for the icon, Unknown
     * for the type), and each control is a fresh default control. With false, the UUID, enum and
     * control fields stay null.
     */
    public MeetingGlobalNotification(boolean useDefaults)
    {
        if (useDefaults)
        {
            id = ModelConstants.EMPTY_UUID;
            callId = ModelConstants.EMPTY_UUID;
            message = "";
            contactId = ModelConstants.EMPTY_UUID;
            deviceIconName = "";
            meetingTitle = "";
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            iconType = MeetingGlobalNotificationIconType.values()[0];
            type = MeetingGlobalNotificationType.values()[0];
            // Two separate control instances are built, so the primary and secondary controls each
            // own their own empty menu list.
            primaryControl = new MeetingGlobalNotificationControl();
            secondaryControl = new MeetingGlobalNotificationControl();
            accessibilityString = "";
        }
    }

    /**
     * Same as passing true, so a plain new call gives a notification with no null reference
     * fields.
     */
    public MeetingGlobalNotification()
    {
        this(true);
    }

    /**
     * Equal only when both objects are exactly this class and all 24 fields match. Objects.equals
     * treats two nulls as equal. Controls are compared through
     * MeetingGlobalNotificationControl.equals, which in turn compares menu lists item by item.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        MeetingGlobalNotification scomObj = (MeetingGlobalNotification)o;
        // The primitive flags and times are autoboxed for Objects.equals, which compares them by
        // value.
        return Objects.equals(id, scomObj.id) && Objects.equals(callId, scomObj.callId) && Objects.equals(message, scomObj.message) && Objects.equals(contactId, scomObj.contactId) && Objects.equals(deviceIconName, scomObj.deviceIconName) && Objects.equals(meetingTitle, scomObj.meetingTitle) && Objects.equals(conversationId, scomObj.conversationId) && Objects.equals(messageId, scomObj.messageId) && Objects.equals(isSelfMentioned, scomObj.isSelfMentioned) && Objects.equals(iconType, scomObj.iconType) && Objects.equals(type, scomObj.type) && Objects.equals(primaryControl, scomObj.primaryControl) && Objects.equals(secondaryControl, scomObj.secondaryControl) && Objects.equals(isPersist, scomObj.isPersist) && Objects.equals(isStrongReminder, scomObj.isStrongReminder) && Objects.equals(isAccessibilityMuted, scomObj.isAccessibilityMuted) && Objects.equals(shouldNotifyInBackground, scomObj.shouldNotifyInBackground) && Objects.equals(isInMeetingStreaming, scomObj.isInMeetingStreaming) && Objects.equals(isAiGeneratedPoll, scomObj.isAiGeneratedPoll) && Objects.equals(isAttendeeRequestAIAssistant, scomObj.isAttendeeRequestAIAssistant) && Objects.equals(shouldRequestFocus, scomObj.shouldRequestFocus) && Objects.equals(accessibilityString, scomObj.accessibilityString) && Objects.equals(updated_time, scomObj.updated_time) && Objects.equals(created_time, scomObj.created_time);
    }

    /**
     * Folds the same 24 fields as equals, in the same order, so equal notifications hash alike.
     * Each step multiplies the running value by 31 and adds Objects.hash of one field, which is 31
     * plus that field's hash, or 31 for null. Starting from 7, an id whose hashCode is 5 gives
     * 31*7+31+5=253. The int arithmetic wraps on overflow. Enum fields hash by identity, so
     * results are not guaranteed to match across processes.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(id);
        hashCode = 31 * hashCode + Objects.hash(callId);
        hashCode = 31 * hashCode + Objects.hash(message);
        hashCode = 31 * hashCode + Objects.hash(contactId);
        hashCode = 31 * hashCode + Objects.hash(deviceIconName);
        hashCode = 31 * hashCode + Objects.hash(meetingTitle);
        hashCode = 31 * hashCode + Objects.hash(conversationId);
        hashCode = 31 * hashCode + Objects.hash(messageId);
        hashCode = 31 * hashCode + Objects.hash(isSelfMentioned);
        hashCode = 31 * hashCode + Objects.hash(iconType);
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(primaryControl);
        hashCode = 31 * hashCode + Objects.hash(secondaryControl);
        hashCode = 31 * hashCode + Objects.hash(isPersist);
        hashCode = 31 * hashCode + Objects.hash(isStrongReminder);
        hashCode = 31 * hashCode + Objects.hash(isAccessibilityMuted);
        hashCode = 31 * hashCode + Objects.hash(shouldNotifyInBackground);
        hashCode = 31 * hashCode + Objects.hash(isInMeetingStreaming);
        hashCode = 31 * hashCode + Objects.hash(isAiGeneratedPoll);
        hashCode = 31 * hashCode + Objects.hash(isAttendeeRequestAIAssistant);
        hashCode = 31 * hashCode + Objects.hash(shouldRequestFocus);
        hashCode = 31 * hashCode + Objects.hash(accessibilityString);
        hashCode = 31 * hashCode + Objects.hash(updated_time);
        hashCode = 31 * hashCode + Objects.hash(created_time);
        return hashCode;
    }

    /**
     * Only the id is included, so notifications that differ in any other field print alike.
     */
    @Override
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("MeetingGlobalNotification{id=");
        str.append(LogHelper.debugStringValue("id", id));
        str.append("}");
        return str.toString();
    }

    /**
     * Writes all fields in the order the Parcel constructor reads them. Adding, removing or moving
     * a line here without the matching change there shifts every later value. The flags argument
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(id);
        out.writeValue(callId);
        out.writeValue(message);
        out.writeValue(contactId);
        out.writeValue(deviceIconName);
        out.writeValue(meetingTitle);
        out.writeValue(conversationId);
        out.writeValue(messageId);
        out.writeValue(isSelfMentioned);
        out.writeValue(iconType);
        out.writeValue(type);
        // Each control is written as a nested Parcelable, so its own writeToParcel runs here and
        // embeds its fields in this parcel.
        out.writeValue(primaryControl);
        out.writeValue(secondaryControl);
        out.writeValue(isPersist);
        out.writeValue(isStrongReminder);
        out.writeValue(isAccessibilityMuted);
        out.writeValue(shouldNotifyInBackground);
        out.writeValue(isInMeetingStreaming);
        out.writeValue(isAiGeneratedPoll);
        out.writeValue(isAttendeeRequestAIAssistant);
        out.writeValue(shouldRequestFocus);
        out.writeValue(accessibilityString);
        out.writeValue(updated_time);
        out.writeValue(created_time);
    }

    /**
     * Returns 0 because no field is a file descriptor or another special object that needs a
     * marshalling flag.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel the class. newArray supplies
     * correctly typed arrays when notifications are parcelled as an array.
     */
    public static final Parcelable.Creator<MeetingGlobalNotification> CREATOR = new Parcelable.Creator <MeetingGlobalNotification>()
    {
        @Override
        public MeetingGlobalNotification createFromParcel(Parcel in)
        {
            return new MeetingGlobalNotification(in);
        }

        @Override
        public MeetingGlobalNotification [] newArray(int size)
        {
            return new MeetingGlobalNotification[size];
        }
    };
}
