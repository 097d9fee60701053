/*
 * Adds a visibility flag and a list of DeveloperOption entries to the state inherited from
 * NavigationTab, with value equality and Parcelable transport. Equality, hashing and the parcel
 * layout all take the inherited fields first, then developerActions, then isVisible. The Parcel
 * constructor depends on that order matching writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NavigationTabDeveloperMenu extends NavigationTab implements Parcelable
{
    public boolean isVisible = false;
    public List<DeveloperOption> developerActions;

    /**
     * With true, the list starts empty with zero initial capacity. With false, it stays null,
     * which equals and hashCode tolerate through Objects. isVisible starts false either way.
     */
    public NavigationTabDeveloperMenu(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.developerActions = new ArrayList<>(0);
        }
    }

    public NavigationTabDeveloperMenu()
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
            NavigationTabDeveloperMenu that = (NavigationTabDeveloperMenu)o;
            // Inherited state is checked first. The list comparison then uses List.equals, so two
            // lists match only when they hold equal elements in the same order.
            if (!super.equals(that))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.developerActions, that.developerActions))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isVisible, that.isVisible))
            {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // An empty ArrayList has hashCode 1, so Objects.hash of it is 32. That value is what an
        // empty list contributes here.
        hashCode = (31 * hashCode) + Objects.hash(this.developerActions);
        hashCode = (31 * hashCode) + Objects.hash(this.isVisible);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only developerActions is rendered. isVisible is left out.
        return String.format("NavigationTabDeveloperMenu{" +
                 "developerActions=%s" +
                 "}", LogHelper.debugStringValue("developerActions", this.developerActions));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabDeveloperMenu(Parcel in)
    {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        // readValue rebuilds the list and uses classLoader to resolve the element classes. The raw
        // List cast assigns the result without checking element types.
        this.developerActions = (List)in.readValue(classLoader);
        // The flag follows the list, matching the write order, and the cast unboxes a Boolean.
        this.isVisible = (boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.developerActions);
        dest.writeValue(this.isVisible);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<NavigationTabDeveloperMenu> CREATOR = new Parcelable.Creator<NavigationTabDeveloperMenu>()
    {
        @Override
        public NavigationTabDeveloperMenu createFromParcel(Parcel in)
        {
            return new NavigationTabDeveloperMenu(in);
        }

        @Override
        public NavigationTabDeveloperMenu[] newArray(int size)
        {
            return new NavigationTabDeveloperMenu[size];
        }
    };
}
