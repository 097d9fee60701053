/*
 * Describes a meeting info button by a MeetingInfoType, a label and a dropdown flag. All three are
 * parcelled, compared and hashed in the order type, text, showDropdown.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoButton implements Parcelable
{
    // Initialized before call to constructor
    public MeetingInfoType type;
    public String text = "";
    /**
     * Starts true from its initializer, and neither constructor branch changes it. It ends up
     * false only through a parcel or a direct assignment.
     */
    public boolean showDropdown = true;

    public MeetingInfoButton(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        type = (MeetingInfoType)in.readValue(classLoader);
        text = (String)in.readValue(classLoader);
        // The unboxing cast needs a Boolean here, which writeToParcel always supplies because the
        // field is primitive.
        showDropdown = (boolean)in.readValue(classLoader);
    }

    /**
     * With true, type becomes the first MeetingInfoType constant and text is empty. With false,
     * type stays null.
     */
    public MeetingInfoButton(boolean useDefaults)
    {
        if (useDefaults)
        {
            type = MeetingInfoType.values()[0];
            text = "";
        }
    }

    public MeetingInfoButton()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        MeetingInfoButton scomObj = (MeetingInfoButton)o;
        return Objects.equals(type, scomObj.type) && Objects.equals(text, scomObj.text) && Objects.equals(showDropdown, scomObj.showDropdown);
    }

    @Override
    public int hashCode()
    {
        // type hashes by enum identity, so the result is stable within one process but not
        // guaranteed across processes. Equal buttons still hash alike.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(showDropdown);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Prints only type, so buttons with different text or dropdown settings print alike.
        StringBuilder str = new StringBuilder();
        str.append("MeetingInfoButton{type=");
        str.append(LogHelper.debugStringValue("type", type));
        str.append("}");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(type);
        out.writeValue(text);
        out.writeValue(showDropdown);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<MeetingInfoButton> CREATOR = new Parcelable.Creator <MeetingInfoButton>()
    {
        @Override
        public MeetingInfoButton createFromParcel(Parcel in)
        {
            // Lets Android rebuild a button from a parcel and create typed arrays of buttons.
            return new MeetingInfoButton(in);
        }

        @Override
        public MeetingInfoButton [] newArray(int size)
        {
            return new MeetingInfoButton[size];
        }
    };
}
