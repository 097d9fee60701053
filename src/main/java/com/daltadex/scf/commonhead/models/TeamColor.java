/*
 * Pairs a color's hex string with accessibility text as a Parcelable value. Both strings are
 * written and read in the same order, and equals and hashCode use both, so two colors match only
 * when both the text and the hex string match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * TeamColor header class.
 */
public class TeamColor implements Parcelable {
    /**
     * The accessibility text.
     */
    public String accessibilityText = "";
    /**
     * The hex string.
     */
    public String hexString = "";

    /**
     * Reads in writeToParcel's order, accessibilityText first and then hexString; reversing either
     * side would swap the two values.
     */
    public TeamColor(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        accessibilityText = (String) in.readValue(loader);
        hexString = (String) in.readValue(loader);
    }

    /**
     * Constructor to initialize TeamColor.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public TeamColor(boolean shouldIntializePropertiesWithDefaults)
    {
        // Both strings already start empty from their initializers, so either argument leaves the
        // same state.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.accessibilityText = "";
            this.hexString = "";
        }
    }
    
    /**
     * Constructor to initialize TeamColor.
     */
    public TeamColor() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        TeamColor _other = (TeamColor) obj;

        return (Objects.equals(this.accessibilityText, _other.accessibilityText)
        && Objects.equals(this.hexString, _other.hexString));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        // With both strings empty, each Objects.hash term is 31, giving 31*7+31=248 and then
        // 31*248+31=7719.
        hashcode = 31 * hashcode + (Objects.hash(this.accessibilityText));

        hashcode = 31 * hashcode + (Objects.hash(this.hexString));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        // Only accessibilityText appears in the text; hexString is left out.
        return String.format("TeamColor{accessibilityText=%s}", LogHelper.debugStringValue("accessibilityText", this.accessibilityText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accessibilityText);
        dest.writeValue(hexString);
    }

    /**
     * Returning 0 tells Android the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TeamColor> CREATOR = new Creator<TeamColor>() {
        @NonNull
        @Override
        public TeamColor createFromParcel(@NonNull Parcel in) {
            return new TeamColor(in);
        }

        @NonNull
        @Override
        public TeamColor[] newArray(int size) {
            return new TeamColor[size];
        }
    };
}
