package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MultilineEntryInfo implementation
 * This class contains all the information (properties, children information, actions...)required to render a line entry.
 * This class is part of the Multiline Entry Component.
 */

public class MultilineEntryInfo implements Parcelable {

    /**
     * Is entry hidden?
     * If true, client should hide this Multiline Entry.
     */
    public boolean isHidden;
    /**
     * Is entry enabled? E.g., click actions.
     */
    public boolean isEnabled;
    /**
     * Is entry badge visible?
     */
    public boolean showBadge;
    /**
     * Is entry title visible?
     */
    public boolean showTitle;
    /**
     * Is entry number visible?
     */
    public boolean showNumber;
    /**
     * Optional spinner/throbber for operational status.
     * If true then show spinner.
     */
    public boolean showSpinner;
    /**
     * Is entry UI grayed-out?
     */
    public boolean isGrayedOut;
    /**
     * Display name of the entry.
     */
    public String title;
    /**
     * Phone number or ext. shown in entry.
     */
    public String number;
    /**
     * Mouse-over string for the entry.
     */
    public String tooltip;
    /**
     * String visible inside the badge on the leading side.
     */
    public String lineBadgeText;
    /**
     * Accessible label for the badge's text.
     */
    public String accessibleLabel;
    /**
     * Badge background color.
     */
    public int lineBadgeColor;

    /**
     * Initializes a newly created {@link MultilineEntryInfo} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineEntryInfo(boolean initNeededValues) {
        // Every field is assigned here, so no String field starts null. A new entry starts hidden
        // (isHidden is true) until a caller clears it.
        this.isHidden = true;
        this.isEnabled = true;
        this.showBadge = true;
        this.showTitle = true;
        this.showNumber = true;
        this.showSpinner = false;
        this.isGrayedOut = false;
        this.title = "";
        this.number = "";
        this.tooltip = "";
        this.lineBadgeText = "";
        this.accessibleLabel = "";
        this.lineBadgeColor = 0;

        if (initNeededValues) {
            this.title = "";
            this.number = "";
            this.tooltip = "";
            this.lineBadgeText = "";
            this.accessibleLabel = "";
        }
    }

    /**
     * Creates a {@link MultilineEntryInfo} instance with default values.
     */
    public MultilineEntryInfo() {
        this(true);
    }

    /**
     * Parcelable implementation
     **/
    public MultilineEntryInfo(Parcel in) {
        // Fields must be read in exactly the order and types that writeToParcel writes them. The
        // class loader lets readValue resolve the classes it finds in the parcel. Unboxing casts
        // such as (boolean) or (int) throw NullPointerException if a null was written in that
        // slot.
        ClassLoader classLoader = getClass().getClassLoader();
        this.isHidden = (boolean)in.readValue(classLoader);
        this.isEnabled = (boolean)in.readValue(classLoader);
        this.showBadge = (boolean)in.readValue(classLoader);
        this.showTitle = (boolean)in.readValue(classLoader);
        this.showNumber = (boolean)in.readValue(classLoader);
        this.showSpinner = (boolean)in.readValue(classLoader);
        this.isGrayedOut = (boolean)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.number = (String)in.readValue(classLoader);
        this.tooltip = (String)in.readValue(classLoader);
        this.lineBadgeText = (String)in.readValue(classLoader);
        this.accessibleLabel = (String)in.readValue(classLoader);
        this.lineBadgeColor = (int)in.readValue(classLoader);
    }

    /**
     * Parcel finds this factory by reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<MultilineEntryInfo> CREATOR = new Creator<MultilineEntryInfo>() {
        @Override
        public MultilineEntryInfo createFromParcel(Parcel in) {
            return new MultilineEntryInfo(in);
        }

        @Override
        public MultilineEntryInfo[] newArray(int size) {
            return new MultilineEntryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a base instance, which keeps
        // equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultilineEntryInfo that = (MultilineEntryInfo) obj;

        // Objects.equals boxes the primitives and compares them by value. Two null strings count
        // as equal. The fields here must match those hashed in hashCode.
        return
            Objects.equals(this.isHidden,that.isHidden) &&
            Objects.equals(this.isEnabled,that.isEnabled) &&
            Objects.equals(this.showBadge,that.showBadge) &&
            Objects.equals(this.showTitle,that.showTitle) &&
            Objects.equals(this.showNumber,that.showNumber) &&
            Objects.equals(this.showSpinner,that.showSpinner) &&
            Objects.equals(this.isGrayedOut,that.isGrayedOut) &&
            Objects.equals(this.title,that.title) &&
            Objects.equals(this.number,that.number) &&
            Objects.equals(this.tooltip,that.tooltip) &&
            Objects.equals(this.lineBadgeText,that.lineBadgeText) &&
            Objects.equals(this.accessibleLabel,that.accessibleLabel) &&
            Objects.equals(this.lineBadgeColor,that.lineBadgeColor);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus the field's hashCode, or 31 for
        // null. Example: Objects.hash(true) is 31 + 1231 = 1262, so the first step gives 7 * 31 +
        // 1262 = 1479. Int overflow wraps silently, which is acceptable for a hash.
        int hash = 7;
        hash = hash * 31 + Objects.hash(this.isHidden);
        hash = hash * 31 + Objects.hash(this.isEnabled);
        hash = hash * 31 + Objects.hash(this.showBadge);
        hash = hash * 31 + Objects.hash(this.showTitle);
        hash = hash * 31 + Objects.hash(this.showNumber);
        hash = hash * 31 + Objects.hash(this.showSpinner);
        hash = hash * 31 + Objects.hash(this.isGrayedOut);
        hash = hash * 31 + Objects.hash(this.title);
        hash = hash * 31 + Objects.hash(this.number);
        hash = hash * 31 + Objects.hash(this.tooltip);
        hash = hash * 31 + Objects.hash(this.lineBadgeText);
        hash = hash * 31 + Objects.hash(this.accessibleLabel);
        hash = hash * 31 + Objects.hash(this.lineBadgeColor);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineEntryInfo{"));

        // Only isHidden appears in the output, so two instances with the same string can still
        // differ in other fields.
        descriptionBuilder.append(String.format("isHidden=%s", LogHelper.debugStringValue("isHidden",this.isHidden)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and writes a type tag ahead of it, so readValue returns
        // the same wrapper type. A new field must be added at the same position here and in the
        // Parcel constructor.
        dest.writeValue(this.isHidden);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.showBadge);
        dest.writeValue(this.showTitle);
        dest.writeValue(this.showNumber);
        dest.writeValue(this.showSpinner);
        dest.writeValue(this.isGrayedOut);
        dest.writeValue(this.title);
        dest.writeValue(this.number);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.lineBadgeText);
        dest.writeValue(this.accessibleLabel);
        dest.writeValue(this.lineBadgeColor);
    }
}
