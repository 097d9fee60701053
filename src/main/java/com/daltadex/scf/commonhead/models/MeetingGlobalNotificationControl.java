/*
 * Describes a notification button as an action type, a label and a list of menu items, and
 * parcels, compares and hashes all three. menuItems travels as a generic List through writeValue.
 * It comes back from readValue as a list whose MeetingGlobalNotificationMenuItem elements are
 * rebuilt with the supplied class loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingGlobalNotificationControl implements Parcelable
{
    // Initialized before call to constructor
    public MeetingGlobalNotificationActionType actionType;
    public String text = "";
    /**
     * Null unless the useDefaults path or a parcel sets it. The default path gives an empty list,
     * never null.
     */
    public List<MeetingGlobalNotificationMenuItem> menuItems;

    public MeetingGlobalNotificationControl(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        actionType = (MeetingGlobalNotificationActionType)in.readValue(classLoader);
        text = (String)in.readValue(classLoader);
        // The cast assumes the writer stored a list of MeetingGlobalNotificationMenuItem.
        // readValue returns whatever list was written, without checking element types.
        menuItems = (List<MeetingGlobalNotificationMenuItem>)in.readValue(classLoader);
    }

    /**
     * With true, the action becomes None (the first constant), the text is empty and the menu is a
     * new empty list. With false, actionType and menuItems stay null.
     */
    public MeetingGlobalNotificationControl(boolean useDefaults)
    {
        if (useDefaults)
        {
            actionType = MeetingGlobalNotificationActionType.values()[0];
            text = "";
            menuItems = new ArrayList<MeetingGlobalNotificationMenuItem> (0);
        }
    }

    public MeetingGlobalNotificationControl()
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

        MeetingGlobalNotificationControl scomObj = (MeetingGlobalNotificationControl)o;
        // Comparing the lists uses List.equals. Menus match only when they hold equal items in the
        // same order, each compared by MeetingGlobalNotificationMenuItem.equals.
        return Objects.equals(actionType, scomObj.actionType) && Objects.equals(text, scomObj.text) && Objects.equals(menuItems, scomObj.menuItems);
    }

    @Override
    public int hashCode()
    {
        // The list hash also depends on element order, matching equals. An empty menu and a null
        // menu give different hashes.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(actionType);
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(menuItems);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Prints only actionType, so controls with different text or menus print alike.
        StringBuilder str = new StringBuilder();
        str.append("MeetingGlobalNotificationControl{actionType=");
        str.append(LogHelper.debugStringValue("actionType", actionType));
        str.append("}");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(actionType);
        out.writeValue(text);
        out.writeValue(menuItems);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<MeetingGlobalNotificationControl> CREATOR = new Parcelable.Creator <MeetingGlobalNotificationControl>()
    {
        @Override
        public MeetingGlobalNotificationControl createFromParcel(Parcel in)
        {
            // Also used when a notification unparcels its primary and secondary controls.
            return new MeetingGlobalNotificationControl(in);
        }

        @Override
        public MeetingGlobalNotificationControl [] newArray(int size)
        {
            return new MeetingGlobalNotificationControl[size];
        }
    };
}
