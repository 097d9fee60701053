/*
 * Stores a single isChecked flag for maximizing the meeting window as a SavedValue that can cross
 * an Android Parcel. writeToParcel emits the base state then the flag, and the Parcel constructor
 * consumes them in that order, so both must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMaximizeMeetingWindow extends SavedValue implements Parcelable {
    public boolean isChecked;

    public SavedMaximizeMeetingWindow() {
        this(true);
    }

    /**
     * The flag ends up false in both branches because a boolean field defaults to false.
     */
    public SavedMaximizeMeetingWindow(boolean initDefaults) {
        if (initDefaults) {
            isChecked = false;
        }
    }

    public SavedMaximizeMeetingWindow(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // The readValue result is unboxed to boolean, so a null in the parcel at this point
        // throws.
        isChecked = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedMaximizeMeetingWindow> CREATOR =
        new Creator<SavedMaximizeMeetingWindow>() {
            @Override
            public SavedMaximizeMeetingWindow createFromParcel(Parcel in) {
                return new SavedMaximizeMeetingWindow(in);
            }

            @Override
            public SavedMaximizeMeetingWindow[] newArray(int size) {
                return new SavedMaximizeMeetingWindow[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Inherited state is compared first, then the flag; objects of any other class, subclasses
        // included, are never equal.
        if (!super.equals(o)) return false;
        SavedMaximizeMeetingWindow that = (SavedMaximizeMeetingWindow) o;
        return Objects.equals(isChecked, that.isChecked);
    }

    @Override
    public int hashCode() {
        // True contributes Objects.hash(true) = 1262 and false contributes 1268, on top of 31
        // times the base hash.
        return super.hashCode() * 31 + Objects.hash(isChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedMaximizeMeetingWindow{isChecked=%s}", LogHelper.debugStringValue("isChecked", isChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(isChecked);
    }
}
