/*
 * Base model for a transfer participant, holding a contact id and display name, and parcelled so
 * subclasses can extend its layout. Subclasses call super(in) and super.writeToParcel first, so
 * these two fields always lead the parcel and their order here fixes the prefix every subclass
 * relies on. toString shows only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TransferParticipant implements Parcelable {

    public UUID contactId;

    public String contactDisplayName = "";

    /**
     * Subclass constructors without an explicit super call land here, so contactId is set even
     * when a subclass is built with false.
     */
    public TransferParticipant() {
        this(true);
    }

    public TransferParticipant(boolean initialize) {
        if (initialize) {
            this.contactId = ModelConstants.EMPTY_UUID;

            this.contactDisplayName = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferParticipant{"
                        + "contactId=%s"
                        + "}",
                LogHelper.debugStringValue("contactId", this.contactId));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        // The getClass check above means a subclass instance never equals a plain
        // TransferParticipant; subclasses reach this point from their own equals with matching
        // classes.
        TransferParticipant other = (TransferParticipant)otherObject;
        return Objects.equals(contactId, other.contactId) &&
            Objects.equals(contactDisplayName, other.contactDisplayName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result) + Objects.hash(contactId);
        result = (31 * result) + Objects.hash(contactDisplayName);
        return result;
    }

    /**
     * Also runs first inside subclass parcel constructors, consuming exactly the two values this
     * class's writeToParcel emits.
     */
    public TransferParticipant(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        this.contactId = (UUID)in.readValue(loader);
        this.contactDisplayName = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contactId);
        dest.writeValue(this.contactDisplayName);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferParticipant> CREATOR = new Parcelable.Creator<TransferParticipant>() {
        @Override
        public TransferParticipant createFromParcel(Parcel source) {
            return new TransferParticipant(source);
        }
    
        @Override
        public TransferParticipant[] newArray(int size) {
            return new TransferParticipant[size];
        }
    };
}
