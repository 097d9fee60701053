/*
 * Describes a pinned-message banner: the message's conversation and message ids, sender and time
 * text, attachments, kind, text, tooltips, a remove button and visibility and rich-text flags, all
 * parcelable for Android. Construction either fills references with shared empty values or leaves
 * them for the caller, and the Parcel constructor mirrors writeToParcel field for field. equals
 * and hashCode cover all fifteen fields; toString prints only conversationId.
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
 * Details about a pinned message banner UI.
 */
public class PinnedMessageBanner implements Parcelable {

    public UUID conversationId;
    public UUID messageId;
    public String senderName = "";
    public String publishedTimeText = "";
    public String actionText = "";
    public List<PinnedAttachment> attachments;
    /**
     * Shares PinnedListItemType with PinnedListItem, so both models use the same set of message
     * kinds.
     */
    public PinnedListItemType type;
    public boolean isMessageFromSelf = false;
    public boolean isRichText = false;
    public String messageText = "";
    public String tooltipText = "";
    public String expandTooltipText = "";
    public String collapseTooltipText = "";
    public Button removeBanner;
    /**
     * Starts false and no constructor but the Parcel one changes it, so a new banner is hidden
     * until a caller sets it.
     */
    public boolean showBanner = false;

    public PinnedMessageBanner() {
        this(true);
    }

    /**
     * With false, the string fields keep their "" initializers while both UUIDs, attachments, type
     * and removeBanner remain null; true fills them with empty UUIDs, a zero-capacity list,
     * Default and the shared empty button.
     */
    public PinnedMessageBanner(boolean allocVararrays) {
        if (allocVararrays) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            this.senderName = "";
            this.publishedTimeText = "";
            this.actionText = "";
            this.attachments = new ArrayList<>(0);
            // Index 0 resolves to Default, the first declared PinnedListItemType constant.
            this.type = PinnedListItemType.values()[0];
            this.messageText = "";
            this.tooltipText = "";
            this.expandTooltipText = "";
            this.collapseTooltipText = "";
            this.removeBanner = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The getClass check makes equality exact-class only, so a subclass instance is never
        // equal to a PinnedMessageBanner.
        if (other == null || getClass() != other.getClass()) return false;
        PinnedMessageBanner that = (PinnedMessageBanner) other;
        return Objects.equals(conversationId, that.conversationId)
                && Objects.equals(messageId, that.messageId)
                && Objects.equals(senderName, that.senderName)
                && Objects.equals(publishedTimeText, that.publishedTimeText)
                && Objects.equals(actionText, that.actionText)
                && Objects.equals(attachments, that.attachments)
                && Objects.equals(type, that.type)
                && Objects.equals(isMessageFromSelf, that.isMessageFromSelf)
                && Objects.equals(isRichText, that.isRichText)
                && Objects.equals(messageText, that.messageText)
                && Objects.equals(tooltipText, that.tooltipText)
                && Objects.equals(expandTooltipText, that.expandTooltipText)
                && Objects.equals(collapseTooltipText, that.collapseTooltipText)
                && Objects.equals(removeBanner, that.removeBanner)
                && Objects.equals(showBanner, that.showBanner);
    }

    @Override
    public int hashCode() {
        // Accumulates result = result * 31 + Objects.hash(field) over the fifteen fields in
        // declaration order, starting from 7; Objects.hash of one value is 31 plus its hash, so a
        // null field adds 31 and showBanner false adds 1268.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(conversationId);
        result = prime * result + Objects.hash(messageId);
        result = prime * result + Objects.hash(senderName);
        result = prime * result + Objects.hash(publishedTimeText);
        result = prime * result + Objects.hash(actionText);
        result = prime * result + Objects.hash(attachments);
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(isMessageFromSelf);
        result = prime * result + Objects.hash(isRichText);
        result = prime * result + Objects.hash(messageText);
        result = prime * result + Objects.hash(tooltipText);
        result = prime * result + Objects.hash(expandTooltipText);
        result = prime * result + Objects.hash(collapseTooltipText);
        result = prime * result + Objects.hash(removeBanner);
        result = prime * result + Objects.hash(showBanner);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinnedMessageBanner{" +
                "conversationId=%s" +
                "}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    /**
     * Reads the fifteen values in writeToParcel's order; the class's loader lets readValue resolve
     * Button, PinnedAttachment and enum values.
     */
    public PinnedMessageBanner(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        conversationId = (UUID) in.readValue(classLoader);
        messageId = (UUID) in.readValue(classLoader);
        senderName = (String) in.readValue(classLoader);
        publishedTimeText = (String) in.readValue(classLoader);
        actionText = (String) in.readValue(classLoader);
        attachments = (List<PinnedAttachment>) in.readValue(classLoader);
        type = (PinnedListItemType) in.readValue(classLoader);
        // Boxed Booleans come back from readValue and are unboxed by these casts.
        isMessageFromSelf = (boolean) in.readValue(classLoader);
        isRichText = (boolean) in.readValue(classLoader);
        messageText = (String) in.readValue(classLoader);
        tooltipText = (String) in.readValue(classLoader);
        expandTooltipText = (String) in.readValue(classLoader);
        collapseTooltipText = (String) in.readValue(classLoader);
        removeBanner = (Button) in.readValue(classLoader);
        showBanner = (boolean) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the Parcel layout; it must match the reads in the Parcel
        // constructor one for one.
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(senderName);
        dest.writeValue(publishedTimeText);
        dest.writeValue(actionText);
        dest.writeValue(attachments);
        dest.writeValue(type);
        dest.writeValue(isMessageFromSelf);
        dest.writeValue(isRichText);
        dest.writeValue(messageText);
        dest.writeValue(tooltipText);
        dest.writeValue(expandTooltipText);
        dest.writeValue(collapseTooltipText);
        dest.writeValue(removeBanner);
        dest.writeValue(showBanner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to create PinnedMessageBanner objects and arrays from a
     * Parcel.
     */
    public static final Creator<PinnedMessageBanner> CREATOR = new Creator<PinnedMessageBanner>() {
        @Override
        public PinnedMessageBanner createFromParcel(Parcel in) {
            return new PinnedMessageBanner(in);
        }

        @Override
        public PinnedMessageBanner[] newArray(int size) {
            return new PinnedMessageBanner[size];
        }
    };
}
