/*
 * Extends PreferenceSection with an item type, selected and enabled flags and a footer text, and
 * carries the whole object through an Android Parcel. Parent state comes first on both sides: the
 * Parcel constructor calls super(in) before its own reads, and writeToParcel calls
 * super.writeToParcel before its own writes, which keeps the stream aligned. equals and hashCode
 * build on the parent's versions, while toString shows only itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPreferenceSection extends PreferenceSection implements Parcelable {
    public MeetingPreferenceItemType itemType;
    public boolean selected = false;
    /**
     * Starts true in both constructors, unlike selected.
     */
    public boolean enabled = true;
    public String footerText = "";

    public MeetingPreferenceSection () {
        this(true);
    }
    public MeetingPreferenceSection (boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            // The default item type is the first constant, Unknown.
            itemType = MeetingPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public MeetingPreferenceSection(Parcel in) {
        // The parent consumes its fields from the Parcel first; the four reads below pick up where
        // it stops.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (MeetingPreferenceItemType) in.readValue(classLoader);
        selected = (Boolean) in.readValue(classLoader);
        enabled = (Boolean) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent fields must match as well; only then are the four fields here compared.
        if (!super.equals(o)) return false;

        MeetingPreferenceSection that = (MeetingPreferenceSection) o;
        return Objects.equals(this.itemType, that.itemType) &&
                Objects.equals(this.selected, that.selected) &&
                Objects.equals(this.enabled, that.enabled) &&
                Objects.equals(this.footerText, that.footerText);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode mixes in whatever the parent hashes, in step with equals'
        // use of super.equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.enabled);
        result = 31 * result + Objects.hash(this.footerText);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("itemType", itemType));
        return String.format("MeetingPreferenceSection{itemType=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingPreferenceSection> CREATOR = new Creator<MeetingPreferenceSection>() {
        @Override
        public MeetingPreferenceSection createFromParcel(Parcel in) {
            return new MeetingPreferenceSection(in);
        }

        @Override
        public MeetingPreferenceSection[] newArray(int size) {
            return new MeetingPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, mirroring super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(enabled);
        dest.writeValue(footerText);
    }
}
