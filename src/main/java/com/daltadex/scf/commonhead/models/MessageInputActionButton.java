/*
 * Extends Button with the message input action it triggers, and carries both the Button state and
 * that action across an Android Parcel. The superclass part is written and read first. equals and
 * hashCode fold in the superclass results before the action field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageInputActionButton extends com.daltadex.scf.commonhead.models.Button implements Parcelable {
    public MessageInputAction messageInputAction;   // Use to specify the MessageInput type of the display button.

    /**
     * super(p) consumes the Button values from the Parcel first, so the next readValue lands on
     * messageInputAction where writeToParcel placed it.
     */
    public MessageInputActionButton(Parcel p) {
        super(p);
        final ClassLoader classLoader = getClass().getClassLoader();
        messageInputAction = (MessageInputAction) p.readValue(classLoader);
    }

    /**
     * Calls Button's no-argument constructor implicitly. With setDefaults true, the action becomes
     * Files, the first constant MessageInputAction declares; with false, it stays null.
     */
    public MessageInputActionButton(boolean setDefaults) {
        if (setDefaults) {
            //MessageInputAction messageInputAction
            messageInputAction = MessageInputAction.values()[0];
        }
    }

    public MessageInputActionButton() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Must precede the action write so the order matches the Parcel constructor.
        super.writeToParcel(p, flags);
        p.writeValue(this.messageInputAction);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        if(!super.equals(o))
            return false;
        MessageInputActionButton that = (MessageInputActionButton) o;

        return Objects.equals(this.messageInputAction, that.messageInputAction);
    }

    @Override
    public int hashCode() {
        // Including the superclass hash keeps equal buttons, which must also pass super.equals, on
        // the same hash value.
        int result = super.hashCode();

        // 'messageInputAction' field
        result = 31 * result + (Objects.hash(this.messageInputAction));
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageInputActionButton{messageInputAction=%s}",
                LogHelper.debugStringValue("messageInputAction", this.messageInputAction));
    }

    public static final Creator<MessageInputActionButton> CREATOR = new Creator<MessageInputActionButton>() {
        @Override
        public MessageInputActionButton createFromParcel(Parcel in) {
            return new MessageInputActionButton(in);
        }

        @Override
        public MessageInputActionButton[] newArray(int size) {
            return new MessageInputActionButton[size];
        }
    };
}
