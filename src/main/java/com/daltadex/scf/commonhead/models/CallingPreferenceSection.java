/*
 * Adds a calling preference item type, an initial checked state, footer text and a status string
 * to PreferenceSection, and moves the whole object through Android Parcels. The parent's values
 * always lead. writeToParcel calls super.writeToParcel first, and the Parcel constructor calls
 * super(in) before reading itemType, selected, footerText and status in that order. equals
 * requires super.equals and hashCode starts from super.hashCode, so the parent's state takes part
 * in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingPreferenceSection extends PreferenceSection implements Parcelable {

    /**
     * calling preference item type
     */
    public CallingPreferenceItemType itemType;

    /**
     * initial checked status of this preference item
     */
    public boolean selected;

    /**
     * footer text of this preference item
     * set it empty string if it does not exist
     */
    public String footerText = "";

    /**
     * Starts as "" whichever constructor flag is used, since the field initializer runs before the
     * constructor body. The Parcel constructor replaces it with whatever was written, including
     * null.
     */
    public String status = "";

    public CallingPreferenceSection(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (CallingPreferenceItemType) in.readValue(loader);
        // Unboxes the Boolean written for selected, and its position after itemType must match
        // writeToParcel.
        this.selected = (Boolean) in.readValue(loader);
        this.footerText = (String) in.readValue(loader);
        this.status = (String) in.readValue(loader);
    }

    public CallingPreferenceSection(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // values()[0] is Unknown, the first constant declared in CallingPreferenceItemType.
            this.itemType = CallingPreferenceItemType.values()[0];
            this.selected = false;
            this.footerText = "";
            this.status = "";
        }
    }

    public CallingPreferenceSection() {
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

        CallingPreferenceSection o = (CallingPreferenceSection) obj;
        return super.equals(o)
            && Objects.equals(this.itemType, o.itemType)
            && Objects.equals(this.selected, o.selected)
            && Objects.equals(this.footerText, o.footerText)
            && Objects.equals(this.status, o.status);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        // Objects.hash boxes selected, so this step adds 31+1231 for true or 31+1237 for false.
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);
        result = 31 * result + Objects.hash(status);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.selected);
        dest.writeValue(this.footerText);
        dest.writeValue(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingPreferenceSection> CREATOR = new Creator<CallingPreferenceSection>() {
        @Override
        public CallingPreferenceSection createFromParcel(Parcel in) {
            return new CallingPreferenceSection(in);
        }

        @Override
        public CallingPreferenceSection[] newArray(int size) {
            return new CallingPreferenceSection[size];
        }
    };
}
