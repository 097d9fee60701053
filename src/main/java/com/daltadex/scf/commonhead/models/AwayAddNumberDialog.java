/*
 * Holds seven text strings and a list of AwayTransferItem values and moves them across Android
 * parcels. The boolean constructor fills defaults, including an empty list. The Parcel constructor
 * reads the fields back in the order writeToParcel writes them. equals and hashCode include the
 * list element by element, while toString shows only headerText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AwayAddNumberDialog implements Parcelable {

    public String headerText = "";
    public String titleText = "";
    public String descriptionText = "";
    public String hintText = "";
    public String invalidNumberText = "";
    public String cancelButtonText = "";
    public String saveButtonText = "";
    /**
     * This stays null unless populateDefaults is true or a parcel supplied a list.
     */
    public List<AwayTransferItem> currentRoutingOptions;

    public AwayAddNumberDialog() {
        this(true);
    }

    public AwayAddNumberDialog(boolean populateDefaults) {

        if(populateDefaults) {

            headerText = "";
            titleText = "";
            descriptionText = "";
            hintText = "";
            invalidNumberText = "";
            cancelButtonText = "";
            saveButtonText = "";
            // The list is empty but not null, so callers can iterate over it or add to it without
            // a null check; the 0 only sizes the backing array.
            currentRoutingOptions = new ArrayList<>(0);
        }
    }

    public AwayAddNumberDialog(Parcel in) {

        // readValue needs this loader to rebuild the parcelled list elements through their own
        // types.
        final ClassLoader loader = getClass().getClassLoader();

        // Reads follow writeToParcel's order exactly, with the list last in both places.
        headerText = (String)in.readValue(loader);
        titleText = (String)in.readValue(loader);
        descriptionText = (String)in.readValue(loader);
        hintText = (String)in.readValue(loader);
        invalidNumberText = (String)in.readValue(loader);
        cancelButtonText = (String)in.readValue(loader);
        saveButtonText = (String)in.readValue(loader);
        // readValue returns the ArrayList that Parcel rebuilt; the generic cast is unchecked, so
        // element types are not verified here.
        currentRoutingOptions = (List<AwayTransferItem>)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if(this == other) {

            return true;
        }
        else if(other == null || getClass() != other.getClass()) {

            return false;
        }
        else {

            AwayAddNumberDialog that = (AwayAddNumberDialog)other;
            // List equality compares elements pairwise in order, so the same routing options in a
            // different order make two dialogs unequal.
            return Objects.equals(headerText, that.headerText) &&
                    Objects.equals(titleText, that.titleText) &&
                    Objects.equals(descriptionText, that.descriptionText) &&
                    Objects.equals(hintText, that.hintText) &&
                    Objects.equals(invalidNumberText, that.invalidNumberText) &&
                    Objects.equals(cancelButtonText, that.cancelButtonText) &&
                    Objects.equals(saveButtonText, that.saveButtonText) &&
                    Objects.equals(currentRoutingOptions, that.currentRoutingOptions);
        }
    }

    @Override
    public int hashCode() {

        int result = 7;
        result = (31 * result) + Objects.hash(headerText);
        result = (31 * result) + Objects.hash(titleText);
        result = (31 * result) + Objects.hash(descriptionText);
        result = (31 * result) + Objects.hash(hintText);
        result = (31 * result) + Objects.hash(invalidNumberText);
        result = (31 * result) + Objects.hash(cancelButtonText);
        result = (31 * result) + Objects.hash(saveButtonText);
        // The list's hashCode folds in each element's hash in order, which matches the ordered
        // equality above; an empty list adds 31 plus 1.
        result = (31 * result) + Objects.hash(currentRoutingOptions);
        return result;
    }

    @Override
    public String toString() {

        // Only headerText appears in the output, passed through LogHelper.debugStringValue.
        return String.format(
                "AwayAddNumberDialog{headerText=%s}",
                LogHelper.debugStringValue("headerText", headerText)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(headerText);
        dest.writeValue(titleText);
        dest.writeValue(descriptionText);
        dest.writeValue(hintText);
        dest.writeValue(invalidNumberText);
        dest.writeValue(cancelButtonText);
        dest.writeValue(saveButtonText);
        // Parcel writes the list as a count followed by each element through writeValue, so every
        // element must be a type Parcel can write.
        dest.writeValue(currentRoutingOptions);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AwayAddNumberDialog> CREATOR = new Parcelable.Creator<AwayAddNumberDialog>() {

        @Override
        public AwayAddNumberDialog createFromParcel(Parcel in) {
            return new AwayAddNumberDialog(in);
        }

        @Override
        public AwayAddNumberDialog[] newArray(int size) {
            return new AwayAddNumberDialog[size];
        }
    };
}
