/*
 * Describes one file by its url, a urlHashCode string, its name, its type and its size as a long.
 * It moves between components as a Parcelable: the Parcel constructor reads the five values in
 * writeToParcel's order. Equality and hashing use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileItem implements Parcelable {
    @NonNull public String url = "";
    @NonNull public String urlHashCode = "";
    @NonNull public String name = "";
    @NonNull public String type = "";
    /**
     * writeValue stores the size boxed, and it comes back as a Long.
     */
    public long size = 0L;

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    public FileItem(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        url = (String)in.readValue(classLoader);
        urlHashCode = (String)in.readValue(classLoader);
        name = (String)in.readValue(classLoader);
        type = (String)in.readValue(classLoader);
        // The Long from readValue is unboxed into the primitive field.
        size = (Long)in.readValue(classLoader);
    }

    public FileItem() {this(true);}

    /**
     * The body repeats the field initializers, so the result is the same with true or false.
     */
    public FileItem(boolean _useDefaults) {
        if (_useDefaults) {
            url = "";
            urlHashCode = "";
            name = "";
            type = "";
            size = 0L;
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FileItem other = (FileItem)_obj;

        return Objects.equals(url, other.url) &&
               Objects.equals(urlHashCode, other.urlHashCode) &&
               Objects.equals(name, other.name) &&
               Objects.equals(type, other.type) &&
               Objects.equals(size, other.size);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(urlHashCode);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(type);
        // Objects.hash(size) boxes the long; a size of 0 adds 31 + 0 = 31 at this step, the same
        // as an empty string.
        result = 31 * result + Objects.hash(size);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the url goes into the log text.
        return String.format("FileItem{url=%s}",
                LogHelper.debugStringValue("url", url));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(urlHashCode);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(size);
    }
}
