/*
 * Holds the saved state of a notifications settings tab as 38 public, mutable fields, each a
 * saved-value object such as a toggle, alert sound or sound file name, plus two lists of alert
 * sounds. A state is built either with defaults, where each field gets its own fresh object and
 * the lists are empty, or bare, with every field left null. Equality and hashing cover all 38
 * fields, and the whole object travels through an Android Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them, because values in a Parcel are read
 * by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Notification Tab Save State
 **/
public class NotificationsTabSaveState implements Parcelable {
    /**
     * Delegates to the defaults path, so a state made this way starts with no null fields.
     */
    public NotificationsTabSaveState() {
        this(true);
    }

    /**
     * When assignDefaults is false, nothing is assigned and every field stays null; equals,
     * hashCode and writeToParcel still cope, since Objects.equals, Objects.hash and
     * Parcel.writeValue all accept null.
     */
    public NotificationsTabSaveState(boolean assignDefaults) {
        if (assignDefaults) {
            selectedSpaceNotificationType = new SavedSpaceNotification();
            selectedSmsNotificationType = new SavedSmsNotification();
            selectedScheduledMeetingNotificationTime = new SavedScheduledMeetingNotification();
            savedScheduledMeetingRingtone = new SavedScheduledMeetingRingtoneNotification();
            scheduledMeetingRingtoneSound = new SavedAlertSound();
            savedMeetingRecordingNotification = new SavedMeetingRecordingNotification();
            muteNotificationsChecked = new SavedMuteCallNotification();
            muteCallPickupNotificationChecked = new SavedMuteCallPickupNotification();
            muteGroupCallPickupNotificationChecked = new SavedMuteGroupCallPickupNotification();
            taskbarNotifications = new SavedTaskbarNotifications();
            // Each SavedAlertSound field gets its own instance, so changing one sound, for example
            // callAlertSound, never changes another such as smsAlertSound.
            callAlertSound = new SavedAlertSound();
            // Both lists start empty rather than null, with capacity 0, so callers can add to them
            // or iterate over them without a null check.
            callAlertSounds = new ArrayList<>(0);
            callPickupAlertSounds = new ArrayList<>(0);
            directMessageAlertSound = new SavedAlertSound();
            spaceAlertSound = new SavedAlertSound();
            favoriteSpaceAlertSound = new SavedAlertSound();
            savedInMeetingNotification = new SavedInMeetingNotification();
            inMeetingNotificationConditionType = new SavedInMeetingNotificationConditionType();
            inMeetingNotificationSoundFileName = new SavedSoundFileName();
            savedJoinMeetingNotification = new SavedJoinMeetingNotification();
            joinMeetingSoundFileName = new SavedSoundFileName();
            savedLeaveMeetingNotification = new SavedLeaveMeetingNotification();
            leaveMeetingSoundFileName = new SavedSoundFileName();
            savedRaiseHandNotification = new SavedRaiseHandNotification();
            raiseHandNotificationConditionType = new SavedRaiseHandNotificationConditionType();
            raiseHandSoundFileName = new SavedSoundFileName();
            savedLobbyNotificationSound = new SavedLobbyNotificationSound();
            lobbyNotificationSoundFileName = new SavedSoundFileName();
            smsAlertSound = new SavedAlertSound();
            favoriteSmsAlertSound = new SavedAlertSound();
            liveInteractionAlertSound = new SavedAlertSound();
            waitingInteractionAlertSound = new SavedAlertSound();
            interactionMuteNotificationChecked = new SavedMuteInteractionNotification();
            savedMuteSelfNotification = new SavedMuteSelfNotification();
            // The four toggle fields share one type but get separate instances, so each can be
            // flipped on its own.
            savedShowChatMessageNotification = new SavedToggleValue();
            savedShowRaiseHandNotification = new SavedToggleValue();
            savedShowUserRoleChangedNotification = new SavedToggleValue();
            savedShowNotificationWhenSharing = new SavedToggleValue();
        }
    }

    @Override
    public String toString() {
        // Only selectedSpaceNotificationType is printed, formatted through
        // LogHelper.debugStringValue, so two unequal states can produce the same text.
        return String.format("NotificationsTabSaveState{selectedSpaceNotificationType=%s}", LogHelper.debugStringValue(
            "selectedSpaceNotificationType", selectedSpaceNotificationType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // base instance, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        NotificationsTabSaveState that = (NotificationsTabSaveState) obj;
        // Compares every field with the null-safe Objects.equals, which defers to each member
        // type's own equals; the two lists compare element by element and in order. A new field
        // must be added here, in hashCode and in both Parcel methods, or equality, hashing and
        // transport drift apart.
        return Objects.equals(selectedSpaceNotificationType, that.selectedSpaceNotificationType)
              && Objects.equals(selectedSmsNotificationType, that.selectedSmsNotificationType)
              && Objects.equals(selectedScheduledMeetingNotificationTime, that.selectedScheduledMeetingNotificationTime)
              && Objects.equals(savedScheduledMeetingRingtone, that.savedScheduledMeetingRingtone)
              && Objects.equals(scheduledMeetingRingtoneSound, that.scheduledMeetingRingtoneSound)
              && Objects.equals(savedMeetingRecordingNotification, that.savedMeetingRecordingNotification)
              && Objects.equals(muteNotificationsChecked, that.muteNotificationsChecked)
              && Objects.equals(muteCallPickupNotificationChecked, that.muteCallPickupNotificationChecked)
              && Objects.equals(muteGroupCallPickupNotificationChecked, that.muteGroupCallPickupNotificationChecked)
              && Objects.equals(taskbarNotifications, that.taskbarNotifications)
              && Objects.equals(callAlertSound, that.callAlertSound)
              && Objects.equals(callAlertSounds, that.callAlertSounds)
              && Objects.equals(callPickupAlertSounds, that.callPickupAlertSounds)
              && Objects.equals(directMessageAlertSound, that.directMessageAlertSound)
              && Objects.equals(spaceAlertSound, that.spaceAlertSound)
              && Objects.equals(favoriteSpaceAlertSound, that.favoriteSpaceAlertSound)
              && Objects.equals(savedInMeetingNotification, that.savedInMeetingNotification)
              && Objects.equals(inMeetingNotificationConditionType, that.inMeetingNotificationConditionType)
              && Objects.equals(inMeetingNotificationSoundFileName, that.inMeetingNotificationSoundFileName)
              && Objects.equals(savedJoinMeetingNotification, that.savedJoinMeetingNotification)
              && Objects.equals(joinMeetingSoundFileName, that.joinMeetingSoundFileName)
              && Objects.equals(savedLeaveMeetingNotification, that.savedLeaveMeetingNotification)
              && Objects.equals(leaveMeetingSoundFileName, that.leaveMeetingSoundFileName)
              && Objects.equals(savedRaiseHandNotification, that.savedRaiseHandNotification)
              && Objects.equals(raiseHandNotificationConditionType, that.raiseHandNotificationConditionType)
              && Objects.equals(raiseHandSoundFileName, that.raiseHandSoundFileName)
              && Objects.equals(savedLobbyNotificationSound, that.savedLobbyNotificationSound)
              && Objects.equals(lobbyNotificationSoundFileName, that.lobbyNotificationSoundFileName)
              && Objects.equals(smsAlertSound, that.smsAlertSound)
              && Objects.equals(favoriteSmsAlertSound, that.favoriteSmsAlertSound)
              && Objects.equals(liveInteractionAlertSound, that.liveInteractionAlertSound)
              && Objects.equals(waitingInteractionAlertSound, that.waitingInteractionAlertSound)
              && Objects.equals(interactionMuteNotificationChecked, that.interactionMuteNotificationChecked)
              && Objects.equals(savedMuteSelfNotification, that.savedMuteSelfNotification)
              && Objects.equals(savedShowChatMessageNotification, that.savedShowChatMessageNotification)
              && Objects.equals(savedShowRaiseHandNotification, that.savedShowRaiseHandNotification)
              && Objects.equals(savedShowUserRoleChangedNotification, that.savedShowUserRoleChangedNotification)
              && Objects.equals(savedShowNotificationWhenSharing, that.savedShowNotificationWhenSharing);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field in the same order as equals, multiplies by 31 and adds
        // Objects.hash(field), which equals 31 plus the field's hash, or 31 for null. For example,
        // a null first field gives 31*17 + 31 = 558. Overflow wraps silently, and because the same
        // fields are used as in equals, equal states hash alike.
        int result = 17;
        result = 31 * result + Objects.hash(selectedSpaceNotificationType);
        result = 31 * result + Objects.hash(selectedSmsNotificationType);
        result = 31 * result + Objects.hash(selectedScheduledMeetingNotificationTime);
        result = 31 * result + Objects.hash(savedScheduledMeetingRingtone);
        result = 31 * result + Objects.hash(scheduledMeetingRingtoneSound);
        result = 31 * result + Objects.hash(savedMeetingRecordingNotification);
        result = 31 * result + Objects.hash(muteNotificationsChecked);
        result = 31 * result + Objects.hash(muteCallPickupNotificationChecked);
        result = 31 * result + Objects.hash(muteGroupCallPickupNotificationChecked);
        result = 31 * result + Objects.hash(taskbarNotifications);
        result = 31 * result + Objects.hash(callAlertSound);
        result = 31 * result + Objects.hash(callAlertSounds);
        result = 31 * result + Objects.hash(callPickupAlertSounds);
        result = 31 * result + Objects.hash(directMessageAlertSound);
        result = 31 * result + Objects.hash(spaceAlertSound);
        result = 31 * result + Objects.hash(favoriteSpaceAlertSound);
        result = 31 * result + Objects.hash(savedInMeetingNotification);
        result = 31 * result + Objects.hash(inMeetingNotificationConditionType);
        result = 31 * result + Objects.hash(inMeetingNotificationSoundFileName);
        result = 31 * result + Objects.hash(savedJoinMeetingNotification);
        result = 31 * result + Objects.hash(joinMeetingSoundFileName);
        result = 31 * result + Objects.hash(savedLeaveMeetingNotification);
        result = 31 * result + Objects.hash(leaveMeetingSoundFileName);
        result = 31 * result + Objects.hash(savedRaiseHandNotification);
        result = 31 * result + Objects.hash(raiseHandNotificationConditionType);
        result = 31 * result + Objects.hash(raiseHandSoundFileName);
        result = 31 * result + Objects.hash(savedLobbyNotificationSound);
        result = 31 * result + Objects.hash(lobbyNotificationSoundFileName);
        result = 31 * result + Objects.hash(smsAlertSound);
        result = 31 * result + Objects.hash(favoriteSmsAlertSound);
        result = 31 * result + Objects.hash(liveInteractionAlertSound);
        result = 31 * result + Objects.hash(waitingInteractionAlertSound);
        result = 31 * result + Objects.hash(interactionMuteNotificationChecked);
        result = 31 * result + Objects.hash(savedMuteSelfNotification);
        result = 31 * result + Objects.hash(savedShowChatMessageNotification);
        result = 31 * result + Objects.hash(savedShowRaiseHandNotification);
        result = 31 * result + Objects.hash(savedShowUserRoleChangedNotification);
        result = 31 * result + Objects.hash(savedShowNotificationWhenSharing);
        return result;
    }

    public SavedSpaceNotification selectedSpaceNotificationType;

    public SavedSmsNotification selectedSmsNotificationType;

    public SavedScheduledMeetingNotification selectedScheduledMeetingNotificationTime;

    public SavedScheduledMeetingRingtoneNotification savedScheduledMeetingRingtone;

    public SavedAlertSound scheduledMeetingRingtoneSound;

    public SavedMeetingRecordingNotification savedMeetingRecordingNotification;

    public SavedMuteCallNotification muteNotificationsChecked;

    public SavedMuteCallPickupNotification muteCallPickupNotificationChecked;

    public SavedMuteGroupCallPickupNotification muteGroupCallPickupNotificationChecked;

    public SavedTaskbarNotifications taskbarNotifications;

    public SavedAlertSound callAlertSound;

    /**
     * Callers can replace or change this list and callPickupAlertSounds in place; both take part
     * in equals, hashCode and the Parcel methods.
     */
    public List<SavedAlertSound> callAlertSounds;

    public List<SavedAlertSound> callPickupAlertSounds;

    public SavedAlertSound directMessageAlertSound;

    public SavedAlertSound spaceAlertSound;

    public SavedAlertSound favoriteSpaceAlertSound;

    public SavedInMeetingNotification savedInMeetingNotification;

    public SavedInMeetingNotificationConditionType inMeetingNotificationConditionType;

    /**
     * The five SavedSoundFileName fields share a type, so swapping two of them in the read or
     * write order would not fail a cast and would mix up the values without any error.
     */
    public SavedSoundFileName inMeetingNotificationSoundFileName;

    public SavedJoinMeetingNotification savedJoinMeetingNotification;

    public SavedSoundFileName joinMeetingSoundFileName;

    public SavedLeaveMeetingNotification savedLeaveMeetingNotification;

    public SavedSoundFileName leaveMeetingSoundFileName;

    public SavedRaiseHandNotification savedRaiseHandNotification;

    public SavedRaiseHandNotificationConditionType raiseHandNotificationConditionType;

    public SavedSoundFileName raiseHandSoundFileName;

    public SavedLobbyNotificationSound savedLobbyNotificationSound;

    public SavedSoundFileName lobbyNotificationSoundFileName;

    public SavedAlertSound smsAlertSound;

    public SavedAlertSound favoriteSmsAlertSound;

    public SavedAlertSound liveInteractionAlertSound;

    public SavedAlertSound waitingInteractionAlertSound;

    public SavedMuteInteractionNotification interactionMuteNotificationChecked;

    public SavedMuteSelfNotification savedMuteSelfNotification;

    public SavedToggleValue savedShowChatMessageNotification;

    public SavedToggleValue savedShowRaiseHandNotification;

    public SavedToggleValue savedShowUserRoleChangedNotification;

    public SavedToggleValue savedShowNotificationWhenSharing;

    // Parcelable

    public NotificationsTabSaveState(Parcel in) {
        // This class's loader is passed to every readValue so the nested saved-value types can be
        // resolved while the Parcel is read back.
        ClassLoader classLoader = getClass().getClassLoader();

        selectedSpaceNotificationType = (SavedSpaceNotification)in.readValue(classLoader);
        selectedSmsNotificationType = (SavedSmsNotification)in.readValue(classLoader);
        selectedScheduledMeetingNotificationTime = (SavedScheduledMeetingNotification)in.readValue(classLoader);
        savedScheduledMeetingRingtone = (SavedScheduledMeetingRingtoneNotification)in.readValue(classLoader);
        scheduledMeetingRingtoneSound = (SavedAlertSound)in.readValue(classLoader);
        savedMeetingRecordingNotification = (SavedMeetingRecordingNotification)in.readValue(classLoader);
        muteNotificationsChecked = (SavedMuteCallNotification)in.readValue(classLoader);
        muteCallPickupNotificationChecked = (SavedMuteCallPickupNotification)in.readValue(classLoader);
        muteGroupCallPickupNotificationChecked = (SavedMuteGroupCallPickupNotification)in.readValue(classLoader);
        taskbarNotifications = (SavedTaskbarNotifications)in.readValue(classLoader);
        callAlertSound = (SavedAlertSound)in.readValue(classLoader);
        // The cast is unchecked: the element type is not verified here, so a wrong element would
        // only fail later when it is used as a SavedAlertSound.
        callAlertSounds = (List<SavedAlertSound>)in.readValue(classLoader);
        callPickupAlertSounds = (List<SavedAlertSound>)in.readValue(classLoader);
        directMessageAlertSound = (SavedAlertSound)in.readValue(classLoader);
        spaceAlertSound = (SavedAlertSound)in.readValue(classLoader);
        favoriteSpaceAlertSound = (SavedAlertSound)in.readValue(classLoader);
        savedInMeetingNotification = (SavedInMeetingNotification)in.readValue(classLoader);
        inMeetingNotificationConditionType = (SavedInMeetingNotificationConditionType)in.readValue(classLoader);
        inMeetingNotificationSoundFileName = (SavedSoundFileName)in.readValue(classLoader);
        savedJoinMeetingNotification = (SavedJoinMeetingNotification)in.readValue(classLoader);
        joinMeetingSoundFileName = (SavedSoundFileName)in.readValue(classLoader);
        savedLeaveMeetingNotification = (SavedLeaveMeetingNotification)in.readValue(classLoader);
        leaveMeetingSoundFileName = (SavedSoundFileName)in.readValue(classLoader);
        savedRaiseHandNotification = (SavedRaiseHandNotification)in.readValue(classLoader);
        raiseHandNotificationConditionType = (SavedRaiseHandNotificationConditionType)in.readValue(classLoader);
        raiseHandSoundFileName = (SavedSoundFileName)in.readValue(classLoader);
        savedLobbyNotificationSound = (SavedLobbyNotificationSound)in.readValue(classLoader);
        lobbyNotificationSoundFileName = (SavedSoundFileName)in.readValue(classLoader);
        smsAlertSound = (SavedAlertSound)in.readValue(classLoader);
        favoriteSmsAlertSound = (SavedAlertSound)in.readValue(classLoader);
        liveInteractionAlertSound = (SavedAlertSound)in.readValue(classLoader);
        waitingInteractionAlertSound = (SavedAlertSound)in.readValue(classLoader);
        interactionMuteNotificationChecked = (SavedMuteInteractionNotification)in.readValue(classLoader);
        savedMuteSelfNotification = (SavedMuteSelfNotification)in.readValue(classLoader);
        savedShowChatMessageNotification = (SavedToggleValue)in.readValue(classLoader);
        savedShowRaiseHandNotification = (SavedToggleValue)in.readValue(classLoader);
        savedShowUserRoleChangedNotification = (SavedToggleValue)in.readValue(classLoader);
        // Last read, matching the last write; the Parcel must hold all 38 values in this order.
        savedShowNotificationWhenSharing = (SavedToggleValue)in.readValue(classLoader);    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, which is what lets readValue restore null
        // or the right type at the other end; flags is not used.
        dest.writeValue(selectedSpaceNotificationType);
        dest.writeValue(selectedSmsNotificationType);
        dest.writeValue(selectedScheduledMeetingNotificationTime);
        dest.writeValue(savedScheduledMeetingRingtone);
        dest.writeValue(scheduledMeetingRingtoneSound);
        dest.writeValue(savedMeetingRecordingNotification);
        dest.writeValue(muteNotificationsChecked);
        dest.writeValue(muteCallPickupNotificationChecked);
        dest.writeValue(muteGroupCallPickupNotificationChecked);
        dest.writeValue(taskbarNotifications);
        dest.writeValue(callAlertSound);
        // The lists go through writeValue as list values, with each element written as its own
        // value.
        dest.writeValue(callAlertSounds);
        dest.writeValue(callPickupAlertSounds);
        dest.writeValue(directMessageAlertSound);
        dest.writeValue(spaceAlertSound);
        dest.writeValue(favoriteSpaceAlertSound);
        dest.writeValue(savedInMeetingNotification);
        dest.writeValue(inMeetingNotificationConditionType);
        dest.writeValue(inMeetingNotificationSoundFileName);
        dest.writeValue(savedJoinMeetingNotification);
        dest.writeValue(joinMeetingSoundFileName);
        dest.writeValue(savedLeaveMeetingNotification);
        dest.writeValue(leaveMeetingSoundFileName);
        dest.writeValue(savedRaiseHandNotification);
        dest.writeValue(raiseHandNotificationConditionType);
        dest.writeValue(raiseHandSoundFileName);
        dest.writeValue(savedLobbyNotificationSound);
        dest.writeValue(lobbyNotificationSoundFileName);
        dest.writeValue(smsAlertSound);
        dest.writeValue(favoriteSmsAlertSound);
        dest.writeValue(liveInteractionAlertSound);
        dest.writeValue(waitingInteractionAlertSound);
        dest.writeValue(interactionMuteNotificationChecked);
        dest.writeValue(savedMuteSelfNotification);
        dest.writeValue(savedShowChatMessageNotification);
        dest.writeValue(savedShowRaiseHandNotification);
        dest.writeValue(savedShowUserRoleChangedNotification);
        dest.writeValue(savedShowNotificationWhenSharing);    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an object through the Parcel constructor,
     * and newArray gives typed arrays of the requested size.
     */
    public static final Parcelable.Creator<NotificationsTabSaveState> CREATOR = new Parcelable.Creator<NotificationsTabSaveState>() {
        public NotificationsTabSaveState createFromParcel(Parcel in) {
            return new NotificationsTabSaveState(in);
        }

        public NotificationsTabSaveState[] newArray(int size) {
            return new NotificationsTabSaveState[size];
        }
    };
}
