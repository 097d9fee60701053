/*
 * Groups the meeting notification settings: four nested notification objects, alert sound options
 * and six visibility or enable flags, all Parcelable together. The nested objects are written and
 * read with writeValue and readValue, which record each object's class so the Parcel constructor
 * can locate its CREATOR through the given class loader. equals passes each nested object to
 * Objects.equals, and hashCode folds in the nested objects' hashes along with the flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotifications implements Parcelable {

    /**
     * Nested settings objects; they stay null when built with a false flag, and otherwise each
     * instance gets freshly created ones, so two default instances share no nested objects.
     */
    public ToastNotification toastNotification;
    public InMeetingNotification inMeetingNotification;
    public InMeetingShowNotifications inMeetingShowNotifications;
    public ParticipantActionNotifications participantActionNotifications;

    public AlertSoundsOptions soundOptions;

    /**
     * All six flags start false whether or not defaults are requested, since Java zero-initializes
     * boolean fields.
     */
    public boolean isVisible;

    public boolean isRaiseHandSoundNotificationVisible;

    public boolean isLobbyNotificationSoundVisible;

    public boolean isMuteSelfNotificationSoundVisible;

    public boolean isMuteSelfNotificationSoundEnabled;

    public boolean isAllowUserChooseMeetingNotification;

    /**
     * Reads the five objects and six flags in writeToParcel's order; the class loader passed to
     * readValue is this class's own and is used to resolve the nested Parcelable types by name.
     */
    public MeetingNotifications(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.toastNotification = (ToastNotification)in.readValue(classLoader);
        this.inMeetingNotification = (InMeetingNotification)in.readValue(classLoader);
        this.inMeetingShowNotifications = (InMeetingShowNotifications)in.readValue(classLoader);
        this.participantActionNotifications = (ParticipantActionNotifications)in.readValue(classLoader);
        this.soundOptions = (AlertSoundsOptions)in.readValue(classLoader);
        // Each boolean cast unboxes a Boolean, so the slot must not carry null.
        this.isVisible = (boolean)in.readValue(classLoader);
        this.isRaiseHandSoundNotificationVisible = (boolean)in.readValue(classLoader);
        this.isLobbyNotificationSoundVisible = (boolean)in.readValue(classLoader);
        this.isMuteSelfNotificationSoundVisible = (boolean)in.readValue(classLoader);
        this.isMuteSelfNotificationSoundEnabled = (boolean)in.readValue(classLoader);
        this.isAllowUserChooseMeetingNotification = (boolean)in.readValue(classLoader);
    }

    /**
     * With false, every object reference stays null, so callers must check fields such as
     * toastNotification before using the nested settings.
     */
    public MeetingNotifications(boolean setDefaultVal) {
        if(setDefaultVal) {
            this.toastNotification = new ToastNotification();
            this.inMeetingNotification = new InMeetingNotification();
            this.inMeetingShowNotifications = new InMeetingShowNotifications();
            this.participantActionNotifications = new ParticipantActionNotifications();
            this.soundOptions = new AlertSoundsOptions();
            this.isVisible = false;
            this.isRaiseHandSoundNotificationVisible = false;
            this.isLobbyNotificationSoundVisible = false;
            this.isMuteSelfNotificationSoundVisible = false;
            this.isMuteSelfNotificationSoundEnabled = false;
            this.isAllowUserChooseMeetingNotification = false;
        }
    }

    public MeetingNotifications() { this(true); }

    @Override
    public boolean equals(Object object) {
        // A reference to the same object returns true before any of the eleven field comparisons.
        if (this == object) return true;

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // MeetingNotifications.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingNotifications other = (MeetingNotifications)object;

        return
                Objects.equals(toastNotification, other.toastNotification) &&
                Objects.equals(inMeetingNotification, other.inMeetingNotification) &&
                Objects.equals(inMeetingShowNotifications, other.inMeetingShowNotifications) &&
                Objects.equals(participantActionNotifications, other.participantActionNotifications) &&
                Objects.equals(soundOptions, other.soundOptions) &&
                Objects.equals(isVisible, other.isVisible) &&
                Objects.equals(isRaiseHandSoundNotificationVisible, other.isRaiseHandSoundNotificationVisible) &&
                Objects.equals(isLobbyNotificationSoundVisible, other.isLobbyNotificationSoundVisible) &&
                Objects.equals(isMuteSelfNotificationSoundVisible, other.isMuteSelfNotificationSoundVisible) &&
                Objects.equals(isMuteSelfNotificationSoundEnabled, other.isMuteSelfNotificationSoundEnabled) &&
                Objects.equals(isAllowUserChooseMeetingNotification, other.isAllowUserChooseMeetingNotification);
    }

    @Override
    public int hashCode() {
        // Seeds with 7, then applies result = 31 * result + Objects.hash(field) for each field; a
        // null nested object contributes Objects.hash(null) = 31 + 0 = 31, so null fields hash
        // without error.
        int result = 7;
        result = 31 * result + Objects.hash(toastNotification);
        result = 31 * result + Objects.hash(inMeetingNotification);
        result = 31 * result + Objects.hash(inMeetingShowNotifications);
        result = 31 * result + Objects.hash(participantActionNotifications);
        result = 31 * result + Objects.hash(soundOptions);
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isRaiseHandSoundNotificationVisible);
        result = 31 * result + Objects.hash(isLobbyNotificationSoundVisible);
        result = 31 * result + Objects.hash(isMuteSelfNotificationSoundVisible);
        result = 31 * result + Objects.hash(isMuteSelfNotificationSoundEnabled);
        result = 31 * result + Objects.hash(isAllowUserChooseMeetingNotification);
        return result;
    }

    /**
     * Reports only the toast settings, passed through LogHelper.debugStringValue, and none of the
     * other ten fields.
     */
    @Override public String toString() {
            return String.format("MeetingNotifications{toastNotification=%s}",
                LogHelper.debugStringValue("toastNotification", toastNotification)
            );
    }

    /**
     * The write order defines the parcel layout and must match the Parcel constructor field for
     * field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(toastNotification);
        out.writeValue(inMeetingNotification);
        out.writeValue(inMeetingShowNotifications);
        out.writeValue(participantActionNotifications);
        out.writeValue(soundOptions);
        out.writeValue(isVisible);
        out.writeValue(isRaiseHandSoundNotificationVisible);
        out.writeValue(isLobbyNotificationSoundVisible);
        out.writeValue(isMuteSelfNotificationSoundVisible);
        out.writeValue(isMuteSelfNotificationSoundEnabled);
        out.writeValue(isAllowUserChooseMeetingNotification);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            /**
             * Framework hook: createFromParcel hands the parcel to the Parcel constructor, and
             * newArray allocates a typed array of null slots.
             */
            public static final Creator<MeetingNotifications> CREATOR = new Creator<MeetingNotifications>() {
                    @Override
                    public MeetingNotifications createFromParcel(Parcel in) {
                            return new MeetingNotifications(in);
                    }

                    @Override
                    public MeetingNotifications[] newArray(int size) {
                            return new MeetingNotifications[size];
                    }
            };
}
