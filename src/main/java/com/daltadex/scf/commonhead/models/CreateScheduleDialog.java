/*
 * Carries the text, picker bounds, interval and three buttons of a schedule creation dialog as one
 * Parcelable value. The Parcel constructor reads twelve values in the exact order writeToParcel
 * writes them, and CREATOR delegates to that constructor, so an added field needs matching lines
 * in both as well as in equals and hashCode. equals and hashCode cover all twelve fields; toString
 * shows only the title through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CreateScheduleDialog implements Parcelable {
    public String title = "";
    public String timeLabel = "";
    public String dateLabel = "";
    public String dateString = "";
    public String timeString = "";
    /**
     * The picker values are stored as given and compared by value; the class keeps no ordering
     * between calenderPickerMinDate, calendarPickerSelectedDate and calenderPickerMaxDate.
     */
    public long calendarPickerSelectedDate;
    public long calenderPickerMaxDate;
    public long calenderPickerMinDate;
    public int intervalTimeInMinutes;
    public Button saveButton;
    public Button cancelButton;
    public Button deleteButton;

    public CreateScheduleDialog(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();

        this.title = (String) in.readValue(classLoader);
        this.timeLabel = (String) in.readValue(classLoader);
        this.dateLabel = (String) in.readValue(classLoader);
        this.dateString = (String) in.readValue(classLoader);
        this.timeString = (String) in.readValue(classLoader);
        // The (long) and (int) casts unbox what readValue returns, so a null at any of these four
        // positions throws NullPointerException; the interval must have been written as an Integer
        // for its cast to succeed.
        this.calendarPickerSelectedDate = (long) in.readValue(classLoader);
        this.calenderPickerMaxDate = (long) in.readValue(classLoader);
        this.calenderPickerMinDate = (long) in.readValue(classLoader);
        this.intervalTimeInMinutes = (int) in.readValue(classLoader);
        this.saveButton = (Button) in.readValue(classLoader);
        this.cancelButton = (Button) in.readValue(classLoader);
        this.deleteButton = (Button) in.readValue(classLoader);
    }

    /**
     * The four numbers are zeroed whatever the flag; with initialize false, the strings keep their
     * "" initializers and all three buttons stay null.
     */
    @SuppressWarnings("unused")
    public CreateScheduleDialog(final boolean initialize) {
        this.calendarPickerSelectedDate = 0;
        this.calenderPickerMaxDate = 0;
        this.calenderPickerMinDate = 0;
        this.intervalTimeInMinutes = 0;
        if (initialize) {
            this.title = "";
            this.timeLabel = "";
            this.dateLabel = "";
            this.dateString = "";
            this.timeString = "";
            // All three buttons receive the same EMPTY_BUTTON reference, so a fresh dialog's save,
            // cancel and delete buttons are one shared object and compare equal to each other.
            this.saveButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.deleteButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @SuppressWarnings("unused")
    public CreateScheduleDialog() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final CreateScheduleDialog that = (CreateScheduleDialog) o;
        // The numeric fields are boxed by Objects.equals and compared by value, so two default
        // dialogs with all-zero numbers and empty strings are equal.
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.timeLabel, that.timeLabel)
                && Objects.equals(this.dateLabel, that.dateLabel)
                && Objects.equals(this.dateString, that.dateString)
                && Objects.equals(this.timeString, that.timeString)
                && Objects.equals(this.calendarPickerSelectedDate, that.calendarPickerSelectedDate)
                && Objects.equals(this.calenderPickerMaxDate, that.calenderPickerMaxDate)
                && Objects.equals(this.calenderPickerMinDate, that.calenderPickerMinDate)
                && Objects.equals(this.intervalTimeInMinutes, that.intervalTimeInMinutes)
                && Objects.equals(this.saveButton, that.saveButton)
                && Objects.equals(this.cancelButton, that.cancelButton)
                && Objects.equals(this.deleteButton, that.deleteButton);
    }

    @Override
    public int hashCode() {
        // A twelve-step fold of result = 31 * result + Objects.hash(field) from a seed of 7; for a
        // default dialog the first string step gives 31 * 7 + 31 = 248, and the zero interval
        // later contributes 31 plus Integer hash 0.
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.timeLabel);
        result = 31 * result + Objects.hash(this.dateLabel);
        result = 31 * result + Objects.hash(this.dateString);
        result = 31 * result + Objects.hash(this.timeString);
        result = 31 * result + Objects.hash(this.calendarPickerSelectedDate);
        result = 31 * result + Objects.hash(this.calenderPickerMaxDate);
        result = 31 * result + Objects.hash(this.calenderPickerMinDate);
        result = 31 * result + Objects.hash(this.intervalTimeInMinutes);
        result = 31 * result + Objects.hash(this.saveButton);
        result = 31 * result + Objects.hash(this.cancelButton);
        result = 31 * result + Objects.hash(this.deleteButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "CreateScheduleDialog{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Twelve writes in constructor order: five strings, three longs, one int, then the save,
        // cancel and delete buttons.
        dest.writeValue(this.title);
        dest.writeValue(this.timeLabel);
        dest.writeValue(this.dateLabel);
        dest.writeValue(this.dateString);
        dest.writeValue(this.timeString);
        dest.writeValue(this.calendarPickerSelectedDate);
        dest.writeValue(this.calenderPickerMaxDate);
        dest.writeValue(this.calenderPickerMinDate);
        dest.writeValue(this.intervalTimeInMinutes);
        dest.writeValue(this.saveButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.deleteButton);
    }

    /**
     * Android rebuilds dialogs through this creator; newArray only allocates a null-filled array
     * of the given size.
     */
    public static final Parcelable.Creator<CreateScheduleDialog> CREATOR = new Parcelable.Creator<CreateScheduleDialog>() {
        @Override
        public CreateScheduleDialog createFromParcel(final Parcel in) {
            return new CreateScheduleDialog(in);
        }

        @Override
        public CreateScheduleDialog[] newArray(final int size) {
            return new CreateScheduleDialog[size];
        }
    };
}
