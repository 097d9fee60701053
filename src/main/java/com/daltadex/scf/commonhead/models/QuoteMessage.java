/*
 * Carries a quoted, forwarded or link-preview message as a Parcelable: the rendered entity,
 * conversation and sender details, text to display and to send, and tooltip text. writeToParcel
 * writes eleven values in a fixed order and the Parcel constructor reads them back in that same
 * order, so adding, removing or reordering a field means editing both and keeping equals and
 * hashCode in step. The boolean constructor fills every reference field with a non-null default;
 * the no-argument constructor is the same as passing true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class QuoteMessage implements Parcelable {
    public RenderedEntity entity;
    public String conversationUrl = "";
    public UUID messageId;
    public String senderName = "";
    public String messageToDisplay = "";
    public String messageToSend = "";
    public UUID senderContactId;
    /**
     * Left out of the boolean constructor, so a newly built message is not marked forwarded until
     * this is set.
     */
    public boolean isForwarded = false;
    public QuoteMessageType type;
    public String linkedMessageSpaceName = "";
    public String removeButtonToolTip = "";

    public QuoteMessage(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        entity = (RenderedEntity) in.readValue(classLoader);
        conversationUrl = (String) in.readValue(classLoader);
        // A UUID goes through the serializable path inside writeValue and comes back as an object
        // equal to the one written.
        messageId = (UUID) in.readValue(classLoader);
        senderName = (String) in.readValue(classLoader);
        messageToDisplay = (String) in.readValue(classLoader);
        messageToSend = (String) in.readValue(classLoader);
        senderContactId = (UUID) in.readValue(classLoader);
        // Cast to Boolean and then unboxed into the primitive field, matching the autoboxed value
        // that writeToParcel writes.
        isForwarded = (Boolean) in.readValue(classLoader);
        // The enum constant comes back through the same serializable path as the UUIDs, since
        // enums implement Serializable.
        type = (QuoteMessageType) in.readValue(classLoader);
        linkedMessageSpaceName = (String) in.readValue(classLoader);
        removeButtonToolTip = (String) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public QuoteMessage(boolean init) {
        if (init) {
            this.entity = new RenderedEntity();
            this.conversationUrl = "";
            // Both ids default to the shared empty-UUID constant rather than null, so equals and
            // hashCode see the same value for every default-built message.
            this.messageId = 
                ModelConstants.EMPTY_UUID;
            this.senderName = "";
            this.messageToDisplay = "";
            this.messageToSend = "";
            this.senderContactId = 
                ModelConstants.EMPTY_UUID;
            // values()[0] is Quote, the first constant declared in QuoteMessageType; reordering
            // that enum changes this default.
            this.type = QuoteMessageType.values()[0];
            this.linkedMessageSpaceName = "";
            this.removeButtonToolTip = "";
        }
    }

    public QuoteMessage() {
        this(true);
    }

    public static final Creator<QuoteMessage> CREATOR = new Creator<QuoteMessage>() {
        @Override
        public QuoteMessage createFromParcel(Parcel in) {
            return new QuoteMessage(in);
        }

        @Override
        public QuoteMessage[] newArray(int size) {
            return new QuoteMessage[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuoteMessage rhs = (QuoteMessage) obj;
        // Every field takes part, including isForwarded, which Objects.equals autoboxes; two
        // messages that differ only in removeButtonToolTip are unequal.
        return Objects.equals(this.entity, rhs.entity) &&
                Objects.equals(this.conversationUrl, rhs.conversationUrl) &&
                Objects.equals(this.messageId, rhs.messageId) &&
                Objects.equals(this.senderName, rhs.senderName) &&
                Objects.equals(this.messageToDisplay, rhs.messageToDisplay) &&
                Objects.equals(this.messageToSend, rhs.messageToSend) &&
                Objects.equals(this.senderContactId, rhs.senderContactId) &&
                Objects.equals(this.isForwarded, rhs.isForwarded) &&
                Objects.equals(this.type, rhs.type) &&
                Objects.equals(this.linkedMessageSpaceName, rhs.linkedMessageSpaceName) &&
                Objects.equals(this.removeButtonToolTip, rhs.removeButtonToolTip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each field folds in as 31 times the running total plus Objects.hash of that field, which
        // is 31 plus the field's own hash, so the order of these lines changes the result.
        result = 31 * result + Objects.hash(this.entity);
        result = 31 * result + Objects.hash(this.conversationUrl);
        result = 31 * result + Objects.hash(this.messageId);
        result = 31 * result + Objects.hash(this.senderName);
        result = 31 * result + Objects.hash(this.messageToDisplay);
        result = 31 * result + Objects.hash(this.messageToSend);
        result = 31 * result + Objects.hash(this.senderContactId);
        result = 31 * result + Objects.hash(this.isForwarded);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.linkedMessageSpaceName);
        result = 31 * result + Objects.hash(this.removeButtonToolTip);
        return result;
    }

    @Override
    public String toString() {
        // Only entity is passed to LogHelper.debugStringValue; the other ten fields do not appear
        // in the string.
        return String.format("QuoteMessage{entity=%s}",
                LogHelper.debugStringValue("entity", this.entity));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.entity);
        dest.writeValue(this.conversationUrl);
        dest.writeValue(this.messageId);
        dest.writeValue(this.senderName);
        dest.writeValue(this.messageToDisplay);
        dest.writeValue(this.messageToSend);
        dest.writeValue(this.senderContactId);
        dest.writeValue(this.isForwarded);
        dest.writeValue(this.type);
        dest.writeValue(this.linkedMessageSpaceName);
        dest.writeValue(this.removeButtonToolTip);
    }
}
