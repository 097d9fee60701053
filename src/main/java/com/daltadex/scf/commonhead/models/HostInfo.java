/*
 * Holds a host identifier, a meeting title and the isUnclaimedPMR flag, and moves them through
 * Parcels in that order. The Parcel constructor reads the two strings and then the boolean,
 * mirroring writeToParcel. equals and hashCode use the same three fields, so two instances with
 * equal values also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HostInfo implements Parcelable {
    public HostInfo() {
        this(true);
    }

    /**
     * Both strings already start empty from their field initializers, so passing false gives the
     * same values.
     */
    public HostInfo(boolean blnInit) {
        if (blnInit) {
            hostId = "";
            hostMeetingTitle = "";
        }
    }

    public HostInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        hostId = (String)in.readValue(cl);
        hostMeetingTitle = (String)in.readValue(cl);
        // The cast unboxes a Boolean, so this slot must hold the boolean that writeToParcel wrote
        // last.
        isUnclaimedPMR = (boolean)in.readValue(cl);
    }

    public static final Creator<HostInfo> CREATOR = new Creator<HostInfo>() {
        @Override
        public HostInfo createFromParcel(Parcel in) {
            return new HostInfo(in);
        }

        @Override
        public HostInfo[] newArray(int size) {
            return new HostInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HostInfo other = (HostInfo) ojb;
        return Objects.equals(hostId, other.hostId)
                && Objects.equals(hostMeetingTitle, other.hostMeetingTitle)
                && Objects.equals(isUnclaimedPMR, other.isUnclaimedPMR);
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * 7 + Objects.hash(hostId);
        hashCode = 31 * hashCode + Objects.hash(hostMeetingTitle);
        hashCode = 31 * hashCode + Objects.hash(isUnclaimedPMR);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only hostId is formatted into the text; the title and the flag are omitted.
        return String.format("HostInfo{hostId=%s}",
                LogHelper.debugStringValue("hostId", hostId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hostId);
        dest.writeValue(hostMeetingTitle);
        dest.writeValue(isUnclaimedPMR);
    }

    public String hostId = "";

    public String hostMeetingTitle = "";

    public boolean isUnclaimedPMR = false;

}
