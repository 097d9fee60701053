/*
 * Holds one dial-in number and passes it through Android Parcels: an extension flag plus country
 * identifier, country code and number strings. The boolean goes first in both writeToParcel and
 * the Parcel constructor, followed by the three strings in declaration order. equals and hashCode
 * compare all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNDialInNumber implements Parcelable
{

    public static final Creator<PSTNDialInNumber> CREATOR = new Creator<PSTNDialInNumber>() {

        @Override
        public PSTNDialInNumber createFromParcel(Parcel in) {
            return new PSTNDialInNumber(in);
        }

        @Override
        public PSTNDialInNumber[] newArray(int size) {
            return new PSTNDialInNumber[size];
        }

    };
    public boolean extensionCall = false;
    public String countryIdentifier = "";
    public String countryCodeNumber = "";
    public String number = "";


    /**
     * isInit only resets the three strings, which their initializers have already made empty.
     * extensionCall is never touched and stays false either way.
     */
    public PSTNDialInNumber(boolean isInit) {
        if (isInit) {
            this.countryIdentifier = "";
            this.countryCodeNumber = "";
            this.number = "";
        }
    }

    public PSTNDialInNumber() {
        this(true);
    }

    /**
     * The boolean cast unboxes the Boolean that writeToParcel stored first. Reading it at any
     * other position would hand a String to that cast and throw ClassCastException.
     */
    public PSTNDialInNumber(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.extensionCall = (boolean)in.readValue(classLoader);
        this.countryIdentifier = (String)in.readValue(classLoader);
        this.countryCodeNumber =(String) in.readValue(classLoader);
        this.number = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PSTNDialInNumber object = (PSTNDialInNumber) o;
        return Objects.equals(extensionCall, object.extensionCall)
                && Objects.equals(countryIdentifier, object.countryIdentifier)
                && Objects.equals(countryCodeNumber, object.countryCodeNumber)
                && Objects.equals(number, object.number);
    }

    /**
     * The flag contributes Objects.hash of its boxed value: 31 + 1231 for true or 31 + 1237 for
     * false. A default instance therefore reaches 31*7+1268 = 1485 before the strings are mixed
     * in.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(extensionCall);
        hash = 31 * hash + Objects.hash(countryIdentifier);
        hash = 31 * hash + Objects.hash(countryCodeNumber);
        hash = 31 * hash + Objects.hash(number);
        return hash;
    }

    /**
     * Only extensionCall is shown, boxed with Boolean.valueOf for LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        String text = "PSTNDialInNumber";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{extensionCall=");
        sb.append(LogHelper.debugStringValue("extensionCall", Boolean.valueOf(this.extensionCall)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(extensionCall);
        dest.writeValue(countryIdentifier);
        dest.writeValue(countryCodeNumber);
        dest.writeValue(number);
    }
}
