/*
 * Describes one contact's presence: the contact id, a state, and several display strings for
 * status, availability and combined or accessible presence text. It crosses Android Parcels by
 * writing seven values in a fixed order and reading them back in that order in the Parcel
 * constructor. equals and hashCode use all seven fields, while toString shows only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Presence implements Parcelable {
    public UUID contactId;
    public PresenceState state;
    public String customStatus;
    public String customStatusOrAwayReason;
    public String availabilityString;
    public String combinedPresenceString;
    public String combinedPresenceAccessibleString;

    public static final Creator<Presence> CREATOR = new Creator<Presence>() {
        public Presence createFromParcel(Parcel in) {
            return new Presence(in);
        }

        public Presence[] newArray(int size) {
            return new Presence[size];
        }
    };

    /**
     * The string fields are empty in both branches. contactId and state are set only when
     * initDefaults is true and otherwise stay null.
     */
    public Presence(boolean initDefaults) {
        customStatus = "";
        customStatusOrAwayReason = "";
        availabilityString = "";
        combinedPresenceString = "";
        combinedPresenceAccessibleString = "";
        if (initDefaults) {
            contactId = ModelConstants.EMPTY_UUID;
            // Picks the first constant declared in PresenceState, so reordering that enum changes
            // the default state.
            state = PresenceState.values()[0];
            customStatus = "";
            customStatusOrAwayReason = "";
            availabilityString = "";
            combinedPresenceString = "";
            combinedPresenceAccessibleString = "";
        }
    }

    public Presence() {
        this(true);
    }

    /**
     * The empty defaults set here are overwritten by the reads below. A string written as null
     * comes back as null, not as empty.
     */
    public Presence(Parcel in) {
        customStatus = "";
        customStatusOrAwayReason = "";
        availabilityString = "";
        combinedPresenceString = "";
        combinedPresenceAccessibleString = "";
        ClassLoader loader = this.getClass().getClassLoader();
        // The order must match writeToParcel: contactId, then state, then the five strings from
        // customStatus through combinedPresenceAccessibleString.
        contactId = (UUID) in.readValue(loader);
        state = (PresenceState) in.readValue(loader);
        customStatus = (String) in.readValue(loader);
        customStatusOrAwayReason = (String) in.readValue(loader);
        availabilityString = (String) in.readValue(loader);
        combinedPresenceString = (String) in.readValue(loader);
        combinedPresenceAccessibleString = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(state);
        dest.writeValue(customStatus);
        dest.writeValue(customStatusOrAwayReason);
        dest.writeValue(availabilityString);
        dest.writeValue(combinedPresenceString);
        dest.writeValue(combinedPresenceAccessibleString);
    }

    @Override
    public String toString() {
        // Only contactId is formatted, so presences for the same contact with different states
        // print identically.
        return String.format("Presence{contactId=%s}",
            LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Presence that = (Presence) o;
        // Two presences are equal only when the contact, state and all five strings match. Each
        // comparison treats two nulls as equal.
        return Objects.equals(contactId, that.contactId) &&
            Objects.equals(state, that.state) &&
            Objects.equals(customStatus, that.customStatus) &&
            Objects.equals(customStatusOrAwayReason, that.customStatusOrAwayReason) &&
            Objects.equals(availabilityString, that.availabilityString) &&
            Objects.equals(combinedPresenceString, that.combinedPresenceString) &&
            Objects.equals(combinedPresenceAccessibleString, that.combinedPresenceAccessibleString);
    }

    @Override
    public int hashCode() {
        // Seven terms are folded in with multiplier 31, each field contributing 31 plus its hash,
        // or 31 if null. For example, a null contactId gives 7*31+31=248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(customStatus);
        result = 31 * result + Objects.hash(customStatusOrAwayReason);
        result = 31 * result + Objects.hash(availabilityString);
        result = 31 * result + Objects.hash(combinedPresenceString);
        result = 31 * result + Objects.hash(combinedPresenceAccessibleString);
        return result;
    }
}
