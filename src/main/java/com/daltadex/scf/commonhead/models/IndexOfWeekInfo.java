/*
 * Pairs an IndexOfWeek value with a display name and carries the pair between processes as an
 * Android Parcelable, writing and reading index and then displayName. equals and hashCode use both
 * fields; toString shows only the index.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class IndexOfWeekInfo implements Parcelable {

    public IndexOfWeek index;

    public String displayName;

    /**
     * With initializeValues false, index stays null while displayName is still set to empty.
     */
    public IndexOfWeekInfo(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.displayName = "";

        if (initializeValues) {

            // The first constant, IndexOfWeek.None, serves as the default.
            this.index = IndexOfWeek.values()[0];

            this.displayName = "";

        }

    }

    public IndexOfWeekInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        IndexOfWeekInfo that = (IndexOfWeekInfo)other;

        return Objects.equals(this.index, that.index) && Objects.equals(this.displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // For a null index and an empty name: Objects.hash(null) is 31, giving 31 * 7 + 31 = 248.
        // Objects.hash("") is 31 + 0, giving 31 * 248 + 31 = 7719.
        int result = 7;

        {
            int value = 31 * result + Objects.hash(this.index);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.displayName);result = value;
        }
        return result;
    }

    @Override
    public String toString() {
        return String.format("IndexOfWeekInfo{index=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("index", this.index))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public IndexOfWeekInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();

        // The enum comes back from readValue untyped and is cast; it sits first because
        // writeToParcel wrote it first.
        this.index = (IndexOfWeek)in.readValue(classLoader);

        this.displayName = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.index);

        dest.writeValue(this.displayName);
    }

    /**
     * Android looks up CREATOR by name to unparcel this type, and newArray returns null-filled
     * arrays.
     */
    public static final Creator<IndexOfWeekInfo> CREATOR = new Creator<IndexOfWeekInfo>() {
        @Override
        public IndexOfWeekInfo createFromParcel(Parcel source) {
            return new IndexOfWeekInfo(source);
        }

        @Override
        public IndexOfWeekInfo[] newArray(int size) {
            return new IndexOfWeekInfo[size];
        }
    };
}
