/*
 * Holds one call-in number as a Parcelable value: a label, a phone number, a country code, a
 * country identifier and a toll-free flag. PSTNCallIn keeps these in its number lists, and the
 * equality and hashing of those lists rely on the methods here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNCallInNumber implements Parcelable {
    public String label;
    public String phoneNumber;
    public String countryCode;
    public String countryIdentifier;
    public boolean tollFree;

    public PSTNCallInNumber(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        label = (String) in.readValue(loader);
        phoneNumber = (String) in.readValue(loader);
        countryCode = (String) in.readValue(loader);
        countryIdentifier = (String) in.readValue(loader);
        // The five reads mirror the order of writeToParcel. The toll-free flag never unboxes a
        // null, because it is written from a primitive field.
        tollFree = (Boolean) in.readValue(loader);
    }

    /**
     * Every string starts empty and tollFree starts false, so a new instance has no null fields.
     */
    public PSTNCallInNumber(boolean enableConstructor) {
        this.label = "";
        this.phoneNumber = "";
        this.countryCode = "";
        this.countryIdentifier = "";
        this.tollFree = false;
    }

    public PSTNCallInNumber() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        PSTNCallInNumber instance = (PSTNCallInNumber)obj;

        // All five fields take part, so two entries with the same phone number but different
        // labels or country data are unequal.
        return  Objects.equals(this.label, instance.label) &&
                Objects.equals(this.phoneNumber, instance.phoneNumber) &&
                Objects.equals(this.countryCode, instance.countryCode) &&
                Objects.equals(this.countryIdentifier, instance.countryIdentifier) &&
                Objects.equals(this.tollFree, instance.tollFree);
    }

    @Override
    public int hashCode() {
        int ret = 7;

        // Worked example for a default instance: each empty string gives 31, and false gives 31 +
        // 1237 = 1268. So ret runs 7, 248, 7719, 239320, 7418951, then 229988749.
        ret = 31 * ret + Objects.hash(this.label);
        ret = 31 * ret + Objects.hash(this.phoneNumber);
        ret = 31 * ret + Objects.hash(this.countryCode);
        ret = 31 * ret + Objects.hash(this.countryIdentifier);
        ret = 31 * ret + Objects.hash(this.tollFree);

        return ret;
    }

    @Override
    public String toString() {
        return String.format("PSTNCallInNumber{label=%s}",
                LogHelper.debugStringValue("label", label));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(phoneNumber);
        dest.writeValue(countryCode);
        dest.writeValue(countryIdentifier);
        dest.writeValue(tollFree);
    }

    @Override
    public int describeContents() {
        // Zero marks that none of the written values is a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<PSTNCallInNumber> CREATOR = new Parcelable.Creator<PSTNCallInNumber>() {
        @Override
        public PSTNCallInNumber createFromParcel(Parcel in) {
            return new PSTNCallInNumber(in);
        }

        @Override
        public PSTNCallInNumber[] newArray(int size) {
            return new PSTNCallInNumber[size];
        }
    };
}
