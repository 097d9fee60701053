/*
 * Represents one row in a meeting-template list, with display text, a template id, a section name,
 * a tooltip, a type, and flags for selection, a divider line and section rows. It is sent through
 * a Parcel as eight values in a fixed order, and it compares and hashes by all eight.
 * MeetingTemplatesOption keeps a list of these, so equality of that list depends on equals here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingTemplateListItem implements Parcelable {
    public String text;
    public String templateId;
    public String sectionName;
    public String tooltip;
    public boolean isSelected;
    public MeetingTemplateListItemType type;
    public boolean showDividerLine;
    public boolean isSection;

    /**
     * Called	by the	Android Framework in response	to	a {@link #CREATOR}	method
     */
    public MeetingTemplateListItem(Parcel incomingParcel) {
        // The loader lets readValue resolve the MeetingTemplateListItemType enum.
        ClassLoader loader = getClass().getClassLoader();
        // The reads match writeToParcel value for value: four strings, isSelected, type, then the
        // two remaining flags.
        text = (java.lang.String) incomingParcel.readValue(loader);
        templateId = (java.lang.String) incomingParcel.readValue(loader);
        sectionName = (java.lang.String) incomingParcel.readValue(loader);
        tooltip = (java.lang.String) incomingParcel.readValue(loader);
        // writeValue boxed the primitive flag, so a Boolean comes back here and is unboxed.
        isSelected = (java.lang.Boolean) incomingParcel.readValue(loader);
        type = (com.daltadex.scf.commonhead.models.MeetingTemplateListItemType) incomingParcel.readValue(loader);
        showDividerLine = (java.lang.Boolean) incomingParcel.readValue(loader);
        isSection = (java.lang.Boolean) incomingParcel.readValue(loader);

    }

    /**
     * Standard	creator	object	using	an	instance	of	this	class
     */
    public static final Creator<MeetingTemplateListItem> CREATOR = new Creator<MeetingTemplateListItem>() {

        public MeetingTemplateListItem createFromParcel(Parcel in) {
            return new MeetingTemplateListItem(in);
        }

        public MeetingTemplateListItem[] newArray(int size) {
            return (new MeetingTemplateListItem[size]);
        }

    };


    /**
     * The two branches differ only in type: true sets it to the enum's first constant, and false
     * leaves it null.
     */
    public MeetingTemplateListItem(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.text = "";
            this.templateId = "";
            this.sectionName = "";
            this.tooltip = "";
            // values()[0] is None, the first constant declared in MeetingTemplateListItemType.
            this.type = MeetingTemplateListItemType.values()[0];
            this.isSelected = false;
            this.showDividerLine = false;
            this.isSection = false;
        } else {
            this.text = "";
            this.templateId = "";
            this.sectionName = "";
            this.tooltip = "";
            this.isSelected = false;
            showDividerLine = false;
            isSection = false;
        }
    }

    public MeetingTemplateListItem() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        MeetingTemplateListItem casted = (MeetingTemplateListItem) other;
        // Every field must match. A null type equals only another null type.
        return (Objects.equals(text, casted.text) && Objects.equals(templateId, casted.templateId)
            && Objects.equals(sectionName, casted.sectionName) && Objects.equals(tooltip, casted.tooltip)
            && Objects.equals(isSelected, casted.isSelected) && Objects.equals(type, casted.type)
            && Objects.equals(showDividerLine, casted.showDividerLine) && Objects.equals(isSection, casted.isSection));
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + 31 + the field's hashCode. Starting from 7, a
        // null text gives 31 * 7 + 31 = 248 before templateId is added.
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(templateId);
        result = 31 * result + Objects.hash(sectionName);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(isSelected);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(showDividerLine);
        result = 31 * result + Objects.hash(isSection);
        return (result);
    }

    @Override
    public String toString() {
        // Only text is formatted, so rows that differ in any other field print the same.
        return String.format("MeetingTemplateListItem{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() { return (0); }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // The written order is the contract for the Parcel constructor.
        outParcel.writeValue(text);
        outParcel.writeValue(templateId);
        outParcel.writeValue(sectionName);
        outParcel.writeValue(tooltip);
        outParcel.writeValue(isSelected);
        outParcel.writeValue(type);
        outParcel.writeValue(showDividerLine);
        outParcel.writeValue(isSection);

    }

}
