/*
 * Pairs a file location with its content as two strings, and makes the pair Parcelable. equals and
 * hashCode compare both strings, while toString shows only location. The Parcel constructor and
 * writeToParcel handle the two fields in the order location, then content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * the resource file information
 */
public class ResouceFileInfo implements Parcelable {
    /**
     * The file location
     */
    public String location = "";

    /**
     * The file content
     */
    public String content = "";

    /**
     * Both branches end with empty strings, since the initializers already set them, so isDefault
     * changes nothing for this class.
     */
    public ResouceFileInfo(boolean isDefault) {
        if (isDefault) {
            this.location = "";
            this.content = "";
        }
    }

    public ResouceFileInfo() {
        this(true);
    }

    /**
     * Reads location, then content, which is the order writeToParcel writes them.
     */
    public ResouceFileInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        location = (String) in.readValue(cl);
        content = (String) in.readValue(cl);
    }

    public static final Creator<ResouceFileInfo> CREATOR = new Creator<ResouceFileInfo>() {
        @Override
        public ResouceFileInfo createFromParcel(Parcel in) {
            return new ResouceFileInfo(in);
        }

        @Override
        public ResouceFileInfo[] newArray(int size) {
            return new ResouceFileInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ResouceFileInfo that = (ResouceFileInfo) other;
        return Objects.equals(location, that.location) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // For the default pair both strings are empty and each Objects.hash("") is 31, giving
        // 31*7+31 = 248, then 31*248+31 = 7719.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(location);
        hashcode = 31 * hashcode + Objects.hash(content);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only location reaches the log string; content is left out.
        return String.format("ResouceFileInfo{location=%s}",
                LogHelper.debugStringValue("location", this.location));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // location goes first, then content, to match the Parcel constructor.
        dest.writeValue(location);
        dest.writeValue(content);
    }
}
