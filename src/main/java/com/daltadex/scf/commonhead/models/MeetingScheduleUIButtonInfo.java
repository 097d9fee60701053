/*
 * Describes how one meeting-schedule button is shown: visibility, enabled and checked flags, plus
 * main text, sub-text and tooltip. Both plain constructors start a button visible, enabled and
 * unchecked, with empty strings. The Parcel constructor reads the six fields in the order
 * writeToParcel writes them. equals and hashCode compare and combine the same six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleUIButtonInfo implements Parcelable {
    // --- FIELDS ---
    public boolean isVisble;
    public boolean isEnabled;
    public boolean isChecked;
    public String text = "";
    public String subText = "";
    public String toolTip = "";
    // --- INIT ---

    public MeetingScheduleUIButtonInfo() {
        this(true);
    }

    public MeetingScheduleUIButtonInfo(boolean derived) {
        // The flags are set before the derived branch, so even derived false yields a visible,
        // enabled, unchecked button.
        isVisble = true;
        isEnabled = true;
        isChecked = false;
        // The strings already hold empty values from their initializers; this branch assigns the
        // same values again.
        if (derived) {
            text = "";
            subText = "";
            toolTip = "";
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleUIButtonInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The flags were written boxed, so each is read as a Boolean and unboxed; the order must
        // stay isVisble, isEnabled, isChecked or the flags would be swapped without error.
        isVisble = (Boolean) in.readValue(classLoader);
        isEnabled = (Boolean) in.readValue(classLoader);
        isChecked = (Boolean) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        subText = (String) in.readValue(classLoader);
        toolTip = (String) in.readValue(classLoader);
    }

    public static final Creator<MeetingScheduleUIButtonInfo> CREATOR =
            new Creator<MeetingScheduleUIButtonInfo>() {

                public MeetingScheduleUIButtonInfo createFromParcel(Parcel in) {
                    return new MeetingScheduleUIButtonInfo(in);
                }

                public MeetingScheduleUIButtonInfo[] newArray(int size) {
                    return new MeetingScheduleUIButtonInfo[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisble);
        dest.writeValue(isEnabled);
        dest.writeValue(isChecked);
        dest.writeValue(text);
        dest.writeValue(subText);
        dest.writeValue(toolTip);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleUIButtonInfo that = (MeetingScheduleUIButtonInfo) obj;
        return Objects.equals(isVisble, that.isVisble)
                && Objects.equals(isEnabled, that.isEnabled)
                && Objects.equals(isChecked, that.isChecked)
                && Objects.equals(text, that.text)
                && Objects.equals(subText, that.subText)
                && Objects.equals(toolTip, that.toolTip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For a default button the flags take the result from 7 to 1479, then 47111, then 1461709;
        // the string steps that follow can overflow int, which wraps silently.
        result = 31 * result + Objects.hash(isVisble);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(isChecked);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(subText);
        result = 31 * result + Objects.hash(toolTip);
        return result;
    }

    @Override
    public String toString() {
        // Only isVisble is passed to LogHelper.debugStringValue.
        return String.format("MeetingScheduleUIButtonInfo{isVisble=%s}", LogHelper.debugStringValue("isVisble", isVisble));
    }
}
