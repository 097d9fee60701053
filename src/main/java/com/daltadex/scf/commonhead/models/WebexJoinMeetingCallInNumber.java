/*
 * Describes one phone entry as a label, a number string and a toll-free flag, and carries it
 * through an Android Parcel. The Parcel constructor reads the three values in the order
 * writeToParcel writes them. equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexJoinMeetingCallInNumber implements Parcelable {
    public String label = "";
    public String number = "";
    public boolean tollFree = false;

    /**
     * Reads by position, so reordering label and number here or in writeToParcel alone would swap
     * them silently.
     */
    public WebexJoinMeetingCallInNumber(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        label = (String) in.readValue(loader);
        number = (String) in.readValue(loader);
        tollFree = (boolean) in.readValue(loader);
    }


    /**
     * Both paths end with empty strings and false, since the initializers already set those
     * values.
     */
    public WebexJoinMeetingCallInNumber(boolean isFull) {
        if (!isFull) {
            return;
        }

        label = "";
        number = "";
        tollFree = false;
    }


    public WebexJoinMeetingCallInNumber() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        WebexJoinMeetingCallInNumber that = (WebexJoinMeetingCallInNumber) obj;

        return Objects.equals(label, that.label)
                && Objects.equals(number, that.number)
                && Objects.equals(tollFree, that.tollFree);
    }

    @Override
    public int hashCode() {
        // For a default instance: 7 * 31 + Objects.hash("") (31) = 248, then 248 * 31 + 31 = 7719,
        // then 7719 * 31 + Objects.hash(false) (31 + 1237 = 1268) = 240557.
        int result = 7;

        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(tollFree);

        return result;
    }


    @Override
    public String toString() {
        // Only label is shown; number and tollFree are left out of the string.
        return String.format(
                "WebexJoinMeetingCallInNumber{label=%s}",
                LogHelper.debugStringValue("label", label));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(label);
        parcel.writeValue(number);
        parcel.writeValue(tollFree);
    }

    /**
     * Required Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<WebexJoinMeetingCallInNumber> CREATOR = new Creator<WebexJoinMeetingCallInNumber>() {
        @Override
        public WebexJoinMeetingCallInNumber createFromParcel(Parcel in) {
            return new WebexJoinMeetingCallInNumber(in);
        }

        @Override
        public WebexJoinMeetingCallInNumber[] newArray(int size) {
            return new WebexJoinMeetingCallInNumber[size];
        }
    };


}
