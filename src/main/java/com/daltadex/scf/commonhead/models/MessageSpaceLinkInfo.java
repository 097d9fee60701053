/*
 * Parcelable value carrying a single conversation UUID, compared, hashed and parcelled by that one
 * field. The no-arg constructor fills it with ModelConstants.EMPTY_UUID, while the Parcel
 * constructor, reached through CREATOR, reads back the one value writeToParcel writes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageSpaceLinkInfo implements Parcelable {
    public static final Creator<MessageSpaceLinkInfo> CREATOR = new Creator<MessageSpaceLinkInfo>() {
        @NonNull
        @Override
        public MessageSpaceLinkInfo createFromParcel(@NonNull Parcel in) {
            return new MessageSpaceLinkInfo(in);
        }

        @NonNull
        @Override
        public MessageSpaceLinkInfo[] newArray(int size) {
            return new MessageSpaceLinkInfo[size];
        }
    };

    /**
     * Gets the conversation identifier
     */
    @NonNull
    public UUID conversationId;

    // region Constructors
    @SuppressWarnings("WeakerAccess")
    public MessageSpaceLinkInfo() {
        this(true);
    }

    /**
     * Only a true argument assigns EMPTY_UUID; false leaves conversationId null.
     */
    public MessageSpaceLinkInfo(boolean unused) {
        if (unused) {
            conversationId = ModelConstants.EMPTY_UUID;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public MessageSpaceLinkInfo(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads back the one UUID that writeToParcel writes; the cast holds only for parcels
        // written by this class's writeToParcel.
        conversationId = (UUID) in.readValue(loader);
    }
    // endregion

    /**
     * @noinspection EqualsWhichDoesntCheckParameterClass
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MessageSpaceLinkInfo that = (MessageSpaceLinkInfo) obj;

        return Objects.equals(conversationId, that.conversationId);
    }

    @Override
    public int hashCode() {
        // Worked example: 31*7 = 217, plus Objects.hash(conversationId), which is 31 +
        // conversationId.hashCode(), gives 248 + conversationId.hashCode(); a null id gives 248.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String toString() {
        // Only conversationId is shown, passed with its field name through
        // LogHelper.debugStringValue.
        return String.format("MessageSpaceLinkInfo{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    // region Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(conversationId);
    }
    // endregion
}
