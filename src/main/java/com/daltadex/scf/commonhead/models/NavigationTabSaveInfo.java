/*
 * Records a tab's NavigationTabIdentifier and whether it is pinned or static, with value equality
 * and Parcelable transport. The identifier is compared, hashed and parcelled through its own
 * methods, so equality here follows the identifier's field values. The parcel holds tabId,
 * isPinned and isStatic in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabSaveInfo implements Parcelable
{
    public NavigationTabIdentifier tabId;
    public boolean isPinned = false;
    public boolean isStatic = false;

    /**
     * With true, tabId gets a fresh identifier carrying that class's defaults. With false, it
     * stays null. Both flags start false either way.
     */
    public NavigationTabSaveInfo(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.tabId = new NavigationTabIdentifier();
        }
    }

    public NavigationTabSaveInfo()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        boolean isEqual = true;
        if (this == o)
        {
            isEqual = true;
        }
        else if ((o == null) || (getClass() != o.getClass()))
        {
            isEqual = false;
        }
        else
        {
            NavigationTabSaveInfo that = (NavigationTabSaveInfo)o;
            // Objects.equals defers to NavigationTabIdentifier.equals, so distinct identifier
            // objects with the same type and app id count as equal.
            if (!Objects.equals(this.tabId, that.tabId))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isPinned, that.isPinned))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isStatic, that.isStatic))
            {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        int hashCode = (7);
        // Objects.hash wraps the identifier's own hashCode, so equal identifiers yield equal
        // contributions here.
        hashCode = (31 * hashCode) + Objects.hash(this.tabId);
        hashCode = (31 * hashCode) + Objects.hash(this.isPinned);
        hashCode = (31 * hashCode) + Objects.hash(this.isStatic);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only tabId is rendered. The two flags are left out.
        return String.format("NavigationTabSaveInfo{" +
                 "tabId=%s" +
                 "}", LogHelper.debugStringValue("tabId", this.tabId));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabSaveInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // NavigationTabIdentifier is Parcelable, so writeValue stored it along with its class
        // name. readValue uses classLoader to find that class and its CREATOR.
        this.tabId = (NavigationTabIdentifier)in.readValue(classLoader);
        // The flags follow the identifier in write order, and each cast unboxes a Boolean.
        this.isPinned = (boolean)in.readValue(classLoader);
        this.isStatic = (boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.tabId);
        dest.writeValue(this.isPinned);
        dest.writeValue(this.isStatic);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<NavigationTabSaveInfo> CREATOR = new Parcelable.Creator<NavigationTabSaveInfo>()
    {
        @Override
        public NavigationTabSaveInfo createFromParcel(Parcel in)
        {
            return new NavigationTabSaveInfo(in);
        }

        @Override
        public NavigationTabSaveInfo[] newArray(int size)
        {
            return new NavigationTabSaveInfo[size];
        }
    };
}
