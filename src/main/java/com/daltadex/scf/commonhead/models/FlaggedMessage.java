/*
 * Holds one flagged message for display: the ids of its conversation, message, container and
 * sender, its plain and formatted text, decryption and self-sent flags, the flag time and
 * shared-file details. It is a Parcelable whose Parcel constructor reads fourteen values in the
 * order writeToParcel writes them. equals and hashCode both run over all fourteen fields, so
 * instances still compare equal and work as hash keys after a round trip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Information related to a single flagged message
 * */
public class FlaggedMessage implements Parcelable {
    /**
     * The two flags and two counters are reset whatever the argument. With defaults true, every
     * string becomes "" and sharedFileType becomes the first FileContentType constant. With false,
     * sharedFileType stays null.
     */
    public FlaggedMessage(boolean defaults) {
        this.isDecrypted = false;
        this.flagTime = 0;
        this.numSharedFiles = 0;
        this.isMessageFromSelf = false;

        if (defaults) {
            conversationId = "";
            messageId = "";
            containerId = "";
            messageText = "";
            primaryDisplayTitle = "";
            senderDisplayName = "";
            contactId = "";
            sharedFileType = FileContentType.values()[0];
            sharedFileText = "";
            messageFormattedBody = "";
        }
    }

    public FlaggedMessage() {
        this(true);
    }

    /**
     * The order here is a contract with writeToParcel: strings, a boolean, more strings, a long,
     * the enum and so on. A field added to one method but not the other shifts every later read,
     * and a cast such as (long) applied to a String then throws ClassCastException.
     */
    public FlaggedMessage(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (String) in.readValue(classLoader);
        messageId = (String) in.readValue(classLoader);
        containerId = (String) in.readValue(classLoader);
        messageText = (String) in.readValue(classLoader);
        isDecrypted = (boolean) in.readValue(classLoader);
        primaryDisplayTitle = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        contactId = (String) in.readValue(classLoader);
        // writeValue boxed flagTime as a Long, and the cast unboxes it. The cast would throw if an
        // Integer sat at this position.
        flagTime = (long) in.readValue(classLoader);
        sharedFileType = (FileContentType) in.readValue(classLoader);
        sharedFileText = (String) in.readValue(classLoader);
        numSharedFiles = (long) in.readValue(classLoader);
        isMessageFromSelf = (boolean) in.readValue(classLoader);
        messageFormattedBody = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlaggedMessage other = (FlaggedMessage) o;
        // The four primitive fields are autoboxed for Objects.equals, which then compares their
        // values rather than references.
        return Objects.equals(conversationId, other.conversationId) &&
                Objects.equals(messageId, other.messageId) &&
                Objects.equals(containerId, other.containerId) &&
                Objects.equals(messageText, other.messageText) &&
                Objects.equals(isDecrypted, other.isDecrypted) &&
                Objects.equals(primaryDisplayTitle, other.primaryDisplayTitle) &&
                Objects.equals(senderDisplayName, other.senderDisplayName) &&
                Objects.equals(contactId, other.contactId) &&
                Objects.equals(flagTime, other.flagTime) &&
                Objects.equals(sharedFileType, other.sharedFileType) &&
                Objects.equals(sharedFileText, other.sharedFileText) &&
                Objects.equals(numSharedFiles, other.numSharedFiles) &&
                Objects.equals(isMessageFromSelf, other.isMessageFromSelf) &&
                Objects.equals(messageFormattedBody, other.messageFormattedBody);
    }

    @Override
    public int hashCode() {
        // Each step is result*31 plus Objects.hash of one field, in field order. Over fourteen
        // steps the int overflows and wraps silently, but the result stays deterministic.
        int result = 7;
        result = result * 31 + Objects.hash(conversationId);
        result = result * 31 + Objects.hash(messageId);
        result = result * 31 + Objects.hash(containerId);
        result = result * 31 + Objects.hash(messageText);
        result = result * 31 + Objects.hash(isDecrypted);
        result = result * 31 + Objects.hash(primaryDisplayTitle);
        result = result * 31 + Objects.hash(senderDisplayName);
        result = result * 31 + Objects.hash(contactId);
        result = result * 31 + Objects.hash(flagTime);
        result = result * 31 + Objects.hash(sharedFileType);
        result = result * 31 + Objects.hash(sharedFileText);
        result = result * 31 + Objects.hash(numSharedFiles);
        result = result * 31 + Objects.hash(isMessageFromSelf);
        result = result * 31 + Objects.hash(messageFormattedBody);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId is formatted, through LogHelper.debugStringValue; message text and
        // names are not included.
        return String.format("FlaggedMessage{" +
                    "conversationId=%s" +
                "}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the primitive fields, so the Parcel constructor casts each value back
        // to the matching type.
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(containerId);
        dest.writeValue(messageText);
        dest.writeValue(isDecrypted);
        dest.writeValue(primaryDisplayTitle);
        dest.writeValue(senderDisplayName);
        dest.writeValue(contactId);
        dest.writeValue(flagTime);
        dest.writeValue(sharedFileType);
        dest.writeValue(sharedFileText);
        dest.writeValue(numSharedFiles);
        dest.writeValue(isMessageFromSelf);
        dest.writeValue(messageFormattedBody);
    }

    /**
     * Android uses this static field to rebuild instances; newArray just allocates an array of
     * nulls.
     */
    public static final Creator<FlaggedMessage> CREATOR = new Creator<FlaggedMessage>() {
        @Override
        public FlaggedMessage createFromParcel(Parcel in) {
            return new FlaggedMessage(in);
        }

        @Override
        public FlaggedMessage[] newArray(int size) {
            return new FlaggedMessage[size];
        }
    };

    /**
     * The conversation the flagged message belongs to. It is the first value written to and read
     * from the parcel.
     */
    public String conversationId = "";
    /*The unique identifier for one message*/
    public String messageId = "";
    /*The parent ID of the conversation an item belongs to*/
    public String containerId = "";
    /*The message text*/
    public String messageText = "";
    /*Flag to indicate if a message is decrypted or not*/
    public boolean isDecrypted = false;
    /*The primary title to be displayed as the conversation/sender's name */
    public String primaryDisplayTitle = "";
    /*The message sender's display name*/
    public String senderDisplayName = "";
    /*The contactId of the sender*/
    public String contactId = "";
    /*The time of the flag*/
    public long flagTime = 0;
    /*The shared file type*/
    public FileContentType sharedFileType;
    /*The shared file text*/
    public String sharedFileText = "";
    /*Total number of shared files*/
    public long numSharedFiles = 0;
    /*Whether the message is from self*/
    public boolean isMessageFromSelf = false;
    /*
     * Rich message content that is html formatted.
     */
    public String messageFormattedBody = "";
}
