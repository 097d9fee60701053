package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This represents the data required to translate the embedded app link.
 */
public class MessageInputEmbeddedAppLink implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputEmbeddedAppLink other = (MessageInputEmbeddedAppLink) obj;
        // The long fields are boxed for Objects.equals, which compares Long values, so equal
        // offsets match.
        return Objects.equals(this.appId, other.appId) && Objects.equals(this.appContext, other.appContext)
                && Objects.equals(this.originalString, other.originalString)
                && Objects.equals(this.translatedString, other.translatedString)
                && Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end)
                && Objects.equals(this.characterStart, other.characterStart)
                && Objects.equals(this.characterEnd, other.characterEnd);
    }

    @Override
    public int hashCode() {
        // A Long hashes as (int)(v ^ (v >>> 32)), so an offset of 0 contributes Objects.hash(0L) =
        // 31. For the default instance every field adds 31: 7, then 248, then 7719, and so on for
        // all eight.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(this.appId);
        result = prime * result + Objects.hash(this.appContext);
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
        // Only appId is printed; the strings and offsets never appear.
        output += nl + String.format("appId=%s", LogHelper.debugStringValue("appId", this.appId));
        return String.format("MessageInputEmbeddedAppLink{%s}", output);
    }

    public static final Parcelable.Creator<MessageInputEmbeddedAppLink> CREATOR = new Parcelable.Creator<MessageInputEmbeddedAppLink>() {
        @Override
        public MessageInputEmbeddedAppLink createFromParcel(final Parcel in) {
            return new MessageInputEmbeddedAppLink(in);
        }

        @Override
        public MessageInputEmbeddedAppLink[] newArray(final int size) {
            return new MessageInputEmbeddedAppLink[size];
        }
    };

    /**
     * This represents the app id that needs to be added to the string
     */
    public String appId = "";
    /**
     * The context of the embedded app
     */
    public String appContext = "";
    /**
     * The original string that is translated into an embedded app
     */
    public String originalString = "";
    /**
     * The string that should be exactly translated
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
    public MessageInputEmbeddedAppLink(final boolean doInit) {
        if (doInit) {
            this.appId = "";
            this.appContext = "";
            this.originalString = "";
            this.translatedString = "";
        }
    }

    public MessageInputEmbeddedAppLink() {
        this(true);
    }

    public MessageInputEmbeddedAppLink(final Parcel in) {
        // Read order must match writeToParcel. The four Long casts unbox into primitives, so a
        // null or non-Long there throws.
        ClassLoader __classLoader = getClass().getClassLoader();
        this.appId = (String) in.readValue(__classLoader);
        this.appContext = (String) in.readValue(__classLoader);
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
        // Strings go first, then the Markdown offsets start and end, then the plain-text offsets.
        // The constructor reads this same sequence.
        dest.writeValue(this.appId);
        dest.writeValue(this.appContext);
        dest.writeValue(this.originalString);
        dest.writeValue(this.translatedString);
        dest.writeValue(this.start);
        dest.writeValue(this.end);
        dest.writeValue(this.characterStart);
        dest.writeValue(this.characterEnd);
    }
}
