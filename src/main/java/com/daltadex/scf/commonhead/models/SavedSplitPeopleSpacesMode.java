/*
 * Carries a saved splitPeopleSpacesChecked flag with the SavedValue base state and can be rebuilt
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor both handle the base
 * state before the flag. equals and hashCode include the base class's result, so instances are
 * equal only if both parts agree. The class is distinct from other types with the same field,
 * since equals checks the exact class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSplitPeopleSpacesMode extends SavedValue implements Parcelable {
    public boolean splitPeopleSpacesChecked = false;

    public SavedSplitPeopleSpacesMode(Parcel in) {
        super(in);
        // The boxed value from readValue is unboxed here, so a null at this position would throw.
        splitPeopleSpacesChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Either flag value leaves splitPeopleSpacesChecked at its initializer of false.
     */
    public SavedSplitPeopleSpacesMode(boolean useDefaults) {
    }

    public SavedSplitPeopleSpacesMode() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSplitPeopleSpacesMode that = (SavedSplitPeopleSpacesMode) other;
        return Objects.equals(this.splitPeopleSpacesChecked, that.splitPeopleSpacesChecked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For false the flag adds 31 + 1237 = 1268 to 31 times the base hash, and for true it adds
        // 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(splitPeopleSpacesChecked);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedSplitPeopleSpacesMode{"
                        + "splitPeopleSpacesChecked=%s}",
                LogHelper.debugStringValue("splitPeopleSpacesChecked", splitPeopleSpacesChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(splitPeopleSpacesChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSplitPeopleSpacesMode> CREATOR = new Creator<SavedSplitPeopleSpacesMode>() {
        @Override
        public SavedSplitPeopleSpacesMode createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the parcel must be positioned at the start
            // of the base state.
            return new SavedSplitPeopleSpacesMode(in);
        }

        @Override
        public SavedSplitPeopleSpacesMode[] newArray(int size) {
            return new SavedSplitPeopleSpacesMode[size];
        }
    };
}
