/*
 * Identifies a linked message by its space UUID and message UUID and carries a QuoteMessage
 * preview, moving all three across an Android Parcel. writeToParcel writes spaceId, messageId and
 * messagePreview in that order, and the Parcel constructor reads them in the same order. equals
 * and hashCode include all three fields, with the preview compared through its own equals, while
 * toString shows only spaceId. The default constructor fills both ids with
 * ModelConstants.EMPTY_UUID and creates a new QuoteMessage; passing false leaves all three null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * This is the Message link data structure required in StringOutput from
 * MessageInput
 */
public class MessageInputMessageLink implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputMessageLink other = (MessageInputMessageLink) obj;
        return Objects.equals(this.spaceId, other.spaceId) && Objects.equals(this.messageId, other.messageId)
                && Objects.equals(this.messagePreview, other.messagePreview);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.spaceId);
        result = prime * result + Objects.hash(this.messageId);
        result = prime * result + Objects.hash(this.messagePreview);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        output += nl + String.format("spaceId=%s", LogHelper.debugStringValue("spaceId", this.spaceId));
        return String.format("MessageInputMessageLink{%s}", output);
    }

    public MessageInputMessageLink() {
        this(true);
    }

    public MessageInputMessageLink(final boolean doInit) {
        if (doInit) {
            // Both ids get the same EMPTY_UUID default, so two default-built links compare equal
            // whenever their previews do.
            this.spaceId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            this.messagePreview = new QuoteMessage();
        }
    }

    /**
     * Declaring CREATOR after the constructors has no effect, since Android looks it up by its
     * static field name when unparcelling.
     */
    public static final Parcelable.Creator<MessageInputMessageLink> CREATOR = new Parcelable.Creator<MessageInputMessageLink>() {
        @Override
        public MessageInputMessageLink createFromParcel(final Parcel in) {
            return new MessageInputMessageLink(in);
        }

        @Override
        public MessageInputMessageLink[] newArray(final int size) {
            return new MessageInputMessageLink[size];
        }
    };

    /**
     * The space Id of the linked message.
     */
    public UUID spaceId;
    /**
     * The message Id of the linked message
     */
    public UUID messageId;
    /**
     * The message preview of the linked message
     */
    public QuoteMessage messagePreview;

    public MessageInputMessageLink(final Parcel in) {
        ClassLoader __classLoader = getClass().getClassLoader();
        // UUID is Serializable, so writeValue stores it in serialized form and readValue returns
        // an equal UUID.
        this.spaceId = (UUID) in.readValue(__classLoader);
        this.messageId = (UUID) in.readValue(__classLoader);
        this.messagePreview = (QuoteMessage) in.readValue(__classLoader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Keep this order matched to the Parcel constructor; swapping the two UUID writes would
        // still read back without error but would exchange the ids.
        dest.writeValue(this.spaceId);
        dest.writeValue(this.messageId);
        dest.writeValue(this.messagePreview);
    }
}
