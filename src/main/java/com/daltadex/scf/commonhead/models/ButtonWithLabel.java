/*
 * A Button with a Label that is parcelled, compared and hashed after Button's own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 带label的button
 */
public class ButtonWithLabel extends Button implements Parcelable
{
    /**
     * Button Label
     */
    public Label label;

    public ButtonWithLabel()
    {
        this(true);
    }

    public ButtonWithLabel(boolean setDefaults)
    {
        // Only this branch creates the Label; with setDefaults false the label stays null, while
        // Button's defaults still apply through the implicit Button() call.
        if (setDefaults) {
            // Set all the fields to their default value
            label = new Label();
        }
    }

    public ButtonWithLabel(Parcel in)
    {
        super(in);
        // The label is the last value in the parcel; a null label written by writeValue reads back
        // as null.
        label = (Label) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ButtonWithLabel> CREATOR = new Creator<ButtonWithLabel>() {
        @Override
        public ButtonWithLabel createFromParcel(Parcel source)
        {
            return new ButtonWithLabel(source);
        }

        @Override
        public ButtonWithLabel[] newArray(int size)
        {
            return new ButtonWithLabel[size];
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

        ButtonWithLabel other = (ButtonWithLabel) o;
        // Delegates to Label's equals, so two labels count as equal only as far as that class
        // defines.
        return Objects.equals(label, other.label);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A null label adds 31 here, since Objects.hash(null) is 31.
        result = 31 * result + Objects.hash(label);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ButtonWithLabel{label=%s}", LogHelper.debugStringValue("label", label));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(label);
    }
}
