/*
 * Extends ButtonWithIcon with a second icon for the on state. This forms a chain of Button,
 * ButtonWithIcon and ButtonWithIconOn, and each level parcels, compares and hashes its parent's
 * data before its own field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A button control with an icon, and an icon for the `on` state as well.
 */
public class ButtonWithIconOn extends ButtonWithIcon implements Parcelable
{
    /**
     * Button Icon for the `on` state
     */
    public String iconOn = "";

    public ButtonWithIconOn()
    {
        this(true);
    }

    /**
     * The implicit ButtonWithIcon() call applies that class's defaults and Button's, so icon and
     * iconOn are both "" whatever setDefaults is.
     */
    public ButtonWithIconOn(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            iconOn = "";
        }
    }

    public ButtonWithIconOn(Parcel in)
    {
        super(in);
        // The parcel ends with Control, Button, icon and then iconOn, so iconOn must be read last.
        iconOn = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ButtonWithIconOn> CREATOR = new Creator<ButtonWithIconOn>() {
        @Override
        public ButtonWithIconOn createFromParcel(Parcel source)
        {
            return new ButtonWithIconOn(source);
        }

        @Override
        public ButtonWithIconOn[] newArray(int size)
        {
            return new ButtonWithIconOn[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // super.equals already checks the icon and all Button state, so only iconOn remains to
        // compare.
        if (!super.equals(o))
            return false;

        ButtonWithIconOn other = (ButtonWithIconOn) o;
        return Objects.equals(iconOn, other.iconOn);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Folds iconOn in after ButtonWithIcon's hash; an empty iconOn adds 31, the same as a null
        // one.
        result = 31 * result + Objects.hash(iconOn);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ButtonWithIconOn{iconOn=%s}", LogHelper.debugStringValue("iconOn", iconOn));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(iconOn);
    }
}
