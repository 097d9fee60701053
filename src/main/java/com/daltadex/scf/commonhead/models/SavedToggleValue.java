/*
 * Wraps one saved on/off value together with the inherited isModified flag so it can travel
 * through an Android Parcel and be compared by value. Both writing and reading put isModified
 * first and newValue second. equals and hashCode go through SavedValue before looking at newValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedToggleValue extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedToggleValue{" +
                        "newValue=%s" +
                        "}",
                LogHelper.debugStringValue("newValue", newValue));
    }

    /**
     * Defaults to false whatever assignAll is, because the boolean constructor assigns nothing.
     */
    public boolean newValue = false;

    public SavedToggleValue() {this(true);}
    public SavedToggleValue(boolean assignAll) {
    }

    public SavedToggleValue(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        newValue = (boolean) in.readValue(classLoader);
    }

    public static final Creator<SavedToggleValue> CREATOR = new Creator<SavedToggleValue>() {
        public SavedToggleValue createFromParcel(Parcel in) {
            return new SavedToggleValue(in);
        }

        public SavedToggleValue[] newArray(int size) {
            return new SavedToggleValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(newValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedToggleValue savedToggleValue = (SavedToggleValue) obj;
        return Objects.equals(newValue, savedToggleValue.newValue);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked example: Objects.hash(false) is 31 + 1237 = 1268, and that is added to 31 times
        // the parent's result.
        result = 31 * result + Objects.hash(
                newValue
        );
        return result;
    }
}
