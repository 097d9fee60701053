/*
 * Holds contactId and pairedCloudberryContactId and moves them through an Android Parcel. Both are
 * written and read in the same order, so adding a field means changing writeToParcel and the
 * Parcel constructor together. equals and hashCode use both UUIDs; toString shows contactId only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SharingContactInfo implements Parcelable {

    public UUID contactId;
    public UUID pairedCloudberryContactId;

    /**
     * true sets both ids to ModelConstants.EMPTY_UUID; false leaves them null.
     */
    public SharingContactInfo(boolean initialize) {
        if (initialize) {
            contactId = ModelConstants.EMPTY_UUID;
            pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
        }
    }

    public SharingContactInfo() {
        this(true);
    }

    /**
     * Reads the two values in the order writeToParcel wrote them; a UUID is not Parcelable, so
     * writeValue stores it as a Serializable and readValue gives back an equal but separate UUID.
     */
    public SharingContactInfo(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        contactId = (UUID) in.readValue(classLoader);
        pairedCloudberryContactId = (UUID) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(contactId);
        dest.writeValue(pairedCloudberryContactId);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // SharingContactInfo.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final SharingContactInfo other = (SharingContactInfo) object;
        return
            Objects.equals(contactId, other.contactId) &&
            Objects.equals(pairedCloudberryContactId, other.pairedCloudberryContactId);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(pairedCloudberryContactId);

        return result;
    }

    @Override
    public String toString() {

        return String.format(
            "SharingContactInfo{" +
                "contactId=%s" +
            "}",
            LogHelper.debugStringValue("contactId", this.contactId)
        );
    }

    public static final Parcelable.Creator<SharingContactInfo> CREATOR = new Parcelable.Creator<SharingContactInfo>() {
        @Override
        public SharingContactInfo createFromParcel(Parcel in) {
            return new SharingContactInfo(in);
        }

        @Override
        public SharingContactInfo[] newArray(int size) {
            return new SharingContactInfo[size];
        }
    };
}
