/*
 * Holds the badge settings for an entry header (a visibility flag, text, an accessibility label
 * and a background color) as public mutable fields, and moves them across Android Parcels. The
 * constructors build instances with defaults, and CREATOR rebuilds them by calling the Parcel
 * constructor. writeToParcel and that constructor must handle the four fields in the same order.
 * equals and hashCode both cover all four fields, so two instances that match field by field act
 * as the same key.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MultilineEntryTitleInfo modeled object.
 * This class contains information (properties/actions) that display the header of the entry.
 */

public class MultilineEntryTitleInfo implements Parcelable {

    /**
     * Can the background badge be displayed?
     */
    public boolean showBadge;
    /**
     * Badge text.
     */
    public String lineBadgeText;
    /**
     * Accessibility label for the badge text.
     */
    public String accessibleLabel;

    /**
     * Badge background color.
     */
    public int lineBadgeColor;

    /**
     * Initializes a newly created {@link MultilineEntryTitleInfo} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineEntryTitleInfo(boolean initNeededValues) {
        // Defaults are badge off, empty strings rather than null, and color 0, whichever argument
        // is passed.
        this.showBadge = false;
        this.lineBadgeText = "";
        this.accessibleLabel = "";
        this.lineBadgeColor = 0;

        if (initNeededValues) {
            this.lineBadgeText = "";
            this.accessibleLabel = "";
        }
    }

    /**
     * Creates a {@link MultilineEntryTitleInfo} instance with default values.
     */
    public MultilineEntryTitleInfo() {
        this(true);
    }

    /**
     * Parcelable impl
     **/
    public MultilineEntryTitleInfo(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: showBadge,
        // lineBadgeText, accessibleLabel, lineBadgeColor. Reordering either side shifts every
        // later value into the wrong field, and the casts then fail with ClassCastException.
        ClassLoader classLoader = getClass().getClassLoader();
        this.showBadge = (boolean)in.readValue(classLoader);
        this.lineBadgeText = (String)in.readValue(classLoader);
        this.accessibleLabel = (String)in.readValue(classLoader);
        this.lineBadgeColor = (int)in.readValue(classLoader);
    }

    public static final Creator<MultilineEntryTitleInfo> CREATOR = new Creator<MultilineEntryTitleInfo>() {
        @Override
        public MultilineEntryTitleInfo createFromParcel(Parcel in) {
            return new MultilineEntryTitleInfo(in);
        }

        @Override
        public MultilineEntryTitleInfo[] newArray(int size) {
            return new MultilineEntryTitleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultilineEntryTitleInfo that = (MultilineEntryTitleInfo) obj;

        return
            Objects.equals(this.showBadge,that.showBadge) &&
            Objects.equals(this.lineBadgeText,that.lineBadgeText) &&
            Objects.equals(this.accessibleLabel,that.accessibleLabel) &&
            Objects.equals(this.lineBadgeColor,that.lineBadgeColor);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field adds Objects.hash(value), which is 31 plus the value's hash, or 31 for null.
        // For example, showBadge false gives 31 + 1237 = 1268, so hash becomes 7 * 31 + 1268 =
        // 1485 before the next field.
        hash = hash * 31 + Objects.hash(this.showBadge);
        hash = hash * 31 + Objects.hash(this.lineBadgeText);
        hash = hash * 31 + Objects.hash(this.accessibleLabel);
        hash = hash * 31 + Objects.hash(this.lineBadgeColor);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineEntryTitleInfo{"));

        // Only showBadge is reported; the text, label and color are left out of the description.
        descriptionBuilder.append(String.format("showBadge=%s", LogHelper.debugStringValue("showBadge",this.showBadge)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showBadge);
        dest.writeValue(this.lineBadgeText);
        dest.writeValue(this.accessibleLabel);
        dest.writeValue(this.lineBadgeColor);
    }
}
