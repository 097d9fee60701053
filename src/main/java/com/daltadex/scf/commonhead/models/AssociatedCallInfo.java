/*
 * Groups a call id, three Label values and a participant UUID, and moves them through a Parcel by
 * writing and reading the five fields in one fixed order. The no-argument constructor fills every
 * field with a default, and the Parcel constructor restores fields as written. equals and hashCode
 * both use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AssociatedCallInfo implements Parcelable {
    public UUID callId;
    public Label callState;
    public Label remoteParticipantName;
    public UUID remoteParticipantId;
    public Label remoteParticipantNumber;

    public AssociatedCallInfo() {
        this(true);
    }

    /**
     * Each Label gets its own new instance, while both ids receive the same
     * ModelConstants.EMPTY_UUID reference. With init false all five fields stay null, since none
     * has an initializer.
     */
    public AssociatedCallInfo(boolean init) {
        if (init) {
            callId = ModelConstants.EMPTY_UUID;
            callState = new Label();
            remoteParticipantName = new Label();
            remoteParticipantId = ModelConstants.EMPTY_UUID;
            remoteParticipantNumber = new Label();
        }
    }

    /**
     * The read order (callId, callState, name, id, number) must match writeToParcel. Swapping two
     * lines in only one method would cast a UUID to a Label or the reverse.
     */
    public AssociatedCallInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.callId = (java.util.UUID) in.readValue(classLoader);
        this.callState = (Label) in.readValue(classLoader);
        this.remoteParticipantName = (Label) in.readValue(classLoader);
        this.remoteParticipantId = (java.util.UUID) in.readValue(classLoader);
        this.remoteParticipantNumber = (Label) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only callId reaches LogHelper.debugStringValue; the participant name and number stay out
        // of the string.
        return String.format("AssociatedCallInfo{callId=%s}", LogHelper.debugStringValue("callId", callId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(callState);
        dest.writeValue(remoteParticipantName);
        dest.writeValue(remoteParticipantId);
        dest.writeValue(remoteParticipantNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Returning early for the same reference skips the five field comparisons.
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AssociatedCallInfo associatedCallInfo = (AssociatedCallInfo) o;
        return Objects.equals(this.callId, associatedCallInfo.callId) &&
               Objects.equals(this.callState, associatedCallInfo.callState) &&
               Objects.equals(this.remoteParticipantName, associatedCallInfo.remoteParticipantName) &&
               Objects.equals(this.remoteParticipantId, associatedCallInfo.remoteParticipantId) &&
               Objects.equals(this.remoteParticipantNumber, associatedCallInfo.remoteParticipantNumber);
    }

    /**
     * Every field is an object, so a null field contributes Objects.hash(null) = 31. For an
     * instance built with init false, that gives 217 + 31 = 248, followed by result * 31 + 31 at
     * each of the four later steps.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31.
        int result = 217 + Objects.hash(callId);
        result = result * 31 + Objects.hash(callState);
        result = result * 31 + Objects.hash(remoteParticipantName);
        result = result * 31 + Objects.hash(remoteParticipantId);
        result = result * 31 + Objects.hash(remoteParticipantNumber);
        return result;
    }

    /**
     * createFromParcel rebuilds through the Parcel constructor, and newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AssociatedCallInfo> CREATOR = new Creator<AssociatedCallInfo>() {
        @Override
        public AssociatedCallInfo createFromParcel(Parcel in) {
            return new AssociatedCallInfo(in);
        }

        @Override
        public AssociatedCallInfo[] newArray(int size) {
            return new AssociatedCallInfo[size];
        }
    };
}
