/*
 * Holds a title label and a description label that together form one join-information section, and
 * moves them through Android Parcels. The boolean constructor creates fresh Labels only when
 * asked. The Parcel constructor reads the two labels back in the same order that writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ManualMeetingJoinInformation implements Parcelable {
    /** Title label */
    @NonNull
    public Label title;
    /** Description label */
    @NonNull
    public Label descriptionText;

    /**
     * Constructor for ManualMeetingJoinInformation.
     * @param initializeProperties Flag to decide initialization
     */
    public ManualMeetingJoinInformation(boolean initializeProperties) {
        // With false, title and descriptionText stay null despite their @NonNull markers and must
        // be set before use.
        if (initializeProperties) {
            title = new Label();
            descriptionText = new Label();
        }
    }

    public ManualMeetingJoinInformation() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ManualMeetingJoinInformation obj = (ManualMeetingJoinInformation) other;
        return Objects.equals(title, obj.title) &&
               Objects.equals(descriptionText, obj.descriptionText);
    }

    @Override
    public int hashCode() {

        int result = 7;
        // Starting at 7, a null title gives Objects.hash 31, so the result becomes 31 * 7 + 31 =
        // 248 before the description is folded in.
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(descriptionText);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title is shown, through LogHelper.debugStringValue.
        return String.format("ManualMeetingJoinInformation{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    /** Constructor for CREATOR */
    public ManualMeetingJoinInformation(Parcel in) {
        // title is read before descriptionText to match writeToParcel.
        ClassLoader cl = getClass().getClassLoader();
        title = (Label) in.readValue(cl);
        descriptionText = (Label) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the read order in the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(descriptionText);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /** Creator for parcelable class ManualMeetingJoinInformation */
    public static final Parcelable.Creator<ManualMeetingJoinInformation> CREATOR = new Parcelable.Creator<ManualMeetingJoinInformation>() {

        @Override
        public ManualMeetingJoinInformation createFromParcel(Parcel in) {
            return new ManualMeetingJoinInformation(in);
        }

        @Override
        public ManualMeetingJoinInformation[] newArray(int size) {
            return new ManualMeetingJoinInformation[size];
        }
    };

}
