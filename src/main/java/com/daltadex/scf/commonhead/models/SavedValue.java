/*
 * Base for the saved-setting models. It holds the isModified flag and defines how that flag is
 * parcelled, compared and hashed. Each subclass shown calls super first in both its Parcel
 * constructor and writeToParcel, so isModified is the first value in their parcels.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedValue{" +
                        "isModified=%s" +
                        "}",
                LogHelper.debugStringValue("isModified", isModified));
    }

    public boolean isModified = false;

    public SavedValue() {this(true);}
    public SavedValue(boolean assignAll) {
    }

    public SavedValue(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isModified = (boolean) in.readValue(classLoader);
    }

    public static final Creator<SavedValue> CREATOR = new Creator<SavedValue>() {
        public SavedValue createFromParcel(Parcel in) {
            return new SavedValue(in);
        }

        public SavedValue[] newArray(int size) {
            return new SavedValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isModified);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass() means a subclass instance never equals a plain SavedValue, even
        // when the flags match.
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedValue savedValue = (SavedValue) obj;
        return Objects.equals(isModified, savedValue.isModified);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For isModified false, Objects.hash(false) = 31 + 1237 = 1268, so the result is 31 * 7 +
        // 1268 = 1485. For true it is 31 * 7 + 1262 = 1479.
        result = 31 * result + Objects.hash(
                isModified
        );
        return result;
    }
}
