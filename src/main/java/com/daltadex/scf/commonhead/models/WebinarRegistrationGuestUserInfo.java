/*
 * Holds a guest's entered name and email with their display labels and moves the four strings
 * through a Parcel in a fixed order. The constructor reads them back in that same order. equals
 * and hashCode both cover all four strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebinarRegistrationGuestUserInfo
implements Parcelable
{
    public String labelForGuestName = "";

    public String labelForGuestEmail = "";

    public String guestName = "";

    public String guestEmail = "";

    /**
     * Reads the strings in the order writeToParcel wrote them. A null written there returns as
     * null here.
     */
    public WebinarRegistrationGuestUserInfo(Parcel p)
    {
        ClassLoader cl = getClass().getClassLoader();
        this.labelForGuestName = (String) p.readValue(cl);
        this.labelForGuestEmail = (String) p.readValue(cl);
        this.guestName = (String) p.readValue(cl);
        this.guestEmail = (String) p.readValue(cl);
    }

    /**
     * With bInit false the fields still start as "" from their initializers, so both branches
     * leave identical values.
     */
    public WebinarRegistrationGuestUserInfo(boolean bInit)
    {
        if (bInit)
        {
            this.labelForGuestName = "";
            this.labelForGuestEmail = "";
            this.guestName = "";
            this.guestEmail = "";
        }
    }

    /**
     * default constructor for the class WebinarRegistrationGuestUserInfo
     */
    public WebinarRegistrationGuestUserInfo()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        // If the object is compared with itself then return true
        if (this == o)
        {
            return true;
        }

        // Only objects of exactly the same class can be equal
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        WebinarRegistrationGuestUserInfo c = (WebinarRegistrationGuestUserInfo)o;

        // The labels count toward equality alongside the entered name and email.
        return Objects.equals(this.labelForGuestName, c.labelForGuestName)
               && Objects.equals(this.labelForGuestEmail, c.labelForGuestEmail)
               && Objects.equals(this.guestName, c.guestName)
               && Objects.equals(this.guestEmail, c.guestEmail);
    }

    @Override
    public int hashCode()
    {
        int result;
        // For example, with all four strings empty the result goes 7, 248, 7719, 239320, 7418951.
        // Each step is 31*result + 31, because Objects.hash("") is 31.
        result = 7;
        result = 31*result + Objects.hash(this.labelForGuestName);
        result = 31*result + Objects.hash(this.labelForGuestEmail);
        result = 31*result + Objects.hash(this.guestName);
        result = 31*result + Objects.hash(this.guestEmail);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the name label appears in the text. The entered guest name and email are left out.
        return String.format("WebinarRegistrationGuestUserInfo{" + "labelForGuestName=%s" + "}", LogHelper.debugStringValue("labelForGuestName", this.labelForGuestName));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        // This order must stay aligned with the reads in the Parcel constructor.
        p.writeValue(this.labelForGuestName);
        p.writeValue(this.labelForGuestEmail);
        p.writeValue(this.guestName);
        p.writeValue(this.guestEmail);
    }

    /**
     * WebinarRegistrationInfo's readValue also reaches this factory when it unparcels its nested
     * guestUserInfo.
     */
    public static final Creator<WebinarRegistrationGuestUserInfo> CREATOR = new Creator<WebinarRegistrationGuestUserInfo>()
        {
            public WebinarRegistrationGuestUserInfo createFromParcel(Parcel p)
            {
                return new WebinarRegistrationGuestUserInfo(p);
            }

            public WebinarRegistrationGuestUserInfo[] newArray(int size)
            {
                return new WebinarRegistrationGuestUserInfo[size];
            }
        };

}
