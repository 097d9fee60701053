package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Advanced meeting option to display */
public class AdvancedMeetingOption implements Parcelable {

    /** Style for the given option */
    public AdvancedMeetingOptionStyle style;
    /** Type of meeting option represented by the given option */
    public MeetingOptionType type;
    /** Text to display for the meeting option. */
    public String text = "";
    /** Flag indicating whether this meeting option is toggled on or off. */
    public boolean isOn;
    /** Flag indicating whether the meeting option is enabled. */
    public boolean enabled;

    /** Constructs an object with default values */
    public AdvancedMeetingOption() {
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AdvancedMeetingOption(boolean applyDefaults) {
        super();
        // Both flags start false whether or not applyDefaults is true.
        isOn = false;
        enabled = false;
        if (applyDefaults) {
            // Defaults take the first constant of each enum (Title for style), so reordering
            // either enum changes them. With applyDefaults false, style and type stay null.
            style = AdvancedMeetingOptionStyle.values()[0];
            type = MeetingOptionType.values()[0];
            text = "";
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AdvancedMeetingOption(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // The enums are written by writeValue as Serializable values. The read order must match
        // writeToParcel.
        style = (AdvancedMeetingOptionStyle)source.readValue(loader);
        type = (MeetingOptionType)source.readValue(loader);
        text = (String)source.readValue(loader);
        // Unboxing throws NullPointerException if this slot holds null.
        isOn = (Boolean)source.readValue(loader);
        enabled = (Boolean)source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back.
        dest.writeValue(style);
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(isOn);
        dest.writeValue(enabled);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AdvancedMeetingOption> CREATOR =
            new Creator<AdvancedMeetingOption>() {
        @Override
        public AdvancedMeetingOption createFromParcel(Parcel source) {
            return new AdvancedMeetingOption(source);
        }

        @Override
        public AdvancedMeetingOption[] newArray(int size) {
            return new AdvancedMeetingOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdvancedMeetingOption other = (AdvancedMeetingOption) o;
        return Objects.equals(style, other.style) && Objects.equals(type, other.type)
                && Objects.equals(text, other.text) && Objects.equals(isOn, other.isOn)
                && Objects.equals(enabled, other.enabled);
    }

    /**
     * The same 31 and 7 scheme as equals covers all five fields, so equal options hash alike.
     */
    @Override
    public int hashCode() {
        int factor = 31;
        int hashCode = 7;
        hashCode = factor * hashCode + Objects.hash(style);
        hashCode = factor * hashCode + Objects.hash(type);
        hashCode = factor * hashCode + Objects.hash(text);
        hashCode = factor * hashCode + Objects.hash(isOn);
        return factor * hashCode + Objects.hash(enabled);
    }

    @Override
    public String toString() {
        // Only style is shown; the other fields are left out.
        return String.format("AdvancedMeetingOption{style=%s}", LogHelper.debugStringValue("style", style));
    }
}
