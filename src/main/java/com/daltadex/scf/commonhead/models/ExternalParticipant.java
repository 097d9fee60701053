/*
 * Carries an external participant's contact id plus a primary and a secondary display name.
 * Instances are built with defaults or read from a Parcel in the order writeToParcel writes the
 * three fields. equals and hashCode cover all three fields, while toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * External participant data.
 */
public class ExternalParticipant implements Parcelable {

    /** External participant - Identifier */
    public UUID contactId;

    /** External participant - Name to be shown for the participant. */
    public String displayName = "";

    /**
     * External participant - Secondary name to be shown for the participant.
     */
    public String secondaryDisplayName = "";

    /** Creates a default instance with populated default data. */
    public ExternalParticipant() {
        // Passes true, so contactId gets the empty constant instead of null.
        this(true);
    }

    /**
     * Creates an instance.
     * @param populateDefaultValues if true, the default values are populated.
     */
    public ExternalParticipant(boolean populateDefaultValues) {
        // With false, contactId stays null, while both names keep their "" initializers.
        if(populateDefaultValues) {
            // A default instance therefore compares equal to any other default instance, because
            // both hold the same constant id.
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.secondaryDisplayName = "";
        }
    }

    public ExternalParticipant(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // UUID is not Parcelable, so writeValue stores it through Java serialization and readValue
        // deserializes it with this loader.
        this.contactId = (UUID) in.readValue(cl);
        this.displayName = (String) in.readValue(cl);
        this.secondaryDisplayName = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other != null) && (getClass() == other.getClass())) {
            ExternalParticipant objTyped = (ExternalParticipant) other;
            return
                    Objects.equals(this.contactId, objTyped.contactId) &&
                            Objects.equals(this.displayName, objTyped.displayName) &&
                            Objects.equals(this.secondaryDisplayName, objTyped.secondaryDisplayName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the 217 start and the ×31 step over the three fields; a null id adds 31 at the
        // first step.
        return
                ((217 + Objects.hash(this.contactId)) * 31 +
                        Objects.hash(this.displayName)) * 31 +
                        Objects.hash(this.secondaryDisplayName);
    }

    @Override
    public String toString() {
        // Only contactId is rendered; both display names are left out of the output.
        return String.format(
                "ExternalParticipant{contactId=%s}",
                LogHelper.debugStringValue("contactId", this.contactId)
        );
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: id, then display name, then secondary
        // display name.
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.secondaryDisplayName);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray returns an array of
     * nulls.
     */
    public static final Creator<ExternalParticipant> CREATOR = new Creator<ExternalParticipant>() {
        @Override
        public ExternalParticipant createFromParcel(Parcel source) {
            return new ExternalParticipant(source);
        }

        @Override
        public ExternalParticipant[] newArray(int size) {
            return new ExternalParticipant[size];
        }
    };
}
