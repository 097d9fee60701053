package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Pen type specific information.
 */
public class AnnotationPenTypeInfo implements Parcelable
{
    /**
     * Pen type.
     */
    public AnnotationPenType type;

    /**
     * User visible display name.
     */
    public String displayName = "";

    /**
     * Conversion constructor.
     */
    public AnnotationPenTypeInfo(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // Classic is the first declared constant, so reordering AnnotationPenType changes this
            // default. With false, type stays null while displayName keeps "".
            this.type = AnnotationPenType.values()[0];
            this.displayName = "";
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPenTypeInfo()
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

        AnnotationPenTypeInfo that = (AnnotationPenTypeInfo)other;
        // Both the type and the display name must match, so the same type with a different label
        // is unequal.
        return Objects.equals(this.type, that.type) &&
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
        // "" hashes to 0, so an empty displayName and a null one both contribute 31 even though
        // they are not equal.
        hash = 31 * hash + Objects.hash(this.type);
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
        return String.format("AnnotationPenTypeInfo{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPenTypeInfo(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads type, then displayName, matching writeToParcel. A swapped order fails the cast.
        this.type = (AnnotationPenType)parcel.readValue(loader);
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
        // Layout: type, then displayName.
        parcel.writeValue(this.type);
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
    public static final Parcelable.Creator<AnnotationPenTypeInfo> CREATOR = new Parcelable.Creator<AnnotationPenTypeInfo>() {
        @Override
        public AnnotationPenTypeInfo createFromParcel(Parcel parcel)
        {
            return new AnnotationPenTypeInfo(parcel);
        }

        @Override
        public AnnotationPenTypeInfo[] newArray(int size)
        {
            return new AnnotationPenTypeInfo[size];
        }
    };
}
