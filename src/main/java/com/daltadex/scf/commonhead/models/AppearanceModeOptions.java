/*
 * Holds the appearance-mode settings that are shown together: two option lists, a title and
 * subtitle, narrow-view and visibility flags, and an alert. Instances are built with defaults and
 * compared by every field. They are passed between Android components through a Parcel. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * must change together. Nested AppearanceOption entries and the alert travel inside the same
 * parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppearanceModeOptions implements Parcelable {

    public boolean isNarrowView = false;

    public boolean isVisible = false;

    public String title = "";

    public String subtitle = "";

    /**
     * Null when the object is built with initDefaults false.
     */
    public List<AppearanceOption> appOptions;

    public List<AppearanceOption> systemOptions;

    public MessageAlert changeThemeAlert;

    // ===============================================================
    // Init

    public AppearanceModeOptions(boolean initDefaults) {
        // With initDefaults false, title and subtitle still hold the empty strings from their
        // field initializers, but both lists and changeThemeAlert stay null.
        if (initDefaults) {
            title = "";
            subtitle = "";

            appOptions = new ArrayList<AppearanceOption>(0);

            systemOptions = new ArrayList<AppearanceOption>(0);

            changeThemeAlert = new MessageAlert();
        }
    }

    public AppearanceModeOptions() {
        this(true);
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppearanceModeOptions that = (AppearanceModeOptions) o;
        return Objects.equals(isNarrowView, that.isNarrowView) &&
                Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(appOptions, that.appOptions) &&
                Objects.equals(systemOptions, that.systemOptions) &&
                Objects.equals(changeThemeAlert, that.changeThemeAlert);
    }

    @Override
    public int hashCode() {
        // Folds in each field with factor 31. Objects.hash of a single value adds 31 to that
        // value's hash, so with isNarrowView false the first step gives 31*7 + (31+1237) = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(isNarrowView);
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(appOptions);
        result = 31 * result + Objects.hash(systemOptions);
        result = 31 * result + Objects.hash(changeThemeAlert);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        // Only isNarrowView is formatted; the other fields are left out of the text.
        return String.format(
                "AppearanceModeOptions{isNarrowView=%s}",
                LogHelper.debugStringValue("isNarrowView", isNarrowView));
    }

    // ===============================================================
    // Implement Parcelable

    public AppearanceModeOptions(Parcel in) {
        // The class loader lets readValue resolve the classes of the nested list elements and of
        // changeThemeAlert.
        ClassLoader classLoader = getClass().getClassLoader();

        // The cast unboxes a Boolean that writeToParcel always writes, so it is never null when
        // the parcel came from this class.
        isNarrowView = (boolean) in.readValue(classLoader);
        isVisible = (boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        subtitle = (String) in.readValue(classLoader);
        appOptions = (List<AppearanceOption>) in.readValue(classLoader);
        systemOptions = (List<AppearanceOption>) in.readValue(classLoader);
        changeThemeAlert = (MessageAlert) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isNarrowView);
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(appOptions);
        dest.writeValue(systemOptions);
        dest.writeValue(changeThemeAlert);
    }

    public static final Creator<AppearanceModeOptions> CREATOR = new Creator<AppearanceModeOptions>() {
        @Override
        public AppearanceModeOptions createFromParcel(Parcel in) {
            return new AppearanceModeOptions(in);
        }

        @Override
        public AppearanceModeOptions[] newArray(int size) {
            return new AppearanceModeOptions[size];
        }
    };
}
