/*
 * Holds a welcome message's header, body, security-banner texts, banner link and a list of button
 * states, and moves them through a Parcel in one fixed order. The list is written whole by
 * writeValue, each element through WelcomeMessageButtonState's own parceling, and read back by
 * readValue as a list. equals and hashCode include the list, so button order and each button's
 * type and flag all matter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Defines the details of a welcome message.
 * <p/>
 * Instances of this class are a data class representing the details of displayed welcome message.
 *
 */
public class WelcomeMessageDetails
implements Parcelable
{
    /**
     * Welcome message header.
     */
    public String header = "";

    /**
     * Welcome message body.
     */
    public String content = "";

    /**
     * Security banner text.
     */
    public String securityBannerText = "";

    /**
     * Security banner tooltip.
     */
    public String securityBannerTooltip = "";

    /**
     * Security banner link.
     */
    public String securityBannerLink = "";

    /**
     * Security banner accessible name.
     */
    public String securityBannerAccessibleName = "";

    /**
     * Buttons list.
     */
    public List<WelcomeMessageButtonState> buttons;

    /**
     * Constructs a new instance of this class from a Parcel.
     */
    public WelcomeMessageDetails(Parcel p)
    {
        // readValue uses this loader to locate the CREATOR of the list elements.
        ClassLoader cl = getClass().getClassLoader();
        this.header = (String) p.readValue(cl);
        this.content = (String) p.readValue(cl);
        this.securityBannerText = (String) p.readValue(cl);
        this.securityBannerTooltip = (String) p.readValue(cl);
        this.securityBannerLink = (String) p.readValue(cl);
        this.securityBannerAccessibleName = (String) p.readValue(cl);
        // The cast is unchecked. The element type of the returned list depends on writeToParcel
        // having stored only WelcomeMessageButtonState values.
        this.buttons = (List<WelcomeMessageButtonState>) p.readValue(cl);
    }

    /**
     * Initializes a newly created instance of this class.
     */
    public WelcomeMessageDetails(boolean bInit)
    {
        // With bInit false the strings keep their "" initializers but buttons stays null.
        if (bInit)
        {
            this.header = "";
            this.content = "";
            this.securityBannerText = "";
            this.securityBannerTooltip = "";
            this.securityBannerLink = "";
            this.securityBannerAccessibleName = "";
            // Starts as an empty list sized for zero entries. ArrayList grows it on the first add.
            this.buttons = new ArrayList<WelcomeMessageButtonState>(0);
        }
    }

    /**
     * default constructor for the class WelcomeMessageDetails
     */
    public WelcomeMessageDetails()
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

        WelcomeMessageDetails c = (WelcomeMessageDetails)o;

        // List equality checks size and then each element pairwise in order. The same buttons in a
        // different order are therefore unequal.
        return Objects.equals(this.header, c.header)
               && Objects.equals(this.content, c.content)
               && Objects.equals(this.securityBannerText, c.securityBannerText)
               && Objects.equals(this.securityBannerTooltip, c.securityBannerTooltip)
               && Objects.equals(this.securityBannerLink, c.securityBannerLink)
               && Objects.equals(this.securityBannerAccessibleName, c.securityBannerAccessibleName)
               && Objects.equals(this.buttons, c.buttons);
    }

    @Override
    public int hashCode()
    {
        int result;
        result = 7;
        result = 31*result + Objects.hash(this.header);
        result = 31*result + Objects.hash(this.content);
        result = 31*result + Objects.hash(this.securityBannerText);
        result = 31*result + Objects.hash(this.securityBannerTooltip);
        result = 31*result + Objects.hash(this.securityBannerLink);
        result = 31*result + Objects.hash(this.securityBannerAccessibleName);
        // A list's hashCode is built from each element in order. An empty list hashes to 1, so
        // Objects.hash adds 31 + 1 = 32 for it here.
        result = 31*result + Objects.hash(this.buttons);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the header appears in the text. Body, banner fields and buttons are left out.
        return String.format("WelcomeMessageDetails{" + "header=%s" + "}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        p.writeValue(this.header);
        p.writeValue(this.content);
        p.writeValue(this.securityBannerText);
        p.writeValue(this.securityBannerTooltip);
        p.writeValue(this.securityBannerLink);
        p.writeValue(this.securityBannerAccessibleName);
        // The list is written last, matching the final read in the Parcel constructor.
        p.writeValue(this.buttons);
    }

    public static final Creator<WelcomeMessageDetails> CREATOR = new Creator<WelcomeMessageDetails>()
        {
            public WelcomeMessageDetails createFromParcel(Parcel p)
            {
                return new WelcomeMessageDetails(p);
            }

            public WelcomeMessageDetails[] newArray(int size)
            {
                return new WelcomeMessageDetails[size];
            }
        };

}
