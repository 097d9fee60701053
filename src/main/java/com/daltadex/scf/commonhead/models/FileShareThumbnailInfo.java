/*
 * Carries the thumbnail panel's state, its list of page items and the view type through Android
 * Parcels. writeToParcel writes state, items and viewType, and the Parcel constructor reads them
 * back in that order. The list is written as a single value, with each
 * FileShareThumnailOverViewItem inside it written as a Parcelable. equals and hashCode compare the
 * list element by element, so two infos holding equal items in the same order are equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An information class for Thumbnail.
 */
public class FileShareThumbnailInfo implements Parcelable {
    public FileShareThumbnailState state;
    public List<FileShareThumnailOverViewItem> items;
    public FileShareViewType viewType;

    public FileShareThumbnailInfo() {
        this(true);
    }

    /**
     * With setDefaults false all three fields stay null. With true, the state is Hide, the list is
     * empty and the view type is NoFileSharing.
     */
    public FileShareThumbnailInfo(boolean setDefaults) {

        if (setDefaults) {
            state = FileShareThumbnailState.values()[0];
            items = new ArrayList<>(0);

            viewType = FileShareViewType.values()[0];
        }
    }

    public FileShareThumbnailInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        state = (FileShareThumbnailState) in.readValue(classLoader);
        // readValue rebuilds the list from the parcel and uses the given class loader to create
        // its parcelable elements. The cast is unchecked, so element types are not verified here.
        items = (List<FileShareThumnailOverViewItem>) in.readValue(classLoader);
        viewType = (FileShareViewType) in.readValue(classLoader);
    }

    public static final Creator<FileShareThumbnailInfo> CREATOR = new Creator<FileShareThumbnailInfo>() {
        @Override
        public FileShareThumbnailInfo createFromParcel(Parcel in) {
            return new FileShareThumbnailInfo(in);
        }

        @Override
        public FileShareThumbnailInfo[] newArray(int size) {
            return new FileShareThumbnailInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileShareThumbnailInfo oFileShareThumbnailInfo = (FileShareThumbnailInfo) o;
        return Objects.equals(this.state, oFileShareThumbnailInfo.state) &&
                Objects.equals(this.items, oFileShareThumbnailInfo.items) &&
                Objects.equals(this.viewType, oFileShareThumbnailInfo.viewType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.state);
        // A List's hashCode folds in each element's hash in order, so reordering items changes the
        // result.
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.viewType);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileShareThumbnailInfo{" +
                "state=%s" + "}",
                LogHelper.debugStringValue("state", state));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.state);
        dest.writeValue(this.items);
        dest.writeValue(this.viewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
