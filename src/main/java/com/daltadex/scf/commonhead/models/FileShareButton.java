/*
 * Extends Button with a file share option and passes the combined state through Android Parcels.
 * Button's fields come first in the parcel: the Parcel constructor calls super(in) before reading
 * fileShareOption, and writeToParcel calls super.writeToParcel before writing it. Keeping those
 * two orders matched is what lets the fields line up. equals and hashCode build on Button's
 * versions and add the option, while toString prints only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An information class for button.
 */
public class FileShareButton extends Button implements Parcelable {
    public FileShareOption fileShareOption;

    public FileShareButton() {
        this(true);
    }

    /**
     * With setDefaults true the option is Unknown, the first FileShareOption constant; with false
     * it stays null.
     */
    public FileShareButton(boolean setDefaults) {
        if (setDefaults) {
            fileShareOption = FileShareOption.values()[0];
        }
    }

    public FileShareButton(Parcel in) {
        super(in);
        fileShareOption = (FileShareOption) in.readValue(this.getClass().getClassLoader());
    }

    public static final Creator<FileShareButton> CREATOR = new Creator<FileShareButton>() {
        @Override
        public FileShareButton createFromParcel(Parcel in) {
            return new FileShareButton(in);
        }

        @Override
        public FileShareButton[] newArray(int size) {
            return new FileShareButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a FileShareButton never equals a plain
        // Button or an instance of another subclass.
        if (o == null || getClass() != o.getClass()) return false;
        FileShareButton oFileShareButton = (FileShareButton) o;
        return super.equals(oFileShareButton) &&
                Objects.equals(this.fileShareOption, oFileShareButton.fileShareOption);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.fileShareOption);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareButton{" +
                "fileShareOption=%s" + "}",
                LogHelper.debugStringValue("fileShareOption", fileShareOption));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.fileShareOption);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
