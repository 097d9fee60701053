/*
 * Describes the source of a shared file: whether it was uploaded, its format and a thumbnail
 * image. writeToParcel and the Parcel constructor handle isUploadedSource then fileFormat, in
 * matching order. equals and hashCode compare those same two fields, so only isUploadedSource and
 * fileFormat are parcelled, compared and hashed.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileShareSourceInfo implements Parcelable {
    public boolean isUploadedSource;
    public SharedFileFormat fileFormat;
    public Image thumbnail;

    public FileShareSourceInfo() {
        this(true);
    }

    /**
     * isUploadedSource always starts false. With setDefaults true, thumbnail is null and
     * fileFormat is the first SharedFileFormat constant; with false, fileFormat stays null.
     */
    public FileShareSourceInfo(boolean setDefaults) {
        this.isUploadedSource = false;

        if (setDefaults) {
            thumbnail = null;
            fileFormat = SharedFileFormat.values()[0];
        }
    }

    public FileShareSourceInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads mirror writeToParcel, the Boolean first and then the format; thumbnail keeps its
        // Java default of null.
        isUploadedSource = (boolean) in.readValue(classLoader);

        fileFormat = (SharedFileFormat) in.readValue(classLoader);
    }

    public static final Creator<FileShareSourceInfo> CREATOR = new Creator<FileShareSourceInfo>() {
        @Override
        public FileShareSourceInfo createFromParcel(Parcel in) {
            return new FileShareSourceInfo(in);
        }

        @Override
        public FileShareSourceInfo[] newArray(int size) {
            return new FileShareSourceInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareSourceInfo oFileShareSourceInfo = (FileShareSourceInfo) o;
        return Objects.equals(this.isUploadedSource, oFileShareSourceInfo.isUploadedSource) &&
                Objects.equals(this.fileFormat, oFileShareSourceInfo.fileFormat);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For false, Objects.hash gives 31 + 1237 = 1268, so this step yields 31*7 + 1268 = 1485.
        result = 31 * result + Objects.hash(this.isUploadedSource);
        result = 31 * result + Objects.hash(this.fileFormat);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareSourceInfo{" +
                "isUploadedSource=%s" + "}",
                LogHelper.debugStringValue("isUploadedSource", isUploadedSource));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isUploadedSource);

        dest.writeValue(this.fileFormat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
