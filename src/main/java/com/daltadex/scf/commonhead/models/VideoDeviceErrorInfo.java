/*
 * Bundles four camera failure flags with five display strings and passes them through Android
 * Parcels. The flags start false and the strings empty, and the true constructor only reassigns
 * the strings, so both boolean constructors yield the same state. writeToParcel writes the flags
 * first, then the strings, and the Parcel constructor reads them back in that same order; equals
 * and hashCode use all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoDeviceErrorInfo implements Parcelable {

    /**
     * The four flags are independent; nothing here keeps more than one from being true.
     */
    public boolean isConnectCameraFailed = false;

    public boolean isCameraOccupied = false;

    public boolean isCameraAuthorizedError = false;

    public boolean isNoCamera = false;

    public String noCameraTitle = "";

    public String connectCameraFailedString = "";

    public String cameraOccupiedString = "";

    public String cameraAuthorizedErrorString = "";

    public String openSystemPreferencesString = "";

    /**
     * Mirrors writeToParcel's order; swapping two reads would cast a String to boolean and throw
     * ClassCastException.
     */
    public VideoDeviceErrorInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        isConnectCameraFailed = (boolean) in.readValue(loader);
        isCameraOccupied = (boolean) in.readValue(loader);
        isCameraAuthorizedError = (boolean) in.readValue(loader);
        isNoCamera = (boolean) in.readValue(loader);
        noCameraTitle = (String) in.readValue(loader);
        connectCameraFailedString = (String) in.readValue(loader);
        cameraOccupiedString = (String) in.readValue(loader);
        cameraAuthorizedErrorString = (String) in.readValue(loader);
        openSystemPreferencesString = (String) in.readValue(loader);
    }

    /**
     * The argument changes nothing: the strings already start empty and the flags false, so true
     * and false build equal objects.
     */
    public VideoDeviceErrorInfo(boolean isDefault) {
        if (isDefault) {
            noCameraTitle = "";
            connectCameraFailedString = "";
            cameraOccupiedString = "";
            cameraAuthorizedErrorString = "";
            openSystemPreferencesString = "";
        }
    }

    /**
     * Android uses this static CREATOR to rebuild these objects, or arrays of them, from a Parcel.
     */
    public static final Creator<VideoDeviceErrorInfo> CREATOR = new Creator<VideoDeviceErrorInfo>() {
        @Override
        public VideoDeviceErrorInfo createFromParcel(Parcel in) {
            return new VideoDeviceErrorInfo(in);
        }

        @Override
        public VideoDeviceErrorInfo[] newArray(int size) {
            return new VideoDeviceErrorInfo[size];
        }
    };

    public VideoDeviceErrorInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoDeviceErrorInfo info = (VideoDeviceErrorInfo) o;
        // Compares every flag and string, so two objects with the same flags but different wording
        // are unequal.
        return Objects.equals(isConnectCameraFailed, info.isConnectCameraFailed) &&
                Objects.equals(isCameraOccupied, info.isCameraOccupied) &&
                Objects.equals(isCameraAuthorizedError, info.isCameraAuthorizedError) &&
                Objects.equals(isNoCamera, info.isNoCamera) &&
                Objects.equals(noCameraTitle, info.noCameraTitle) &&
                Objects.equals(connectCameraFailedString, info.connectCameraFailedString) &&
                Objects.equals(cameraOccupiedString, info.cameraOccupiedString) &&
                Objects.equals(cameraAuthorizedErrorString, info.cameraAuthorizedErrorString) &&
                Objects.equals(openSystemPreferencesString, info.openSystemPreferencesString);
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so a default object reaches 31*7 +
        // (31+1237) = 1485 before the strings are mixed in.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isConnectCameraFailed);
        hash = 31 * hash + Objects.hash(isCameraOccupied);
        hash = 31 * hash + Objects.hash(isCameraAuthorizedError);
        hash = 31 * hash + Objects.hash(isNoCamera);
        hash = 31 * hash + Objects.hash(noCameraTitle);
        hash = 31 * hash + Objects.hash(connectCameraFailedString);
        hash = 31 * hash + Objects.hash(cameraOccupiedString);
        hash = 31 * hash + Objects.hash(cameraAuthorizedErrorString);
        hash = 31 * hash + Objects.hash(openSystemPreferencesString);
        return hash;
    }

    @Override
    public String toString() {
        // Only isConnectCameraFailed shows up in the text.
        return String.format("VideoDeviceErrorInfo{isConnectCameraFailed=%s}",
                LogHelper.debugStringValue("isConnectCameraFailed", isConnectCameraFailed));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags first, then strings; the Parcel constructor depends on this order.
        dest.writeValue(isConnectCameraFailed);
        dest.writeValue(isCameraOccupied);
        dest.writeValue(isCameraAuthorizedError);
        dest.writeValue(isNoCamera);
        dest.writeValue(noCameraTitle);
        dest.writeValue(connectCameraFailedString);
        dest.writeValue(cameraOccupiedString);
        dest.writeValue(cameraAuthorizedErrorString);
        dest.writeValue(openSystemPreferencesString);
    }
}
