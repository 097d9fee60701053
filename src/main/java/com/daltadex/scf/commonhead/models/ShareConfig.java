/*
 * Bundles six boolean flags and a ShareOptimizeType for a share session, and moves them across
 * processes as a Parcelable. writeToParcel emits the seven fields in declaration order and the
 * Parcel constructor reads them back in that same order; CREATOR calls that constructor when
 * unmarshalling. All seven fields take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareConfig implements Parcelable {

	public boolean enableShareAudio = false;

	public ShareOptimizeType shareOptimizeType;

	public boolean enableCaptureDisplayBase = false;

	public boolean needSwitchToInternalCapture = false;

	public boolean enableImmersiveShare = false;

	public boolean isShareHardwareAccelerationEnabled = false;

	public boolean enableIncludeWebex=false;

	/**
	 * Only shareOptimizeType is set here, to the first ShareOptimizeType constant; passing false
	 * leaves it null while every boolean stays false from its initializer.
	 */
	public ShareConfig(boolean createDefault) {
        if (createDefault) {
            this.shareOptimizeType = ShareOptimizeType.values()[0];
        }
    }

    public ShareConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareConfig another = (ShareConfig) other;
        // Objects.equals boxes the boolean fields first, so this is a plain value comparison; a
        // null shareOptimizeType equals only another null.
        if (Objects.equals(enableShareAudio, another.enableShareAudio) && Objects.equals(shareOptimizeType, another.shareOptimizeType) &&
                Objects.equals(enableCaptureDisplayBase, another.enableCaptureDisplayBase) && Objects.equals(needSwitchToInternalCapture, another.needSwitchToInternalCapture) &&
                Objects.equals(enableImmersiveShare, another.enableImmersiveShare) && Objects.equals(isShareHardwareAccelerationEnabled, another.isShareHardwareAccelerationEnabled) &&
                Objects.equals(enableIncludeWebex, another.enableIncludeWebex)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Worked step: Objects.hash(false) is 31 + 1237 = 1268, so with enableShareAudio false the
        // hash after this line is 31*7 + 1268 = 1485; true uses 1231 in place of 1237.
        hashCode = 31 * hashCode + Objects.hash(enableShareAudio);
        hashCode = 31 * hashCode + Objects.hash(shareOptimizeType);
        hashCode = 31 * hashCode + Objects.hash(enableCaptureDisplayBase);
        hashCode = 31 * hashCode + Objects.hash(needSwitchToInternalCapture);
        hashCode = 31 * hashCode + Objects.hash(enableImmersiveShare);
        hashCode = 31 * hashCode + Objects.hash(isShareHardwareAccelerationEnabled);
        hashCode = 31 * hashCode + Objects.hash(enableIncludeWebex);
        return hashCode;
    }

    /**
     * Only enableShareAudio appears in the text, so two configs that print alike may still differ
     * in their other fields.
     */
    public String toString() {
        return String.format("ShareConfig{" +
                "enableShareAudio=%s}", LogHelper.debugStringValue("enableShareAudio", this.enableShareAudio));
    }

    public ShareConfig(Parcel src) {
        ClassLoader classloader = this.getClass().getClassLoader();
        // Each boolean was boxed by writeValue and unboxes here; the read order must mirror
        // writeToParcel exactly, since a shift would hand a ShareOptimizeType to a Boolean cast
        // and throw ClassCastException.
        enableShareAudio = (Boolean) src.readValue(classloader);
        shareOptimizeType = (ShareOptimizeType) src.readValue(classloader);
        enableCaptureDisplayBase = (Boolean) src.readValue(classloader);
        needSwitchToInternalCapture = (Boolean) src.readValue(classloader);
        enableImmersiveShare = (Boolean) src.readValue(classloader);
        isShareHardwareAccelerationEnabled = (Boolean) src.readValue(classloader);
        enableIncludeWebex = (Boolean) src.readValue(classloader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enableShareAudio);
        dest.writeValue(shareOptimizeType);
        dest.writeValue(enableCaptureDisplayBase);
        dest.writeValue(needSwitchToInternalCapture);
        dest.writeValue(enableImmersiveShare);
        dest.writeValue(isShareHardwareAccelerationEnabled);
        dest.writeValue(enableIncludeWebex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareConfig> CREATOR = new Parcelable.Creator<ShareConfig>() {

        @Override
        public ShareConfig createFromParcel(Parcel src) {
            return new ShareConfig(src);
        }

        @Override
        public ShareConfig[] newArray(int size) {
            return new ShareConfig[size];
        }
    };
}
