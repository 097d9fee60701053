/*
 * Holds the six texts of a meeting message dialog, from header and body to the confirm and cancel
 * titles, and moves them through an Android Parcel. Every field is a String written and read in
 * one fixed order, and equals and hashCode compare them by content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingMessageDialogInfo implements Parcelable {
    public String headerText = "";
    public String bodyText = "";
    public String firstContentText = "";
    public String secondContentText = "";
    public String confirmButtonTitle = "";
    public String cancelButtonTitle = "";

    public MeetingMessageDialogInfo() {
        this(true);
    }

    /**
     * Field initializers already set every string to empty, so passing true or false yields
     * identical objects and neither leaves a field null.
     */
    public MeetingMessageDialogInfo(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.headerText = "";
            this.bodyText = "";
            this.firstContentText = "";
            this.secondContentText = "";
            this.confirmButtonTitle = "";
            this.cancelButtonTitle = "";
        }
    }

    /**
     * Reads the six strings in the order writeToParcel writes them, header first and cancel title
     * last; a null written by writeValue comes back as null here, not as an empty string.
     */
    public MeetingMessageDialogInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.headerText = (String) parcel.readValue(loader);
        this.bodyText = (String) parcel.readValue(loader);
        this.firstContentText = (String) parcel.readValue(loader);
        this.secondContentText = (String) parcel.readValue(loader);
        this.confirmButtonTitle = (String) parcel.readValue(loader);
        this.cancelButtonTitle = (String) parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        MeetingMessageDialogInfo otherMeetingMessageDialogInfo = (MeetingMessageDialogInfo) other;
        // Strings compare by content, so a dialog rebuilt from a Parcel equals the one that was
        // written.
        return Objects.equals(this.headerText, otherMeetingMessageDialogInfo.headerText)
                && Objects.equals(this.bodyText, otherMeetingMessageDialogInfo.bodyText)
                && Objects.equals(this.firstContentText, otherMeetingMessageDialogInfo.firstContentText)
                && Objects.equals(this.secondContentText, otherMeetingMessageDialogInfo.secondContentText)
                && Objects.equals(this.confirmButtonTitle, otherMeetingMessageDialogInfo.confirmButtonTitle)
                && Objects.equals(this.cancelButtonTitle, otherMeetingMessageDialogInfo.cancelButtonTitle);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash(s) is 31 + s.hashCode(), or 31 for null; since the empty string hashes to
        // 0, null and empty both contribute 31, though equals still tells them apart.
        hash = 31 * hash + Objects.hash(this.headerText);
        hash = 31 * hash + Objects.hash(this.bodyText);
        hash = 31 * hash + Objects.hash(this.firstContentText);
        hash = 31 * hash + Objects.hash(this.secondContentText);
        hash = 31 * hash + Objects.hash(this.confirmButtonTitle);
        hash = 31 * hash + Objects.hash(this.cancelButtonTitle);
        return hash;
    }

    @Override
    public String toString() {
        // Only the header text is shown.
        return String.format("MeetingMessageDialogInfo{headerText=%s}", LogHelper.debugStringValue("headerText", this.headerText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here defines the Parcel layout that the Parcel constructor reads back.
        parcel.writeValue(this.headerText);
        parcel.writeValue(this.bodyText);
        parcel.writeValue(this.firstContentText);
        parcel.writeValue(this.secondContentText);
        parcel.writeValue(this.confirmButtonTitle);
        parcel.writeValue(this.cancelButtonTitle);
    }

    public static final Parcelable.Creator<MeetingMessageDialogInfo> CREATOR = new Parcelable.Creator<MeetingMessageDialogInfo>() {
        @Override
        public MeetingMessageDialogInfo createFromParcel(Parcel source) {
            return new MeetingMessageDialogInfo(source);
        }

        @Override
        public MeetingMessageDialogInfo[] newArray(int size) {
            return new MeetingMessageDialogInfo[size];
        }
    };
}
