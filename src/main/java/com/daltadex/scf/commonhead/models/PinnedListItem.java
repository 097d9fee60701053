/*
 * Models one pinned message, carrying five UUID identifiers, display strings for sender, time,
 * pinner and tooltip, two long timestamps, a PinnedListItemType, attachments and three flags, and
 * parcels it for Android. The no-arg constructor fills reference fields with shared empty values
 * so callers see no nulls, and the boolean overload can skip that. equals and hashCode include all
 * twenty fields, so any field added must be added to both, to the Parcel constructor and to
 * writeToParcel at matching positions. toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Details about a pinned message
 */
public class PinnedListItem implements Parcelable {

    public UUID conversationId;
    public UUID messageId;
    public UUID contactId;
    public UUID pinnerContactId;
    public UUID rootMessageId;
    public String senderNameAndTime = "";
    public String messageText = "";
    public String accessibleText = "";
    public String senderDisplayName = "";
    public String publishedDisplayTime = "";
    public String pinnerDisplayName = "";
    public String toolTip = "";
    public String pinnedByActionText = "";
    /**
     * Both timestamps default to 0 and are kept in all three constructors only if set explicitly
     * or read from a Parcel.
     */
    public long publishedTime = 0L;
    public long pinnedTime = 0L;
    public PinnedListItemType messageType;
    public List<PinnedAttachment> attachments;
    public boolean isRichText = false;
    public boolean isMessageFromSelf = false;
    public boolean isBannerMessage = false;

    public PinnedListItem() {
        this(true);
    }

    /**
     * With false, the string fields keep their "" initializers but all UUIDs, messageType and
     * attachments stay null, so callers of this path must assign them before use.
     */
    public PinnedListItem(boolean allocVararrays) {
        if (allocVararrays) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.pinnerContactId = ModelConstants.EMPTY_UUID;
            this.rootMessageId = ModelConstants.EMPTY_UUID;
            this.senderNameAndTime = "";
            this.messageText = "";
            this.accessibleText = "";
            this.senderDisplayName = "";
            this.publishedDisplayTime = "";
            this.pinnerDisplayName = "";
            this.toolTip = "";
            this.pinnedByActionText = "";
            // values()[0] is the first declared constant, Default, so reordering
            // PinnedListItemType silently changes this default.
            this.messageType = PinnedListItemType.values()[0];
            this.attachments = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Uses exact class matching, so instances of a subclass never compare equal to a
        // PinnedListItem.
        if (other == null || getClass() != other.getClass()) return false;
        PinnedListItem that = (PinnedListItem) other;
        return Objects.equals(conversationId, that.conversationId)
                && Objects.equals(messageId, that.messageId)
                && Objects.equals(contactId, that.contactId)
                && Objects.equals(pinnerContactId, that.pinnerContactId)
                && Objects.equals(rootMessageId, that.rootMessageId)
                && Objects.equals(senderNameAndTime, that.senderNameAndTime)
                && Objects.equals(messageText, that.messageText)
                && Objects.equals(accessibleText, that.accessibleText)
                && Objects.equals(senderDisplayName, that.senderDisplayName)
                && Objects.equals(publishedDisplayTime, that.publishedDisplayTime)
                && Objects.equals(pinnerDisplayName, that.pinnerDisplayName)
                && Objects.equals(toolTip, that.toolTip)
                && Objects.equals(pinnedByActionText, that.pinnedByActionText)
                && Objects.equals(publishedTime, that.publishedTime)
                && Objects.equals(pinnedTime, that.pinnedTime)
                && Objects.equals(messageType, that.messageType)
                && Objects.equals(attachments, that.attachments)
                && Objects.equals(isRichText, that.isRichText)
                && Objects.equals(isMessageFromSelf, that.isMessageFromSelf)
                && Objects.equals(isBannerMessage, that.isBannerMessage);
    }

    @Override
    public int hashCode() {
        // Folds the twenty fields in declaration order: result starts at 7 and each step is result
        // * 31 + Objects.hash(field), where a single-value Objects.hash is 31 + that value's hash.
        // A boolean true contributes 31 + 1231, false 31 + 1237; null contributes 31.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(conversationId);
        result = prime * result + Objects.hash(messageId);
        result = prime * result + Objects.hash(contactId);
        result = prime * result + Objects.hash(pinnerContactId);
        result = prime * result + Objects.hash(rootMessageId);
        result = prime * result + Objects.hash(senderNameAndTime);
        result = prime * result + Objects.hash(messageText);
        result = prime * result + Objects.hash(accessibleText);
        result = prime * result + Objects.hash(senderDisplayName);
        result = prime * result + Objects.hash(publishedDisplayTime);
        result = prime * result + Objects.hash(pinnerDisplayName);
        result = prime * result + Objects.hash(toolTip);
        result = prime * result + Objects.hash(pinnedByActionText);
        result = prime * result + Objects.hash(publishedTime);
        result = prime * result + Objects.hash(pinnedTime);
        result = prime * result + Objects.hash(messageType);
        result = prime * result + Objects.hash(attachments);
        result = prime * result + Objects.hash(isRichText);
        result = prime * result + Objects.hash(isMessageFromSelf);
        result = prime * result + Objects.hash(isBannerMessage);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId reaches the log string, passed through LogHelper.debugStringValue
        // with its label.
        return String.format("PinnedListItem{" +
                "conversationId=%s" +
                "}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    /**
     * Reads the twenty values in the same order writeToParcel writes them; the class's own loader
     * lets readValue resolve the Parcelable and enum types stored in the Parcel.
     */
    public PinnedListItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        conversationId = (UUID) in.readValue(classLoader);
        messageId = (UUID) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        pinnerContactId = (UUID) in.readValue(classLoader);
        rootMessageId = (UUID) in.readValue(classLoader);
        senderNameAndTime = (String) in.readValue(classLoader);
        messageText = (String) in.readValue(classLoader);
        accessibleText = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        publishedDisplayTime = (String) in.readValue(classLoader);
        pinnerDisplayName = (String) in.readValue(classLoader);
        toolTip = (String) in.readValue(classLoader);
        pinnedByActionText = (String) in.readValue(classLoader);
        // writeValue stored a boxed Long, so this cast unboxes it back to the primitive field.
        publishedTime = (long) in.readValue(classLoader);
        pinnedTime = (long) in.readValue(classLoader);
        // The enum was written through writeValue and comes back as the same constant.
        messageType = (PinnedListItemType) in.readValue(classLoader);
        attachments = (List<PinnedAttachment>) in.readValue(classLoader);
        isRichText = (boolean) in.readValue(classLoader);
        isMessageFromSelf = (boolean) in.readValue(classLoader);
        isBannerMessage = (boolean) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which is what lets readValue on the
        // other side decode the mix of UUIDs, strings, longs, enum, list and booleans.
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(contactId);
        dest.writeValue(pinnerContactId);
        dest.writeValue(rootMessageId);
        dest.writeValue(senderNameAndTime);
        dest.writeValue(messageText);
        dest.writeValue(accessibleText);
        dest.writeValue(senderDisplayName);
        dest.writeValue(publishedDisplayTime);
        dest.writeValue(pinnerDisplayName);
        dest.writeValue(toolTip);
        dest.writeValue(pinnedByActionText);
        dest.writeValue(publishedTime);
        dest.writeValue(pinnedTime);
        dest.writeValue(messageType);
        dest.writeValue(attachments);
        dest.writeValue(isRichText);
        dest.writeValue(isMessageFromSelf);
        dest.writeValue(isBannerMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild PinnedListItem objects and
     * arrays of them from a Parcel.
     */
    public static final Creator<PinnedListItem> CREATOR = new Creator<PinnedListItem>() {
        @Override
        public PinnedListItem createFromParcel(Parcel in) {
            return new PinnedListItem(in);
        }

        @Override
        public PinnedListItem[] newArray(int size) {
            return new PinnedListItem[size];
        }
    };
}
