/*
 * Extends Button with accessibility labels, info-button text and an integer touch-up value, and
 * makes them parcelable after Button's own fields. The Parcel layout puts Button's data first,
 * through super.writeToParcel and super(parcel), then the five fields here in a fixed order, so
 * both sides must change together. equals and hashCode also start from Button's versions, so the
 * subclass fields only refine the parent's comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TouchUpButton extends Button implements Parcelable {
    public String accessibleName = "";
    public String infoButtonText = "";
    public String infoButtonAccessibleName = "";
    /**
     * Starts at 50 from the field initializer; the boolean constructor does not reset it, and the
     * Parcel constructor overwrites it.
     */
    public int touchUpValue = 50;
    public String sliderAccessibleName = "";


    public TouchUpButton() {
        this(true);
    }

    /**
     * There is no explicit super call, so Button's no-argument constructor runs first.
     */
    public TouchUpButton(boolean setDefaults) {
        if (setDefaults) {
            this.accessibleName = "";
            this.infoButtonText = "";
            this.infoButtonAccessibleName = "";
            this.sliderAccessibleName = "";
        }
    }

    public TouchUpButton(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        this.accessibleName = (String) parcel.readValue(classLoader);
        this.infoButtonText = (String) parcel.readValue(classLoader);
        this.infoButtonAccessibleName = (String) parcel.readValue(classLoader);
        // writeValue boxed the int as an Integer, so this cast unboxes it back.
        this.touchUpValue = (int) parcel.readValue(classLoader);
        this.sliderAccessibleName = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Because the check compares getClass, a TouchUpButton never equals a plain Button or
        // another subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TouchUpButton rhs = (TouchUpButton) obj;

        return super.equals(rhs) &&
                Objects.equals(this.accessibleName, rhs.accessibleName) &&
                Objects.equals(this.infoButtonText, rhs.infoButtonText) &&
                Objects.equals(this.infoButtonAccessibleName, rhs.infoButtonAccessibleName) &&
                Objects.equals(this.touchUpValue, rhs.touchUpValue) &&
                Objects.equals(this.sliderAccessibleName, rhs.sliderAccessibleName);
    }

    @Override
    public int hashCode() {
        // Seeds with Button's hash rather than 7 so that the parent fields take part.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.accessibleName);
        result = 31 * result + Objects.hash(this.infoButtonText);
        result = 31 * result + Objects.hash(this.infoButtonAccessibleName);
        result = 31 * result + Objects.hash(this.touchUpValue);
        result = 31 * result + Objects.hash(this.sliderAccessibleName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TouchUpButton{accessibleName=%s}", LogHelper.debugStringValue("accessibleName", this.accessibleName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data must be written first because the Parcel constructor reads it first through
        // super(parcel).
        super.writeToParcel(dest, flags);

        dest.writeValue(this.accessibleName);
        dest.writeValue(this.infoButtonText);
        dest.writeValue(this.infoButtonAccessibleName);
        dest.writeValue(this.touchUpValue);
        dest.writeValue(this.sliderAccessibleName);
    }

    public static final Creator<TouchUpButton> CREATOR = new Creator<TouchUpButton>() {
        @Override
        public TouchUpButton createFromParcel(Parcel source) {
            return new TouchUpButton(source);
        }

        @Override
        public TouchUpButton[] newArray(int size) {
            return new TouchUpButton[size];
        }
    };
}
