/*
 * Describes a clear menu as two lists of AnnotationClearOptionButton entries, one for arrow
 * pointer buttons and one for other buttons, and parcels them in that order. Each list entry is
 * rebuilt through AnnotationClearOptionButton.CREATOR when read back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnotationClearMoreMenu implements Parcelable {

    /**
     * Render arrow pointer button.
     */
    public List<AnnotationClearOptionButton> arrowPointerButtons;

    /**
     * Render button option.
     */
    public List<AnnotationClearOptionButton> buttons;

    /**
     * Default construction creates two separate empty lists, so adding to one never affects the
     * other. Without defaults, both lists are null.
     */
    public AnnotationClearMoreMenu(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            arrowPointerButtons = new ArrayList<>(0);
            buttons = new ArrayList<>(0);
        }
    }

    public AnnotationClearMoreMenu() {
        this(true);
    }

    public AnnotationClearMoreMenu(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        arrowPointerButtons = (List<AnnotationClearOptionButton>)in.readValue(loader);
        // Both lists have the same type, so swapping this read with the one above would exchange
        // the two lists without any error.
        buttons = (List<AnnotationClearOptionButton>)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(arrowPointerButtons);
        out.writeValue(buttons);
    }

    public static final Creator<AnnotationClearMoreMenu> CREATOR = new Creator<AnnotationClearMoreMenu>() {
        @Override
        public AnnotationClearMoreMenu createFromParcel(Parcel in) {
            return new AnnotationClearMoreMenu(in);
        }

        @Override
        public AnnotationClearMoreMenu[] newArray(int size) {
            return new AnnotationClearMoreMenu[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationClearMoreMenu other = (AnnotationClearMoreMenu)obj;
        // Both lists must match element by element and in order.
        return Objects.equals(this.arrowPointerButtons, other.arrowPointerButtons)
            && Objects.equals(this.buttons, other.buttons);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(arrowPointerButtons);
        // With two empty lists the hash goes 7, then 31*7 + 32 = 249, then 31*249 + 32 = 7751.
        result = prime * result + Objects.hash(buttons);
        return result;
    }

    @Override
    public String toString() {
        // Only arrowPointerButtons is rendered; buttons is left out.
        return String.format(
            "AnnotationClearMoreMenu{arrowPointerButtons=%s}",
            LogHelper.debugStringValue("arrowPointerButtons", arrowPointerButtons));
    }
}
