/*
 * Holds one invitee's contact id, display name, email, user specifier, presence string and
 * escalation type, and carries them across Android Parcels. The boolean constructor fills in
 * defaults, equals and hashCode cover all six fields, and the Parcel constructor reads back what
 * writeToParcel writes, in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Invitee implements Parcelable {

    public UUID contactId;

    public String displayName = "";

    public String email = "";

    public String userSpecifier = "";

    public String presenceString = "";

    public EscalationType escalationType;

    /**
     * With empty true, contactId becomes ModelConstants.EMPTY_UUID and escalationType the first
     * EscalationType constant. With false, both stay null while the four strings keep their ""
     * initializers.
     */
    public Invitee(boolean empty) {
        if (empty) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.email = "";
            this.userSpecifier = "";
            this.presenceString = "";
            this.escalationType = EscalationType.values()[0];
        }
    }

    public Invitee() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Invitee invitee = (Invitee) o;
        // Objects.equals lets a null field match only a null field, and the getClass check above
        // keeps a subclass instance from ever equalling an Invitee.
        return Objects.equals(contactId, invitee.contactId) && Objects.equals(displayName, invitee.displayName) && Objects.equals(email, invitee.email) && Objects.equals(userSpecifier, invitee.userSpecifier) && Objects.equals(presenceString, invitee.presenceString) && Objects.equals(escalationType, invitee.escalationType);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 for null; a null contactId gives 31*7+31 = 248 here.
        hash = 31 * hash + (Objects.hash(contactId));
        hash = 31 * hash + (Objects.hash(displayName));
        hash = 31 * hash + (Objects.hash(email));
        hash = 31 * hash + (Objects.hash(userSpecifier));
        hash = 31 * hash + (Objects.hash(presenceString));
        hash = 31 * hash + (Objects.hash(escalationType));
        return hash;
    }

    @Override
    public String toString() {
        // Only contactId is passed to the output, so name, email and presence never appear in this
        // string.
        return String.format("Invitee{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    public Invitee(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly, because readValue returns values by
        // position and a mismatch would cast the wrong value.
        this.contactId = (UUID) parcel.readValue(classLoader);
        this.displayName = (String) parcel.readValue(classLoader);
        this.email = (String) parcel.readValue(classLoader);
        this.userSpecifier = (String) parcel.readValue(classLoader);
        this.presenceString = (String) parcel.readValue(classLoader);
        this.escalationType = (EscalationType) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(contactId);
        parcel.writeValue(displayName);
        parcel.writeValue(email);
        parcel.writeValue(userSpecifier);
        parcel.writeValue(presenceString);
        parcel.writeValue(escalationType);
    }

    public static final Creator<Invitee> CREATOR = new Creator<Invitee>() {
        @Override
        public Invitee createFromParcel(Parcel in) {
            return new Invitee(in);
        }

        @Override
        public Invitee[] newArray(int size) {
            return new Invitee[size];
        }
    };
}
