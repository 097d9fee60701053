/*
 * Records one mention inside message text: a marker type, the mentioned contact's UUID and start
 * and end indexes, all sent through an Android Parcel. writeToParcel and the Parcel constructor
 * handle the four fields in the same order (type, contactId, start, end), so any new field must be
 * added to both at the same position. equals and hashCode use all four fields, while toString
 * reports only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * This is the mention data structure required in StringOutput from MessageInput
 */
public class MessageInputMention implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputMention other = (MessageInputMention) obj;
        // Objects.equals autoboxes the long fields but still compares them by value.
        return Objects.equals(this.type, other.type) && Objects.equals(this.contactId, other.contactId)
                && Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.type);
        result = prime * result + Objects.hash(this.contactId);
        // For a start of 0, Objects.hash(0L) is 31 + Long.hashCode(0) = 31, so a zero index still
        // changes the running result.
        result = prime * result + Objects.hash(this.start);
        result = prime * result + Objects.hash(this.end);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        output += nl + String.format("type=%s", LogHelper.debugStringValue("type", this.type));
        return String.format("MessageInputMention{%s}", output);
    }

    public static final Parcelable.Creator<MessageInputMention> CREATOR = new Parcelable.Creator<MessageInputMention>() {
        @Override
        public MessageInputMention createFromParcel(final Parcel in) {
            return new MessageInputMention(in);
        }

        @Override
        public MessageInputMention[] newArray(final int size) {
            return new MessageInputMention[size];
        }
    };

    /**
     * The Mention type, the attribute defines the type of mention
     */
    public MarkerType type;
    /**
     * The contactId of the user that is mentioned in the string
     */
    public UUID contactId;
    /**
     * The Markdown start index
     */
    public long start = 0l;
    /**
     * The Markdown end index
     */
    public long end = 0l;

    public MessageInputMention(final boolean doInit) {
        if (doInit) {
            // The default type is whichever MarkerType constant is declared first, so reordering
            // that enum changes this default.
            this.type = MarkerType.values()[0];
            this.contactId = ModelConstants.EMPTY_UUID;
        }
    }

    public MessageInputMention() {
        this(true);
    }

    /**
     * Enums and UUID are Serializable, so writeValue stores them in serialized form and readValue
     * restores them with this class's loader.
     */
    public MessageInputMention(final Parcel in) {
        ClassLoader __classLoader = getClass().getClassLoader();
        this.type = (MarkerType) in.readValue(__classLoader);
        this.contactId = (UUID) in.readValue(__classLoader);
        // writeToParcel boxes start and end into non-null Long values, which these casts then
        // unbox back to long.
        this.start = (Long) in.readValue(__classLoader);
        this.end = (Long) in.readValue(__classLoader);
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
        dest.writeValue(this.type);
        dest.writeValue(this.contactId);
        dest.writeValue(this.start);
        dest.writeValue(this.end);
    }
}
