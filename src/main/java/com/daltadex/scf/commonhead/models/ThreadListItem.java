/*
 * Carries one row of a message thread list: ids for the conversation, message, root message,
 * container and contact, display texts, the published time, shared-file details, a from-self flag
 * and a formatted body. All fourteen fields go through the Parcel one by one, and the Parcel
 * constructor reads them in exactly the order writeToParcel writes them. A field added, dropped or
 * moved in one place must be matched in the other, or every later read gets the wrong value or a
 * ClassCastException. equals and hashCode use all fourteen fields, while toString shows only the
 * conversation id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ThreadListItem implements Parcelable {
    public String conversationId = "";
    public String messageId = "";
    public String rootMessageId = "";
    public String containerId = "";
    public String contactId = "";
    public String primaryDisplayTitle = "";
    public String messageText = "";
    public String senderDisplayName = "";
    public long publishedTime = 0L;
    public FileContentType sharedFileType;
    public String sharedFileText = "";
    public long numSharedFiles = 0L;
    public boolean isMessageFromSelf = false;
    public String messageFormattedBody = "";

    public ThreadListItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        conversationId = (String) in.readValue(loader);
        messageId = (String) in.readValue(loader);
        rootMessageId = (String) in.readValue(loader);
        containerId = (String) in.readValue(loader);
        contactId = (String) in.readValue(loader);
        primaryDisplayTitle = (String) in.readValue(loader);
        messageText = (String) in.readValue(loader);
        senderDisplayName = (String) in.readValue(loader);
        // The cast unboxes a Long, so the value must have been written as a long, as writeToParcel
        // does. An Integer in this slot would fail the cast.
        publishedTime = (long) in.readValue(loader);
        sharedFileType = (FileContentType) in.readValue(loader);
        sharedFileText = (String) in.readValue(loader);
        numSharedFiles = (long) in.readValue(loader);
        // A null in this slot would throw on unboxing, but writeToParcel writes the primitive, so
        // a matching writer never produces one.
        isMessageFromSelf = (boolean) in.readValue(loader);
        messageFormattedBody = (String) in.readValue(loader);
    }

    public static final Creator<ThreadListItem> CREATOR =
            new Creator<ThreadListItem>() {
        @Override
        public ThreadListItem createFromParcel(Parcel in) {
            return new ThreadListItem(in);
        }

        @Override
        public ThreadListItem[] newArray(int size) {
            return new ThreadListItem[size];
        }
    };

    public ThreadListItem() {
        this(true);
    }

    /**
     * With true, every string is reset to empty and sharedFileType becomes the first
     * FileContentType constant. With false, sharedFileType stays null. Neither branch sets
     * publishedTime, numSharedFiles or isMessageFromSelf, so they keep 0, 0 and false.
     */
    public ThreadListItem(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.conversationId = "";
            this.messageId = "";
            this.rootMessageId = "";
            this.containerId = "";
            this.contactId = "";
            this.primaryDisplayTitle = "";
            this.messageText = "";
            this.senderDisplayName = "";
            this.sharedFileType = FileContentType.values()[0];
            this.sharedFileText = "";
            this.messageFormattedBody = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ThreadListItem otherInstance = (ThreadListItem) other;
        // Fields are compared in declaration order, and the chain stops at the first difference.
        // The two long fields and the boolean are boxed before comparison.
        return
                Objects.equals(conversationId, otherInstance.conversationId)
                && Objects.equals(messageId, otherInstance.messageId)
                && Objects.equals(rootMessageId, otherInstance.rootMessageId)
                && Objects.equals(containerId, otherInstance.containerId)
                && Objects.equals(contactId, otherInstance.contactId)
                && Objects.equals(primaryDisplayTitle, otherInstance.primaryDisplayTitle)
                && Objects.equals(messageText, otherInstance.messageText)
                && Objects.equals(senderDisplayName, otherInstance.senderDisplayName)
                && Objects.equals(publishedTime, otherInstance.publishedTime)
                && Objects.equals(sharedFileType, otherInstance.sharedFileType)
                && Objects.equals(sharedFileText, otherInstance.sharedFileText)
                && Objects.equals(numSharedFiles, otherInstance.numSharedFiles)
                && Objects.equals(isMessageFromSelf, otherInstance.isMessageFromSelf)
                && Objects.equals(messageFormattedBody, otherInstance.messageFormattedBody);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For a default item each empty string hashes to 0, so Objects.hash gives 31 and this
        // first step yields 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(rootMessageId);
        result = 31 * result + Objects.hash(containerId);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(primaryDisplayTitle);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(senderDisplayName);
        // Long.hashCode folds the high and low 32 bits together, so a publishedTime of 0
        // contributes 31 here, the same as an empty string.
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(sharedFileType);
        result = 31 * result + Objects.hash(sharedFileText);
        result = 31 * result + Objects.hash(numSharedFiles);
        result = 31 * result + Objects.hash(isMessageFromSelf);
        result = 31 * result + Objects.hash(messageFormattedBody);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ThreadListItem{" +
                    "conversationId=%s" +
                "}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(rootMessageId);
        dest.writeValue(containerId);
        dest.writeValue(contactId);
        dest.writeValue(primaryDisplayTitle);
        dest.writeValue(messageText);
        dest.writeValue(senderDisplayName);
        dest.writeValue(publishedTime);
        dest.writeValue(sharedFileType);
        dest.writeValue(sharedFileText);
        dest.writeValue(numSharedFiles);
        dest.writeValue(isMessageFromSelf);
        dest.writeValue(messageFormattedBody);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
