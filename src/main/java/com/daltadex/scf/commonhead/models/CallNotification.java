/*
 * Carries the content and display settings of a call notification: a type, texts, control buttons,
 * a callback number, two button labels, several behaviour flags and a dismiss time. Instances are
 * built with defaults or moved across a Parcel. writeToParcel and the Parcel constructor handle
 * the thirteen fields in one fixed order, which must stay the same on both sides. equals and
 * hashCode cover all thirteen fields, while toString shows only the notification type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parcelable typed class for Call_Notification entity
 */
public class CallNotification implements Parcelable {

    public CallNotificationType notificationType;
    public String message;
    public String title;
    public boolean isTemporary;
    public List<CallControlButton> callControlButtons;
    public String callbackNumber;
    public String leftButtonText;
    public String rightButtonText;
    public boolean isHoveredStay;
    public boolean hasCloseButton;
    public boolean shouldNotifyInBackground;
    /**
     * Defaults to 5000 and travels through the Parcel as a boxed Integer.
     */
    public int dismissTime;
    public boolean isAccessibilityMuted;

    public static final Creator<CallNotification> CREATOR = new Creator<CallNotification>() {
        @Override
        public CallNotification createFromParcel(Parcel in) {
            return new CallNotification(in);
        }

        @Override
        public CallNotification[] newArray(int size) {
            return new CallNotification[size];
        }
    };

    public CallNotification() {
        this(true);
    }

    /**
     * Strings and primitives get their defaults whatever the flag says: isTemporary starts true
     * and the other flags false. With the flag false, notificationType and callControlButtons stay
     * null.
     */
    public CallNotification(boolean callDefaultConstructorsForObjects) {
        message = "";
        title = "";
        isTemporary = true;
        callbackNumber = "";
        leftButtonText = "";
        rightButtonText = "";
        isHoveredStay = false;
        hasCloseButton = false;
        shouldNotifyInBackground = false;
        dismissTime = 5000;
        isAccessibilityMuted = false;
        if (callDefaultConstructorsForObjects) {
            // Picks the first declared CallNotificationType constant, so its position in the enum
            // decides the default.
            this.notificationType = CallNotificationType.values()[0];
            this.message = "";
            this.title = "";
            this.callControlButtons = new ArrayList<CallControlButton>(0);
            this.callbackNumber = "";
            this.leftButtonText = "";
            this.rightButtonText = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallNotification other = (CallNotification)obj;
        // The button list matches only when it holds equal buttons in the same order, and
        // Objects.equals treats two null fields as equal.
        return Objects.equals(this.notificationType, other.notificationType)
                && Objects.equals(this.message, other.message)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.isTemporary, other.isTemporary)
                && Objects.equals(this.callControlButtons, other.callControlButtons)
                && Objects.equals(this.callbackNumber, other.callbackNumber)
                && Objects.equals(this.leftButtonText, other.leftButtonText)
                && Objects.equals(this.rightButtonText, other.rightButtonText)
                && Objects.equals(this.isHoveredStay, other.isHoveredStay)
                && Objects.equals(this.hasCloseButton, other.hasCloseButton)
                && Objects.equals(this.shouldNotifyInBackground, other.shouldNotifyInBackground)
                && Objects.equals(this.dismissTime, other.dismissTime)
                && Objects.equals(this.isAccessibilityMuted, other.isAccessibilityMuted);
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*31 + Objects.hash(field); for example, isTemporary true
        // adds 31 + 1231 = 1262, since Boolean.TRUE hashes to 1231.
        int result = 7;
        result = result * 31 + (Objects.hash(notificationType));
        result = result * 31 + (Objects.hash(message));
        result = result * 31 + (Objects.hash(title));
        result = result * 31 + (Objects.hash(isTemporary));
        result = result * 31 + (Objects.hash(callControlButtons));
        result = result * 31 + (Objects.hash(callbackNumber));
        result = result * 31 + (Objects.hash(leftButtonText));
        result = result * 31 + (Objects.hash(rightButtonText));
        result = result * 31 + (Objects.hash(isHoveredStay));
        result = result * 31 + (Objects.hash(hasCloseButton));
        result = result * 31 + (Objects.hash(shouldNotifyInBackground));
        result = result * 31 + (Objects.hash(dismissTime));
        result = result * 31 + (Objects.hash(isAccessibilityMuted));
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallNotification" + "{notificationType=%s}", LogHelper.debugStringValue("notificationType", notificationType));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change of order or count
     * on one side shifts every later value and breaks the casts.
     */
    public CallNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        notificationType = (CallNotificationType)in.readValue(loader);
        message = (String)in.readValue(loader);
        title = (String)in.readValue(loader);
        // Booleans and the int come back boxed and are unboxed by these casts.
        isTemporary = (boolean)in.readValue(loader);
        // The class loader lets readValue recreate the list's CallControlButton elements; the cast
        // is unchecked.
        callControlButtons = (List<CallControlButton>)in.readValue(loader);
        callbackNumber = (String)in.readValue(loader);
        leftButtonText = (String)in.readValue(loader);
        rightButtonText = (String)in.readValue(loader);
        isHoveredStay = (boolean)in.readValue(loader);
        hasCloseButton = (boolean)in.readValue(loader);
        shouldNotifyInBackground = (boolean)in.readValue(loader);
        dismissTime = (int)in.readValue(loader);
        isAccessibilityMuted = (boolean)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes through writeValue, which tags each value with its type so that
        // readValue can rebuild it.
        dest.writeValue(notificationType);
        dest.writeValue(message);
        dest.writeValue(title);
        dest.writeValue(isTemporary);
        dest.writeValue(callControlButtons);
        dest.writeValue(callbackNumber);
        dest.writeValue(leftButtonText);
        dest.writeValue(rightButtonText);
        dest.writeValue(isHoveredStay);
        dest.writeValue(hasCloseButton);
        dest.writeValue(shouldNotifyInBackground);
        dest.writeValue(dismissTime);
        dest.writeValue(isAccessibilityMuted);
    }
}
