/*
 * Describes a banner as a Control with an icon, a title label, an alert style and a button list,
 * all parceled behind Control's data. The default constructor builds an empty nested icon and
 * label and an empty list, so none of the four fields starts null. writeToParcel and the Parcel
 * constructor handle the four fields in one fixed order, and the nested objects and list travel
 * through Parcel.writeValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BannerInfo extends Control implements Parcelable {


    
    public BannerIcon icon;
    public Label titleLabel;
    public AlertBannerType style;
    public List<BannerButton> buttons;
    public BannerInfo (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.icon = (BannerIcon) in.readValue(loader);
        this.titleLabel = (Label) in.readValue(loader);
        this.style = (AlertBannerType) in.readValue(loader);
        // Unchecked cast: readValue returns a List whose elements are rebuilt using the given
        // class loader, so the written list must hold BannerButton values.
        this.buttons = (List<BannerButton>) in.readValue(loader);
    }

    public BannerInfo(boolean initDefaults) {
        if (initDefaults) {
            // A fresh BannerIcon has style None, per BannerIcon's defaulting constructor.
            this.icon = new BannerIcon();
            this.titleLabel = new Label();
            this.style = AlertBannerType.values()[0];
            // An empty list rather than null, so the buttons can be iterated or parceled without a
            // null check.
            this.buttons = new ArrayList<>(0);
        }
    }
    
    public BannerInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannerInfo bannerInfo = (BannerInfo) o;
        // List equality compares elements one by one in order, so the same buttons in a different
        // order are not equal.
        return super.equals(bannerInfo) &&
            Objects.equals(this.icon, bannerInfo.icon) &&
            Objects.equals(this.titleLabel, bannerInfo.titleLabel) &&
            Objects.equals(this.style, bannerInfo.style) &&
            Objects.equals(this.buttons, bannerInfo.buttons);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(icon);
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(style);
        result = 31 * result + Objects.hash(buttons);
        return result;
    }
    
    @Override
    public String toString() {
        // Shows only the icon; the title, style and buttons are omitted.
        return String.format("BannerInfo{icon=%s}", 
            LogHelper.debugStringValue("icon", this.icon));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.icon);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.style);
        dest.writeValue(this.buttons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };
}
