/*
 * Describes one screen share option, made of a title, an includeWebex Button and a visible flag,
 * and carries it across processes as a Parcelable. The fields are written and read in the order
 * title, includeWebex, isVisible, so writeToParcel and the Parcel constructor must change
 * together. equals and hashCode compare all three fields, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ShareScreenOption implements Parcelable {

	// Title of this option.
	// Button for including Webex in the share.
	// Flag for whether this option is visible.

	public ShareScreenOption(Parcel in) {
	    ClassLoader __parentClassLoader = getClass().getClassLoader();
        this.title = (java.lang.String)in.readValue(__parentClassLoader);
        // The Button is rebuilt by readValue using this class's loader. The cast matches only
        // because writeToParcel wrote includeWebex second.
        this.includeWebex = (com.daltadex.scf.commonhead.models.Button)in.readValue(__parentClassLoader);
        this.isVisible = (java.lang.Boolean)in.readValue(__parentClassLoader);
    }

    /**
     * With assignDefaults false, includeWebex stays null, while title is still "" and isVisible is
     * false from the initializers.
     */
    public ShareScreenOption(boolean assignDefaults) {
        if (assignDefaults) {
            this.title = "";
            // Every default instance refers to the object held in ModelConstants.EMPTY_BUTTON
            // instead of creating a Button of its own.
            this.includeWebex = com.daltadex.scf.ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareScreenOption() {
        this(true);
    }

    public String title = "";
    public com.daltadex.scf.commonhead.models.Button includeWebex;
    public boolean isVisible = false;

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareScreenOption that = (ShareScreenOption) o;
        return
            java.util.Objects.equals(title, that.title) &&
            java.util.Objects.equals(includeWebex, that.includeWebex) &&
            java.util.Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them. A null includeWebex contributes
        // 31, and isVisible false contributes 31 + 1237 = 1268.
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(title);
        hash = 31 * hash + java.util.Objects.hash(includeWebex);
        hash = 31 * hash + java.util.Objects.hash(isVisible);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ShareScreenOption{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
        out.writeValue( title );
        out.writeValue( includeWebex );
        out.writeValue( isVisible );
    }

    public static final Parcelable.Creator<ShareScreenOption> CREATOR
    = new Parcelable.Creator<ShareScreenOption>() {
        @Override
        public ShareScreenOption createFromParcel(Parcel in) {
            return new ShareScreenOption(in);
        }

        @Override
        public ShareScreenOption[] newArray(int size) {
            return new ShareScreenOption[size];
        }
    };
}
