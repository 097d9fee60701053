/*
 * Pairs a pen colour with a text size as one Parcelable value. The two nested objects are written
 * and read through Parcel.writeValue and readValue in the same order. Equality and hash cover both
 * fields, and toString shows only the colour.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationText implements Parcelable {
    public AnnotationPenColorInfo color;
    public AnnotationTextSizeInfo size;

    public AnnotationText() {
        this(true);
    }

    /**
     * With initialize false both fields stay null, which the Objects calls in equals and hashCode
     * accept, as does writeValue.
     */
    public AnnotationText(boolean initialize) {
        if (initialize) {
            this.color = new AnnotationPenColorInfo();
            this.size = new AnnotationTextSizeInfo();
        }
    }

    public AnnotationText(Parcel in) {
        // The class loader lets readValue find the nested types' classes when rebuilding them. The
        // read order must match writeToParcel.
        ClassLoader cl = getClass().getClassLoader();
        color = (AnnotationPenColorInfo)in.readValue(cl);
        size = (AnnotationTextSizeInfo)in.readValue(cl);
    }

    public static final Creator<AnnotationText> CREATOR = new Creator<AnnotationText>() {
        @Override
        public AnnotationText createFromParcel(Parcel in) {
            return new AnnotationText(in);
        }

        @Override
        public AnnotationText[] newArray(int size) {
            return new AnnotationText[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationText other = (AnnotationText) obj;
        return Objects.equals(color, other.color)
            && Objects.equals(size, other.size);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of a single null gives 31, so two null fields yield (31*7+31)*31+31 = 7719.
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(size);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationText{color=%s}", LogHelper.debugStringValue("color", color));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(color);
        dest.writeValue(size);
    }
}
