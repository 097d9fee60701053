/*
 * Pairs a meeting title with a call UUID and carries them across Android components as a
 * Parcelable. Default construction sets an empty title and ModelConstants.EMPTY_UUID; with false,
 * callId stays null. equals and hashCode both use the same two fields, so they stay consistent
 * with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ShareMeetingInfo implements Parcelable {

    public String meetingTitle = "";

    public UUID callId;

    public ShareMeetingInfo() {
        this(true);
    }

    public ShareMeetingInfo(boolean initDefaults) {
        if (initDefaults) {
            meetingTitle = "";
            callId = ModelConstants.EMPTY_UUID;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareMeetingInfo that = (ShareMeetingInfo) o;
        // Identity is the pair, so two infos with the same title but different call ids are
        // unequal.
        return Objects.equals(meetingTitle, that.meetingTitle) && Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(meetingTitle);
        result = 31 * result + Objects.hash(callId);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is printed; callId is left out.
        return String.format("ShareMeetingInfo{" +
                        "meetingTitle=%s" +
                        "}",
                LogHelper.debugStringValue("meetingTitle", meetingTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.meetingTitle);
        dest.writeValue(this.callId);
    }

    /**
     * Reads the title, then callId, in the order writeToParcel used. Swapping either side makes
     * the casts fail.
     */
    public ShareMeetingInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.meetingTitle = (String) in.readValue(classLoader);
        this.callId = (java.util.UUID) in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ShareMeetingInfo> CREATOR = new Parcelable.Creator<ShareMeetingInfo>() {
        @Override
        public ShareMeetingInfo createFromParcel(Parcel source) {
            return new ShareMeetingInfo(source);
        }

        @Override
        public ShareMeetingInfo[] newArray(int size) {
            return new ShareMeetingInfo[size];
        }
    };
}
