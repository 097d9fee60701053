/*
 * Wraps one int, newValue, as a SavedValue that can cross an Android Parcel. writeToParcel writes
 * the base state and then the boxed int, and the Parcel constructor reads them back in the same
 * order, so the two must stay in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedIntValue extends SavedValue implements Parcelable {

    public int newValue;

    public SavedIntValue() {
        this(true);
    }

    public SavedIntValue(boolean initDefaults) {
        if (initDefaults) {
            newValue = 0;
        }
    }

    public SavedIntValue(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns a boxed Integer, and the cast unboxes it, so a null in this slot
        // throws a NullPointerException.
        newValue = (int) in.readValue(loader);
    }

    public static final Creator<SavedIntValue> CREATOR =
        new Creator<SavedIntValue>() {
            @Override
            public SavedIntValue createFromParcel(Parcel in) {
                return new SavedIntValue(in);
            }

            @Override
            public SavedIntValue[] newArray(int size) {
                return new SavedIntValue[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedIntValue that = (SavedIntValue) o;
        // Objects.equals boxes both ints, which gives the same answer as comparing them with ==.
        return Objects.equals(newValue, that.newValue);
    }

    @Override
    public int hashCode() {
        // For newValue 5, Objects.hash(5) is 31 + 5 = 36, which is added to the base hash times
        // 31.
        return super.hashCode() * 31 + Objects.hash(newValue);
    }

    @Override
    public String toString() {
        return String.format("SavedIntValue{newValue=%s}", LogHelper.debugStringValue("newValue", newValue));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(newValue);
    }
}
