/*
 * Pairs a ProductAreaType with its string value and a selection flag, and is Parcelable. It writes
 * the three fields in order and reads them back in the same order through CREATOR. equals and
 * hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ProductAreaInfo implements Parcelable {
    // Get the product area enum type
    public ProductAreaType type;
    // Get the product area string value
    public String stringValue;
    // Flag to track if the item is selected
    public boolean isSelected;

    /**
     * stringValue and isSelected are always reset. Only initialize true sets type, to the first
     * declared ProductAreaType, which is NA; otherwise type stays null.
     */
    public ProductAreaInfo(boolean initialize) {
        stringValue = "";
        isSelected = false;
        if( initialize ) {
            type = ProductAreaType.values()[0];
            stringValue = "";
        }
    }

    public ProductAreaInfo(){this(true);}

    /**
     * The (boolean) cast unboxes the third value, which writeToParcel stores as a Boolean.
     */
    public ProductAreaInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (ProductAreaType)in.readValue(loader);
        stringValue = (String)in.readValue(loader);
        isSelected = (boolean)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ProductAreaInfo that = (ProductAreaInfo)other;
        return Objects.equals(type, that.type)
            && Objects.equals(stringValue, that.stringValue)
            && Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Starts at 217 and, for each field, multiplies by 31 and adds 31 plus the field's hash; a
        // null type contributes 31.
        int hash = 217;
        hash = hash * 31 + Objects.hash(type);
        hash = hash * 31 + Objects.hash(stringValue);
        hash = hash * 31 + Objects.hash(isSelected);
        return hash;
    }

    @Override
    public String toString() {
        // Only type is shown, via LogHelper.debugStringValue.
        String result = String.format("ProductAreaInfo{type=%s}",LogHelper.debugStringValue("type", type));
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor.
        out.writeValue(type);
        out.writeValue(stringValue);
        out.writeValue((Boolean)isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductAreaInfo> CREATOR = new Creator<ProductAreaInfo>() {
        @Override
        public ProductAreaInfo createFromParcel(Parcel in) {
            return new ProductAreaInfo(in);
        }

        @Override
        public ProductAreaInfo[] newArray(int size) {
            return new ProductAreaInfo[size];
        }
    };
}
