/*
 * Extends Button with the text for a download-location setting: a title, the current location, and
 * the label and caption for a file dialog. In the Parcel, in equals and in hashCode, Button's
 * state comes before the four strings, so the super calls must stay first. All four strings
 * default to empty.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileDownloadSetting extends Button implements Parcelable {
    @NonNull public String title = "";
    @NonNull public String currentDownloadLocation = "";
    @NonNull public String fileDialogButtonLabel = "";
    @NonNull public String fileDialogCaption = "";

    public static final Creator<FileDownloadSetting> CREATOR = new Creator<FileDownloadSetting>() {
        @Override
        public FileDownloadSetting createFromParcel(Parcel in) {
            return new FileDownloadSetting(in);
        }

        @Override
        public FileDownloadSetting[] newArray(int size) {
            return new FileDownloadSetting[size];
        }
    };

    /**
     * Reads Button's part through super(in), then the four strings in the order writeToParcel
     * wrote them; swapping two writes would silently swap the texts on read.
     */
    public FileDownloadSetting(Parcel in) {
        super(in);
        final ClassLoader classLoader = getClass().getClassLoader();
        title = (String)in.readValue(classLoader);
        currentDownloadLocation = (String)in.readValue(classLoader);
        fileDialogButtonLabel = (String)in.readValue(classLoader);
        fileDialogCaption = (String)in.readValue(classLoader);
    }

    public FileDownloadSetting() {this(true);}

    /**
     * Both branches end with four empty strings, because the field initializers already set them;
     * Button's no-arg constructor runs implicitly before this body.
     */
    public FileDownloadSetting(boolean _useDefaults) {
        if (_useDefaults) {
            title = "";
            currentDownloadLocation = "";
            fileDialogButtonLabel = "";
            fileDialogCaption = "";
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;
        // This is reached only when both objects are exactly FileDownloadSetting; Button's fields
        // must match before the strings are compared.
        if (!super.equals(_obj)) return false;

        FileDownloadSetting other = (FileDownloadSetting)_obj;

        return Objects.equals(title, other.title) &&
               Objects.equals(currentDownloadLocation, other.currentDownloadLocation) &&
               Objects.equals(fileDialogButtonLabel, other.fileDialogButtonLabel) &&
               Objects.equals(fileDialogCaption, other.fileDialogCaption);
    }

    @Override
    public int hashCode() {
        // Each string adds Objects.hash(s), which is 31 plus s.hashCode(), so with four empty
        // strings every step multiplies by 31 and adds 31 on top of the Button seed.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(currentDownloadLocation);
        result = 31 * result + Objects.hash(fileDialogButtonLabel);
        result = 31 * result + Objects.hash(fileDialogCaption);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the title is logged; the location and dialog text are left out.
        return String.format("FileDownloadSetting{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
        dest.writeValue(currentDownloadLocation);
        dest.writeValue(fileDialogButtonLabel);
        dest.writeValue(fileDialogCaption);
    }
}
