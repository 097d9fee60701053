/*
 * Describes one entry listed in a folder, which may itself be a folder when isFolder is set. It
 * holds the entry's ids, author, name, extension, URL, publish time and an already formatted size
 * string. Instances travel through Parcels field by field, in a fixed order that the Parcel
 * constructor and writeToParcel share. They are the elements of the file lists in ECMFolder and
 * ECMFolderFilesResult, whose equality and hashing rely on this class's equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderFile implements Parcelable {

    public ECMProvider ecmProviderType;
    public String fileId = "";
    public String driveId = "";
    public String author = "";
    public String fileName = "";
    public String fileExtension = "";
    public String fileUrl = "";
    public long publishedTime = 0;
    /**
     * This is a display string rather than a byte count; nothing here computes or parses it.
     */
    public String formattedFileSize = "";
    public boolean isFolder = false;

    public ECMFolderFile(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The ten reads below must mirror writeToParcel one for one. Reading a Long or Boolean at
        // the wrong position fails its cast.
        ecmProviderType = (ECMProvider) in.readValue(loader);
        fileId = (String) in.readValue(loader);
        driveId = (String) in.readValue(loader);
        author = (String) in.readValue(loader);
        fileName = (String) in.readValue(loader);
        fileExtension = (String) in.readValue(loader);
        fileUrl = (String) in.readValue(loader);
        // publishedTime was written as a boxed Long and is unboxed here.
        publishedTime = (Long) in.readValue(loader);
        formattedFileSize = (String) in.readValue(loader);
        isFolder = (Boolean) in.readValue(loader);
    }

    public ECMFolderFile(boolean initDefaults) {
        if (initDefaults) {
            // publishedTime and isFolder are not set here, so they keep 0 and false. Without
            // initDefaults, ecmProviderType stays null while the strings stay "" from their
            // initializers.
            ecmProviderType = ECMProvider.values()[0];
            fileId = "";
            driveId = "";
            author = "";
            fileName = "";
            fileExtension = "";
            fileUrl = "";
            formattedFileSize = "";
        }
    }

    public ECMFolderFile() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass keeps subclasses from ever comparing equal to this type.
        if (o == null || getClass() != o.getClass()) return false;
        ECMFolderFile that = (ECMFolderFile) o;
        return Objects.equals(ecmProviderType, that.ecmProviderType) &&
                Objects.equals(fileId, that.fileId) &&
                Objects.equals(driveId, that.driveId) &&
                Objects.equals(author, that.author) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileExtension, that.fileExtension) &&
                Objects.equals(fileUrl, that.fileUrl) &&
                Objects.equals(publishedTime, that.publishedTime) &&
                Objects.equals(formattedFileSize, that.formattedFileSize) &&
                Objects.equals(isFolder, that.isFolder);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step folds in one field as 31 * result + 31 + h. Swapping two steps changes the
        // hash without changing equals.
        result = 31 * result + Objects.hash(ecmProviderType);
        result = 31 * result + Objects.hash(fileId);
        result = 31 * result + Objects.hash(driveId);
        result = 31 * result + Objects.hash(author);
        result = 31 * result + Objects.hash(fileName);
        result = 31 * result + Objects.hash(fileExtension);
        result = 31 * result + Objects.hash(fileUrl);
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(formattedFileSize);
        result = 31 * result + Objects.hash(isFolder);
        return result;
    }

    @Override
    public String toString() {
        // Only the provider type is shown; the file name and URL stay out of the string.
        return String.format("ECMFolderFile{ecmProviderType=%s}", LogHelper.debugStringValue("ecmProviderType", ecmProviderType));
    }

    /**
     * The Parcel framework looks up this static field by the name CREATOR to rebuild instances,
     * including the elements of the lists that hold files.
     */
    public static final Parcelable.Creator<ECMFolderFile> CREATOR = new Parcelable.Creator<ECMFolderFile>() {
        @Override
        public ECMFolderFile createFromParcel(Parcel parcel) {
            return new ECMFolderFile(parcel);
        }

        @Override
        public ECMFolderFile[] newArray(int i) {
            return new ECMFolderFile[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmProviderType);
        dest.writeValue(fileId);
        dest.writeValue(driveId);
        dest.writeValue(author);
        dest.writeValue(fileName);
        dest.writeValue(fileExtension);
        dest.writeValue(fileUrl);
        dest.writeValue(publishedTime);
        dest.writeValue(formattedFileSize);
        dest.writeValue(isFolder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
