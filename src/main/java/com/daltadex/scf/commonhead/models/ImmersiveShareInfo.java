/*
 * Carries immersive share state: an enabled flag, a long mainVideoCSI, a fallback flag, and nested
 * ShareStateInfo and CameraResolution objects. It sends this state through an Android Parcel. The
 * Parcel constructor reads the five values in the order writeToParcel writes them, so the two must
 * change together. equals and hashCode take in all five fields, and toString shows only isEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImmersiveShareInfo implements Parcelable {
    public boolean isEnabled = false;
    public long mainVideoCSI = 0L;
    public ShareStateInfo shareState;
    public boolean fallbackToNormalShare = false;
    public CameraResolution cameraResolution;

    /**
     * With true, each instance gets its own new ShareStateInfo and CameraResolution. With false,
     * both stay null, and the primitives hold false and 0L either way.
     */
    public ImmersiveShareInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.shareState = new ShareStateInfo();
            this.cameraResolution = new CameraResolution();
        }
    }

    public ImmersiveShareInfo() {
        this(true);
    }

    /**
     * The casts unbox the Boolean and Long that writeToParcel boxed from the primitive fields.
     */
    public ImmersiveShareInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        isEnabled = (boolean)in.readValue(cl);
        mainVideoCSI = (long)in.readValue(cl);
        shareState = (ShareStateInfo)in.readValue(cl);
        fallbackToNormalShare = (boolean)in.readValue(cl);
        cameraResolution = (CameraResolution)in.readValue(cl);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
        {
            return true;
        }
        if (that == null || this.getClass() != that.getClass())
        {
            return false;
        }
        ImmersiveShareInfo thatImmersiveShareInfo = (ImmersiveShareInfo) that;

        // Objects.equals boxes primitive fields on both sides, so it compares values: two
        // mainVideoCSI values of 5L are equal.
        return  (Objects.equals(isEnabled, thatImmersiveShareInfo.isEnabled)) &&
                (Objects.equals(mainVideoCSI, thatImmersiveShareInfo.mainVideoCSI)) &&
                (Objects.equals(shareState, thatImmersiveShareInfo.shareState))  &&
                (Objects.equals(fallbackToNormalShare, thatImmersiveShareInfo.fallbackToNormalShare)) &&
                (Objects.equals(cameraResolution, thatImmersiveShareInfo.cameraResolution));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With isEnabled false, Objects.hash(false) is 31 + 1237 = 1268, so this step gives 31*7 +
        // 1268 = 1485.
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(mainVideoCSI);
        hash = 31 * hash + Objects.hash(shareState);
        hash = 31 * hash + Objects.hash(fallbackToNormalShare);
        hash = 31 * hash + Objects.hash(cameraResolution);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("ImmersiveShareInfo{isEnabled=%s}",
            LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(mainVideoCSI);
        dest.writeValue(shareState);
        dest.writeValue(fallbackToNormalShare);
        dest.writeValue(cameraResolution);
    }

    public static final Parcelable.Creator<ImmersiveShareInfo> CREATOR =
        new Parcelable.Creator<ImmersiveShareInfo>() {
            @Override
            public ImmersiveShareInfo createFromParcel(Parcel in) {
                return new ImmersiveShareInfo(in);
            }

            @Override
            public ImmersiveShareInfo[] newArray(int size) {
                return new ImmersiveShareInfo[size];
            }
        };
}
