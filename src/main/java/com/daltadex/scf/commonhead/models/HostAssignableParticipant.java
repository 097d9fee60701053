/*
 * A Parcelable record of a contact id, a display name, a ParticipantSortType and a sort value
 * string. The four fields go out through writeToParcel and come back through the Parcel
 * constructor, reached via CREATOR, in the same positional order. equals and hashCode use all four
 * fields, and toString prints only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HostAssignableParticipant implements Parcelable {
    @NonNull
    public String contactId = "";
    @NonNull
    public String displayName = "";
    @NonNull
    public ParticipantSortType sortPriority;
    @NonNull
    public String sortValue = "";

    /**
     * The true branch picks the first declared ParticipantSortType constant. With false,
     * sortPriority stays null because it has no initialiser.
     */
    public HostAssignableParticipant(boolean setDefaultValues) {
        if (setDefaultValues) {
            contactId = "";
            displayName = "";
            // values()[0] depends on declaration order, so reordering the enum changes this
            // default.
            sortPriority = ParticipantSortType.values()[0];
            sortValue = "";
        }
    }

    public HostAssignableParticipant() {
        this(true);
    }

    public HostAssignableParticipant(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        contactId = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
        // This read expects the enum in the third slot, so the cast fails if the order drifts from
        // writeToParcel.
        sortPriority = (ParticipantSortType) in.readValue(cl);
        sortValue = (String) in.readValue(cl);
    }

    public static final Creator<HostAssignableParticipant> CREATOR = new Creator<HostAssignableParticipant>() {
        @NonNull
        @Override
        public HostAssignableParticipant createFromParcel(@NonNull Parcel in) {
            return new HostAssignableParticipant(in);
        }

        @NonNull
        @Override
        public HostAssignableParticipant[] newArray(int size) {
            return new HostAssignableParticipant[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(contactId);
        out.writeValue(displayName);
        out.writeValue(sortPriority);
        out.writeValue(sortValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HostAssignableParticipant toCompare = (HostAssignableParticipant) o;
        return  Objects.equals(contactId, toCompare.contactId) &&
                Objects.equals(displayName, toCompare.displayName) &&
                Objects.equals(sortPriority, toCompare.sortPriority) &&
                Objects.equals(sortValue, toCompare.sortValue);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        // Enum hashCode is identity-based, so this term can differ between runs even for the same
        // constant.
        result = 31 * result + Objects.hash(sortPriority);
        result = 31 * result + Objects.hash(sortValue);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("HostAssignableParticipant{contactId=%s}",
                              LogHelper.debugStringValue("contactId", contactId)
        );
    }
}
