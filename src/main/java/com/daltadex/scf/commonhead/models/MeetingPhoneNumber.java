/*
 * Pairs a PhoneNumberType with a CallMePhoneNumber, compares the pair by value and moves it
 * through an Android Parcel. Both fields are objects, so with initDefaultValues false they stay
 * null, and equals, hashCode and the Parcel code all accept that. The nested CallMePhoneNumber
 * goes through writeValue and readValue, so it must be a type those calls can handle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPhoneNumber implements Parcelable {
    public PhoneNumberType phoneNumberType;
    public CallMePhoneNumber phoneNumber;

    public MeetingPhoneNumber () {
        this(true);
    }
    public MeetingPhoneNumber (boolean initDefaultValues) {
        if (initDefaultValues) {
            // The default type is the first declared PhoneNumberType constant, and phoneNumber
            // gets a fresh default-built CallMePhoneNumber rather than null.
            phoneNumberType = PhoneNumberType.values()[0];
            phoneNumber = new CallMePhoneNumber();
        }
    }

    public MeetingPhoneNumber(Parcel in) {
        // The class loader lets readValue find the nested types' classes; the reads follow
        // writeToParcel's order.
        ClassLoader classLoader = getClass().getClassLoader();
        phoneNumberType = (PhoneNumberType) in.readValue(classLoader);
        phoneNumber = (CallMePhoneNumber) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingPhoneNumber that = (MeetingPhoneNumber) o;

        // phoneNumber equality defers to CallMePhoneNumber's own equals.
        return Objects.equals(this.phoneNumberType, that.phoneNumberType) &&
                Objects.equals(this.phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.phoneNumberType);
        result = 31 * result + Objects.hash(this.phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("phoneNumberType", phoneNumberType));
        return String.format("MeetingPhoneNumber{phoneNumberType=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingPhoneNumber> CREATOR = new Creator<MeetingPhoneNumber>() {
        @Override
        public MeetingPhoneNumber createFromParcel(Parcel in) {
            return new MeetingPhoneNumber(in);
        }

        @Override
        public MeetingPhoneNumber[] newArray(int size) {
            return new MeetingPhoneNumber[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(phoneNumberType);
        dest.writeValue(phoneNumber);
    }
}
