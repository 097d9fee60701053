/*
 * Pairs a SettingsCapabilities mode with a display name and moves both through an Android Parcel
 * in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProductModeInfo implements Parcelable {
    /**
     * mode defaults to the first declared SettingsCapabilities constant; name is empty either way
     * because of its field initializer.
     */
    public ProductModeInfo(boolean init){
        if (init) {
            this.mode = SettingsCapabilities.values()[0];
            this.name = "";
        }
    }

    public ProductModeInfo(){
        this(true);
    }

    public SettingsCapabilities mode;

    public String name = "";

    /**
     * Only mode appears in the output; name is omitted.
     */
    @Override
    public String toString() {
        return String.format("ProductModeInfo{" +
                "mode=%s" +
                "}"
        , LogHelper.debugStringValue("mode", this.mode));
    }

    /**
     * Reads mode and then name, the same order writeToParcel writes them; the mode is cast
     * straight back to SettingsCapabilities.
     */
    public ProductModeInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.mode = (SettingsCapabilities) in.readValue(loader);
        this.name = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mode);
        dest.writeValue(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductModeInfo> CREATOR = new Parcelable.Creator<ProductModeInfo>() {
        @Override
        public ProductModeInfo createFromParcel(Parcel in) {
            return new ProductModeInfo(in);
        }

        @Override
        public ProductModeInfo[] newArray(int size) {
            return new ProductModeInfo[size];
        }
    };
}
