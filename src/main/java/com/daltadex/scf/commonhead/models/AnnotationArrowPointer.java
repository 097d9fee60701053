/*
 * Carries the AnnotationPenColorInfo used for an arrow pointer, in a form Android can parcel and
 * compare by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationArrowPointer implements Parcelable {

    /**
     * Color set for arrow pointer.
     */
    public AnnotationPenColorInfo color;

    /**
     * With defaults, color is a fresh AnnotationPenColorInfo built by its no-argument constructor.
     * Without defaults it stays null; writeToParcel then writes that null, and the Parcel
     * constructor reads it back as null.
     */
    public AnnotationArrowPointer(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            color = new AnnotationPenColorInfo();
        }
    }

    public AnnotationArrowPointer() {
        this(true);
    }

    public AnnotationArrowPointer(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast relies on the parcel's first value being an AnnotationPenColorInfo, which is
        // where writeToParcel puts it.
        color = (com.daltadex.scf.commonhead.models.AnnotationPenColorInfo) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(color);
    }

    public static final Creator<AnnotationArrowPointer> CREATOR = new Creator<AnnotationArrowPointer>() {
        @Override
        public AnnotationArrowPointer createFromParcel(Parcel in) {
            return new AnnotationArrowPointer(in);
        }

        @Override
        public AnnotationArrowPointer[] newArray(int size) {
            return new AnnotationArrowPointer[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationArrowPointer other = (AnnotationArrowPointer)obj;
        // Equality depends entirely on AnnotationPenColorInfo.equals.
        return Objects.equals(this.color, other.color);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // A null color hashes to 248: 31*7 plus 31 from the one-element array.
        result = prime * result + Objects.hash(color);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationArrowPointer{color=%s}", LogHelper.debugStringValue("color", color));
    }
}
