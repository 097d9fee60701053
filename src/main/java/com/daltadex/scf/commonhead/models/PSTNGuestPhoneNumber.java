/*
 * Keeps a phone number as four strings, all empty by default, and carries them through Android
 * Parcels: country code, alpha-2 country code, number and full number. The strings are written and
 * read in declaration order, and equals and hashCode use all four. Nothing here derives fullNumber
 * from the other parts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNGuestPhoneNumber implements Parcelable {
    public static final Creator<PSTNGuestPhoneNumber> CREATOR = new Creator<PSTNGuestPhoneNumber>() {
        @Override
        public PSTNGuestPhoneNumber createFromParcel(Parcel in) {
            return new PSTNGuestPhoneNumber(in);
        }

        @Override
        public PSTNGuestPhoneNumber[] newArray(int size) {
            return new PSTNGuestPhoneNumber[size];
        }
    };
    public String countryCode = "";
    public String countryAlpha2Code = "";
    public String number = "";
    public String fullNumber = "";

    /**
     * Both values of isInit yield four empty strings, since the initializers already set them.
     */
    public PSTNGuestPhoneNumber(boolean isInit) {
        if (isInit) {
            this.countryCode = "";
            this.countryAlpha2Code = "";
            this.number = "";
            this.fullNumber = "";
        }
    }

    public PSTNGuestPhoneNumber() {
        this(true);
    }

    /**
     * The order must match writeToParcel one to one; a null written for any part is read back as
     * null rather than as an empty string.
     */
    public PSTNGuestPhoneNumber(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.countryCode = (String) in.readValue(classLoader);
        this.countryAlpha2Code = (String) in.readValue(classLoader);
        this.number = (String)in.readValue(classLoader);
        this.fullNumber = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PSTNGuestPhoneNumber object = (PSTNGuestPhoneNumber) o;
        return Objects.equals(countryCode, object.countryCode)
                && Objects.equals(countryAlpha2Code, object.countryAlpha2Code)
                && Objects.equals(number, object.number)
                && Objects.equals(fullNumber, object.fullNumber);
    }

    /**
     * With all four strings empty the hash runs 248, 7719, 239320, 7418951; empty and null strings
     * contribute the same 31.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(countryCode);
        hash = 31 * hash + Objects.hash(countryAlpha2Code);
        hash = 31 * hash + Objects.hash(number);
        hash = 31 * hash + Objects.hash(fullNumber);
        return hash;
    }

    /**
     * Only countryCode appears, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        String text = "PSTNGuestPhoneNumber";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{countryCode=");
        sb.append(LogHelper.debugStringValue("countryCode", this.countryCode));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(countryCode);
        dest.writeValue(countryAlpha2Code);
        dest.writeValue(number);
        dest.writeValue(fullNumber);
    }
}
