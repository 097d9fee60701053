/*
 * Gathers breakout settings as fourteen parceled values: four checkboxes, the auto-end duration
 * with its bounds, a delayed-close time, countdown timer choices and display labels. writeToParcel
 * and the Parcel constructor walk the fields in the same order. A new field must go into both at
 * the same position, or every later read gets the wrong value. Nested checkboxes are rebuilt
 * through their own CREATOR, found via this class's loader. equals and hashCode cover all fourteen
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BreakoutSessionSettings implements Parcelable {
    /**
     * Each checkbox field is null after init false; otherwise it is a fresh box with type Unknown
     * and checked false.
     */
    public BreakoutSessionSettingCheckBox returnMainmeetingCheckBox;
    public BreakoutSessionSettingCheckBox joinLaterCheckBox;
    public BreakoutSessionSettingCheckBox autoEndBreakoutCheckBox;
    public boolean autoEndBreakoutMinutesEnabled = false;
    public String autoEndBreakoutDurationLabel = "";
    /**
     * The default 30 lies inside the default range 5 to 999. This class stores the three values as
     * given and does not compare them.
     */
    public int duration = 30;
    public int durationMin = 5;
    public int durationMax = 999;
    public BreakoutSessionSettingCheckBox countdownTimerCheckBox;
    public boolean delayCloseTimeEnabled = false;
    /**
     * Defaults to 60 and is parceled even when delayCloseTimeEnabled is false.
     */
    public int delayCloseTime = 60;
    /**
     * Null after init false; otherwise an empty list. writeValue sends it through
     * Parcel.writeList, with each boxed Integer tagged separately.
     */
    public List<Integer> countdownTimerSecondsList;
    public String countdownTimerLabel = "";
    public String secondsLabel = "";

    public BreakoutSessionSettings(Parcel in) {
        // This loader is handed to readValue so nested checkbox objects can be resolved by class
        // name.
        ClassLoader cl = getClass().getClassLoader();
        returnMainmeetingCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        joinLaterCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        autoEndBreakoutCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        autoEndBreakoutMinutesEnabled = (Boolean) in.readValue(cl);
        autoEndBreakoutDurationLabel = (String) in.readValue(cl);
        // The Integer and Boolean casts unbox, so a null slot would throw NullPointerException.
        // writeToParcel boxes primitives, so its own output never has one.
        duration = (Integer) in.readValue(cl);
        durationMin = (Integer) in.readValue(cl);
        durationMax = (Integer) in.readValue(cl);
        countdownTimerCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        delayCloseTimeEnabled = (Boolean) in.readValue(cl);
        delayCloseTime = (Integer) in.readValue(cl);
        // readValue rebuilds the list as an ArrayList; the generic element type is not checked at
        // run time.
        countdownTimerSecondsList = (java.util.List<java.lang.Integer>) in.readValue(cl);
        countdownTimerLabel = (String) in.readValue(cl);
        secondsLabel = (String) in.readValue(cl);
    }

    public BreakoutSessionSettings(boolean init) {
        // With init false, the object fields stay null, while primitives and labels keep their
        // field defaults, such as duration 30 and empty labels.
        if (init) {
            returnMainmeetingCheckBox = new BreakoutSessionSettingCheckBox();
            joinLaterCheckBox = new BreakoutSessionSettingCheckBox();
            autoEndBreakoutCheckBox = new BreakoutSessionSettingCheckBox();
            autoEndBreakoutDurationLabel = "";
            countdownTimerCheckBox = new BreakoutSessionSettingCheckBox();
            countdownTimerSecondsList = new ArrayList<>(0);
            countdownTimerLabel = "";
            secondsLabel = "";
        }
    }

    public BreakoutSessionSettings() {
        this(true);
    }

    public static final Creator<BreakoutSessionSettings> CREATOR = new Creator<BreakoutSessionSettings>() {
        @Override
        public BreakoutSessionSettings createFromParcel(Parcel in) {
            return new BreakoutSessionSettings(in);
        }

        @Override
        public BreakoutSessionSettings[] newArray(int size) {
            return new BreakoutSessionSettings[size];
        }
    };

    @Override
    public String toString() {
        // Only returnMainmeetingCheckBox is formatted; the other thirteen fields are left out.
        return String.format("BreakoutSessionSettings{returnMainmeetingCheckBox=%s}",
                LogHelper.debugStringValue("returnMainmeetingCheckBox", returnMainmeetingCheckBox));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionSettings that = (BreakoutSessionSettings) obj;
        // Objects.equals treats two nulls as equal, so objects built with init false compare field
        // by field without throwing.
        return Objects.equals(returnMainmeetingCheckBox, that.returnMainmeetingCheckBox)
                && Objects.equals(joinLaterCheckBox, that.joinLaterCheckBox)
                && Objects.equals(autoEndBreakoutCheckBox, that.autoEndBreakoutCheckBox)
                && Objects.equals(autoEndBreakoutMinutesEnabled, that.autoEndBreakoutMinutesEnabled)
                && Objects.equals(autoEndBreakoutDurationLabel, that.autoEndBreakoutDurationLabel)
                && Objects.equals(duration, that.duration)
                && Objects.equals(durationMin, that.durationMin)
                && Objects.equals(durationMax, that.durationMax)
                && Objects.equals(countdownTimerCheckBox, that.countdownTimerCheckBox)
                && Objects.equals(delayCloseTimeEnabled, that.delayCloseTimeEnabled)
                && Objects.equals(delayCloseTime, that.delayCloseTime)
                && Objects.equals(countdownTimerSecondsList, that.countdownTimerSecondsList)
                && Objects.equals(countdownTimerLabel, that.countdownTimerLabel)
                && Objects.equals(secondsLabel, that.secondsLabel);
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * running + (31 + field hash), wrapping on int overflow. For
        // example, duration 30 contributes 61 and a null checkbox contributes 31.
        int hashValue = 17;
        hashValue = 31 * hashValue + Objects.hash(returnMainmeetingCheckBox);
        hashValue = 31 * hashValue + Objects.hash(joinLaterCheckBox);
        hashValue = 31 * hashValue + Objects.hash(autoEndBreakoutCheckBox);
        hashValue = 31 * hashValue + Objects.hash(autoEndBreakoutMinutesEnabled);
        hashValue = 31 * hashValue + Objects.hash(autoEndBreakoutDurationLabel);
        hashValue = 31 * hashValue + Objects.hash(duration);
        hashValue = 31 * hashValue + Objects.hash(durationMin);
        hashValue = 31 * hashValue + Objects.hash(durationMax);
        hashValue = 31 * hashValue + Objects.hash(countdownTimerCheckBox);
        hashValue = 31 * hashValue + Objects.hash(delayCloseTimeEnabled);
        hashValue = 31 * hashValue + Objects.hash(delayCloseTime);
        hashValue = 31 * hashValue + Objects.hash(countdownTimerSecondsList);
        hashValue = 31 * hashValue + Objects.hash(countdownTimerLabel);
        hashValue = 31 * hashValue + Objects.hash(secondsLabel);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a checkbox as its class name followed by its own writeToParcel output;
        // a null is written as a bare null tag.
        dest.writeValue(returnMainmeetingCheckBox);
        dest.writeValue(joinLaterCheckBox);
        dest.writeValue(autoEndBreakoutCheckBox);
        dest.writeValue(autoEndBreakoutMinutesEnabled);
        dest.writeValue(autoEndBreakoutDurationLabel);
        dest.writeValue(duration);
        dest.writeValue(durationMin);
        dest.writeValue(durationMax);
        dest.writeValue(countdownTimerCheckBox);
        dest.writeValue(delayCloseTimeEnabled);
        dest.writeValue(delayCloseTime);
        dest.writeValue(countdownTimerSecondsList);
        dest.writeValue(countdownTimerLabel);
        dest.writeValue(secondsLabel);
    }
}
