/*
 * Groups three buttons for a video-background screen: swap camera, mirror and apply. It is a
 * Parcelable value object whose equality and hash cover all three. Each button is written to the
 * Parcel and read back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class VideoBackgroundInfo implements Parcelable {

    /**
     * With defaults, swapCameraButton and mirrorButton point to the same
     * ModelConstants.EMPTY_BUTTON object, so they compare equal to each other. With setDefaults
     * false all three fields stay null.
     */
    public VideoBackgroundInfo(boolean setDefaults) {
        if (setDefaults) {
            this.swapCameraButton = ModelConstants.EMPTY_BUTTON;
            this.mirrorButton = ModelConstants.EMPTY_BUTTON;
            this.applyButton = new ApplyButton();
        }
    }

    public VideoBackgroundInfo() {
        this(true);
    }

    public Button swapCameraButton;
    public Button mirrorButton;
    public ApplyButton applyButton;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VideoBackgroundInfo that = (VideoBackgroundInfo) obj;
        return Objects.equals(this.swapCameraButton, that.swapCameraButton)
            && Objects.equals(this.mirrorButton, that.mirrorButton)
            && Objects.equals(this.applyButton, that.applyButton);
    }

    @Override
    public int hashCode() {
        // Each field adds its own Objects.hash, so two instances that are equal under equals also
        // get the same hash.
        return ((7 * 31 +
            Objects.hash(this.swapCameraButton)) * 31 +
            Objects.hash(this.mirrorButton)) * 31 +
            Objects.hash(this.applyButton);
    }

    @Override
    public String toString() {
        // Only swapCameraButton is formatted; the mirror and apply buttons are left out.
        return String.format("VideoBackgroundInfo{" +
                "swapCameraButton=%s" +
                "}",
            LogHelper.debugStringValue("swapCameraButton", this.swapCameraButton) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each button is written with a type tag, which readValue uses together with this class's
        // class loader to rebuild it. mirrorButton must stay second on both sides.
        dest.writeValue(this.swapCameraButton);
        dest.writeValue(this.mirrorButton);
        dest.writeValue(this.applyButton);
    }

    public VideoBackgroundInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The casts rely on reading in the write order. Reading out of order would put values into
        // the wrong fields or make a cast fail.
        this.swapCameraButton = (Button) in.readValue(loader);
        this.mirrorButton = (Button) in.readValue(loader);
        this.applyButton = (ApplyButton) in.readValue(loader);
    }

    public static final Parcelable.Creator<VideoBackgroundInfo> CREATOR = new Parcelable.Creator<VideoBackgroundInfo>() {
        @Override
        public VideoBackgroundInfo createFromParcel(Parcel source) {
            return new VideoBackgroundInfo(source);
        }

        @Override
        public VideoBackgroundInfo[] newArray(int size) {
            return new VideoBackgroundInfo[size];
        }
    };

}
