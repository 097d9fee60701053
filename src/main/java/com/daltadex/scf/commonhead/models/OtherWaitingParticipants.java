/*
 * Holds whether other waiting participants are shown, a list of their ids and two texts, and moves
 * them through a Parcel in a fixed field order. With the flag false, the boolean constructor
 * leaves the list null. Equals, hashCode and the parcel code all carry that null through without
 * failing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OtherWaitingParticipants implements Parcelable {

    public boolean showOtherWaitingParticipants;

    public List<String> participanIds;

    public String waitingLobbyText;
    public String attendeeWelcomeText;

    public OtherWaitingParticipants(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        showOtherWaitingParticipants = (Boolean) in.readValue(loader);
        // readValue rebuilds the list that writeValue stored, or returns null if null was written.
        // The cast is unchecked, so the element types are not verified here.
        participanIds = (List<String>) in.readValue(loader);
        waitingLobbyText = (String) in.readValue(loader);
        attendeeWelcomeText = (String) in.readValue(loader);
    }

    public OtherWaitingParticipants(boolean enableConstructor) {
        this.showOtherWaitingParticipants = false;
        // Only a true flag creates the empty list; false leaves participanIds null, which callers
        // must check before adding ids.
        if (enableConstructor) {
            this.participanIds = new ArrayList<>(0);
        }
        this.waitingLobbyText = "";
        this.attendeeWelcomeText = "";
    }

    public OtherWaitingParticipants() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OtherWaitingParticipants instance = (OtherWaitingParticipants)obj;

        // Lists compare element by element in order, so the same ids in a different order make two
        // instances unequal.
        return  Objects.equals(this.showOtherWaitingParticipants, instance.showOtherWaitingParticipants) &&
                Objects.equals(this.participanIds, instance.participanIds) &&
                Objects.equals(this.waitingLobbyText, instance.waitingLobbyText) &&
                Objects.equals(this.attendeeWelcomeText, instance.attendeeWelcomeText);
    }

    @Override
    public int hashCode() {
        int ret = 7;

        ret = 31 * ret + Objects.hash(this.showOtherWaitingParticipants);
        // A null list hashes as 31 and an empty list as 31 + 1 = 32, so these two states give
        // different hashes, just as equals tells them apart.
        ret = 31 * ret + Objects.hash(this.participanIds);
        ret = 31 * ret + Objects.hash(this.waitingLobbyText);
        ret = 31 * ret + Objects.hash(this.attendeeWelcomeText);

        return ret;
    }

    @Override
    public String toString() {
        return String.format("OtherWaitingParticipants{showOtherWaitingParticipants=%s}",
                LogHelper.debugStringValue("showOtherWaitingParticipants", showOtherWaitingParticipants));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showOtherWaitingParticipants);
        dest.writeValue(participanIds);
        dest.writeValue(waitingLobbyText);
        dest.writeValue(attendeeWelcomeText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OtherWaitingParticipants> CREATOR = new Parcelable.Creator<OtherWaitingParticipants>() {
        @Override
        public OtherWaitingParticipants createFromParcel(Parcel in) {
            return new OtherWaitingParticipants(in);
        }

        @Override
        public OtherWaitingParticipants[] newArray(int size) {
            return new OtherWaitingParticipants[size];
        }
    };
}
