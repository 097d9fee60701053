/*
 * Keeps the saved state of an accessibility tab as three nested objects that travel together
 * through Android Parcels: font scale, meeting notifications configuration and flashing-content
 * dimming. The default constructor creates each part with its no-argument constructor. The Parcel
 * constructor and writeToParcel move the parts in one fixed order. equals and hashCode combine all
 * three, and toString reports only the font scale.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class AccessibilityTabSaveState implements Parcelable {
    @NonNull
    public SavedFontScale savedMessagingAreaFontScale;

    @NonNull
    public SavedMeetingAccessibilityNotificationsConfiguration savedMeetingsNotificationsCfg;

    @NonNull
    public SavedAutoDimFlashingContent savedAutoDimFlashingContent;

    public AccessibilityTabSaveState() { this(true); }

    // Only the true branch assigns fields. With false, every part is null, and writeValue and
    // readValue still carry each one as null.
    public AccessibilityTabSaveState(boolean initDefault)
    {
        if (initDefault)
        {
            this.savedMessagingAreaFontScale = new SavedFontScale();
            this.savedMeetingsNotificationsCfg = new SavedMeetingAccessibilityNotificationsConfiguration();
            this.savedAutoDimFlashingContent = new SavedAutoDimFlashingContent();
        }
    }

    // Each part is resolved by the class name that writeValue recorded and is loaded through this
    // class's loader. The order must be messaging font scale, then meetings configuration, then
    // dimming. Reading in any other order casts the wrong object and throws ClassCastException.
    public AccessibilityTabSaveState(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.savedMessagingAreaFontScale = (SavedFontScale)in.readValue(classLoader);
        this.savedMeetingsNotificationsCfg = (SavedMeetingAccessibilityNotificationsConfiguration)in.readValue(classLoader);
        this.savedAutoDimFlashingContent = (SavedAutoDimFlashingContent)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessibilityTabSaveState that = (AccessibilityTabSaveState) o;
        // Objects.equals lets a null part compare equal to a null part.
        return Objects.equals(this.savedMessagingAreaFontScale, that.savedMessagingAreaFontScale)
                && Objects.equals(this.savedMeetingsNotificationsCfg, that.savedMeetingsNotificationsCfg)
                && Objects.equals(this.savedAutoDimFlashingContent, that.savedAutoDimFlashingContent);
    }

    // Objects.hash of a null part is 31, so an instance built with false hashes to 7, 248, 7719
    // and then 239320 after the three steps.
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.savedMessagingAreaFontScale);
        result = 31 * result + Objects.hash(this.savedMeetingsNotificationsCfg);
        result = 31 * result + Objects.hash(this.savedAutoDimFlashingContent);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessibilityTabSaveState{savedMessagingAreaFontScale=%s}", LogHelper.debugStringValue("savedMessagingAreaFontScale", this.savedMessagingAreaFontScale));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.savedMessagingAreaFontScale);
        dest.writeValue(this.savedMeetingsNotificationsCfg);
        dest.writeValue(this.savedAutoDimFlashingContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibilityTabSaveState> CREATOR = new Creator<AccessibilityTabSaveState>() {
        @NonNull
        @Override
        public AccessibilityTabSaveState createFromParcel(@NonNull Parcel in) {
            return new AccessibilityTabSaveState(in);
        }

        @NonNull
        @Override
        public AccessibilityTabSaveState[] newArray(int size) {
            return new AccessibilityTabSaveState[size];
        }
    };
};
