/*
 * Groups visibility flags, auto-dim flags and label texts for shared content and video, and moves
 * them between Android components as a Parcelable. The five booleans are written first and the
 * three strings after them, and the Parcel constructor, reached through CREATOR, reads them back
 * in that order. All eight fields take part in equals and hashCode, while toString shows only
 * isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AutoDimFlashingContentInfo.
 */
public class AutoDimFlashingContentInfo implements Parcelable {
    /**
     * All five flags start false, and only the Parcel constructor changes them.
     */
    public boolean isVisible = false;
    public boolean isSharedContentVisible = false;
    public boolean isVideoVisible = false;
    public boolean autoDimFlashingSharedContent = false;
    public boolean autoDimFlashingVideo = false;
    public String title = "";
    public String sharedContentDescription = "";
    public String videoDescription = "";
    //region Constructors
    /**
     * Instantiates a new instance of the AutoDimFlashingContentInfo class.
     */
    public AutoDimFlashingContentInfo() {
        this(true);
    }

    /**
     * The casts unbox each value read. The flags are written from primitives, so they are never
     * null, but a string in a flag slot would throw ClassCastException.
     */
    public AutoDimFlashingContentInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (boolean)in.readValue(loader);
        this.isSharedContentVisible = (boolean)in.readValue(loader);
        this.isVideoVisible = (boolean)in.readValue(loader);
        this.autoDimFlashingSharedContent = (boolean)in.readValue(loader);
        this.autoDimFlashingVideo = (boolean)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.sharedContentDescription = (String)in.readValue(loader);
        this.videoDescription = (String)in.readValue(loader);
    }

    /**
     * Only the three strings are reset. The flags keep false from their initializers whatever the
     * argument is.
     */
    public AutoDimFlashingContentInfo(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.title = "";
            this.sharedContentDescription = "";
            this.videoDescription = "";
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AutoDimFlashingContentInfo autoDimFlashingContentInfoObject = (AutoDimFlashingContentInfo)obj;
        return
            (Objects.equals(this.isVisible, autoDimFlashingContentInfoObject.isVisible)) &&
            (Objects.equals(this.isSharedContentVisible, autoDimFlashingContentInfoObject.isSharedContentVisible)) &&
            (Objects.equals(this.isVideoVisible, autoDimFlashingContentInfoObject.isVideoVisible)) &&
            (Objects.equals(this.autoDimFlashingSharedContent, autoDimFlashingContentInfoObject.autoDimFlashingSharedContent)) &&
            (Objects.equals(this.autoDimFlashingVideo, autoDimFlashingContentInfoObject.autoDimFlashingVideo)) &&
            (Objects.equals(this.title, autoDimFlashingContentInfoObject.title)) &&
            (Objects.equals(this.sharedContentDescription, autoDimFlashingContentInfoObject.sharedContentDescription)) &&
            (Objects.equals(this.videoDescription, autoDimFlashingContentInfoObject.videoDescription));
    }

    /**
     * Objects.hash of false is 31+1237=1268 and of true is 31+1231=1262. With all defaults, 7
     * becomes 31*7+1268=1485, then 31*1485+1268=47303, and so on. The running product wraps around
     * on int overflow, which Java allows.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.isSharedContentVisible);
        result = 31 * result + Objects.hash(this.isVideoVisible);
        result = 31 * result + Objects.hash(this.autoDimFlashingSharedContent);
        result = 31 * result + Objects.hash(this.autoDimFlashingVideo);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.sharedContentDescription);
        result = 31 * result + Objects.hash(this.videoDescription);
        return result;
    }

    /**
     * Only isVisible appears in the string, so two objects that print alike may still be unequal.
     */
    @Override public String toString() {
        return String.format("AutoDimFlashingContentInfo{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. Any added field must be read at the same
        // position in the Parcel constructor.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.isSharedContentVisible);
        dest.writeValue(this.isVideoVisible);
        dest.writeValue(this.autoDimFlashingSharedContent);
        dest.writeValue(this.autoDimFlashingVideo);
        dest.writeValue(this.title);
        dest.writeValue(this.sharedContentDescription);
        dest.writeValue(this.videoDescription);
    }

    public static final Parcelable.Creator<AutoDimFlashingContentInfo> CREATOR = new Parcelable.Creator<AutoDimFlashingContentInfo>() {
        @Override
        public AutoDimFlashingContentInfo createFromParcel(Parcel in) {
            return new AutoDimFlashingContentInfo(in);
        }

        @Override
        public AutoDimFlashingContentInfo[] newArray(int size) {
            return new AutoDimFlashingContentInfo[size];
        }
    };

    //endregion
}
