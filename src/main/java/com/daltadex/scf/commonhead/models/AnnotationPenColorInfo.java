package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Pen color specific information.
 */
public class AnnotationPenColorInfo implements Parcelable
{
    /**
     * Pen color.
     */
    public AnnotationPenColor color;

    /**
     * User visible display name.
     */
    public String displayName = "";

    /**
     * Color value.
     */
    public String value = "";

    /**
     * Conversion constructor.
     */
    public AnnotationPenColorInfo(boolean initDefaultValues)
    {
        if (initDefaultValues)
        {
            // Black is the first declared constant, so reordering AnnotationPenColor changes this
            // default. With false, color stays null while the strings keep "".
            this.color = AnnotationPenColor.values()[0];
            this.displayName = "";
            this.value = "";
        }
    }

    /**
     * Default constructor.
     */
    public AnnotationPenColorInfo()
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

        AnnotationPenColorInfo that = (AnnotationPenColorInfo)other;
        // All three fields count, so two infos with the same color but a different value string
        // are unequal.
        return Objects.equals(this.color, that.color) &&
               Objects.equals(this.displayName, that.displayName) &&
               Objects.equals(this.value, that.value);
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
        // Enum hashCode is identity-based, so this hash can differ between process runs. It is
        // only meaningful in memory.
        hash = 31 * hash + Objects.hash(this.color);
        hash = 31 * hash + Objects.hash(this.displayName);
        hash = 31 * hash + Objects.hash(this.value);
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
        return String.format("AnnotationPenColorInfo{color=%s}",
                LogHelper.debugStringValue("color", this.color));
    }

    /**
     * Constructor used to de-serialize an object.
     */
    public AnnotationPenColorInfo(Parcel parcel)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // The enum travels through writeValue's Serializable path. Reads follow the write order:
        // color, displayName, value.
        this.color = (AnnotationPenColor)parcel.readValue(loader);
        this.displayName = (String)parcel.readValue(loader);
        this.value = (String)parcel.readValue(loader);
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
        // Keep this in step with the parcel constructor; a new field goes at the same position on
        // both sides.
        parcel.writeValue(this.color);
        parcel.writeValue(this.displayName);
        parcel.writeValue(this.value);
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
    public static final Parcelable.Creator<AnnotationPenColorInfo> CREATOR = new Parcelable.Creator<AnnotationPenColorInfo>() {
        @Override
        public AnnotationPenColorInfo createFromParcel(Parcel parcel)
        {
            return new AnnotationPenColorInfo(parcel);
        }

        @Override
        public AnnotationPenColorInfo[] newArray(int size)
        {
            return new AnnotationPenColorInfo[size];
        }
    };
}
