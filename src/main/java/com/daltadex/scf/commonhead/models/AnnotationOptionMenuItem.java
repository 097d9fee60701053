package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * This class defines menu item for annotation policy option.
 */
public class AnnotationOptionMenuItem extends Button implements Parcelable
{
    /**
     * Annotation option type.
     */
    public AnnotationOptionType annotationType;

    /**
     * Conversion constructor.
     */
    public AnnotationOptionMenuItem(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // values()[0] is the first declared constant, AnyoneCanAnnotate, so reordering the
            // enum changes this default. With false the field stays null.
            this.annotationType = AnnotationOptionType.values()[0];
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationOptionMenuItem()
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

        // super.equals runs only after the class check, so Button's fields must match before
        // annotationType is compared.
        if (other == null || this.getClass() != other.getClass() || !super.equals(other))
        {
            return false;
        }

        AnnotationOptionMenuItem that = (AnnotationOptionMenuItem)other;
        return Objects.equals(this.annotationType, that.annotationType);
    }

    /**
     * Property hash-code.
     *
     * @return Hash code for the object's property values.
     */
    @Override
    public int hashCode()
    {
        // Starts from Button's hash so inherited fields still count.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.annotationType);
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
        return String.format("AnnotationOptionMenuItem{annotationType=%s}",
                LogHelper.debugStringValue("annotationType", this.annotationType));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationOptionMenuItem(Parcel parcel)
    {
        // Button's fields come first in the parcel, because writeToParcel writes them before
        // annotationType.
        super(parcel);
        this.annotationType = (AnnotationOptionType)parcel.readValue(this.getClass().getClassLoader());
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
        // This call must stay before the own field, since the parcel constructor reads in that
        // order.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.annotationType);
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
    public static final Parcelable.Creator<AnnotationOptionMenuItem> CREATOR = new Parcelable.Creator<AnnotationOptionMenuItem>() {
        @Override
        public AnnotationOptionMenuItem createFromParcel(Parcel parcel)
        {
            return new AnnotationOptionMenuItem(parcel);
        }

        @Override
        public AnnotationOptionMenuItem[] newArray(int size)
        {
            return new AnnotationOptionMenuItem[size];
        }
    };
}
