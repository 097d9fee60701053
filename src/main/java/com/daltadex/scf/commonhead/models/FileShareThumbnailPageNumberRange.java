/*
 * Holds a start and an end page number for thumbnails and carries them through Android Parcels.
 * writeToParcel writes startPageNumber then endPageNumber, and the Parcel constructor reads them
 * back in that order, so the two must change together. equals and hashCode use both numbers, while
 * toString prints only the start.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileShareThumbnailPageNumberRange implements Parcelable {
    public int startPageNumber;
    public int endPageNumber;

    public FileShareThumbnailPageNumberRange() {
        this(true);
    }

    /**
     * setDefaults is not read; both bounds start at 0 whatever its value.
     */
    public FileShareThumbnailPageNumberRange(boolean setDefaults) {
        this.startPageNumber = 0;
        this.endPageNumber = 0;
    }

    public FileShareThumbnailPageNumberRange(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Both values are Integers in the parcel. Because the two reads share a type, swapping
        // them would not fail but would reverse the range.
        startPageNumber = (int) in.readValue(classLoader);
        endPageNumber = (int) in.readValue(classLoader);
    }

    public static final Creator<FileShareThumbnailPageNumberRange> CREATOR = new Creator<FileShareThumbnailPageNumberRange>() {
        @Override
        public FileShareThumbnailPageNumberRange createFromParcel(Parcel in) {
            return new FileShareThumbnailPageNumberRange(in);
        }

        @Override
        public FileShareThumbnailPageNumberRange[] newArray(int size) {
            return new FileShareThumbnailPageNumberRange[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareThumbnailPageNumberRange oFileShareThumbnailPageNumberRange = (FileShareThumbnailPageNumberRange) o;
        return Objects.equals(this.startPageNumber, oFileShareThumbnailPageNumberRange.startPageNumber) &&
                Objects.equals(this.endPageNumber, oFileShareThumbnailPageNumberRange.endPageNumber);
    }

    @Override
    public int hashCode() {
        // For the default range 0 to 0, Objects.hash(0) is 31, so result goes from 7 to 31*7 + 31
        // = 248, then to 31*248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.startPageNumber);
        result = 31 * result + Objects.hash(this.endPageNumber);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareThumbnailPageNumberRange{" +
                "startPageNumber=%s" + "}",
                LogHelper.debugStringValue("startPageNumber", startPageNumber));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.startPageNumber);
        dest.writeValue(this.endPageNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
