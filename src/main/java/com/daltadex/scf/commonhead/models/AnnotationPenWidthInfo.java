package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Pen width specific information.
 */
public class AnnotationPenWidthInfo implements Parcelable
{
    /**
     * Pen width.
     */
    public AnnotationPenWidth width;

    /**
     * User visible display name.
     */
    public String displayName = "";

    /**
     * Conversion constructor.
     */
    public AnnotationPenWidthInfo(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // Thin is the first declared constant, so reordering AnnotationPenWidth changes this
            // default. With false, width stays null while displayName keeps "".
            this.width = AnnotationPenWidth.values()[0];
            this.displayName = "";
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPenWidthInfo()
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

        // The exact class check means a subclass with the same width and name is still unequal.
        if (other == null || this.getClass() != other.getClass())
        {
            return false;
        }

        AnnotationPenWidthInfo that = (AnnotationPenWidthInfo)other;
        return Objects.equals(this.width, that.width) &&
               Objects.equals(this.displayName, that.displayName);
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
        hash = 31 * hash + Objects.hash(this.width);
        // "" hashes to 0, so an empty displayName and a null one both contribute 31 even though
        // they are not equal.
        hash = 31 * hash + Objects.hash(this.displayName);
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
        return String.format("AnnotationPenWidthInfo{width=%s}",
                LogHelper.debugStringValue("width", this.width));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPenWidthInfo(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads width, then displayName, matching writeToParcel. A swapped order fails the cast.
        this.width = (AnnotationPenWidth)parcel.readValue(loader);
        this.displayName = (String)parcel.readValue(loader);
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
        // Layout: width, then displayName.
        parcel.writeValue(this.width);
        parcel.writeValue(this.displayName);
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
    public static final Parcelable.Creator<AnnotationPenWidthInfo> CREATOR = new Parcelable.Creator<AnnotationPenWidthInfo>() {
        @Override
        public AnnotationPenWidthInfo createFromParcel(Parcel parcel)
        {
            return new AnnotationPenWidthInfo(parcel);
        }

        @Override
        public AnnotationPenWidthInfo[] newArray(int size)
        {
            return new AnnotationPenWidthInfo[size];
        }
    };
}
