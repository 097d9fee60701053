/*
 * Carries the texts, two toggles and two lists of meeting pairs for an accessibility notifications
 * setting, and copies them through Android Parcels. The Parcel constructor and writeToParcel
 * handle eight values in one fixed order, so a new field must be added to both at the same
 * position. Default construction builds empty lists. equals and hashCode cover every field, and
 * toString shows only isEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class AccessibilityNotificationsConfiguration implements Parcelable {

    public boolean isEnabled;
    @NonNull
    public String mainLabelTitle = "";
    public boolean readNotificationsToggle;

    @NonNull
    public String readNotificationsToggleTitle = "";

    @NonNull
    public String resetToDefaultButtonTitle = "";

    @NonNull
    public String meetingLabelTitle = "";

    @NonNull
    public List<MeetingAccessibilityNotificationsConfigurationStatesPair> meetingStates;

    @NonNull
    public List<MeetingAccessibilityNotificationsConfigurationTitlesPair> meetingTitles;

    // The two boolean slots are unboxed, so each must hold a non-null Boolean. writeToParcel
    // always boxes the primitives, so its own output meets this. The list slots come back through
    // an unchecked cast, and their elements are resolved with this class's loader.
    public AccessibilityNotificationsConfiguration(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isEnabled = (boolean)in.readValue(classLoader);
        mainLabelTitle = (String)in.readValue(classLoader);
        readNotificationsToggle = (boolean)in.readValue(classLoader);
        readNotificationsToggleTitle = (String)in.readValue(classLoader);
        resetToDefaultButtonTitle = (String) in.readValue(classLoader);
        meetingLabelTitle = (String) in.readValue(classLoader);
        meetingStates = (List<MeetingAccessibilityNotificationsConfigurationStatesPair>) in.readValue(classLoader);
        meetingTitles = (List<MeetingAccessibilityNotificationsConfigurationTitlesPair>) in.readValue(classLoader);
    }

    // The two booleans are set whatever the flag is: isEnabled to false and
    // readNotificationsToggle to true. With false, the strings keep their empty initializers and
    // both lists stay null until assigned.
    public AccessibilityNotificationsConfiguration(boolean initDefault) {
        isEnabled = false;
        readNotificationsToggle = true;

        if (initDefault)
        {
            mainLabelTitle = "";

            readNotificationsToggleTitle  = "";

            resetToDefaultButtonTitle = "";

            meetingLabelTitle = "";

            // A capacity of 0 gives lists that start empty. An empty list hashes to 1, so each one
            // adds 32 through Objects.hash.
            meetingStates = new ArrayList<>(0);
            meetingTitles = new ArrayList<>(0);
        }
    }

    public AccessibilityNotificationsConfiguration() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessibilityNotificationsConfiguration that = (AccessibilityNotificationsConfiguration) o;
        // Objects.equals boxes the booleans and compares their values. List equality goes element
        // by element in order, so the same pairs in a different order are not equal.
        return Objects.equals(isEnabled, that.isEnabled)
               && Objects.equals(mainLabelTitle, that.mainLabelTitle)
               && Objects.equals(readNotificationsToggle, that.readNotificationsToggle)
               && Objects.equals(readNotificationsToggleTitle, that.readNotificationsToggleTitle)
               && Objects.equals(resetToDefaultButtonTitle ,that.resetToDefaultButtonTitle)
               && Objects.equals(meetingLabelTitle ,that.meetingLabelTitle)
               && Objects.equals(meetingStates, that.meetingStates)
               && Objects.equals(meetingTitles, that.meetingTitles);
    }

    // Objects.hash(false) is 1268 and Objects.hash("") is 31. Example: a default instance starts
    // at 7. After isEnabled it is 31*7+1268 = 1485, and after mainLabelTitle it is 31*1485+31 =
    // 46066. The remaining six fields continue the same way.
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(mainLabelTitle);
        result = 31 * result + Objects.hash(readNotificationsToggle);
        result = 31 * result + Objects.hash(readNotificationsToggleTitle);
        result = 31 * result + Objects.hash(resetToDefaultButtonTitle);
        result = 31 * result + Objects.hash(meetingLabelTitle);
        result = 31 * result + Objects.hash(meetingStates);
        result = 31 * result + Objects.hash(meetingTitles);

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessibilityNotificationsConfiguration{isEnabled=%s}",
                             LogHelper.debugStringValue("isEnabled", this.isEnabled)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(mainLabelTitle);
        dest.writeValue(readNotificationsToggle);
        dest.writeValue(readNotificationsToggleTitle);
        dest.writeValue(resetToDefaultButtonTitle);
        dest.writeValue(meetingLabelTitle);
        dest.writeValue(meetingStates);
        dest.writeValue(meetingTitles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibilityNotificationsConfiguration> CREATOR = new Creator<AccessibilityNotificationsConfiguration>() {
        @NonNull
        @Override
        public AccessibilityNotificationsConfiguration createFromParcel(@NonNull Parcel in) {
            return new AccessibilityNotificationsConfiguration(in);
        }

        @NonNull
        @Override
        public AccessibilityNotificationsConfiguration[] newArray(int size) {
            return new AccessibilityNotificationsConfiguration[size];
        }
    };
};
