/*
 * Describes one row of meeting options: its setting type, visual style, label, on state, enabled
 * state and tooltip. It moves through a Parcel with the six fields written and read in one fixed
 * order. Equality and hashing cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOptionItem implements Parcelable {

    public MeetingOptionItemType type;
    public MeetingOptionItemStyle style;

    public String text = "";

    /**
     * These initializers give isOn false and enabled true even when the boolean constructor is
     * called with false; the Parcel constructor overwrites them.
     */
    public boolean isOn = false;
    public boolean enabled = true;
    public String toolTips = "";

    public MeetingOptionItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.type = (MeetingOptionItemType)in.readValue(classLoader);
        this.style = (MeetingOptionItemStyle)in.readValue(classLoader);
        this.text = (String)in.readValue(classLoader);
        // The boolean casts unbox, so these slots need non-null Boolean values.
        this.isOn = (boolean)in.readValue(classLoader);
        this.enabled = (boolean)in.readValue(classLoader);
        this.toolTips = (String)in.readValue(classLoader);
    }

    /**
     * With true, type and style become the first constant of their enums, None and Title; with
     * false they stay null, while text, isOn, enabled and toolTips keep their initializers.
     */
    public MeetingOptionItem(boolean setDefaultVal) {
        if(setDefaultVal) {
            this.type = MeetingOptionItemType.values()[0];
            this.style = MeetingOptionItemStyle.values()[0];
            this.text = "";
            this.isOn = false;
            this.enabled = true;
            this.toolTips = "";
        }
    }

    public MeetingOptionItem() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingOptionItem other = (MeetingOptionItem)object;

        return
                Objects.equals(type, other.type) &&
                Objects.equals(style, other.style) &&
                Objects.equals(text, other.text) &&
                Objects.equals(isOn, other.isOn) &&
                Objects.equals(enabled, other.enabled) &&
                Objects.equals(toolTips, other.toolTips);
    }

    @Override
    public int hashCode() {
        // Seeds with 7, then applies 31 * result + Objects.hash(field) for each field in
        // declaration order, so swapping two field values, such as isOn and enabled, generally
        // changes the hash.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(style);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(isOn);
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(toolTips);
        return result;
    }

    /**
     * Shows only the type field.
     */
    @Override public String toString() {
            return String.format("MeetingOptionItem{type=%s}",
                LogHelper.debugStringValue("type", type)
            );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout that the Parcel constructor reads back.
        out.writeValue(type);
        out.writeValue(style);
        out.writeValue(text);
        out.writeValue(isOn);
        out.writeValue(enabled);
        out.writeValue(toolTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            public static final Creator<MeetingOptionItem> CREATOR = new Creator<MeetingOptionItem>() {
                    @Override
                    public MeetingOptionItem createFromParcel(Parcel in) {
                            return new MeetingOptionItem(in);
                    }

                    @Override
                    public MeetingOptionItem[] newArray(int size) {
                            return new MeetingOptionItem[size];
                    }
            };

}
