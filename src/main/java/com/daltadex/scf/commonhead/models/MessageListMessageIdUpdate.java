package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Parcelable pair recording a message's old id and its new id.
 */
public class MessageListMessageIdUpdate implements Parcelable {
    public UUID oldMessageId;
    public UUID newMessageId;

    /**
     * Creates an instance with default empty values.
     */
    public MessageListMessageIdUpdate() {
        this(true);
    }

    /**
     * Creates an instance with optional initialization.
     * @param init If true, sets default values for all fields.
     */
    public MessageListMessageIdUpdate(boolean init) {
        // With false both ids stay null; equals and hashCode accept that.
        if (init) {
            oldMessageId = ModelConstants.EMPTY_UUID;
            newMessageId = ModelConstants.EMPTY_UUID;
        }
    }

    /** Parcelable constructor. */
    public MessageListMessageIdUpdate(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Old id is read before new id, matching writeToParcel. Swapping only one side silently
        // swaps the mapping, since both values are UUIDs and no cast fails.
        this.oldMessageId = (UUID) in.readValue(loader);
        this.newMessageId = (UUID) in.readValue(loader);
    }

    /** Parcelable creator. */
    public static final Parcelable.Creator<MessageListMessageIdUpdate> CREATOR = new Parcelable.Creator<MessageListMessageIdUpdate>() {
        @Override
        public MessageListMessageIdUpdate createFromParcel(Parcel in) {
            return new MessageListMessageIdUpdate(in);
        }

        @Override
        public MessageListMessageIdUpdate[] newArray(int size) {
            return new MessageListMessageIdUpdate[size];
        }
    };

    /** Describes the kinds of special objects contained in this Parcelable's marshaled representation. */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Flattens the object into a Parcel for Parcelable support. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.oldMessageId);
        dest.writeValue(this.newMessageId);
    }

    /**
     * Checks if this object is equal to another object by comparing all relevant fields.
     *
     * @param o The object to compare with this object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageListMessageIdUpdate messageIdUpdate = (MessageListMessageIdUpdate) o;
        // Both ids must match. hashCode uses the same two fields, so equal objects always get
        // equal hashes.
        return Objects.equals(oldMessageId, messageIdUpdate.oldMessageId) &&
                Objects.equals(newMessageId, messageIdUpdate.newMessageId);
    }

    /**
     * Computes the hash code for this object based on relevant fields.
     *
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Worked example with both ids null: 7 becomes 31*7+31 = 248, then 31*248+31 = 7719.
        hash = 31 * hash + Objects.hash(oldMessageId);
        hash = 31 * hash + Objects.hash(newMessageId);
        return hash;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // Only oldMessageId appears in the output, via LogHelper.debugStringValue.
        return String.format("MessageListMessageIdUpdate{oldMessageId=%s}",
                LogHelper.debugStringValue("oldMessageId", oldMessageId));
    }
}
