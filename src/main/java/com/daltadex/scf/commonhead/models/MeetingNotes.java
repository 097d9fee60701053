/*
 * Extends BaseSummaryContent with a notes UUID and carries it through an Android Parcel after the
 * base content. Parceling, equality and hashing each handle the base part through super first,
 * then the notesId field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingNotes extends BaseSummaryContent implements Parcelable {
    public UUID notesId;

    public MeetingNotes() {
        this(true);
    }

    public MeetingNotes(boolean setDefaultValues) {
        if (setDefaultValues) {
            // Uses ModelConstants.EMPTY_UUID instead of null, so a default instance always has a
            // non-null id.
            this.notesId = ModelConstants.EMPTY_UUID;
        }
    }

    public MeetingNotes(Parcel parcel) {
        // Base fields come first, matching writeToParcel, which calls super before writing
        // notesId; UUID is Serializable, so writeValue and readValue carry it in serialized form.
        super(parcel);
        this.notesId = (UUID) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        // Equal ids are not enough; the base summary content must match too.
        if (!super.equals(other)) {
            return false;
        }

        MeetingNotes otherMeetingNotes = (MeetingNotes) other;
        return Objects.equals(this.notesId, otherMeetingNotes.notesId);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.notesId);
        return hash;
    }

    @Override
    public String toString() {
        // Shows only notesId; base-class fields are not included.
        return String.format("MeetingNotes{notesId=%s}", LogHelper.debugStringValue("notesId", this.notesId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.notesId);
    }

    public static final Parcelable.Creator<MeetingNotes> CREATOR = new Parcelable.Creator<MeetingNotes>() {
        @Override
        public MeetingNotes createFromParcel(Parcel source) {
            return new MeetingNotes(source);
        }

        @Override
        public MeetingNotes[] newArray(int size) {
            return new MeetingNotes[size];
        }
    };
}
