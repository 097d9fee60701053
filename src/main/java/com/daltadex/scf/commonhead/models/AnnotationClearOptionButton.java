/*
 * Represents one button in an annotation clear menu: which AnnotationClearOption it triggers, its
 * label, and whether it is enabled and selected. The four fields are parcelled in the order type,
 * text, enable, selected. The Parcel constructor must read them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationClearOptionButton implements Parcelable {

    /**
     * Clear operation type.
     */
    public AnnotationClearOption type;

    /**
     * Render clear option.
     */
    public String text = "";

    /**
     * To control button enable state, default is true.
     */
    public boolean enable = true;

    /**
     * To control it is selected or not, default: false
     */
    public boolean selected = false;

    /**
     * With defaults, type becomes Unknown, the first AnnotationClearOption constant; without
     * defaults, type stays null. enable starts true and selected starts false on both paths, since
     * this constructor never sets them.
     */
    public AnnotationClearOptionButton(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            type = AnnotationClearOption.values()[0];
            text = "";
        }
    }

    public AnnotationClearOptionButton() {
        this(true);
    }

    public AnnotationClearOptionButton(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (com.daltadex.scf.commonhead.models.AnnotationClearOption) in.readValue(loader);
        text = (String)in.readValue(loader);
        // The Boolean values written for enable and selected are unboxed here, and their positions
        // after text must match writeToParcel.
        enable = (boolean)in.readValue(loader);
        selected = (boolean)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(text);
        out.writeValue(enable);
        out.writeValue(selected);
    }

    public static final Creator<AnnotationClearOptionButton> CREATOR = new Creator<AnnotationClearOptionButton>() {
        @Override
        public AnnotationClearOptionButton createFromParcel(Parcel in) {
            return new AnnotationClearOptionButton(in);
        }

        @Override
        public AnnotationClearOptionButton[] newArray(int size) {
            return new AnnotationClearOptionButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationClearOptionButton other = (AnnotationClearOptionButton)obj;
        // Two buttons are equal only if all four fields match, so toggling selected changes both
        // equality and the hash.
        return Objects.equals(this.type, other.type)
            && Objects.equals(this.text, other.text)
            && Objects.equals(this.enable, other.enable)
            && Objects.equals(this.selected, other.selected);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(text);
        // A boolean adds 31 plus 1231 for true or 1237 for false, so flipping either flag gives a
        // different value at its step.
        result = prime * result + Objects.hash(enable);
        result = prime * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        // Only type is rendered; text and both flags are left out.
        return String.format("AnnotationClearOptionButton{type=%s}", LogHelper.debugStringValue("type", type));
    }
}
