/*
 * Holds three on/off flags for a call-forwarding tab on top of the state inherited from
 * NavigationTab, with value equality and Parcelable transport. Equality, hashing and the parcel
 * layout all take the inherited fields first, then isVisible, isForwarded and snrEnabled. The
 * Parcel constructor must read them in exactly the order writeToParcel writes them. Instances
 * built with either public constructor start with all three flags false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabCallForward extends NavigationTab implements Parcelable
{
    public boolean isVisible = false;
    public boolean isForwarded = false;
    public boolean snrEnabled = false;

    /**
     * The argument is ignored and the body sets nothing, so the flags keep their false
     * initializers and the inherited state is whatever NavigationTab's no-argument constructor,
     * called implicitly, sets.
     */
    public NavigationTabCallForward(@SuppressWarnings("unused") boolean fullConstructorWorkaround)
    {
    }

    public NavigationTabCallForward()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        boolean isEqual = true;
        // Identity is checked first. The getClass comparison, rather than instanceof, means an
        // instance of a subclass never equals an instance of this class.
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
            NavigationTabCallForward that = (NavigationTabCallForward)o;
            // Inherited fields are compared first, and the flags are checked only when those
            // match. Objects.equals boxes each flag to a Boolean before comparing.
            if (!super.equals(that))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isVisible, that.isVisible))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.isForwarded, that.isForwarded))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.snrEnabled, that.snrEnabled))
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
        // Objects.hash of one value is 31 plus that value's hash, and Boolean hashes to 1231 for
        // true and 1237 for false. A true isVisible therefore adds 1262 after the running total is
        // multiplied by 31.
        hashCode = (31 * hashCode) + Objects.hash(this.isVisible);
        hashCode = (31 * hashCode) + Objects.hash(this.isForwarded);
        hashCode = (31 * hashCode) + Objects.hash(this.snrEnabled);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only isVisible is rendered, through LogHelper. The other two flags are not part of the
        // output.
        return String.format("NavigationTabCallForward{" +
                 "isVisible=%s" +
                 "}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabCallForward(Parcel in)
    {
        // The base-class fields sit first in the parcel, so super(in) must consume them before the
        // flags are read.
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        // Each slot must hold a Boolean, because the cast unboxes it. These reads must stay in the
        // same order as the writes in writeToParcel.
        this.isVisible = (boolean)in.readValue(classLoader);
        this.isForwarded = (boolean)in.readValue(classLoader);
        this.snrEnabled = (boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        // writeValue boxes each flag and prefixes a type tag, which readValue uses to rebuild it.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.isForwarded);
        dest.writeValue(this.snrEnabled);
    }

    @Override
    public int describeContents()
    {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate
     * typed arrays.
     */
    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<NavigationTabCallForward> CREATOR = new Parcelable.Creator<NavigationTabCallForward>()
    {
        @Override
        public NavigationTabCallForward createFromParcel(Parcel in)
        {
            return new NavigationTabCallForward(in);
        }

        @Override
        public NavigationTabCallForward[] newArray(int size)
        {
            return new NavigationTabCallForward[size];
        }
    };
}
