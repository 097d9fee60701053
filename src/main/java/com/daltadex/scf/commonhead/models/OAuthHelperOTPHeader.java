/*
 * Holds a logo type, a title string and an item visibility, and carries them across Android
 * Parcels. The Parcel constructor and writeToParcel share one field order, and equality and
 * hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class OAuthHelperOTPHeader implements Parcelable {
    public OAuthHelperOTPLogoType logoType;
    public String title = "";
    public OAuthHelperOTPItemVisibility itemVisibility;

    /**
     * Reads the logo type, title and visibility in the order writeToParcel writes them.
     */
    public OAuthHelperOTPHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        logoType = (OAuthHelperOTPLogoType) in.readValue(loader);
        title = (String) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    /**
     * Defaults are NA and Show_Enabled, the first constant of each enum. When false, both enums
     * stay null and the title stays empty.
     */
    public OAuthHelperOTPHeader(boolean createDefaults) {
        if (createDefaults) {
            this.logoType = OAuthHelperOTPLogoType.values()[0];
            this.title = "";
            this.itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    public OAuthHelperOTPHeader() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthHelperOTPHeader that = (OAuthHelperOTPHeader) o;
        // Inside Objects.equals the enums compare by identity and the title compares by string
        // content.
        return java.util.Objects.equals(logoType, that.logoType) &&
                java.util.Objects.equals(title, that.title) &&
                java.util.Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // With defaults, the title step adds Objects.hash("") = 31. Enum hashCode is
        // identity-based and can differ between runs, so this value should not be persisted.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(logoType);

        result = 31 * result + java.util.Objects.hash(title);

        result = 31 * result + java.util.Objects.hash(itemVisibility);

        return result;
    }

    @Override
    public String toString() {
        // Only logoType is printed.
        return String.format("OAuthHelperOTPHeader{" +
                "logoType=%s}", LogHelper.debugStringValue("logoType", logoType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the Parcel layout that the constructor reads back.
        dest.writeValue(logoType);
        dest.writeValue(title);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<OAuthHelperOTPHeader> CREATOR = new Creator<OAuthHelperOTPHeader>() {
        @Override
        public OAuthHelperOTPHeader createFromParcel(Parcel in) {
            return new OAuthHelperOTPHeader(in);
        }

        @Override
        public OAuthHelperOTPHeader[] newArray(int size) {
            return new OAuthHelperOTPHeader[size];
        }
    };
}
