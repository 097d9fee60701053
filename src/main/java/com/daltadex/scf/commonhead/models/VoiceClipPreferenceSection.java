/*
 * Describes one voice clip preference menu entry. It adds a menu item type, an on/off flag and
 * footer text to PreferenceSection. Comparison, hashing and parceling each run the superclass step
 * first and then handle the three local fields. The Parcel constructor depends on this order:
 * super(in) reads the superclass values before the local reads start, mirroring writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represent voice clip preference menu section.
 *
 */
public class VoiceClipPreferenceSection extends PreferenceSection implements Parcelable {
    
    /**
     * Type of preference menu item.
     */
    public VoiceClipPreferenceItemType itemType;

    /**
     * Is menu item on.
     */
    public boolean selected;

    /**
     * Footer text.
     */
    public String footerText;

    /**
     * Represent voice clip preference menu section.
     */
    public VoiceClipPreferenceSection() {
        this(true);
    }

    /**
     * Represent voice clip preference menu section.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoiceClipPreferenceSection(boolean isCall) {
        // selected is set to false on both paths. Only the true path fills itemType and
        // footerText, so with false both stay null.
        this.selected = false;

        if (isCall) {
            // values()[0] picks the first declared constant, Preview. Reordering the enum changes
            // this default.
            this.itemType = VoiceClipPreferenceItemType.values()[0];
            this.footerText = "";
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoiceClipPreferenceSection that = (VoiceClipPreferenceSection)object;
        // super.equals runs first, so the local fields are only compared once the inherited state
        // matches.
        return (
            super.equals(that) &&
            Objects.equals(this.itemType, that.itemType) &&
            Objects.equals(this.selected, that.selected) &&
            Objects.equals(this.footerText, that.footerText)
        );
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.footerText);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoiceClipPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass data must be written before the local fields, because the Parcel constructor
        // reads it back first through super(in).
        super.writeToParcel(out, flags);
        out.writeValue(this.itemType);
        out.writeValue(this.selected);
        out.writeValue(this.footerText);
    }

    public VoiceClipPreferenceSection(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The item type comes back through readValue's generic path and is cast back to
        // VoiceClipPreferenceItemType. This depends on the same position in the write order.
        this.itemType = (VoiceClipPreferenceItemType)in.readValue(classLoader);
        this.selected = (boolean)in.readValue(classLoader);
        this.footerText = (String)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VoiceClipPreferenceSection> CREATOR = new Parcelable.Creator<VoiceClipPreferenceSection>() {
        public VoiceClipPreferenceSection createFromParcel(Parcel in) {
            return new VoiceClipPreferenceSection(in);
        }

        public VoiceClipPreferenceSection[] newArray(int size) {
            return new VoiceClipPreferenceSection[size];
        }
    };

}
