/*
 * Records whether native contacts integration is selected as one boolean on top of the SavedValue
 * state. Parcelling writes and reads SavedValue first, then the flag, and that order must match on
 * both sides. Equality and hashing combine the superclass result with the flag, and toString shows
 * only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedEnableNativeContactsIntegration extends SavedValue implements Parcelable {

    public boolean selected = false;

    public SavedEnableNativeContactsIntegration(Parcel in) {
        super(in);
        // Unboxes the Boolean from readValue; a null entry would throw NullPointerException.
        selected = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedEnableNativeContactsIntegration() {
        this(true);
    }

    public SavedEnableNativeContactsIntegration(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            selected = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedEnableNativeContactsIntegration savedContactsIntegration = (SavedEnableNativeContactsIntegration) obj;
        return super.equals(savedContactsIntegration)
                && Objects.equals(selected, savedContactsIntegration.selected);
    }

    @Override
    public int hashCode() {
        // Objects.hash(selected) is 1262 when true and 1268 when false, added to 31 times the
        // superclass hash.
        return 31 * super.hashCode() + Objects.hash(selected);
    }

    @Override
    public String toString() {
        return String.format("SavedEnableNativeContactsIntegration{selected=%s}",
                LogHelper.debugStringValue("selected", selected));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<SavedEnableNativeContactsIntegration> CREATOR = new Creator<SavedEnableNativeContactsIntegration>() {
        @Override
        public SavedEnableNativeContactsIntegration createFromParcel(Parcel parcel) {
            return new SavedEnableNativeContactsIntegration(parcel);}

        @Override
        public SavedEnableNativeContactsIntegration[] newArray(int size) {
            return new SavedEnableNativeContactsIntegration[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }
}
