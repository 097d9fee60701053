/*
 * Describes a text tool's menu state: the current colour and size, plus lists of the colour and
 * size options, all parcelled as one value. Fields are written and read in a fixed order: current
 * colour, current size, colour list, size list. Equality and hash compare all four fields, with
 * the lists compared element by element through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnotationTextMoreMenu implements Parcelable {
    public AnnotationPenColorInfo currentColor;
    public AnnotationTextSizeInfo currentSize;
    public List<AnnotationPenColorInfo> colorInfo;
    public List<AnnotationTextSizeInfo> sizeInfo;

    public AnnotationTextMoreMenu() {
        this(true);
    }

    /**
     * Initialising gives default current entries and empty lists; with false all four fields stay
     * null.
     */
    public AnnotationTextMoreMenu(boolean initialize) {
        if (initialize) {
            this.currentColor = new AnnotationPenColorInfo();
            this.currentSize = new AnnotationTextSizeInfo();
            this.colorInfo = new ArrayList<AnnotationPenColorInfo>(0);
            this.sizeInfo = new ArrayList<AnnotationTextSizeInfo>(0);
        }
    }

    public AnnotationTextMoreMenu(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        currentColor = (AnnotationPenColorInfo)in.readValue(cl);
        currentSize = (AnnotationTextSizeInfo)in.readValue(cl);
        // The lists are read back through readValue and cast unchecked to their element types,
        // with the element classes resolved through this class loader.
        colorInfo = (List<AnnotationPenColorInfo>)in.readValue(cl);
        sizeInfo = (List<AnnotationTextSizeInfo>)in.readValue(cl);
    }

    public static final Creator<AnnotationTextMoreMenu> CREATOR = new Creator<AnnotationTextMoreMenu>() {
        @Override
        public AnnotationTextMoreMenu createFromParcel(Parcel in) {
            return new AnnotationTextMoreMenu(in);
        }

        @Override
        public AnnotationTextMoreMenu[] newArray(int size) {
            return new AnnotationTextMoreMenu[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationTextMoreMenu other = (AnnotationTextMoreMenu) obj;
        return Objects.equals(currentColor, other.currentColor)
            && Objects.equals(currentSize, other.currentSize)
            && Objects.equals(colorInfo, other.colorInfo)
            && Objects.equals(sizeInfo, other.sizeInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(currentColor);
        result = 31 * result + Objects.hash(currentSize);
        // A null list and an empty one are unequal. With the other fields the same, their hashes
        // end up 31 apart, since Objects.hash gives 31 for null and 32 for an empty list.
        result = 31 * result + Objects.hash(colorInfo);
        result = 31 * result + Objects.hash(sizeInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationTextMoreMenu{currentColor=%s}", LogHelper.debugStringValue("currentColor", currentColor));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentColor);
        dest.writeValue(currentSize);
        dest.writeValue(colorInfo);
        dest.writeValue(sizeInfo);
    }
}
