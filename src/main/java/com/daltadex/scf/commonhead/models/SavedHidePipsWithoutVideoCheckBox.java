/*
 * Holds one boolean checkbox state on top of the SavedValue state and carries both through Android
 * Parcels. Writing lets SavedValue go first and then appends the flag, and the Parcel constructor
 * reads in that same order through super(in). Equality and hashing merge the superclass result
 * with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedHidePipsWithoutVideoCheckBox extends SavedValue implements Parcelable {

    public boolean checked = false;

    public SavedHidePipsWithoutVideoCheckBox(Parcel in) {
        super(in);
        // Unboxing cast on the Boolean from readValue; a null entry would throw
        // NullPointerException.
        checked = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedHidePipsWithoutVideoCheckBox() {
        this(true);
    }

    public SavedHidePipsWithoutVideoCheckBox(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            checked = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedHidePipsWithoutVideoCheckBox savedHidePipsWithoutVideoCheckBox = (SavedHidePipsWithoutVideoCheckBox) obj;
        // The exact-class check above keeps subclass instances from ever comparing equal here.
        return super.equals(savedHidePipsWithoutVideoCheckBox)
                && Objects.equals(checked, savedHidePipsWithoutVideoCheckBox.checked);
    }

    @Override
    public int hashCode() {
        // The added term is 31 + 1231 = 1262 when checked and 31 + 1237 = 1268 when not.
        return 31 * super.hashCode() + Objects.hash(checked);
    }

    @Override
    public String toString() {
        return String.format("SavedHidePipsWithoutVideoCheckBox{checked=%s}",
                LogHelper.debugStringValue("checked", checked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedHidePipsWithoutVideoCheckBox> CREATOR = new Creator<SavedHidePipsWithoutVideoCheckBox>() {
        @Override
        public SavedHidePipsWithoutVideoCheckBox createFromParcel(Parcel parcel) {
            return new SavedHidePipsWithoutVideoCheckBox(parcel);
        }

        @Override
        public SavedHidePipsWithoutVideoCheckBox[] newArray(int size) {
            return new SavedHidePipsWithoutVideoCheckBox[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(checked);
    }
}
