/*
 * Extends Button with a content menu type, a download status and an ErrorToast, and carries them
 * through Parcels after Button's own data. Button's part comes first in both directions:
 * writeToParcel calls super before writing the three fields, and the Parcel constructor calls
 * super(in) before reading them. Both halves must stay in step. equals and hashCode start from
 * Button's versions and add the three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Menu item for downloading meeting content
 */
public class DownloadContentMenuItem extends Button implements Parcelable {
    /**
     * The type of content this menu item downloads
     */
    @NonNull
    public DownloadContentMenuType downloadContentMenuType;
    /**
     * The download status of the content
     */
    @NonNull
    public DownloadContentStatus downloadContentStatus;
    /**
     * The error toast for this menu item
     */
    @NonNull
    public ErrorToast errorToast;

    public static final Parcelable.Creator<DownloadContentMenuItem> CREATOR = new Parcelable.Creator<DownloadContentMenuItem>() {
        @Override
        public DownloadContentMenuItem createFromParcel(Parcel in) {
            return new DownloadContentMenuItem(in);
        }

        @Override
        public DownloadContentMenuItem[] newArray(int size) {
            return new DownloadContentMenuItem[size];
        }
    };

    public DownloadContentMenuItem() {
        this(true);
    }

    /**
     * Sets the default field values when init is true.
     */
    public DownloadContentMenuItem(boolean init) {
        // Button's no-arg constructor runs implicitly before this body. The defaults are None and
        // Download, the first constants of their enums, plus a fresh ErrorToast. With init false,
        // all three fields stay null.
        if (init) {
            this.downloadContentMenuType = DownloadContentMenuType.values()[0];
            this.downloadContentStatus = DownloadContentStatus.values()[0];
            this.errorToast = new ErrorToast();
        }
    }

    public DownloadContentMenuItem(Parcel in) {
        // super(in) must consume Button's values first, because the parcel holds them ahead of
        // this class's three fields.
        super(in);
        final ClassLoader loader = getClass().getClassLoader();
        this.downloadContentMenuType = (DownloadContentMenuType) in.readValue(loader);
        this.downloadContentStatus = (DownloadContentStatus) in.readValue(loader);
        this.errorToast = (ErrorToast) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() keeps a plain Button, or any other class, from equalling this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DownloadContentMenuItem other = (DownloadContentMenuItem) obj;
        // super.equals applies Button's comparison first; the three added fields are checked only
        // if it passes.
        if (!(super.equals(other)
                && Objects.equals(this.downloadContentMenuType, other.downloadContentMenuType)
                && Objects.equals(this.downloadContentStatus, other.downloadContentStatus)
                && Objects.equals(this.errorToast, other.errorToast))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with Button's hash instead of 7, so Button's part feeds into the result.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(downloadContentMenuType);
        result = 31 * result + Objects.hash(downloadContentStatus);
        result = 31 * result + Objects.hash(errorToast);

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the menu type appears; Button's fields and the other two added fields are left out.
        String downloadContentMenuTypeDesc = LogHelper.debugStringValue("downloadContentMenuType", downloadContentMenuType);
        return String.format("DownloadContentMenuItem{downloadContentMenuType=%s}", downloadContentMenuTypeDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button writes first so that the Parcel constructor's super(in) finds its values at the
        // front.
        super.writeToParcel(dest, flags);
        dest.writeValue(downloadContentMenuType);
        dest.writeValue(downloadContentStatus);
        dest.writeValue(errorToast);
    }
}
