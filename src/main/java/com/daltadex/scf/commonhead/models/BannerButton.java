/*
 * Adds a color and a button type to AccessibleButton and carries both through Parcels behind the
 * parent's data. The defaulting constructors pick the first constant of each enum. The Parcel
 * constructor reads color and then type, mirroring writeToParcel, and equals and hashCode combine
 * both with AccessibleButton's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BannerButton extends AccessibleButton implements Parcelable {


    
    public BannerButtonColor color;
    public BannerButton(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] gives None for both color and type; with initDefaults false both stay
            // null.
            this.color = BannerButtonColor.values()[0];
        
            this.type = BannerButtonType.values()[0];
        }
    }
    
    public BannerButton() {
        this(true);
    }
    
    /**
     * super(in) reads the AccessibleButton portion first, matching the super.writeToParcel call at
     * the start of writeToParcel.
     */
    public BannerButton (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.color = (BannerButtonColor) in.readValue(loader);
        this.type = (BannerButtonType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannerButton bannerButton = (BannerButton) o;
        return super.equals(bannerButton) &&
            Objects.equals(this.color, bannerButton.color) &&
            Objects.equals(this.type, bannerButton.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(type);
        return result;
    }
    
    /**
     * Declared in this class; the constructors, equals, hashCode and writeToParcel all handle it
     * alongside color.
     */
    public BannerButtonType type;
    @Override
    public String toString() {
        // Shows only color; type and inherited fields are left out.
        return String.format("BannerButton{color=%s}", 
            LogHelper.debugStringValue("color", this.color));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.color);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerButton> CREATOR = new Creator<BannerButton>() {
        @Override
        public BannerButton createFromParcel(Parcel in) {
            return new BannerButton(in);
        }

        @Override
        public BannerButton[] newArray(int size) {
            return new BannerButton[size];
        }
    };
}
