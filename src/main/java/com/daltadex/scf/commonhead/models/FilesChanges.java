/*
 * Carries a batch of file-list changes across Parcel boundaries: added, removed and updated
 * FileModel lists, plus a flag for whether more files remain. The Parcel constructor must read the
 * four values in the order writeToParcel writes them. The no-argument constructor starts with
 * three empty lists; passing false leaves them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FilesChanges implements Parcelable {

    public List<FileModel> added = null;

    public List<FileModel> removed = null;

    public List<FileModel> updated = null;

    public boolean hasMoreFiles = false;

    public FilesChanges(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // These casts are unchecked, so element types are not verified here; a wrong element type
        // only surfaces when an element is used.
        added = (List<FileModel>) in.readValue(cl);
        removed = (List<FileModel>) in.readValue(cl);
        updated = (List<FileModel>) in.readValue(cl);
        hasMoreFiles = (Boolean) in.readValue(cl);
    }

    public FilesChanges(final boolean initialized) {
        if( initialized ) {
            added = new ArrayList<>(0);
            removed = new ArrayList<>(0);
            updated = new ArrayList<>(0);
        }
    }

    public FilesChanges() {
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
        final FilesChanges that = (FilesChanges) o;
        // List.equals compares element by element in order, so the same files in a different order
        // make two instances unequal.
        return Objects.equals(added, that.added) &&
                Objects.equals(removed, that.removed) &&
                Objects.equals(updated, that.updated) &&
                Objects.equals(hasMoreFiles, that.hasMoreFiles);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Same fold as the other models: a seed of 7, then 31 * result + Objects.hash(field); a
        // null added list gives 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(added);
        result = 31 * result + Objects.hash(removed);
        result = 31 * result + Objects.hash(updated);
        result = 31 * result + Objects.hash(hasMoreFiles);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FilesChanges{added=%s}", LogHelper.debugStringValue("added", added));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format the Parcel constructor reads back.
        dest.writeValue(added);
        dest.writeValue(removed);
        dest.writeValue(updated);
        dest.writeValue(hasMoreFiles);
    }

    public static final Creator<FilesChanges> CREATOR = new Creator<FilesChanges>() {
        @Override
        public FilesChanges createFromParcel(Parcel in) {
            return new FilesChanges(in);
        }

        @Override
        public FilesChanges[] newArray(int size) {
            return new FilesChanges[size];
        }
    };
}
