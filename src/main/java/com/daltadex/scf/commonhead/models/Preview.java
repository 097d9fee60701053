/*
 * Carries the identifiers, page number and outcome flag for previewing one piece of message
 * content, plus the preview image, and moves them as an Android Parcelable. writeToParcel writes
 * the values and the Parcel constructor, which CREATOR invokes, reads them back in the same order.
 * equals and hashCode cover the same eight fields that are parcelled, so previewImage affects
 * neither and is lost on a round trip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Preview implements Parcelable {

    // Id of the conversation the content belongs to
    public UUID conversationId;
    // Id of the message containing the content
    public UUID messageId;
    // Index of the content within the message
    public long contentIndex;
    // The page number
    public long page;
    // Flag to track success of the call
    public boolean successful;
    // Id of the file to preview
    public String fileId;
    // The driveId to preview
    public String driveId;
    // The FilesViewTabType to help control and manage the preview behavior
    public FilesViewTabType type;
    // The image of the file to preview
    public Image previewImage;

    /**
     * successful, page, fileId and driveId are set in both cases. Only when initialize is true do
     * the two UUIDs become ModelConstants.EMPTY_UUID and type become the first FilesViewTabType;
     * otherwise they stay null. contentIndex is left at 0 either way.
     */
    public Preview(boolean initialize) {
        page = 0;
        successful = false;
        fileId = "";
        driveId = "";
        if( initialize ) {
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            previewImage = null;
            fileId = "";
            driveId = "";
            type = FilesViewTabType.values()[0];
        }
    }

    public Preview(){this(true);}

    /**
     * Reads values in exactly the order writeToParcel wrote them. The (long) and (boolean) casts
     * unbox, so the stream must hold non-null Long and Boolean values at those positions.
     */
    public Preview(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        conversationId = (java.util.UUID)in.readValue(loader);
        messageId = (java.util.UUID)in.readValue(loader);
        contentIndex = (long)in.readValue(loader);
        page = (long)in.readValue(loader);
        successful = (boolean)in.readValue(loader);
        fileId = (String)in.readValue(loader);
        driveId = (String)in.readValue(loader);
        type = (FilesViewTabType)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        Preview that = (Preview)other;
        return Objects.equals(conversationId, that.conversationId)
            && Objects.equals(messageId, that.messageId)
            && Objects.equals(contentIndex, that.contentIndex)
            && Objects.equals(page, that.page)
            && Objects.equals(successful, that.successful)
            && Objects.equals(fileId, that.fileId)
            && Objects.equals(driveId, that.driveId)
            && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Starts at 217 and folds in each field's Objects.hash, which for one argument is 31 plus
        // that value's hash (31 for null). Int overflow simply wraps.
        int hash = 217;
        hash = hash * 31 + Objects.hash(conversationId);
        hash = hash * 31 + Objects.hash(messageId);
        hash = hash * 31 + Objects.hash(contentIndex);
        hash = hash * 31 + Objects.hash(page);
        hash = hash * 31 + Objects.hash(successful);
        hash = hash * 31 + Objects.hash(fileId);
        hash = hash * 31 + Objects.hash(driveId);
        hash = hash * 31 + Objects.hash(type);
        return hash;
    }

    @Override
    public String toString() {
        // Only conversationId is formatted, passed through LogHelper.debugStringValue.
        String result = String.format("Preview{conversationId=%s}",LogHelper.debugStringValue("conversationId", conversationId));
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(conversationId);
        out.writeValue(messageId);
        // Explicit boxing makes writeValue record Long and Boolean entries, matching the unboxing
        // casts on the read side.
        out.writeValue((Long)contentIndex);
        out.writeValue((Long)page);
        out.writeValue((Boolean)successful);
        out.writeValue(fileId);
        out.writeValue(driveId);
        out.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Preview> CREATOR = new Creator<Preview>() {
        @Override
        public Preview createFromParcel(Parcel in) {
            return new Preview(in);
        }

        @Override
        public Preview[] newArray(int size) {
            return new Preview[size];
        }
    };
}
