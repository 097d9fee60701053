/*
 * Describes one tab of the files view, a type and a display name, and carries it across Parcel
 * boundaries; FilesModel keeps a list of these. The default constructor picks the first tab type
 * and an empty name. The Parcel constructor reads the two fields in the order writeToParcel writes
 * them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilesViewTab implements Parcelable {

    public FilesViewTabType type;

    public String name = "";

    public FilesViewTab(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (FilesViewTabType) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    public FilesViewTab(final boolean initialized) {
        if( initialized ) {
            // values()[0] is SHARED_FILES, so reordering FilesViewTabType changes the default tab
            // type.
            type = FilesViewTabType.values()[0];
            name = "";
        }
    }

    public FilesViewTab() {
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
        final FilesViewTab that = (FilesViewTab) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // With type and name both null the fold runs 7, then 31 * 7 + 31 = 248, then 31 * 248 + 31
        // = 7719. A real enum type adds its identity-based hash, which can vary between processes.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FilesViewTab{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    public static final Creator<FilesViewTab> CREATOR = new Creator<FilesViewTab>() {
        @Override
        public FilesViewTab createFromParcel(Parcel in) {
            return new FilesViewTab(in);
        }

        @Override
        public FilesViewTab[] newArray(int size) {
            return new FilesViewTab[size];
        }
    };
}
