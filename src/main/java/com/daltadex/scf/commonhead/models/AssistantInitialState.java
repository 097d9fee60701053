/*
 * Groups six display strings and a list of AssistantFTEButton values into one Parcelable snapshot.
 * The Parcel constructor reads the seven fields back in the order writeToParcel writes them, and
 * equals and hashCode use all seven, so list equality rests on AssistantFTEButton's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantInitialState implements Parcelable {
    public String mainCaptionTitle = "";
    public String mainCaptionSubtitle = "";
    public String iconName = "";
    public String titleLabel = "";
    public String subTitleLabel = "";
    public String initialSummaryLabel = "";
    public List<AssistantFTEButton> fteButtons;

    /**
     * With false the six strings keep their "" field initializers and only fteButtons stays null;
     * with true the strings are set again and fteButtons becomes an empty list.
     */
    public AssistantInitialState(boolean initializeValues) {
        if (initializeValues == true) {
        mainCaptionTitle = "";
        mainCaptionSubtitle = "";
        iconName = "";
        titleLabel = "";
        subTitleLabel = "";
        initialSummaryLabel = "";
        fteButtons = new ArrayList<AssistantFTEButton>(0);
        }
    }

    public AssistantInitialState() {
        this(true);
    }

    /**
     * This class's loader is passed so readValue can resolve the AssistantFTEButton elements, and
     * the list that comes back is a new one built by Parcel rather than the one written.
     */
    public AssistantInitialState(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        mainCaptionTitle = (String)in.readValue(cl);
        mainCaptionSubtitle = (String)in.readValue(cl);
        iconName = (String)in.readValue(cl);
        titleLabel = (String)in.readValue(cl);
        subTitleLabel = (String)in.readValue(cl);
        initialSummaryLabel = (String)in.readValue(cl);
        fteButtons = (List<AssistantFTEButton>)in.readValue(cl);
    }
    
    public static final Creator<AssistantInitialState> CREATOR = new Creator<AssistantInitialState>() {
        @Override
        public AssistantInitialState createFromParcel(Parcel in) {
            return new AssistantInitialState(in);
        }

        @Override
        public AssistantInitialState[] newArray(int size) {
            return new AssistantInitialState[size];
        }
    };

    /**
     * Objects.equals per field lets null fields, as left by the false constructor, match null
     * instead of throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssistantInitialState assistantInitialState = (AssistantInitialState) o;
        return Objects.equals(mainCaptionTitle, assistantInitialState.mainCaptionTitle) &&
            Objects.equals(mainCaptionSubtitle, assistantInitialState.mainCaptionSubtitle) &&
            Objects.equals(iconName, assistantInitialState.iconName) &&
            Objects.equals(titleLabel, assistantInitialState.titleLabel) &&
            Objects.equals(subTitleLabel, assistantInitialState.subTitleLabel) &&
            Objects.equals(initialSummaryLabel, assistantInitialState.initialSummaryLabel) &&
            Objects.equals(fteButtons, assistantInitialState.fteButtons);
    }

    /**
     * Objects.hash gives 31 for a null field, so a null fteButtons still hashes; with all six
     * strings "" each string step adds 31 and an empty list adds 32.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(mainCaptionTitle);
        result = 31 * result + Objects.hash(mainCaptionSubtitle);
        result = 31 * result + Objects.hash(iconName);
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(subTitleLabel);
        result = 31 * result + Objects.hash(initialSummaryLabel);
        result = 31 * result + Objects.hash(fteButtons);
        return result;
    }

    @Override
    public String toString() {
        // Only mainCaptionTitle appears in the text, passed through LogHelper.debugStringValue;
        // the other six fields are left out.
        return String.format("AssistantInitialState{mainCaptionTitle=%s}", LogHelper.debugStringValue("mainCaptionTitle", mainCaptionTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor relies on; a new field must take the
        // same position on both sides.
        dest.writeValue(mainCaptionTitle);
        dest.writeValue(mainCaptionSubtitle);
        dest.writeValue(iconName);
        dest.writeValue(titleLabel);
        dest.writeValue(subTitleLabel);
        dest.writeValue(initialSummaryLabel);
        dest.writeValue(fteButtons);
    }
}
