/*
 * Extends Button with a restriction flag, an alert-button option and a message-box alert, and
 * flattens them into an Android Parcel after Button's own data. The Parcel constructor calls
 * super(in) before reading its three values, matching writeToParcel, which writes the parent
 * first. equals and hashCode likewise take in the parent's result before the three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContentButton extends Button implements Parcelable {
    public static final Creator<MeetingContentButton> CREATOR = new Creator<MeetingContentButton>() {
        @Override
        public MeetingContentButton createFromParcel(Parcel in) {
            return new MeetingContentButton(in);
        }
        @Override
        public MeetingContentButton[] newArray(int size) {
            return new MeetingContentButton[size];
        }
    };

    public MeetingContentButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads start where Button's constructor stopped reading. The boolean cast unboxes the
        // Boolean that writeValue stored.
        isRestricted = (boolean) in.readValue(classLoader);
        buttonOptionType = (MessageBoxAlertButtonOption) in.readValue(classLoader);
        messageBoxAlert = (MessageBoxAlert) in.readValue(classLoader);
    }

    public MeetingContentButton(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            // The first constant of MessageBoxAlertButtonOption becomes the default, so reordering
            // that enum changes the default for new buttons. With false, both reference fields
            // stay null.
            buttonOptionType = MessageBoxAlertButtonOption.values()[0];
            messageBoxAlert = new MessageBoxAlert();
        }
    }

    public MeetingContentButton() {
        this(true);
    }

    public boolean isRestricted = false;
    public MessageBoxAlertButtonOption buttonOptionType;
    public MessageBoxAlert messageBoxAlert;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // The parent's equals runs after the class check, so Button's fields must also match.
        if (!super.equals(other)) return false;

        MeetingContentButton that = (MeetingContentButton) other;
        return Objects.equals(isRestricted, that.isRestricted)
                && Objects.equals(buttonOptionType, that.buttonOptionType)
                && Objects.equals(messageBoxAlert, that.messageBoxAlert);
    }

    @Override
    public int hashCode() {
        // Seeding with the parent's hash brings Button's fields in before the three fields added
        // here.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(isRestricted);
        hash = 31 * hash + Objects.hash(buttonOptionType);
        hash = 31 * hash + Objects.hash(messageBoxAlert);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingContentButton{isRestricted=%s}", LogHelper.debugStringValue("isRestricted", this.isRestricted));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor reads it through
        // super(in) before anything else.
        super.writeToParcel(dest, flags);
        dest.writeValue(isRestricted);
        dest.writeValue(buttonOptionType);
        dest.writeValue(messageBoxAlert);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
