/*
 * Models one annotation toolbar button: its kind, its label, and whether it has a submenu, is
 * enabled and is selected, all parcelled as one value. writeToParcel and the Parcel constructor
 * must keep the same five-field order. Equality and hash cover every field, while toString reports
 * only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationToolButton implements Parcelable {
    public AnnotationToolButtonType type;
    public String displayName = "";
    /**
     * The flags default to no submenu, enabled and not selected, and only the Parcel constructor
     * changes them.
     */
    public boolean hasMoreMenu = false;
    public boolean enable = true;
    public boolean selected = false;

    public AnnotationToolButton() {
        this(true);
    }

    public AnnotationToolButton(boolean initialize) {
        if (initialize) {
            // The first constant of AnnotationToolButtonType is Unknown, so a freshly initialised
            // button has type Unknown.
            this.type = AnnotationToolButtonType.values()[0];
            this.displayName = "";
        }
    }

    public AnnotationToolButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (AnnotationToolButtonType)in.readValue(cl);
        displayName = (String)in.readValue(cl);
        // Each flag comes back as a boxed Boolean and is unboxed by the cast, so these entries
        // must be non-null Booleans written in exactly this position.
        hasMoreMenu = (boolean)in.readValue(cl);
        enable = (boolean)in.readValue(cl);
        selected = (boolean)in.readValue(cl);
    }

    public static final Creator<AnnotationToolButton> CREATOR = new Creator<AnnotationToolButton>() {
        @Override
        public AnnotationToolButton createFromParcel(Parcel in) {
            return new AnnotationToolButton(in);
        }

        @Override
        public AnnotationToolButton[] newArray(int size) {
            return new AnnotationToolButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationToolButton other = (AnnotationToolButton) obj;
        return Objects.equals(type, other.type)
            && Objects.equals(displayName, other.displayName)
            && Objects.equals(hasMoreMenu, other.hasMoreMenu)
            && Objects.equals(enable, other.enable)
            && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(displayName);
        // Objects.hash of a boolean adds 31 to Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        result = 31 * result + Objects.hash(hasMoreMenu);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationToolButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(displayName);
        dest.writeValue(hasMoreMenu);
        dest.writeValue(enable);
        dest.writeValue(selected);
    }
}
