/*
 * Holds a call title together with join details and a target participant, and moves them between
 * Android components as a Parcelable. The parcel constructor reads the three fields back in the
 * exact order writeToParcel writes them, so the two must change together. equals and hashCode
 * cover all three fields, while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferDestinationInfo implements Parcelable {

    public String callTitle = "";

    public JoinCallInfo joinCallInfo;

    public TransferParticipantTo toParticipant;

    /**
     * Delegates to the flag constructor with true, so joinCallInfo and toParticipant start as
     * fresh empty objects rather than null.
     */
    public TransferDestinationInfo() {
        this(true);
    }

    /**
     * Passing false leaves joinCallInfo and toParticipant null; callTitle is empty either way
     * because of its field initializer.
     */
    public TransferDestinationInfo(boolean initialize) {
        if (initialize) {
            this.callTitle = "";

            this.joinCallInfo = new JoinCallInfo();

            this.toParticipant = new TransferParticipantTo();

        }
    }

    public String toString() {
        return String.format(
                "TransferDestinationInfo{"
                        + "callTitle=%s"
                        + "}",
                LogHelper.debugStringValue("callTitle", this.callTitle));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferDestinationInfo other = (TransferDestinationInfo)otherObject;
        return Objects.equals(callTitle, other.callTitle) &&
            Objects.equals(joinCallInfo, other.joinCallInfo) &&
            Objects.equals(toParticipant, other.toParticipant);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field; a null
        // field wraps to a one-element array and contributes 31, so null fields hash without
        // error.
        int result = 7;
        result = (31 * result) + Objects.hash(callTitle);
        result = (31 * result) + Objects.hash(joinCallInfo);
        result = (31 * result) + Objects.hash(toParticipant);
        return result;
    }

    /**
     * Reads fields in the same order as writeToParcel; a mismatch would assign values to the wrong
     * fields or fail the casts.
     */
    public TransferDestinationInfo(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        this.callTitle = (String)in.readValue(loader);
        this.joinCallInfo = (JoinCallInfo)in.readValue(loader);
        this.toParticipant = (TransferParticipantTo)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callTitle);
        dest.writeValue(this.joinCallInfo);
        dest.writeValue(this.toParticipant);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferDestinationInfo> CREATOR = new Parcelable.Creator<TransferDestinationInfo>() {
        @Override
        public TransferDestinationInfo createFromParcel(Parcel source) {
            return new TransferDestinationInfo(source);
        }
    
        @Override
        public TransferDestinationInfo[] newArray(int size) {
            return new TransferDestinationInfo[size];
        }
    };
}
