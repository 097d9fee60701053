/*
 * Holds the four display strings for an edit-name view and parcels them between components. Each
 * string starts as "", and the Parcel constructor reads the strings in the same order that
 * writeToParcel writes them. equals and hashCode take in all four strings, but toString shows only
 * windowTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for edit name view
 */
public class EditNameViewInfo implements Parcelable {

    public String windowTitle = "";

    public String contentTitle = "";

    public String contentDescription = "";

    public String saveButtonText = "";

    public EditNameViewInfo () {
        this(true);
    }

    /**
     * The result is four empty strings whatever the flag, because the field initializers have
     * already set "" before this body runs.
     */
    public EditNameViewInfo(boolean setDefaults) {
        if (setDefaults) {
            this.windowTitle = "";
            this.contentTitle = "";
            this.contentDescription = "";
            this.saveButtonText = "";
        }
    }

    /**
     * Null strings that were written into the Parcel come back as null and replace the ""
     * initializers.
     */
    public EditNameViewInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        windowTitle = (String)in.readValue(classLoader);
        contentTitle = (String)in.readValue(classLoader);
        contentDescription = (String)in.readValue(classLoader);
        saveButtonText = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditNameViewInfo that = (EditNameViewInfo) o;
        return Objects.equals(this.windowTitle, that.windowTitle)&&
            Objects.equals(this.contentTitle, that.contentTitle)&&
            Objects.equals(this.contentDescription, that.contentDescription)&&
            Objects.equals(this.saveButtonText, that.saveButtonText);
    }

    @Override
    public int hashCode() {
        // For an all-empty instance, the running hash goes 7, 248, 7719 and so on, because each
        // Objects.hash call on "" returns 31.
        int result = 7;
        result = 31 * result + Objects.hash(windowTitle);
        result = 31 * result + Objects.hash(contentTitle);
        result = 31 * result + Objects.hash(contentDescription);
        result = 31 * result + Objects.hash(saveButtonText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EditNameViewInfo{windowTitle=%s}",
            LogHelper.debugStringValue("windowTitle", windowTitle));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would give each string to
        // the wrong field on the receiving side.
        dest.writeValue(windowTitle);
        dest.writeValue(contentTitle);
        dest.writeValue(contentDescription);
        dest.writeValue(saveButtonText);
    }

    /**
     * Android looks this field up by the name CREATOR when it unparcels the class, which is why
     * the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EditNameViewInfo> CREATOR = new Parcelable.Creator<EditNameViewInfo>() {
        @Override
        public EditNameViewInfo createFromParcel(Parcel in) {
            return new EditNameViewInfo(in);
        }

        @Override
        public EditNameViewInfo[] newArray(int size) {
            return new EditNameViewInfo[size];
        }
    };

}
