/*
 * Holds the display values for one message as public mutable fields and carries them across
 * Android Parcel boundaries. An instance starts in one of two ways: the no-argument and true
 * constructors fill every reference field with an empty value, while the false constructor leaves
 * non-string references null. The Parcel constructor, reached through CREATOR, rebuilds an
 * instance from what writeToParcel wrote. Parcel values carry no names, so both methods must visit
 * the fields in the same order. equals and hashCode cover the same full set of fields, while
 * toString prints only messageId.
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
 * Every field is public and mutable, so any holder can change an instance after it is created.
 * Changing a field that equals and hashCode read also changes its hash, so an instance should not
 * be mutated while it is a key in a hash-based collection.
 */
public class MessageDetails implements Parcelable {
    /**
     * With true, every reference field gets an empty value. With false, this body does nothing, so
     * only the field initializers apply: flags are false, longs are 0, the initialized String
     * fields hold empty text, and every UUID, Button, nested object, list and state field stays
     * null.
     */
    public MessageDetails(boolean generateEmptyInstance) {
        // Field initializers have already run when this check executes. That is why the String
        // fields assigned below are simply set to empty text again, while the other assignments
        // are the only place those references become non-null.
        if (generateEmptyInstance) {
            this.messageId = ModelConstants.EMPTY_UUID;
            this.parentMessageId = ModelConstants.EMPTY_UUID;
            this.replyToThreadButton = ModelConstants.EMPTY_BUTTON;
            this.collapseThreadButton = ModelConstants.EMPTY_BUTTON;
            this.summarizeThreadButton = ModelConstants.EMPTY_BUTTON;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.contactName = "";
            this.externalDomain = "";
            this.quoteHeader = "";
            this.quoteLinkButton = new QuoteLinkButton();
            this.messageLinkPreview = new MessageLinkPreview();
            this.otherContactId = ModelConstants.EMPTY_UUID;
            this.otherContactName = "";
            this.publishedTimeLabel = "";
            this.absolutePublishedTimeLabel = "";
            this.lastEditedTimeLabel = "";
            this.messageText = "";
            this.copyMessageText = "";
            this.accessibilityText = "";
            this.extendedAccessibilityText = "";
            this.accessibilityText4MessagePlainText = "";
            this.accessibilityHintText = "";
            this.tooltipText = "";
            this.pinnedByTooltip = "";
            this.reminderTooltip = "";
            // Uses the first declared MessageState constant as the default. Reordering that enum
            // changes which state a fresh empty instance gets, and an enum with no constants would
            // throw ArrayIndexOutOfBoundsException here.
            this.state = MessageState.values()[0];
            this.sendStateMessage = "";
            this.receiveStateMessage = "";
            this.reactionsInfo = new MessageReactionsInfo();
            // The same first-declared-constant rule applies to the activity type. A reorder of
            // MessageDetailsActivityType silently changes the default for every empty instance.
            this.messageActivityType = MessageDetailsActivityType.values()[0];
            // Each list starts as a new, empty, growable ArrayList owned by this instance. Callers
            // can add to it without affecting any other instance.
            this.sharedContentInfo = new ArrayList<>(0);
            this.infoMessageDetails = new InfoMessageDetails();
            this.scheduledMeetingInfo = new MessageScheduledMeetingInfo();
            this.spaceLinkInfo = new MessageSpaceLinkInfo();
            this.recordingInfo = new MessageRecordingInfo();
            this.newUserWelcomeSpaceDetails = new NewUserWelcomeSpaceDetails();
            this.meetingContainerInfo = new MeetingContainerInfo();
            this.infoMessageButton = new InfoMessageButton();
            this.customAppTabMessageInfo = new CustomAppTabMessageDetails();
            this.translation = new Translation();
            this.cardInfos = new ArrayList<>(0);
            this.cards = new ArrayList<>(0);
            this.cardsImageIndexes = new ArrayList<>(0);
            this.cardContentInfo = new ArrayList<>(0);
            this.messageHeaderButtons = new ArrayList<>(0);
            this.participantRole = "";
            // Empty instances built here compare equal to each other only if each nested type's
            // equals treats two freshly built empties as equal. The lists always compare equal
            // because empty lists are equal.
            this.quickReplyContextMessageIds = new ArrayList<>(0);
        }
    }

    /**
     * Delegates to the filling constructor, so a default-built instance never has null UUID,
     * Button, nested-object or list fields.
     */
    public MessageDetails() {
        this(true);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Inserting, removing or
     * moving a field on only one side shifts every later value, which typically ends in a
     * ClassCastException or wrong data in the wrong field.
     */
    public MessageDetails(Parcel in) {
        // This class's own loader lets readValue resolve the app's own classes, such as the nested
        // model types and enums, when it reconstructs them.
        ClassLoader cl = getClass().getClassLoader();
        // A null written by writeToParcel reads back as null, so an instance built with false
        // keeps its null references after a round trip.
        this.messageId = (UUID) in.readValue(cl);
        this.parentMessageId = (UUID) in.readValue(cl);
        // writeValue stored the boolean as a boxed Boolean, and the cast unboxes it. If the parcel
        // position held null or a different type, this line would throw instead of defaulting to
        // false.
        this.isReply = (boolean) in.readValue(cl);
        this.isUnread = (boolean) in.readValue(cl);
        this.isLocalSelfSentMessage = (boolean) in.readValue(cl);
        this.showUnreadThreadReplyIndicator = (boolean) in.readValue(cl);
        this.isFirstContinuousReply = (boolean) in.readValue(cl);
        this.isLastContinuousReply = (boolean) in.readValue(cl);
        this.isRoot = (boolean) in.readValue(cl);
        this.isHighlightedPermanently = (boolean) in.readValue(cl);
        this.isExternalSender = (boolean) in.readValue(cl);
        this.allowClickToConversation = (boolean) in.readValue(cl);
        this.isLoadingDotsRetryButton = (boolean) in.readValue(cl);
        this.shouldShowDomainLabel = (boolean) in.readValue(cl);
        this.replyToThreadButton = (Button) in.readValue(cl);
        this.collapseThreadButton = (Button) in.readValue(cl);
        this.summarizeThreadButton = (Button) in.readValue(cl);
        this.isSelfMessage = (boolean) in.readValue(cl);
        this.isBotMessage = (boolean) in.readValue(cl);
        this.contactId = (UUID) in.readValue(cl);
        this.contactName = (String) in.readValue(cl);
        this.externalDomain = (String) in.readValue(cl);
        this.quoteHeader = (String) in.readValue(cl);
        this.quoteLinkButton = (QuoteLinkButton) in.readValue(cl);
        this.messageLinkPreview = (MessageLinkPreview) in.readValue(cl);
        this.otherContactId = (UUID) in.readValue(cl);
        this.otherContactName = (String) in.readValue(cl);
        // The long was written boxed as a Long and is unboxed here. A mismatch in position would
        // surface as a ClassCastException on this cast.
        this.publishedTime = (long) in.readValue(cl);
        this.publishedTimeLabel = (String) in.readValue(cl);
        this.absolutePublishedTimeLabel = (String) in.readValue(cl);
        this.lastEditedTimestamp = (long) in.readValue(cl);
        this.lastEditedTimeLabel = (String) in.readValue(cl);
        this.isRichText = (boolean) in.readValue(cl);
        this.messageText = (String) in.readValue(cl);
        this.copyMessageText = (String) in.readValue(cl);
        this.accessibilityText = (String) in.readValue(cl);
        this.extendedAccessibilityText = (String) in.readValue(cl);
        this.accessibilityText4MessagePlainText = (String) in.readValue(cl);
        this.accessibilityHintText = (String) in.readValue(cl);
        this.tooltipText = (String) in.readValue(cl);
        this.pinnedByTooltip = (String) in.readValue(cl);
        this.reminderTooltip = (String) in.readValue(cl);
        this.isGroupedWithPreviousMessage = (boolean) in.readValue(cl);
        this.isFlagged = (boolean) in.readValue(cl);
        this.hasReminder = (boolean) in.readValue(cl);
        this.isReminderOverdue = (boolean) in.readValue(cl);
        this.isPinned = (boolean) in.readValue(cl);
        this.isEdited = (boolean) in.readValue(cl);
        this.isEdit = (boolean) in.readValue(cl);
        // Enums go through Parcel's generic value path, so the constant read back is matched by
        // name. Renaming a MessageState constant breaks reading any parcel written before the
        // rename.
        this.state = (MessageState) in.readValue(cl);
        this.sendStateMessage = (String) in.readValue(cl);
        this.receiveStateMessage = (String) in.readValue(cl);
        this.reactionsInfo = (MessageReactionsInfo) in.readValue(cl);
        this.messageActivityType = (MessageDetailsActivityType) in.readValue(cl);
        // The cast is unchecked. readValue rebuilds a plain ArrayList whose elements are not
        // verified against MessageSharedContentInfo here, so a wrong element type only fails
        // later, where an element is used.
        this.sharedContentInfo = (List<MessageSharedContentInfo>) in.readValue(cl);
        this.infoMessageDetails = (InfoMessageDetails) in.readValue(cl);
        this.scheduledMeetingInfo = (MessageScheduledMeetingInfo) in.readValue(cl);
        this.spaceLinkInfo = (MessageSpaceLinkInfo) in.readValue(cl);
        this.recordingInfo = (MessageRecordingInfo) in.readValue(cl);
        this.newUserWelcomeSpaceDetails = (NewUserWelcomeSpaceDetails) in.readValue(cl);
        this.meetingContainerInfo = (MeetingContainerInfo) in.readValue(cl);
        this.infoMessageButton = (InfoMessageButton) in.readValue(cl);
        this.customAppTabMessageInfo = (CustomAppTabMessageDetails) in.readValue(cl);
        this.translation = (Translation) in.readValue(cl);
        this.isCard = (boolean) in.readValue(cl);
        this.cardInfos = (List<MessageCardInfo>) in.readValue(cl);
        this.cards = (List<String>) in.readValue(cl);
        this.cardsImageIndexes = (List<Integer>) in.readValue(cl);
        this.cardContentInfo = (List<MessageSharedContentInfo>) in.readValue(cl);
        this.messageHeaderButtons = (List<MessageHeaderButton>) in.readValue(cl);
        this.participantRole = (String) in.readValue(cl);
        this.shouldShowQuickReplyOptions = (boolean) in.readValue(cl);
        // This is the last value written, so anything appended to writeToParcel must be appended
        // to this constructor at the same point.
        this.quickReplyContextMessageIds = (List<UUID>) in.readValue(cl);
    }

    /**
     * Android requires a public static CREATOR for any Parcelable type that is read back. Parcel
     * looks it up by name when it rebuilds a MessageDetails from a parcel.
     */
    public static final Creator<MessageDetails> CREATOR = new Creator<MessageDetails>() {
        @Override
        public MessageDetails createFromParcel(Parcel in) {
            // Each parcel read produces a new instance. No instance is cached or shared between
            // reads.
            return new MessageDetails(in);
        }

        @Override
        public MessageDetails[] newArray(int size) {
            // Supplies a typed array of nulls for Parcel code that reads arrays of this type. The
            // caller fills in the elements.
            return new MessageDetails[size];
        }
    };

    /**
     * Two instances are equal only if every one of the fields written to the parcel matches. A
     * field added without being added here and in hashCode would leave equal instances that differ
     * in that field, or would break the equals and hashCode contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass is never equal to a plain
        // MessageDetails, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        MessageDetails that = (MessageDetails) o;
        // The primitives are compared first, with ==, and the references after them with
        // Objects.equals, which treats two nulls as equal. The lists compare element by element in
        // order, so the same items in a different order make the instances unequal.
        return isReply == that.isReply &&
                isUnread == that.isUnread &&
                isLocalSelfSentMessage == that.isLocalSelfSentMessage &&
                showUnreadThreadReplyIndicator == that.showUnreadThreadReplyIndicator &&
                isFirstContinuousReply == that.isFirstContinuousReply &&
                isLastContinuousReply == that.isLastContinuousReply &&
                isRoot == that.isRoot &&
                isHighlightedPermanently == that.isHighlightedPermanently &&
                isExternalSender == that.isExternalSender &&
                allowClickToConversation == that.allowClickToConversation &&
                isLoadingDotsRetryButton == that.isLoadingDotsRetryButton &&
                shouldShowDomainLabel == that.shouldShowDomainLabel &&
                isSelfMessage == that.isSelfMessage &&
                isBotMessage == that.isBotMessage &&
                publishedTime == that.publishedTime &&
                lastEditedTimestamp == that.lastEditedTimestamp &&
                isRichText == that.isRichText &&
                isGroupedWithPreviousMessage == that.isGroupedWithPreviousMessage &&
                isFlagged == that.isFlagged &&
                hasReminder == that.hasReminder &&
                isReminderOverdue == that.isReminderOverdue &&
                isPinned == that.isPinned &&
                isEdited == that.isEdited &&
                isEdit == that.isEdit &&
                isCard == that.isCard &&
                shouldShowQuickReplyOptions == that.shouldShowQuickReplyOptions &&
                Objects.equals(messageId, that.messageId) &&
                Objects.equals(parentMessageId, that.parentMessageId) &&
                Objects.equals(replyToThreadButton, that.replyToThreadButton) &&
                Objects.equals(collapseThreadButton, that.collapseThreadButton) &&
                Objects.equals(summarizeThreadButton, that.summarizeThreadButton) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(contactName, that.contactName) &&
                Objects.equals(externalDomain, that.externalDomain) &&
                Objects.equals(quoteHeader, that.quoteHeader) &&
                Objects.equals(quoteLinkButton, that.quoteLinkButton) &&
                Objects.equals(messageLinkPreview, that.messageLinkPreview) &&
                Objects.equals(otherContactId, that.otherContactId) &&
                Objects.equals(otherContactName, that.otherContactName) &&
                Objects.equals(publishedTimeLabel, that.publishedTimeLabel) &&
                Objects.equals(absolutePublishedTimeLabel, that.absolutePublishedTimeLabel) &&
                Objects.equals(lastEditedTimeLabel, that.lastEditedTimeLabel) &&
                Objects.equals(messageText, that.messageText) &&
                Objects.equals(copyMessageText, that.copyMessageText) &&
                Objects.equals(accessibilityText, that.accessibilityText) &&
                Objects.equals(extendedAccessibilityText, that.extendedAccessibilityText) &&
                Objects.equals(accessibilityText4MessagePlainText, that.accessibilityText4MessagePlainText) &&
                Objects.equals(accessibilityHintText, that.accessibilityHintText) &&
                Objects.equals(tooltipText, that.tooltipText) &&
                Objects.equals(pinnedByTooltip, that.pinnedByTooltip) &&
                Objects.equals(reminderTooltip, that.reminderTooltip) &&
                Objects.equals(state, that.state) &&
                Objects.equals(sendStateMessage, that.sendStateMessage) &&
                Objects.equals(receiveStateMessage, that.receiveStateMessage) &&
                Objects.equals(reactionsInfo, that.reactionsInfo) &&
                Objects.equals(messageActivityType, that.messageActivityType) &&
                Objects.equals(sharedContentInfo, that.sharedContentInfo) &&
                Objects.equals(infoMessageDetails, that.infoMessageDetails) &&
                Objects.equals(scheduledMeetingInfo, that.scheduledMeetingInfo) &&
                Objects.equals(spaceLinkInfo, that.spaceLinkInfo) &&
                Objects.equals(recordingInfo, that.recordingInfo) &&
                Objects.equals(newUserWelcomeSpaceDetails, that.newUserWelcomeSpaceDetails) &&
                Objects.equals(meetingContainerInfo, that.meetingContainerInfo) &&
                Objects.equals(infoMessageButton, that.infoMessageButton) &&
                Objects.equals(customAppTabMessageInfo, that.customAppTabMessageInfo) &&
                Objects.equals(translation, that.translation) &&
                Objects.equals(cardInfos, that.cardInfos) &&
                Objects.equals(cards, that.cards) &&
                Objects.equals(cardsImageIndexes, that.cardsImageIndexes) &&
                Objects.equals(cardContentInfo, that.cardContentInfo) &&
                Objects.equals(messageHeaderButtons, that.messageHeaderButtons) &&
                Objects.equals(participantRole, that.participantRole) &&
                Objects.equals(quickReplyContextMessageIds, that.quickReplyContextMessageIds);
    }

    /**
     * Hashes the same fields that equals compares, so equal instances always produce equal hashes.
     * Overflow simply wraps around in int arithmetic.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with the usual 31 multiplier, starting from 7.
        int result = 7;
        // Objects.hash with one argument returns 31 plus that value's hash, and 31 for null. With
        // a null messageId the first step gives 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(parentMessageId);
        // A boolean hashes through Boolean.hashCode, as 1231 for true and 1237 for false. Two
        // instances that differ only in isReply therefore get different contributions at this
        // step.
        result = 31 * result + Objects.hash(isReply);
        result = 31 * result + Objects.hash(isUnread);
        result = 31 * result + Objects.hash(isLocalSelfSentMessage);
        result = 31 * result + Objects.hash(showUnreadThreadReplyIndicator);
        result = 31 * result + Objects.hash(isFirstContinuousReply);
        result = 31 * result + Objects.hash(isLastContinuousReply);
        result = 31 * result + Objects.hash(isRoot);
        result = 31 * result + Objects.hash(isHighlightedPermanently);
        result = 31 * result + Objects.hash(isExternalSender);
        result = 31 * result + Objects.hash(allowClickToConversation);
        result = 31 * result + Objects.hash(isLoadingDotsRetryButton);
        result = 31 * result + Objects.hash(shouldShowDomainLabel);
        // The Button hash comes from Button's own hashCode, so two instances with equal buttons
        // hash alike only if Button keeps its equals and hashCode consistent.
        result = 31 * result + Objects.hash(replyToThreadButton);
        result = 31 * result + Objects.hash(collapseThreadButton);
        result = 31 * result + Objects.hash(summarizeThreadButton);
        result = 31 * result + Objects.hash(isSelfMessage);
        result = 31 * result + Objects.hash(isBotMessage);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(contactName);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(quoteHeader);
        result = 31 * result + Objects.hash(quoteLinkButton);
        result = 31 * result + Objects.hash(messageLinkPreview);
        result = 31 * result + Objects.hash(otherContactId);
        result = 31 * result + Objects.hash(otherContactName);
        // A long hashes as its high 32 bits XORed with its low 32 bits. A publishedTime of 0
        // therefore contributes the same as a null field at this step, namely 31.
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(publishedTimeLabel);
        result = 31 * result + Objects.hash(absolutePublishedTimeLabel);
        result = 31 * result + Objects.hash(lastEditedTimestamp);
        result = 31 * result + Objects.hash(lastEditedTimeLabel);
        result = 31 * result + Objects.hash(isRichText);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(copyMessageText);
        result = 31 * result + Objects.hash(accessibilityText);
        result = 31 * result + Objects.hash(extendedAccessibilityText);
        result = 31 * result + Objects.hash(accessibilityText4MessagePlainText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(tooltipText);
        result = 31 * result + Objects.hash(pinnedByTooltip);
        result = 31 * result + Objects.hash(reminderTooltip);
        result = 31 * result + Objects.hash(isGroupedWithPreviousMessage);
        result = 31 * result + Objects.hash(isFlagged);
        result = 31 * result + Objects.hash(hasReminder);
        result = 31 * result + Objects.hash(isReminderOverdue);
        result = 31 * result + Objects.hash(isPinned);
        result = 31 * result + Objects.hash(isEdited);
        result = 31 * result + Objects.hash(isEdit);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(sendStateMessage);
        result = 31 * result + Objects.hash(receiveStateMessage);
        result = 31 * result + Objects.hash(reactionsInfo);
        result = 31 * result + Objects.hash(messageActivityType);
        // A List argument is passed as a single object, not spread as varargs, so the list's own
        // hashCode applies, and that depends on element order.
        result = 31 * result + Objects.hash(sharedContentInfo);
        result = 31 * result + Objects.hash(infoMessageDetails);
        result = 31 * result + Objects.hash(scheduledMeetingInfo);
        result = 31 * result + Objects.hash(spaceLinkInfo);
        result = 31 * result + Objects.hash(recordingInfo);
        result = 31 * result + Objects.hash(newUserWelcomeSpaceDetails);
        result = 31 * result + Objects.hash(meetingContainerInfo);
        result = 31 * result + Objects.hash(infoMessageButton);
        result = 31 * result + Objects.hash(customAppTabMessageInfo);
        result = 31 * result + Objects.hash(translation);
        result = 31 * result + Objects.hash(isCard);
        result = 31 * result + Objects.hash(cardInfos);
        result = 31 * result + Objects.hash(cards);
        result = 31 * result + Objects.hash(cardsImageIndexes);
        result = 31 * result + Objects.hash(cardContentInfo);
        result = 31 * result + Objects.hash(messageHeaderButtons);
        result = 31 * result + Objects.hash(participantRole);
        result = 31 * result + Objects.hash(shouldShowQuickReplyOptions);
        result = 31 * result + Objects.hash(quickReplyContextMessageIds);
        // The result depends on field order as well as field values, so reordering these lines
        // changes every hash.
        return result;
    }

    /**
     * Only messageId reaches the output, so logging an instance never prints message text, contact
     * names or the other fields.
     */
    @Override
    public String toString() {
        // The value is passed through LogHelper.debugStringValue rather than inserted directly, so
        // whatever that helper returns is what appears after messageId=.
        return String.format("MessageDetails{messageId=%s}",
                LogHelper.debugStringValue("messageId", this.messageId));
    }

    /**
     * Returns 0, reporting no special contents flags for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not passed on or read. Each field goes through Parcel's generic
     * writeValue, so every value here, including list elements, must be of a type writeValue
     * accepts, or the write fails at runtime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The Parcel constructor reads values back by position,
        // so both sides must change together.
        dest.writeValue(this.messageId);
        dest.writeValue(this.parentMessageId);
        // Primitive fields are autoboxed before writing, which adds a type tag so readValue can
        // rebuild the matching wrapper.
        dest.writeValue(this.isReply);
        dest.writeValue(this.isUnread);
        dest.writeValue(this.isLocalSelfSentMessage);
        dest.writeValue(this.showUnreadThreadReplyIndicator);
        dest.writeValue(this.isFirstContinuousReply);
        dest.writeValue(this.isLastContinuousReply);
        dest.writeValue(this.isRoot);
        dest.writeValue(this.isHighlightedPermanently);
        dest.writeValue(this.isExternalSender);
        dest.writeValue(this.allowClickToConversation);
        dest.writeValue(this.isLoadingDotsRetryButton);
        dest.writeValue(this.shouldShowDomainLabel);
        dest.writeValue(this.replyToThreadButton);
        dest.writeValue(this.collapseThreadButton);
        dest.writeValue(this.summarizeThreadButton);
        dest.writeValue(this.isSelfMessage);
        dest.writeValue(this.isBotMessage);
        dest.writeValue(this.contactId);
        dest.writeValue(this.contactName);
        dest.writeValue(this.externalDomain);
        dest.writeValue(this.quoteHeader);
        dest.writeValue(this.quoteLinkButton);
        dest.writeValue(this.messageLinkPreview);
        dest.writeValue(this.otherContactId);
        dest.writeValue(this.otherContactName);
        dest.writeValue(this.publishedTime);
        dest.writeValue(this.publishedTimeLabel);
        dest.writeValue(this.absolutePublishedTimeLabel);
        dest.writeValue(this.lastEditedTimestamp);
        dest.writeValue(this.lastEditedTimeLabel);
        dest.writeValue(this.isRichText);
        dest.writeValue(this.messageText);
        dest.writeValue(this.copyMessageText);
        dest.writeValue(this.accessibilityText);
        dest.writeValue(this.extendedAccessibilityText);
        dest.writeValue(this.accessibilityText4MessagePlainText);
        dest.writeValue(this.accessibilityHintText);
        dest.writeValue(this.tooltipText);
        dest.writeValue(this.pinnedByTooltip);
        dest.writeValue(this.reminderTooltip);
        dest.writeValue(this.isGroupedWithPreviousMessage);
        dest.writeValue(this.isFlagged);
        dest.writeValue(this.hasReminder);
        dest.writeValue(this.isReminderOverdue);
        dest.writeValue(this.isPinned);
        dest.writeValue(this.isEdited);
        dest.writeValue(this.isEdit);
        dest.writeValue(this.state);
        dest.writeValue(this.sendStateMessage);
        dest.writeValue(this.receiveStateMessage);
        dest.writeValue(this.reactionsInfo);
        dest.writeValue(this.messageActivityType);
        // A null list is written as a null marker, and a non-null list is written together with
        // its size and elements. Both cases read back as the same shape, and a non-null list
        // always comes back as an ArrayList.
        dest.writeValue(this.sharedContentInfo);
        dest.writeValue(this.infoMessageDetails);
        dest.writeValue(this.scheduledMeetingInfo);
        dest.writeValue(this.spaceLinkInfo);
        dest.writeValue(this.recordingInfo);
        dest.writeValue(this.newUserWelcomeSpaceDetails);
        dest.writeValue(this.meetingContainerInfo);
        dest.writeValue(this.infoMessageButton);
        dest.writeValue(this.customAppTabMessageInfo);
        dest.writeValue(this.translation);
        dest.writeValue(this.isCard);
        dest.writeValue(this.cardInfos);
        dest.writeValue(this.cards);
        dest.writeValue(this.cardsImageIndexes);
        dest.writeValue(this.cardContentInfo);
        dest.writeValue(this.messageHeaderButtons);
        dest.writeValue(this.participantRole);
        dest.writeValue(this.shouldShowQuickReplyOptions);
        // The last value written must match the last value read in the Parcel constructor.
        dest.writeValue(this.quickReplyContextMessageIds);
    }

    /**
     * Null only after the false constructor, or when null was written to the parcel. It is the one
     * field toString shows.
     */
    public UUID messageId;

    public UUID parentMessageId;

    /**
     * Every boolean flag starts false from its initializer. The initializer runs before either
     * constructor body, so even the false constructor leaves all flags false.
     */
    public boolean isReply = false;

    public boolean isUnread = false;

    /**
     * It is true when the local self has sent this message.
     */
    public boolean isLocalSelfSentMessage = false;

    public boolean showUnreadThreadReplyIndicator = false;

    public boolean isFirstContinuousReply = false;

    public boolean isLastContinuousReply = false;

    public boolean isRoot = false;

    public boolean isHighlightedPermanently = false;

    public boolean isExternalSender = false;

    public boolean allowClickToConversation = false;

    public boolean isLoadingDotsRetryButton = false;

    public boolean shouldShowDomainLabel = false;

    /**
     * The three thread buttons are null after the false constructor and get the shared
     * empty-button constant after the true one. The same constant object may therefore be held by
     * many instances.
     */
    public Button replyToThreadButton;

    public Button collapseThreadButton;

    public Button summarizeThreadButton;

    public boolean isSelfMessage = false;

    public boolean isBotMessage = false;

    public UUID contactId;

    /**
     * The initialized String fields hold empty text before any constructor body runs, so they are
     * non-null unless a parcel or a caller sets them to null.
     */
    public String contactName = "";

    public String externalDomain = "";

    public String quoteHeader = "";

    public QuoteLinkButton quoteLinkButton;

    public MessageLinkPreview messageLinkPreview;

    public UUID otherContactId;

    public String otherContactName = "";

    /**
     * Starts at 0 when never set. equals compares it with == and the parcel carries it as a boxed
     * Long.
     */
    public long publishedTime = 0;

    public String publishedTimeLabel = "";

    public String absolutePublishedTimeLabel = "";

    /**
     * Like publishedTime, this starts at 0 and takes part in equals, hashCode and the parcel as a
     * plain long.
     */
    public long lastEditedTimestamp = 0;

    public String lastEditedTimeLabel = "";

    public boolean isRichText = false;

    public String messageText = "";

    public String copyMessageText = "";

    public String accessibilityText = "";

    public String extendedAccessibilityText = "";

    public String accessibilityText4MessagePlainText = "";

    public String accessibilityHintText = "";

    public String tooltipText = "";

    public String pinnedByTooltip = "";

    public String reminderTooltip = "";

    public boolean isGroupedWithPreviousMessage = false;

    public boolean isFlagged = false;

    public boolean hasReminder = false;

    public boolean isReminderOverdue = false;

    public boolean isPinned = false;

    public boolean isEdited = false;

    public boolean isEdit = false;

    /**
     * Null after the false constructor and the first MessageState constant after the true one.
     * equals uses Objects.equals, so two nulls compare equal.
     */
    public MessageState state;

    public String sendStateMessage = "";

    public String receiveStateMessage = "";

    public MessageReactionsInfo reactionsInfo;

    public MessageDetailsActivityType messageActivityType;

    /**
     * Null unless filled by the true constructor, by a parcel or by a caller. Code that iterates
     * it must handle null when instances can come from the false constructor.
     */
    public List<MessageSharedContentInfo> sharedContentInfo;

    public InfoMessageDetails infoMessageDetails;

    public MessageScheduledMeetingInfo scheduledMeetingInfo;

    public MessageSpaceLinkInfo spaceLinkInfo;

    public MessageRecordingInfo recordingInfo;

    public NewUserWelcomeSpaceDetails newUserWelcomeSpaceDetails;

    public MeetingContainerInfo meetingContainerInfo;

    public InfoMessageButton infoMessageButton;

    public CustomAppTabMessageDetails customAppTabMessageInfo;

    public Translation translation;

    public boolean isCard = false;

    /**
     * Like the other list fields, this is read back through an unchecked cast. Its element type is
     * trusted from the writing side rather than checked on read.
     */
    public List<MessageCardInfo> cardInfos;

    public List<String> cards;

    /**
     * Nothing in this class keeps its length in step with cards. Any pairing between the two lists
     * has to be maintained by the code that fills them.
     */
    public List<Integer> cardsImageIndexes;

    public List<MessageSharedContentInfo> cardContentInfo;

    public List<MessageHeaderButton> messageHeaderButtons;

    public String participantRole = "";

    public boolean shouldShowQuickReplyOptions = false;

    /**
     * The UUID elements travel inside the list through Parcel's generic path. They read back as
     * UUID objects that are equal to, not the same as, the ones written.
     */
    public List<UUID> quickReplyContextMessageIds;
}
