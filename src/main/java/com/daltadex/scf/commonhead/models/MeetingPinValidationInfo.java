/*
 * Holds a pin query text and two flags, guestPinRequired and isPersonalMeeting, as a value object
 * that crosses an Android Parcel. The Parcel constructor reads the text and then the two flags,
 * the same order writeToParcel writes them. equals and hashCode cover all three fields, while
 * toString shows only pinQueryText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPinValidationInfo implements Parcelable {
    public String pinQueryText = "";
    public boolean guestPinRequired = false;
    public boolean isPersonalMeeting = false;

    public MeetingPinValidationInfo () {
        this(true);
    }
    /**
     * With false the fields keep their initializers, pinQueryText "" and both flags false, so both
     * constructors yield equal objects.
     */
    public MeetingPinValidationInfo (boolean initDefaultValues) {
        if (initDefaultValues) {
            pinQueryText = "";
        }
    }

    public MeetingPinValidationInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        pinQueryText = (String) in.readValue(classLoader);
        // Each flag was written from a primitive, so it comes back as a non-null Boolean and
        // unboxes.
        guestPinRequired = (Boolean) in.readValue(classLoader);
        isPersonalMeeting = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingPinValidationInfo that = (MeetingPinValidationInfo) o;

        return Objects.equals(this.pinQueryText, that.pinQueryText) &&
                Objects.equals(this.guestPinRequired, that.guestPinRequired) &&
                Objects.equals(this.isPersonalMeeting, that.isPersonalMeeting);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked for defaults: 7, then 31*7 + 31 = 248 for the empty text, then adding 1268 for
        // each false flag gives 8956 and then 278904.
        result = 31 * result + Objects.hash(this.pinQueryText);
        result = 31 * result + Objects.hash(this.guestPinRequired);
        result = 31 * result + Objects.hash(this.isPersonalMeeting);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("pinQueryText", pinQueryText));
        return String.format("MeetingPinValidationInfo{pinQueryText=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingPinValidationInfo> CREATOR = new Creator<MeetingPinValidationInfo>() {
        @Override
        public MeetingPinValidationInfo createFromParcel(Parcel in) {
            return new MeetingPinValidationInfo(in);
        }

        @Override
        public MeetingPinValidationInfo[] newArray(int size) {
            return new MeetingPinValidationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pinQueryText);
        dest.writeValue(guestPinRequired);
        dest.writeValue(isPersonalMeeting);
    }
}
