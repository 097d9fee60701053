/*
 * Holds one share resolution menu entry, made of a ShareMaxResolution type, a title and a selected
 * flag, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the fields in the same order (type, then title, then isSelected), so they
 * must stay in step. equals and hashCode use all three fields, and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ShareResolutionMenuItem implements Parcelable {

	// Type of share resolution menu item.
	// Title of this item.
	// Flag for whether this item is selected.

	public ShareResolutionMenuItem(Parcel in) {
	    ClassLoader __parentClassLoader = getClass().getClassLoader();
        // Each readValue takes the next value in write order. Reading title before type would put
        // a String into the enum cast and throw ClassCastException.
        this.type = (com.daltadex.scf.commonhead.models.ShareMaxResolution)in.readValue(__parentClassLoader);
        this.title = (java.lang.String)in.readValue(__parentClassLoader);
        this.isSelected = (java.lang.Boolean)in.readValue(__parentClassLoader);
    }

    /**
     * With assignDefaults false, type stays null, while title and isSelected keep their
     * initializer values "" and false.
     */
    public ShareResolutionMenuItem(boolean assignDefaults) {
        if (assignDefaults) {
            // The default is the first declared ShareMaxResolution constant.
            this.type = com.daltadex.scf.commonhead.models.ShareMaxResolution.values()[0];
            this.title = "";
        }
    }

    public ShareResolutionMenuItem() {
        this(true);
    }

    public com.daltadex.scf.commonhead.models.ShareMaxResolution type;
    public String title = "";
    public boolean isSelected = false;

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareResolutionMenuItem that = (ShareResolutionMenuItem) o;
        return
            java.util.Objects.equals(type, that.type) &&
            java.util.Objects.equals(title, that.title) &&
            java.util.Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as equals' fields. A null type contributes
        // Objects.hash(null), which is 31.
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(type);
        hash = 31 * hash + java.util.Objects.hash(title);
        hash = 31 * hash + java.util.Objects.hash(isSelected);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ShareResolutionMenuItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
        out.writeValue( type );
        out.writeValue( title );
        out.writeValue( isSelected );
    }

    public static final Parcelable.Creator<ShareResolutionMenuItem> CREATOR
    = new Parcelable.Creator<ShareResolutionMenuItem>() {
        @Override
        public ShareResolutionMenuItem createFromParcel(Parcel in) {
            return new ShareResolutionMenuItem(in);
        }

        @Override
        public ShareResolutionMenuItem[] newArray(int size) {
            return new ShareResolutionMenuItem[size];
        }
    };
}
