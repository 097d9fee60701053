/*
 * Wraps one MeetingCalendarType choice as a SavedValue that can be sent through an Android Parcel.
 * The inherited state is written and read first and the enum second, so writeToParcel and the
 * Parcel constructor must keep the same order. equals requires the same class, an equal base state
 * and the same enum constant, and hashCode combines the base hash with the enum's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMeetingCalendarType extends SavedValue implements Parcelable {

    public MeetingCalendarType meetingCalendarType;

    public SavedMeetingCalendarType() {
        this(true);
    }

    /**
     * When initDefaults is false, meetingCalendarType stays null.
     */
    public SavedMeetingCalendarType(boolean initDefaults) {
        if (initDefaults) {
            // Defaults to the first declared constant, so the default moves if the enum's
            // declaration order changes; an empty enum would throw.
            meetingCalendarType = MeetingCalendarType.values()[0];
        }
    }

    public SavedMeetingCalendarType(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // The enum comes back from readValue as an Object and is cast here; its resolution uses
        // this class's loader.
        meetingCalendarType = (MeetingCalendarType) in.readValue(loader);
    }

    public static final Creator<SavedMeetingCalendarType> CREATOR =
        new Creator<SavedMeetingCalendarType>() {
            @Override
            public SavedMeetingCalendarType createFromParcel(Parcel in) {
                return new SavedMeetingCalendarType(in);
            }

            @Override
            public SavedMeetingCalendarType[] newArray(int size) {
                return new SavedMeetingCalendarType[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedMeetingCalendarType that = (SavedMeetingCalendarType) o;
        return Objects.equals(meetingCalendarType, that.meetingCalendarType);
    }

    @Override
    public int hashCode() {
        // A null meetingCalendarType makes Objects.hash return 31, so the result is the base hash
        // times 31 plus 31.
        return super.hashCode() * 31 + Objects.hash(meetingCalendarType);
    }

    @Override
    public String toString() {
        // Only the calendar type is formatted; the inherited state is left out of the string.
        return String.format("SavedMeetingCalendarType{meetingCalendarType=%s}", LogHelper.debugStringValue("meetingCalendarType", meetingCalendarType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(meetingCalendarType);
    }
}
