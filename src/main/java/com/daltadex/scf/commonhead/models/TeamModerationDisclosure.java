/*
 * Holds a title and message pair and carries it through Parcels, equality checks and hashing. Both
 * strings default to empty. The Parcel constructor reads title then message, matching the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * TeamModerationDisclosure Class.
 */
public class TeamModerationDisclosure implements Parcelable {

    /**
     * The title.
     */
    public String title = "";

    /**
     * The message.
     */
    public String message = "";

    /**
     * Initializes a new instance of the <see cref="TeamModerationDisclosure"/> class.
     */
    public TeamModerationDisclosure(boolean initialize) {
        // This repeats the field initializers, so both fields start as empty strings whether
        // initialize is true or false.
        if (initialize) {
            title = "";
            message = "";
        }
    }

    /**
     * Initializes a new instance of the <see cref="TeamModerationDisclosure"/> class.
     */
    public TeamModerationDisclosure() {
        this(true);
    }

    /**
     * Reading message before title would swap the two strings without any error, since both are
     * Strings.
     */
    public TeamModerationDisclosure(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String)parcel.readValue(classLoader);
        message = (String)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamModerationDisclosure that = (TeamModerationDisclosure)obj;
        return Objects.equals(title, that.title) &&
            Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Worked example with both strings empty: the hash of the empty string is 0, so
        // Objects.hash gives 31. The first step is 31*7+31 = 248, and the second is 31*248+31 =
        // 7719.
        int result = 7;
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(message);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "TeamModerationDisclosure{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(title);
        parcel.writeValue(message);
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR to rebuild instances from a Parcel
     * and to allocate typed arrays of them.
     */
    public static final Creator<TeamModerationDisclosure> CREATOR = new Creator<TeamModerationDisclosure>() {
        @Override
        public TeamModerationDisclosure createFromParcel(Parcel in) {
            return new TeamModerationDisclosure(in);
        }

        @Override
        public TeamModerationDisclosure[] newArray(int size) {
            return new TeamModerationDisclosure[size];
        }
    };
}
