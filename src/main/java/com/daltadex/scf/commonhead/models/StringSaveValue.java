/*
 * Pairs a StringSaveType tag with a string value and copies both through Android Parcels, writing
 * saveType then value and reading them back in the same order. The no-arg constructor fills
 * saveType with the first enum constant and value with an empty string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * the string value for the type.
 */
public class StringSaveValue implements Parcelable {
    public StringSaveType saveType;

    public String value = "";

    public StringSaveValue(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast assumes the parcel holds a StringSaveType at this position, as writeToParcel
        // puts it there.
        saveType = (StringSaveType) in.readValue(classLoader);
        value = (String) in.readValue(classLoader);
    }

    public StringSaveValue(boolean isAlloc) {
        if (isAlloc) {
            // StringSaveType declares only None, so this picks None.
            saveType = StringSaveType.values()[0];
            value = "";
        }
    }

    public StringSaveValue() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StringSaveValue that = (StringSaveValue)obj;
        return Objects.equals(this.saveType, that.saveType)
                && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is Object's identity hash, so this result can differ between processes
        // even for equal values; compare with equals, not with stored hashes.
        return (217 + Objects.hash(saveType)) * 31
                + Objects.hash(value);
    }

    @Override
    public String toString() {
        return String.format("StringSaveValue{saveType=%s}", LogHelper.debugStringValue("saveType", saveType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(saveType);
        dest.writeValue(value);
    }

    public static final Creator<StringSaveValue> CREATOR = new Creator<StringSaveValue>() {
        @Override
        public StringSaveValue createFromParcel(Parcel in) {
            return new StringSaveValue(in);
        }

        @Override
        public StringSaveValue[] newArray(int size) {
            return new StringSaveValue[size];
        }
    };
}
