/*
 * Holds one settings tab's notification preference groups and its list of sub-tabs, and carries
 * them across Android Parcels. The constructors either fill every group with a fresh default
 * instance or leave every field null. The Parcel constructor and writeToParcel must handle the
 * thirteen fields in the same order, because each value is read back by position and not by name.
 * equals and hashCode cover all thirteen fields and accept nulls, so an instance built with
 * autoFill false still compares and hashes without error.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationsTab implements Parcelable {
    public SpaceNotifications                     spaceNotifications;
    public ScheduledMeetingNotifications          scheduledMeetingNotifications;
    public ScheduledMeetingRingtoneNotifications  scheduledMeetingRingtoneNotifications;
    public MeetingRecordingNotifications          meetingRecordingNotifications;
    public DirectCallsOptions                     directCallsOptions;
    public InteractionNotificationsOptions        interactionNotificationsOptions;
    public CallPickupNotifications                callPickupNotifications;
    public GroupCallPickupNotifications           groupCallPickupNotifications;
    public TaskbarNotifications                   taskbarNotifications;
    public SoundsOptions                          soundsOptions;
    public MeetingNotifications                   meetingNotifications;
    public SmsNotifications                       smsNotifications;
    public List<PreferencesSubTab>                subTabs;

    /**
     * Delegates with autoFill true, so a plain no-argument instance has no null groups and an
     * empty sub-tab list.
     */
    public NotificationsTab() {
        this(true);
    }

    /**
     * With autoFill false every field stays null, which suits callers that assign the fields
     * themselves; code that reads such an instance must check for null.
     */
    public NotificationsTab(boolean autoFill) {
        if (autoFill) {
            this.spaceNotifications = new SpaceNotifications();
            this.scheduledMeetingNotifications = new ScheduledMeetingNotifications();
            this.scheduledMeetingRingtoneNotifications = new ScheduledMeetingRingtoneNotifications();
            this.meetingRecordingNotifications = new MeetingRecordingNotifications();
            this.directCallsOptions = new DirectCallsOptions();
            this.interactionNotificationsOptions = new InteractionNotificationsOptions();
            this.callPickupNotifications = new CallPickupNotifications();
            this.groupCallPickupNotifications = new GroupCallPickupNotifications();
            this.taskbarNotifications = new TaskbarNotifications();
            this.soundsOptions = new SoundsOptions();
            this.meetingNotifications = new MeetingNotifications();
            this.smsNotifications = new SmsNotifications();
            // The sub-tab list starts empty rather than null, so callers can iterate or add to it
            // at once.
            this.subTabs = new ArrayList<>(0);
        }
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reordering, adding or
     * removing a field on only one side would put values into the wrong fields or throw
     * ClassCastException. A field written as null comes back as null.
     */
    public NotificationsTab(Parcel in) {
        // Passing this class's own loader lets readValue resolve the application classes stored in
        // the parcel.
        ClassLoader cl = getClass().getClassLoader();
        this.spaceNotifications = (SpaceNotifications) in.readValue(cl);
        this.scheduledMeetingNotifications = (ScheduledMeetingNotifications) in.readValue(cl);
        this.scheduledMeetingRingtoneNotifications = (ScheduledMeetingRingtoneNotifications) in.readValue(cl);
        this.meetingRecordingNotifications = (MeetingRecordingNotifications) in.readValue(cl);
        this.directCallsOptions = (DirectCallsOptions) in.readValue(cl);
        this.interactionNotificationsOptions = (InteractionNotificationsOptions) in.readValue(cl);
        this.callPickupNotifications = (CallPickupNotifications) in.readValue(cl);
        this.groupCallPickupNotifications = (GroupCallPickupNotifications) in.readValue(cl);
        this.taskbarNotifications = (TaskbarNotifications) in.readValue(cl);
        this.soundsOptions = (SoundsOptions) in.readValue(cl);
        this.meetingNotifications = (MeetingNotifications) in.readValue(cl);
        this.smsNotifications = (SmsNotifications) in.readValue(cl);
        // The cast to the generic list is unchecked, so a wrong element type is not caught here
        // and only shows up when an element is used.
        this.subTabs = (List<PreferencesSubTab>) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a NotificationsTab, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        NotificationsTab that = (NotificationsTab) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal.
        // subTabs is compared with List.equals, so the same sub-tabs in a different order are not
        // equal.
        return Objects.equals(spaceNotifications, that.spaceNotifications) &&
                Objects.equals(scheduledMeetingNotifications, that.scheduledMeetingNotifications) &&
                Objects.equals(scheduledMeetingRingtoneNotifications, that.scheduledMeetingRingtoneNotifications) &&
                Objects.equals(meetingRecordingNotifications, that.meetingRecordingNotifications) &&
                Objects.equals(directCallsOptions, that.directCallsOptions) &&
                Objects.equals(interactionNotificationsOptions, that.interactionNotificationsOptions) &&
                Objects.equals(callPickupNotifications, that.callPickupNotifications) &&
                Objects.equals(groupCallPickupNotifications, that.groupCallPickupNotifications) &&
                Objects.equals(taskbarNotifications, that.taskbarNotifications) &&
                Objects.equals(soundsOptions, that.soundsOptions) &&
                Objects.equals(meetingNotifications, that.meetingNotifications) &&
                Objects.equals(smsNotifications, that.smsNotifications) &&
                Objects.equals(subTabs, that.subTabs);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that value's hash, or 31 when the value is
        // null. With every field null, for example, the result is 217 + 31 = 248, then 31 * 248 +
        // 31 = 7719 after the second field, and so on. Overflow wraps silently, which does no harm
        // to a hash.
        int result = 217 + Objects.hash(spaceNotifications);
        result = 31 * result + Objects.hash(scheduledMeetingNotifications);
        result = 31 * result + Objects.hash(scheduledMeetingRingtoneNotifications);
        result = 31 * result + Objects.hash(meetingRecordingNotifications);
        result = 31 * result + Objects.hash(directCallsOptions);
        result = 31 * result + Objects.hash(interactionNotificationsOptions);
        result = 31 * result + Objects.hash(callPickupNotifications);
        result = 31 * result + Objects.hash(groupCallPickupNotifications);
        result = 31 * result + Objects.hash(taskbarNotifications);
        result = 31 * result + Objects.hash(soundsOptions);
        result = 31 * result + Objects.hash(meetingNotifications);
        result = 31 * result + Objects.hash(smsNotifications);
        result = 31 * result + Objects.hash(subTabs);
        return result;
    }

    @Override
    public String toString() {
        // Only spaceNotifications appears in the text, formatted by LogHelper.debugStringValue
        // under that label.
        return String.format("NotificationsTab{" +
                        "spaceNotifications=%s" +
                        "}",
                LogHelper.debugStringValue("spaceNotifications", this.spaceNotifications));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor relies on when it reads the
        // fields back.
        dest.writeValue(this.spaceNotifications);
        dest.writeValue(this.scheduledMeetingNotifications);
        dest.writeValue(this.scheduledMeetingRingtoneNotifications);
        dest.writeValue(this.meetingRecordingNotifications);
        dest.writeValue(this.directCallsOptions);
        dest.writeValue(this.interactionNotificationsOptions);
        dest.writeValue(this.callPickupNotifications);
        dest.writeValue(this.groupCallPickupNotifications);
        dest.writeValue(this.taskbarNotifications);
        dest.writeValue(this.soundsOptions);
        dest.writeValue(this.meetingNotifications);
        dest.writeValue(this.smsNotifications);
        dest.writeValue(this.subTabs);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<NotificationsTab> CREATOR = new Parcelable.Creator<NotificationsTab>() {
        @Override
        public NotificationsTab createFromParcel(Parcel source) {
            return new NotificationsTab(source);
        }

        @Override
        public NotificationsTab[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new NotificationsTab[size];
        }
    };

}
