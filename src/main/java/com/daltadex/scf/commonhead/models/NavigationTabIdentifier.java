/*
 * Identifies a tab by a NavigationTabType and an app id string, with value equality and Parcelable
 * transport. Both fields take part in equality and hashing. The parcel holds tabType then appId,
 * the order the Parcel constructor reads them back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabIdentifier implements Parcelable
{
    public NavigationTabType tabType;
    public String appId = "";

    /**
     * With true, tabType becomes the first declared NavigationTabType constant. With false, it
     * stays null and appId keeps its empty-string initializer.
     */
    public NavigationTabIdentifier(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.tabType = (NavigationTabType.values())[0];
            this.appId = "";
        }
    }

    public NavigationTabIdentifier()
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
            NavigationTabIdentifier that = (NavigationTabIdentifier)o;
            // Two identifiers match only when both the type and the app id match. An empty appId
            // does not equal a null one.
            if (!Objects.equals(this.tabType, that.tabType))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.appId, that.appId))
            {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        // Worked case: with tabType null and appId empty, Objects.hash gives 31 for each field.
        // The result is (7*31+31)*31+31 = 7719.
        int hashCode = (7);
        hashCode = (31 * hashCode) + Objects.hash(this.tabType);
        hashCode = (31 * hashCode) + Objects.hash(this.appId);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only tabType is rendered. appId is left out.
        return String.format("NavigationTabIdentifier{" +
                 "tabType=%s" +
                 "}", LogHelper.debugStringValue("tabType", this.tabType));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabIdentifier(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The reads mirror the write order: tabType first, then appId.
        this.tabType = (NavigationTabType)in.readValue(classLoader);
        this.appId = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.tabType);
        dest.writeValue(this.appId);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<NavigationTabIdentifier> CREATOR = new Parcelable.Creator<NavigationTabIdentifier>()
    {
        @Override
        public NavigationTabIdentifier createFromParcel(Parcel in)
        {
            return new NavigationTabIdentifier(in);
        }

        @Override
        public NavigationTabIdentifier[] newArray(int size)
        {
            return new NavigationTabIdentifier[size];
        }
    };
}
