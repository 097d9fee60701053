/*
 * A control that adds a state and a text to what it inherits from Control. Parcelling, equality
 * and hashing handle Control's part first and then these two fields. Each Button subclass chains
 * on the same way, so every layer handles its parent's data before its own.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Button extends Control implements Parcelable
{
    /**
     * Button state
     */
    public ButtonState buttonState;

    /**
     * Button Text
     */
    public String text = "";

    public Button()
    {
        this(true);
    }

    /**
     * Even with setDefaults false, text stays "" from its initializer; only buttonState is left
     * null.
     */
    public Button(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            buttonState = ButtonState.values()[0];
            text = "";
        }
    }

    public Button(Parcel in)
    {
        // Control's fields come first in the parcel, matching super.writeToParcel running first in
        // writeToParcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        buttonState = (ButtonState) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
    }

    public static final Creator<Button> CREATOR = new Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel source)
        {
            return new Button(source);
        }

        @Override
        public Button[] newArray(int size)
        {
            return new Button[size];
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
        // The Control part must match before this class's own two fields are compared.
        if (!super.equals(o))
            return false;

        Button other = (Button) o;
        return Objects.equals(buttonState, other.buttonState) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode()
    {
        // Seeds the hash from Control's hashCode so both layers contribute; Objects.hash(null)
        // adds 31 for a null state.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(buttonState);
        result = 31 * result + Objects.hash(text);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format(
            "Button{buttonState=%s}", LogHelper.debugStringValue("buttonState", buttonState));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonState);
        dest.writeValue(text);
    }
}
