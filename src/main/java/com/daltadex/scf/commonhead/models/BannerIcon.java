/*
 * Wraps a Control with a banner icon style and carries it through Parcels. writeToParcel writes
 * Control's data and then the style, and the Parcel constructor reads them in the same order.
 * equals and hashCode combine Control's result with the style.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BannerIcon extends Control implements Parcelable {


    
    public BannerIconStyle style;
    public BannerIcon(boolean initDefaults) {
        if (initDefaults) {
            // The first constant is None. With initDefaults false, style stays null, and equals
            // then matches only another null style.
            this.style = BannerIconStyle.values()[0];
        }
    }
    
    public BannerIcon() {
        this(true);
    }
    
    /**
     * super(in) reads Control's part first; the style is the last value this object reads.
     */
    public BannerIcon (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.style = (BannerIconStyle) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannerIcon bannerIcon = (BannerIcon) o;
        return super.equals(bannerIcon) &&
            Objects.equals(this.style, bannerIcon.style);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null style still contributes 31, because Objects.hash wraps it in a one-element array.
        result = 31 * result + Objects.hash(style);
        return result;
    }
    
    
    @Override
    public String toString() {
        return String.format("BannerIcon{style=%s}", 
            LogHelper.debugStringValue("style", this.style));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.style);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerIcon> CREATOR = new Creator<BannerIcon>() {
        @Override
        public BannerIcon createFromParcel(Parcel in) {
            return new BannerIcon(in);
        }

        @Override
        public BannerIcon[] newArray(int size) {
            return new BannerIcon[size];
        }
    };
}
