/*
 * Describes one dialable entry: its kind from PhoneNumberType, display name, number, origin and
 * four flags, as a mutable Parcelable record. The defaults constructor, equals, hashCode,
 * writeToParcel and the Parcel constructor all cover the same eight fields. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PhoneNumber implements Parcelable {

    public PhoneNumberType phoneNumberType;

    public String name;

    public String number;

    public String callOrigin;

    public boolean audioOnly;

    public boolean isAdd;

    public boolean isCINumber;

    public boolean isUseSipUrlToCallTheDevice;

    /**
     * The init flag only guards phoneNumberType. values()[0] picks the first declared constant,
     * Unknown, so reordering PhoneNumberType changes this default. new PhoneNumber(false) leaves
     * the type null while the other fields still get their defaults.
     */
    public PhoneNumber(boolean init){
        if (init) {
            this.phoneNumberType = PhoneNumberType.values()[0];
        }

        this.name = "";

        this.number = "";

        this.callOrigin = "";

        this.audioOnly = false;

        this.isAdd = false;

        // Starts true while the other three flags start false.
        this.isCINumber = true;

        this.isUseSipUrlToCallTheDevice = false;
    }

    public PhoneNumber() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneNumber that = (PhoneNumber) o;
        return    Objects.equals(phoneNumberType, that.phoneNumberType)
                && Objects.equals(name, that.name)
                && Objects.equals(number, that.number)
                && Objects.equals(callOrigin, that.callOrigin)
                && Objects.equals(audioOnly, that.audioOnly)
                && Objects.equals(isAdd, that.isAdd)
                && Objects.equals(isCINumber, that.isCINumber)
                && Objects.equals(isUseSipUrlToCallTheDevice, that.isUseSipUrlToCallTheDevice)
        ;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step adds 31 plus the field's hash, as Objects.hash does for one argument. A null
        // phoneNumberType contributes 31.
        result = 31 * result + Objects.hash(phoneNumberType);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(callOrigin);
        result = 31 * result + Objects.hash(audioOnly);
        result = 31 * result + Objects.hash(isAdd);
        result = 31 * result + Objects.hash(isCINumber);
        result = 31 * result + Objects.hash(isUseSipUrlToCallTheDevice);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PhoneNumber{phoneNumberType=%s}"
                , LogHelper.debugStringValue("phoneNumberType", phoneNumberType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.phoneNumberType);
        dest.writeValue(this.name);
        dest.writeValue(this.number);
        dest.writeValue(this.callOrigin);
        dest.writeValue(this.audioOnly);
        dest.writeValue(this.isAdd);
        dest.writeValue(this.isCINumber);
        dest.writeValue(this.isUseSipUrlToCallTheDevice);
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. The enum is cast straight back from readValue, and
     * each flag is unboxed, so a null read into a flag would throw.
     */
    public PhoneNumber(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.phoneNumberType = (PhoneNumberType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
        this.number = (String) in.readValue(loader);
        this.callOrigin = (String) in.readValue(loader);
        this.audioOnly = (Boolean) in.readValue(loader);
        this.isAdd = (Boolean) in.readValue(loader);
        this.isCINumber = (Boolean) in.readValue(loader);
        this.isUseSipUrlToCallTheDevice = (Boolean) in.readValue(loader);
    }

}
