/*
 * Wraps one list of meeting option menu buttons for the assistant controls. Equality and hashing
 * are based on that list, and the Parcel round trip writes and reads the whole list as a single
 * value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model object for MeetingAssistantController.
 */
public class MeetingAssistantControlsModel implements Parcelable {

    public List<MeetingOptionMenuButton> menuOptionsButtons;

    /**
     * Constructor
     */
    public MeetingAssistantControlsModel() {
        this(true);
    }
    /**
     * With init false the list stays null. With init true it starts as an empty ArrayList of
     * capacity zero, so callers can add buttons to it right away.
     */
    public MeetingAssistantControlsModel(boolean init) {
        if (init) {
            menuOptionsButtons = new ArrayList<>(0);
        }
    }

    /**
     * Constructor for Parcelable interface.
     */
    public MeetingAssistantControlsModel(Parcel in) {
        // The whole list comes back in one readValue call. The loader of this class is used so the
        // MeetingOptionMenuButton elements can be resolved, and the result is cast to the list
        // type without a check.
        menuOptionsButtons = (List<MeetingOptionMenuButton>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Override equals to compare object field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MeetingAssistantControlsModel meetingControlModelObj = (MeetingAssistantControlsModel) o;
        // List equality goes element by element in order, so the same buttons in a different order
        // are not equal.
        return Objects.equals(menuOptionsButtons, meetingControlModelObj.menuOptionsButtons);
    }

    /**
     * Override hashCode to hash object field values.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // An empty list hashes to 1, so Objects.hash gives 31 + 1 = 32 and the result is 31*7 + 32
        // = 249. A null list gives 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(menuOptionsButtons);
        return result;
    }

    /**
     * Override toString to print the object in readable format.
     */
    @Override
    public String toString() {
        return String.format("MeetingAssistantControlsModel{menuOptionsButtons=%s}",
            LogHelper.debugStringValue("menuOptionsButtons", menuOptionsButtons));
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written as one value, matching the single read in the Parcel constructor.
        dest.writeValue(this.menuOptionsButtons);
    }

    /**
     * Creator for Parcelable interface.
     */
    public static final Parcelable.Creator<MeetingAssistantControlsModel> CREATOR = new Parcelable.Creator<MeetingAssistantControlsModel>() {
        @Override
        public MeetingAssistantControlsModel createFromParcel(Parcel source) {
            return new MeetingAssistantControlsModel(source);
        }

        @Override
        public MeetingAssistantControlsModel[] newArray(int size) {
            return new MeetingAssistantControlsModel[size];
        }
    };
}
