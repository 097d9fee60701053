/*
 * Parcelable model for a collapsed entry in a messages list, holding its type, display text, actor
 * UUID, earliest published time and a list of CollapsedMessageDetails. The boolean constructor
 * supplies defaults: the first declared CollapsedMessageType, ModelConstants.EMPTY_UUID and an
 * empty list. CREATOR rebuilds instances from a Parcel. Writing and reading the parcel share one
 * field order, and equals and hashCode use every field, so the list takes part through its own
 * element-wise equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MessagesListCollapsedMessageInfo implements Parcelable {
    public static final Creator<MessagesListCollapsedMessageInfo> CREATOR = new Creator<MessagesListCollapsedMessageInfo>() {
        @NonNull
        @Override
        public MessagesListCollapsedMessageInfo createFromParcel(@NonNull Parcel in) {
            return new MessagesListCollapsedMessageInfo(in);
        }

        @NonNull
        @Override
        public MessagesListCollapsedMessageInfo[] newArray(int size) {
            return new MessagesListCollapsedMessageInfo[size];
        }
    };

    /**
     * Represents the collapsed message type
     */
    @NonNull
    public CollapsedMessageType type;

    /**
     * Message to be shown on the collapsed message
     */
    @NonNull
    public String messageText = "";

    /**
     * The actor ID of the collapsed message.
     */
    @SuppressWarnings("unused")
    @NonNull
    public UUID actorId;

    /**
     * Earliest published time of the collapsed messages.
     */
    @SuppressWarnings("unused")
    public long earliestPublishedTime = 0;

    /**
     * The details of the collapsed message.
     */
    @SuppressWarnings("unused")
    @NonNull
    public List<CollapsedMessageDetails> collapsedDetailsList;

    // region Constructors
    @SuppressWarnings("WeakerAccess")
    public MessagesListCollapsedMessageInfo() {
        this(true);
    }

    /**
     * Passing false leaves type, actorId and collapsedDetailsList null and messageText empty; the
     * ArrayList starts with capacity 0 and grows on its first add.
     */
    public MessagesListCollapsedMessageInfo(boolean unused) {
        if (unused) {
            type = CollapsedMessageType.values()[0];
            messageText = "";
            actorId = ModelConstants.EMPTY_UUID;
            collapsedDetailsList = new ArrayList<>(0);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public MessagesListCollapsedMessageInfo(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        type = (CollapsedMessageType) in.readValue(loader);
        messageText = (String) in.readValue(loader);
        actorId = (UUID) in.readValue(loader);
        // writeValue boxed earliestPublishedTime as a Long, and it is unboxed back into the
        // primitive field here.
        earliestPublishedTime = (Long) in.readValue(loader);
        // writeValue stores each list element with its own type tag, so every
        // CollapsedMessageDetails must be a type writeValue supports; the cast is unchecked
        // because element types are erased at run time.
        collapsedDetailsList = (List<CollapsedMessageDetails>) in.readValue(loader);
    }
    // endregion

    /**
     * @noinspection EqualsWhichDoesntCheckParameterClass
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MessagesListCollapsedMessageInfo that = (MessagesListCollapsedMessageInfo) obj;

        // List equality compares elements in order, so two infos holding the same details in a
        // different order are not equal.
        return Objects.equals(type, that.type) &&
            Objects.equals(messageText, that.messageText) &&
            Objects.equals(actorId, that.actorId) &&
            Objects.equals(earliestPublishedTime, that.earliestPublishedTime) &&
            Objects.equals(collapsedDetailsList, that.collapsedDetailsList);
    }

    @Override
    public int hashCode() {
        // Each field adds 31*result + Objects.hash(field); for an empty details list,
        // List.hashCode is 1, so that last term is 31 + 1 = 32.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(actorId);
        result = 31 * result + Objects.hash(earliestPublishedTime);
        result = 31 * result + Objects.hash(collapsedDetailsList);
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String toString() {
        // Only type is shown, passed with its name through LogHelper.debugStringValue.
        return String.format("MessagesListCollapsedMessageInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    // region Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(messageText);
        dest.writeValue(actorId);
        dest.writeValue(earliestPublishedTime);
        dest.writeValue(collapsedDetailsList);
    }
    // endregion
}
