/*
 * Adds an update message, a visibility flag and an auto-upgrade flag to the state inherited from
 * NavigationTab, with value equality and Parcelable transport. Equality, hashing and the parcel
 * layout all take the inherited fields first, then messageAlert, isVisible and canAutoUpgrade. The
 * Parcel constructor must read them in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabUpdateReady extends NavigationTab implements Parcelable
{
    public MessageAlert messageAlert;
    public boolean isVisible = false;
    public boolean canAutoUpgrade = false;

    /**
     * With true, a new MessageAlert carrying its own defaults is attached. With false,
     * messageAlert stays null. Both flags start false either way.
     */
    public NavigationTabUpdateReady(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.messageAlert = new MessageAlert();
        }
    }

    public NavigationTabUpdateReady()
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
            NavigationTabUpdateReady that = (NavigationTabUpdateReady)o;
            // Base-class state is compared first. messageAlert is then compared through its own
            // equals, and two nulls match.
            if (!super.equals(that))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.messageAlert, that.messageAlert))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isVisible, that.isVisible))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.canAutoUpgrade, that.canAutoUpgrade))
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
        // Worked case: a null messageAlert adds 31, and a false flag adds 31 + 1237 = 1268. Each
        // is added after the running total is multiplied by 31.
        hashCode = (31 * hashCode) + Objects.hash(this.messageAlert);
        hashCode = (31 * hashCode) + Objects.hash(this.isVisible);
        hashCode = (31 * hashCode) + Objects.hash(this.canAutoUpgrade);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only messageAlert is rendered. The two flags are left out.
        return String.format("NavigationTabUpdateReady{" +
                 "messageAlert=%s" +
                 "}", LogHelper.debugStringValue("messageAlert", this.messageAlert));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabUpdateReady(Parcel in)
    {
        // super(in) consumes the inherited fields first, so the reads below start where the
        // base-class data ends.
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        // The casts expect a MessageAlert followed by two Booleans, matching the order
        // writeToParcel writes them.
        this.messageAlert = (MessageAlert)in.readValue(classLoader);
        this.isVisible = (boolean)in.readValue(classLoader);
        this.canAutoUpgrade = (boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.messageAlert);
        dest.writeValue(this.isVisible);
        dest.writeValue(this.canAutoUpgrade);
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
    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<NavigationTabUpdateReady> CREATOR = new Parcelable.Creator<NavigationTabUpdateReady>()
    {
        @Override
        public NavigationTabUpdateReady createFromParcel(Parcel in)
        {
            return new NavigationTabUpdateReady(in);
        }

        @Override
        public NavigationTabUpdateReady[] newArray(int size)
        {
            return new NavigationTabUpdateReady[size];
        }
    };
}
