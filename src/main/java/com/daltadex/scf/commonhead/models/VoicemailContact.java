/*
 * Carries one voicemail party as a Parcelable value: name, number, number type, email, contact id
 * and role. The six fields are written to and read from a Parcel in the same fixed order. equals
 * and hashCode use all six, so two contacts match only when every field does. toString shows only
 * displayName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailContact implements Parcelable {
    public static final Creator<VoicemailContact> CREATOR = new Creator<VoicemailContact>() {
        public VoicemailContact createFromParcel(Parcel source) {
            return new VoicemailContact(source);
        }

        public VoicemailContact[] newArray(int size) {
            return new VoicemailContact[size];
        }
    };

    /**
     * The String fields start as "" even when the boolean constructor gets false. Only the two
     * enum fields are left null in that case.
     */
    public String displayName = "";
    public String number = "";
    public PhoneNumberType phoneNumberType;
    public String email = "";
    public String contactId = "";
    public VoicemailContactType type;

    public VoicemailContact(boolean callDefaultInit) {
        if (callDefaultInit) {
            displayName = "";
            number = "";
            // values()[0] picks the first declared constant of each enum. For VoicemailContactType
            // that is TO.
            phoneNumberType = PhoneNumberType.values()[0];
            email = "";
            contactId = "";
            type = VoicemailContactType.values()[0];
        }
    }

    public VoicemailContact() {
        this(true);
    }

    public VoicemailContact(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The order must mirror writeToParcel exactly. Swapping number and email would not throw,
        // since both are String, but would silently exchange the two values.
        displayName = (String)source.readValue(loader);
        number = (String)source.readValue(loader);
        phoneNumberType = (PhoneNumberType)source.readValue(loader);
        email = (String)source.readValue(loader);
        contactId = (String)source.readValue(loader);
        type = (VoicemailContactType)source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailContact other = (VoicemailContact)obj;
        return (Objects.equals(displayName, other.displayName) && Objects.equals(number, other.number) && Objects.equals(phoneNumberType, other.phoneNumberType) && Objects.equals(email, other.email) && Objects.equals(contactId, other.contactId) && Objects.equals(type, other.type));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies the running total by 31 and adds 31 plus the field's hash. A null
        // field contributes 31.
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(phoneNumberType);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only displayName is formatted. The number, email and the other fields don't appear.
        return String.format(
            "VoicemailContact{displayName=%s}",
            LogHelper.debugStringValue("displayName", displayName)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(number);
        dest.writeValue(phoneNumberType);
        dest.writeValue(email);
        dest.writeValue(contactId);
        dest.writeValue(type);
    }
}
