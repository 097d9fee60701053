/*
 * Extends Control with a left and a right ButtonWithIconOn, and moves them through Parcels after
 * Control's own data. writeToParcel calls super first and the Parcel constructor calls super(in)
 * first, so Control's values lead the parcel and both sides must keep that order. The default
 * constructor creates two separate button objects. equals and hashCode build on Control's results
 * before adding both buttons.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * DualIconButton sample:
 * <p></p>
 * +-------------------------+
 * |   Button 1   |   Button 2
 */
public class DualIconButton extends Control implements Parcelable {
    /**
     * Child control to display on the left side of the control.
     */
    @NonNull
    public ButtonWithIconOn leftButton;
    /**
     * Child control to display on the right side of the control.
     */
    @NonNull
    public ButtonWithIconOn rightButton;

    public static final Parcelable.Creator<DualIconButton> CREATOR = new Parcelable.Creator<DualIconButton>() {
        @Override
        public DualIconButton createFromParcel(Parcel in) {
            return new DualIconButton(in);
        }

        @Override
        public DualIconButton[] newArray(int size) {
            return new DualIconButton[size];
        }
    };

    public DualIconButton() {
        this(true);
    }

    /**
     * Sets the default field values when init is true.
     */
    public DualIconButton(boolean init) {
        // Control's no-arg constructor runs implicitly before this body. Two separate objects keep
        // the sides independent, so changing one button leaves the other untouched. With init
        // false, both stay null.
        if (init) {
            this.leftButton = new ButtonWithIconOn();
            this.rightButton = new ButtonWithIconOn();
        }
    }

    public DualIconButton(Parcel in) {
        // super(in) must read Control's values first, since they sit ahead of the two buttons in
        // the parcel.
        super(in);
        final ClassLoader loader = getClass().getClassLoader();
        this.leftButton = (ButtonWithIconOn) in.readValue(loader);
        this.rightButton = (ButtonWithIconOn) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DualIconButton other = (DualIconButton) obj;
        // Control's comparison runs first, then left and right are compared by position. Swapping
        // the two buttons therefore makes the objects unequal.
        if (!(super.equals(other)
                && Objects.equals(this.leftButton, other.leftButton)
                && Objects.equals(this.rightButton, other.rightButton))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with Control's hash; left is mixed in before right, so swapped buttons usually
        // hash differently.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(leftButton);
        result = 31 * result + Objects.hash(rightButton);

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the left button appears in the text; the right button and Control's fields are left
        // out.
        String leftButtonDesc = LogHelper.debugStringValue("leftButton", leftButton);
        return String.format("DualIconButton{leftButton=%s}", leftButtonDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Control writes first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(leftButton);
        dest.writeValue(rightButton);
    }
}
