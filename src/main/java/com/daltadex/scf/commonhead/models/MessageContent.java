/*
 * Represents message input as text plus lists of mentions and quoted messages, with defaults,
 * Parcel round-tripping, and field-wise equality and hashing. The Parcel constructor reads text,
 * messageInputMentions and quoteMessages in the order writeToParcel writes them, so the two must
 * change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageContent implements Parcelable {
    public String text;
    public List<MessageInputMention> messageInputMentions;
    public List<QuoteMessage> quoteMessages;

    /**
     * text is set to an empty string in either case. The lists become empty ArrayLists only when
     * initDefaults is true and otherwise stay null, so code using them must allow for null.
     */
    public MessageContent(boolean initDefaults) {
        this.text = "";
        if (initDefaults) {
            this.text = "";
            this.messageInputMentions = new ArrayList<>(0);
            this.quoteMessages = new ArrayList<>(0);
        }
    }

    public MessageContent() {
        this(true);
    }

    public MessageContent(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.text = (String)in.readValue(loader);
        // These unchecked casts take the Parcel's lists as having the stated element types.
        // readValue uses this class loader to resolve Parcelable elements.
        this.messageInputMentions = (List<MessageInputMention>)in.readValue(loader);
        this.quoteMessages = (List<QuoteMessage>)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageContent other = (MessageContent) obj;
        // A null list never equals an empty one, so an instance built with initDefaults false
        // differs from a default one even when the text matches.
        return Objects.equals(this.text, other.text)
            && Objects.equals(this.messageInputMentions, other.messageInputMentions)
            && Objects.equals(this.quoteMessages, other.quoteMessages);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(messageInputMentions);
        hashCode = 31 * hashCode + Objects.hash(quoteMessages);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only text is logged; mentions and quotes are left out.
        return String.format(
            "MessageContent{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.messageInputMentions);
        dest.writeValue(this.quoteMessages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageContent> CREATOR = new Parcelable.Creator<MessageContent>() {
        @Override
        public MessageContent createFromParcel(Parcel in) {
            return new MessageContent(in);
        }

        @Override
        public MessageContent[] newArray(int size) {
            return new MessageContent[size];
        }
    };
}
