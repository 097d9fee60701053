/*
 * Models a menu for choosing an arrow pointer's pen color: the color now in use and the list of
 * colors to choose from. Both travel through a Parcel in the order currentColor, then colorInfo.
 * Equality and hashing cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnotationArrowPointerMoreMenu implements Parcelable {

    /**
     * Current used pen color.
     */
    public com.daltadex.scf.commonhead.models.AnnotationPenColorInfo currentColor;

    /**
     * Color pick list.
     */
    public List<AnnotationPenColorInfo> colorInfo;

    /**
     * With defaults, currentColor is a new AnnotationPenColorInfo and colorInfo is an empty list;
     * without defaults, both stay null.
     */
    public AnnotationArrowPointerMoreMenu(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            currentColor = new AnnotationPenColorInfo();
            colorInfo = new ArrayList<>(0);
        }
    }

    public AnnotationArrowPointerMoreMenu() {
        this(true);
    }

    public AnnotationArrowPointerMoreMenu(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        currentColor = (com.daltadex.scf.commonhead.models.AnnotationPenColorInfo) in.readValue(loader);
        // The list comes back as an ArrayList under an unchecked cast, and its elements are read
        // with the same class loader.
        colorInfo = (List<AnnotationPenColorInfo>)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(currentColor);
        out.writeValue(colorInfo);
    }

    public static final Creator<AnnotationArrowPointerMoreMenu> CREATOR = new Creator<AnnotationArrowPointerMoreMenu>() {
        @Override
        public AnnotationArrowPointerMoreMenu createFromParcel(Parcel in) {
            return new AnnotationArrowPointerMoreMenu(in);
        }

        @Override
        public AnnotationArrowPointerMoreMenu[] newArray(int size) {
            return new AnnotationArrowPointerMoreMenu[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationArrowPointerMoreMenu other = (AnnotationArrowPointerMoreMenu)obj;
        // colorInfo is compared in order, so the same colors in a different order make two menus
        // unequal.
        return Objects.equals(this.currentColor, other.currentColor)
            && Objects.equals(this.colorInfo, other.colorInfo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Each field adds 31 plus its own hash. An empty list hashes to 1, so an empty colorInfo
        // adds 32.
        result = prime * result + Objects.hash(currentColor);
        result = prime * result + Objects.hash(colorInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only currentColor is rendered; the pick list is left out.
        return String.format(
            "AnnotationArrowPointerMoreMenu{currentColor=%s}",
            LogHelper.debugStringValue("currentColor", currentColor));
    }
}
