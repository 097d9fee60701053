/*
 * Keeps one saved on/off choice, selected, alongside the SavedValue base state and carries both
 * across an Android Parcel. writeToParcel writes the base state and then selected. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must change together. equals and hashCode both fold in the base class's results, so two
 * instances match only when the base part and selected both match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShareYourStatus extends SavedValue implements Parcelable {
    public boolean selected = false;

    public SavedShareYourStatus(Parcel in) {
        super(in);
        // readValue returns an Object and the cast unboxes it as a Boolean, so this slot in the
        // parcel must hold a non-null boolean or the unboxing throws.
        selected = (boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Whichever flag is passed, selected keeps its initializer value of false.
     */
    public SavedShareYourStatus(boolean useDefaults) {
    }

    public SavedShareYourStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedShareYourStatus that = (SavedShareYourStatus) other;
        return Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedShareYourStatus{"
                        + "selected=%s}",
                LogHelper.debugStringValue("selected", selected)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedShareYourStatus> CREATOR = new Creator<SavedShareYourStatus>() {
        @Override
        public SavedShareYourStatus createFromParcel(Parcel in) {
            return new SavedShareYourStatus(in);
        }

        @Override
        public SavedShareYourStatus[] newArray(int size) {
            return new SavedShareYourStatus[size];
        }
    };
}
