/*
 * Carries a deleted message's activity id, text, sender, publish time, conversation and one-to-one
 * flag as a Parcelable value. equals and hashCode cover all six fields, and the parcel write and
 * read list them in one shared order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DeletedMessage implements Parcelable {
    public String activityId = "";
    public String text = "";
    public String senderId = "";
    public long publishedTime = 0;
    public String conversationId = "";
    public boolean isOneToOne = false;

    /**
     * publishedTime and isOneToOne are not touched here, so they keep 0 and false, and the strings
     * are empty whichever flag is passed.
     */
    public DeletedMessage(boolean init) {
        if(init) {
            activityId = "";
            text = "";
            senderId = "";
            conversationId = "";
        }
    }

    public DeletedMessage() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DeletedMessage)obj;

        return Objects.equals(activityId, other.activityId) &&
                Objects.equals(text, other.text) &&
                Objects.equals(senderId, other.senderId) &&
                Objects.equals(publishedTime, other.publishedTime) &&
                Objects.equals(conversationId, other.conversationId) &&
                Objects.equals(isOneToOne, other.isOneToOne);
    }
    
    @Override
    public int hashCode() {
        // A worked example with the two primitives at their defaults: Objects.hash(0L) is 31 and
        // Objects.hash(false) is 31 + 1237 = 1268. Each is added after the running total has been
        // multiplied by 31.
        return (((((217 + Objects.hash(activityId)) * 31
                + Objects.hash(text)) * 31
                + Objects.hash(senderId)) * 31
                + Objects.hash(publishedTime)) * 31
                + Objects.hash(conversationId)) * 31
                + Objects.hash(isOneToOne);
    }
    
    public String toString() {
        // Only activityId is shown.
        return String.format("DeletedMessage{" +
            "activityId=%s" +
            "}",
            LogHelper.debugStringValue("activityId", activityId)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(activityId);
        dest.writeValue(text);
        dest.writeValue(senderId);
        // writeValue boxes the long and the boolean, so the Parcel constructor gets back a Long
        // and a Boolean to unbox.
        dest.writeValue(publishedTime);
        dest.writeValue(conversationId);
        dest.writeValue(isOneToOne);
    }

    public DeletedMessage(Parcel in) {
        var loader = getClass().getClassLoader();
        activityId = (String)in.readValue(loader);
        text = (String)in.readValue(loader);
        senderId = (String)in.readValue(loader);
        // The cast unboxes a Long; if the slots were read out of order, a String would land here
        // and the cast would throw ClassCastException.
        publishedTime = (long)in.readValue(loader);
        conversationId = (String)in.readValue(loader);
        isOneToOne = (boolean)in.readValue(loader);
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DeletedMessage> CREATOR = new Parcelable.Creator<DeletedMessage>() {
        public DeletedMessage createFromParcel(Parcel in) { return new DeletedMessage(in); }
        public DeletedMessage[] newArray(int size) { return new DeletedMessage[size]; }
    };
}
