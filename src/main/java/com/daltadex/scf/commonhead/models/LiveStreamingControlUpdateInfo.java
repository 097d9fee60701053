/*
 * Carries an update as a Parcelable value object: an action name, call and locus UUIDs, and an
 * integer error code. writeToParcel and the Parcel constructor keep the order action, callId,
 * locusId, errorCode. equals and hashCode use the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LiveStreamingControlUpdateInfo implements Parcelable {
    public String action = "";
    public UUID callId;
    public UUID locusId;
    public int errorCode = 0;

    public LiveStreamingControlUpdateInfo() {
        this(true);
    }

    /**
     * With true, action is set to empty and both ids to ModelConstants.EMPTY_UUID. With false, the
     * ids stay null. errorCode stays 0 either way.
     */
    public LiveStreamingControlUpdateInfo(boolean callConstructor) {
        if (callConstructor) {
            action = "";
            callId = ModelConstants.EMPTY_UUID;
            locusId = ModelConstants.EMPTY_UUID;
        }
    }


    public LiveStreamingControlUpdateInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        action = (String) in.readValue(classLoader);
        callId = (UUID) in.readValue(classLoader);
        locusId = (UUID) in.readValue(classLoader);
        // errorCode comes back as a boxed Integer and is unboxed by the cast, so a null in that
        // slot would throw NullPointerException.
        errorCode = (int) in.readValue(classLoader);
    }

    public static final Creator<LiveStreamingControlUpdateInfo> CREATOR = new Creator<LiveStreamingControlUpdateInfo>() {
        @Override
        public LiveStreamingControlUpdateInfo createFromParcel(Parcel in) {
            return new LiveStreamingControlUpdateInfo(in);
        }

        @Override
        public LiveStreamingControlUpdateInfo[] newArray(int size) {
            return new LiveStreamingControlUpdateInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveStreamingControlUpdateInfo strongSelf = (LiveStreamingControlUpdateInfo) o;
        return 
            Objects.equals(action, strongSelf.action) &&
            Objects.equals(callId, strongSelf.callId) &&
            Objects.equals(locusId, strongSelf.locusId) &&
            Objects.equals(errorCode, strongSelf.errorCode);
    }

    @Override
    public int hashCode() {
        // Swapping the callId and locusId values changes the hash, because each step multiplies
        // the running value by 31 before adding the next field.
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(action);
        hashCode = 31 * hashCode + Objects.hash(callId);
        hashCode = 31 * hashCode + Objects.hash(locusId);
        hashCode = 31 * hashCode + Objects.hash(errorCode);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only action is shown; the ids and the error code are left out of the log string.
        return String.format("LiveStreamingControlUpdateInfo{" +
            "action=%s" +
        "}",
        LogHelper.debugStringValue("action", action)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(action);
        dest.writeValue(callId);
        dest.writeValue(locusId);
        dest.writeValue(errorCode);
    }
}
