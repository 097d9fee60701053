/*
 * Carries a timer's value text, description text and display type, and parcels them as three
 * values. writeToParcel and the Parcel constructor share one order: timeValue, timeDescription,
 * timeDisplayType. equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for timer label and description
 */
public class BreakoutSessionTimer implements Parcelable {
    public String timeValue = "";
    public String timeDescription = "";
    /**
     * Null when built with init false; the default constructor sets TimeDisplayType's first
     * constant.
     */
    public TimeDisplayType timeDisplayType;

    public BreakoutSessionTimer(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // A String slot reads back null if null was written, so the empty-string defaults do not
        // survive that case.
        timeValue = (String) in.readValue(cl);
        timeDescription = (String) in.readValue(cl);
        timeDisplayType = (TimeDisplayType) in.readValue(cl);
    }

    /**
     * init true reassigns strings that are already empty and picks values()[0]. init false leaves
     * the strings empty and the type null.
     */
    public BreakoutSessionTimer(boolean init) {
        if (init) {
            timeValue = "";
            timeDescription = "";
            timeDisplayType = TimeDisplayType.values()[0];
        }
    }

    public BreakoutSessionTimer() {
        this(true);
    }

    public static final Creator<BreakoutSessionTimer> CREATOR = new Creator<BreakoutSessionTimer>() {
        @Override
        public BreakoutSessionTimer createFromParcel(Parcel in) {
            return new BreakoutSessionTimer(in);
        }

        @Override
        public BreakoutSessionTimer[] newArray(int size) {
            return new BreakoutSessionTimer[size];
        }
    };

    @Override
    public String toString() {
        // Only timeValue is included.
        return String.format("BreakoutSessionTimer{timeValue=%s}",
                LogHelper.debugStringValue("timeValue", timeValue));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionTimer that = (BreakoutSessionTimer) obj;
        return Objects.equals(timeValue, that.timeValue) && Objects.equals(timeDescription,
                that.timeDescription) && Objects.equals(timeDisplayType, that.timeDisplayType);
    }

    @Override
    public int hashCode() {
        // With init false (two empty strings and a null type), the hash runs 17 → 31*17+31 = 558 →
        // 31*558+31 = 17329 → 31*17329+31 = 537230.
        int hashValue = 17;
        hashValue = 31 * hashValue + Objects.hash(timeValue);
        hashValue = 31 * hashValue + Objects.hash(timeDescription);
        hashValue = 31 * hashValue + Objects.hash(timeDisplayType);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timeValue);
        dest.writeValue(timeDescription);
        dest.writeValue(timeDisplayType);
    }
}
