/*
 * Pairs a button's main text with its sub-text as a Parcelable value, with equality and hashing
 * over both strings. It carries the text fields of MeetingScheduleUIButtonInfo without any
 * visibility or state flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleUIButtonText implements Parcelable {

    // --- FIELDS ---
    public String text = "";
    public String subText = "";

    // --- INIT ---
    public MeetingScheduleUIButtonText() {
        this(true);
    }

    /**
     * Both strings are already empty from their initializers, so derived true and false produce
     * the same object.
     */
    public MeetingScheduleUIButtonText(boolean derived) {
        if (derived) {
            text = "";
            subText = "";
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleUIButtonText(Parcel in) {
        // text is read before subText, matching writeToParcel; because both are strings, a swapped
        // order would still pass every cast.
        ClassLoader classLoader = getClass().getClassLoader();
        text = (String) in.readValue(classLoader);
        subText = (String) in.readValue(classLoader);
    }

    public static final Creator<MeetingScheduleUIButtonText> CREATOR =
            new Creator<MeetingScheduleUIButtonText>() {

                public MeetingScheduleUIButtonText createFromParcel(Parcel in) {
                    return new MeetingScheduleUIButtonText(in);
                }

                public MeetingScheduleUIButtonText[] newArray(int size) {
                    return new MeetingScheduleUIButtonText[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(subText);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleUIButtonText that = (MeetingScheduleUIButtonText) obj;
        return Objects.equals(text, that.text) && Objects.equals(subText, that.subText);
    }

    @Override
    public int hashCode() {
        // Two empty strings give 7, then 248, then 7719, the same as an empty
        // MeetingScheduleMessageBoxInfo; equals still tells them apart by class.
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(subText);
        return result;
    }

    @Override
    public String toString() {
        // subText is left out of the string.
        return String.format("MeetingScheduleUIButtonText{text=%s}", LogHelper.debugStringValue("text", text));
    }
}
