/*
 * Holds the settings of a participant action notifications section: a title and tooltip, enable
 * flags and sound file names for join, leave, raise-hand and lobby events, plus raise-hand sound
 * options, condition options and the selected condition. The no-argument constructor gives every
 * reference field a non-null default, while the boolean constructor can skip that step. The object
 * crosses process boundaries as a Parcelable: writeToParcel writes the thirteen fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * equals and hashCode cover all thirteen fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantActionNotifications implements Parcelable {

    public String sectionTitle = "";

    public String sectionTooltipText = "";

    public boolean joinMeetingEnabled = false;

    public String joinMeetingSoundFileName = "";

    public boolean leaveMeetingEnabled = false;

    public String leaveMeetingSoundFileName = "";

    public boolean raiseHandEnabled = false;

    public String raiseHandSoundFileName = "";

    /**
     * This field and the two below have no initializer, so they stay null when the object is built
     * with false.
     */
    public AlertSoundsOptions raiseHandSoundOptions;

    public List<RaiseHandConditionOption> raiseHandConditionOptions;

    public RaiseHandConditionType selectedRaiseHandCondition;

    public boolean lobbyNotificationSoundEnabled = false;

    public String lobbyNotificationSoundFileName = "";

    public ParticipantActionNotifications() {
        this(true);
    }

    /**
     * Passing false skips the block, so the three raise-hand option fields stay null; the string
     * fields are already empty from their field initializers, which run either way.
     */
    public ParticipantActionNotifications(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            sectionTitle = "";
            sectionTooltipText = "";
            joinMeetingSoundFileName = "";
            leaveMeetingSoundFileName = "";
            raiseHandSoundFileName = "";
            raiseHandSoundOptions = new AlertSoundsOptions();
            raiseHandConditionOptions = new ArrayList<>(0);
            // Takes the first declared constant of RaiseHandConditionType as the default
            // selection.
            selectedRaiseHandCondition = RaiseHandConditionType.values()[0];
            lobbyNotificationSoundFileName = "";
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The values carry no names, so
     * adding, removing or reordering a field on only one side misaligns every later read. The
     * class loader lets readValue rebuild nested values such as AlertSoundsOptions.
     */
    public ParticipantActionNotifications(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        sectionTitle = (String) in.readValue(classLoader);
        sectionTooltipText = (String) in.readValue(classLoader);
        // The cast and unboxing succeed for data from writeToParcel, which always writes the
        // primitive flag boxed and never null; the same holds for the other three flags.
        joinMeetingEnabled = (Boolean) in.readValue(classLoader);
        joinMeetingSoundFileName = (String) in.readValue(classLoader);
        leaveMeetingEnabled = (Boolean) in.readValue(classLoader);
        leaveMeetingSoundFileName = (String) in.readValue(classLoader);
        raiseHandEnabled = (Boolean) in.readValue(classLoader);
        raiseHandSoundFileName = (String) in.readValue(classLoader);
        raiseHandSoundOptions = (AlertSoundsOptions) in.readValue(classLoader);
        // The cast is unchecked under erasure. readValue returns the list rebuilt as an ArrayList,
        // so element types are checked only when elements are taken out.
        raiseHandConditionOptions = (List<RaiseHandConditionOption>) in.readValue(classLoader);
        selectedRaiseHandCondition = (RaiseHandConditionType) in.readValue(classLoader);
        lobbyNotificationSoundEnabled = (Boolean) in.readValue(classLoader);
        lobbyNotificationSoundFileName = (String) in.readValue(classLoader);
    }

    /**
     * Parcel code looks up this static field by name to recreate instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ParticipantActionNotifications> CREATOR = new Creator<ParticipantActionNotifications>() {
        @Override
        public ParticipantActionNotifications createFromParcel(Parcel in) {
            return new ParticipantActionNotifications(in);
        }

        @Override
        public ParticipantActionNotifications[] newArray(int size) {
            return new ParticipantActionNotifications[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantActionNotifications that = (ParticipantActionNotifications) o;
        // Primitive flags are autoboxed and compared by value, and the condition option list
        // compares element by element through List.equals.
        return  Objects.equals(sectionTitle, that.sectionTitle) && Objects.equals(sectionTooltipText, that.sectionTooltipText) && Objects.equals(joinMeetingEnabled, that.joinMeetingEnabled) && Objects.equals(joinMeetingSoundFileName, that.joinMeetingSoundFileName) && Objects.equals(leaveMeetingEnabled, that.leaveMeetingEnabled) && Objects.equals(leaveMeetingSoundFileName, that.leaveMeetingSoundFileName) && Objects.equals(raiseHandEnabled, that.raiseHandEnabled) && Objects.equals(raiseHandSoundFileName, that.raiseHandSoundFileName) && Objects.equals(raiseHandSoundOptions, that.raiseHandSoundOptions) && Objects.equals(raiseHandConditionOptions, that.raiseHandConditionOptions) && Objects.equals(selectedRaiseHandCondition, that.selectedRaiseHandCondition) && Objects.equals(lobbyNotificationSoundEnabled, that.lobbyNotificationSoundEnabled) && Objects.equals(lobbyNotificationSoundFileName, that.lobbyNotificationSoundFileName);
    }

    @Override
    public int hashCode() {
        // Folds each field's Objects.hash into a 31-based running value, in the same field order
        // as equals. Objects.hash of one value yields 31 plus that value's hashCode, or 31 for
        // null. For example, a joinMeetingEnabled of false contributes 31 + 1237 = 1268.
        int _hash = 7;

        _hash = 31 * _hash + Objects.hash(sectionTitle);
        _hash = 31 * _hash + Objects.hash(sectionTooltipText);
        _hash = 31 * _hash + Objects.hash(joinMeetingEnabled);
        _hash = 31 * _hash + Objects.hash(joinMeetingSoundFileName);
        _hash = 31 * _hash + Objects.hash(leaveMeetingEnabled);
        _hash = 31 * _hash + Objects.hash(leaveMeetingSoundFileName);
        _hash = 31 * _hash + Objects.hash(raiseHandEnabled);
        _hash = 31 * _hash + Objects.hash(raiseHandSoundFileName);
        _hash = 31 * _hash + Objects.hash(raiseHandSoundOptions);
        _hash = 31 * _hash + Objects.hash(raiseHandConditionOptions);
        _hash = 31 * _hash + Objects.hash(selectedRaiseHandCondition);
        _hash = 31 * _hash + Objects.hash(lobbyNotificationSoundEnabled);
        _hash = 31 * _hash + Objects.hash(lobbyNotificationSoundFileName);
        return _hash;
    }

    @Override
    public String toString() {
        // Only the title appears in the output, passed through LogHelper.debugStringValue; the
        // other twelve fields are left out.
        return String.format("ParticipantActionNotifications{sectionTitle=%s}",
            LogHelper.debugStringValue("sectionTitle", sectionTitle));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor reads back. Nested
        // Parcelable values write their own content through writeValue.
        dest.writeValue(sectionTitle);
        dest.writeValue(sectionTooltipText);
        dest.writeValue(joinMeetingEnabled);
        dest.writeValue(joinMeetingSoundFileName);
        dest.writeValue(leaveMeetingEnabled);
        dest.writeValue(leaveMeetingSoundFileName);
        dest.writeValue(raiseHandEnabled);
        dest.writeValue(raiseHandSoundFileName);
        dest.writeValue(raiseHandSoundOptions);
        dest.writeValue(raiseHandConditionOptions);
        dest.writeValue(selectedRaiseHandCondition);
        dest.writeValue(lobbyNotificationSoundEnabled);
        dest.writeValue(lobbyNotificationSoundFileName);
    }
}
