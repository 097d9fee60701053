/*
 * Holds one quiet-hours rule (a DayType, a start and an end QuietHoursTime, and an enabled flag)
 * and moves it across Android Parcels. The Parcel constructor reads the four fields in the same
 * order that writeToParcel writes them: day, isEnabled, start, end. CREATOR sends framework
 * unparceling to that constructor. Unlike the other Saved* models it does not extend SavedValue,
 * so no parent data comes before its own fields. equals and hashCode cover all four fields, while
 * toString reports only day.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedQuietHoursRange implements Parcelable {
    public static final Parcelable.Creator<SavedQuietHoursRange> CREATOR = new Parcelable.Creator<SavedQuietHoursRange>() {
        @Override
        public SavedQuietHoursRange createFromParcel(Parcel parcel) {
            return new SavedQuietHoursRange(parcel);
        }

        @Override
        public SavedQuietHoursRange[] newArray(int i) {
            return new SavedQuietHoursRange[i];
        }
    };
    public DayType day;
    public QuietHoursTime end;
    public boolean isEnabled;
    public QuietHoursTime start;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedQuietHoursRange() {
        this(true);
    }

    /**
     * With z true the range gets the first declared DayType and fresh QuietHoursTime ends. With z
     * false, day, start and end stay null while isEnabled is still true. The no-arg constructor
     * takes the true path.
     */
    public SavedQuietHoursRange(boolean z) {
        this.day = null;
        this.isEnabled = true;
        this.start = null;
        this.end = null;
        if (z) {
            this.day = DayType.values()[0];
            this.start = new QuietHoursTime();
            this.end = new QuietHoursTime();
        }
    }

    public SavedQuietHoursRange(Parcel parcel) {
        this.day = null;
        this.isEnabled = true;
        this.start = null;
        this.end = null;
        ClassLoader classLoader = getClass().getClassLoader();
        this.day = (DayType) parcel.readValue(classLoader);
        // The flag was written as a boxed Boolean, so the cast holds and unboxing never meets null
        // for data this class wrote.
        this.isEnabled = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.start = (QuietHoursTime) parcel.readValue(classLoader);
        this.end = (QuietHoursTime) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.day);
        parcel.writeValue(Boolean.valueOf(this.isEnabled));
        parcel.writeValue(this.start);
        parcel.writeValue(this.end);
    }

    @Override
    public String toString() {
        return String.format("SavedQuietHoursRange{day=%s}", LogHelper.debugStringValue("day", this.day));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedQuietHoursRange savedQuietHoursRange = (SavedQuietHoursRange) obj;
        return Objects.equals(this.day, savedQuietHoursRange.day) && Objects.equals(Boolean.valueOf(this.isEnabled), Boolean.valueOf(savedQuietHoursRange.isEnabled)) && Objects.equals(this.start, savedQuietHoursRange.start) && Objects.equals(this.end, savedQuietHoursRange.end);
    }

    @Override
    public int hashCode() {
        // 217 is 7 × 31, so this is the usual 31-multiplier chain seeded with 7. Each single-value
        // Objects.hash adds 31 to that value's hash; for example, an enabled range adds 31 + 1231
        // = 1262 for isEnabled.
        int hash = 217 + Objects.hash(this.day);
        return (((((hash * 31) + Objects.hash(Boolean.valueOf(this.isEnabled))) * 31) + Objects.hash(this.start)) * 31) + Objects.hash(this.end);
    }
}
