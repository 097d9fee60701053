/*
 * Groups a start time, an end time and a list of day types into one Parcelable value. The
 * no-argument constructor gives every field a fresh default, while passing false leaves all three
 * null. writeToParcel writes start, end and the list in that order and the Parcel constructor
 * reads them back in the same order, so a new field must go at the same position in both. Equality
 * and hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedDailyQuietHours implements Parcelable {

    public QuietHoursTime start;

    public QuietHoursTime end;

    public List<DayType> dayTypeList;

    public SavedDailyQuietHours() {
        this(true);
    }

    public SavedDailyQuietHours(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            start = new QuietHoursTime();
            end = new QuietHoursTime();
            // Zero initial capacity: by default no day types are set.
            dayTypeList = new ArrayList<>(0);
        }
    }

    public SavedDailyQuietHours(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        start = (QuietHoursTime) in.readValue(classLoader);
        end = (QuietHoursTime) in.readValue(classLoader);
        // Unchecked cast: readValue rebuilds the list written by writeValue, and its element types
        // are not checked at this point.
        dayTypeList = (List<DayType>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedDailyQuietHours saveDailyQuietHours = (SavedDailyQuietHours) obj;
        return Objects.equals(start, saveDailyQuietHours.start)
                && Objects.equals(end, saveDailyQuietHours.end)
                && Objects.equals(dayTypeList, saveDailyQuietHours.dayTypeList);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field times 31; Objects.hash(x) is 31 plus x's hash, so a
        // null field contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(start);
        result = 31 * result + Objects.hash(end);
        result = 31 * result + Objects.hash(dayTypeList);
        return result;
    }

    @Override
    public String toString() {
        // Only start is included in the output; end and dayTypeList are left out.
        return String.format("SavedDailyQuietHours{start=%s}",
                LogHelper.debugStringValue("start", start));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SavedDailyQuietHours> CREATOR = new Parcelable.Creator<SavedDailyQuietHours>() {
        @Override
        public SavedDailyQuietHours createFromParcel(Parcel parcel) {
            return new SavedDailyQuietHours(parcel);
        }

        @Override
        public SavedDailyQuietHours[] newArray(int size) {
            return new SavedDailyQuietHours[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(start);
        dest.writeValue(end);
        dest.writeValue(dayTypeList);
    }
}
