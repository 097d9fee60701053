/*
 * Carries the text, badge text, badge color and accessibility text used to draw one line's label,
 * in public fields that callers set directly. Instances are built with empty-string defaults or
 * rebuilt from an Android Parcel through CREATOR. writeToParcel and the Parcel constructor process
 * the four fields in one fixed order. equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MultilineLabelData implementation
 * This class constructs the information to render the label that each line displays.
 */

public class MultilineLabelData implements Parcelable {

    /**
     * Label text.
     */
    public String label;
    /**
     * badge text.
     */
    public String badgeText;
    /**
     * Badge background color.
     */
    public int badgeColor;
    /**
     * Accessibility text.
     */
    public String accessibilityText;

    /**
     * Initializes a newly created {@link MultilineLabelData} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineLabelData(boolean initNeededValues) {
        // Strings start empty rather than null, and badgeColor starts at 0, whichever argument is
        // passed.
        this.label = "";
        this.badgeText = "";
        this.badgeColor = 0;
        this.accessibilityText = "";

        if (initNeededValues) {
            this.label = "";
            this.badgeText = "";
            this.accessibilityText = "";
        }
    }

    /**
     * Creates a {@link MultilineLabelData} instance with default values.
     */
    public MultilineLabelData() {
        this(true);
    }

    /**
     * Parcelable implementation.
     **/
    public MultilineLabelData(Parcel in) {
        // This order must mirror writeToParcel: label, badgeText, badgeColor, accessibilityText.
        // The int cast unboxes the Integer that writeValue stored for badgeColor.
        ClassLoader classLoader = getClass().getClassLoader();
        this.label = (String)in.readValue(classLoader);
        this.badgeText = (String)in.readValue(classLoader);
        this.badgeColor = (int)in.readValue(classLoader);
        this.accessibilityText = (String)in.readValue(classLoader);
    }

    public static final Creator<MultilineLabelData> CREATOR = new Creator<MultilineLabelData>() {
        @Override
        public MultilineLabelData createFromParcel(Parcel in) {
            return new MultilineLabelData(in);
        }

        @Override
        public MultilineLabelData[] newArray(int size) {
            return new MultilineLabelData[size];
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
        MultilineLabelData that = (MultilineLabelData) obj;

        // Objects.equals handles null strings. badgeColor is boxed to Integer, so colors compare
        // by value, not by identity.
        return
            Objects.equals(this.label,that.label) &&
            Objects.equals(this.badgeText,that.badgeText) &&
            Objects.equals(this.badgeColor,that.badgeColor) &&
            Objects.equals(this.accessibilityText,that.accessibilityText);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For a default instance, label "" gives Objects.hash("") = 31, so hash = 7 * 31 + 31 =
        // 248. Each later field multiplies by 31 and adds its own term.
        hash = hash * 31 + Objects.hash(this.label);
        hash = hash * 31 + Objects.hash(this.badgeText);
        hash = hash * 31 + Objects.hash(this.badgeColor);
        hash = hash * 31 + Objects.hash(this.accessibilityText);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineLabelData{"));

        // Only label appears in the output, formatted through LogHelper.debugStringValue.
        descriptionBuilder.append(String.format("label=%s", LogHelper.debugStringValue("label",this.label)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.label);
        dest.writeValue(this.badgeText);
        dest.writeValue(this.badgeColor);
        dest.writeValue(this.accessibilityText);
    }

}
