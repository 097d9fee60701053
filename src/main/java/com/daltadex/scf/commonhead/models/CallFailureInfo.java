/*
 * Pairs a failure alert with the data needed to retry joining a meeting, and carries both as a
 * Parcelable. The Parcel constructor reads alert and then retryInfo, matching the order
 * writeToParcel writes them. equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Describes the call failure model
 */
public class CallFailureInfo implements Parcelable {
    /**
     * call failure model
     */
    public MessageAlert alert;
    /**
     * Data for retrying after a failure
     */
    public JoinMeetingFailureRetryInfo retryInfo;
    public CallFailureInfo() {
        this(true);
    }

    /**
     * The no-argument constructor passes true, so each instance gets its own new MessageAlert and
     * JoinMeetingFailureRetryInfo. Passing false leaves both fields null.
     */
    public CallFailureInfo(boolean applyDefaults) {
        if (applyDefaults) {
            alert = new MessageAlert();
            retryInfo = new JoinMeetingFailureRetryInfo();
        }
    }

    public CallFailureInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        alert = (MessageAlert) in.readValue(cl);
        retryInfo = (JoinMeetingFailureRetryInfo) in.readValue(cl);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallFailureInfo that = (CallFailureInfo) o;
        // Equality depends on MessageAlert and JoinMeetingFailureRetryInfo defining equals by
        // value. Otherwise only the same instances compare equal.
        return Objects.equals(alert, that.alert)
                && Objects.equals(retryInfo, that.retryInfo);

    }


    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(alert);
        result = 31 * result + Objects.hash(retryInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only the alert goes to LogHelper, so the retry data never appears in the text.
        return String.format("CallFailureInfo{alert=%s}", LogHelper.debugStringValue("alert", alert));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(alert);
        out.writeValue(retryInfo);
    }

    public static final Parcelable.Creator<CallFailureInfo> CREATOR = new Parcelable.Creator<CallFailureInfo>() {
        public CallFailureInfo createFromParcel(Parcel in) {
            return new CallFailureInfo(in);
        }

        public CallFailureInfo[] newArray(int size) {
            return new CallFailureInfo[size];
        }
    };
}
