/*
 * Holds the result of a file scan, a status plus display, accessibility and tooltip strings, and
 * carries it through Android Parcels. writeToParcel writes status, text, accessibleText and
 * buttonTooltip, and the Parcel constructor reads them back in that same order, so the two must
 * change together. equals and hashCode compare all four fields, while toString prints only the
 * status.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An information class of file scan status.
 */
public class FileScanInfo implements Parcelable {
    /**
     * Null when built with setDefaults false; otherwise None, the first FileScanStatus constant,
     * so reordering that enum changes the default.
     */
    public FileScanStatus status;
    public String text;
    public String accessibleText;
    public String buttonTooltip;

    public FileScanInfo() {
        this(true);
    }

    /**
     * The three strings always start empty; only status depends on the flag.
     */
    public FileScanInfo(boolean setDefaults) {
        this.text = "";
        this.accessibleText = "";
        this.buttonTooltip = "";

        if (setDefaults) {
            status = FileScanStatus.values()[0];
        }
    }

    public FileScanInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow the order of writeToParcel; reading in another order either throws
        // ClassCastException or puts a string into the wrong field.
        status = (FileScanStatus) in.readValue(classLoader);

        this.text = (String) in.readValue(classLoader);
        this.accessibleText = (String) in.readValue(classLoader);
        this.buttonTooltip = (String) in.readValue(classLoader);
    }

    public static final Creator<FileScanInfo> CREATOR = new Creator<FileScanInfo>() {
        @Override
        public FileScanInfo createFromParcel(Parcel in) {
            return new FileScanInfo(in);
        }

        @Override
        public FileScanInfo[] newArray(int size) {
            return new FileScanInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileScanInfo oFileScanInfo = (FileScanInfo) o;
        return Objects.equals(this.status, oFileScanInfo.status) &&
                Objects.equals(this.text, oFileScanInfo.text) &&
                Objects.equals(this.accessibleText, oFileScanInfo.accessibleText) &&
                Objects.equals(this.buttonTooltip, oFileScanInfo.buttonTooltip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. A null string
        // and an empty string therefore hash the same here, while equals still tells them apart.
        result = 31 * result + Objects.hash(this.status);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.accessibleText);
        result = 31 * result + Objects.hash(this.buttonTooltip);
        return result;
    }

    @NonNull
    @Override
    public String toString()  {
        return String.format(
                "FileScanInfo{" +
                "status=%s" + "}",
                LogHelper.debugStringValue("status", status));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.text);
        dest.writeValue(this.accessibleText);
        dest.writeValue(this.buttonTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
