/*
 * Holds a header's title, accessibility label, logo kind and visibility, and writes them to and
 * rebuilds them from an Android Parcel. Defaults are empty strings and the first constant of each
 * enum. equals and hashCode both cover all four fields, and the Parcel constructor reads them back
 * in exactly the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationHeader implements Parcelable {
    /**
     * Two headers are equal only when they share the exact class and all four fields match, with
     * null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationHeader that = (DeviceAuthorizationHeader) obj;
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.accessibilityLabelForHeader, that.accessibilityLabelForHeader) &&
                Objects.equals(this.logoType, that.logoType) &&
                Objects.equals(this.itemVisibility, that.itemVisibility)
            ;
    }

   /**
    * Four steps of h = 31 * h + Objects.hash(field) from 7; Objects.hash adds 31 to the field's
    * hashCode, so an empty title and a null title contribute the same 31.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.title);
        hashValue = 31 * hashValue + Objects.hash(this.accessibilityLabelForHeader);
        hashValue = 31 * hashValue + Objects.hash(this.logoType);
        hashValue = 31 * hashValue + Objects.hash(this.itemVisibility);
       return hashValue;
    }

    /**
     * Only title goes into the string; the label, logo and visibility are omitted.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationHeader{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    public DeviceAuthorizationHeader() {
        this(true);
    }

    /**
     * Both enum defaults come from declaration order: NA and Enabled. When setDefaults is false
     * the two strings stay empty from their initializers while logoType and itemVisibility remain
     * null.
     */
    public DeviceAuthorizationHeader(final boolean setDefaults) {
        if(setDefaults) {
            this.title = "";
            this.accessibilityLabelForHeader = "";
            this.logoType = DeviceAuthorizationLogoType.values()[0];
        this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    public String title = "";
    public String accessibilityLabelForHeader = "";
    public DeviceAuthorizationLogoType logoType;
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * The loader lets readValue resolve the enum classes; a null written for any field comes back
     * null here.
     */
    public DeviceAuthorizationHeader(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.title = (String) in.readValue(loader);
        this.accessibilityLabelForHeader = (String) in.readValue(loader);
        this.logoType = (DeviceAuthorizationLogoType) in.readValue(loader);
        this.itemVisibility = (DeviceAuthorizationItemVisibility) in.readValue(loader);
    }

    /**
     * Changing the order or count of these writes requires the same change in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.title);
        out.writeValue(this.accessibilityLabelForHeader);
        out.writeValue(this.logoType);
        out.writeValue(this.itemVisibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationHeader> CREATOR = new Creator<DeviceAuthorizationHeader>() {
        @Override
        public DeviceAuthorizationHeader createFromParcel(final Parcel in) {
            return new DeviceAuthorizationHeader(in);
        }

        @Override
        public DeviceAuthorizationHeader[] newArray(final int size) {
            return new DeviceAuthorizationHeader[size];
        }
    };
}
