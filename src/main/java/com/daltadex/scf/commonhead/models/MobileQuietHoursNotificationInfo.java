/*
 * Bundles the texts and settings of a quiet-hours notification (title, heading, caption, schedule
 * heading, custom caption, an options object, a daily state and a list of custom ranges) and
 * parcels them. The boolean constructor gives the three object fields fresh instances and an empty
 * list; passing false leaves those three null and the strings empty. equals, hashCode,
 * writeToParcel and the Parcel constructor all walk the fields in one order, strings first, so
 * written values line up with reads.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileQuietHoursNotificationInfo implements Parcelable
{
    public String title = "";
    public String heading = "";
    public String caption = "";
    public QuietHoursOptions options;
    public String scheduleHeading = "";
    public SavedDailyQuietHours dailyState;
    public List<SavedQuietHoursRange> customRanges;
    public String customCaption = "";

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileQuietHoursNotificationInfo() {
        this(true);
    }

    /* Initializes the default values only when defaultValues is true. */
    public MobileQuietHoursNotificationInfo(boolean defaultValues) {
        if (defaultValues) {
            title = "";
            heading = "";
            caption = "";
            scheduleHeading = "";
            customCaption = "";
            // Each default instance gets its own new objects, so changing one instance's options
            // does not touch another's.
            options = new QuietHoursOptions();
            dailyState = new SavedDailyQuietHours();
            // Capacity 0 only sets the starting storage; the list still grows as ranges are added.
            customRanges = new ArrayList<>(0);
        }
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileQuietHoursNotificationInfo that = (MobileQuietHoursNotificationInfo) o;
        // The order of checks differs from the field declarations but covers all eight fields; the
        // list is compared element by element through List.equals.
        return Objects.equals(title, that.title) &&
                Objects.equals(heading, that.heading) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(scheduleHeading, that.scheduleHeading) &&
                Objects.equals(customCaption, that.customCaption) &&
                Objects.equals(options, that.options) &&
                Objects.equals(dailyState, that.dailyState) &&
                Objects.equals(customRanges, that.customRanges);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(heading);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(scheduleHeading);
        result = 31 * result + Objects.hash(customCaption);
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(dailyState);
        // The list's hash follows List.hashCode, so lists with equal elements in the same order
        // give the same value.
        result = 31 * result + Objects.hash(customRanges);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("MobileQuietHoursNotificationInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileQuietHoursNotificationInfo> CREATOR = new Creator<MobileQuietHoursNotificationInfo>() {
        @Override
        public MobileQuietHoursNotificationInfo createFromParcel(Parcel in) {
            return new MobileQuietHoursNotificationInfo(in);
        }

        @Override
        public MobileQuietHoursNotificationInfo[] newArray(int size) {
            return new MobileQuietHoursNotificationInfo[size];
        }
    };

    // #endregion Static methods

    // #region Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(heading);
        dest.writeValue(caption);
        dest.writeValue(scheduleHeading);
        dest.writeValue(customCaption);
        dest.writeValue(options);
        dest.writeValue(dailyState);
        // Parcel writes a List as its size followed by each element as a value, so every
        // SavedQuietHoursRange must be a type Parcel.writeValue accepts.
        dest.writeValue(customRanges);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate MobileQuietHoursNotificationInfo
     * objects. This is also used by the {@link #CREATOR} object.
     *
     * @param in Input parcel.
     */
    public MobileQuietHoursNotificationInfo(@NonNull Parcel in) {
        // The class loader is passed on so Parcel can rebuild nested objects such as
        // QuietHoursOptions and the list elements.
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        heading = (String) in.readValue(loader);
        caption = (String) in.readValue(loader);
        scheduleHeading = (String) in.readValue(loader);
        customCaption = (String) in.readValue(loader);
        options = (QuietHoursOptions) in.readValue(loader);
        dailyState = (SavedDailyQuietHours) in.readValue(loader);
        // Parcel returns an ArrayList for a written list; the cast is unchecked, so a wrong
        // element type only fails when an element is used.
        customRanges = (List<SavedQuietHoursRange>) in.readValue(loader);
    }

    // #endregion Parcelable methods
}
