/*
 * Pairs a welcome-message button type with an active flag and parcels both, type first. Every
 * constructor except the Parcel one sets active to true, whatever bInit is.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WelcomeMessageButtonState
implements Parcelable
{
    public WelcomeMessageDetailsButtonType type;

    public boolean active;

    public WelcomeMessageButtonState(Parcel p)
    {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (WelcomeMessageDetailsButtonType) p.readValue(cl);
        // The Boolean written by writeValue is read back second and unboxed into the primitive
        // field.
        this.active = (boolean) p.readValue(cl);
    }

    public WelcomeMessageButtonState(boolean bInit)
    {
        // This is set before the bInit check, so active is true on both paths. Only type depends
        // on bInit.
        this.active = true;

        if (bInit)
        {
            // This is the first constant of WelcomeMessageDetailsButtonType. With bInit false,
            // type stays null.
            this.type = WelcomeMessageDetailsButtonType.values()[0];
        }
    }

    /**
     * default constructor for the class WelcomeMessageButtonState
     */
    public WelcomeMessageButtonState()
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

        WelcomeMessageButtonState c = (WelcomeMessageButtonState)o;

        // Objects.equals boxes both booleans. For true and false the outcome matches ==.
        return Objects.equals(this.type, c.type)
               && Objects.equals(this.active, c.active);
    }

    @Override
    public int hashCode()
    {
        int result;
        result = 7;
        result = 31*result + Objects.hash(this.type);
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // flipping the flag changes the hash.
        result = 31*result + Objects.hash(this.active);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the type appears in the text. The active flag is left out.
        return String.format("WelcomeMessageButtonState{" + "type=%s" + "}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        p.writeValue(this.type);
        // writeValue boxes the flag into a Boolean, matching the constructor's second read.
        p.writeValue(this.active);
    }

    public static final Creator<WelcomeMessageButtonState> CREATOR = new Creator<WelcomeMessageButtonState>()
        {
            public WelcomeMessageButtonState createFromParcel(Parcel p)
            {
                return new WelcomeMessageButtonState(p);
            }

            public WelcomeMessageButtonState[] newArray(int size)
            {
                return new WelcomeMessageButtonState[size];
            }
        };

}
