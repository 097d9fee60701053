/*
 * Holds two strings, a title and a description, and carries them across Android Parcels. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them: title,
 * then description. equals and hashCode cover both fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Strings for a profile.
 */
@SuppressWarnings("unused")
public class ProfileStrings implements Parcelable {

    public ProfileStrings() {
        this(true);
    }

    /**
     * Passing false skips these assignments, but the field initializers have already set both
     * strings to empty. Either path therefore starts with empty text.
     */
    public ProfileStrings(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.survivabilitySignoutTitle = "";
            this.survivabilitySignoutDescription = "";
        }
    }

    /**
     * Reads the title and then the description, matching writeToParcel. A null written by
     * writeValue comes back as null, so either field may be null after unmarshalling.
     */
    public ProfileStrings(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.survivabilitySignoutTitle = (String) in.readValue(cl);
        this.survivabilitySignoutDescription = (String) in.readValue(cl);
    }

    /**
     * Title for profile survivability signout menu item.
     */
    public String survivabilitySignoutTitle = "";

    /**
     * Description for profile survivability signout menu item.
     */
    public String survivabilitySignoutDescription = "";

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Because this compares classes with getClass, an instance of a subclass is never equal to
        // a ProfileStrings.
        if (o == null || getClass() != o.getClass())
            return false;

        ProfileStrings that = (ProfileStrings) o;

        return Objects.equals(survivabilitySignoutTitle, that.survivabilitySignoutTitle)
                && Objects.equals(survivabilitySignoutDescription, that.survivabilitySignoutDescription);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash. With both strings empty, 7
        // becomes 7*31+31=248, then 248*31+31=7719. A null field also adds 31, so null and empty
        // hash alike but are not equal.
        result = 31 * result + Objects.hash(survivabilitySignoutTitle);
        result = 31 * result + Objects.hash(survivabilitySignoutDescription);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ProfileStrings{" +
                "survivabilitySignoutTitle=%s" +
                '}',

                LogHelper.debugStringValue("survivabilitySignoutTitle", survivabilitySignoutTitle)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.survivabilitySignoutTitle);
        dest.writeValue(this.survivabilitySignoutDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileStrings> CREATOR = new Creator<ProfileStrings>() {
        @Override
        public ProfileStrings createFromParcel(Parcel in) {
            return new ProfileStrings(in);
        }

        @Override
        public ProfileStrings[] newArray(int size) {
            return new ProfileStrings[size];
        }
    };
}
