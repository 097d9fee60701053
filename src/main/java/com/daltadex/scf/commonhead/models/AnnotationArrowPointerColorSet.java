/*
 * Holds three color strings for an arrow pointer: fill, border and the color of the name text. It
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the fill, border, text order, since each readValue takes the next value in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationArrowPointerColorSet implements Parcelable {

    /**
     * Color used to fill the white space.
     */
    public String fillColor = "";

    /**
     * Color used to render the border.
     */
    public String borderColor = "";

    /**
     * Color used to render the name displayed on pointer.
     */
    public String textColor = "";

    /**
     * Passing false leaves the strings at their empty field initializers, so both paths end with
     * three empty strings.
     */
    public AnnotationArrowPointerColorSet(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            fillColor = "";
            borderColor = "";
            textColor = "";
        }
    }

    public AnnotationArrowPointerColorSet() {
        this(true);
    }

    public AnnotationArrowPointerColorSet(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // A null string written by writeToParcel reads back here as null, not as an empty string.
        fillColor = (String)in.readValue(loader);
        borderColor = (String)in.readValue(loader);
        textColor = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(fillColor);
        out.writeValue(borderColor);
        out.writeValue(textColor);
    }

    public static final Creator<AnnotationArrowPointerColorSet> CREATOR = new Creator<AnnotationArrowPointerColorSet>() {
        @Override
        public AnnotationArrowPointerColorSet createFromParcel(Parcel in) {
            return new AnnotationArrowPointerColorSet(in);
        }

        @Override
        public AnnotationArrowPointerColorSet[] newArray(int size) {
            return new AnnotationArrowPointerColorSet[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationArrowPointerColorSet other = (AnnotationArrowPointerColorSet)obj;
        // Strings are compared by content, and two nulls count as equal.
        return Objects.equals(this.fillColor, other.fillColor)
            && Objects.equals(this.borderColor, other.borderColor)
            && Objects.equals(this.textColor, other.textColor);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Three empty colors hash through 7, 248 and 7719 to 239320. Each step adds 31, because an
        // empty string hashes to 0.
        result = prime * result + Objects.hash(fillColor);
        result = prime * result + Objects.hash(borderColor);
        result = prime * result + Objects.hash(textColor);
        return result;
    }

    @Override
    public String toString() {
        // Only fillColor is shown; borderColor and textColor are left out.
        return String.format(
            "AnnotationArrowPointerColorSet{fillColor=%s}",
            LogHelper.debugStringValue("fillColor", fillColor));
    }
}
