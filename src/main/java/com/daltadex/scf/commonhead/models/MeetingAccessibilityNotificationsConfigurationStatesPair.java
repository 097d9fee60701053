/*
 * Pairs one screen reader notification type with a boolean flag and carries the pair across
 * Android process boundaries as a Parcelable. writeToParcel writes first and then second, and the
 * parcel constructor, reached through CREATOR, reads them back in that same order. equals and
 * hashCode cover both fields, while toString prints only first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAccessibilityNotificationsConfigurationStatesPair implements Parcelable {
    @Nullable
    public MeetingScreenReaderNotificationsTypes first;
    public boolean second = false;

    /**
     * With true, first becomes the enum's first declared constant, so the enum must declare at
     * least one constant; with false, first stays null. second is false in both cases because of
     * its initializer.
     */
    public MeetingAccessibilityNotificationsConfigurationStatesPair(boolean blankInitialization) {
        if (blankInitialization) {
            this.first = MeetingScreenReaderNotificationsTypes.values()[0];
        }
    }

    public MeetingAccessibilityNotificationsConfigurationStatesPair() {
        this(true);
    }

    public MeetingAccessibilityNotificationsConfigurationStatesPair(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // The reads must mirror the write order in writeToParcel; if they were swapped, the enum
        // slot would reach the boolean cast and throw ClassCastException.
        this.first = (MeetingScreenReaderNotificationsTypes) in.readValue(cl);
        this.second = (boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingAccessibilityNotificationsConfigurationStatesPair tempObj = (MeetingAccessibilityNotificationsConfigurationStatesPair) obj;
        return Objects.equals(this.first, tempObj.first) &&
                Objects.equals(this.second, tempObj.second);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. With first
        // null and second false: 31*7+31 = 248, then 31*248+(31+1237) = 8956.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.first);
        hash = 31 * hash + Objects.hash(this.second);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAccessibilityNotificationsConfigurationStatesPair{" +
                        "first=%s" +
                        "}",
                LogHelper.debugStringValue("first", this.first));
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingAccessibilityNotificationsConfigurationStatesPair> CREATOR = new Creator<MeetingAccessibilityNotificationsConfigurationStatesPair>() {
        @Override
        public MeetingAccessibilityNotificationsConfigurationStatesPair createFromParcel(@NonNull Parcel in) {
            return new MeetingAccessibilityNotificationsConfigurationStatesPair(in);
        }

        @Override
        public MeetingAccessibilityNotificationsConfigurationStatesPair[] newArray(int size) {
            return new MeetingAccessibilityNotificationsConfigurationStatesPair[size];
        }
    };
}
