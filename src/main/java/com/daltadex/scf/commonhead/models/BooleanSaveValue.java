/*
 * Pairs one BooleanSaveType with its boolean value so that a single setting can be parcelled and
 * compared. The fields are written and read as saveType, then value. equals and hashCode use both
 * fields, and toString shows only saveType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BooleanSaveValue implements Parcelable {
    public BooleanSaveType saveType;
    public boolean value;

    public static final Creator<BooleanSaveValue> CREATOR = new Creator<BooleanSaveValue>() {
        @Override public BooleanSaveValue createFromParcel(Parcel in) {
            return new BooleanSaveValue(in);
        }

        @Override public BooleanSaveValue[] newArray(int size) {
            return new BooleanSaveValue[size];
        }
    };

    public BooleanSaveValue(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The enum comes back by name through readValue's serialization path, so it resolves to
        // the same constant on the reading side.
        saveType = (BooleanSaveType)in.readValue(cl);
        value = (boolean)in.readValue(cl);
    }

    public BooleanSaveValue() {
        this(true);
    }

    /**
     * Defaults to the first constant, ShareYourStatus, with value false; with initialize false,
     * saveType stays null.
     */
    public BooleanSaveValue(boolean initialize) {
        value = false;
        if (initialize) {
            saveType = BooleanSaveType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BooleanSaveValue that = (BooleanSaveValue) o;
        return Objects.equals(saveType, that.saveType) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Enum hash codes come from object identity, so this result is stable within one process
        // but may differ between runs.
        result = 31 * result + Objects.hash(saveType);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BooleanSaveValue{saveType=%s}", LogHelper.debugStringValue("saveType", saveType));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(saveType);
        dest.writeValue(value);
    }
}
