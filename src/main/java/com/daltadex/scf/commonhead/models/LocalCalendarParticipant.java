/*
 * Describes one attendee of a local calendar meeting: display name, email address, a current-user
 * flag and three enum values for type, role and status. equals and hashCode use all six fields.
 * Parcelling writes them in declaration order, and the Parcel constructor reads them in that
 * order. Instances appear as elements of LocalCalendarMeeting's participants list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalCalendarParticipant implements Parcelable {
    /**
     * With executeInit true, each enum field takes its type's first declared constant. With false,
     * type, role and status stay null, while the strings keep "" and isCurrentUser stays false.
     */
    public LocalCalendarParticipant(boolean executeInit) {
        if (executeInit) {
            this.displayName = "";
            this.emailAddress = "";
            // Reordering the constants of LocalCalendarParticipantType,
            // LocalCalendarParticipantRole or LocalCalendarParticipantStatus changes these
            // defaults.
            this.type = LocalCalendarParticipantType.values()[0];
            this.role = LocalCalendarParticipantRole.values()[0];
            this.status = LocalCalendarParticipantStatus.values()[0];
        }
    }
    
    public LocalCalendarParticipant() {
        this(true);
    }
    
    // region property: displayName
    public String displayName = "";
 
    // endregion
    
    // region property: emailAddress
    public String emailAddress = "";
 
    // endregion
    
    // region property: isCurrentUser
    public boolean isCurrentUser = false;
 
    // endregion
    
    // region property: type
    public LocalCalendarParticipantType type;
 
    // endregion
    
    // region property: role
    public LocalCalendarParticipantRole role;
 
    // endregion
    
    // region property: status
    public LocalCalendarParticipantStatus status;
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (obj == null || getClass() != obj.getClass()) return false;
        
        LocalCalendarParticipant other = (LocalCalendarParticipant)obj;
        
        // emailAddress is compared as a plain, case-sensitive string, so addresses that differ
        // only in letter case make two participants unequal.
        return Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.emailAddress, other.emailAddress) &&
        Objects.equals(this.isCurrentUser, other.isCurrentUser) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.role, other.role) &&
        Objects.equals(this.status, other.status);
    }

    @Override
    public int hashCode() {
        // Enum constants use Object's identity hash, so a participant's hash can differ from one
        // process to another. Equal objects within one process still hash alike.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.displayName);
        hashCode = 31 * hashCode + Objects.hash(this.emailAddress);
        hashCode = 31 * hashCode + Objects.hash(this.isCurrentUser);
        hashCode = 31 * hashCode + Objects.hash(this.type);
        hashCode = 31 * hashCode + Objects.hash(this.role);
        hashCode = 31 * hashCode + Objects.hash(this.status);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        // Only displayName appears; the email address and the other fields are left out of the
        // text.
        toStringResult.append(
    		String.format(
    		   "LocalCalendarParticipant{displayName=%s}",
                LogHelper.debugStringValue("displayName", this.displayName)
            )
    	);
        
        return toStringResult.toString();
    }

    public static final Parcelable.Creator<LocalCalendarParticipant> CREATOR = new Parcelable.Creator<LocalCalendarParticipant>() {
        public LocalCalendarParticipant createFromParcel(Parcel source) {
            return new LocalCalendarParticipant(source);
        }

        public LocalCalendarParticipant[] newArray(int size) {
            return new LocalCalendarParticipant[size];
        }
    };

    public LocalCalendarParticipant(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.displayName = (String)source.readValue(classLoader);
        this.emailAddress = (String)source.readValue(classLoader);
        this.isCurrentUser = (boolean)source.readValue(classLoader);
        // Enum values go through Parcel's Serializable path. Java resolves enums by name when
        // deserializing, so the same constant comes back.
        this.type = (LocalCalendarParticipantType)source.readValue(classLoader);
        this.role = (LocalCalendarParticipantRole)source.readValue(classLoader);
        this.status = (LocalCalendarParticipantStatus)source.readValue(classLoader);
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        dest.writeValue(this.displayName);
        dest.writeValue(this.emailAddress);
        dest.writeValue(this.isCurrentUser);
        dest.writeValue(this.type);
        dest.writeValue(this.role);
        dest.writeValue(this.status);
    }
}
