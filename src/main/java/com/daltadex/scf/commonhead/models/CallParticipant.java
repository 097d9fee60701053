/*
 * Describes a call participant by contact and call ids, display strings and a list of paired
 * participants of the same class, so one instance can hold nested others. Seven fields move across
 * a Parcel in one fixed order, and the nested list is parcelled through this same class. equals
 * and hashCode walk the whole nested list, while toString shows only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class CallParticipant implements Parcelable {

    public UUID contactId;
    public String displayName;
    public String externalDomain;
    public String userSpecifier;
    public String secondaryText;
    public UUID callId;
    /**
     * Must not contain this participant itself, directly or deeper down, because equals, hashCode
     * and parcelling recurse into each element.
     */
    public List<CallParticipant> pairedParticipants;

    public static final Creator<CallParticipant> CREATOR = new Creator<CallParticipant>() {
        @Override
        public CallParticipant createFromParcel(Parcel in) {
            return new CallParticipant(in);
        }

        @Override
        public CallParticipant[] newArray(int size) {
            return new CallParticipant[size];
        }
    };

    public CallParticipant() {
        this(true);
    }

    /**
     * The strings are always set to empty; with the flag false, both ids and the paired list stay
     * null.
     */
    public CallParticipant(boolean callDefaultConstructorsForObjects) {
        displayName = "";
        externalDomain = "";
        userSpecifier = "";
        secondaryText = "";
        if (callDefaultConstructorsForObjects) {
            // Both ids default to ModelConstants.EMPTY_UUID rather than to null.
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.externalDomain = "";
            this.userSpecifier = "";
            this.secondaryText = "";
            this.callId = ModelConstants.EMPTY_UUID;
            this.pairedParticipants = new ArrayList<CallParticipant>(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallParticipant other = (CallParticipant)obj;
        return Objects.equals(this.contactId, other.contactId)
                && Objects.equals(this.displayName, other.displayName)
                && Objects.equals(this.externalDomain, other.externalDomain)
                && Objects.equals(this.userSpecifier, other.userSpecifier)
                && Objects.equals(this.secondaryText, other.secondaryText)
                && Objects.equals(this.callId, other.callId)
                && Objects.equals(this.pairedParticipants, other.pairedParticipants);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(contactId) is 31 plus the UUID's hash, folded into the running result as
        // result*31 + value.
        result = result * 31 + (Objects.hash(contactId));
        result = result * 31 + (Objects.hash(displayName));
        result = result * 31 + (Objects.hash(externalDomain));
        result = result * 31 + (Objects.hash(userSpecifier));
        result = result * 31 + (Objects.hash(secondaryText));
        result = result * 31 + (Objects.hash(callId));
        result = result * 31 + (Objects.hash(pairedParticipants));
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallParticipant" + "{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    /**
     * Reads the seven values in write order; the UUIDs come back through readValue's Serializable
     * path.
     */
    public CallParticipant(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID)in.readValue(loader);
        displayName = (String)in.readValue(loader);
        externalDomain = (String)in.readValue(loader);
        userSpecifier = (String)in.readValue(loader);
        secondaryText = (String)in.readValue(loader);
        callId = (UUID)in.readValue(loader);
        // Reading the list creates each nested participant through CREATOR, which calls this
        // constructor again for every element.
        pairedParticipants = (List<CallParticipant>)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor field for field.
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(externalDomain);
        dest.writeValue(userSpecifier);
        dest.writeValue(secondaryText);
        dest.writeValue(callId);
        dest.writeValue(pairedParticipants);
    }
}
