/*
 * Describes one text size option: its size type, a numeric font size and a display name. It is
 * carried as a Parcelable in the order type, font size, name. Equality and hash use all three
 * fields, while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationTextSizeInfo implements Parcelable {
    public AnnotationTextSizeType type;
    /**
     * Every constructor except the Parcel one leaves the font size at 26 and the name empty.
     * Initialising also picks the first AnnotationTextSizeType constant, which is Small.
     */
    public int fontSize = 26;
    public String displayName = "";

    public AnnotationTextSizeInfo() {
        this(true);
    }

    public AnnotationTextSizeInfo(boolean initialize) {
        if (initialize) {
            this.type = AnnotationTextSizeType.values()[0];
            this.displayName = "";
        }
    }

    public AnnotationTextSizeInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (AnnotationTextSizeType)in.readValue(cl);
        // readValue returns an Integer here, which the cast unboxes, so this entry must be present
        // and non-null.
        fontSize = (int)in.readValue(cl);
        displayName = (String)in.readValue(cl);
    }

    public static final Creator<AnnotationTextSizeInfo> CREATOR = new Creator<AnnotationTextSizeInfo>() {
        @Override
        public AnnotationTextSizeInfo createFromParcel(Parcel in) {
            return new AnnotationTextSizeInfo(in);
        }

        @Override
        public AnnotationTextSizeInfo[] newArray(int size) {
            return new AnnotationTextSizeInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationTextSizeInfo other = (AnnotationTextSizeInfo) obj;
        return Objects.equals(type, other.type)
            && Objects.equals(fontSize, other.fontSize)
            && Objects.equals(displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        // For the default size of 26, Objects.hash gives 31+26=57 as this field's contribution
        // before it is folded into result.
        result = 31 * result + Objects.hash(fontSize);
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationTextSizeInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(fontSize);
        dest.writeValue(displayName);
    }
}
