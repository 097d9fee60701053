/*
 * Extends Button with a control type and carries both across a Parcel. Button's part is written
 * and read first through the superclass, then the control type follows. equals and hashCode
 * likewise start from Button's versions and add the control type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallViewControlButton extends Button implements Parcelable {

    public ButtonControlType buttonControlType;

    public CallViewControlButton() {
        this(true);
    }

    /**
     * With true, the control type is the first declared ButtonControlType constant, so reordering
     * that enum changes the default; with false it stays null.
     */
    public CallViewControlButton(boolean initWithDefaults) {
        super();
        if (initWithDefaults) {
            buttonControlType = ButtonControlType.values()[0];
        }
    }

    /**
     * super(in) must run first because it consumes Button's part of the parcel; this read then
     * takes the next value, matching writeToParcel.
     */
    public CallViewControlButton(Parcel in) {
        super(in);
        ClassLoader cls = getClass().getClassLoader();
        buttonControlType = (ButtonControlType) in.readValue(cls);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallViewControlButton obj = (CallViewControlButton) o;
        // Button's equality is checked first; the control types are compared only when it passes.
        if (super.equals(obj)) {
            return Objects.equals(buttonControlType, obj.buttonControlType);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with Button's hash so both parts feed the result.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(buttonControlType);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("CallViewControlButton{buttonControlType=%s}",
                LogHelper.debugStringValue("buttonControlType", buttonControlType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Superclass fields go first; moving this call after the own write would misalign the
        // constructor's reads.
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonControlType);
    }

    /**
     * Unparceling looks up CREATOR on the written object's own class by reflection, so this
     * subclass needs its own to be rebuilt as a CallViewControlButton.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallViewControlButton> CREATOR =
            new Parcelable.Creator<CallViewControlButton>() {
        @Override
        public CallViewControlButton createFromParcel(Parcel in) {
            return new CallViewControlButton(in);
        }

        @Override
        public CallViewControlButton[] newArray(int size) {
            return new CallViewControlButton[size];
        }
    };

}
