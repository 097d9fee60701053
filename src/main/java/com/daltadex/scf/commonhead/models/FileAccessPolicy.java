/*
 * Holds the rules for one file: whether its content is blocked, whether it may be downloaded,
 * whether it shows as a thumbnail, and the text kept for the blocked case. Both non-Parcel
 * constructors give an open policy: not blocked, with download and thumbnail allowed. Instances
 * cross component boundaries as a Parcelable, and the Parcel constructor reads the fields in the
 * same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileAccessPolicy implements Parcelable {
    public boolean isContentBlocked = false;
    public boolean isAllowDownload = true;
    public boolean showAsThumbnail = true;
    @NonNull public String fileBlockedContent = "";

    public static final Creator<FileAccessPolicy> CREATOR = new Creator<FileAccessPolicy>() {
        @Override
        public FileAccessPolicy createFromParcel(Parcel in) {
            return new FileAccessPolicy(in);
        }

        @Override
        public FileAccessPolicy[] newArray(int size) {
            return new FileAccessPolicy[size];
        }
    };

    /**
     * readValue returns each boolean boxed, and the assignment unboxes it; the four reads follow
     * writeToParcel's order.
     */
    public FileAccessPolicy(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        isContentBlocked = (Boolean)in.readValue(classLoader);
        isAllowDownload = (Boolean)in.readValue(classLoader);
        showAsThumbnail = (Boolean)in.readValue(classLoader);
        fileBlockedContent = (String)in.readValue(classLoader);
    }

    public FileAccessPolicy() {this(true);}

    /**
     * The body reassigns the values the field initializers already give, so passing true or false
     * yields equal objects.
     */
    public FileAccessPolicy(boolean _useDefaults) {
        if (_useDefaults) {
            isContentBlocked = false;
            isAllowDownload = true;
            showAsThumbnail = true;
            fileBlockedContent = "";
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FileAccessPolicy other = (FileAccessPolicy)_obj;

        // Objects.equals boxes the booleans, so all four fields are compared by value.
        return Objects.equals(isContentBlocked, other.isContentBlocked) &&
               Objects.equals(isAllowDownload, other.isAllowDownload) &&
               Objects.equals(showAsThumbnail, other.showAsThumbnail) &&
               Objects.equals(fileBlockedContent, other.fileBlockedContent);
    }

    @Override
    public int hashCode() {
        // Worked example for the defaults: Objects.hash(false) is 1268 and Objects.hash(true) is
        // 1262. The result goes 7, 1485, 47297, 1467469, and ends at 45491570 once the empty
        // string adds 31.
        int result = 7;
        result = 31 * result + Objects.hash(isContentBlocked);
        result = 31 * result + Objects.hash(isAllowDownload);
        result = 31 * result + Objects.hash(showAsThumbnail);
        result = 31 * result + Objects.hash(fileBlockedContent);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the blocked flag appears in the log text; the other three fields are left out.
        return String.format("FileAccessPolicy{isContentBlocked=%s}",
                LogHelper.debugStringValue("isContentBlocked", isContentBlocked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isContentBlocked);
        dest.writeValue(isAllowDownload);
        dest.writeValue(showAsThumbnail);
        dest.writeValue(fileBlockedContent);
    }
}
