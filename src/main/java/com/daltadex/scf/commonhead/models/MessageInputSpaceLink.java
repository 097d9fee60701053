package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This is the space link data structure required in StringOutput from
 * MessageInput
 */
public class MessageInputSpaceLink implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputSpaceLink other = (MessageInputSpaceLink) obj;
        // The string fields and the boxed long offsets all take part, so two links over the same
        // text at different positions are unequal.
        return Objects.equals(this.conversationId, other.conversationId)
                && Objects.equals(this.originalString, other.originalString)
                && Objects.equals(this.translatedString, other.translatedString)
                && Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end)
                && Objects.equals(this.characterStart, other.characterStart)
                && Objects.equals(this.characterEnd, other.characterEnd);
    }

    @Override
    public int hashCode() {
        // For the default instance every field adds 31: 7, 248, 7719, 239320, and so on for all
        // seven.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.conversationId);
        result = prime * result + Objects.hash(this.originalString);
        result = prime * result + Objects.hash(this.translatedString);
        result = prime * result + Objects.hash(this.start);
        result = prime * result + Objects.hash(this.end);
        result = prime * result + Objects.hash(this.characterStart);
        result = prime * result + Objects.hash(this.characterEnd);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        // Only conversationId is printed; the strings and offsets never appear.
        output += nl + String.format("conversationId=%s",
                LogHelper.debugStringValue("conversationId", this.conversationId));
        return String.format("MessageInputSpaceLink{%s}", output);
    }

    public static final Parcelable.Creator<MessageInputSpaceLink> CREATOR = new Parcelable.Creator<MessageInputSpaceLink>() {
        @Override
        public MessageInputSpaceLink createFromParcel(final Parcel in) {
            return new MessageInputSpaceLink(in);
        }

        @Override
        public MessageInputSpaceLink[] newArray(final int size) {
            return new MessageInputSpaceLink[size];
        }
    };

    /**
     * This represents the ConversationID of the SpaceLink that is linked to the
     * string
     */
    public String conversationId = "";
    /**
     * The original string that is translated into a space link
     */
    public String originalString = "";
    /**
     * The string that should be translated into the spaceLink
     */
    public String translatedString = "";
    /**
     * where the word starts in Markdown -- defaults to 0
     */
    public long start = 0l;
    /**
     * where the word ends in Markdown -- defaults to 0
     */
    public long end = 0l;
    /**
     * where the word starts in html/plainText -- defaults to 0
     */
    public long characterStart = 0l;
    /**
     * where the word ends in HTML/plain text
     */
    public long characterEnd = 0l;

    /**
     * The field initializers already hold "" and 0, so doInit true and false give the same state.
     */
    public MessageInputSpaceLink(final boolean doInit) {
        if (doInit) {
            this.conversationId = "";
            this.originalString = "";
            this.translatedString = "";
        }
    }

    public MessageInputSpaceLink() {
        this(true);
    }

    public MessageInputSpaceLink(final Parcel in) {
        // Read order must match writeToParcel. The four Long casts unbox, so a null or non-Long in
        // those positions throws.
        ClassLoader __classLoader = getClass().getClassLoader();
        this.conversationId = (String) in.readValue(__classLoader);
        this.originalString = (String) in.readValue(__classLoader);
        this.translatedString = (String) in.readValue(__classLoader);
        this.start = (Long) in.readValue(__classLoader);
        this.end = (Long) in.readValue(__classLoader);
        this.characterStart = (Long) in.readValue(__classLoader);
        this.characterEnd = (Long) in.readValue(__classLoader);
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
        // Strings first, then the Markdown offsets, then the plain-text offsets. The constructor
        // reads the same sequence.
        dest.writeValue(this.conversationId);
        dest.writeValue(this.originalString);
        dest.writeValue(this.translatedString);
        dest.writeValue(this.start);
        dest.writeValue(this.end);
        dest.writeValue(this.characterStart);
        dest.writeValue(this.characterEnd);
    }
}
