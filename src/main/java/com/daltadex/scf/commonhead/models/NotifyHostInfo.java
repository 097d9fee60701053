/*
 * Pairs the status of a notification sent to the host with a message explaining it. Equality,
 * hashing and Parcel transport cover exactly these two fields, and the Parcel constructor reads
 * them in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotifyHostInfo implements Parcelable {
    public NotifyHostInfo() {
        this(true);
    }

    public NotifyHostInfo(boolean assignDefaults) {
        if (assignDefaults) {
            // values()[0] is the first declared constant, None. The message field already starts
            // as "" from its initializer, so a state built with assignDefaults false has a null
            // status but a non-null message.
            status = NotifyHostStatus.values()[0];
            message = "";
        }
    }

    @Override
    public String toString() {
        return String.format("NotifyHostInfo{status=%s}", LogHelper.debugStringValue(
            "status", status));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        NotifyHostInfo that = (NotifyHostInfo) obj;
        return Objects.equals(status, that.status)
              && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Same 17/31 scheme as equals' two fields; with a null status and an empty message the
        // result is 31*(31*17+31)+31.
        result = 31 * result + Objects.hash(status);
        result = 31 * result + Objects.hash(message);
        return result;
    }

    /**
     * Current state of notification to host. **/
    public NotifyHostStatus status;

    /**
     * Message explaining the current notification status. **/
    public String message = "";

    // Parcelable

    public NotifyHostInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // The status enum travels through writeValue as a serializable value. Reading it
        // overwrites the "" initializer of message, so a message written as null comes back null.
        status = (NotifyHostStatus)in.readValue(classLoader);
        message = (String)in.readValue(classLoader);    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);    }

    public static final Parcelable.Creator<NotifyHostInfo> CREATOR = new Parcelable.Creator<NotifyHostInfo>() {
        public NotifyHostInfo createFromParcel(Parcel in) {
            return new NotifyHostInfo(in);
        }

        public NotifyHostInfo[] newArray(int size) {
            return new NotifyHostInfo[size];
        }
    };
}
