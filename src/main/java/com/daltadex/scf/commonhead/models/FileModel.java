/*
 * Gathers what is shown for one file entry: a key, an icon type, string labels for name, size,
 * sender and published time, a FileTransferProgress, and a list of FileActionButton values. The
 * nested objects are written with writeValue and read back with readValue using this class's
 * loader, so they travel inside the same Parcel. Equality and hashing cover every field. The
 * button list is compared element by element, in order, through FileActionButton.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileModel implements Parcelable {
    @NonNull public String key = "";
    public FileIconType iconType;
    @NonNull public String fileNameLabel = "";
    @NonNull public String fileSizeLabel = "";
    @NonNull public String senderNameLabel = "";
    @NonNull public String publishedTimeLabel = "";
    public FileTransferProgress fileTransferProgress;
    /**
     * Order counts: two models holding the same buttons in a different order are not equal.
     */
    public List<FileActionButton> fileActionButtons;

    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    /**
     * The eight reads mirror writeToParcel. The list cast is unchecked, so its element type
     * depends on what the writer stored.
     */
    public FileModel(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        key = (String)in.readValue(classLoader);
        iconType = (FileIconType)in.readValue(classLoader);
        fileNameLabel = (String)in.readValue(classLoader);
        fileSizeLabel = (String)in.readValue(classLoader);
        senderNameLabel = (String)in.readValue(classLoader);
        publishedTimeLabel = (String)in.readValue(classLoader);
        fileTransferProgress = (FileTransferProgress)in.readValue(classLoader);
        fileActionButtons = (List<FileActionButton>)in.readValue(classLoader);
    }

    public FileModel() {this(true);}

    /**
     * Defaults give the first FileIconType, a new FileTransferProgress and an empty list, leaving
     * no object field null. With false, iconType, fileTransferProgress and fileActionButtons stay
     * null.
     */
    public FileModel(boolean _useDefaults) {
        if (_useDefaults) {
            key = "";
            iconType = FileIconType.values()[0];
            fileNameLabel = "";
            fileSizeLabel = "";
            senderNameLabel = "";
            publishedTimeLabel = "";
            fileTransferProgress = new FileTransferProgress();
            // Starts empty with capacity 0 and grows on its first add.
            fileActionButtons = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FileModel other = (FileModel)_obj;

        // Nested values compare through their own equals; for the list that is List.equals, which
        // checks size and then each pair of buttons in order.
        return Objects.equals(key, other.key) &&
               Objects.equals(iconType, other.iconType) &&
               Objects.equals(fileNameLabel, other.fileNameLabel) &&
               Objects.equals(fileSizeLabel, other.fileSizeLabel) &&
               Objects.equals(senderNameLabel, other.senderNameLabel) &&
               Objects.equals(publishedTimeLabel, other.publishedTimeLabel) &&
               Objects.equals(fileTransferProgress, other.fileTransferProgress) &&
               Objects.equals(fileActionButtons, other.fileActionButtons);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(key);
        result = 31 * result + Objects.hash(iconType);
        result = 31 * result + Objects.hash(fileNameLabel);
        result = 31 * result + Objects.hash(fileSizeLabel);
        result = 31 * result + Objects.hash(senderNameLabel);
        result = 31 * result + Objects.hash(publishedTimeLabel);
        // Nested values hash through their own hashCode methods, so any change that reaches those
        // methods also changes this result.
        result = 31 * result + Objects.hash(fileTransferProgress);
        result = 31 * result + Objects.hash(fileActionButtons);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the key is logged.
        return String.format("FileModel{key=%s}",
                LogHelper.debugStringValue("key", key));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(iconType);
        dest.writeValue(fileNameLabel);
        dest.writeValue(fileSizeLabel);
        dest.writeValue(senderNameLabel);
        dest.writeValue(publishedTimeLabel);
        dest.writeValue(fileTransferProgress);
        dest.writeValue(fileActionButtons);
    }
}
