/*
 * Holds the right-to-left mode flag as a parcelable SavedValue. writeToParcel appends the flag as
 * a boxed Boolean after the SavedValue data, and the Parcel constructor reads it from the same
 * slot after super(parcel). Newly built instances start unchecked.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRightToLeftMode extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedRightToLeftMode> CREATOR = new Parcelable.Creator<SavedRightToLeftMode>() {
        @Override
        public SavedRightToLeftMode createFromParcel(Parcel parcel) {
            return new SavedRightToLeftMode(parcel);
        }

        @Override
        public SavedRightToLeftMode[] newArray(int i) {
            return new SavedRightToLeftMode[i];
        }
    };
    public boolean rightToLeftModeChecked;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedRightToLeftMode() {
        this(true);
    }

    /**
     * Both this constructor and the no-arg one produce rightToLeftModeChecked false.
     */
    public SavedRightToLeftMode(boolean z) {
        this.rightToLeftModeChecked = false;
    }

    public SavedRightToLeftMode(Parcel parcel) {
        super(parcel);
        this.rightToLeftModeChecked = false;
        this.rightToLeftModeChecked = ((Boolean) parcel.readValue(getClass().getClassLoader())).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.rightToLeftModeChecked));
    }

    @Override
    public String toString() {
        return String.format("SavedRightToLeftMode{rightToLeftModeChecked=%s}", LogHelper.debugStringValue("rightToLeftModeChecked", Boolean.valueOf(this.rightToLeftModeChecked)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedRightToLeftMode savedRightToLeftMode = (SavedRightToLeftMode) obj;
        // Boxing both flags makes Objects.equals a plain value comparison. super.equals decides
        // whether the SavedValue data matches.
        return super.equals(savedRightToLeftMode) && Objects.equals(Boolean.valueOf(this.rightToLeftModeChecked), Boolean.valueOf(savedRightToLeftMode.rightToLeftModeChecked));
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // With parent hash h, a checked instance yields h × 31 + 1262 and an unchecked one h × 31
        // + 1268.
        return (hashCode * 31) + Objects.hash(Boolean.valueOf(this.rightToLeftModeChecked));
    }
}
