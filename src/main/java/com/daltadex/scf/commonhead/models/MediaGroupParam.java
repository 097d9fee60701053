/*
 * Collects the parameters for laying out a media group: its index, a pip size, a group size, a
 * list of pip sizes, an expected page count and a device pixel scale factor. Values travel through
 * Android's Parcel in a fixed order, with primitives boxed on write and cast back on read.
 * Equality and hashing cover all six fields, while toString shows only the index.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaGroupParam implements Parcelable {
    public MediaGroupIndex index;
    public VideoSize pipSize;
    public VideoSize groupSize;
    /**
     * Defaults to 1 in the non-Parcel constructors. devicePixelScaleFactor stays at Java's default
     * 0.0, because the flag constructor does not set it.
     */
    public int expectedPageCount =1;
    public double devicePixelScaleFactor;
    public List<VideoSize> pipSizes;


    public MediaGroupParam(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.index = (MediaGroupIndex)in.readValue(ldr);
        this.pipSize = (VideoSize)in.readValue(ldr);
        this.groupSize = (VideoSize)in.readValue(ldr);
        this.expectedPageCount = (Integer)in.readValue(ldr);
        this.devicePixelScaleFactor = (Double)in.readValue(ldr);
        // readValue returns the list as an ArrayList, and this cast does not check that its
        // elements are VideoSize.
        this.pipSizes = (List<VideoSize>) in.readValue(ldr);

    }

    public MediaGroupParam(boolean initialize) {
        if (initialize) {
            // new MediaGroupIndex() gives type None and the first MediaGroupArea, so every fresh
            // param starts at that index.
            this.index = new MediaGroupIndex();
            this.pipSize = new VideoSize();
            this.groupSize = new VideoSize();
            this.pipSizes = new ArrayList<>(0);
        }
    }

    public MediaGroupParam() {
        this(true);
    }

    public static final Creator<MediaGroupParam> CREATOR = new Creator<MediaGroupParam>() {
        @Override
        public MediaGroupParam createFromParcel(Parcel in) {
            return new MediaGroupParam(in);
        }

        @Override
        public MediaGroupParam[] newArray(int size) {
            return new MediaGroupParam[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaGroupParam classInst = (MediaGroupParam) object;
            return  Objects.equals(this.index, classInst.index) &&
                Objects.equals(this.pipSize, classInst.pipSize) &&
                Objects.equals(this.groupSize, classInst.groupSize) &&
                Objects.equals(Integer.valueOf(this.expectedPageCount), Integer.valueOf(classInst.expectedPageCount)) &&
                Objects.equals(Double.valueOf(this.devicePixelScaleFactor), Double.valueOf(classInst.devicePixelScaleFactor)) &&
                Objects.equals(this.pipSizes, classInst.pipSizes);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.index);
        hashCode = 31 * hashCode + Objects.hash(this.pipSize);
        hashCode = 31 * hashCode + Objects.hash(this.groupSize);
        hashCode = 31 * hashCode + Objects.hash(this.expectedPageCount);
        hashCode = 31 * hashCode + Objects.hash(this.devicePixelScaleFactor);
        hashCode = 31 * hashCode + Objects.hash(this.pipSizes);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaGroupParam{index=%s}", LogHelper.debugStringValue("index", this.index));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.index);
        dest.writeValue(this.pipSize);
        dest.writeValue(this.groupSize);
        dest.writeValue(Integer.valueOf(this.expectedPageCount));
        // Boxing lets writeValue tag the number with its type, which readValue needs in order to
        // return a Double for the cast in the Parcel constructor.
        dest.writeValue(Double.valueOf(this.devicePixelScaleFactor));
        dest.writeValue(this.pipSizes);
    }
}
