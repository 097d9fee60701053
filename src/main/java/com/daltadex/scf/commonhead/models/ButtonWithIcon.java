/*
 * A Button carrying an icon string, appended after Button's data in the parcel and included in
 * equality and hashing. ButtonWithIconOn builds on this class, so its layout starts with this one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A button control with an icon.
 */
public class ButtonWithIcon extends Button implements Parcelable
{
    /**
     * Button Icon
     */
    public String icon = "";

    public ButtonWithIcon()
    {
        this(true);
    }

    /**
     * setDefaults only re-assigns the empty icon the initializer already gave; Button's defaults
     * come from the implicit Button() call.
     */
    public ButtonWithIcon(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            icon = "";
        }
    }

    public ButtonWithIcon(Parcel in)
    {
        super(in);
        // The icon follows Button's fields in the parcel, so super(in) must consume them first.
        icon = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ButtonWithIcon> CREATOR = new Creator<ButtonWithIcon>() {
        @Override
        public ButtonWithIcon createFromParcel(Parcel source)
        {
            return new ButtonWithIcon(source);
        }

        @Override
        public ButtonWithIcon[] newArray(int size)
        {
            return new ButtonWithIcon[size];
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
        if (!super.equals(o))
            return false;

        ButtonWithIcon other = (ButtonWithIcon) o;
        return Objects.equals(icon, other.icon);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // For example, with icon "" this step adds 31 + 0, giving 31 * h + 31 where h is Button's
        // hash.
        result = 31 * result + Objects.hash(icon);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format("ButtonWithIcon{icon=%s}", LogHelper.debugStringValue("icon", icon));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(icon);
    }
}
