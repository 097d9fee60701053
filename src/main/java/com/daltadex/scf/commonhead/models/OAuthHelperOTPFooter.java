/*
 * Pairs a logo type with an item visibility and carries both across Android Parcels. Both fields
 * are enums, and the default constructor picks the first constant of each.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class OAuthHelperOTPFooter implements Parcelable {
    public OAuthHelperOTPLogoType logoType;
    public OAuthHelperOTPItemVisibility itemVisibility;

    public OAuthHelperOTPFooter() {
        this(true);
    }

    /**
     * values()[0] gives NA for the logo and Show_Enabled for visibility, so reordering either enum
     * changes these defaults. When false, both fields stay null.
     */
    public OAuthHelperOTPFooter(boolean createDefaults) {
        if (createDefaults) {
            this.logoType = OAuthHelperOTPLogoType.values()[0];
            this.itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    /**
     * Reads the two enums in the order writeToParcel writes them. readValue returns each one as a
     * serialized object, which is then cast back.
     */
    public OAuthHelperOTPFooter(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        logoType = (OAuthHelperOTPLogoType) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthHelperOTPFooter that = (OAuthHelperOTPFooter) o;
        return java.util.Objects.equals(logoType, that.logoType) &&
                java.util.Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 times the running total. A null field contributes Objects.hash(null),
        // which is 31.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(logoType);

        result = 31 * result + java.util.Objects.hash(itemVisibility);

        return result;
    }

    @Override
    public String toString() {
        // Shows only logoType, passed through LogHelper.debugStringValue.
        return String.format("OAuthHelperOTPFooter{" +
                "logoType=%s}", LogHelper.debugStringValue("logoType", logoType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(logoType);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<OAuthHelperOTPFooter> CREATOR = new Creator<OAuthHelperOTPFooter>() {
        @Override
        public OAuthHelperOTPFooter createFromParcel(Parcel in) {
            return new OAuthHelperOTPFooter(in);
        }

        @Override
        public OAuthHelperOTPFooter[] newArray(int size) {
            return new OAuthHelperOTPFooter[size];
        }
    };
}
