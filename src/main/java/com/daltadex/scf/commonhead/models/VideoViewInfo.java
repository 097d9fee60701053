/*
 * Holds two view widths and carries them between Android components as a Parcelable: writeToParcel
 * boxes each int and writes it, the Parcel constructor reads the values back in the same order,
 * and CREATOR lets Android rebuild single instances and arrays.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class VideoViewInfo implements Parcelable {



    /** Width of media view.*/
    public int mediaViewWidth;
    /** Width of stream view.*/
    public int streamViewWidth;

    public VideoViewInfo() {
        this(true);
    }

    public VideoViewInfo(boolean ___dummy_do_not_use) {
    }

    public VideoViewInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();


        // Reads must follow the order writeToParcel uses, mediaViewWidth then streamViewWidth. The
        // cast unboxes an Integer, so a null or non-Integer value here would throw.
        mediaViewWidth = (Integer)parcel.readValue(classLoader);
        streamViewWidth = (Integer)parcel.readValue(classLoader);
    }

    // for Log
    @Override
    public String toString() {
        return String.format("VideoViewInfo{mediaViewWidth=%s}",
            LogHelper.debugStringValue("mediaViewWidth", mediaViewWidth));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(mediaViewWidth);
        out.writeValue(streamViewWidth);
    }

    public static final Parcelable.Creator<VideoViewInfo> CREATOR = new Parcelable.Creator<VideoViewInfo>() {
        public VideoViewInfo createFromParcel(Parcel in) {
            return new VideoViewInfo(in);
        }
        public VideoViewInfo[] newArray(int size) {
            return new VideoViewInfo[size];
        }
    };
};
