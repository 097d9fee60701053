/*
 * Holds which share choices are shown, as eight boolean flags, plus a list of share option buttons
 * and a screen share button, and carries that state across Android process boundaries as a
 * Parcelable. writeToParcel writes the ten fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * equals and hashCode cover all ten fields, while toString shows only showOptimize.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;

public class ShareOptionsInfo implements Parcelable {

	/**
	 * Field initializers run before this body, so showShareFile is briefly true and is then
	 * overwritten by the parcelled value. A primitive boolean written by writeToParcel is boxed by
	 * writeValue, so the Boolean casts here never see null for those flags.
	 */
	public ShareOptionsInfo(Parcel in) {
	    // readValue uses this loader to find the classes of parcelled objects such as
	    // ShareOptionButton when rebuilding them.
	    ClassLoader __parentClassLoader = getClass().getClassLoader();
        this.showOptimize = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareAudio = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareFile = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareCamera = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareOneDrive = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareBox = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShareGoogleDrive = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.showShare3DObj = (java.lang.Boolean)in.readValue(__parentClassLoader);
        // The list comes back as a raw List, and the type of its elements is not checked when it
        // is assigned.
        this.shareOptionButtons = (java.util.List)in.readValue(__parentClassLoader);
        this.screenShare = (com.daltadex.scf.commonhead.models.ShareOptionButton)in.readValue(__parentClassLoader);
    }

    /**
     * With assignDefaults false, shareOptionButtons and screenShare stay null, while the flags
     * keep their initializer values: showShareFile is true and the rest are false.
     */
    public ShareOptionsInfo(boolean assignDefaults) {
        if (assignDefaults) {
            // Starts empty with capacity 0, so a default instance has no buttons.
            this.shareOptionButtons = new ArrayList<>(0);
            this.screenShare = new ShareOptionButton();
        }
    }

    public ShareOptionsInfo() {
        this(true);
    }

    public boolean showOptimize;
    public boolean showShareAudio;
    /**
     * This is the only flag that defaults to true in both constructors that take no Parcel.
     */
    public boolean showShareFile = true;
    public boolean showShareCamera;
    public boolean showShareOneDrive;
    public boolean showShareBox;
    public boolean showShareGoogleDrive;
    public boolean showShare3DObj;
    public java.util.List<com.daltadex.scf.commonhead.models.ShareOptionButton> shareOptionButtons;
    public com.daltadex.scf.commonhead.models.ShareOptionButton screenShare;

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareOptionsInfo that = (ShareOptionsInfo) o;
        return
            java.util.Objects.equals(showOptimize, that.showOptimize) &&
            java.util.Objects.equals(showShareAudio, that.showShareAudio) &&
            java.util.Objects.equals(showShareFile, that.showShareFile) &&
            java.util.Objects.equals(showShareCamera, that.showShareCamera) &&
            java.util.Objects.equals(showShareOneDrive, that.showShareOneDrive) &&
            java.util.Objects.equals(showShareBox, that.showShareBox) &&
            java.util.Objects.equals(showShareGoogleDrive, that.showShareGoogleDrive) &&
            java.util.Objects.equals(showShare3DObj, that.showShare3DObj) &&
            java.util.Objects.equals(shareOptionButtons, that.shareOptionButtons) &&
            java.util.Objects.equals(screenShare, that.screenShare);
    }

    /**
     * Folds each field in as 31 * hash + Objects.hash(field), where Objects.hash of one value is
     * 31 plus that value's hashCode. For example, starting from 7 with showOptimize false (Boolean
     * hash 1237), the first step gives 31 * 7 + (31 + 1237) = 217 + 1268 = 1485. The fields are
     * the same ones equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(showOptimize);
        hash = 31 * hash + java.util.Objects.hash(showShareAudio);
        hash = 31 * hash + java.util.Objects.hash(showShareFile);
        hash = 31 * hash + java.util.Objects.hash(showShareCamera);
        hash = 31 * hash + java.util.Objects.hash(showShareOneDrive);
        hash = 31 * hash + java.util.Objects.hash(showShareBox);
        hash = 31 * hash + java.util.Objects.hash(showShareGoogleDrive);
        hash = 31 * hash + java.util.Objects.hash(showShare3DObj);
        hash = 31 * hash + java.util.Objects.hash(shareOptionButtons);
        hash = 31 * hash + java.util.Objects.hash(screenShare);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ShareOptionsInfo{showOptimize=%s}", LogHelper.debugStringValue("showOptimize", showOptimize));
    }

    /**
     * Returns 0 because no field is marshalled as a special object such as a file descriptor.
     */
    @Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
        out.writeValue( showOptimize );
        out.writeValue( showShareAudio );
        out.writeValue( showShareFile );
        out.writeValue( showShareCamera );
        out.writeValue( showShareOneDrive );
        out.writeValue( showShareBox );
        out.writeValue( showShareGoogleDrive );
        out.writeValue( showShare3DObj );
        out.writeValue( shareOptionButtons );
        out.writeValue( screenShare );
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances.
     * createFromParcel delegates to the Parcel constructor, and newArray makes typed arrays.
     */
    public static final Parcelable.Creator<ShareOptionsInfo> CREATOR
    = new Parcelable.Creator<ShareOptionsInfo>() {
        @Override
        public ShareOptionsInfo createFromParcel(Parcel in) {
            return new ShareOptionsInfo(in);
        }

        @Override
        public ShareOptionsInfo[] newArray(int size) {
            return new ShareOptionsInfo[size];
        }
    };
}
