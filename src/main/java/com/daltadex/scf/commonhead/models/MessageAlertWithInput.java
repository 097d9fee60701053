/*
 * Describes an alert that carries a text input, adding two button types and a hint label to the
 * inherited alert fields. Instances are built with defaults or rebuilt from a Parcel.
 * writeToParcel writes the superclass part first and then the three fields, and the Parcel
 * constructor reads them back in that same order. equals and hashCode use the same three fields
 * plus the superclass result, so the two stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageAlertWithInput extends MessageAlert implements Parcelable {
    public MessageOKButtonType messageOKButtonType;
    /**
     * Typed as MessageOKButtonType, so the cancel button takes its values from the same constants
     * as the OK button.
     */
    public MessageOKButtonType messageCancelButtonType;
    public String inputHintLabel;

    /**
     * With initDefaults false the two button types stay null and only inputHintLabel is set to an
     * empty string. With true, each button type takes the first constant of MessageOKButtonType.
     */
    public MessageAlertWithInput(boolean initDefaults) {
        super();
        this.inputHintLabel = "";
        if (initDefaults) {
            this.messageOKButtonType = MessageOKButtonType.values()[0];
            this.messageCancelButtonType = MessageOKButtonType.values()[0];
            this.inputHintLabel = "";
        }
    }

    public MessageAlertWithInput() {
        this(true);
    }

    public MessageAlertWithInput(Parcel in) {
        // super(in) consumes the superclass fields first. The three reads below must then follow
        // the write order in writeToParcel exactly, or values land in the wrong fields or the
        // casts fail.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.messageOKButtonType = (MessageOKButtonType)in.readValue(loader);
        this.messageCancelButtonType = (MessageOKButtonType)in.readValue(loader);
        this.inputHintLabel = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Because getClass is compared, a plain MessageAlert or another subclass with equal
        // inherited fields is never equal to this one.
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageAlertWithInput other = (MessageAlertWithInput) obj;
        return super.equals(other)
            && Objects.equals(this.messageOKButtonType, other.messageOKButtonType)
            && Objects.equals(this.messageCancelButtonType, other.messageCancelButtonType)
            && Objects.equals(this.inputHintLabel, other.inputHintLabel);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(messageOKButtonType);
        hashCode = 31 * hashCode + Objects.hash(messageCancelButtonType);
        hashCode = 31 * hashCode + Objects.hash(inputHintLabel);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only messageOKButtonType appears in the string; the cancel type and the hint label are
        // left out.
        return String.format(
            "MessageAlertWithInput{messageOKButtonType=%s}",
            LogHelper.debugStringValue("messageOKButtonType", messageOKButtonType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.messageOKButtonType);
        dest.writeValue(this.messageCancelButtonType);
        dest.writeValue(this.inputHintLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageAlertWithInput> CREATOR = new Parcelable.Creator<MessageAlertWithInput>() {
        @Override
        public MessageAlertWithInput createFromParcel(Parcel in) {
            return new MessageAlertWithInput(in);
        }

        @Override
        public MessageAlertWithInput[] newArray(int size) {
            return new MessageAlertWithInput[size];
        }
    };
}
