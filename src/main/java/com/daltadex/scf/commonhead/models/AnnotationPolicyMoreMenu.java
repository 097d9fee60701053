package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * This class contains the contents to be displayed by the annotation policy More menu.
 */
public class AnnotationPolicyMoreMenu implements Parcelable
{
    /**
     * Options for annotation permission required.
     */
    public List<AnnotationPolicyOptionButton> buttons;

    /**
     * Conversion constructor.
     */
    public AnnotationPolicyMoreMenu(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // Starts as an empty list. With false, buttons stays null.
            this.buttons = new ArrayList<AnnotationPolicyOptionButton>(0);
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPolicyMoreMenu()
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

        if (other == null || this.getClass() != other.getClass())
        {
            return false;
        }

        AnnotationPolicyMoreMenu that = (AnnotationPolicyMoreMenu)other;
        // List equality is order-sensitive, so the same options in a different order are unequal.
        return Objects.equals(this.buttons, that.buttons);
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
        // With null buttons: 7*31 + 31 = 248. With an empty list: 7*31 + (31+1) = 249.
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
        return String.format("AnnotationPolicyMoreMenu{buttons=%s}",
                LogHelper.debugStringValue("buttons", this.buttons));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPolicyMoreMenu(Parcel parcel)
    {
        // A single value is read, and the loader resolves the Parcelable element type of the list.
        this.buttons = (List<AnnotationPolicyOptionButton>)parcel.readValue(this.getClass().getClassLoader());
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
    public static final Parcelable.Creator<AnnotationPolicyMoreMenu> CREATOR = new Parcelable.Creator<AnnotationPolicyMoreMenu>() {
        @Override
        public AnnotationPolicyMoreMenu createFromParcel(Parcel parcel)
        {
            return new AnnotationPolicyMoreMenu(parcel);
        }

        @Override
        public AnnotationPolicyMoreMenu[] newArray(int size)
        {
            return new AnnotationPolicyMoreMenu[size];
        }
    };
}
