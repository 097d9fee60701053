/*
 * Carries one page of folder entries, a flag saying whether more entries remain, and the
 * placeholder texts and button used when the list is shown as an empty state. It passes through
 * Parcels, reading its six fields in the same order writeToParcel writes them. The file list and
 * the button are nested as Parcelables, each restored through its own creator.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ECMFolderFilesResult implements Parcelable {

    public List<ECMFolderFile> ecmFiles;
    /**
     * The default is false. This class only stores whether more files exist; nothing here fetches
     * them.
     */
    public boolean hasMoreFiles = false;
    public boolean showPlaceholder = false;
    public String placeholderTitleText = "";
    public String placeholderSubtitleText = "";
    public ECMFolderPlaceholderButton placeholderButton;

    public ECMFolderFilesResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The list comes back with its elements rebuilt through ECMFolderFile.CREATOR, which is
        // found via the class loader. The cast is unchecked.
        ecmFiles = (List<ECMFolderFile>) in.readValue(loader);
        hasMoreFiles = (Boolean) in.readValue(loader);
        showPlaceholder = (Boolean) in.readValue(loader);
        placeholderTitleText = (String) in.readValue(loader);
        placeholderSubtitleText = (String) in.readValue(loader);
        placeholderButton = (ECMFolderPlaceholderButton) in.readValue(loader);
    }

    public ECMFolderFilesResult(boolean initDefaults) {
        if (initDefaults) {
            // The defaults give an empty list rather than null, and a button with actionType
            // Retry. hasMoreFiles and showPlaceholder keep false. With initDefaults false,
            // ecmFiles and placeholderButton stay null.
            ecmFiles = new ArrayList<>(0);
            placeholderTitleText = "";
            placeholderSubtitleText = "";
            placeholderButton = new ECMFolderPlaceholderButton();
        }
    }

    public ECMFolderFilesResult() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMFolderFilesResult that = (ECMFolderFilesResult) o;
        // The lists are equal only if they hold equal files in the same order. The button
        // comparison includes its Button fields.
        return Objects.equals(ecmFiles, that.ecmFiles) &&
                Objects.equals(hasMoreFiles, that.hasMoreFiles) &&
                Objects.equals(showPlaceholder, that.showPlaceholder) &&
                Objects.equals(placeholderTitleText, that.placeholderTitleText) &&
                Objects.equals(placeholderSubtitleText, that.placeholderSubtitleText) &&
                Objects.equals(placeholderButton, that.placeholderButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // ecmFiles goes in first, so its element-order-dependent hash is multiplied through every
        // later step.
        result = 31 * result + Objects.hash(ecmFiles);
        result = 31 * result + Objects.hash(hasMoreFiles);
        result = 31 * result + Objects.hash(showPlaceholder);
        result = 31 * result + Objects.hash(placeholderTitleText);
        result = 31 * result + Objects.hash(placeholderSubtitleText);
        result = 31 * result + Objects.hash(placeholderButton);
        return result;
    }

    @Override
    public String toString() {
        // Only ecmFiles is formatted; the flags and placeholder texts are omitted.
        return String.format("ECMFolderFilesResult{ecmFiles=%s}", LogHelper.debugStringValue("ecmFiles", ecmFiles));
    }

    public static final Parcelable.Creator<ECMFolderFilesResult> CREATOR = new Parcelable.Creator<ECMFolderFilesResult>() {
        @Override
        public ECMFolderFilesResult createFromParcel(Parcel parcel) {
            return new ECMFolderFilesResult(parcel);
        }

        @Override
        public ECMFolderFilesResult[] newArray(int i) {
            return new ECMFolderFilesResult[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmFiles);
        dest.writeValue(hasMoreFiles);
        dest.writeValue(showPlaceholder);
        dest.writeValue(placeholderTitleText);
        dest.writeValue(placeholderSubtitleText);
        dest.writeValue(placeholderButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
