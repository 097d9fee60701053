/*
 * Adds six call-option strings to the fields inherited from WebexAuthResponse and carries them
 * through an Android Parcel. writeToParcel writes the superclass part first and then the six
 * strings in a fixed order. The Parcel constructor reads them back in that same order, so the two
 * methods must always change together. equals and hashCode also consult the superclass before the
 * local strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexTelResponse
extends WebexAuthResponse
implements Parcelable
{
    public String sip = "";

    public String telephone = "";

    public String autoJoin = "";

    public String videoCall = "";

    public String mutedCall = "";

    public String audioOnlyCall = "";

    /**
     * Rebuilds an instance from bytes produced by writeToParcel. super(p) must run first so the
     * parcel position sits at the start of this class's strings.
     */
    public WebexTelResponse(Parcel p)
    {
        super(p);
        ClassLoader cl = getClass().getClassLoader();
        // A null stored by writeValue comes back as null, so after unparceling any of these
        // strings may be null rather than "".
        this.sip = (String) p.readValue(cl);
        this.telephone = (String) p.readValue(cl);
        this.autoJoin = (String) p.readValue(cl);
        this.videoCall = (String) p.readValue(cl);
        this.mutedCall = (String) p.readValue(cl);
        this.audioOnlyCall = (String) p.readValue(cl);
    }

    /**
     * With bInit false the strings still hold their "" initializers, so both paths end with the
     * same values.
     */
    public WebexTelResponse(boolean bInit)
    {
        if (bInit)
        {
            this.sip = "";
            this.telephone = "";
            this.autoJoin = "";
            this.videoCall = "";
            this.mutedCall = "";
            this.audioOnlyCall = "";
        }
    }

    /**
     * default constructor for the class WebexTelResponse
     */
    public WebexTelResponse()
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

        WebexTelResponse c = (WebexTelResponse)o;

        // A false result from the superclass short-circuits the string comparisons.
        return super.equals(c) && Objects.equals(this.sip, c.sip)
               && Objects.equals(this.telephone, c.telephone)
               && Objects.equals(this.autoJoin, c.autoJoin)
               && Objects.equals(this.videoCall, c.videoCall)
               && Objects.equals(this.mutedCall, c.mutedCall)
               && Objects.equals(this.audioOnlyCall, c.audioOnlyCall);
    }

    @Override
    public int hashCode()
    {
        int result;
        // Seeds with the superclass hash. Each step then adds 31*result plus Objects.hash of one
        // string, and Objects.hash("") is 31.
        result = super.hashCode();
        result = 31*result + Objects.hash(this.sip);
        result = 31*result + Objects.hash(this.telephone);
        result = 31*result + Objects.hash(this.autoJoin);
        result = 31*result + Objects.hash(this.videoCall);
        result = 31*result + Objects.hash(this.mutedCall);
        result = 31*result + Objects.hash(this.audioOnlyCall);
        return result;
    }

    @Override
    public String toString()
    {
        // Only sip goes into the text, and the other five strings are left out.
        return String.format("WebexTelResponse{" + "sip=%s" + "}", LogHelper.debugStringValue("sip", this.sip));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        // The superclass data must come before the local strings to match the constructor's read
        // order.
        super.writeToParcel(p, flags);
        p.writeValue(this.sip);
        p.writeValue(this.telephone);
        p.writeValue(this.autoJoin);
        p.writeValue(this.videoCall);
        p.writeValue(this.mutedCall);
        p.writeValue(this.audioOnlyCall);
    }

    /**
     * Static factory that Parcel uses to rebuild instances and typed arrays of this class.
     */
    public static final Creator<WebexTelResponse> CREATOR = new Creator<WebexTelResponse>()
        {
            public WebexTelResponse createFromParcel(Parcel p)
            {
                return new WebexTelResponse(p);
            }

            public WebexTelResponse[] newArray(int size)
            {
                return new WebexTelResponse[size];
            }
        };

}
