/*
 * Extends the participant model with a source label and its accessibility label for transfers. The
 * parcel layout is the base fields followed by these two strings, with the base portion handled by
 * the parent's read and write so both sides stay aligned. equals and hashCode fold in the parent's
 * result, and toString reports only transferCallFrom.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferParticipantFrom extends TransferParticipant implements Parcelable {

    public String transferCallFrom = "";

    public String transferCallFromA11yLabel = "";

    public TransferParticipantFrom() {
        this(true);
    }

    /**
     * The implicit super() runs the parent's no-argument constructor, which sets contactId even
     * when initialize is false; the flag only repeats the empty defaults the field initializers
     * already set.
     */
    public TransferParticipantFrom(boolean initialize) {
        if (initialize) {
            this.transferCallFrom = "";

            this.transferCallFromA11yLabel = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferParticipantFrom{"
                        + "transferCallFrom=%s"
                        + "}",
                LogHelper.debugStringValue("transferCallFrom", this.transferCallFrom));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferParticipantFrom other = (TransferParticipantFrom)otherObject;
        return super.equals(other) &&
            Objects.equals(transferCallFrom, other.transferCallFrom) &&
            Objects.equals(transferCallFromA11yLabel, other.transferCallFromA11yLabel);
    }

    @Override
    public int hashCode() {
        // Starting at 0 makes the first step equal super.hashCode(); a parent hash of h then
        // becomes 31h plus Objects.hash(transferCallFrom) on the next line.
        int result = 0;
        result = (31 * result) + super.hashCode();
        result = (31 * result) + Objects.hash(transferCallFrom);
        result = (31 * result) + Objects.hash(transferCallFromA11yLabel);
        return result;
    }

    public TransferParticipantFrom(Parcel in) {
        // Must come first: writeToParcel emits the parent fields before these two, so reading them
        // here first keeps the positions aligned.
        super(in);
        final ClassLoader loader = this.getClass().getClassLoader();
        this.transferCallFrom = (String)in.readValue(loader);
        this.transferCallFromA11yLabel = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.transferCallFrom);
        dest.writeValue(this.transferCallFromA11yLabel);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferParticipantFrom> CREATOR = new Parcelable.Creator<TransferParticipantFrom>() {
        @Override
        public TransferParticipantFrom createFromParcel(Parcel source) {
            return new TransferParticipantFrom(source);
        }
    
        @Override
        public TransferParticipantFrom[] newArray(int size) {
            return new TransferParticipantFrom[size];
        }
    };
}
