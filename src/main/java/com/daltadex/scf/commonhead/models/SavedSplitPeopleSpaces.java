/*
 * Stores the saved splitPeopleSpacesChecked flag together with the SavedValue base state and makes
 * it Parcelable. The base state is written before the flag and read back before it in the Parcel
 * constructor, which CREATOR invokes. equals requires the same concrete class, matching base state
 * and the same flag. hashCode mixes the base hash with the flag's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSplitPeopleSpaces extends SavedValue implements Parcelable {
    public boolean splitPeopleSpacesChecked = false;

    public SavedSplitPeopleSpaces(Parcel in) {
        super(in);
        // Unboxing requires a non-null boolean at this point in the parcel, right after the base
        // state.
        splitPeopleSpacesChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The flag has no effect, so splitPeopleSpacesChecked remains false.
     */
    public SavedSplitPeopleSpaces(boolean useDefaults) {
    }

    public SavedSplitPeopleSpaces() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSplitPeopleSpaces that = (SavedSplitPeopleSpaces) other;
        // This line is reached only after the class check and the base comparison have both
        // passed.
        return Objects.equals(this.splitPeopleSpacesChecked, that.splitPeopleSpacesChecked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(splitPeopleSpacesChecked);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedSplitPeopleSpaces{"
                        + "splitPeopleSpacesChecked=%s}",
                LogHelper.debugStringValue("splitPeopleSpacesChecked", splitPeopleSpacesChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must stay after the base write to match the read order in the constructor.
        dest.writeValue(splitPeopleSpacesChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSplitPeopleSpaces> CREATOR = new Creator<SavedSplitPeopleSpaces>() {
        @Override
        public SavedSplitPeopleSpaces createFromParcel(Parcel in) {
            return new SavedSplitPeopleSpaces(in);
        }

        @Override
        public SavedSplitPeopleSpaces[] newArray(int size) {
            return new SavedSplitPeopleSpaces[size];
        }
    };
}
