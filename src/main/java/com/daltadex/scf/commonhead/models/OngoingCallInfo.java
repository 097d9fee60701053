/*
 * Identifies an ongoing call, the contact on its far side, two display strings and a line model,
 * and carries them across Android Parcels. The Parcel constructor mirrors writeToParcel field for
 * field. The no-argument constructor fills both IDs with ModelConstants.EMPTY_UUID and the line
 * model with a new MultilineModel, so a default instance has no null fields. equals and hashCode
 * use all five fields, and toString uses only callId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class OngoingCallInfo implements Parcelable {

    /** The ID of the ongoing call */
    public UUID callId;

    /** The ID of the contact on the other side of the call */
    public UUID contactId;

    /** The primary display text associated with this contact */
    public String primaryDisplayString = "";

    /** The secondary display text associated with this contact */
    public String secondaryDisplayString = "";

    /** Call line info */
    public MultilineModel lineModel;

    /**
     * UUID values travel through writeValue's Serializable path and the MultilineModel as a
     * Parcelable, both resolved with this class's loader. All five casts are to reference types,
     * so a null reads back as null instead of throwing.
     */
    public OngoingCallInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        callId = (UUID) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        primaryDisplayString = (String) in.readValue(classLoader);
        secondaryDisplayString = (String) in.readValue(classLoader);
        lineModel = (MultilineModel) in.readValue(classLoader);
    }

    /**
     * With populate false, callId, contactId and lineModel stay null while the two strings keep
     * their empty initializers; equals and hashCode both accept that state.
     */
    public OngoingCallInfo(boolean populate) {
        if (populate) {
            callId = ModelConstants.EMPTY_UUID;
            contactId = ModelConstants.EMPTY_UUID;
            primaryDisplayString = "";
            secondaryDisplayString = "";
            lineModel = new MultilineModel();
        }
    }

    public OngoingCallInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OngoingCallInfo instance = (OngoingCallInfo) o;
        return
                Objects.equals(this.callId, instance.callId) &&
                Objects.equals(this.contactId, instance.contactId) &&
                Objects.equals(this.primaryDisplayString, instance.primaryDisplayString) &&
                Objects.equals(this.secondaryDisplayString, instance.secondaryDisplayString) &&
                Objects.equals(this.lineModel, instance.lineModel);
    }

    /**
     * Seeded at 7, each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus
     * that field's hashCode. A null field and an empty string therefore both contribute 31.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(primaryDisplayString);
        result = 31 * result + Objects.hash(secondaryDisplayString);
        result = 31 * result + Objects.hash(lineModel);
        return result;
    }

    /**
     * Only callId is passed, with its label, to LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format("OngoingCallInfo{callId=%s}",
            LogHelper.debugStringValue("callId", callId)
        );
    }

    /**
     * Same order as the Parcel constructor; changing one side without the other misassigns every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callId);
        out.writeValue(contactId);
        out.writeValue(primaryDisplayString);
        out.writeValue(secondaryDisplayString);
        out.writeValue(lineModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OngoingCallInfo> CREATOR = new Parcelable.Creator<OngoingCallInfo>() {
        @Override
        public OngoingCallInfo createFromParcel(Parcel in) {
            return new OngoingCallInfo(in);
        }

        @Override
        public OngoingCallInfo[] newArray(int size) {
            return new OngoingCallInfo[size];
        }
    };
}
