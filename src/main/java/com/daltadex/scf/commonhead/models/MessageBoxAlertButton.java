/*
 * Extends Button with an option value and an attached MessageBoxAlert, so a button carries an
 * alert along with it. Parcel handling writes the Button part, then buttonOptionType, then the
 * nested alert, and reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageBoxAlertButton extends Button implements Parcelable {
    public MessageBoxAlertButtonOption buttonOptionType;
    public MessageBoxAlert messageBoxAlert;

    /**
     * Defaults set buttonOptionType to None and create a fresh MessageBoxAlert with its own
     * defaults, so each button holds a separate alert. Without defaults, both fields stay null.
     */
    public MessageBoxAlertButton(boolean initDefaults) {
        super();
        if (initDefaults) {
            this.buttonOptionType = MessageBoxAlertButtonOption.values()[0];
            this.messageBoxAlert = new MessageBoxAlert();
        }
    }

    public MessageBoxAlertButton() {
        this(true);
    }

    public MessageBoxAlertButton(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.buttonOptionType = (MessageBoxAlertButtonOption)in.readValue(loader);
        // The nested alert is rebuilt through MessageBoxAlert.CREATOR, which this class loader
        // lets readValue find.
        this.messageBoxAlert = (MessageBoxAlert)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageBoxAlertButton other = (MessageBoxAlertButton) obj;
        // Equality reaches into the nested alert, so two buttons differ if any of its button types
        // or inherited alert fields differ.
        return super.equals(other)
            && Objects.equals(this.buttonOptionType, other.buttonOptionType)
            && Objects.equals(this.messageBoxAlert, other.messageBoxAlert);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(buttonOptionType);
        // A null messageBoxAlert contributes 31 through Objects.hash. Otherwise its own hashCode,
        // which folds in its fields, is used.
        hashCode = 31 * hashCode + Objects.hash(messageBoxAlert);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format(
            "MessageBoxAlertButton{buttonOptionType=%s}",
            LogHelper.debugStringValue("buttonOptionType", buttonOptionType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.buttonOptionType);
        dest.writeValue(this.messageBoxAlert);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageBoxAlertButton> CREATOR = new Parcelable.Creator<MessageBoxAlertButton>() {
        @Override
        public MessageBoxAlertButton createFromParcel(Parcel in) {
            return new MessageBoxAlertButton(in);
        }

        @Override
        public MessageBoxAlertButton[] newArray(int size) {
            return new MessageBoxAlertButton[size];
        }
    };
}
