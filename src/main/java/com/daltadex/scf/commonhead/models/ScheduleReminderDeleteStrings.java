package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ScheduleReminderDeleteStrings model
 * <p>
 * Provides the strings for the reminder delete dialog
 */
public class ScheduleReminderDeleteStrings implements Parcelable {
    /**
     * Indicates reminderDeleteDialogTitle
     */
    public String reminderDeleteDialogTitle = "";
    /**
     * Indicates reminderDeleteDialogSubTitle
     */
    public String reminderDeleteDialogSubTitle = "";

    /**
     * The constructor
     * <p>
     * This constructor will initialize the fields with default values.
     * <p>
     * By default, <code>shouldInit</code> param is set to true and the
     * constructor will initialize the fields with default values. Use the other
     * constructor
     * <code>public ScheduleReminderDeleteStrings(boolean shouldInit)</code> to
     * create an uninitialized object.
     * 
     */
    public ScheduleReminderDeleteStrings() {
        this(true);
    }

    /**
     * The constructor
     * 
     * @param shouldInit Whether to initialize the fields with default values. Set
     *            to <code>true</code> for initialized default values and
     *            <code>false</code> for uninitialized fields.
     */
    public ScheduleReminderDeleteStrings(boolean shouldInit) {
        // Both fields already default to empty through their initializers, so shouldInit false
        // yields the same state as true.
        if (shouldInit) {
            this.reminderDeleteDialogTitle = "";
            this.reminderDeleteDialogSubTitle = "";
        }
    }

    /**
     * Parcel the object for transfer via intent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads these two back in this order. Since both are Strings,
        // swapping either side would silently swap title and subtitle.
        out.writeValue(reminderDeleteDialogTitle);
        out.writeValue(reminderDeleteDialogSubTitle);
    }

    /**
     * Unparcel the object transfered via intent
     */
    public ScheduleReminderDeleteStrings(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        reminderDeleteDialogTitle = (String) in.readValue(loader);
        reminderDeleteDialogSubTitle = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling this type.
     */
    public static final Parcelable.Creator<ScheduleReminderDeleteStrings> CREATOR =
            new Parcelable.Creator<ScheduleReminderDeleteStrings>() {
                @Override
                public ScheduleReminderDeleteStrings createFromParcel(Parcel in) {
                    return new ScheduleReminderDeleteStrings(in);
                }

                @Override
                public ScheduleReminderDeleteStrings[] newArray(int size) {
                    return new ScheduleReminderDeleteStrings[size];
                }
            };

    /**
     * equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps subclass instances unequal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleReminderDeleteStrings that = (ScheduleReminderDeleteStrings) o;
        return Objects.equals(reminderDeleteDialogTitle, that.reminderDeleteDialogTitle) &&
                Objects.equals(reminderDeleteDialogSubTitle, that.reminderDeleteDialogSubTitle);
    }

    /**
     * hash
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Worked example with both strings null: 31 * 7 + 31 =
        // 248, then 31 * 248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(reminderDeleteDialogTitle);
        result = 31 * result + Objects.hash(reminderDeleteDialogSubTitle);
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        // Only the title goes into the text; the subtitle is left out.
        return String.format("ScheduleReminderDeleteStrings{" +
                "reminderDeleteDialogTitle=%s" +
                "}",
                LogHelper.debugStringValue("reminderDeleteDialogTitle", reminderDeleteDialogTitle));
    }

}
