/*
 * Holds a dialing mode choice (the selected entry, the entries offered, and tooltip and title
 * text) and carries it across Android Parcels. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two must change together. equals and hashCode cover
 * all four fields, while toString shows only the selected entry.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PreferredDialingMode implements Parcelable {
    public DialingModeInfo selected;
    public List<DialingModeInfo> availableModes;
    public String tooltip;
    public String title;

    public static final Creator<PreferredDialingMode> CREATOR = new Creator<PreferredDialingMode>() {
        public PreferredDialingMode createFromParcel(Parcel in) {
            return new PreferredDialingMode(in);
        }

        public PreferredDialingMode[] newArray(int size) {
            return new PreferredDialingMode[size];
        }
    };

    /**
     * With initDefaults false, selected and availableModes stay null and only the two strings are
     * set to empty. With true, it also creates an empty selection object and an empty list with
     * initial capacity zero.
     */
    public PreferredDialingMode(boolean initDefaults) {
        tooltip = "";
        title = "";
        if (initDefaults) {
            selected = new DialingModeInfo();
            availableModes = new ArrayList<>(0);
            tooltip = "";
            title = "";
        }
    }

    public PreferredDialingMode() {
        this(true);
    }

    /**
     * Reads selected, availableModes, tooltip and title in that order. The list cast is unchecked,
     * so the element types are not verified here.
     */
    public PreferredDialingMode(Parcel in) {
        tooltip = "";
        title = "";
        ClassLoader loader = this.getClass().getClassLoader();
        selected = (DialingModeInfo) in.readValue(loader);
        availableModes = (List<DialingModeInfo>) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selected);
        dest.writeValue(availableModes);
        dest.writeValue(tooltip);
        dest.writeValue(title);
    }

    @Override
    public String toString() {
        return String.format("PreferredDialingMode{selected=%s}",
            LogHelper.debugStringValue("selected", selected));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreferredDialingMode that = (PreferredDialingMode) o;
        return Objects.equals(selected, that.selected) &&
            Objects.equals(availableModes, that.availableModes) &&
            Objects.equals(tooltip, that.tooltip) &&
            Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Each Objects.hash(x) call adds 31 plus x's hash, or just 31 when x is null. With every
        // field null, the result goes 7*31+31=248, then 248*31+31=7719, and so on.
        int result = 7;
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(availableModes);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(title);
        return result;
    }
}
