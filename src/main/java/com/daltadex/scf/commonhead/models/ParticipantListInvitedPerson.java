/*
 * Carries a contact id, display name, email, user specifier and an unverified-indicator flag, and
 * copies them through Android Parcels. writeToParcel and the Parcel constructor use the same
 * five-field order, and CREATOR connects that constructor to the Parcelable machinery. equals and
 * hashCode both use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ParticipantListInvitedPerson implements Parcelable {
    public UUID      contactId;
    public String    displayName = "";
    public String    email = "";
    public String    userSpecifier = "";
    public boolean   showUnverifiedIndicator = false;

    public ParticipantListInvitedPerson(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        contactId = (UUID)in.readValue(classLoader);
        displayName = (String)in.readValue(classLoader);
        email = (String)in.readValue(classLoader);
        userSpecifier = (String)in.readValue(classLoader);
        // writeToParcel boxes the primitive into a Boolean, so when the parcel was written by this
        // class, this cast unboxes a non-null value.
        showUnverifiedIndicator = (Boolean)in.readValue(classLoader);
    }
    
    public ParticipantListInvitedPerson() {
        this(true);
    }

    /**
     * The reset branch leaves showUnverifiedIndicator alone, so it stays false from its
     * initializer. With isReset false, contactId stays null and the three strings stay empty.
     */
    public ParticipantListInvitedPerson(final boolean isReset) {
        if (isReset) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            email = "";
            userSpecifier = "";
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
  
        // The classes must match exactly, so subclasses never compare equal to this class.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        
        final ParticipantListInvitedPerson casted = (ParticipantListInvitedPerson)obj;
        return 
            Objects.equals(this.contactId, casted.contactId) &&
            Objects.equals(this.displayName, casted.displayName) &&
            Objects.equals(this.email, casted.email) &&
            Objects.equals(this.userSpecifier, casted.userSpecifier) &&
            Objects.equals(this.showUnverifiedIndicator, casted.showUnverifiedIndicator);
    }
    
    @Override
    public int hashCode() {
        int result = 7;
        // This uses the same 7-and-31 fold as the other models. The boolean field adds
        // Objects.hash of its boxed value, which is 31 + 1231 = 1262 for true and 31 + 1237 = 1268
        // for false.
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.userSpecifier);
        result = 31 * result + Objects.hash(this.showUnverifiedIndicator);
        return result;
    }
    
    @Override
    public String toString() {
        // Only contactId is included; the name, email, specifier and flag do not appear in the
        // text.
        return String.format("ParticipantListInvitedPerson{contactId=%s}",
                LogHelper.debugStringValue("contactId", this.contactId)
        );
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor exactly; flags is not used.
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(userSpecifier);
        dest.writeValue(showUnverifiedIndicator);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<ParticipantListInvitedPerson> CREATOR = new Parcelable.Creator<ParticipantListInvitedPerson>() {
        @Override
        public ParticipantListInvitedPerson createFromParcel(final Parcel in) {
            return new ParticipantListInvitedPerson(in);
        }
        
        @Override
        public ParticipantListInvitedPerson[] newArray(final int size) {
            return new ParticipantListInvitedPerson[size];
        }
    };
}
