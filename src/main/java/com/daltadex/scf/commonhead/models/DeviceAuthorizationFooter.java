/*
 * Holds a footer's accessibility label, logo kind and visibility, and writes them to and rebuilds
 * them from an Android Parcel. The no-argument constructor gives an empty label and the first
 * constant of each enum. equals, hashCode and the Parcel pair all cover the same three fields, and
 * the two Parcel methods must keep one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationFooter implements Parcelable {
    /**
     * Enum fields compare by identity through Objects.equals; the getClass check keeps subclass
     * instances unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationFooter that = (DeviceAuthorizationFooter) obj;
        return Objects.equals(this.accessibilityLabelForFooter, that.accessibilityLabelForFooter) &&
                Objects.equals(this.logoType, that.logoType) &&
                Objects.equals(this.itemVisibility, that.itemVisibility)
            ;
    }

   /**
    * Starting at 7, each field multiplies the running value by 31 and adds 31 plus that field's
    * hashCode, or 31 alone when the field is null.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.accessibilityLabelForFooter);
        hashValue = 31 * hashValue + Objects.hash(this.logoType);
        hashValue = 31 * hashValue + Objects.hash(this.itemVisibility);
       return hashValue;
    }

    @Override
    public String toString() {
        // Only the label is formatted; logoType and itemVisibility are left out.
        return String.format(
                "DeviceAuthorizationFooter{accessibilityLabelForFooter=%s}",
                LogHelper.debugStringValue("accessibilityLabelForFooter", this.accessibilityLabelForFooter)
        );
    }

    public DeviceAuthorizationFooter() {
        this(true);
    }

    /**
     * values()[0] takes the first declared constant, NA and Enabled, so reordering either enum
     * changes these defaults. With setDefaults false the label keeps its empty initializer but
     * both enum fields stay null.
     */
    public DeviceAuthorizationFooter(final boolean setDefaults) {
        if(setDefaults) {
            this.accessibilityLabelForFooter = "";
            this.logoType = DeviceAuthorizationLogoType.values()[0];
        this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    public String accessibilityLabelForFooter = "";
    public DeviceAuthorizationLogoType logoType;
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * writeValue tags each value with its type and readValue rebuilds from that tag, so reads must
     * follow writeToParcel's order or the casts below would meet the wrong types.
     */
    public DeviceAuthorizationFooter(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.accessibilityLabelForFooter = (String) in.readValue(loader);
        this.logoType = (DeviceAuthorizationLogoType) in.readValue(loader);
        this.itemVisibility = (DeviceAuthorizationItemVisibility) in.readValue(loader);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.accessibilityLabelForFooter);
        out.writeValue(this.logoType);
        out.writeValue(this.itemVisibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationFooter> CREATOR = new Creator<DeviceAuthorizationFooter>() {
        @Override
        public DeviceAuthorizationFooter createFromParcel(final Parcel in) {
            return new DeviceAuthorizationFooter(in);
        }

        @Override
        public DeviceAuthorizationFooter[] newArray(final int size) {
            return new DeviceAuthorizationFooter[size];
        }
    };
}
