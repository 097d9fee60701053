/*
 * Extends PreferenceSection with an item kind, a subtitle, a confirmation flag and a confirmation
 * alert, and writes itself to Parcels after the superclass state. The Parcel constructor calls
 * super(in) before reading its own four fields, matching writeToParcel, which writes the
 * superclass first; changing either order shifts every later read. equals and hashCode fold in the
 * superclass results, so both stay consistent over inherited and own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HelpPreferenceSection extends PreferenceSection implements Parcelable {
    public HelpPreferenceSection() {
        this(true);
    }

    /**
     * With true, itemType becomes the first constant, Unknown, and a new MessageAlert is created;
     * with false, itemType and confirmationAlert stay null.
     */
    public HelpPreferenceSection(boolean blnInit) {
        if (blnInit) {
            itemType = HelpPreferenceItemType.values()[0];
            subtitle = "";
            confirmationAlert = new MessageAlert();
        }
    }

    public HelpPreferenceSection(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        itemType = (HelpPreferenceItemType)in.readValue(cl);
        subtitle = (String)in.readValue(cl);
        requiresConfirmation = (boolean)in.readValue(cl);
        // confirmationAlert comes back null if it was null when written, for instance from an
        // instance built with blnInit false.
        confirmationAlert = (MessageAlert)in.readValue(cl);
    }

    public static final Creator<HelpPreferenceSection> CREATOR = new Creator<HelpPreferenceSection>() {
        @Override
        public HelpPreferenceSection createFromParcel(Parcel in) {
            return new HelpPreferenceSection(in);
        }

        @Override
        public HelpPreferenceSection[] newArray(int size) {
            return new HelpPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HelpPreferenceSection other = (HelpPreferenceSection) ojb;
        return super.equals(other)
                && Objects.equals(itemType, other.itemType)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(requiresConfirmation, other.requiresConfirmation)
                && Objects.equals(confirmationAlert, other.confirmationAlert);
    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode keeps inherited fields in the hash, matching the
        // super.equals call in equals.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(itemType);
        hashCode = 31 * hashCode + Objects.hash(subtitle);
        hashCode = 31 * hashCode + Objects.hash(requiresConfirmation);
        hashCode = 31 * hashCode + Objects.hash(confirmationAlert);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only itemType is included in the text; subtitle, the flag and the alert are left out.
        return String.format("HelpPreferenceSection{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeValue(itemType);
        dest.writeValue(subtitle);
        dest.writeValue(requiresConfirmation);
        dest.writeValue(confirmationAlert);
    }

    public HelpPreferenceItemType itemType;

    public String subtitle = "";

    public boolean requiresConfirmation = false;

    public MessageAlert confirmationAlert;

}
