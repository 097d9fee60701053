package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * This class is a button in the AnnotationPermissionRequest notification.
 */
public class AnnotationPermissionButton implements Parcelable
{
    /**
     * Button type.
     */
    public AnnotationPermissionButtonType type;

    /**
     * Display name of the button (such as "Approve" or "Decline").
     */
    public String name = "";

    /**
     * Conversion constructor.
     */
    public AnnotationPermissionButton(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // Unknown is the first declared constant, so a default button has no action type. With
            // false, type stays null while name keeps "".
            this.type = AnnotationPermissionButtonType.values()[0];
            this.name = "";
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPermissionButton()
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

        AnnotationPermissionButton that = (AnnotationPermissionButton)other;
        // Both the type and the display name must match, so an Approve button with a different
        // label is unequal.
        return Objects.equals(this.type, that.type) &&
               Objects.equals(this.name, that.name);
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
        hash = 31 * hash + Objects.hash(this.type);
        // "" hashes to 0, so an empty name and a null one both contribute 31 even though they are
        // not equal.
        hash = 31 * hash + Objects.hash(this.name);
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
        return String.format("AnnotationPermissionButton{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPermissionButton(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads type, then name, matching writeToParcel. A swapped order fails the cast.
        this.type = (AnnotationPermissionButtonType)parcel.readValue(loader);
        this.name = (String)parcel.readValue(loader);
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
        parcel.writeValue(this.type);
        parcel.writeValue(this.name);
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
    public static final Parcelable.Creator<AnnotationPermissionButton> CREATOR = new Parcelable.Creator<AnnotationPermissionButton>() {
        @Override
        public AnnotationPermissionButton createFromParcel(Parcel parcel)
        {
            return new AnnotationPermissionButton(parcel);
        }

        @Override
        public AnnotationPermissionButton[] newArray(int size)
        {
            return new AnnotationPermissionButton[size];
        }
    };
}
