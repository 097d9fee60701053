/*
 * Carries one whiteboard participant, an id and a display name, across Android Parcels. The Parcel
 * constructor reads the two fields in the order writeToParcel writes them, and equals and hashCode
 * use the same pair, so a round-tripped participant matches the original.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Class WhiteboardAccessParticipant
 */
public class WhiteboardAccessParticipant implements Parcelable {

    public UUID participantId;
    public String participantName = "";

    public WhiteboardAccessParticipant() {
        this(true);
    }

    /**
     * The default path sets the id to the shared EMPTY_UUID constant rather than null; with false
     * the id stays null and the name stays "".
     */
    public WhiteboardAccessParticipant(boolean initDefaults) {
        if (initDefaults) {
            this.participantId = ModelConstants.EMPTY_UUID;
            this.participantName = "";
        }
    }

    /**
     * Reads participantId then participantName, matching writeToParcel; UUID is Serializable, so
     * readValue restores it through that path.
     */
    public WhiteboardAccessParticipant(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.participantId = (UUID) in.readValue(classLoader);
        this.participantName = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardAccessParticipant that = (WhiteboardAccessParticipant)obj;

        return Objects.equals(this.participantId, that.participantId) &&
               Objects.equals(this.participantName, that.participantName);
    }

    /**
     * Two fields give 31*(248 + h(id)) + 31 + h(name), with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.participantId);
        _hash = 31 * _hash + Objects.hash(this.participantName);
        return _hash;
    }

    /**
     * Logs only participantId; the name is left out of the text.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardAccessParticipant{participantId=%s}",
                LogHelper.debugStringValue("participantId", this.participantId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.participantId);
        dest.writeValue(this.participantName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardAccessParticipant> CREATOR = new Creator<WhiteboardAccessParticipant>() {
        @Override
        public WhiteboardAccessParticipant createFromParcel(Parcel in) {
            return new WhiteboardAccessParticipant(in);
        }

        @Override
        public WhiteboardAccessParticipant[] newArray(int size) {
            return new WhiteboardAccessParticipant[size];
        }
    };
}
