/*
 * Describes one restricted-network option, shown as a title with a toggle Button, and makes it
 * Parcelable. The default constructor sets toggleButton to ModelConstants.EMPTY_BUTTON rather than
 * leaving it null. The Parcel constructor and writeToParcel move title, then toggleButton, and
 * equals and hashCode rely on Button's own equals and hashCode for the toggle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RestrictedNetworkOption implements Parcelable {

    public String title = "";

    public Button toggleButton;

    /**
     * With false, toggleButton stays null while title keeps its empty initializer.
     */
    public RestrictedNetworkOption(boolean isDefault) {
        if (isDefault) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RestrictedNetworkOption() {
        this(true);
    }

    /**
     * The Button comes back through readValue, which uses this class's loader to rebuild it; the
     * read order must mirror writeToParcel.
     */
    public RestrictedNetworkOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
        toggleButton = (Button) in.readValue(cl);
    }

    public static final Creator<RestrictedNetworkOption> CREATOR = new Creator<RestrictedNetworkOption>() {
        @Override
        public RestrictedNetworkOption createFromParcel(Parcel in) {
            return new RestrictedNetworkOption(in);
        }

        @Override
        public RestrictedNetworkOption[] newArray(int size) {
            return new RestrictedNetworkOption[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RestrictedNetworkOption that = (RestrictedNetworkOption) other;
        // Two default objects share the same EMPTY_BUTTON reference, which Objects.equals accepts
        // at once by identity. Otherwise the comparison falls to Button.equals.
        return Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(title);
        hashcode = 31 * hashcode + Objects.hash(toggleButton);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only title reaches the log string.
        return String.format("RestrictedNetworkOption{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // title goes first, then toggleButton, to match the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(toggleButton);
    }
}
