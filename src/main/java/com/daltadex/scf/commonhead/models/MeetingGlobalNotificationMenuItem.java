/*
 * Represents one entry of a button's menu as an action type and a label, parcelled as actionType
 * then text. Equality and hashing cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGlobalNotificationMenuItem implements Parcelable
{
    // Initialized before call to constructor
    public MeetingGlobalNotificationActionType actionType;
    public String text = "";

    /**
     * Reads actionType then text, mirroring writeToParcel. An enum read back resolves to the same
     * constant, so identity comparisons on actionType still hold.
     */
    public MeetingGlobalNotificationMenuItem(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        actionType = (MeetingGlobalNotificationActionType)in.readValue(classLoader);
        text = (String)in.readValue(classLoader);
    }

    /**
     * With true, the action is None (the first constant) and the text is empty. With false,
     * actionType stays null while text keeps its empty initializer.
     */
    public MeetingGlobalNotificationMenuItem(boolean useDefaults)
    {
        if (useDefaults)
        {
            actionType = MeetingGlobalNotificationActionType.values()[0];
            text = "";
        }
    }

    public MeetingGlobalNotificationMenuItem()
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

        MeetingGlobalNotificationMenuItem scomObj = (MeetingGlobalNotificationMenuItem)o;
        return Objects.equals(actionType, scomObj.actionType) && Objects.equals(text, scomObj.text);
    }

    /**
     * An enum hash comes from object identity, so this value can differ between runs. Equal items
     * still hash equally within one process because text uses String's value-based hash.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(actionType);
        hashCode = 31 * hashCode + Objects.hash(text);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Prints only actionType, so items with different labels print alike.
        StringBuilder str = new StringBuilder();
        str.append("MeetingGlobalNotificationMenuItem{actionType=");
        str.append(LogHelper.debugStringValue("actionType", actionType));
        str.append("}");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(actionType);
        out.writeValue(text);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<MeetingGlobalNotificationMenuItem> CREATOR = new Parcelable.Creator <MeetingGlobalNotificationMenuItem>()
    {
        @Override
        public MeetingGlobalNotificationMenuItem createFromParcel(Parcel in)
        {
            // Used when a control's menu list is unparcelled and each element is rebuilt through
            // this creator.
            return new MeetingGlobalNotificationMenuItem(in);
        }

        @Override
        public MeetingGlobalNotificationMenuItem [] newArray(int size)
        {
            return new MeetingGlobalNotificationMenuItem[size];
        }
    };
}
