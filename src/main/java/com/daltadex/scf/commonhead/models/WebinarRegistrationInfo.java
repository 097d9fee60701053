/*
 * Gathers the data for a webinar registration screen. This covers the status, titles, meeting
 * topic and times, messages, button texts, URL, account labels, session id, name and email, two
 * nested child objects, page title and page state. writeToParcel writes all twenty-one fields in
 * one fixed order, and the Parcel constructor reads them in the same order. The two children,
 * WebinarChangeUserInfo and WebinarRegistrationGuestUserInfo, are parceled through their own
 * writeToParcel and rebuilt through their own CREATOR. equals and hashCode walk the same fields
 * and delegate to the children's equals and hashCode, so a change to a child's fields also changes
 * the parent's equality and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebinarRegistrationInfo
implements Parcelable
{
    /**
     * The field stays null unless a bInit-true constructor, unparceling or a caller sets it.
     */
    public WebinarRegistrationStatus registrationStatus;

    public String windowTitle = "";

    public String meetingSectionTitle = "";

    public String meetingTopic = "";

    public String meetingStartTime = "";

    public String meetingEndTime = "";

    public String title = "";

    public String message = "";

    public String registerButtonText = "";

    public String registrationUrl = "";

    public String labelForChangeAccountButton = "";

    public String labelForChangeAccountWithPlainText = "";

    public String changeAccountButtonText = "";

    public String joinSessionId = "";

    public String displayName = "";

    public String email = "";

    /**
     * The field is null when built with bInit false or when a null was parceled. Otherwise it is a
     * separate object owned by this instance.
     */
    public WebinarChangeUserInfo changeUserInfo;

    public String registeredAccountSectionTitle = "";

    /**
     * Like changeUserInfo, this is null after a bInit-false construction.
     */
    public WebinarRegistrationGuestUserInfo guestUserInfo;

    public String pageTitle = "";

    /**
     * Holds one of two constants, RegistrationView or ChangeUserView. It is null until set.
     */
    public WebinarRegistrationPageState pageState;

    public WebinarRegistrationInfo(Parcel p)
    {
        // readValue uses this loader to locate the CREATOR of the two nested child classes.
        ClassLoader cl = getClass().getClassLoader();
        this.registrationStatus = (WebinarRegistrationStatus) p.readValue(cl);
        this.windowTitle = (String) p.readValue(cl);
        this.meetingSectionTitle = (String) p.readValue(cl);
        this.meetingTopic = (String) p.readValue(cl);
        this.meetingStartTime = (String) p.readValue(cl);
        this.meetingEndTime = (String) p.readValue(cl);
        this.title = (String) p.readValue(cl);
        this.message = (String) p.readValue(cl);
        this.registerButtonText = (String) p.readValue(cl);
        this.registrationUrl = (String) p.readValue(cl);
        this.labelForChangeAccountButton = (String) p.readValue(cl);
        this.labelForChangeAccountWithPlainText = (String) p.readValue(cl);
        this.changeAccountButtonText = (String) p.readValue(cl);
        this.joinSessionId = (String) p.readValue(cl);
        this.displayName = (String) p.readValue(cl);
        this.email = (String) p.readValue(cl);
        // The child is rebuilt by its own CREATOR from the bytes its writeToParcel produced. Its
        // fields therefore sit inline between email and registeredAccountSectionTitle.
        this.changeUserInfo = (WebinarChangeUserInfo) p.readValue(cl);
        this.registeredAccountSectionTitle = (String) p.readValue(cl);
        this.guestUserInfo = (WebinarRegistrationGuestUserInfo) p.readValue(cl);
        this.pageTitle = (String) p.readValue(cl);
        this.pageState = (WebinarRegistrationPageState) p.readValue(cl);
    }

    /**
     * With bInit false the strings keep their "" initializers, but registrationStatus, both
     * children and pageState stay null.
     */
    public WebinarRegistrationInfo(boolean bInit)
    {
        if (bInit)
        {
            // values()[0] is Unknown, the first declared status.
            this.registrationStatus = WebinarRegistrationStatus.values()[0];
            this.windowTitle = "";
            this.meetingSectionTitle = "";
            this.meetingTopic = "";
            this.meetingStartTime = "";
            this.meetingEndTime = "";
            this.title = "";
            this.message = "";
            this.registerButtonText = "";
            this.registrationUrl = "";
            this.labelForChangeAccountButton = "";
            this.labelForChangeAccountWithPlainText = "";
            this.changeAccountButtonText = "";
            this.joinSessionId = "";
            this.displayName = "";
            this.email = "";
            // The children are built through their default constructors, which pass true. Their
            // own enum fields therefore get defaults as well instead of null.
            this.changeUserInfo = new WebinarChangeUserInfo();
            this.registeredAccountSectionTitle = "";
            this.guestUserInfo = new WebinarRegistrationGuestUserInfo();
            this.pageTitle = "";
            // values()[0] is RegistrationView, so a freshly built instance holds that state.
            this.pageState = WebinarRegistrationPageState.values()[0];
        }
    }

    /**
     * default constructor for the class WebinarRegistrationInfo
     */
    public WebinarRegistrationInfo()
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

        WebinarRegistrationInfo c = (WebinarRegistrationInfo)o;

        // Children are compared with their own equals. Two instances holding separately built but
        // field-identical children therefore compare equal.
        return Objects.equals(this.registrationStatus, c.registrationStatus)
               && Objects.equals(this.windowTitle, c.windowTitle)
               && Objects.equals(this.meetingSectionTitle, c.meetingSectionTitle)
               && Objects.equals(this.meetingTopic, c.meetingTopic)
               && Objects.equals(this.meetingStartTime, c.meetingStartTime)
               && Objects.equals(this.meetingEndTime, c.meetingEndTime)
               && Objects.equals(this.title, c.title)
               && Objects.equals(this.message, c.message)
               && Objects.equals(this.registerButtonText, c.registerButtonText)
               && Objects.equals(this.registrationUrl, c.registrationUrl)
               && Objects.equals(this.labelForChangeAccountButton, c.labelForChangeAccountButton)
               && Objects.equals(this.labelForChangeAccountWithPlainText, c.labelForChangeAccountWithPlainText)
               && Objects.equals(this.changeAccountButtonText, c.changeAccountButtonText)
               && Objects.equals(this.joinSessionId, c.joinSessionId)
               && Objects.equals(this.displayName, c.displayName)
               && Objects.equals(this.email, c.email)
               && Objects.equals(this.changeUserInfo, c.changeUserInfo)
               && Objects.equals(this.registeredAccountSectionTitle, c.registeredAccountSectionTitle)
               && Objects.equals(this.guestUserInfo, c.guestUserInfo)
               && Objects.equals(this.pageTitle, c.pageTitle)
               && Objects.equals(this.pageState, c.pageState);
    }

    @Override
    public int hashCode()
    {
        int result;
        result = 7;
        // The children feed in through their own hashCode via Objects.hash, which keeps the result
        // consistent with the child-aware equals above.
        result = 31*result + Objects.hash(this.registrationStatus);
        result = 31*result + Objects.hash(this.windowTitle);
        result = 31*result + Objects.hash(this.meetingSectionTitle);
        result = 31*result + Objects.hash(this.meetingTopic);
        result = 31*result + Objects.hash(this.meetingStartTime);
        result = 31*result + Objects.hash(this.meetingEndTime);
        result = 31*result + Objects.hash(this.title);
        result = 31*result + Objects.hash(this.message);
        result = 31*result + Objects.hash(this.registerButtonText);
        result = 31*result + Objects.hash(this.registrationUrl);
        result = 31*result + Objects.hash(this.labelForChangeAccountButton);
        result = 31*result + Objects.hash(this.labelForChangeAccountWithPlainText);
        result = 31*result + Objects.hash(this.changeAccountButtonText);
        result = 31*result + Objects.hash(this.joinSessionId);
        result = 31*result + Objects.hash(this.displayName);
        result = 31*result + Objects.hash(this.email);
        result = 31*result + Objects.hash(this.changeUserInfo);
        result = 31*result + Objects.hash(this.registeredAccountSectionTitle);
        result = 31*result + Objects.hash(this.guestUserInfo);
        result = 31*result + Objects.hash(this.pageTitle);
        result = 31*result + Objects.hash(this.pageState);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the registration status appears in the text. The other twenty fields are left out.
        return String.format("WebinarRegistrationInfo{" + "registrationStatus=%s" + "}", LogHelper.debugStringValue("registrationStatus", this.registrationStatus));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        // This order must match the Parcel constructor field for field. Adding a field in only one
        // place misaligns every later read.
        p.writeValue(this.registrationStatus);
        p.writeValue(this.windowTitle);
        p.writeValue(this.meetingSectionTitle);
        p.writeValue(this.meetingTopic);
        p.writeValue(this.meetingStartTime);
        p.writeValue(this.meetingEndTime);
        p.writeValue(this.title);
        p.writeValue(this.message);
        p.writeValue(this.registerButtonText);
        p.writeValue(this.registrationUrl);
        p.writeValue(this.labelForChangeAccountButton);
        p.writeValue(this.labelForChangeAccountWithPlainText);
        p.writeValue(this.changeAccountButtonText);
        p.writeValue(this.joinSessionId);
        p.writeValue(this.displayName);
        p.writeValue(this.email);
        // writeValue stores a Parcelable child as its class name followed by the child's own
        // fields, or as a null marker if the child is null.
        p.writeValue(this.changeUserInfo);
        p.writeValue(this.registeredAccountSectionTitle);
        p.writeValue(this.guestUserInfo);
        p.writeValue(this.pageTitle);
        p.writeValue(this.pageState);
    }

    /**
     * Static factory that Parcel uses to rebuild instances and typed arrays of this class.
     */
    public static final Creator<WebinarRegistrationInfo> CREATOR = new Creator<WebinarRegistrationInfo>()
        {
            public WebinarRegistrationInfo createFromParcel(Parcel p)
            {
                return new WebinarRegistrationInfo(p);
            }

            public WebinarRegistrationInfo[] newArray(int size)
            {
                return new WebinarRegistrationInfo[size];
            }
        };

}
