package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The ContactCardPhone class encapsulates the contact card phone information.
 */
public class ContactCardPhone implements Parcelable {

    /**
     * The phone number.
     */
    public String phoneNumber = "";

    /**
     * The type of the phone number.
     */
    public PhoneNumberType phoneNumberType;

    /**
     * Overrides Parcelable.describeContents method.
     *
     * @return 0 by default.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implement equals method.
     *
     * @param obj The object to compare.
     *
     * @return true if all members of two ContactCardPhone objects are equal,
     * false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContactCardPhone that = (ContactCardPhone) obj;
        return Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(phoneNumberType, that.phoneNumberType);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        // Each Objects.hash call wraps one value and adds 31 plus its hash, or 31 alone for null.
        // So the result is 31*(31*7 + 31 + h1) + 31 + h2.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(phoneNumber);
        hashCode = 31 * hashCode + Objects.hash(phoneNumberType);

        return hashCode;
    }

    /**
     * Only the phone number goes into the string, through LogHelper; the type is left out.
     */
    @Override
    public String toString() {
        return String.format("ContactCardPhone{phoneNumber=%s}",
                LogHelper.debugStringValue("phoneNumber", phoneNumber));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back by position,
        // so adding, removing or reordering one here needs the same change there. The enum goes
        // through Java serialization.
        dest.writeValue(phoneNumber);
        dest.writeValue(phoneNumberType);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContactCardPhone> CREATOR = new Parcelable.Creator<ContactCardPhone>() {
        @Override
        public ContactCardPhone createFromParcel(Parcel in) {
            return new ContactCardPhone(in);
        }

        @Override
        public ContactCardPhone[] newArray(int size) {
            return new ContactCardPhone[size];
        }
    };

    public ContactCardPhone(Parcel in) {
        // The class loader lets readValue resolve the enum type. A null that was written out reads
        // back as null, overriding the "" initializer.
        ClassLoader classLoader = getClass().getClassLoader();
        phoneNumber = (String) in.readValue(classLoader);
        phoneNumberType = (PhoneNumberType) in.readValue(classLoader);
    }

    public ContactCardPhone() {
        this(true);
    }

    /**
     * With needInit false, phoneNumber keeps "" from its initializer and phoneNumberType stays
     * null.
     */
    public ContactCardPhone(boolean needInit) {
        if (needInit) {

            phoneNumber = "";
            // The default is the first declared constant, so reordering PhoneNumberType changes
            // it.
            phoneNumberType = PhoneNumberType.values()[0];
        }
    }
}
