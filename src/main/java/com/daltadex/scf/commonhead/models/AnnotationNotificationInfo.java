package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * This class defines the contents to be displayed by an annotation notification popup.
 */
public class AnnotationNotificationInfo implements Parcelable
{
    /**
     * Flag to hide/un-hide.
     */
    public boolean hide = true;

    /**
     * Flag to indicate the notification is an alert instead of warning.
     */
    public boolean isAlert = false;

    /**
     * Flag to indicate the notification has a progress indicator.
     */
    public boolean isProgess = false;

    /**
     * Title.
     */
    public String title = "";

    /**
     * Descriptive message.
     */
    public String information = "";

    /**
     * Buttons.
     */
    public List<AnnotationRequestButton> buttons;

    /**
     * Conversion constructor.
     */
    public AnnotationNotificationInfo(boolean initDefaultValues)
    {
        // With false, only the field initializers apply: hide stays true, title and information
        // stay "", and buttons stays null.
        if (initDefaultValues)
        {
            this.title = "";
            this.information = "";
            // Zero initial capacity. The list starts empty rather than null, so this instance is
            // not equal to one built with false.
            this.buttons = new ArrayList<AnnotationRequestButton>(0);
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationNotificationInfo()
    {
        this(true);
    }

    /**
     * Property equality check.
     *
     * @return True if the property values equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        // getClass() is used rather than instanceof, so a subclass instance never equals this
        // class and equals stays symmetric.
        if (other == null || this.getClass() != other.getClass())
        {
            return false;
        }

        AnnotationNotificationInfo that = (AnnotationNotificationInfo)other;
        return Objects.equals(this.hide, that.hide) &&
               Objects.equals(this.isAlert, that.isAlert) &&
               Objects.equals(this.isProgess, that.isProgess) &&
               Objects.equals(this.title, that.title) &&
               Objects.equals(this.information, that.information) &&
               Objects.equals(this.buttons, that.buttons);
    }

    /**
     * Property hash-code.
     *
     * @return Hash code for the object's property values.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null. Each step multiplies the running
        // value by 31 and adds one field's share.
        hash = 31 * hash + Objects.hash(this.hide);
        hash = 31 * hash + Objects.hash(this.isAlert);
        hash = 31 * hash + Objects.hash(this.isProgess);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.information);
        hash = 31 * hash + Objects.hash(this.buttons);
        return hash;
    }

    /**
     * Debug string.
     *
     * @return This generic debug string only displays certain fields.
     * Overload this method if you want to display more.
     */
    @Override
    public String toString()
    {
        return String.format("AnnotationNotificationInfo{hide=%s}",
                LogHelper.debugStringValue("hide", this.hide));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationNotificationInfo(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads must follow the exact order of writeToParcel. A shifted field gives a
        // ClassCastException, and a null where a Boolean is expected throws on unboxing.
        this.hide = (Boolean)parcel.readValue(loader);
        this.isAlert = (Boolean)parcel.readValue(loader);
        this.isProgess = (Boolean)parcel.readValue(loader);
        this.title = (String)parcel.readValue(loader);
        this.information = (String)parcel.readValue(loader);
        // The list comes back as a new list, and its Parcelable elements are resolved with this
        // class's loader.
        this.buttons = (List<AnnotationRequestButton>)parcel.readValue(loader);
    }

    /**
     * Write the property values to parcel.
     *
     * @param parcel The parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each boolean is boxed to Boolean. This order defines the parcel layout that the parcel
        // constructor reads back.
        parcel.writeValue(this.hide);
        parcel.writeValue(this.isAlert);
        parcel.writeValue(this.isProgess);
        parcel.writeValue(this.title);
        parcel.writeValue(this.information);
        parcel.writeValue(this.buttons);
    }

    /**
     * Marshaling description.
     * @return Default 0
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Static de-serialization creator.
     */
    public static final Parcelable.Creator<AnnotationNotificationInfo> CREATOR = new Parcelable.Creator<AnnotationNotificationInfo>() {
        @Override
        public AnnotationNotificationInfo createFromParcel(Parcel parcel)
        {
            return new AnnotationNotificationInfo(parcel);
        }

        @Override
        public AnnotationNotificationInfo[] newArray(int size)
        {
            return new AnnotationNotificationInfo[size];
        }
    };
}
