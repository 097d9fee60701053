/*
 * Describes an alert with one extra Button, option, on top of the inherited alert fields. It
 * follows the same default, Parcel, equality and hashing pattern as the other alert models. The
 * Parcel constructor reads the superclass part first and then option, mirroring writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MessageAlertWithOption extends MessageAlert implements Parcelable {
    public Button option;

    /**
     * With initDefaults true, option refers to the shared ModelConstants.EMPTY_BUTTON object
     * itself rather than a copy, so changing it through this field changes that constant. With
     * false, option stays null.
     */
    public MessageAlertWithOption(boolean initDefaults) {
        super();
        if (initDefaults) {
            this.option = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MessageAlertWithOption() {
        this(true);
    }

    public MessageAlertWithOption(Parcel in) {
        super(in);
        // The class loader lets readValue resolve the Button that writeValue stored.
        this.option = (Button)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageAlertWithOption other = (MessageAlertWithOption) obj;
        return super.equals(other)
            && Objects.equals(this.option, other.option);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Objects.hash with one argument yields 31 plus the argument's hash, or 31 when option is
        // null.
        hashCode = 31 * hashCode + Objects.hash(option);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format(
            "MessageAlertWithOption{option=%s}",
            LogHelper.debugStringValue("option", option));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.option);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageAlertWithOption> CREATOR = new Parcelable.Creator<MessageAlertWithOption>() {
        @Override
        public MessageAlertWithOption createFromParcel(Parcel in) {
            return new MessageAlertWithOption(in);
        }

        @Override
        public MessageAlertWithOption[] newArray(int size) {
            return new MessageAlertWithOption[size];
        }
    };
}
