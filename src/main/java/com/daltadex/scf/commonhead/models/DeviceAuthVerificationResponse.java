/*
 * Holds five strings: an attempt id, an HTTP status code kept as text, an error code, an error
 * description and a tracking id. It moves them through an Android Parcel, writing and reading all
 * five by position in one fixed order. equals and hashCode use every field, while toString prints
 * only the attempt id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthVerificationResponse implements Parcelable {
    @NonNull
    public String attemptId = "";
    @NonNull
    public String httpStatusCode = "";
    @NonNull
    public String errorCode = "";
    @NonNull
    public String errorDescription = "";
    @NonNull
    public String trackingId = "";

    /**
     * Both branches end with all five fields empty, because the declarations already assign "".
     */
    public DeviceAuthVerificationResponse(boolean setDefaultValues) {
        if (setDefaultValues) {
            attemptId = "";
            httpStatusCode = "";
            errorCode = "";
            errorDescription = "";
            trackingId = "";
        }
    }

    public DeviceAuthVerificationResponse() {
        this(true);
    }

    /**
     * Every field is a String, so a mismatch between this order and writeToParcel would still cast
     * cleanly and silently put values into the wrong fields.
     */
    public DeviceAuthVerificationResponse(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        attemptId = (String) in.readValue(cl);
        // The status code is read as a String, not an int, matching how writeToParcel stores it.
        httpStatusCode = (String) in.readValue(cl);
        errorCode = (String) in.readValue(cl);
        errorDescription = (String) in.readValue(cl);
        trackingId = (String) in.readValue(cl);
    }

    public static final Creator<DeviceAuthVerificationResponse> CREATOR = new Creator<DeviceAuthVerificationResponse>() {
        @NonNull
        @Override
        public DeviceAuthVerificationResponse createFromParcel(@NonNull Parcel in) {
            return new DeviceAuthVerificationResponse(in);
        }

        @NonNull
        @Override
        public DeviceAuthVerificationResponse[] newArray(int size) {
            return new DeviceAuthVerificationResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(attemptId);
        out.writeValue(httpStatusCode);
        out.writeValue(errorCode);
        out.writeValue(errorDescription);
        out.writeValue(trackingId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceAuthVerificationResponse toCompare = (DeviceAuthVerificationResponse) o;
        return  Objects.equals(attemptId, toCompare.attemptId) &&
                Objects.equals(httpStatusCode, toCompare.httpStatusCode) &&
                Objects.equals(errorCode, toCompare.errorCode) &&
                Objects.equals(errorDescription, toCompare.errorDescription) &&
                Objects.equals(trackingId, toCompare.trackingId);
    }

    @Override
    public int hashCode() {
        // Each field adds 31 plus its hash after the running value is multiplied by 31. With five
        // empty strings, the value goes 248, 7719, 239320, 7418951, 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(attemptId);
        result = 31 * result + Objects.hash(httpStatusCode);
        result = 31 * result + Objects.hash(errorCode);
        result = 31 * result + Objects.hash(errorDescription);
        result = 31 * result + Objects.hash(trackingId);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The other four fields, including the error description, are omitted.
        return String.format("DeviceAuthVerificationResponse{attemptId=%s}",
                              LogHelper.debugStringValue("attemptId", attemptId)
        );
    }
}
