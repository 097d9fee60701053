/*
 * Holds a message box's header and body text as a Parcelable value. The plain constructors leave
 * both strings empty, because the field initializers already set them. The Parcel constructor and
 * writeToParcel move the strings in header-then-body order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleMessageBoxInfo implements Parcelable  {

    // --- FIELDS ---
    public String headerText = "";
    public String bodyText = "";

    // --- INIT ---
    public MeetingScheduleMessageBoxInfo() {
        this(true);
    }

    public MeetingScheduleMessageBoxInfo(boolean derived) {
        if (derived) {
            headerText = "";
            bodyText = "";
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleMessageBoxInfo(Parcel in) {
        // Reads header then body, mirroring writeToParcel; a null written there comes back as
        // null.
        ClassLoader classLoader = getClass().getClassLoader();
        headerText = (String) in.readValue(classLoader);
        bodyText = (String) in.readValue(classLoader);
    }

    public static final Creator<MeetingScheduleMessageBoxInfo> CREATOR =
            new Creator<MeetingScheduleMessageBoxInfo>() {

                public MeetingScheduleMessageBoxInfo createFromParcel(Parcel in) {
                    return new MeetingScheduleMessageBoxInfo(in);
                }

                public MeetingScheduleMessageBoxInfo[] newArray(int size) {
                    return new MeetingScheduleMessageBoxInfo[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerText);
        dest.writeValue(bodyText);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleMessageBoxInfo that = (MeetingScheduleMessageBoxInfo) obj;
        // Objects.equals lets either side be null without throwing.
        return Objects.equals(headerText, that.headerText)
                && Objects.equals(bodyText, that.bodyText);
    }

    @Override
    public int hashCode() {
        // Example with two empty strings: 7, then 31*7+31 = 248, then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(bodyText);
        return result;
    }

    @Override
    public String toString() {
        // bodyText is left out; only headerText is passed to LogHelper.debugStringValue.
        return String.format("MeetingScheduleMessageBoxInfo{headerText=%s}", LogHelper.debugStringValue("headerText", headerText));
    }
}
