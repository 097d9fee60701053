/*
 * Describes a span within a title by its start position, length and a validity flag, and carries
 * it through a Parcel in that order. equals and hashCode cover all three values, while toString
 * logs only the start position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TitleColourRange implements Parcelable {
    /**
     * Defaults are start 1, length 0 and not valid. No constructor other than the Parcel one
     * changes them.
     */
    public int startPos = 1;
    public int length = 0;
    public boolean isValid = false;

    public TitleColourRange(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The casts unbox Integer and Boolean, so each slot must hold a non-null value of that
        // type, as writeToParcel writes.
        startPos = (int) in.readValue(loader);
        length = (int) in.readValue(loader);
        isValid = (boolean) in.readValue(loader);
    }

    public static final Creator<TitleColourRange> CREATOR =
            new Creator<TitleColourRange>() {
        @Override
        public TitleColourRange createFromParcel(Parcel in) {
            return new TitleColourRange(in);
        }

        @Override
        public TitleColourRange[] newArray(int size) {
            return new TitleColourRange[size];
        }
    };

    public TitleColourRange() {
        this(true);
    }

    /**
     * The flag is ignored, so both this and the no-arg constructor keep the field initializer
     * values.
     */
    public TitleColourRange(boolean useNativeDefaults) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        TitleColourRange otherInstance = (TitleColourRange) other;
        return
                Objects.equals(startPos, otherInstance.startPos)
                && Objects.equals(length, otherInstance.length)
                && Objects.equals(isValid, otherInstance.isValid);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For defaults, Objects.hash(1) is 32, giving 31*7+32 = 249. Length 0 then gives 31*249+31
        // = 7750, and false gives 31*7750+1268 = 241518.
        result = 31 * result + Objects.hash(startPos);
        result = 31 * result + Objects.hash(length);
        result = 31 * result + Objects.hash(isValid);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "TitleColourRange{" +
                    "startPos=%s" +
                "}",
                LogHelper.debugStringValue("startPos", startPos));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startPos);
        dest.writeValue(length);
        dest.writeValue(isValid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
