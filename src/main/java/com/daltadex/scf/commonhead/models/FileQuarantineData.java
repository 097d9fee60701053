/*
 * Holds the text and image type for a main button's tooltip, a raiseDownloadWarning flag, and the
 * title, message, accept label and decline label of a download warning. The Parcel constructor and
 * writeToParcel share one fixed order for the nine values, and equals and hashCode fold in the
 * same nine fields. Strings default to empty, the image type to the first MainButtonImageType
 * constant and the flag to false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileQuarantineData implements Parcelable {
    @NonNull public String mainButtonTooltip = "";
    @NonNull public String mainButtonTooltipDetails = "";
    @NonNull public String mainButtonTooltipAccept = "";
    /**
     * Defaults to the first MainButtonImageType constant; it stays null when defaults are skipped.
     */
    public MainButtonImageType mainButtonImageType;
    /**
     * writeValue stores this as a boxed Boolean, and it is unboxed again when read.
     */
    public boolean raiseDownloadWarning = false;
    @NonNull public String downloadWarningTitle = "";
    @NonNull public String downloadWarningMessage = "";
    @NonNull public String downloadWarningAccept = "";
    @NonNull public String downloadWarningDecline = "";

    public static final Creator<FileQuarantineData> CREATOR = new Creator<FileQuarantineData>() {
        @Override
        public FileQuarantineData createFromParcel(Parcel in) {
            return new FileQuarantineData(in);
        }

        @Override
        public FileQuarantineData[] newArray(int size) {
            return new FileQuarantineData[size];
        }
    };

    /**
     * The nine reads must follow writeToParcel exactly, because values are read by position.
     * Swapping two string writes would silently swap the texts, and moving the enum or the flag
     * would make a cast throw ClassCastException.
     */
    public FileQuarantineData(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        mainButtonTooltip = (String)in.readValue(classLoader);
        mainButtonTooltipDetails = (String)in.readValue(classLoader);
        mainButtonTooltipAccept = (String)in.readValue(classLoader);
        mainButtonImageType = (MainButtonImageType)in.readValue(classLoader);
        raiseDownloadWarning = (Boolean)in.readValue(classLoader);
        downloadWarningTitle = (String)in.readValue(classLoader);
        downloadWarningMessage = (String)in.readValue(classLoader);
        downloadWarningAccept = (String)in.readValue(classLoader);
        downloadWarningDecline = (String)in.readValue(classLoader);
    }

    public FileQuarantineData() {this(true);}

    /**
     * With false, the strings keep their empty initializers and raiseDownloadWarning keeps false;
     * only mainButtonImageType differs, staying null.
     */
    public FileQuarantineData(boolean _useDefaults) {
        if (_useDefaults) {
            mainButtonTooltip = "";
            mainButtonTooltipDetails = "";
            mainButtonTooltipAccept = "";
            mainButtonImageType = MainButtonImageType.values()[0];
            raiseDownloadWarning = false;
            downloadWarningTitle = "";
            downloadWarningMessage = "";
            downloadWarningAccept = "";
            downloadWarningDecline = "";
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FileQuarantineData other = (FileQuarantineData)_obj;

        // All nine fields must match; the enum compares through equals and the flag is boxed
        // first.
        return Objects.equals(mainButtonTooltip, other.mainButtonTooltip) &&
               Objects.equals(mainButtonTooltipDetails, other.mainButtonTooltipDetails) &&
               Objects.equals(mainButtonTooltipAccept, other.mainButtonTooltipAccept) &&
               Objects.equals(mainButtonImageType, other.mainButtonImageType) &&
               Objects.equals(raiseDownloadWarning, other.raiseDownloadWarning) &&
               Objects.equals(downloadWarningTitle, other.downloadWarningTitle) &&
               Objects.equals(downloadWarningMessage, other.downloadWarningMessage) &&
               Objects.equals(downloadWarningAccept, other.downloadWarningAccept) &&
               Objects.equals(downloadWarningDecline, other.downloadWarningDecline);
    }

    @Override
    public int hashCode() {
        // Folding in the same nine fields as equals keeps equal objects hashing alike; reordering
        // these lines changes the hash values but not their consistency with equals.
        int result = 7;
        result = 31 * result + Objects.hash(mainButtonTooltip);
        result = 31 * result + Objects.hash(mainButtonTooltipDetails);
        result = 31 * result + Objects.hash(mainButtonTooltipAccept);
        result = 31 * result + Objects.hash(mainButtonImageType);
        result = 31 * result + Objects.hash(raiseDownloadWarning);
        result = 31 * result + Objects.hash(downloadWarningTitle);
        result = 31 * result + Objects.hash(downloadWarningMessage);
        result = 31 * result + Objects.hash(downloadWarningAccept);
        result = 31 * result + Objects.hash(downloadWarningDecline);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the main tooltip text is logged.
        return String.format("FileQuarantineData{mainButtonTooltip=%s}",
                LogHelper.debugStringValue("mainButtonTooltip", mainButtonTooltip));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the Parcel layout that the Parcel constructor reads back.
        dest.writeValue(mainButtonTooltip);
        dest.writeValue(mainButtonTooltipDetails);
        dest.writeValue(mainButtonTooltipAccept);
        dest.writeValue(mainButtonImageType);
        dest.writeValue(raiseDownloadWarning);
        dest.writeValue(downloadWarningTitle);
        dest.writeValue(downloadWarningMessage);
        dest.writeValue(downloadWarningAccept);
        dest.writeValue(downloadWarningDecline);
    }
}
