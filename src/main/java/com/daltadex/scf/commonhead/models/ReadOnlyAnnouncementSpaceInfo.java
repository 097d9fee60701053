/*
 * Carries a read-only announcement space flag plus an error title, an error subtitle and a
 * conversation title, and moves them through Android Parcels. The four fields travel as boxed
 * values in one fixed order, which the Parcel constructor and writeToParcel must share. equals
 * compares all four fields, and hashCode folds them into a 31-based sum that starts at 7.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReadOnlyAnnouncementSpaceInfo implements Parcelable {
    public boolean isReadOnlyAnnouncementSpace = false;
    public String errorTitle = "";
    public String errorSubtitle = "";
    public String conversationTitle = "";

    /**
     * Construct an uninitialized ReadOnlyAnnouncementSpaceInfo object
     */
    public ReadOnlyAnnouncementSpaceInfo() {
        this(true);
    }

    public ReadOnlyAnnouncementSpaceInfo(boolean ignored) {

        // The flag is not touched here, so it keeps its false initializer in both branches.
        if (ignored) {
            errorTitle = "";
            errorSubtitle = "";
            conversationTitle = "";
        }
    }

    public ReadOnlyAnnouncementSpaceInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The flag is written from a primitive, so the value read back is never null and the
        // unboxing cast holds.
        isReadOnlyAnnouncementSpace = (Boolean) in.readValue(classLoader);
        errorTitle = (String) in.readValue(classLoader);
        errorSubtitle = (String) in.readValue(classLoader);
        conversationTitle = (String) in.readValue(classLoader);
    }

    public static final Creator<ReadOnlyAnnouncementSpaceInfo> CREATOR
            = new Creator<ReadOnlyAnnouncementSpaceInfo>() {
        public ReadOnlyAnnouncementSpaceInfo createFromParcel(Parcel in) {
            return new ReadOnlyAnnouncementSpaceInfo(in);
        }

        public ReadOnlyAnnouncementSpaceInfo[] newArray(int size) {
            return new ReadOnlyAnnouncementSpaceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly: flag, errorTitle, errorSubtitle,
        // conversationTitle.
        dest.writeValue(isReadOnlyAnnouncementSpace);
        dest.writeValue(errorTitle);
        dest.writeValue(errorSubtitle);
        dest.writeValue(conversationTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an instance of a subclass never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        ReadOnlyAnnouncementSpaceInfo that = (ReadOnlyAnnouncementSpaceInfo) o;
        return Objects.equals(isReadOnlyAnnouncementSpace, that.isReadOnlyAnnouncementSpace)
                && Objects.equals(errorTitle, that.errorTitle)
                && Objects.equals(errorSubtitle, that.errorSubtitle)
                && Objects.equals(conversationTitle, that.conversationTitle);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked example with a false flag: Boolean false hashes to 1237, Objects.hash adds 31 to
        // give 1268, and 31*7 + 1268 = 1485.
        result = 31 * result + Objects.hash(isReadOnlyAnnouncementSpace);
        result = 31 * result + Objects.hash(errorTitle);
        result = 31 * result + Objects.hash(errorSubtitle);
        result = 31 * result + Objects.hash(conversationTitle);
        return result;
    }

    @Override
    public String toString() {
        // Only the flag is shown, formatted through LogHelper.debugStringValue; the three strings
        // are left out.
        return String.format("ReadOnlyAnnouncementSpaceInfo{" +
                "isReadOnlyAnnouncementSpace=%s" + "}", LogHelper.debugStringValue("isReadOnlyAnnouncementSpace", isReadOnlyAnnouncementSpace));
    }
}
