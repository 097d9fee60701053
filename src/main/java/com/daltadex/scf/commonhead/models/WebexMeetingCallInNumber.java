/*
 * Holds one meeting dial-in number (label, country code, number and toll-free flag) and parcels
 * these four values in a fixed order that the Parcel constructor mirrors. Instances sit inside
 * WebexMeetingAudio.callInNumbers and are parceled and compared through that list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Call-in number
 */
public class WebexMeetingCallInNumber implements Parcelable {

    public String label = "";
    /**
     * Country code
     */
    public String countryCode = "";
    /**
     * Call-in number
     */
    public String number = "";

    /**
     * Is toll free number
     */
    public boolean tollFree = false;

    public WebexMeetingCallInNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        label = (String) in.readValue(cl);
        countryCode = (String) in.readValue(cl);
        number = (String) in.readValue(cl);
        // readValue returns a boxed Boolean that the cast unboxes; writeToParcel writes tollFree
        // autoboxed, so that slot holds a Boolean.
        tollFree = (boolean) in.readValue(cl);
    }


    public WebexMeetingCallInNumber() {
        this(true);
    }

    /**
     * Either branch leaves the same state, because the strings already default to empty and
     * tollFree to false.
     */
    public WebexMeetingCallInNumber(boolean isInitialized) {
        if (isInitialized) {
            this.label = "";
            this.countryCode = "";
            this.number = "";

        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(countryCode);
        dest.writeValue(number);
        dest.writeValue(tollFree);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebexMeetingCallInNumber callInNumber = (WebexMeetingCallInNumber) o;
        return Objects.equals(this.label, callInNumber.label)
                && Objects.equals(this.countryCode, callInNumber.countryCode)
                && Objects.equals(this.number, callInNumber.number)
                && Objects.equals(this.tollFree, callInNumber.tollFree);
    }

    @Override
    public int hashCode() {
        // Follows the same 31-fold as the other models. For a default instance the steps run 7,
        // 248, 7719, 239320 and then 7420188, the last step adding Objects.hash(false) = 31 +
        // 1237.
        int result = 7;
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(countryCode);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(tollFree);
        return result;
    }

    @Override
    public String toString() {
        return String.format("WebexMeetingCallInNumber{label=%s}", LogHelper.debugStringValue("label", label));
    }


    public static final Creator<WebexMeetingCallInNumber> CREATOR = new Creator<WebexMeetingCallInNumber>() {
        @Override
        public WebexMeetingCallInNumber createFromParcel(Parcel in) {
            return new WebexMeetingCallInNumber(in);
        }

        @Override
        public WebexMeetingCallInNumber[] newArray(int size) {
            return new WebexMeetingCallInNumber[size];
        }
    };


}
