/*
 * Groups three settings objects into one parcelable tab model: font scaling, notification
 * configuration and flashing-content dimming. The no-argument constructor builds each part with
 * that part's own default constructor. The Parcel constructor restores the parts in the order
 * writeToParcel wrote them, and equals and hashCode delegate to the parts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class AccessibilityTab implements Parcelable {

    @NonNull
    public FontScalingInfo fontScaling;

    @NonNull
    public AccessibilityNotificationsConfiguration notificationsCfg;

    @NonNull
    public AutoDimFlashingContentInfo autoDimFlashingContent;

    public AccessibilityTab() { this(true); }

    // With false, all three parts stay null until they are assigned.
    public AccessibilityTab(boolean initDefault)
    {
        if (initDefault)
        {
            this.fontScaling = new FontScalingInfo();
            this.notificationsCfg = new AccessibilityNotificationsConfiguration();
            this.autoDimFlashingContent = new AutoDimFlashingContentInfo();
        }
    }

    // writeValue stores each part together with its class name, so readValue uses this class's
    // loader to find the matching CREATOR. The three reads must follow the write order, or the
    // casts receive the wrong objects.
    public AccessibilityTab(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.fontScaling = (FontScalingInfo)in.readValue(classLoader);
        this.notificationsCfg = (AccessibilityNotificationsConfiguration)in.readValue(classLoader);
        this.autoDimFlashingContent = (AutoDimFlashingContentInfo)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessibilityTab that = (AccessibilityTab) o;
        return Objects.equals(this.fontScaling, that.fontScaling)
                && Objects.equals(this.notificationsCfg, that.notificationsCfg)
                && Objects.equals(this.autoDimFlashingContent, that.autoDimFlashingContent);
    }

    // The hash depends on each part's own hashCode. The fields are public and mutable, so changing
    // a part after the tab is placed in a hash-based collection also changes the tab's hash.
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.fontScaling);
        result = 31 * result + Objects.hash(this.notificationsCfg);
        result = 31 * result + Objects.hash(this.autoDimFlashingContent);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessibilityTab{fontScaling=%s}", LogHelper.debugStringValue("fontScaling", this.fontScaling));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.fontScaling);
        dest.writeValue(this.notificationsCfg);
        dest.writeValue(this.autoDimFlashingContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibilityTab> CREATOR = new Creator<AccessibilityTab>() {
        @NonNull
        @Override
        public AccessibilityTab createFromParcel(@NonNull Parcel in) {
            return new AccessibilityTab(in);
        }

        @NonNull
        @Override
        public AccessibilityTab[] newArray(int size) {
            return new AccessibilityTab[size];
        }
    };
};
