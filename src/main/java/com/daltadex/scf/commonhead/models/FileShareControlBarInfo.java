/*
 * Holds the state of the file share control bar: page number, thumbnail visibility, zoom and
 * annotation session status. It carries this state through Android Parcels. writeToParcel writes
 * pageNumber, showThumbnail, zoomValue and sessionStatus in that order, and the Parcel constructor
 * reads them back in the same order, so the two must change together. equals and hashCode cover
 * all four fields, while toString prints only pageNumber.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileShareControlBarInfo implements Parcelable {
    public int pageNumber;
    public boolean showThumbnail;
    public int zoomValue;
    public FileShareAnnotationSessionStatus sessionStatus;

    public FileShareControlBarInfo() {
        this(true);
    }

    /**
     * Instances start at page 0 with zoom 100 and the thumbnail hidden. Only sessionStatus depends
     * on the flag: it becomes Unknown when the flag is true and stays null when it is false.
     */
    public FileShareControlBarInfo(boolean setDefaults) {
        this.pageNumber = 0;
        this.showThumbnail = false;
        this.zoomValue = 100;

        if (setDefaults) {
            sessionStatus = FileShareAnnotationSessionStatus.values()[0];
        }
    }

    public FileShareControlBarInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Each (int) or (boolean) cast unboxes what readValue returns, so a parcel written in
        // another order usually throws ClassCastException. Swapping pageNumber and zoomValue, both
        // ints, would pass without error.
        pageNumber = (int) in.readValue(classLoader);
        showThumbnail = (boolean) in.readValue(classLoader);
        zoomValue = (int) in.readValue(classLoader);

        sessionStatus = (FileShareAnnotationSessionStatus) in.readValue(classLoader);
    }

    public static final Creator<FileShareControlBarInfo> CREATOR = new Creator<FileShareControlBarInfo>() {
        @Override
        public FileShareControlBarInfo createFromParcel(Parcel in) {
            return new FileShareControlBarInfo(in);
        }

        @Override
        public FileShareControlBarInfo[] newArray(int size) {
            return new FileShareControlBarInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareControlBarInfo oFileShareControlBarInfo = (FileShareControlBarInfo) o;
        // Objects.equals boxes the primitives here, which gives the same result as == for these
        // ints and booleans.
        return Objects.equals(this.pageNumber, oFileShareControlBarInfo.pageNumber) &&
                Objects.equals(this.showThumbnail, oFileShareControlBarInfo.showThumbnail) &&
                Objects.equals(this.zoomValue, oFileShareControlBarInfo.zoomValue) &&
                Objects.equals(this.sessionStatus, oFileShareControlBarInfo.sessionStatus);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.pageNumber);
        result = 31 * result + Objects.hash(this.showThumbnail);
        result = 31 * result + Objects.hash(this.zoomValue);
        result = 31 * result + Objects.hash(this.sessionStatus);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareControlBarInfo{" +
                "pageNumber=%s" + "}",
                LogHelper.debugStringValue("pageNumber", pageNumber));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pageNumber);
        dest.writeValue(this.showThumbnail);
        dest.writeValue(this.zoomValue);

        dest.writeValue(this.sessionStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
