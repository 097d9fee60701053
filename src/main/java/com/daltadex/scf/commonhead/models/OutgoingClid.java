/*
 * Bundles a UUID, a service user id, a dnis name and number, a call center name and a primary flag
 * as a Parcelable value. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class OutgoingClid implements Parcelable {
    public UUID guid;
    public String serviceUserId;
    public String dnisName;
    public String callCenterName;
    public String dnisNumber;
    public boolean isPrimary;

    public OutgoingClid(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeValue stores the UUID through Java serialization, because UUID is Serializable and
        // not Parcelable. readValue returns it deserialized, which is what the cast expects.
        guid = (UUID) in.readValue(loader);
        serviceUserId = (String) in.readValue(loader);
        dnisName = (String) in.readValue(loader);
        callCenterName = (String) in.readValue(loader);
        dnisNumber = (String) in.readValue(loader);
        // Unboxing the primary flag never meets null, because writeToParcel boxes the primitive
        // field.
        isPrimary = (Boolean) in.readValue(loader);
    }

    public OutgoingClid(boolean enableConstructor) {
        // A false flag leaves guid null, while every other field still gets an empty string or
        // false. Equals treats two null guids as equal.
        if (enableConstructor) {
            this.guid = ModelConstants.EMPTY_UUID;
        }
        this.serviceUserId = "";
        this.dnisName = "";
        this.callCenterName = "";
        this.dnisNumber = "";
        this.isPrimary = false;
    }

    public OutgoingClid() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OutgoingClid instance = (OutgoingClid)obj;

        // Equality covers all six fields, so two entries with the same dnis number but a different
        // guid or primary flag are unequal.
        return  Objects.equals(this.guid, instance.guid) &&
                Objects.equals(this.serviceUserId, instance.serviceUserId) &&
                Objects.equals(this.dnisName, instance.dnisName) &&
                Objects.equals(this.callCenterName, instance.callCenterName) &&
                Objects.equals(this.dnisNumber, instance.dnisNumber) &&
                Objects.equals(this.isPrimary, instance.isPrimary);
    }

    @Override
    public int hashCode() {
        int ret = 7;
        // Each field is multiplied in by 31, starting from 7, so reordering these lines changes
        // every hash value.
        ret = 31 * ret + Objects.hash(this.guid);
        ret = 31 * ret + Objects.hash(this.serviceUserId);
        ret = 31 * ret + Objects.hash(this.dnisName);
        ret = 31 * ret + Objects.hash(this.callCenterName);
        ret = 31 * ret + Objects.hash(this.dnisNumber);
        ret = 31 * ret + Objects.hash(this.isPrimary);

        return ret;
    }

    @Override
    public String toString() {
        // Only the guid, passed through LogHelper.debugStringValue, appears in the string.
        return String.format("OutgoingClid{guid=%s}",
                LogHelper.debugStringValue("guid", guid));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(guid);
        dest.writeValue(serviceUserId);
        dest.writeValue(dnisName);
        dest.writeValue(callCenterName);
        dest.writeValue(dnisNumber);
        dest.writeValue(isPrimary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OutgoingClid> CREATOR = new Parcelable.Creator<OutgoingClid>() {
        @Override
        public OutgoingClid createFromParcel(Parcel in) {
            return new OutgoingClid(in);
        }

        @Override
        public OutgoingClid[] newArray(int size) {
            return new OutgoingClid[size];
        }
    };
}
