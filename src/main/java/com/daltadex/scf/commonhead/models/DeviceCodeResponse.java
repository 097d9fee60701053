/*
 * Carries four strings and two int values, expiresIn and interval, across an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same six-field order, mixing strings and ints,
 * so reordering only one side would make an int unboxing or a String cast fail. equals and
 * hashCode include every field, while toString shows only deviceCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceCodeResponse implements Parcelable {
    @NonNull
    public String deviceCode = "";
    public int expiresIn = 0;
    @NonNull
    public String userCode = "";
    @NonNull
    public String verificationUri = "";
    @NonNull
    public String verificationUriComplete = "";
    public int interval = 0;

    /**
     * The flag only reassigns strings that already start empty, and expiresIn and interval stay 0
     * either way.
     */
    public DeviceCodeResponse(boolean setDefaultValues) {
        if (setDefaultValues) {
            deviceCode = "";
            userCode = "";
            verificationUri = "";
            verificationUriComplete = "";
        }
    }

    public DeviceCodeResponse() {
        this(true);
    }

    public DeviceCodeResponse(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        deviceCode = (String) in.readValue(cl);
        // Unboxes the Integer that writeToParcel wrote, so a null or non-Integer value in this
        // slot throws.
        expiresIn = (int) in.readValue(cl);
        userCode = (String) in.readValue(cl);
        verificationUri = (String) in.readValue(cl);
        verificationUriComplete = (String) in.readValue(cl);
        // The read sequence is string, int, string, string, string, int, mirroring writeToParcel.
        interval = (int) in.readValue(cl);
    }

    public static final Creator<DeviceCodeResponse> CREATOR = new Creator<DeviceCodeResponse>() {
        @NonNull
        @Override
        public DeviceCodeResponse createFromParcel(@NonNull Parcel in) {
            return new DeviceCodeResponse(in);
        }

        @NonNull
        @Override
        public DeviceCodeResponse[] newArray(int size) {
            return new DeviceCodeResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(deviceCode);
        out.writeValue(expiresIn);
        out.writeValue(userCode);
        out.writeValue(verificationUri);
        out.writeValue(verificationUriComplete);
        out.writeValue(interval);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceCodeResponse toCompare = (DeviceCodeResponse) o;
        // The two int fields are boxed here, but equality still depends on their values, not on
        // the identity of the boxes.
        return  Objects.equals(deviceCode, toCompare.deviceCode) &&
                Objects.equals(expiresIn, toCompare.expiresIn) &&
                Objects.equals(userCode, toCompare.userCode) &&
                Objects.equals(verificationUri, toCompare.verificationUri) &&
                Objects.equals(verificationUriComplete, toCompare.verificationUriComplete) &&
                Objects.equals(interval, toCompare.interval);
    }

    @Override
    public int hashCode() {
        // This uses the same 7-then-31 chain as the other models. For example, an expiresIn of 5
        // contributes Objects.hash(5) = 31+5 = 36 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(deviceCode);
        result = 31 * result + Objects.hash(expiresIn);
        result = 31 * result + Objects.hash(userCode);
        result = 31 * result + Objects.hash(verificationUri);
        result = 31 * result + Objects.hash(verificationUriComplete);
        result = 31 * result + Objects.hash(interval);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only deviceCode is shown, and userCode and both verification URIs are left out.
        return String.format("DeviceCodeResponse{deviceCode=%s}",
                              LogHelper.debugStringValue("deviceCode", deviceCode)
        );
    }
}
