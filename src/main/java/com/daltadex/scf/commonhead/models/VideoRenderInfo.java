/*
 * Holds the video state for one renderer as a data object that can be compared, hashed and sent
 * across an Android Parcel. The no-argument constructor passes true to the boolean one, which sets
 * fixed defaults and allocates a zero-sized VideoSize only when the flag is true. writeToParcel
 * and the Parcel constructor must handle the seven fields in the same order, because
 * Parcel.readValue returns values in the order they were written. equals and hashCode cover the
 * same seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Video information that is required by native VideoRenderer.
 *
 */
public class VideoRenderInfo implements Parcelable {
    
    /**
     * Renderer ID.
     */
    public int renderId;

    /**
     * CSI.
     */
    public long csi;

    /**
     * Renderer is active or not.
     */
    public boolean hasVideo;

    /**
     * Mirror or not.
     */
    public boolean mirrorVideo;

    /**
     * Stereo video or not.
     */
    public boolean isStereoVideo;

    /**
     * Video size.
     */
    public VideoSize size;

    /**
     * Is stepaway video.
     */
    public boolean isStepAway;

    /**
     * Video information that is required by native VideoRenderer.
     */
    public VideoRenderInfo() {
        this(true);
    }

    /**
     * Video information that is required by native VideoRenderer.
     *
     * @param isCall Whether to call default initializer.
     */
    public VideoRenderInfo(boolean isCall) {
        // renderId starts at 1, not Java's default 0. csi is not assigned here, so it keeps the
        // default 0L.
        this.renderId = 1;
        this.hasVideo = false;
        this.mirrorVideo = false;
        this.isStereoVideo = false;
        this.isStepAway = false;

        // When the flag is false, size stays null. equals, hashCode and writeToParcel accept the
        // null, and the Parcel constructor reads it back as null.
        if (isCall) {
            this.size = new VideoSize();
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VideoRenderInfo that = (VideoRenderInfo)object;
        // Objects.equals boxes each primitive before comparing, so this is plain value equality.
        // size is compared through VideoSize.equals, which checks width and height.
        return (
            Objects.equals(this.renderId, that.renderId) &&
            Objects.equals(this.csi, that.csi) &&
            Objects.equals(this.hasVideo, that.hasVideo) &&
            Objects.equals(this.mirrorVideo, that.mirrorVideo) &&
            Objects.equals(this.isStereoVideo, that.isStereoVideo) &&
            Objects.equals(this.size, that.size) &&
            Objects.equals(this.isStepAway, that.isStepAway)
        );
    }

    @Override
    public int hashCode() {
        // Each step folds one field into the running value. Objects.hash of a single value is 31
        // plus that value's hash, so a renderId of 1 gives 31*7 + 32 = 249 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(this.renderId);
        result = 31 * result + Objects.hash(this.csi);
        result = 31 * result + Objects.hash(this.hasVideo);
        result = 31 * result + Objects.hash(this.mirrorVideo);
        result = 31 * result + Objects.hash(this.isStereoVideo);
        result = 31 * result + Objects.hash(this.size);
        result = 31 * result + Objects.hash(this.isStepAway);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VideoRenderInfo{renderId=%s}",
            LogHelper.debugStringValue("renderId", this.renderId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each primitive is boxed and written with a type tag. size is written as a Parcelable, so
        // its class is recorded for the reader.
        out.writeValue(this.renderId);
        out.writeValue(this.csi);
        out.writeValue(this.hasVideo);
        out.writeValue(this.mirrorVideo);
        out.writeValue(this.isStereoVideo);
        out.writeValue(this.size);
        out.writeValue(this.isStepAway);
    }

    /**
     * Reads must follow the write order exactly. The casts unbox the tagged values, so a Parcel
     * written in another order fails here with a cast or unboxing error.
     */
    public VideoRenderInfo(Parcel in) {
        // readValue needs this class loader to find VideoSize's CREATOR when it rebuilds size.
        ClassLoader classLoader = getClass().getClassLoader();
        this.renderId = (int)in.readValue(classLoader);
        this.csi = (long)in.readValue(classLoader);
        this.hasVideo = (boolean)in.readValue(classLoader);
        this.mirrorVideo = (boolean)in.readValue(classLoader);
        this.isStereoVideo = (boolean)in.readValue(classLoader);
        this.size = (VideoSize)in.readValue(classLoader);
        this.isStepAway = (boolean)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VideoRenderInfo> CREATOR = new Parcelable.Creator<VideoRenderInfo>() {
        public VideoRenderInfo createFromParcel(Parcel in) {
            return new VideoRenderInfo(in);
        }

        public VideoRenderInfo[] newArray(int size) {
            return new VideoRenderInfo[size];
        }
    };

}
