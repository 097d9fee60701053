/*
 * Holds the displayed state of one file transfer and carries it across Parcel boundaries: its
 * direction, stage, label, progress value, spinner settings and failure banner. writeToParcel and
 * the Parcel constructor handle the seven fields in one fixed order, so the two must change
 * together. The no-argument constructor gives each reference field a value, while passing false
 * leaves both enums and the banner null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileTransferProgress implements Parcelable {

    public FileTransferType transferType;

    public FileTransferState transferState;

    public String progressLabel = "";

    public int progress = 0;

    public boolean shouldShowSpinner = false;

    public String spinnerTooltip = "";

    public AlertBanner fileTransferFailedBanner;

    /**
     * Reads in write order. progress and shouldShowSpinner were boxed by writeValue, so these
     * casts unbox non-null values, and a read out of step would throw ClassCastException.
     */
    public FileTransferProgress(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        transferType = (FileTransferType) in.readValue(cl);
        transferState = (FileTransferState) in.readValue(cl);
        progressLabel = (String) in.readValue(cl);
        progress = (Integer) in.readValue(cl);
        shouldShowSpinner = (Boolean) in.readValue(cl);
        spinnerTooltip = (String) in.readValue(cl);
        fileTransferFailedBanner = (AlertBanner) in.readValue(cl);
    }

    public FileTransferProgress(final boolean initialized) {
        if( initialized ) {
            // values()[0] picks None here and Unknown on the next line, so reordering either enum
            // changes the default.
            transferType = FileTransferType.values()[0];
            transferState = FileTransferState.values()[0];
            progressLabel = "";
            spinnerTooltip = "";
            fileTransferFailedBanner = new AlertBanner();
        }
    }

    public FileTransferProgress() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final FileTransferProgress that = (FileTransferProgress) o;
        return Objects.equals(transferType, that.transferType) &&
                Objects.equals(transferState, that.transferState) &&
                Objects.equals(progressLabel, that.progressLabel) &&
                Objects.equals(progress, that.progress) &&
                Objects.equals(shouldShowSpinner, that.shouldShowSpinner) &&
                Objects.equals(spinnerTooltip, that.spinnerTooltip) &&
                Objects.equals(fileTransferFailedBanner, that.fileTransferFailedBanner);
    }

    @Override
    public int hashCode() {
        // Folds seven fields from a seed of 7 as result = 31 * result + Objects.hash(field).
        // Objects.hash of one value is 31 plus its hash, or 31 for null, so a null transferType
        // turns 7 into 248. Enum hashes are identity-based and can differ between processes.
        int result = 7;
        result = 31 * result + Objects.hash(transferType);
        result = 31 * result + Objects.hash(transferState);
        result = 31 * result + Objects.hash(progressLabel);
        result = 31 * result + Objects.hash(progress);
        result = 31 * result + Objects.hash(shouldShowSpinner);
        result = 31 * result + Objects.hash(spinnerTooltip);
        result = 31 * result + Objects.hash(fileTransferFailedBanner);
        return result;
    }

    @Override
    public String toString() {
        // Only transferType reaches the string, so instances that differ in other fields print
        // alike.
        return String.format("FileTransferProgress{transferType=%s}", LogHelper.debugStringValue("transferType", transferType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transferType);
        dest.writeValue(transferState);
        dest.writeValue(progressLabel);
        dest.writeValue(progress);
        dest.writeValue(shouldShowSpinner);
        dest.writeValue(spinnerTooltip);
        dest.writeValue(fileTransferFailedBanner);
    }

    public static final Creator<FileTransferProgress> CREATOR = new Creator<FileTransferProgress>() {
        @Override
        public FileTransferProgress createFromParcel(Parcel in) {
            return new FileTransferProgress(in);
        }

        @Override
        public FileTransferProgress[] newArray(int size) {
            return new FileTransferProgress[size];
        }
    };
}
