/*
 * Carries one share alert for display: its UI type, the share type, two flags and a detail string,
 * and crosses process boundaries as a Parcelable. writeToParcel writes the five fields and the
 * Parcel constructor reads them back in the same fixed order, and CREATOR calls that constructor
 * on the receiving side. equals and hashCode cover all five fields, while toString reports only
 * the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareAlertUIInfo implements Parcelable {

	public ShareAlertUIType type;
	public ShareType shareType;
	public boolean hasNextStep = false;
	public boolean shouldShow = false;
	public String infoDetail = "";

	/**
	 * With createDefault false, type and shareType stay null while both flags stay false and
	 * infoDetail keeps its empty initializer; with true, each enum takes its first constant, so
	 * type becomes Unknown.
	 */
	public ShareAlertUIInfo(boolean createDefault) {
        if (createDefault) {
            this.type = ShareAlertUIType.values()[0];
            this.shareType = ShareType.values()[0];
            this.infoDetail = "";
        }
    }

    public ShareAlertUIInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareAlertUIInfo another = (ShareAlertUIInfo) other;
        if (Objects.equals(type, another.type) && Objects.equals(shareType, another.shareType) &&
                Objects.equals(hasNextStep, another.hasNextStep) && Objects.equals(shouldShow, another.shouldShow) &&
                Objects.equals(infoDetail, another.infoDetail)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Objects.hash of one value is 31 plus that value's hash, so each step is h = 31*h + 31 +
        // hash, and a null field adds 31.
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(shareType);
        hashCode = 31 * hashCode + Objects.hash(hasNextStep);
        hashCode = 31 * hashCode + Objects.hash(shouldShow);
        hashCode = 31 * hashCode + Objects.hash(infoDetail);
        return hashCode;
    }

    public String toString() {
        return String.format("ShareAlertUIInfo{" +
                "type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    public ShareAlertUIInfo(Parcel src) {
        ClassLoader classloader = this.getClass().getClassLoader();
        type = (ShareAlertUIType) src.readValue(classloader);
        shareType = (ShareType) src.readValue(classloader);
        // The booleans were boxed by writeValue and unbox here; reads must keep writeToParcel's
        // exact order, or values land in the wrong fields or fail their casts.
        hasNextStep = (Boolean) src.readValue(classloader);
        shouldShow = (Boolean) src.readValue(classloader);
        infoDetail = (String) src.readValue(classloader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(shareType);
        dest.writeValue(hasNextStep);
        dest.writeValue(shouldShow);
        dest.writeValue(infoDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareAlertUIInfo> CREATOR = new Parcelable.Creator<ShareAlertUIInfo>() {

        @Override
        public ShareAlertUIInfo createFromParcel(Parcel src) {
            return new ShareAlertUIInfo(src);
        }

        @Override
        public ShareAlertUIInfo[] newArray(int size) {
            return new ShareAlertUIInfo[size];
        }
    };
}
