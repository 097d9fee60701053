/*
 * Adds one extraInfo string to Control and parcels it after Control's own fields. writeToParcel
 * and the Parcel constructor each delegate to Control first and then handle extraInfo, so the
 * subclass value sits at the end of this object's data. equals requires the exact same class and
 * equal Control state before comparing extraInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BannerDialog extends Control implements Parcelable {


    
    public String extraInfo = "";
    /**
     * super(in) must consume Control's data before extraInfo can be read.
     */
    public BannerDialog (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.extraInfo = (String) in.readValue(loader);
    }

    /**
     * extraInfo already starts empty from its initializer, so initDefaults changes nothing visible
     * here.
     */
    public BannerDialog(boolean initDefaults) {
        if (initDefaults) {
            this.extraInfo = "";
        }
    }
    
    public BannerDialog() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannerDialog bannerDialog = (BannerDialog) o;
        return super.equals(bannerDialog) &&
            Objects.equals(this.extraInfo, bannerDialog.extraInfo);
    }

    @Override
    public int hashCode() {
        // The result is 31 times Control's hash plus 31 plus extraInfo's hash; an empty string
        // hashes to 0, so it adds exactly 31.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(extraInfo);
        return result;
    }
    
    @Override
    public String toString() {
        // Shows only extraInfo; inherited Control fields are not included.
        return String.format("BannerDialog{extraInfo=%s}", 
            LogHelper.debugStringValue("extraInfo", this.extraInfo));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.extraInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerDialog> CREATOR = new Creator<BannerDialog>() {
        @Override
        public BannerDialog createFromParcel(Parcel in) {
            return new BannerDialog(in);
        }

        @Override
        public BannerDialog[] newArray(int size) {
            return new BannerDialog[size];
        }
    };
}
