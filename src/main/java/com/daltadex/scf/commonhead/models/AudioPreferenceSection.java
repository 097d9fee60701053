/*
 * Extends PreferenceSection with an item type, a selected flag, footer text and an enabled flag,
 * and parcels these after the parent's own data. The Parcel constructor calls super(in) before it
 * reads its four fields, to match writeToParcel, which calls super.writeToParcel first. equals and
 * hashCode also build on the parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioPreferenceSection
    extends PreferenceSection
    implements Parcelable
{
    public AudioPreferenceItemType itemType;
    public boolean selected;
    public String footerText = "";
    public boolean enabled;

    public AudioPreferenceSection(Parcel in) {
        // The parent must read its share of the parcel first, so the reads below start exactly
        // where super.writeToParcel stopped writing.
        super(in);
        itemType = (AudioPreferenceItemType) in.readValue(getClass().getClassLoader());
        selected = (boolean) in.readValue(getClass().getClassLoader());
        footerText = (String) in.readValue(getClass().getClassLoader());
        enabled = (boolean) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioPreferenceSection> CREATOR = new Creator<AudioPreferenceSection>() {
        @Override
        public AudioPreferenceSection createFromParcel(Parcel in) {
            return new AudioPreferenceSection(in);
        }

        @Override
        public AudioPreferenceSection[] newArray(int size) {
            return new AudioPreferenceSection[size];
        }
    };

    public AudioPreferenceSection()
    {
        this(true);
    }

    /**
     * Java inserts an implicit super() call here, so the parent's no-argument constructor runs
     * first; selected starts false and enabled starts true whatever initialize is.
     */
    public AudioPreferenceSection(boolean initialize)
    {
        selected = false;
        enabled = true;
        if(initialize)
        {
            // values()[0] is Unknown, the first declared constant.
            itemType = AudioPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        // Parent fields are checked before this class's four, so two sections that differ only in
        // inherited data are not equal.
        if (!super.equals(object)) return false;
        AudioPreferenceSection that = (AudioPreferenceSection) object;
        return Objects.equals(itemType, that.itemType)
                && Objects.equals(selected, that.selected)
                && Objects.equals(footerText, that.footerText)
                && Objects.equals(enabled, that.enabled);
    }

    @Override
    public int hashCode()
    {
        // Starting from super.hashCode() rather than 7 keeps hashCode consistent with equals,
        // which also checks the parent.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);
        result = 31 * result + Objects.hash(enabled);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioPreferenceSection{itemType=%s}",
                LogHelper.debugStringValue("itemType" , itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(footerText);
        dest.writeValue(enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
