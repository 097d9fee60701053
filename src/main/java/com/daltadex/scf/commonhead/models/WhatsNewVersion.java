/*
 * Holds a month and a year as plain ints and carries them through Android parcels. Neither value
 * is range-checked, so month is whatever the caller or the parcel supplies.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewVersion
        implements
        Parcelable {
    public int month = 0;
    public int year = 0;

    public WhatsNewVersion() {
        this(true);
    }

    /**
     * writeValue boxes each int as an Integer, and the (int) cast unboxes it. Month must be read
     * before year to match writeToParcel.
     */
    public WhatsNewVersion(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        month = (int) parcel.readValue(classLoader);
        year = (int) parcel.readValue(classLoader);
    }

    /**
     * Does nothing in either case, so both non-Parcel constructors give month 0 and year 0.
     */
    public WhatsNewVersion(boolean values) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhatsNewVersion that = (WhatsNewVersion) o;
        return Objects.equals(month, that.month) &&
                Objects.equals(year, that.year);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        // Worked example for month 0 and year 0: Objects.hash(0) is 31, so the value goes 31*7+31
        // = 248, then 31*248+31 = 7719.
        result = prime * result + Objects.hash(month); // month
        result = prime * result + Objects.hash(year); // year
        return result;
    }

    @Override
    public String toString() {
        // Only month is printed; year never appears.
        return String.format(
                "WhatsNewVersion{" +
                        "month=%s" +
                        "}",
                LogHelper.debugStringValue("month", month)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(month);
        parcel.writeValue(year);
    }

    public static final Creator<WhatsNewVersion> CREATOR = new Creator<WhatsNewVersion>() {
        @Override
        public WhatsNewVersion createFromParcel(Parcel parcel) {
            return new WhatsNewVersion(parcel);
        }

        @Override
        public WhatsNewVersion[] newArray(int size) {
            return new WhatsNewVersion[size];
        }
    };
}
