/*
 * Records a link as a Parcelable value object: its URL and title, an optional favicon image, a
 * sender name and publish time, and sender contact, message and conversation ids. writeToParcel
 * and the Parcel constructor share one fixed field order, from url through conversationId. equals
 * and hashCode follow that same order of fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LinkItem implements Parcelable {
    public String url = "";
    public String title = "";
    public Image favicon;
    public String senderDisplayName = "";
    /**
     * This field has no initializer and neither constructor sets it, so publishedTime stays 0
     * until it is assigned.
     */
    public long publishedTime;
    public UUID senderContactId;
    public UUID messageId;
    public UUID conversationId;

    public LinkItem() {
        this(true);
    }

    /**
     * With true, the strings reset to empty, the three UUIDs to ModelConstants.EMPTY_UUID and
     * favicon to null. With false, the UUIDs stay null and the strings keep their empty
     * initializers.
     */
    public LinkItem(boolean callConstructor) {
        if (callConstructor) {
            url = "";
            title = "";
            senderDisplayName = "";
            senderContactId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            favicon = null;
        }
    }


    /**
     * Each read must match writeToParcel position by position. publishedTime is written from a
     * long field, so it comes back as a boxed Long, and the cast is to long rather than int.
     */
    public LinkItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        url = (String) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        publishedTime = (long) in.readValue(classLoader);
        senderContactId = (UUID) in.readValue(classLoader);
        messageId = (UUID) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
    }

    public static final Creator<LinkItem> CREATOR = new Creator<LinkItem>() {
        @Override
        public LinkItem createFromParcel(Parcel in) {
            return new LinkItem(in);
        }

        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LinkItem strongSelf = (LinkItem) o;
        // Objects.equals boxes the long publishedTime, so two equal times match by value, not by
        // reference.
        return 
            Objects.equals(url, strongSelf.url) &&
            Objects.equals(title, strongSelf.title) &&
            Objects.equals(senderDisplayName, strongSelf.senderDisplayName) &&
            Objects.equals(publishedTime, strongSelf.publishedTime) &&
            Objects.equals(senderContactId, strongSelf.senderContactId) &&
            Objects.equals(messageId, strongSelf.messageId) &&
            Objects.equals(conversationId, strongSelf.conversationId);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;

        // Each step multiplies the running value by 31 before adding the next field, so the same
        // UUID in messageId or in conversationId gives a different hash.
        hashCode = 31 * hashCode + Objects.hash(url);
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(senderDisplayName);
        hashCode = 31 * hashCode + Objects.hash(publishedTime);
        hashCode = 31 * hashCode + Objects.hash(senderContactId);
        hashCode = 31 * hashCode + Objects.hash(messageId);
        hashCode = 31 * hashCode + Objects.hash(conversationId);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only the url goes into the log string, formatted by LogHelper.debugStringValue.
        return String.format("LinkItem{" +
            "url=%s" +
        "}",
        LogHelper.debugStringValue("url", url)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(title);
        dest.writeValue(senderDisplayName);
        dest.writeValue(publishedTime);
        dest.writeValue(senderContactId);
        dest.writeValue(messageId);
        dest.writeValue(conversationId);
    }
}
