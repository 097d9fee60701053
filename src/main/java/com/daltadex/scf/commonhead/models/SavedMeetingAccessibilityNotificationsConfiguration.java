/*
 * Holds the meeting accessibility notification settings: a toggle for reading notifications, a
 * list of state pairs and a reset flag. It extends SavedValue and travels through an Android
 * Parcel. writeToParcel writes the base state and then the three fields, and the Parcel
 * constructor reads them in that exact sequence. equals and hashCode cover the base state and all
 * three fields, while toString reports only the toggle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedMeetingAccessibilityNotificationsConfiguration extends SavedValue implements Parcelable {

    /**
     * Because of this initializer the toggle is true even when initDefaults is false, whereas
     * states then stays null and resetToDefault false.
     */
    public boolean readNotificationsToggle = true;
    public List<MeetingAccessibilityNotificationsConfigurationStatesPair> states;
    public boolean resetToDefault;

    public SavedMeetingAccessibilityNotificationsConfiguration() {
        this(true);
    }

    public SavedMeetingAccessibilityNotificationsConfiguration(boolean initDefaults) {
        if (initDefaults) {
            readNotificationsToggle = true;
            // An empty ArrayList rather than null when defaults are requested.
            states = new ArrayList<>(0);
            resetToDefault = false;
        }
    }

    public SavedMeetingAccessibilityNotificationsConfiguration(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // Reads follow the write order exactly: toggle, states, then resetToDefault; reordering
        // either side misassigns the values.
        readNotificationsToggle = (boolean) in.readValue(loader);
        // The cast to a typed List is unchecked, so element types are not verified here.
        states = (List<MeetingAccessibilityNotificationsConfigurationStatesPair>) in.readValue(loader);
        // Unboxed from readValue, so a null in this slot throws a NullPointerException.
        resetToDefault = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedMeetingAccessibilityNotificationsConfiguration> CREATOR =
        new Creator<SavedMeetingAccessibilityNotificationsConfiguration>() {
            @Override
            public SavedMeetingAccessibilityNotificationsConfiguration createFromParcel(Parcel in) {
                return new SavedMeetingAccessibilityNotificationsConfiguration(in);
            }

            @Override
            public SavedMeetingAccessibilityNotificationsConfiguration[] newArray(int size) {
                return new SavedMeetingAccessibilityNotificationsConfiguration[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedMeetingAccessibilityNotificationsConfiguration that = (SavedMeetingAccessibilityNotificationsConfiguration) o;
        // Objects.equals on states compares the lists element by element, so lists holding equal
        // pairs in the same order count as equal.
        return Objects.equals(readNotificationsToggle, that.readNotificationsToggle) &&
            Objects.equals(states, that.states) &&
            Objects.equals(resetToDefault, that.resetToDefault);
    }

    @Override
    public int hashCode() {
        // Begins from the base hash and folds in each field in declaration order, multiplying by
        // 31 and adding Objects.hash of the field. For example, with base hash b and the toggle
        // true, the first step gives b*31 + 1262.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(readNotificationsToggle);
        result = result * 31 + Objects.hash(states);
        result = result * 31 + Objects.hash(resetToDefault);
        return result;
    }

    @Override
    public String toString() {
        // Only the toggle is formatted; states and resetToDefault do not appear in this string.
        return String.format("SavedMeetingAccessibilityNotificationsConfiguration{readNotificationsToggle=%s}", LogHelper.debugStringValue("readNotificationsToggle", readNotificationsToggle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(readNotificationsToggle);
        out.writeValue(states);
        out.writeValue(resetToDefault);
    }
}
