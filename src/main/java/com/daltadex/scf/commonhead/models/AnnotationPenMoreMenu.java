package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * This class defines the structure of the More menu
 * for annotation type pen.
 */
public class AnnotationPenMoreMenu implements Parcelable
{
    /**
     * Current pen type.
     */
    public AnnotationPenTypeInfo currentType;

    /**
     * Available pen types.
     */
    public List<AnnotationPenTypeInfo> typeInfo;

    /**
     * Current pen color.
     */
    public AnnotationPenColorInfo currentColor;

    /**
     * Available pen colors.
     */
    public List<AnnotationPenColorInfo> colorInfo;

    /**
     * Current pen width.
     */
    public AnnotationPenWidthInfo currentWidth;

    /**
     * Available pen widths.
     */
    public List<AnnotationPenWidthInfo> widthInfo;

    /**
     * Conversion constructor.
     */
    public AnnotationPenMoreMenu(boolean initDefaultValues)
    {
        // With false, all six fields stay null, including the three lists.
        if (initDefaultValues)
        {
            this.currentType = new AnnotationPenTypeInfo();
            this.currentColor = new AnnotationPenColorInfo();
            this.currentWidth = new AnnotationPenWidthInfo();
            // The lists start empty, and nothing here checks that the current values appear in
            // them.
            this.typeInfo = new ArrayList<AnnotationPenTypeInfo>(0);
            this.colorInfo = new ArrayList<AnnotationPenColorInfo>(0);
            this.widthInfo = new ArrayList<AnnotationPenWidthInfo>(0);
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPenMoreMenu()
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

        AnnotationPenMoreMenu that = (AnnotationPenMoreMenu)other;
        // Lists compare element by element in order, so the same options in a different order are
        // unequal.
        return Objects.equals(this.currentType, that.currentType) &&
               Objects.equals(this.currentColor, that.currentColor) &&
               Objects.equals(this.currentWidth, that.currentWidth) &&
               Objects.equals(this.typeInfo, that.typeInfo) &&
               Objects.equals(this.colorInfo, that.colorInfo) &&
               Objects.equals(this.widthInfo, that.widthInfo);
    }

    /**
     * Property hash-code.
     *
     * @return Hash code for the object's property values.
     */
    @Override
    public int hashCode()
    {
        // A null list contributes 31 and an empty list contributes 32, because an empty list
        // hashes to 1. Those two states therefore hash differently.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.currentType);
        hash = 31 * hash + Objects.hash(this.currentColor);
        hash = 31 * hash + Objects.hash(this.currentWidth);
        hash = 31 * hash + Objects.hash(this.typeInfo);
        hash = 31 * hash + Objects.hash(this.colorInfo);
        hash = 31 * hash + Objects.hash(this.widthInfo);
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
        return String.format("AnnotationPenMoreMenu{currentType=%s}",
                LogHelper.debugStringValue("currentType", this.currentType));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPenMoreMenu(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // The read order is the current type, color and width, then the three lists. This differs
        // from the declaration order, and it must match writeToParcel, not the declarations.
        this.currentType = (AnnotationPenTypeInfo)parcel.readValue(loader);
        this.currentColor = (AnnotationPenColorInfo)parcel.readValue(loader);
        this.currentWidth = (AnnotationPenWidthInfo)parcel.readValue(loader);
        this.typeInfo = (List<AnnotationPenTypeInfo>)parcel.readValue(loader);
        this.colorInfo = (List<AnnotationPenColorInfo>)parcel.readValue(loader);
        this.widthInfo = (List<AnnotationPenWidthInfo>)parcel.readValue(loader);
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
        // This order is the parcel layout. Any change here needs the same change in the parcel
        // constructor, or every later field is read as the wrong type.
        parcel.writeValue(this.currentType);
        parcel.writeValue(this.currentColor);
        parcel.writeValue(this.currentWidth);
        parcel.writeValue(this.typeInfo);
        parcel.writeValue(this.colorInfo);
        parcel.writeValue(this.widthInfo);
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
    public static final Parcelable.Creator<AnnotationPenMoreMenu> CREATOR = new Parcelable.Creator<AnnotationPenMoreMenu>() {
        @Override
        public AnnotationPenMoreMenu createFromParcel(Parcel parcel)
        {
            return new AnnotationPenMoreMenu(parcel);
        }

        @Override
        public AnnotationPenMoreMenu[] newArray(int size)
        {
            return new AnnotationPenMoreMenu[size];
        }
    };
}
