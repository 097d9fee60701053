/*
 * Holds the complete state of one notification as public fields and carries it between Android
 * components as a Parcelable. The fields cover display strings, buttons and snooze options, enum
 * type fields, nested model objects and boolean flags. writeToParcel and the Parcel constructor
 * walk all 48 fields in the same order, and that order is the parcel format. equals and hashCode
 * cover the same fields, so they stay consistent. toString reveals only the notification id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Notification implements Parcelable {
    @NonNull
    public String notificationId = "";
    /**
     * Object and enum fields without an initializer stay null unless the defaulting constructor or
     * a parcel supplies them.
     */
    public NotificationInfo notificationInfo;
    public RenderedEntity renderedEntity;
    @NonNull
    public String toastMenuTitle = "";
    @NonNull
    public String formattedTitle = "";
    @NonNull
    public String formattedSubtitle = "";
    @NonNull
    public String formattedBody = "";
    @NonNull
    public String lineIdPrefix = "";
    @NonNull
    public String formattedTitleWithoutLineIdPrefix = "";
    /**
     * After default construction these three fields all reference the one
     * ModelConstants.EMPTY_BUTTON object, so a change made to it through one field is seen through
     * the other two.
     */
    public Button defaultButton;
    public Button defaultSnoozeButton;
    public Button snoozeOptionsButton;
    /**
     * Null until the defaulting constructor installs an empty list; after unparceling it holds
     * whatever list readValue rebuilt.
     */
    public List<SnoozeOption> snoozeOptions;
    public CoreNotificationType coreNotificationType;
    public NotificationProcessingFailed processingFailed;
    public NotificationProcessingComplete processingComplete;
    public Message currentMessage;
    public MessageNotificationType messageNotificationType;
    public SmsNotification smsNotification;
    public InteractionNotification interactionNotification;
    public InteractionToastInfo interactionToastInfo;
    public boolean isInteractionNotification = false;
    public CallingNotificationType callingNotificationType;
    @NonNull
    public String callId = "";
    @NonNull
    public String pushId = "";
    @NonNull
    public String huntGroupInfo = "";
    @NonNull
    public String forwardInfo = "";
    @NonNull
    public String warningInfo = "";
    /**
     * The boolean flags here, isInteractionNotification above, lineId and isOverdue keep their
     * field initializers in both constructor modes, because the defaulting branch never assigns
     * them.
     */
    public boolean isPreviousCallActive = false;
    public boolean justIgnore = false;
    public boolean shouldShowEndAndAnswerAlert = false;
    public boolean shouldAnswerWithoutVideo = false;
    /**
     * These two start true, unlike every other boolean in the class, so a new instance reports
     * both as true.
     */
    public boolean canEndCall = true;
    public boolean canAnswerCall = true;
    public boolean canAutoAnswer = false;
    public CallingCallbackHandle callbackHandle;
    public SpamIndicatorStatus spamIndicatorStatus;
    /**
     * A plain int that is boxed to Integer on write and unboxed on read.
     */
    public int lineId = 0;
    public IncomingCallActionButtons incomingCallActionButtons;
    public NotifyMeAvailableInfo notifyMeAvailableInfo;
    public TransferNotification transferNotification;
    public MeetingNotification meetingNotification;
    public MeetingNotificationType meetingNotificationType;
    @NonNull
    public String meetingContainerId = "";
    @NonNull
    public String callRecordingId = "";
    @NonNull
    public String callingContainerId = "";
    public boolean isOverdue = false;
    @NonNull
    public String number = "";

    /**
     * With true, this fills each null reference with a fresh empty object, the first constant of
     * each enum, an empty snoozeOptions list and EMPTY_BUTTON for the three buttons; the string
     * assignments only repeat the initializers. With false, only the field initializers apply, so
     * every object, list and enum field stays null.
     */
    public Notification(boolean sameAsDefaultInstance) {
        if (sameAsDefaultInstance) {
            this.notificationId = "";
            this.notificationInfo = new NotificationInfo();
            this.renderedEntity = new RenderedEntity();
            this.toastMenuTitle = "";
            this.formattedTitle = "";
            this.formattedSubtitle = "";
            this.formattedBody = "";
            this.lineIdPrefix = "";
            this.formattedTitleWithoutLineIdPrefix = "";
            this.defaultButton = ModelConstants.EMPTY_BUTTON;
            this.defaultSnoozeButton = ModelConstants.EMPTY_BUTTON;
            this.snoozeOptionsButton = ModelConstants.EMPTY_BUTTON;
            // Capacity 0 keeps the default small, and the ArrayList is still mutable, so options
            // can be added later.
            this.snoozeOptions = new ArrayList<>(0);
            // values()[0] ties each default to declaration order, so putting a different constant
            // first in any of these enums changes what new instances hold.
            this.coreNotificationType = CoreNotificationType.values()[0];
            this.processingFailed = NotificationProcessingFailed.values()[0];
            this.processingComplete = NotificationProcessingComplete.values()[0];
            // Each nested object is a fresh instance, so two default Notifications share none of
            // these objects, unlike the button fields.
            this.currentMessage = new Message();
            this.messageNotificationType = MessageNotificationType.values()[0];
            this.smsNotification = new SmsNotification();
            this.interactionNotification = new InteractionNotification();
            this.interactionToastInfo = new InteractionToastInfo();
            this.callingNotificationType = CallingNotificationType.values()[0];
            this.callId = "";
            this.pushId = "";
            this.huntGroupInfo = "";
            this.forwardInfo = "";
            this.warningInfo = "";
            this.callbackHandle = new CallingCallbackHandle();
            this.spamIndicatorStatus = new SpamIndicatorStatus();
            this.incomingCallActionButtons = new IncomingCallActionButtons();
            this.notifyMeAvailableInfo = new NotifyMeAvailableInfo();
            this.transferNotification = new TransferNotification();
            this.meetingNotification = new MeetingNotification();
            this.meetingNotificationType = MeetingNotificationType.values()[0];
            this.meetingContainerId = "";
            this.callRecordingId = "";
            this.callingContainerId = "";
            this.number = "";
        }
    }

    /**
     * Delegates to the populated form, so a no-argument instance never has null nested objects or
     * enums.
     */
    public Notification() {
        this(true);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes, because each readValue consumes the next
     * written value. If a field is added, removed or moved on only one side, every later read
     * shifts onto the wrong value, and the cast that follows typically throws ClassCastException.
     */
    public Notification(Parcel in) {
        // The class's own loader lets readValue find the classes of nested values while rebuilding
        // them.
        ClassLoader cl = this.getClass().getClassLoader();

        // @NonNull is not enforced here: a string field written as null comes back as null.
        this.notificationId = (String) in.readValue(cl);
        this.notificationInfo = (NotificationInfo) in.readValue(cl);
        this.renderedEntity = (RenderedEntity) in.readValue(cl);
        this.toastMenuTitle = (String) in.readValue(cl);
        this.formattedTitle = (String) in.readValue(cl);
        this.formattedSubtitle = (String) in.readValue(cl);
        this.formattedBody = (String) in.readValue(cl);
        this.lineIdPrefix = (String) in.readValue(cl);
        this.formattedTitleWithoutLineIdPrefix = (String) in.readValue(cl);
        this.defaultButton = (Button) in.readValue(cl);
        this.defaultSnoozeButton = (Button) in.readValue(cl);
        this.snoozeOptionsButton = (Button) in.readValue(cl);
        // The cast is unchecked, so readValue's list elements are not type-checked here; a wrong
        // element type would only fail where an element is used.
        this.snoozeOptions = (List<SnoozeOption>) in.readValue(cl);
        this.coreNotificationType = (CoreNotificationType) in.readValue(cl);
        this.processingFailed = (NotificationProcessingFailed) in.readValue(cl);
        this.processingComplete = (NotificationProcessingComplete) in.readValue(cl);
        this.currentMessage = (Message) in.readValue(cl);
        this.messageNotificationType = (MessageNotificationType) in.readValue(cl);
        this.smsNotification = (SmsNotification) in.readValue(cl);
        this.interactionNotification = (InteractionNotification) in.readValue(cl);
        this.interactionToastInfo = (InteractionToastInfo) in.readValue(cl);
        // Unboxing throws NullPointerException if this slot held null. writeToParcel always writes
        // a boxed primitive here, so matched writes never produce null; the same holds for the
        // other Boolean reads and the Integer for lineId.
        this.isInteractionNotification = (Boolean) in.readValue(cl);
        this.callingNotificationType = (CallingNotificationType) in.readValue(cl);
        this.callId = (String) in.readValue(cl);
        this.pushId = (String) in.readValue(cl);
        this.huntGroupInfo = (String) in.readValue(cl);
        this.forwardInfo = (String) in.readValue(cl);
        this.warningInfo = (String) in.readValue(cl);
        this.isPreviousCallActive = (Boolean) in.readValue(cl);
        this.justIgnore = (Boolean) in.readValue(cl);
        this.shouldShowEndAndAnswerAlert = (Boolean) in.readValue(cl);
        this.shouldAnswerWithoutVideo = (Boolean) in.readValue(cl);
        this.canEndCall = (Boolean) in.readValue(cl);
        this.canAnswerCall = (Boolean) in.readValue(cl);
        this.canAutoAnswer = (Boolean) in.readValue(cl);
        this.callbackHandle = (CallingCallbackHandle) in.readValue(cl);
        this.spamIndicatorStatus = (SpamIndicatorStatus) in.readValue(cl);
        this.lineId = (Integer) in.readValue(cl);
        this.incomingCallActionButtons = (IncomingCallActionButtons) in.readValue(cl);
        this.notifyMeAvailableInfo = (NotifyMeAvailableInfo) in.readValue(cl);
        this.transferNotification = (TransferNotification) in.readValue(cl);
        this.meetingNotification = (MeetingNotification) in.readValue(cl);
        this.meetingNotificationType = (MeetingNotificationType) in.readValue(cl);
        this.meetingContainerId = (String) in.readValue(cl);
        this.callRecordingId = (String) in.readValue(cl);
        this.callingContainerId = (String) in.readValue(cl);
        this.isOverdue = (Boolean) in.readValue(cl);
        this.number = (String) in.readValue(cl);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Notification.
     * It then compares every field, boxing primitives for Objects.equals and stopping at the first
     * mismatch. Nested objects are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Notification that = (Notification) obj;
        return Objects.equals(this.notificationId, that.notificationId) &&
                Objects.equals(this.notificationInfo, that.notificationInfo) &&
                Objects.equals(this.renderedEntity, that.renderedEntity) &&
                Objects.equals(this.toastMenuTitle, that.toastMenuTitle) &&
                Objects.equals(this.formattedTitle, that.formattedTitle) &&
                Objects.equals(this.formattedSubtitle, that.formattedSubtitle) &&
                Objects.equals(this.formattedBody, that.formattedBody) &&
                Objects.equals(this.lineIdPrefix, that.lineIdPrefix) &&
                Objects.equals(this.formattedTitleWithoutLineIdPrefix, that.formattedTitleWithoutLineIdPrefix) &&
                Objects.equals(this.defaultButton, that.defaultButton) &&
                Objects.equals(this.defaultSnoozeButton, that.defaultSnoozeButton) &&
                Objects.equals(this.snoozeOptionsButton, that.snoozeOptionsButton) &&
                Objects.equals(this.snoozeOptions, that.snoozeOptions) &&
                Objects.equals(this.coreNotificationType, that.coreNotificationType) &&
                Objects.equals(this.processingFailed, that.processingFailed) &&
                Objects.equals(this.processingComplete, that.processingComplete) &&
                Objects.equals(this.currentMessage, that.currentMessage) &&
                Objects.equals(this.messageNotificationType, that.messageNotificationType) &&
                Objects.equals(this.smsNotification, that.smsNotification) &&
                Objects.equals(this.interactionNotification, that.interactionNotification) &&
                Objects.equals(this.interactionToastInfo, that.interactionToastInfo) &&
                Objects.equals(this.isInteractionNotification, that.isInteractionNotification) &&
                Objects.equals(this.callingNotificationType, that.callingNotificationType) &&
                Objects.equals(this.callId, that.callId) &&
                Objects.equals(this.pushId, that.pushId) &&
                Objects.equals(this.huntGroupInfo, that.huntGroupInfo) &&
                Objects.equals(this.forwardInfo, that.forwardInfo) &&
                Objects.equals(this.warningInfo, that.warningInfo) &&
                Objects.equals(this.isPreviousCallActive, that.isPreviousCallActive) &&
                Objects.equals(this.justIgnore, that.justIgnore) &&
                Objects.equals(this.shouldShowEndAndAnswerAlert, that.shouldShowEndAndAnswerAlert) &&
                Objects.equals(this.shouldAnswerWithoutVideo, that.shouldAnswerWithoutVideo) &&
                Objects.equals(this.canEndCall, that.canEndCall) &&
                Objects.equals(this.canAnswerCall, that.canAnswerCall) &&
                Objects.equals(this.canAutoAnswer, that.canAutoAnswer) &&
                Objects.equals(this.callbackHandle, that.callbackHandle) &&
                Objects.equals(this.spamIndicatorStatus, that.spamIndicatorStatus) &&
                Objects.equals(this.lineId, that.lineId) &&
                Objects.equals(this.incomingCallActionButtons, that.incomingCallActionButtons) &&
                Objects.equals(this.notifyMeAvailableInfo, that.notifyMeAvailableInfo) &&
                Objects.equals(this.transferNotification, that.transferNotification) &&
                Objects.equals(this.meetingNotification, that.meetingNotification) &&
                Objects.equals(this.meetingNotificationType, that.meetingNotificationType) &&
                Objects.equals(this.meetingContainerId, that.meetingContainerId) &&
                Objects.equals(this.callRecordingId, that.callRecordingId) &&
                Objects.equals(this.callingContainerId, that.callingContainerId) &&
                Objects.equals(this.isOverdue, that.isOverdue) &&
                Objects.equals(this.number, that.number);
    }

    /**
     * Starts at 7, and for each field multiplies by 31 and adds Objects.hash(field), which is 31
     * plus the field's hash (31 for null). With notificationId = "" (hash 0) the first step gives
     * 31*7 + 31 = 248. The int arithmetic wraps on overflow. It uses the same fields as equals, so
     * equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.notificationId);
        result = 31 * result + Objects.hash(this.notificationInfo);
        result = 31 * result + Objects.hash(this.renderedEntity);
        result = 31 * result + Objects.hash(this.toastMenuTitle);
        result = 31 * result + Objects.hash(this.formattedTitle);
        result = 31 * result + Objects.hash(this.formattedSubtitle);
        result = 31 * result + Objects.hash(this.formattedBody);
        result = 31 * result + Objects.hash(this.lineIdPrefix);
        result = 31 * result + Objects.hash(this.formattedTitleWithoutLineIdPrefix);
        result = 31 * result + Objects.hash(this.defaultButton);
        result = 31 * result + Objects.hash(this.defaultSnoozeButton);
        result = 31 * result + Objects.hash(this.snoozeOptionsButton);
        result = 31 * result + Objects.hash(this.snoozeOptions);
        result = 31 * result + Objects.hash(this.coreNotificationType);
        result = 31 * result + Objects.hash(this.processingFailed);
        result = 31 * result + Objects.hash(this.processingComplete);
        result = 31 * result + Objects.hash(this.currentMessage);
        result = 31 * result + Objects.hash(this.messageNotificationType);
        result = 31 * result + Objects.hash(this.smsNotification);
        result = 31 * result + Objects.hash(this.interactionNotification);
        result = 31 * result + Objects.hash(this.interactionToastInfo);
        result = 31 * result + Objects.hash(this.isInteractionNotification);
        result = 31 * result + Objects.hash(this.callingNotificationType);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.pushId);
        result = 31 * result + Objects.hash(this.huntGroupInfo);
        result = 31 * result + Objects.hash(this.forwardInfo);
        result = 31 * result + Objects.hash(this.warningInfo);
        result = 31 * result + Objects.hash(this.isPreviousCallActive);
        result = 31 * result + Objects.hash(this.justIgnore);
        result = 31 * result + Objects.hash(this.shouldShowEndAndAnswerAlert);
        result = 31 * result + Objects.hash(this.shouldAnswerWithoutVideo);
        result = 31 * result + Objects.hash(this.canEndCall);
        result = 31 * result + Objects.hash(this.canAnswerCall);
        result = 31 * result + Objects.hash(this.canAutoAnswer);
        result = 31 * result + Objects.hash(this.callbackHandle);
        result = 31 * result + Objects.hash(this.spamIndicatorStatus);
        result = 31 * result + Objects.hash(this.lineId);
        result = 31 * result + Objects.hash(this.incomingCallActionButtons);
        result = 31 * result + Objects.hash(this.notifyMeAvailableInfo);
        result = 31 * result + Objects.hash(this.transferNotification);
        result = 31 * result + Objects.hash(this.meetingNotification);
        result = 31 * result + Objects.hash(this.meetingNotificationType);
        result = 31 * result + Objects.hash(this.meetingContainerId);
        result = 31 * result + Objects.hash(this.callRecordingId);
        result = 31 * result + Objects.hash(this.callingContainerId);
        result = 31 * result + Objects.hash(this.isOverdue);
        result = 31 * result + Objects.hash(this.number);
        return result;
    }

    /**
     * Includes only notificationId, passed with its field name through LogHelper.debugStringValue;
     * no other field appears in this string.
     */
    @NonNull
    public String toString() {
        return String.format("Notification{notificationId=%s}", LogHelper.debugStringValue("notificationId", this.notificationId));
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type so that readValue can rebuild it. Enums go through
     * because Java enums are Serializable, and every nested value must be a kind writeValue
     * supports or it throws. The flags argument is not used.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.notificationId);
        out.writeValue(this.notificationInfo);
        out.writeValue(this.renderedEntity);
        out.writeValue(this.toastMenuTitle);
        out.writeValue(this.formattedTitle);
        out.writeValue(this.formattedSubtitle);
        out.writeValue(this.formattedBody);
        out.writeValue(this.lineIdPrefix);
        out.writeValue(this.formattedTitleWithoutLineIdPrefix);
        out.writeValue(this.defaultButton);
        out.writeValue(this.defaultSnoozeButton);
        out.writeValue(this.snoozeOptionsButton);
        out.writeValue(this.snoozeOptions);
        out.writeValue(this.coreNotificationType);
        out.writeValue(this.processingFailed);
        out.writeValue(this.processingComplete);
        out.writeValue(this.currentMessage);
        out.writeValue(this.messageNotificationType);
        out.writeValue(this.smsNotification);
        out.writeValue(this.interactionNotification);
        out.writeValue(this.interactionToastInfo);
        out.writeValue(this.isInteractionNotification);
        out.writeValue(this.callingNotificationType);
        out.writeValue(this.callId);
        out.writeValue(this.pushId);
        out.writeValue(this.huntGroupInfo);
        out.writeValue(this.forwardInfo);
        out.writeValue(this.warningInfo);
        out.writeValue(this.isPreviousCallActive);
        out.writeValue(this.justIgnore);
        out.writeValue(this.shouldShowEndAndAnswerAlert);
        out.writeValue(this.shouldAnswerWithoutVideo);
        out.writeValue(this.canEndCall);
        out.writeValue(this.canAnswerCall);
        out.writeValue(this.canAutoAnswer);
        out.writeValue(this.callbackHandle);
        out.writeValue(this.spamIndicatorStatus);
        out.writeValue(this.lineId);
        out.writeValue(this.incomingCallActionButtons);
        out.writeValue(this.notifyMeAvailableInfo);
        out.writeValue(this.transferNotification);
        out.writeValue(this.meetingNotification);
        out.writeValue(this.meetingNotificationType);
        out.writeValue(this.meetingContainerId);
        out.writeValue(this.callRecordingId);
        out.writeValue(this.callingContainerId);
        out.writeValue(this.isOverdue);
        out.writeValue(this.number);
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
