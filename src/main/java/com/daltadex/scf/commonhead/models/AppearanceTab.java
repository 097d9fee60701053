/*
 * Aggregates the appearance tab's model: a system high-contrast flag, five nested option objects
 * and a list of sub-tabs. The default constructor builds each nested object through its own
 * no-argument constructor, so a fresh tab is fully populated, for example with an
 * AppearanceModeOptions holding empty lists. equals and hashCode delegate to the nested objects'
 * own equals and hashCode. Parceling writes each nested object with writeValue, which embeds it in
 * the same parcel, and the reading constructor restores the fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppearanceTab implements Parcelable {

    public boolean isSystemHighContrastEnabled = false;

    public AppearanceModeOptions appearanceModeOptions;

    public MeetingsAppearanceOptions meetingsAndCallsOptions;

    public ReactionSkinToneOptions reactionSkinToneOptions;

    public HandGestureRecognitionOption handGestureRecognitionOption;

    public FindMoreInAccessibilityModel findMoreInAccessibility;

    public List<PreferencesSubTab> subTabs;

    // ===============================================================
    // Init

    public AppearanceTab(boolean initDefaults) {
        // With initDefaults false, every reference field stays null and
        // isSystemHighContrastEnabled stays false.
        if (initDefaults) {
            appearanceModeOptions = new AppearanceModeOptions();
            meetingsAndCallsOptions = new MeetingsAppearanceOptions();
            reactionSkinToneOptions = new ReactionSkinToneOptions();
            handGestureRecognitionOption = new HandGestureRecognitionOption();
            findMoreInAccessibility = new FindMoreInAccessibilityModel();

            // Starts empty with capacity 0, so the first add grows the backing array.
            subTabs = new ArrayList<PreferencesSubTab>(0);
        }
    }

    public AppearanceTab() {
        this(true);
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppearanceTab that = (AppearanceTab) o;
        return Objects.equals(isSystemHighContrastEnabled, that.isSystemHighContrastEnabled) &&
                Objects.equals(appearanceModeOptions, that.appearanceModeOptions) &&
                Objects.equals(meetingsAndCallsOptions, that.meetingsAndCallsOptions) &&
                Objects.equals(reactionSkinToneOptions, that.reactionSkinToneOptions) &&
                Objects.equals(handGestureRecognitionOption, that.handGestureRecognitionOption) &&
                Objects.equals(findMoreInAccessibility, that.findMoreInAccessibility) &&
                Objects.equals(subTabs, that.subTabs);
    }

    @Override
    public int hashCode() {
        // Nested fields contribute their own hashCode, so a tab's hash changes whenever any nested
        // option changes. Mutating a tab used as a HashSet element or HashMap key therefore hides
        // it from lookups.
        int result = 7;
        result = 31 * result + Objects.hash(isSystemHighContrastEnabled);
        result = 31 * result + Objects.hash(appearanceModeOptions);
        result = 31 * result + Objects.hash(meetingsAndCallsOptions);
        result = 31 * result + Objects.hash(reactionSkinToneOptions);
        result = 31 * result + Objects.hash(handGestureRecognitionOption);
        result = 31 * result + Objects.hash(findMoreInAccessibility);
        result = 31 * result + Objects.hash(subTabs);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        // Only the high-contrast flag is shown; nested objects are omitted.
        return String.format(
                "AppearanceTab{isSystemHighContrastEnabled=%s}",
                LogHelper.debugStringValue("isSystemHighContrastEnabled", isSystemHighContrastEnabled));
    }

    // ===============================================================
    // Implement Parcelable

    public AppearanceTab(Parcel in) {
        // This loader resolves the classes of the nested values and of the sub-tab list elements.
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads must follow writeToParcel's order exactly; swapping two lines would cast a value
        // to the wrong type and throw ClassCastException.
        isSystemHighContrastEnabled = (boolean) in.readValue(classLoader);
        appearanceModeOptions = (AppearanceModeOptions) in.readValue(classLoader);
        meetingsAndCallsOptions = (MeetingsAppearanceOptions) in.readValue(classLoader);
        reactionSkinToneOptions = (ReactionSkinToneOptions) in.readValue(classLoader);
        handGestureRecognitionOption = (HandGestureRecognitionOption) in.readValue(classLoader);
        findMoreInAccessibility = (FindMoreInAccessibilityModel) in.readValue(classLoader);
        // This is an unchecked cast, because readValue returns the list as an untyped List.
        subTabs = (List<PreferencesSubTab>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isSystemHighContrastEnabled);
        dest.writeValue(appearanceModeOptions);
        dest.writeValue(meetingsAndCallsOptions);
        dest.writeValue(reactionSkinToneOptions);
        dest.writeValue(handGestureRecognitionOption);
        dest.writeValue(findMoreInAccessibility);
        dest.writeValue(subTabs);
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling an AppearanceTab,
     * including when it is nested in another parcel.
     */
    public static final Creator<AppearanceTab> CREATOR = new Creator<AppearanceTab>() {
        @Override
        public AppearanceTab createFromParcel(Parcel in) {
            return new AppearanceTab(in);
        }

        @Override
        public AppearanceTab[] newArray(int size) {
            return new AppearanceTab[size];
        }
    };
}
