/*
 * Describes a call to be answered by its id, an origin string and the audio and video types to
 * join with, and passes it between components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must change together. equals and
 * hashCode use all four fields, while toString shows only the call id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ThirdCallInfo implements Parcelable {
    public UUID callToAnswerCallId;
    public String callOrigin = "";
    public JoinCallAudioType joinCallAudioType;
    public JoinCallVideoType joinCallVideoType;

    public ThirdCallInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Parcel has no native case for UUID or these enums, so writeValue stores them as
        // Serializable and readValue rebuilds them here.
        callToAnswerCallId = (UUID) in.readValue(loader);
        callOrigin = (String) in.readValue(loader);
        joinCallAudioType = (JoinCallAudioType) in.readValue(loader);
        joinCallVideoType = (JoinCallVideoType) in.readValue(loader);
    }

    public static final Creator<ThirdCallInfo> CREATOR =
            new Creator<ThirdCallInfo>() {
        @Override
        public ThirdCallInfo createFromParcel(Parcel in) {
            return new ThirdCallInfo(in);
        }

        @Override
        public ThirdCallInfo[] newArray(int size) {
            return new ThirdCallInfo[size];
        }
    };

    public ThirdCallInfo() {
        this(true);
    }

    /**
     * With true, the id becomes ModelConstants.EMPTY_UUID and both types become the first constant
     * each enum declares. With false, the id and both types stay null and callOrigin keeps the
     * empty string from its initializer.
     */
    public ThirdCallInfo(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.callToAnswerCallId = ModelConstants.EMPTY_UUID;
            this.callOrigin = "";
            // values()[0] ties the default to declaration order, so reordering the enum constants
            // changes it.
            this.joinCallAudioType = JoinCallAudioType.values()[0];
            this.joinCallVideoType = JoinCallVideoType.values()[0];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ThirdCallInfo otherInstance = (ThirdCallInfo) other;
        return
                Objects.equals(callToAnswerCallId, otherInstance.callToAnswerCallId)
                && Objects.equals(callOrigin, otherInstance.callOrigin)
                && Objects.equals(joinCallAudioType, otherInstance.joinCallAudioType)
                && Objects.equals(joinCallVideoType, otherInstance.joinCallVideoType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies the running value by 31 before adding the next field's hash, and
        // int overflow simply wraps.
        result = 31 * result + Objects.hash(callToAnswerCallId);
        result = 31 * result + Objects.hash(callOrigin);
        result = 31 * result + Objects.hash(joinCallAudioType);
        result = 31 * result + Objects.hash(joinCallVideoType);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ThirdCallInfo{" +
                    "callToAnswerCallId=%s" +
                "}",
                LogHelper.debugStringValue("callToAnswerCallId", callToAnswerCallId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callToAnswerCallId);
        dest.writeValue(callOrigin);
        dest.writeValue(joinCallAudioType);
        dest.writeValue(joinCallVideoType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
