/*
 * Carries one guest entry made of five string fields, a PSTNGuestPhoneNumber, a GuestInvitedType
 * and an unverified-indicator flag. equals and hashCode take all eight fields into account, while
 * toString logs only contactId. The boolean constructor fills defaults, and the Parcel constructor
 * restores what writeToParcel wrote, with both walking the same eight-field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Guest is proposed to be invited in the Participant page
 */
public class ParticipantListInvitedGuest implements Parcelable {

    /**
     * Contact id
     */
    public String contactId = "";

    /**
     * Display name
     */
    public String displayName = "";

    /**
     * Guest email
     */
    public String email = "";

    /**
     * Sip address
     */
    public String sipAddress = "";

    /**
     * PSTN phone number
     */
    public PSTNGuestPhoneNumber phoneNumber;

    /**
     * Type of invitation
     */
    public GuestInvitedType inviteType;

    /**
     * User specifier
     */
    public String userSpecifier = "";

    /**
     * Display unverified end point
     */
    public boolean showUnverifiedIndicator = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() check keeps subclasses unequal to this class, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedGuest that = (ParticipantListInvitedGuest) o;
        // Objects.equals autoboxes the two showUnverifiedIndicator booleans, so the flags compare
        // by value.
        return Objects.equals(contactId, that.contactId) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(sipAddress, that.sipAddress) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(inviteType, that.inviteType) &&
                Objects.equals(userSpecifier, that.userSpecifier) &&
                Objects.equals(showUnverifiedIndicator, that.showUnverifiedIndicator);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each single-argument Objects.hash(x) adds 31 + x.hashCode(), or 31 for null, to the
        // running hash.
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(email);
        hash = 31 * hash + Objects.hash(sipAddress);
        hash = 31 * hash + Objects.hash(phoneNumber);
        hash = 31 * hash + Objects.hash(inviteType);
        hash = 31 * hash + Objects.hash(userSpecifier);
        // For example, a true flag contributes 31 + 1231 = 1262 and a false one contributes 31 +
        // 1237 = 1268, so the flag alone changes the result.
        hash = 31 * hash + Objects.hash(showUnverifiedIndicator);
        return hash;
    }

    @Override
    public String toString() {
        // Only contactId, formatted by LogHelper.debugStringValue, is logged; the seven other
        // fields are left out.
        return String.format("ParticipantListInvitedGuest{" +
                        "contactId=%s" +
                        "}",
                LogHelper.debugStringValue("contactId", contactId)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedGuest() {
        // Delegates with init true, so phoneNumber and inviteType start non-null.
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedGuest(boolean init) {
        // With init false, the string fields keep their "" initializers and
        // showUnverifiedIndicator stays false, but phoneNumber and inviteType remain null.
        if (init) {
            this.contactId = "";
            this.displayName = "";
            this.email = "";
            this.sipAddress = "";
            this.phoneNumber = new PSTNGuestPhoneNumber();
            // Takes whichever GuestInvitedType constant is declared first, so reordering that enum
            // changes this default.
            this.inviteType = GuestInvitedType.values()[0];
            // showUnverifiedIndicator is not touched here and keeps its false initializer.
            this.userSpecifier = "";
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitedGuest(Parcel in) {
        // readValue needs this class's loader to instantiate PSTNGuestPhoneNumber and the other
        // nested model types.
        ClassLoader loader = getClass().getClassLoader();
        // The reads follow the exact order of writeToParcel; a mismatch sends values to the wrong
        // cast.
        this.contactId = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.email = (String) in.readValue(loader);
        this.sipAddress = (String) in.readValue(loader);
        this.phoneNumber = (PSTNGuestPhoneNumber) in.readValue(loader);
        this.inviteType = (GuestInvitedType) in.readValue(loader);
        this.userSpecifier = (String) in.readValue(loader);
        // writeValue boxed the primitive as a Boolean, and this cast unboxes it; a null in this
        // slot would throw NullPointerException.
        this.showUnverifiedIndicator = (boolean)in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the layout the Parcel constructor expects, so any field change
        // must be made in both places.
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.email);
        dest.writeValue(this.sipAddress);
        dest.writeValue(this.phoneNumber);
        dest.writeValue(this.inviteType);
        dest.writeValue(this.userSpecifier);
        dest.writeValue(this.showUnverifiedIndicator);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are in the flattened data.
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitedGuest object
     */
    public static final Creator<ParticipantListInvitedGuest> CREATOR = new Creator<ParticipantListInvitedGuest>() {

        @Override
        public ParticipantListInvitedGuest createFromParcel(Parcel source) {
            // Android locates this static CREATOR field to unparcel guests, and createFromParcel
            // delegates to the Parcel constructor.
            return new ParticipantListInvitedGuest(source);
        }

        @Override
        public ParticipantListInvitedGuest[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ParticipantListInvitedGuest[size];
        }

    };

}
