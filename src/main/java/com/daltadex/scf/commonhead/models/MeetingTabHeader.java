/*
 * Describes the header of a meeting tab: a title label with accessibility data, an info button and
 * popover, a list of meeting action buttons, and three tooltip strings. It is a Parcelable value
 * object. writeToParcel and the Parcel constructor must agree on the order of the eight fields.
 * equals and hashCode compare every field, including the nested models and the button list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingTabHeader implements Parcelable {

    /**
     * Called	by the	Android Framework in response	to	a {@link #CREATOR}	method
     */
    public MeetingTabHeader(Parcel incomingParcel) {
        // The class loader lets readValue resolve the nested model types such as Label and Button.
        ClassLoader loader = getClass().getClassLoader();
        // The values are read in the same order writeToParcel writes them, starting with title and
        // ending with copyLinkTooltip.
        title = (com.daltadex.scf.commonhead.models.Label) incomingParcel.readValue(loader);
        titleAccessibility = (com.daltadex.scf.commonhead.models.ControlAccessibility) incomingParcel.readValue(loader);
        infoButton = (com.daltadex.scf.commonhead.models.Button) incomingParcel.readValue(loader);
        infoPopover = (com.daltadex.scf.commonhead.models.InfoPopover) incomingParcel.readValue(loader);
        // readValue rebuilds the list and reads each element with the loader. The generic cast is
        // unchecked, so the element type is not verified until elements are used.
        meetingButtons = (java.util.List<com.daltadex.scf.commonhead.models.MeetingActionButton>) incomingParcel.readValue(
            loader);
        moreOptionsTooltip = (java.lang.String) incomingParcel.readValue(loader);
        personalRoomLinkTooltip = (java.lang.String) incomingParcel.readValue(loader);
        copyLinkTooltip = (java.lang.String) incomingParcel.readValue(loader);

    }

    /**
     * Standard	creator	object	using	an	instance	of	this	class
     */
    public static final Creator<MeetingTabHeader> CREATOR = new Creator<MeetingTabHeader>() {

        public MeetingTabHeader createFromParcel(Parcel in) {
            return new MeetingTabHeader(in);
        }

        public MeetingTabHeader[] newArray(int size) {
            return (new MeetingTabHeader[size]);
        }

    };

    /**
     * These fields are declared after the constructor and have no initializers, so their position
     * does not affect the values the constructors assign.
     */
    public Label title;
    public ControlAccessibility titleAccessibility;
    public Button infoButton;
    public InfoPopover infoPopover;
    public List<MeetingActionButton> meetingButtons;

    public String moreOptionsTooltip;
    public String personalRoomLinkTooltip;
    public String copyLinkTooltip;

    /**
     * With false, only the three tooltip strings are set, and title, titleAccessibility,
     * infoButton, infoPopover and meetingButtons stay null.
     */
    public MeetingTabHeader(boolean initDefaultValues) {
        if (initDefaultValues) {
            title = new Label();
            titleAccessibility = new ControlAccessibility();
            // Every header built with defaults refers to the same ModelConstants.EMPTY_BUTTON
            // object, so a change made to that object in place is seen by all of them.
            infoButton = ModelConstants.EMPTY_BUTTON;
            infoPopover = new InfoPopover();
            // The list starts empty with capacity zero and grows when buttons are added.
            meetingButtons = new ArrayList<MeetingActionButton>(0);
            this.moreOptionsTooltip = "";
            this.personalRoomLinkTooltip = "";
            this.copyLinkTooltip = "";
        } else {
            moreOptionsTooltip = "";
            personalRoomLinkTooltip = "";
            copyLinkTooltip = "";
        }
    }

    public MeetingTabHeader() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        MeetingTabHeader casted = (MeetingTabHeader) other;
        // List equality compares the buttons pair by pair in order, so the same buttons in a
        // different order make the headers unequal.
        return (Objects.equals(title, casted.title) && Objects.equals(titleAccessibility, casted.titleAccessibility)
            && Objects.equals(infoButton, casted.infoButton) && Objects.equals(infoPopover, casted.infoPopover)
            && Objects.equals(meetingButtons, casted.meetingButtons)
            && Objects.equals(moreOptionsTooltip, casted.moreOptionsTooltip)
            && Objects.equals(personalRoomLinkTooltip, casted.personalRoomLinkTooltip)
            && Objects.equals(copyLinkTooltip, casted.copyLinkTooltip));
    }

    @Override
    public int hashCode() {
        // Each field adds 31 * result + 31 + its hashCode (31 alone for null). The list's hash
        // depends on its elements and their order, which matches the equals rule.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(titleAccessibility);
        result = 31 * result + Objects.hash(infoButton);
        result = 31 * result + Objects.hash(infoPopover);
        result = 31 * result + Objects.hash(meetingButtons);
        result = 31 * result + Objects.hash(moreOptionsTooltip);
        result = 31 * result + Objects.hash(personalRoomLinkTooltip);
        result = 31 * result + Objects.hash(copyLinkTooltip);
        return (result);
    }

    @Override
    public String toString() {
        // Only title goes into the text, formatted by LogHelper.debugStringValue.
        return String.format("MeetingTabHeader{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() { return (0); }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // This order must stay in step with the reads in the Parcel constructor.
        outParcel.writeValue(title);
        outParcel.writeValue(titleAccessibility);
        outParcel.writeValue(infoButton);
        outParcel.writeValue(infoPopover);
        outParcel.writeValue(meetingButtons);
        outParcel.writeValue(moreOptionsTooltip);
        outParcel.writeValue(personalRoomLinkTooltip);
        outParcel.writeValue(copyLinkTooltip);

    }

}
