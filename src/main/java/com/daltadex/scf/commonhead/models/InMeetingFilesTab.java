/*
 * Describes a files tab: a Button for adding files, an image name string, and header and body text
 * for an empty state. These go through an Android Parcel in that field order. equals and hashCode
 * use all four fields, and toString shows only addFilesButton.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InMeetingFilesTab implements Parcelable {
    public Button addFilesButton;
    public String imageName = "";
    public String emptyStateHeader = "";
    public String emptyStateText = "";

    /**
     * With true, addFilesButton points at the shared ModelConstants.EMPTY_BUTTON. With false, it
     * stays null, and the strings are "" from their initializers either way.
     */
    public InMeetingFilesTab(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.addFilesButton = ModelConstants.EMPTY_BUTTON;
            this.imageName = "";
            this.emptyStateHeader = "";
            this.emptyStateText = "";
        }
    }

    public InMeetingFilesTab() {
        this(true);
    }

    /**
     * Reads in the exact order writeToParcel writes. Reordering either side shifts every later
     * slot and breaks the casts.
     */
    public InMeetingFilesTab(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        addFilesButton = (Button)in.readValue(cl);
        imageName = (String)in.readValue(cl);
        emptyStateHeader = (String)in.readValue(cl);
        emptyStateText = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
        {
            return true;
        }
        if (that == null || this.getClass() != that.getClass())
        {
            return false;
        }
        InMeetingFilesTab thatInMeetingFilesTab = (InMeetingFilesTab) that;

        return  (Objects.equals(addFilesButton, thatInMeetingFilesTab.addFilesButton)) &&
                (Objects.equals(imageName, thatInMeetingFilesTab.imageName)) &&
                (Objects.equals(emptyStateHeader, thatInMeetingFilesTab.emptyStateHeader))  &&
                (Objects.equals(emptyStateText, thatInMeetingFilesTab.emptyStateText));
    }

    @Override
    public int hashCode() {
        // For a default instance, the first step adds 31 plus EMPTY_BUTTON's hash to 31*7 = 217.
        // Each "" field then adds 31 after the running value is multiplied by 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(addFilesButton);
        hash = 31 * hash + Objects.hash(imageName);
        hash = 31 * hash + Objects.hash(emptyStateHeader);
        hash = 31 * hash + Objects.hash(emptyStateText);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("InMeetingFilesTab{addFilesButton=%s}",
            LogHelper.debugStringValue("addFilesButton", addFilesButton));
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addFilesButton);
        dest.writeValue(imageName);
        dest.writeValue(emptyStateHeader);
        dest.writeValue(emptyStateText);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances, and it hands off to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<InMeetingFilesTab> CREATOR =
        new Parcelable.Creator<InMeetingFilesTab>() {
            @Override
            public InMeetingFilesTab createFromParcel(Parcel in) {
                return new InMeetingFilesTab(in);
            }

            @Override
            public InMeetingFilesTab[] newArray(int size) {
                return new InMeetingFilesTab[size];
            }
        };
}
