/*
 * Keeps a saved checkbox state and an int level on top of SavedValue's isModified flag, and moves
 * them through an Android Parcel. The parcel layout is isModified, then isChecked, then value. The
 * Parcel constructor reads them back in exactly that order. equals and hashCode cover all three
 * fields, the parent's first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedTouchUp extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        // Only isChecked is printed; value is left out of the string.
        return String.format("SavedTouchUp{" +
                        "isChecked=%s" +
                        "}",
                LogHelper.debugStringValue("isChecked", isChecked));
    }

    public boolean isChecked = false;

    /**
     * Starts at 50, and no constructor other than the Parcel one changes it.
     */
    public int value = 50;

    public SavedTouchUp() {this(true);}
    public SavedTouchUp(boolean assignAll) {
    }

    public SavedTouchUp(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        isChecked = (boolean) in.readValue(classLoader);
        value = (int) in.readValue(classLoader);
    }

    public static final Creator<SavedTouchUp> CREATOR = new Creator<SavedTouchUp>() {
        public SavedTouchUp createFromParcel(Parcel in) {
            return new SavedTouchUp(in);
        }

        public SavedTouchUp[] newArray(int size) {
            return new SavedTouchUp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(isChecked);
        dest.writeValue(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedTouchUp savedTouchUp = (SavedTouchUp) obj;
        return Objects.equals(isChecked, savedTouchUp.isChecked)
        && Objects.equals(value, savedTouchUp.value);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(
            isChecked
        );
        // value is mixed in after isChecked, so swapping these two steps changes the resulting
        // hash.
        result = 31 * result + Objects.hash(value);
        return result;
    }
}
