/*
 * Holds edited notes text for one meeting summary under two ids, and can be parcelled between
 * components. Defaults are the shared EMPTY_UUID constant for both ids and "" for the notes. The
 * Parcel constructor reads the three fields in the order writeToParcel writes them, equals and
 * hashCode use all three, and toString shows only meetingContainerId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class EditedMeetingNotes implements Parcelable {

    public UUID meetingContainerId;

    public UUID meetingSummaryId;

    public String notesContent = "";

    public EditedMeetingNotes () {
        this(true);
    }

    /**
     * With false, the two ids stay null but notesContent keeps its "" initializer.
     */
    public EditedMeetingNotes(boolean setDefaults) {
        if (setDefaults) {
            this.meetingContainerId = ModelConstants.EMPTY_UUID;
            this.meetingSummaryId = ModelConstants.EMPTY_UUID;
            this.notesContent = "";
        }
    }

    /**
     * Each UUID is deserialized into a new object, so after a round trip an id equals EMPTY_UUID
     * but is not the same instance.
     */
    public EditedMeetingNotes(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingContainerId = (UUID)in.readValue(classLoader);
        meetingSummaryId = (UUID)in.readValue(classLoader);
        notesContent = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditedMeetingNotes that = (EditedMeetingNotes) o;
        return Objects.equals(this.meetingContainerId, that.meetingContainerId)&&
            Objects.equals(this.meetingSummaryId, that.meetingSummaryId)&&
            Objects.equals(this.notesContent, that.notesContent);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // When the notes are empty and both ids are null, the running hash goes 7, 248, 7719 and
        // so on. With real ids, the values depend on UUID.hashCode.
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(notesContent);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EditedMeetingNotes{meetingContainerId=%s}",
            LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this write order must be matched in the Parcel constructor, or the UUID
        // and String casts there will fail.
        dest.writeValue(meetingContainerId);
        dest.writeValue(meetingSummaryId);
        dest.writeValue(notesContent);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EditedMeetingNotes> CREATOR = new Parcelable.Creator<EditedMeetingNotes>() {
        @Override
        public EditedMeetingNotes createFromParcel(Parcel in) {
            return new EditedMeetingNotes(in);
        }

        @Override
        public EditedMeetingNotes[] newArray(int size) {
            return new EditedMeetingNotes[size];
        }
    };

}
