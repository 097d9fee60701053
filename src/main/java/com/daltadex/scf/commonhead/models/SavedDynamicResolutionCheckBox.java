/*
 * Holds the dynamic-resolution checkbox state as a string, not a boolean, on top of the SavedValue
 * state, and carries both through Android Parcels. The superclass part is handled first in both
 * directions and the string after it. Equality and hashing add the string to the superclass
 * result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDynamicResolutionCheckBox extends SavedValue implements Parcelable {

    /**
     * Defaults to the empty string; any text can be stored, since nothing here limits it to a
     * fixed set of values.
     */
    public String isCheckboxChecked = "";

    public SavedDynamicResolutionCheckBox(Parcel in) {
        super(in);
        // A null written by writeValue reads back as null, so this field can be null after
        // unparceling.
        isCheckboxChecked = (String) in.readValue(getClass().getClassLoader());
    }

    public SavedDynamicResolutionCheckBox() {
        this(true);
    }

    public SavedDynamicResolutionCheckBox(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            isCheckboxChecked = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedDynamicResolutionCheckBox saveDynamicResolutionCheckBox = (SavedDynamicResolutionCheckBox) obj;
        return super.equals(saveDynamicResolutionCheckBox)
                && Objects.equals(isCheckboxChecked, saveDynamicResolutionCheckBox.isCheckboxChecked);
    }

    @Override
    public int hashCode() {
        // Both "" and null yield Objects.hash of 31, while equals still separates them.
        return 31 * super.hashCode() + Objects.hash(isCheckboxChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedDynamicResolutionCheckBox{isCheckboxChecked=%s}",
                LogHelper.debugStringValue("isCheckboxChecked", isCheckboxChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedDynamicResolutionCheckBox> CREATOR = new Creator<SavedDynamicResolutionCheckBox>() {
        @Override
        public SavedDynamicResolutionCheckBox createFromParcel(Parcel parcel) {
            return new SavedDynamicResolutionCheckBox(parcel);
        }

        @Override
        public SavedDynamicResolutionCheckBox[] newArray(int size) {
            return new SavedDynamicResolutionCheckBox[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order matters: this must follow super.writeToParcel, as the constructor reads the
        // superclass first.
        dest.writeValue(isCheckboxChecked);
    }
}
