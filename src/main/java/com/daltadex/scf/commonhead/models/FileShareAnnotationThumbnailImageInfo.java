/*
 * Carries an annotation thumbnail image URL and a flag telling whether the UI should be updated,
 * and moves both through Android Parcels. writeToParcel writes shouldFireUpdateToUI then imageUrl,
 * and the Parcel constructor reads them back in that order, so any new field must go at the same
 * position in both. equals and hashCode cover both fields, while toString prints only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An information class for Annotation Thumbnail Image.
 */
public class FileShareAnnotationThumbnailImageInfo implements Parcelable {
    public boolean shouldFireUpdateToUI;
    public String imageUrl;

    public FileShareAnnotationThumbnailImageInfo() {
        this(true);
    }

    /**
     * Either value of setDefaults leaves the flag false and imageUrl empty, because both fields
     * are set before the flag is checked.
     */
    public FileShareAnnotationThumbnailImageInfo(boolean setDefaults) {
        this.shouldFireUpdateToUI = false;
        this.imageUrl = "";

        if (setDefaults) {
            imageUrl = "";
        }
    }

    public FileShareAnnotationThumbnailImageInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The cast unboxes the Boolean that readValue returns; a parcel whose first value is not a
        // Boolean makes it throw.
        shouldFireUpdateToUI = (boolean) in.readValue(classLoader);

        this.imageUrl = (String) in.readValue(classLoader);
    }

    public static final Creator<FileShareAnnotationThumbnailImageInfo> CREATOR = new Creator<FileShareAnnotationThumbnailImageInfo>() {
        @Override
        public FileShareAnnotationThumbnailImageInfo createFromParcel(Parcel in) {
            return new FileShareAnnotationThumbnailImageInfo(in);
        }

        @Override
        public FileShareAnnotationThumbnailImageInfo[] newArray(int size) {
            return new FileShareAnnotationThumbnailImageInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareAnnotationThumbnailImageInfo oFileShareAnnotationThumbnailImageInfo = (FileShareAnnotationThumbnailImageInfo) o;
        return Objects.equals(this.shouldFireUpdateToUI, oFileShareAnnotationThumbnailImageInfo.shouldFireUpdateToUI) &&
                Objects.equals(this.imageUrl, oFileShareAnnotationThumbnailImageInfo.imageUrl);
    }

    @Override
    public int hashCode() {
        // For a default instance, with the flag false and imageUrl empty, Objects.hash(false) is
        // 31 + 1237 = 1268 and Objects.hash("") is 31. So 7 becomes 31*7 + 1268 = 1485, then
        // 31*1485 + 31 = 46066.
        int result = 7;
        result = 31 * result + Objects.hash(this.shouldFireUpdateToUI);
        result = 31 * result + Objects.hash(this.imageUrl);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareAnnotationThumbnailImageInfo{" +
                "shouldFireUpdateToUI=%s" + "}",
                LogHelper.debugStringValue("shouldFireUpdateToUI", shouldFireUpdateToUI));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shouldFireUpdateToUI);
        dest.writeValue(this.imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
