/*
 * Extends Button with a chat permission flag and a MessageAlert for the meeting Chat button, and
 * passes both through a Parcel after the Button fields. Reading and writing follow one order: the
 * Button part first, then canOpenChat, then messageAlert.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// SpaceTabMeetingMessageButton model
public class SpaceTabMeetingMessageButton extends Button implements Parcelable {

    // Allow to use Meeting Chat button?
    public boolean canOpenChat = true;

    // Object representing the message alert displayed in the Chat button.
    public MessageAlert messageAlert;

    /**
     * Even with initDefaults false, canOpenChat keeps its initializer value true; only
     * messageAlert is left null.
     */
    public SpaceTabMeetingMessageButton(boolean initDefaults) {
        super();

        if (initDefaults) {
            messageAlert = new MessageAlert();
        }
    }

    public SpaceTabMeetingMessageButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's own equality runs first, so two instances with equal chat fields still differ
        // if their Button state differs.
        if (!super.equals(o)) return false;

        SpaceTabMeetingMessageButton that = (SpaceTabMeetingMessageButton) o;

        if (!Objects.equals(canOpenChat, that.canOpenChat)) return false;
        return Objects.equals(messageAlert, that.messageAlert);
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash and folds in each field as 31 * result + (31 + field hash),
        // covering the same fields equals compares.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(canOpenChat);
        result = 31 * result + Objects.hash(messageAlert);
        return result;
    }

    @Override
    public String toString() {
        // Only canOpenChat is printed; messageAlert is not.
        return String.format("SpaceTabMeetingMessageButton{canOpenChat=%s}",
                LogHelper.debugStringValue("canOpenChat", canOpenChat));
    }

    public SpaceTabMeetingMessageButton(Parcel in) {
        super(in);
        final ClassLoader loader = getClass().getClassLoader();

        canOpenChat = (Boolean) in.readValue(loader);
        messageAlert = (MessageAlert) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(canOpenChat);
        dest.writeValue(messageAlert);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel, which routes to the parcel constructor.
     */
    public static final Parcelable.Creator<SpaceTabMeetingMessageButton> CREATOR = new Parcelable.Creator<SpaceTabMeetingMessageButton>() {
        public SpaceTabMeetingMessageButton createFromParcel(Parcel in) {
            return new SpaceTabMeetingMessageButton(in);
        }

        public SpaceTabMeetingMessageButton[] newArray(int size) {
            return new SpaceTabMeetingMessageButton[size];
        }
    };
}
