/*
 * Groups a section type, a list of ClosedCaptionMenuItem entries, three text strings and an
 * enabled flag into one Parcelable value. writeToParcel and the Parcel constructor walk the six
 * fields in the same order, and equals and hashCode fold in all six. toString shows only the type.
 * The no-argument constructor yields an empty, enabled section of the first
 * ClosedCaptionSectionType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ClosedCaptionMenuSection Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ClosedCaptionMenuSection implements Parcelable {

    public ClosedCaptionSectionType type;
    public List<ClosedCaptionMenuItem> items;
    public String sectionTitle;
    public String headerText;
    public String footerText;
    public boolean isEnabled;

    /**
     * isEnabled is read as a Boolean and unboxed into the primitive field. writeToParcel always
     * writes it boxed from a primitive, so a parcel it produced never yields null in that slot.
     */
    public ClosedCaptionMenuSection(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        type = (ClosedCaptionSectionType) parcel.readValue(loader);
        items = (List<ClosedCaptionMenuItem>) parcel.readValue(loader);
        sectionTitle = (String) parcel.readValue(loader);
        headerText = (String) parcel.readValue(loader);
        footerText = (String) parcel.readValue(loader);
        isEnabled = (Boolean) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ClosedCaptionMenuSection> CREATOR = new Creator<ClosedCaptionMenuSection>() {
        @Override
        public ClosedCaptionMenuSection createFromParcel(Parcel in) {
            return new ClosedCaptionMenuSection(in);
        }

        @Override
        public ClosedCaptionMenuSection[] newArray(int size) {
            return new ClosedCaptionMenuSection[size];
        }
    };

    public ClosedCaptionMenuSection() {
        this(true);
    }

    /**
     * isEnabled starts true whichever branch runs. With initDefaults false, type and items stay
     * null while the three strings are empty.
     */
    public ClosedCaptionMenuSection(boolean initDefaults) {
        sectionTitle = "";
        headerText = "";
        footerText = "";
        isEnabled = true;
        if (initDefaults) {
            type = ClosedCaptionSectionType.values()[0];
            items = new ArrayList<ClosedCaptionMenuItem>(0);
            sectionTitle = "";
            headerText = "";
            footerText = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ClosedCaptionMenuSection that = (ClosedCaptionMenuSection) o;
        return Objects.equals(type, that.type) && Objects.equals(items, that.items) && Objects.equals(sectionTitle, that.sectionTitle) && Objects.equals(headerText, that.headerText) && Objects.equals(footerText, that.footerText) && Objects.equals(isEnabled, that.isEnabled);
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes left to right, multiplying by 31 at each step. With isEnabled
        // true, its term is 31 + Boolean.hashCode(true) = 31 + 1231 = 1262, and with false it is
        // 31 + 1237 = 1268.
        return (((((217 + Objects.hash(type)) * 31 + Objects.hash(items)) * 31 + Objects.hash(sectionTitle)) * 31 + Objects.hash(headerText)) * 31 + Objects.hash(footerText)) * 31 + Objects.hash(isEnabled);
    }

    @Override
    public String toString() {
        return String.format("ClosedCaptionMenuSection{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(type);
        // The items list goes through writeValue as one value, and the Parcel constructor reads it
        // back with a single readValue in the same slot.
        out.writeValue(items);
        out.writeValue(sectionTitle);
        out.writeValue(headerText);
        out.writeValue(footerText);
        out.writeValue(isEnabled);
    }

}
