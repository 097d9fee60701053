/*
 * A Button with an extra caption string, which is parcelled, compared and hashed after all of
 * Button's own data.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 带caption的button
 */
public class ButtonWithCaption extends Button implements Parcelable
{
    /**
     * Button Caption
     */
    public String caption = "";

    public ButtonWithCaption()
    {
        this(true);
    }

    /**
     * The implicit Button() call always applies Button's defaults, and caption is already "" from
     * its initializer, so setDefaults changes nothing visible here.
     */
    public ButtonWithCaption(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            caption = "";
        }
    }

    public ButtonWithCaption(Parcel in)
    {
        super(in);
        // The caption is read last because writeToParcel writes it after super.writeToParcel.
        caption = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ButtonWithCaption> CREATOR = new Creator<ButtonWithCaption>() {
        @Override
        public ButtonWithCaption createFromParcel(Parcel source)
        {
            return new ButtonWithCaption(source);
        }

        @Override
        public ButtonWithCaption[] newArray(int size)
        {
            return new ButtonWithCaption[size];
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
        // Because of the getClass() check, a ButtonWithCaption never equals a plain Button that
        // has the same state and text.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        ButtonWithCaption other = (ButtonWithCaption) o;
        return Objects.equals(caption, other.caption);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(caption);

        return result;
    }

    @Override
    public String toString()
    {
        // Only the caption appears in the string, passed through LogHelper.debugStringValue.
        return String.format(
            "ButtonWithCaption{caption=%s}", LogHelper.debugStringValue("caption", caption));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(caption);
    }
}
