/*
 * Holds three display strings for a link preview (the linked conversation name, the origin link
 * and action text, and the linked-from label) and moves them across an Android Parcel.
 * writeToParcel and the Parcel constructor process the strings in the same order. Because all
 * three are strings, a mismatch in that order would swap values silently rather than fail. equals
 * and hashCode use all three fields, while toString shows only linkedConversationName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds the strings needed to show the overview of the original link
 */
public class MessageLinkPreview implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageLinkPreview other = (MessageLinkPreview) obj;
        // Objects.equals treats two null strings as equal, so copies carrying nulls from a Parcel
        // still compare as expected.
        return Objects.equals(this.linkedConversationName, other.linkedConversationName)
                && Objects.equals(this.originLinkAndAction, other.originLinkAndAction)
                && Objects.equals(this.linkedFromLabelText, other.linkedFromLabelText);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // For a default instance every field is "", whose Objects.hash is 31, so the result runs
        // 7, then 248, then 7719, then 239320.
        result = prime * result + Objects.hash(this.linkedConversationName);
        result = prime * result + Objects.hash(this.originLinkAndAction);
        result = prime * result + Objects.hash(this.linkedFromLabelText);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        output += nl + String.format("linkedConversationName=%s",
                LogHelper.debugStringValue("linkedConversationName", this.linkedConversationName));
        return String.format("MessageLinkPreview{%s}", output);
    }

    public static final Parcelable.Creator<MessageLinkPreview> CREATOR = new Parcelable.Creator<MessageLinkPreview>() {
        @Override
        public MessageLinkPreview createFromParcel(final Parcel in) {
            return new MessageLinkPreview(in);
        }

        @Override
        public MessageLinkPreview[] newArray(final int size) {
            return new MessageLinkPreview[size];
        }
    };

    /**
     * Link preview data - The title of the preview which is the linkedConversation
     * name
     */
    public String linkedConversationName = "";
    /**
     * The name of the link and the link action
     */
    public String originLinkAndAction = "";
    /**
     * The label to show in the "linked from" text
     */
    public String linkedFromLabelText = "";

    public MessageLinkPreview(final boolean doInit) {
        // Field initializers already set these to "" before the constructor body runs, so even
        // with false the strings start empty rather than null.
        if (doInit) {
            this.linkedConversationName = "";
            this.originLinkAndAction = "";
            this.linkedFromLabelText = "";
        }
    }

    public MessageLinkPreview() {
        this(true);
    }

    public MessageLinkPreview(final Parcel in) {
        ClassLoader __classLoader = getClass().getClassLoader();
        // A field written as null comes back null here, so after unparcelling the strings may be
        // null despite the empty defaults.
        this.linkedConversationName = (String) in.readValue(__classLoader);
        this.originLinkAndAction = (String) in.readValue(__classLoader);
        this.linkedFromLabelText = (String) in.readValue(__classLoader);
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
        dest.writeValue(this.linkedConversationName);
        dest.writeValue(this.originLinkAndAction);
        dest.writeValue(this.linkedFromLabelText);
    }
}
