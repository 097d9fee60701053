/*
 * Wraps a single feedback identifier sent as a notification to collect logs, and makes it
 * Parcelable so it can travel in Android bundles or intents. The default constructor sets
 * feedbackId to ModelConstants.EMPTY_UUID, and the Parcel constructor and writeToParcel carry that
 * one UUID.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 *  Notification of collecting Logs
 */
public class RequestLogsNotification implements Parcelable {
    /**
     * Get the feedback identifier
     */
    public UUID feedbackId;

    /**
     * With false, feedbackId stays null; equals still works, because Objects.equals treats two
     * nulls as equal.
     */
    public RequestLogsNotification(boolean isDefault) {
        if (isDefault) {
            this.feedbackId = ModelConstants.EMPTY_UUID;
        }
    }

    public RequestLogsNotification() {
        this(true);
    }

    public RequestLogsNotification(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        feedbackId = (UUID) in.readValue(cl);
    }

    public static final Creator<RequestLogsNotification> CREATOR = new Creator<RequestLogsNotification>() {
        @Override
        public RequestLogsNotification createFromParcel(Parcel in) {
            return new RequestLogsNotification(in);
        }

        @Override
        public RequestLogsNotification[] newArray(int size) {
            return new RequestLogsNotification[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RequestLogsNotification that = (RequestLogsNotification) other;
        return Objects.equals(feedbackId, that.feedbackId);
    }

    @Override
    public int hashCode() {
        // A null feedbackId gives Objects.hash(null) = 31, so the result is 31*7+31 = 248.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(feedbackId);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        return String.format("RequestLogsNotification{feedbackId=%s}",
                LogHelper.debugStringValue("feedbackId", this.feedbackId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The UUID goes through writeValue's generic path and is rebuilt by readValue in the
        // Parcel constructor.
        dest.writeValue(feedbackId);
    }
}
