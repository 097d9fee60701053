/*
 * Extends ButtonWithAlerts with a menu item type and a discovery label, and parcels itself on top
 * of the superclass data. writeToParcel writes the superclass state first and the Parcel
 * constructor reads it first through super(src), so the two added fields always follow it in the
 * stream. equals and hashCode likewise fold in the superclass result before the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareContentMenuItem extends ButtonWithAlerts implements Parcelable {

	public ShareContentMenuType itemType;

    public Label discoveryLabel;

	/**
	 * The superclass no-argument constructor runs implicitly; with createDefault true, itemType
	 * becomes the first ShareContentMenuType constant and discoveryLabel a new Label.
	 */
	public ShareContentMenuItem(boolean createDefault) {
        if (createDefault) {
            this.itemType = ShareContentMenuType.values()[0];
            this.discoveryLabel = new Label();
        }
    }

    public ShareContentMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The getClass comparison means an instance of any further subclass never equals a plain
        // ShareContentMenuItem.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareContentMenuItem another = (ShareContentMenuItem) other;
        if (super.equals(another) && Objects.equals(itemType, another.itemType) && Objects.equals(discoveryLabel, another.discoveryLabel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(itemType);
        hashCode = 31 * hashCode + Objects.hash(discoveryLabel);
        return hashCode;
    }

    public String toString() {
        return String.format("ShareContentMenuItem{" +
                "itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }

    public ShareContentMenuItem(Parcel src) {
        // super(src) must consume exactly what the superclass writeToParcel produced, or itemType
        // and discoveryLabel are read from the wrong position.
        super(src);
        ClassLoader classloader = this.getClass().getClassLoader();
        itemType = (ShareContentMenuType) src.readValue(classloader);
        discoveryLabel = (Label) src.readValue(classloader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(discoveryLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareContentMenuItem> CREATOR = new Parcelable.Creator<ShareContentMenuItem>() {

        @Override
        public ShareContentMenuItem createFromParcel(Parcel src) {
            return new ShareContentMenuItem(src);
        }

        @Override
        public ShareContentMenuItem[] newArray(int size) {
            return new ShareContentMenuItem[size];
        }
    };
}
