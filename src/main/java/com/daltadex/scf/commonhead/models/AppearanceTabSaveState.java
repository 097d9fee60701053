/*
 * Records the values saved for the appearance tab: the appearance mode, a toggle for always using
 * the dark theme for cross-launched meetings, the reaction skin tone, and the hand gesture
 * recognition toggle. The default constructor creates a fresh instance for each field from its
 * no-argument constructor. Equality and hashing compare all four fields, and the object can be
 * passed through a Parcel. Two fields share the SavedToggleValue type, so only their position in
 * the parcel tells them apart.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppearanceTabSaveState implements Parcelable {

    // Appearance Mode >> Theme

    public SavedAppearanceMode savedAppearanceMode;

    /**
     * This field has the same type as savedHandGestureRecognition; keep the two distinct when
     * copying or parceling.
     */
    public SavedToggleValue savedAlwaysUseDarkThemeForCrossLaunchedMeetings;

    // Reaction Skin Tone

    public SavedReactionSkinTone savedReactionSkinTone;

    // Hand Gesture Recognition

    public SavedToggleValue savedHandGestureRecognition;

    // ===============================================================
    // Init

    public AppearanceTabSaveState() {
        // Delegates with initDefaults true, so none of the four fields is null.
        this(true);
    }

    public AppearanceTabSaveState(boolean initDefaults) {
        // When initDefaults is false, all four fields stay null.
        if (initDefaults) {
            savedAppearanceMode = new SavedAppearanceMode();
            savedAlwaysUseDarkThemeForCrossLaunchedMeetings = new SavedToggleValue();
            savedReactionSkinTone = new SavedReactionSkinTone();
            savedHandGestureRecognition = new SavedToggleValue();
        }
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppearanceTabSaveState that = (AppearanceTabSaveState) o;
        return Objects.equals(savedAppearanceMode, that.savedAppearanceMode) &&
                Objects.equals(savedAlwaysUseDarkThemeForCrossLaunchedMeetings, that.savedAlwaysUseDarkThemeForCrossLaunchedMeetings) &&
                Objects.equals(savedReactionSkinTone, that.savedReactionSkinTone) &&
                Objects.equals(savedHandGestureRecognition, that.savedHandGestureRecognition);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in the four fields in order with factor 31, so swapping the two
        // toggle values generally changes the hash.
        int result = 7;
        result = 31 * result + Objects.hash(savedAppearanceMode);
        result = 31 * result + Objects.hash(savedAlwaysUseDarkThemeForCrossLaunchedMeetings);
        result = 31 * result + Objects.hash(savedReactionSkinTone);
        result = 31 * result + Objects.hash(savedHandGestureRecognition);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        // Only savedAppearanceMode is formatted.
        return String.format(
                "AppearanceTabSaveState{savedAppearanceMode=%s}",
                LogHelper.debugStringValue("savedAppearanceMode", savedAppearanceMode));
    }

    // ===============================================================
    // Implement Parcelable

    public AppearanceTabSaveState(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads mirror writeToParcel's order. Both toggles are SavedToggleValue, so swapping their
        // read lines would not fail but would silently exchange the values.
        savedAppearanceMode = (SavedAppearanceMode) in.readValue(classLoader);
        savedAlwaysUseDarkThemeForCrossLaunchedMeetings = (SavedToggleValue) in.readValue(classLoader);
        savedReactionSkinTone = (SavedReactionSkinTone) in.readValue(classLoader);
        savedHandGestureRecognition = (SavedToggleValue) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested value is written with writeValue, so the reader can rebuild it using the
        // class loader above.
        dest.writeValue(savedAppearanceMode);
        dest.writeValue(savedAlwaysUseDarkThemeForCrossLaunchedMeetings);
        dest.writeValue(savedReactionSkinTone);
        dest.writeValue(savedHandGestureRecognition);
    }

    public static final Creator<AppearanceTabSaveState> CREATOR = new Creator<AppearanceTabSaveState>() {
        @Override
        public AppearanceTabSaveState createFromParcel(Parcel in) {
            return new AppearanceTabSaveState(in);
        }

        @Override
        public AppearanceTabSaveState[] newArray(int size) {
            return new AppearanceTabSaveState[size];
        }
    };
}
