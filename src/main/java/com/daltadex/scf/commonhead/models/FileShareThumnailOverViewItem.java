/*
 * Describes one page thumbnail in the file share overview: its page number, whether it is
 * downloaded, selected or annotated, a state label, its width and height, and an annotation
 * thumbnail image string. All eight fields pass through Android Parcels, written by writeToParcel
 * and read by the Parcel constructor in the same order. All eight also take part in equals and
 * hashCode. FileShareThumbnailInfo keeps a list of these items and parcels them as its elements,
 * while toString prints only the page number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileShareThumnailOverViewItem implements Parcelable {
    public int pageNumber;
    public boolean isDownloadCompleted;
    public boolean isSelected;
    public boolean hasAnnotation;
    public String stateLabel;
    public int width;
    public int height;
    public String annotationThumbnailImage;

    public FileShareThumnailOverViewItem() {
        this(true);
    }

    /**
     * Every field is set before setDefaults is checked, so both values of the flag give page 0, a
     * size of 0 by 0, all flags false and empty strings.
     */
    public FileShareThumnailOverViewItem(boolean setDefaults) {
        this.pageNumber = 0;
        this.isDownloadCompleted = false;
        this.isSelected = false;
        this.hasAnnotation = false;
        this.stateLabel = "";
        this.width = 0;
        this.height = 0;
        this.annotationThumbnailImage = "";

        if (setDefaults) {
            stateLabel = "";
            annotationThumbnailImage = "";
        }
    }

    public FileShareThumnailOverViewItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The read order pageNumber, isDownloadCompleted, isSelected, hasAnnotation, stateLabel,
        // width, height, annotationThumbnailImage must match writeToParcel. Fields of the same
        // type, such as the three booleans or width and height, can be swapped without any error,
        // so a mismatch may show up only as wrong values.
        pageNumber = (int) in.readValue(classLoader);
        isDownloadCompleted = (boolean) in.readValue(classLoader);
        isSelected = (boolean) in.readValue(classLoader);
        hasAnnotation = (boolean) in.readValue(classLoader);

        this.stateLabel = (String) in.readValue(classLoader);
        width = (int) in.readValue(classLoader);
        height = (int) in.readValue(classLoader);
        this.annotationThumbnailImage = (String) in.readValue(classLoader);
    }

    public static final Creator<FileShareThumnailOverViewItem> CREATOR = new Creator<FileShareThumnailOverViewItem>() {
        @Override
        public FileShareThumnailOverViewItem createFromParcel(Parcel in) {
            return new FileShareThumnailOverViewItem(in);
        }

        @Override
        public FileShareThumnailOverViewItem[] newArray(int size) {
            return new FileShareThumnailOverViewItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareThumnailOverViewItem oFileShareThumnailOverViewItem = (FileShareThumnailOverViewItem) o;
        return Objects.equals(this.pageNumber, oFileShareThumnailOverViewItem.pageNumber) &&
                Objects.equals(this.isDownloadCompleted, oFileShareThumnailOverViewItem.isDownloadCompleted) &&
                Objects.equals(this.isSelected, oFileShareThumnailOverViewItem.isSelected) &&
                Objects.equals(this.hasAnnotation, oFileShareThumnailOverViewItem.hasAnnotation) &&
                Objects.equals(this.stateLabel, oFileShareThumnailOverViewItem.stateLabel) &&
                Objects.equals(this.width, oFileShareThumnailOverViewItem.width) &&
                Objects.equals(this.height, oFileShareThumnailOverViewItem.height) &&
                Objects.equals(this.annotationThumbnailImage, oFileShareThumnailOverViewItem.annotationThumbnailImage);
    }

    @Override
    public int hashCode() {
        // For a default item, Objects.hash gives 31 for 0 and for an empty string and 1268 for
        // false, so result runs 7, 248, 8956, 278904. Later steps wrap around on int overflow, as
        // Java int arithmetic does.
        int result = 7;
        result = 31 * result + Objects.hash(this.pageNumber);
        result = 31 * result + Objects.hash(this.isDownloadCompleted);
        result = 31 * result + Objects.hash(this.isSelected);
        result = 31 * result + Objects.hash(this.hasAnnotation);
        result = 31 * result + Objects.hash(this.stateLabel);
        result = 31 * result + Objects.hash(this.width);
        result = 31 * result + Objects.hash(this.height);
        result = 31 * result + Objects.hash(this.annotationThumbnailImage);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareThumnailOverViewItem{" +
                "pageNumber=%s" + "}",
                LogHelper.debugStringValue("pageNumber", pageNumber));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a new field must be added at the
        // same position in both.
        dest.writeValue(this.pageNumber);
        dest.writeValue(this.isDownloadCompleted);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.hasAnnotation);
        dest.writeValue(this.stateLabel);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.annotationThumbnailImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
