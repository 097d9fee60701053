/*
 * Describes one context-menu entry: its kind, label, enabled and confirmation flags, a
 * confirmation alert and a phone number. An instance comes from the boolean constructor or from a
 * Parcel that supplies the six values in writeToParcel's order. equals and hashCode cover all six
 * fields, and toString covers only itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailContextMenuItem implements Parcelable {
    public static final Creator<VoicemailContextMenuItem> CREATOR = new Creator<VoicemailContextMenuItem>() {
        public VoicemailContextMenuItem createFromParcel(Parcel source) {
            return new VoicemailContextMenuItem(source);
        }

        public VoicemailContextMenuItem[] newArray(int size) {
            return new VoicemailContextMenuItem[size];
        }
    };

    public VoicemailContextMenuItemType itemType;
    public String text = "";
    /**
     * Entries default to enabled and needing no confirmation. The boolean constructor leaves both
     * flags untouched either way.
     */
    public boolean enabled = true;
    public boolean isConfirmationRequired = false;
    public MessageAlert confirmationAlert;
    public PhoneNumber phoneNumber;

    public VoicemailContextMenuItem(boolean callDefaultInit) {
        if (callDefaultInit) {
            itemType = VoicemailContextMenuItemType.values()[0];
            text = "";
            // Each item gets its own MessageAlert and PhoneNumber, so items don't share these
            // objects. With false both stay null.
            confirmationAlert = new MessageAlert();
            phoneNumber = new PhoneNumber();
        }
    }

    public VoicemailContextMenuItem() {
        this(true);
    }

    public VoicemailContextMenuItem(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        itemType = (VoicemailContextMenuItemType)source.readValue(loader);
        text = (String)source.readValue(loader);
        // Casting to boolean unboxes the Boolean written by writeValue. A null in this slot would
        // throw NullPointerException.
        enabled = (boolean)source.readValue(loader);
        isConfirmationRequired = (boolean)source.readValue(loader);
        confirmationAlert = (MessageAlert)source.readValue(loader);
        phoneNumber = (PhoneNumber)source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailContextMenuItem other = (VoicemailContextMenuItem)obj;
        // The boolean flags are autoboxed and compared by value through Objects.equals.
        return (
            Objects.equals(itemType, other.itemType) &&
            Objects.equals(text, other.text) &&
            Objects.equals(enabled, other.enabled) &&
            Objects.equals(isConfirmationRequired, other.isConfirmationRequired) &&
            Objects.equals(confirmationAlert, other.confirmationAlert) &&
            Objects.equals(phoneNumber, other.phoneNumber)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(text);
        // Boolean.hashCode is 1231 for true and 1237 for false, so enabled=true adds 31+1231 =
        // 1262 at this step.
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(isConfirmationRequired);
        result = 31 * result + Objects.hash(confirmationAlert);
        result = 31 * result + Objects.hash(phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailContextMenuItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemType);
        dest.writeValue(text);
        dest.writeValue(enabled);
        dest.writeValue(isConfirmationRequired);
        dest.writeValue(confirmationAlert);
        dest.writeValue(phoneNumber);
    }
}
