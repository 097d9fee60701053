package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * This class defines the structure that is specific for the pen tool.
 */
public class AnnotationPen implements Parcelable
{
    /**
     * Selected pen type.
     */
    public AnnotationPenTypeInfo type;

    /**
     * Selected pen color.
     */
    public AnnotationPenColorInfo color;

    /**
     * Selected pen width.
     */
    public AnnotationPenWidthInfo width;

    /**
     * Conversion constructor.
     */
    public AnnotationPen(boolean initDefaultValues)
    {
        // With false, type, color and width stay null and writeToParcel writes nulls.
        if (initDefaultValues)
        {
            // Each part gets its own defaults: Classic pen, Black color and Thin width, all with
            // an empty display name.
            this.type = new AnnotationPenTypeInfo();
            this.color = new AnnotationPenColorInfo();
            this.width = new AnnotationPenWidthInfo();
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPen()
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

        AnnotationPen that = (AnnotationPen)other;
        // Nested objects compare by value through their own equals, so separately built defaults
        // are equal.
        return Objects.equals(this.type, that.type) &&
               Objects.equals(this.color, that.color) &&
               Objects.equals(this.width, that.width);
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
        // With all three fields null: 7*31+31 = 248, then 248*31+31 = 7719, then 7719*31+31 =
        // 239320.
        hash = 31 * hash + Objects.hash(this.type);
        hash = 31 * hash + Objects.hash(this.color);
        hash = 31 * hash + Objects.hash(this.width);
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
        return String.format("AnnotationPen{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPen(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Nested values are Parcelable, and the loader lets readValue find their CREATOR. The
        // order must match writeToParcel.
        this.type = (AnnotationPenTypeInfo)parcel.readValue(loader);
        this.color = (AnnotationPenColorInfo)parcel.readValue(loader);
        this.width = (AnnotationPenWidthInfo)parcel.readValue(loader);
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
        parcel.writeValue(this.color);
        parcel.writeValue(this.width);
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
    public static final Parcelable.Creator<AnnotationPen> CREATOR = new Parcelable.Creator<AnnotationPen>() {
        @Override
        public AnnotationPen createFromParcel(Parcel parcel)
        {
            return new AnnotationPen(parcel);
        }

        @Override
        public AnnotationPen[] newArray(int size)
        {
            return new AnnotationPen[size];
        }
    };
}
