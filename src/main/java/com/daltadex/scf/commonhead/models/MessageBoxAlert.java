/*
 * Describes a message box alert with an OK button type, a second-choice button type and a cancel
 * button type, layered on the inherited alert fields. It is created with defaults or restored from
 * a Parcel, compared and hashed field by field, and nested inside MessageBoxAlertButton.
 * Serialization writes the superclass part first and then the three types in declaration order.
 * The Parcel constructor must read them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageBoxAlert extends MessageAlert implements Parcelable {
    public MessageOKButtonType messageOKButtonType;
    public MessageOKButtonType messageSecondChoiceButtonType;
    public MessageCancelButtonType messageCancelButtonType;

    /**
     * With initDefaults true, both OK-style fields get the first constant of MessageOKButtonType,
     * and the cancel field gets Unknown, the first MessageCancelButtonType constant. With false,
     * all three stay null.
     */
    public MessageBoxAlert(boolean initDefaults) {
        super();
        if (initDefaults) {
            this.messageOKButtonType = MessageOKButtonType.values()[0];
            this.messageSecondChoiceButtonType = MessageOKButtonType.values()[0];
            this.messageCancelButtonType = MessageCancelButtonType.values()[0];
        }
    }

    public MessageBoxAlert() {
        this(true);
    }

    public MessageBoxAlert(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.messageOKButtonType = (MessageOKButtonType)in.readValue(loader);
        this.messageSecondChoiceButtonType = (MessageOKButtonType)in.readValue(loader);
        this.messageCancelButtonType = (MessageCancelButtonType)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageBoxAlert other = (MessageBoxAlert) obj;
        return super.equals(other)
            && Objects.equals(this.messageOKButtonType, other.messageOKButtonType)
            && Objects.equals(this.messageSecondChoiceButtonType, other.messageSecondChoiceButtonType)
            && Objects.equals(this.messageCancelButtonType, other.messageCancelButtonType);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() ties the result to the inherited fields. This matches
        // equals, which also calls super.equals first.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(messageOKButtonType);
        hashCode = 31 * hashCode + Objects.hash(messageSecondChoiceButtonType);
        hashCode = 31 * hashCode + Objects.hash(messageCancelButtonType);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only messageOKButtonType is formatted; the other two button types do not appear.
        return String.format(
            "MessageBoxAlert{messageOKButtonType=%s}",
            LogHelper.debugStringValue("messageOKButtonType", messageOKButtonType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.messageOKButtonType);
        dest.writeValue(this.messageSecondChoiceButtonType);
        dest.writeValue(this.messageCancelButtonType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageBoxAlert> CREATOR = new Parcelable.Creator<MessageBoxAlert>() {
        @Override
        public MessageBoxAlert createFromParcel(Parcel in) {
            return new MessageBoxAlert(in);
        }

        @Override
        public MessageBoxAlert[] newArray(int size) {
            return new MessageBoxAlert[size];
        }
    };
}
