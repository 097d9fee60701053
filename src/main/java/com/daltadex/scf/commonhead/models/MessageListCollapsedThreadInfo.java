/*
 * Holds the data for a collapsed reply thread: two flags for new replies and failed sends, two
 * label strings, two buttons, a list of reply senders and three message ids. Instances cross
 * component or process boundaries through a Parcel: writeToParcel writes all ten fields in a fixed
 * order and the Parcel constructor reads them back in that same order, so the two must always
 * change together. equals and hashCode cover the same ten fields, so instances compare by value.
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

public class MessageListCollapsedThreadInfo implements Parcelable {
    public Button expandThreadButton;
    public Button summarizeThreadButton;
    public UUID firstNewReplyMessageId;
    public UUID firstNewSelfMentionMessageId;
    public UUID firstNewAllMentionMessageId;
    public boolean hasNewReplies = false;
    public boolean hasFailedToSendMessage = false;
    public String lastReplyTimeLabel = "";
    public String failedToSendMessageLabel = "";
    /**
     * Null when the object was built with init set to false; only the init path creates an empty
     * list.
     */
    public List<Contact> replySenders;

    /**
     * Creates an instance with default empty values.
     */
    public MessageListCollapsedThreadInfo() {
        // Delegates to the init path, so no reference field is left null.
        this(true);
    }

    /**
     * Creates an instance with optional initialization.
     * @param init If true, sets default values for the non-primitive fields.
     */
    public MessageListCollapsedThreadInfo(boolean init) {
        // Field initializers run before this body, so with init false both labels are still "" and
        // both flags false, but the buttons, the list and all three ids stay null.
        if (init) {
            lastReplyTimeLabel = "";
            failedToSendMessageLabel = "";
            expandThreadButton = ModelConstants.EMPTY_BUTTON;
            summarizeThreadButton = ModelConstants.EMPTY_BUTTON;
            // A new list per instance, so the default objects never share mutable sender lists.
            replySenders = new ArrayList<>(0);
            // The three ids point at one shared ModelConstants value rather than at fresh ids.
            firstNewReplyMessageId = ModelConstants.EMPTY_UUID;
            firstNewSelfMentionMessageId = ModelConstants.EMPTY_UUID;
            firstNewAllMentionMessageId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Reads must match the write order exactly; swapping two reads assigns the wrong field or
     * throws ClassCastException.
     */
    public MessageListCollapsedThreadInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The cast unboxes into a primitive, so a null in the parcel would throw
        // NullPointerException; writeToParcel always writes boxed values here.
        this.hasNewReplies = (Boolean) in.readValue(loader);
        this.hasFailedToSendMessage = (Boolean) in.readValue(loader);
        this.lastReplyTimeLabel = (String) in.readValue(loader);
        this.failedToSendMessageLabel = (String) in.readValue(loader);
        this.expandThreadButton = (Button) in.readValue(loader);
        this.summarizeThreadButton = (Button) in.readValue(loader);
        // Unchecked cast: the element types of the list are not checked when it is read.
        this.replySenders = (List<Contact>) in.readValue(loader);
        this.firstNewReplyMessageId = (UUID) in.readValue(loader);
        this.firstNewSelfMentionMessageId = (UUID) in.readValue(loader);
        this.firstNewAllMentionMessageId = (UUID) in.readValue(loader);
    }

    /**
     * Android finds this through the static field named CREATOR, so the name and its static
     * modifier are required.
     */
    public static final Creator<MessageListCollapsedThreadInfo> CREATOR = new Creator<MessageListCollapsedThreadInfo>() {
        @Override
        public MessageListCollapsedThreadInfo createFromParcel(Parcel in) {
            return new MessageListCollapsedThreadInfo(in);
        }

        @Override
        public MessageListCollapsedThreadInfo[] newArray(int size) {
            // Returns an array of nulls, which the caller fills.
            return new MessageListCollapsedThreadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout the constructor relies on.
        dest.writeValue(this.hasNewReplies);
        dest.writeValue(this.hasFailedToSendMessage);
        dest.writeValue(this.lastReplyTimeLabel);
        dest.writeValue(this.failedToSendMessageLabel);
        dest.writeValue(this.expandThreadButton);
        dest.writeValue(this.summarizeThreadButton);
        dest.writeValue(this.replySenders);
        dest.writeValue(this.firstNewReplyMessageId);
        dest.writeValue(this.firstNewSelfMentionMessageId);
        dest.writeValue(this.firstNewAllMentionMessageId);
    }

    /**
     * Checks if this object is equal to another object by comparing all relevant fields.
     *
     * @param o The object to compare with this object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageListCollapsedThreadInfo collapsedThreadInfo = (MessageListCollapsedThreadInfo) o;
        // Objects.equals is null-safe, so two instances built with init false compare equal; the
        // booleans are autoboxed before the comparison.
        return Objects.equals(hasNewReplies, collapsedThreadInfo.hasNewReplies) &&
                Objects.equals(hasFailedToSendMessage, collapsedThreadInfo.hasFailedToSendMessage) &&
                Objects.equals(lastReplyTimeLabel, collapsedThreadInfo.lastReplyTimeLabel) &&
                Objects.equals(failedToSendMessageLabel, collapsedThreadInfo.failedToSendMessageLabel) &&
                Objects.equals(expandThreadButton, collapsedThreadInfo.expandThreadButton) &&
                Objects.equals(summarizeThreadButton, collapsedThreadInfo.summarizeThreadButton) &&
                Objects.equals(replySenders, collapsedThreadInfo.replySenders) &&
                Objects.equals(firstNewReplyMessageId, collapsedThreadInfo.firstNewReplyMessageId) &&
                Objects.equals(firstNewSelfMentionMessageId, collapsedThreadInfo.firstNewSelfMentionMessageId) &&
                Objects.equals(firstNewAllMentionMessageId, collapsedThreadInfo.firstNewAllMentionMessageId);
    }

    /**
     * Computes the hash code for this object based on relevant fields.
     *
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        // Objects.hash(x) on one value gives 31 plus x's hash. Example: hasNewReplies false gives
        // 31 + 1237 = 1268, so the hash becomes 31 * 7 + 1268 = 1485 before the next field;
        // overflow wraps silently.
        int hash = 7;
        hash = 31 * hash + Objects.hash(hasNewReplies);
        hash = 31 * hash + Objects.hash(hasFailedToSendMessage);
        hash = 31 * hash + Objects.hash(lastReplyTimeLabel);
        hash = 31 * hash + Objects.hash(failedToSendMessageLabel);
        hash = 31 * hash + Objects.hash(expandThreadButton);
        hash = 31 * hash + Objects.hash(summarizeThreadButton);
        hash = 31 * hash + Objects.hash(replySenders);
        hash = 31 * hash + Objects.hash(firstNewReplyMessageId);
        hash = 31 * hash + Objects.hash(firstNewSelfMentionMessageId);
        hash = 31 * hash + Objects.hash(firstNewAllMentionMessageId);
        return hash;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // Only hasNewReplies appears, passed through LogHelper.debugStringValue.
        return String.format("MessageListCollapsedThreadInfo{hasNewReplies=%s}",
                LogHelper.debugStringValue("hasNewReplies", hasNewReplies));
    }
}
