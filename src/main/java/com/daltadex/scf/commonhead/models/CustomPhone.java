/*
 * Pairs a phone number with its PhoneNumberType and an editable flag, and moves the three values
 * across a Parcel. Read order in the Parcel constructor matches write order in writeToParcel:
 * type, number, isEditable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomPhone implements Parcelable {

    public PhoneNumberType type;
    public String number = "";
    /**
     * Defaults to editable; the boolean constructor leaves it as is.
     */
    public boolean isEditable = true;

    public CustomPhone() {
        this(true);
    }

    public CustomPhone(boolean setupValues) {
        if (setupValues) {
            // Picks the first declared PhoneNumberType constant, so reordering that enum changes
            // the default type of a new phone.
            type = (PhoneNumberType.values())[0];
            number = "";
        }
    }

    public CustomPhone(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // The type is read first because writeToParcel writes it first; reading in another order
        // makes this cast fail with a ClassCastException.
        type = (PhoneNumberType)parcel.readValue(loader);
        number = (String)parcel.readValue(loader);
        isEditable = (Boolean)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomPhone otherClass = (CustomPhone) other;
        if (Objects.equals(type, otherClass.type) &&
            Objects.equals(number, otherClass.number) &&
            Objects.equals(isEditable, otherClass.isEditable)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = 7;
        // Hash starts at 7 and mixes type, number, then isEditable; changing that sequence changes
        // every hash value.
        result = (multiplier * result) + Objects.hash(type);
        result = (multiplier * result) + Objects.hash(number);
        result = (multiplier * result) + Objects.hash(isEditable);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is shown in the text, not the number.
        return String.format(
            "CustomPhone{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(type);
        parcel.writeValue(number);
        parcel.writeValue(isEditable);
    }

    public static final Creator<CustomPhone> CREATOR = new Creator<CustomPhone>() {
        public CustomPhone createFromParcel(Parcel in) {
            return new CustomPhone(in);
        }
        public CustomPhone[] newArray(int size) {
            return new CustomPhone[size];
        }
    };

}
