/*
 * Stores a video width and height as a value object with field-by-field equality and Parcel
 * support. Both constructors leave the dimensions at 0, and the boolean flag changes nothing here.
 * The Parcel constructor reads width then height, matching the write order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represent the object of video size.
 *
 */

public class VideoSize implements Parcelable {
    
    /**
     * For video width.
     */
    public int width;

    /**
     * For video height.
     */
    public int height;

    /**
     * Represent the object of video size.
     */
    public VideoSize() {
        this(true);
    }

    /**
     * Represent the object of video size.
     *
     * @param isCall Whether to call default initializer.
     */
    public VideoSize(boolean isCall) {
        this.width = 0;
        this.height = 0;

    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VideoSize that = (VideoSize)object;
        return (
            Objects.equals(this.width, that.width) &&
            Objects.equals(this.height, that.height)
        );
    }

    @Override
    public int hashCode() {
        // For the default 0x0 size, the first step gives 31*7 + 31 = 248 and the second gives
        // 31*248 + 31 = 7719. Each field gets a different weight, so swapping width and height
        // usually changes the result.
        int result = 7;
        result = 31 * result + Objects.hash(this.width);
        result = 31 * result + Objects.hash(this.height);
        return result;
    }

    @Override
    public String toString() {
        // Only width goes into the text; height is not printed.
        return String.format(
            "VideoSize{width=%s}",
            LogHelper.debugStringValue("width", this.width)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.width);
        out.writeValue(this.height);
    }

    /**
     * Both values come back as boxed Integers and are unboxed by the casts. The order must match
     * writeToParcel.
     */
    public VideoSize(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.width = (int)in.readValue(classLoader);
        this.height = (int)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VideoSize> CREATOR = new Parcelable.Creator<VideoSize>() {
        public VideoSize createFromParcel(Parcel in) {
            return new VideoSize(in);
        }

        public VideoSize[] newArray(int size) {
            return new VideoSize[size];
        }
    };

}
