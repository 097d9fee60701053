/*
 * Wraps a capture name and a type string and carries them through Android Parcels, writing and
 * reading the two in the same order; equality and hashing use both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoCaptureModel implements Parcelable {

    public String videoCaptureName = "";

    public String videoCaptureType = "";

    /**
     * Reads name then type, matching writeToParcel; a null written for either comes back null.
     */
    public VideoCaptureModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        videoCaptureName = (String) in.readValue(loader);
        videoCaptureType = (String) in.readValue(loader);
    }

    /**
     * Both branches end with empty strings, since the field initializers already set them.
     */
    public VideoCaptureModel(boolean isDefault) {
        if (isDefault) {
            videoCaptureName = "";
            videoCaptureType = "";
        }
    }

    /**
     * Android finds this static field when unparcelling single models or arrays of them.
     */
    public static final Creator<VideoCaptureModel> CREATOR = new Creator<VideoCaptureModel>() {
        @Override
        public VideoCaptureModel createFromParcel(Parcel in) {
            return new VideoCaptureModel(in);
        }

        @Override
        public VideoCaptureModel[] newArray(int size) {
            return new VideoCaptureModel[size];
        }
    };

    public VideoCaptureModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCaptureModel model = (VideoCaptureModel) o;
        return Objects.equals(videoCaptureName, model.videoCaptureName) && Objects.equals(videoCaptureType, model.videoCaptureType);
    }

    @Override
    public int hashCode() {
        // With both strings empty, Objects.hash("") is 31, so the result is 31*7+31 = 248, then
        // 31*248+31 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(videoCaptureName);
        hash = 31 * hash + Objects.hash(videoCaptureType);
        return hash;
    }

    @Override
    public String toString() {
        // The type string is left out of the text.
        return String.format("VideoCaptureModel{videoCaptureName=%s}",
                LogHelper.debugStringValue("videoCaptureName", videoCaptureName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoCaptureName);
        dest.writeValue(videoCaptureType);
    }
}
