package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable thumbnail model keyed by message, conversation, publish time and content index. The
 * image is never parceled, compared or hashed.
 */
public class MessageThumbnail implements Parcelable {
    public static final Creator<MessageThumbnail> CREATOR = new Creator<MessageThumbnail>() {
        @NonNull
        @Override
        public MessageThumbnail createFromParcel(@NonNull Parcel in) {
            return new MessageThumbnail(in);
        }

        @NonNull
        @Override
        public MessageThumbnail[] newArray(int size) {
            return new MessageThumbnail[size];
        }
    };

    /**
     * The state of the thumbnail.
     */
    @SuppressWarnings("unused")
    @NonNull
    public MessageThumbnailState state;

    /**
     * Message ID of the content being represented by thumbnail.
     */
    @NonNull
    public String messageId = "";

    /**
     * Conversation ID of the content being represented by the thumbnail.
     */
    @NonNull
    public String conversationId = "";

    /**
     * Published time of the content being represented by the thumbnail.
     */
    public long publishedTime = 0;

    /**
     * Index of the content being represented by the thumbnail.
     */
    public int contentIndex = 0;

    /**
     * Gets the image associated with the thumbnail.
     */
    @SuppressWarnings("unused")
    @Nullable
    public Image image;

    // region Constructors
    @SuppressWarnings("WeakerAccess")
    public MessageThumbnail() {
        this(true);
    }

    public MessageThumbnail(boolean unused) {
        if (unused) {
            image = null;
            // Takes the first MessageThumbnailState constant, Available; reordering that enum
            // changes this default. publishedTime and contentIndex keep 0.
            state = MessageThumbnailState.values()[0];
            messageId = "";
            conversationId = "";
        }
    }

    @SuppressWarnings("WeakerAccess")
    public MessageThumbnail(@NonNull Parcel in) {
        // A thumbnail read from a parcel always has a null image, yet it still compares equal to
        // the instance that was written.
        ClassLoader loader = getClass().getClassLoader();

        // The image is not part of the parcel.
        state = (MessageThumbnailState) in.readValue(loader);
        messageId = (String) in.readValue(loader);
        conversationId = (String) in.readValue(loader);
        // The Long and Integer casts unbox. writeToParcel always writes boxed primitives, so these
        // slots are never null when this class wrote them.
        publishedTime = (Long) in.readValue(loader);
        contentIndex = (Integer) in.readValue(loader);
    }
    // endregion

    /**
     * @noinspection EqualsWhichDoesntCheckParameterClass
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MessageThumbnail that = (MessageThumbnail) obj;

        // The image is not compared.
        return Objects.equals(state, that.state) &&
            Objects.equals(messageId, that.messageId) &&
            Objects.equals(conversationId, that.conversationId) &&
            Objects.equals(publishedTime, that.publishedTime) &&
            Objects.equals(contentIndex, that.contentIndex);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(conversationId);
        // publishedTime hashes via Long.hashCode, which folds its high and low 32 bits together.
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(contentIndex);
        return result;
    }

    @NonNull
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // Only the image is included, which is the one field equals ignores.
        return String.format("MessageThumbnail{image=%s}", LogHelper.debugStringValue("image", image));
    }

    // region Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(state);
        dest.writeValue(messageId);
        dest.writeValue(conversationId);
        dest.writeValue(publishedTime);
        dest.writeValue(contentIndex);
    }
    // endregion
}
