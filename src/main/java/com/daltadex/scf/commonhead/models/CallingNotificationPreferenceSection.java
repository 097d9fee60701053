/*
 * Extends PreferenceSection with a notification item type, an initial checked state and footer
 * text for calling notification settings, and carries them through Android Parcels. The parent's
 * data always comes first. writeToParcel calls super.writeToParcel before writing its three own
 * fields, and the Parcel constructor calls super(in) before reading them, so both sides consume
 * the stream in one order. equals and hashCode likewise fold in the parent's results before the
 * own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingNotificationPreferenceSection extends PreferenceSection implements Parcelable {

    /**
     * it is calling related setting item
     */
    public CallingNotificationPreferenceItemType itemType;

    /**
     * initial checked status of this setting item
     */
    public boolean selected;

    public String footerText = "";

    public CallingNotificationPreferenceSection(Parcel in) {
        // super(in) must run first because it consumes the parent's values at the head of the
        // Parcel, and reading the own fields earlier would misalign every later readValue.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (CallingNotificationPreferenceItemType) in.readValue(loader);
        this.selected = (Boolean) in.readValue(loader);
        this.footerText = (String) in.readValue(loader);
    }

    public CallingNotificationPreferenceSection(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // values()[0] is Unknown, the first constant declared in
            // CallingNotificationPreferenceItemType.
            this.itemType = CallingNotificationPreferenceItemType.values()[0];
            this.selected = false;
            this.footerText = "";
        }
    }

    public CallingNotificationPreferenceSection() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CallingNotificationPreferenceSection o = (CallingNotificationPreferenceSection) obj;
        return super.equals(o)
            && Objects.equals(this.itemType, o.itemType)
            && Objects.equals(this.selected, o.selected)
            && Objects.equals(this.footerText, o.footerText);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() keeps the parent's fields in the hash, which matches the
        // super.equals check in equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);
        return result;
    }

    @Override
    public String toString() {
        // Only itemType is reported, while selected, footerText and the parent's fields are left
        // out.
        return String.format("CallingNotificationPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.selected);
        dest.writeValue(this.footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingNotificationPreferenceSection> CREATOR = new Creator<CallingNotificationPreferenceSection>() {
        @Override
        public CallingNotificationPreferenceSection createFromParcel(Parcel in) {
            return new CallingNotificationPreferenceSection(in);
        }

        @Override
        public CallingNotificationPreferenceSection[] newArray(int size) {
            return new CallingNotificationPreferenceSection[size];
        }
    };
}
