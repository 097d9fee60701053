/*
 * Holds the state of a remote-control session for one call: the call and self ids, whether the
 * local side is being controlled or is sharing, a participant list, a message and an end-control
 * button. Seven values cross a parcel in one order shared by writeToParcel and the Parcel
 * constructor, and equals and hashCode cover the same seven. The boolean constructor fills the
 * reference fields, while the two flags keep their false initializers.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RdcInfo implements Parcelable {
    public String callId = "";
    public boolean isBeingControlled = false;
    public String selfId = "";
    public boolean isSelfSharing = false;
    /**
     * Order matters: List.equals and List.hashCode go element by element, so the same contacts in
     * another order make two instances unequal.
     */
    public List<RemoteControlContactInfo> participants;
    public String controlleeMessage = "";
    public Button endControlButton;

    public RdcInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        callId = (String) in.readValue(classLoader);
        // The Boolean read back is unboxed into the primitive flag, as is isSelfSharing two lines
        // below.
        isBeingControlled = (Boolean) in.readValue(classLoader);
        selfId = (String) in.readValue(classLoader);
        isSelfSharing = (Boolean) in.readValue(classLoader);
        // readValue rebuilds the list as a new list, reading each element in turn with readValue
        // and this class's loader.
        participants = (List<RemoteControlContactInfo>) in.readValue(classLoader);
        controlleeMessage = (String) in.readValue(classLoader);
        endControlButton = (Button) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public RdcInfo(boolean init) {
        if (init) {
            this.callId = "";
            this.selfId = "";
            // An empty list with zero initial capacity, so participants is non-null after default
            // construction and can be added to directly.
            this.participants = new ArrayList<RemoteControlContactInfo>(0);
            this.controlleeMessage = "";
            // Points at the shared EMPTY_BUTTON constant rather than a new Button, so every
            // default-built RdcInfo holds that same object.
            this.endControlButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RdcInfo() {
        this(true);
    }

    public static final Creator<RdcInfo> CREATOR = new Creator<RdcInfo>() {
        @Override
        public RdcInfo createFromParcel(Parcel in) {
            return new RdcInfo(in);
        }

        @Override
        public RdcInfo[] newArray(int size) {
            return new RdcInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RdcInfo rhs = (RdcInfo) obj;
        return Objects.equals(this.callId, rhs.callId) &&
                Objects.equals(this.isBeingControlled, rhs.isBeingControlled) &&
                Objects.equals(this.selfId, rhs.selfId) &&
                Objects.equals(this.isSelfSharing, rhs.isSelfSharing) &&
                Objects.equals(this.participants, rhs.participants) &&
                Objects.equals(this.controlleeMessage, rhs.controlleeMessage) &&
                Objects.equals(this.endControlButton, rhs.endControlButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.isBeingControlled);
        result = 31 * result + Objects.hash(this.selfId);
        result = 31 * result + Objects.hash(this.isSelfSharing);
        result = 31 * result + Objects.hash(this.participants);
        result = 31 * result + Objects.hash(this.controlleeMessage);
        result = 31 * result + Objects.hash(this.endControlButton);
        return result;
    }

    @Override
    public String toString() {
        // Only callId goes into the text, through LogHelper.debugStringValue.
        return String.format("RdcInfo{callId=%s}",
                LogHelper.debugStringValue("callId", this.callId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callId);
        dest.writeValue(this.isBeingControlled);
        dest.writeValue(this.selfId);
        dest.writeValue(this.isSelfSharing);
        dest.writeValue(this.participants);
        dest.writeValue(this.controlleeMessage);
        dest.writeValue(this.endControlButton);
    }
}
