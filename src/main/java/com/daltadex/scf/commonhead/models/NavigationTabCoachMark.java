/*
 * Describes a prompt with a SidebarDiscoveryType, body text and two buttons, with value equality
 * and Parcelable transport. The boolean constructor decides whether fields get defaults. equals
 * and hashCode use all four fields by value. The parcel holds type, body, cancelButton and
 * okButton in that order, which the Parcel constructor reads back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class NavigationTabCoachMark implements Parcelable
{
    public SidebarDiscoveryType type;
    public String body = "";
    public Button cancelButton;
    public Button okButton;

    /**
     * With true, type becomes the first constant declared in SidebarDiscoveryType, and both
     * buttons refer to the object held in ModelConstants.EMPTY_BUTTON. With false, type and both
     * buttons stay null, while body keeps its empty-string initializer.
     */
    public NavigationTabCoachMark(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.type = (SidebarDiscoveryType.values())[0];
            this.body = "";
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.okButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public NavigationTabCoachMark()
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
            NavigationTabCoachMark that = (NavigationTabCoachMark)o;
            // Fields are compared in declaration order, and the first mismatch settles the result.
            // Objects.equals treats two nulls as equal, so two instances built with false compare
            // equal.
            if (!Objects.equals(this.type, that.type))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.body, that.body))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.cancelButton, that.cancelButton))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.okButton, that.okButton))
            {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        // The seed 7 is multiplied by 31 before each field is folded in. A null field still
        // contributes, because Objects.hash(null) is 31.
        int hashCode = (7);
        hashCode = (31 * hashCode) + Objects.hash(this.type);
        hashCode = (31 * hashCode) + Objects.hash(this.body);
        hashCode = (31 * hashCode) + Objects.hash(this.cancelButton);
        hashCode = (31 * hashCode) + Objects.hash(this.okButton);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only type is rendered. The body and both buttons are left out.
        return String.format("NavigationTabCoachMark{" +
                 "type=%s" +
                 "}", LogHelper.debugStringValue("type", this.type));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabCoachMark(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The class extends Object, so there is no super call and the parcel starts directly with
        // type. Each cast expects the slot to hold exactly that type, in write order.
        this.type = (SidebarDiscoveryType)in.readValue(classLoader);
        this.body = (String)in.readValue(classLoader);
        this.cancelButton = (Button)in.readValue(classLoader);
        this.okButton = (Button)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order defines the parcel layout that the Parcel constructor reads back.
        dest.writeValue(this.type);
        dest.writeValue(this.body);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.okButton);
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
    public static final Parcelable.Creator<NavigationTabCoachMark> CREATOR = new Parcelable.Creator<NavigationTabCoachMark>()
    {
        @Override
        public NavigationTabCoachMark createFromParcel(Parcel in)
        {
            return new NavigationTabCoachMark(in);
        }

        @Override
        public NavigationTabCoachMark[] newArray(int size)
        {
            return new NavigationTabCoachMark[size];
        }
    };
}
