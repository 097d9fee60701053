/*
 * Extends a preference section with a notification item type, a selected flag and footer text, and
 * makes the whole object Parcelable. Superclass state always goes first: the Parcel constructor
 * reads it through super(in), and writeToParcel writes it through super.writeToParcel, before the
 * three local fields. equals and hashCode likewise combine the superclass result with the local
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotificationPreferenceSection extends PreferenceSection implements Parcelable {

    /** meeting notification item type */
    public MeetingNotificationItemType itemType;

    /** Controls whether the meeting notification item in section is selected. */
    public boolean selected;

    /** Displays a short additional description of the meeting notification item. */
    public String footerText = "";

    /**
     * super(in) must run first so the parcel cursor sits past the superclass fields before
     * itemType, selected and footerText are read in their written order.
     */
    public MeetingNotificationPreferenceSection(Parcel in) {
        super(in);
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.itemType = (MeetingNotificationItemType)in.readValue(classLoader);
        this.selected = (boolean)in.readValue(classLoader);
        this.footerText = (String)in.readValue(classLoader);
    }

    /**
     * Relies on the superclass no-argument constructor; with false, itemType stays null, selected
     * stays false and footerText keeps its "" initializer.
     */
    public MeetingNotificationPreferenceSection(boolean setDefaultVal) {
        if(setDefaultVal) {
            // Takes the first declared constant, so reordering MeetingNotificationItemType changes
            // this default.
            this.itemType = MeetingNotificationItemType.values()[0];
            this.selected = false;
            this.footerText = "";
        }
    }

    public MeetingNotificationPreferenceSection() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingNotificationPreferenceSection other = (MeetingNotificationPreferenceSection)object;

        // super.equals runs first, so the inherited fields must match as well.
        return super.equals(other) &&
                Objects.equals(itemType, other.itemType) &&
                Objects.equals(selected, other.selected) &&
                Objects.equals(footerText, other.footerText);
    }

    @Override
    public int hashCode() {
        // Seeds with the superclass hash so that two sections differing only in inherited fields
        // still tend to hash differently.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);
        return result;
    }

    @Override public String toString() {
            return String.format("MeetingNotificationPreferenceSection{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType)
            );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(selected);
        out.writeValue(footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            public static final Creator<MeetingNotificationPreferenceSection> CREATOR = new Creator<MeetingNotificationPreferenceSection>() {
                    @Override
                    public MeetingNotificationPreferenceSection createFromParcel(Parcel in) {
                            return new MeetingNotificationPreferenceSection(in);
                    }

                    @Override
                    public MeetingNotificationPreferenceSection[] newArray(int size) {
                            return new MeetingNotificationPreferenceSection[size];
                    }
            };

}
