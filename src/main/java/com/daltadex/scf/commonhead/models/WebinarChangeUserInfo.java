/*
 * Carries a registration status plus the title, message, input labels, button text, entered name
 * and email, and error text for a change-user step. It moves all nine fields through a Parcel in
 * one fixed order. writeToParcel and the Parcel constructor list the fields identically, and
 * equals and hashCode cover the same nine fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebinarChangeUserInfo
implements Parcelable
{
    /**
     * There is no initializer here. The field stays null unless a bInit-true constructor,
     * unparceling or a caller sets it.
     */
    public WebinarRegistrationStatus registrationStatus;

    public String title = "";

    public String message = "";

    public String displayNameInputLabel = "";

    public String emailInputLabel = "";

    public String nextButtonText = "";

    public String displayName = "";

    public String email = "";

    public String errorMessage = "";

    public WebinarChangeUserInfo(Parcel p)
    {
        ClassLoader cl = getClass().getClassLoader();
        // readValue returns the enum exactly as writeToParcel stored it, including null.
        this.registrationStatus = (WebinarRegistrationStatus) p.readValue(cl);
        this.title = (String) p.readValue(cl);
        this.message = (String) p.readValue(cl);
        this.displayNameInputLabel = (String) p.readValue(cl);
        this.emailInputLabel = (String) p.readValue(cl);
        this.nextButtonText = (String) p.readValue(cl);
        this.displayName = (String) p.readValue(cl);
        this.email = (String) p.readValue(cl);
        this.errorMessage = (String) p.readValue(cl);
    }

    /**
     * With bInit false the strings keep their "" initializers but registrationStatus stays null.
     */
    public WebinarChangeUserInfo(boolean bInit)
    {
        if (bInit)
        {
            // values()[0] is Unknown, the first constant declared in WebinarRegistrationStatus.
            this.registrationStatus = WebinarRegistrationStatus.values()[0];
            this.title = "";
            this.message = "";
            this.displayNameInputLabel = "";
            this.emailInputLabel = "";
            this.nextButtonText = "";
            this.displayName = "";
            this.email = "";
            this.errorMessage = "";
        }
    }

    /**
     * default constructor for the class WebinarChangeUserInfo
     */
    public WebinarChangeUserInfo()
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

        WebinarChangeUserInfo c = (WebinarChangeUserInfo)o;

        // Objects.equals treats two nulls as equal, so two instances both built with bInit false
        // compare equal.
        return Objects.equals(this.registrationStatus, c.registrationStatus)
               && Objects.equals(this.title, c.title)
               && Objects.equals(this.message, c.message)
               && Objects.equals(this.displayNameInputLabel, c.displayNameInputLabel)
               && Objects.equals(this.emailInputLabel, c.emailInputLabel)
               && Objects.equals(this.nextButtonText, c.nextButtonText)
               && Objects.equals(this.displayName, c.displayName)
               && Objects.equals(this.email, c.email)
               && Objects.equals(this.errorMessage, c.errorMessage);
    }

    @Override
    public int hashCode()
    {
        int result;
        // For example, with status Unknown and every string empty, each string step computes
        // 31*result + 31, because Objects.hash("") is 31. The order of the steps matters, so
        // swapping two lines changes the value.
        result = 7;
        result = 31*result + Objects.hash(this.registrationStatus);
        result = 31*result + Objects.hash(this.title);
        result = 31*result + Objects.hash(this.message);
        result = 31*result + Objects.hash(this.displayNameInputLabel);
        result = 31*result + Objects.hash(this.emailInputLabel);
        result = 31*result + Objects.hash(this.nextButtonText);
        result = 31*result + Objects.hash(this.displayName);
        result = 31*result + Objects.hash(this.email);
        result = 31*result + Objects.hash(this.errorMessage);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the registration status appears in the text. Names, email and messages are left
        // out.
        return String.format("WebinarChangeUserInfo{" + "registrationStatus=%s" + "}", LogHelper.debugStringValue("registrationStatus", this.registrationStatus));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        // The order here must match the reads in the Parcel constructor exactly. Inserting a field
        // in only one of the two places shifts every later value onto the wrong field.
        p.writeValue(this.registrationStatus);
        p.writeValue(this.title);
        p.writeValue(this.message);
        p.writeValue(this.displayNameInputLabel);
        p.writeValue(this.emailInputLabel);
        p.writeValue(this.nextButtonText);
        p.writeValue(this.displayName);
        p.writeValue(this.email);
        p.writeValue(this.errorMessage);
    }

    /**
     * WebinarRegistrationInfo's readValue also reaches this factory when it unparcels its nested
     * changeUserInfo.
     */
    public static final Creator<WebinarChangeUserInfo> CREATOR = new Creator<WebinarChangeUserInfo>()
        {
            public WebinarChangeUserInfo createFromParcel(Parcel p)
            {
                return new WebinarChangeUserInfo(p);
            }

            public WebinarChangeUserInfo[] newArray(int size)
            {
                return new WebinarChangeUserInfo[size];
            }
        };

}
