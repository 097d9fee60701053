/*
 * Extends Label with two icon flags, a tooltip text and an accessibility text, and round-trips
 * them through an Android Parcel after Label's own fields. The Parcel constructor reads in the
 * exact order writeToParcel writes, super first, so a new field must go at the same position in
 * both. equals and hashCode combine super's result with the four own fields. toString reports only
 * showArrowDownIcon.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareSummaryLabel extends Label implements Parcelable {
    public boolean showArrowDownIcon;
    public boolean showWhiteboardE2EEIcon;
    public String whiteboardE2EEIconTooltip;
    public String accessibleDescription;

    public CallingShareSummaryLabel(Parcel in) {
        // Consumes Label's portion of the stream before the subclass fields are read.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.showArrowDownIcon = (boolean) in.readValue(classLoader);
        this.showWhiteboardE2EEIcon = (boolean) in.readValue(classLoader);
        // Strings are written with writeValue, so a null string written out comes back as null.
        this.whiteboardE2EEIconTooltip = (String) in.readValue(classLoader);
        this.accessibleDescription = (String) in.readValue(classLoader);
        
    }

    /**
     * Both strings are set before the flag is checked, so the result is the same whether
     * setDefaultValues is true or false.
     */
    public CallingShareSummaryLabel(boolean setDefaultValues) {
        this.showArrowDownIcon = false;
        this.showWhiteboardE2EEIcon = false;
        this.whiteboardE2EEIconTooltip = "";
        this.accessibleDescription = "";
        if (setDefaultValues) {
            this.whiteboardE2EEIconTooltip = "";
            this.accessibleDescription = "";
        }
    }

    public CallingShareSummaryLabel() {
        this(true);
    }

    public static final Creator<CallingShareSummaryLabel> CREATOR = new Creator<CallingShareSummaryLabel>() {
        @Override public CallingShareSummaryLabel createFromParcel(Parcel in) {
            return new CallingShareSummaryLabel(in);
        }

        @Override public CallingShareSummaryLabel[] newArray(int size) {
            return new CallingShareSummaryLabel[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        CallingShareSummaryLabel that = (CallingShareSummaryLabel) obj;
        return Objects.equals(this.showArrowDownIcon, that.showArrowDownIcon)
            && Objects.equals(this.showWhiteboardE2EEIcon, that.showWhiteboardE2EEIcon)
            && Objects.equals(this.whiteboardE2EEIconTooltip, that.whiteboardE2EEIconTooltip)
            && Objects.equals(this.accessibleDescription, that.accessibleDescription);
    }

    @Override public int hashCode() {
        // Starts from Label's hash so the result agrees with the super.equals check in equals.
        // Each own field then adds its Objects.hash after the running total is multiplied by 31.
        int hash = super.hashCode();
        hash = hash * 31 + Objects.hash(showArrowDownIcon);
        hash = hash * 31 + Objects.hash(showWhiteboardE2EEIcon);
        hash = hash * 31 + Objects.hash(whiteboardE2EEIconTooltip);
        hash = hash * 31 + Objects.hash(accessibleDescription);
        return hash;
    }

    @Override public String toString() {
        return String.format("CallingShareSummaryLabel{showArrowDownIcon=%s}",
            LogHelper.debugStringValue("showArrowDownIcon", showArrowDownIcon));
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.showArrowDownIcon);
        dest.writeValue(this.showWhiteboardE2EEIcon);
        dest.writeValue(this.whiteboardE2EEIconTooltip);
        dest.writeValue(this.accessibleDescription);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
