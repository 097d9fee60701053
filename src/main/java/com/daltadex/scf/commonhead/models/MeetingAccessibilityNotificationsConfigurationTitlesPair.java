/*
 * Pairs one screen reader notification type with a text value and carries the pair across Android
 * process boundaries as a Parcelable. writeToParcel writes first and then second, and the parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals and hashCode
 * cover both fields; toString prints only first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAccessibilityNotificationsConfigurationTitlesPair implements Parcelable {
    @Nullable
    public MeetingScreenReaderNotificationsTypes first;
    @NonNull
    public String second = "";

    /**
     * With true, first becomes the enum's first declared constant, so the enum must declare at
     * least one constant; with false, first stays null and second keeps the empty string from its
     * initializer.
     */
    public MeetingAccessibilityNotificationsConfigurationTitlesPair(boolean blankInitialization) {
        if (blankInitialization) {
            this.first = MeetingScreenReaderNotificationsTypes.values()[0];
            this.second = "";
        }
    }

    public MeetingAccessibilityNotificationsConfigurationTitlesPair() {
        this(true);
    }

    public MeetingAccessibilityNotificationsConfigurationTitlesPair(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.first = (MeetingScreenReaderNotificationsTypes) in.readValue(cl);
        // The cast takes whatever the second slot holds, so the read order here must match
        // writeToParcel exactly.
        this.second = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingAccessibilityNotificationsConfigurationTitlesPair tempObj = (MeetingAccessibilityNotificationsConfigurationTitlesPair) obj;
        return Objects.equals(this.first, tempObj.first) &&
                Objects.equals(this.second, tempObj.second);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. With first
        // null and second empty: 31*7+31 = 248, then 31*248+31 = 7719, since the empty string
        // hashes to 0.
        hash = 31 * hash + Objects.hash(this.first);
        hash = 31 * hash + Objects.hash(this.second);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAccessibilityNotificationsConfigurationTitlesPair{" +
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

    public static final Creator<MeetingAccessibilityNotificationsConfigurationTitlesPair> CREATOR = new Creator<MeetingAccessibilityNotificationsConfigurationTitlesPair>() {
        @Override
        public MeetingAccessibilityNotificationsConfigurationTitlesPair createFromParcel(@NonNull Parcel in) {
            return new MeetingAccessibilityNotificationsConfigurationTitlesPair(in);
        }

        @Override
        public MeetingAccessibilityNotificationsConfigurationTitlesPair[] newArray(int size) {
            return new MeetingAccessibilityNotificationsConfigurationTitlesPair[size];
        }
    };
}
