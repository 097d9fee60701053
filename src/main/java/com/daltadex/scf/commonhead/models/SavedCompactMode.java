/*
 * Holds one boolean compact-mode flag on top of the SavedValue state and carries both across
 * Android Parcels. SavedValue reads and writes its part first and the flag follows, so the Parcel
 * constructor and writeToParcel must stay in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedCompactMode extends SavedValue implements Parcelable {

    public boolean compactModeChecked = false;

    public SavedCompactMode(Parcel in) {
        super(in);
        // readValue returns a boxed Boolean that the cast unboxes; a null entry in the parcel
        // would throw NullPointerException here.
        compactModeChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedCompactMode() {
        this(true);
    }

    public SavedCompactMode(boolean initialize) {
        if(initialize) {
            // set default value for all fields
            compactModeChecked = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedCompactMode savedCompactMode = (SavedCompactMode) obj;
        // The getClass check above means a subclass instance is never equal to this one, even with
        // the same flag.
        return super.equals(savedCompactMode)
                && Objects.equals(compactModeChecked, savedCompactMode.compactModeChecked);
    }

    @Override
    public int hashCode() {
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268,
        // added to 31 times the superclass hash.
        return 31 * super.hashCode() + Objects.hash(compactModeChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedCompactMode{compactModeChecked=%s}",
                LogHelper.debugStringValue("compactModeChecked", compactModeChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedCompactMode> CREATOR = new Creator<SavedCompactMode>() {
        @Override
        public SavedCompactMode createFromParcel(Parcel parcel) {
            return new SavedCompactMode(parcel);
        }

        @Override
        public SavedCompactMode[] newArray(int size) {
            return new SavedCompactMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel to match the read order in the Parcel constructor.
        dest.writeValue(compactModeChecked);
    }
}
