/*
 * Holds an open flag and two identifier strings, and carries them through Parcels, equals and
 * hashCode, always in the order isOpen, backingSpaceId, meetingContainerId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImcRoomInfo implements Parcelable {
    public boolean isOpen = false;
    public String backingSpaceId = "";
    public String meetingContainerId = "";
    /**
     * The true branch re-empties the two strings; both branches end in the same state.
     */
    public ImcRoomInfo(boolean callBack) {
        if (callBack) {
            this.backingSpaceId = "";
            this.meetingContainerId = "";
        }

    }

    public ImcRoomInfo() {
        this(true);
    }

    public ImcRoomInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Unboxes the Boolean written by writeValue; the read order must mirror writeToParcel.
        this.isOpen = (boolean)in.readValue(classLoader);
        this.backingSpaceId = (String)in.readValue(classLoader);
        this.meetingContainerId = (String)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            ImcRoomInfo cImcRoomInfo = (ImcRoomInfo)aObj;
            return Objects.equals(this.isOpen, cImcRoomInfo.isOpen) && Objects.equals(this.backingSpaceId, cImcRoomInfo.backingSpaceId) && Objects.equals(this.meetingContainerId, cImcRoomInfo.meetingContainerId);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Worked example with defaults: 31*7 + (31 + 1237) = 1485, then 31*1485 + 31 = 46066, then
        // 31*46066 + 31 = 1428077, since an empty string hashes to 0.
        byte result = 7;
        int ret = 31 * result + Objects.hash(new Object[]{this.isOpen});
        ret = 31 * ret + Objects.hash(new Object[]{this.backingSpaceId});
        ret = 31 * ret + Objects.hash(new Object[]{this.meetingContainerId});
        return ret;
    }

    public String toString() {
        // Only isOpen appears in the text.
        return String.format("ImcRoomInfo{isOpen=%s}", LogHelper.debugStringValue("isOpen", this.isOpen));
    }

    /**
     * Returns 0, meaning no contents need special marshalling such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isOpen);
        dest.writeValue(this.backingSpaceId);
        dest.writeValue(this.meetingContainerId);
    }

    public static final Creator<ImcRoomInfo> CREATOR = new Creator<ImcRoomInfo>() {
        public ImcRoomInfo createFromParcel(Parcel in) {
            return new ImcRoomInfo(in);
        }

        public ImcRoomInfo[] newArray(int size) {
            return new ImcRoomInfo[size];
        }
    };
}
