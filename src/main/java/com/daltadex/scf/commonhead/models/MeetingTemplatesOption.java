/*
 * Holds the meeting-template choice: a flag for whether to show it, two icon buttons, the list of
 * template rows, and the id of the selected template. It is copied through a Parcel as five values
 * in a fixed order. equals and hashCode cover all five, and the list part relies on
 * MeetingTemplateListItem's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingTemplatesOption implements Parcelable {
    public boolean displayTemplateOption;
    public ButtonWithIcon meetingTemplate;
    public ButtonWithIcon meetingTemplateInfoButton;
    public List<MeetingTemplateListItem> meetingTemplateListItems;
    public String selectedTemplateId;

    /**
     * Called	by the	Android Framework in response	to	a {@link #CREATOR}	method
     */
    public MeetingTemplatesOption(Parcel incomingParcel) {
        // The loader resolves ButtonWithIcon and the list elements when they are read back.
        ClassLoader loader = getClass().getClassLoader();
        // The reads follow writeToParcel's order: flag, two buttons, list, selected id.
        displayTemplateOption = (java.lang.Boolean) incomingParcel.readValue(loader);
        meetingTemplate = (com.daltadex.scf.commonhead.models.ButtonWithIcon) incomingParcel.readValue(loader);
        meetingTemplateInfoButton = (com.daltadex.scf.commonhead.models.ButtonWithIcon) incomingParcel.readValue(loader);
        // The list comes back as a newly built list whose elements are created through
        // MeetingTemplateListItem's CREATOR. The generic cast is unchecked.
        meetingTemplateListItems = (java.util.List<com.daltadex.scf.commonhead.models.MeetingTemplateListItem>) incomingParcel.readValue(
            loader);
        selectedTemplateId = (java.lang.String) incomingParcel.readValue(loader);

    }

    /**
     * Standard	creator	object	using	an	instance	of	this	class
     */
    public static final Creator<MeetingTemplatesOption> CREATOR = new Creator<MeetingTemplatesOption>() {

        public MeetingTemplatesOption createFromParcel(Parcel in) {
            return new MeetingTemplatesOption(in);
        }

        public MeetingTemplatesOption[] newArray(int size) {
            return (new MeetingTemplatesOption[size]);
        }

    };


    /**
     * With false, only displayTemplateOption and selectedTemplateId are set, and both buttons and
     * the list stay null.
     */
    public MeetingTemplatesOption(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.displayTemplateOption = false;
            this.meetingTemplate = new ButtonWithIcon();
            this.meetingTemplateInfoButton = new ButtonWithIcon();
            // The list starts empty with capacity zero.
            this.meetingTemplateListItems = new ArrayList<MeetingTemplateListItem>(0);
            this.selectedTemplateId = "";
        } else {
            this.displayTemplateOption = false;
            this.selectedTemplateId = "";
        }
    }

    public MeetingTemplatesOption() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        MeetingTemplatesOption casted = (MeetingTemplatesOption) other;
        // The lists are equal only if they have the same size and each pair of items, taken in
        // order, is equal by MeetingTemplateListItem.equals.
        return (Objects.equals(displayTemplateOption, casted.displayTemplateOption)
            && Objects.equals(meetingTemplate, casted.meetingTemplate)
            && Objects.equals(meetingTemplateInfoButton, casted.meetingTemplateInfoButton)
            && Objects.equals(meetingTemplateListItems, casted.meetingTemplateListItems)
            && Objects.equals(selectedTemplateId, casted.selectedTemplateId));
    }

    @Override
    public int hashCode() {
        // The list's hash combines its items' hashes in order, so reordering the items changes the
        // result. This matches the equals rule.
        int result = 7;
        result = 31 * result + Objects.hash(displayTemplateOption);
        result = 31 * result + Objects.hash(meetingTemplate);
        result = 31 * result + Objects.hash(meetingTemplateInfoButton);
        result = 31 * result + Objects.hash(meetingTemplateListItems);
        result = 31 * result + Objects.hash(selectedTemplateId);
        return (result);
    }

    @Override
    public String toString() {
        // The primitive flag is boxed with Boolean.valueOf before it is passed to
        // LogHelper.debugStringValue. No other field is printed.
        return String.format("MeetingTemplatesOption{displayTemplateOption=%s}", LogHelper.debugStringValue(
            "displayTemplateOption", Boolean.valueOf(displayTemplateOption)));
    }

    @Override
    public int describeContents() { return (0); }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // This order must match the reads in the Parcel constructor.
        outParcel.writeValue(displayTemplateOption);
        outParcel.writeValue(meetingTemplate);
        outParcel.writeValue(meetingTemplateInfoButton);
        outParcel.writeValue(meetingTemplateListItems);
        outParcel.writeValue(selectedTemplateId);

    }

}
