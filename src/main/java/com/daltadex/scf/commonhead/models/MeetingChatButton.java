/*
 * Extends a Button with chat badge and restriction flags, a button option type and an alert to
 * show, and carries them through an Android Parcel. Parcel reading and writing both handle the
 * Button part first and then the four fields here in a fixed order. equals and hashCode likewise
 * chain to Button before adding these fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A class that contains button information as well as a property for enabling chat functionality for the in-meeting experience.
 */
public class MeetingChatButton extends Button implements Parcelable {
    /**
     * Gets or sets the ability to show the chat badge.
     */
    public boolean showChatBadge = false ;

    /**
     * Gets or sets whether the button is restricted.
     */
    public boolean isRestricted = false ;

    /**
     * Gets or sets the type used for buttons.
     */
    public MessageBoxAlertButtonOption buttonOptionType;

    /**
     * Gets or sets the alert that is displayed when the chat button is clicked when the restriction is enabled.
     */
    public MessageBoxAlert messageBoxAlert ;

    public MeetingChatButton(Parcel in)
    {
        // Button's Parcel constructor consumes its slots first, which matches writeToParcel
        // calling super before it writes the fields below.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Both flags are unboxed, so these slots must hold non-null Booleans.
        showChatBadge = (Boolean)in.readValue(classLoader) ;
        isRestricted = (Boolean)in.readValue(classLoader) ;
        buttonOptionType = (MessageBoxAlertButtonOption)in.readValue(classLoader) ;
        messageBoxAlert = (MessageBoxAlert)in.readValue(classLoader) ;
    }

    /**
     * With no explicit super call, Button's no-argument constructor runs; with false, the option
     * type and alert stay null while the flags stay false.
     */
    public MeetingChatButton(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            // values()[0] is the first declared constant of MessageBoxAlertButtonOption.
            buttonOptionType = MessageBoxAlertButtonOption.values()[0];
            messageBoxAlert = new MessageBoxAlert();
        }
    }

    public MeetingChatButton()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        MeetingChatButton other = (MeetingChatButton)o;
        // Because of the getClass check above, an object of any other class is not equal to this,
        // even if its Button fields match.
        return super.equals(other)
                    && Objects.equals(showChatBadge, other.showChatBadge)
                    && Objects.equals(isRestricted, other.isRestricted)
                    && Objects.equals(buttonOptionType, other.buttonOptionType)
                    && Objects.equals(messageBoxAlert, other.messageBoxAlert);
    }

    @Override
    public int hashCode()
    {
        // Seeds with Button's hash instead of 7, so the Button fields feed into this hash as well.
        int __result = super.hashCode();
        __result = (31 * __result) + Objects.hash(showChatBadge) ;
        __result = (31 * __result) + Objects.hash(isRestricted) ;
        __result = (31 * __result) + Objects.hash(buttonOptionType) ;
        __result = (31 * __result) + Objects.hash(messageBoxAlert) ;
        return __result;
    }

    @Override
    public String toString()
    {
        return String.format("MeetingChatButton{showChatBadge=%s}",
            LogHelper.debugStringValue("showChatBadge", showChatBadge));
    }

    public static final Parcelable.Creator<MeetingChatButton> CREATOR = new Parcelable.Creator<MeetingChatButton>() {
        @Override
        public MeetingChatButton createFromParcel(Parcel in)
            {
                return new MeetingChatButton(in);
            }
        public MeetingChatButton[] newArray(int size)
            {
                return new MeetingChatButton[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeValue(showChatBadge);
        out.writeValue(isRestricted);
        out.writeValue(buttonOptionType);
        out.writeValue(messageBoxAlert);
    }
}
