/*
 * Describes one participant entry with a contact UUID, a name and a typing flag, and parcels it
 * across Android components. MessageAckBannerInfo holds a list of these entries. equals and
 * hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageAckAvatarInfo implements Parcelable {

    public UUID contactId;

    public String contactName;

    public boolean isTyping;

    public MessageAckAvatarInfo() {
        this(true);
    }

    public MessageAckAvatarInfo(boolean collectionItemsRequired) {
        if (collectionItemsRequired) {
            // Set from ModelConstants.EMPTY_UUID only when the flag is true; otherwise contactId
            // stays null.
            contactId = ModelConstants.EMPTY_UUID;
        }
        contactName = "";
        isTyping = false;
    }

    public MessageAckAvatarInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID is not Parcelable, so writeValue stores it as a Serializable and readValue returns
        // a UUID. Reads follow writeToParcel's order.
        contactId = (UUID) in.readValue(classLoader);
        contactName = (String) in.readValue(classLoader);
        // Unboxes the Boolean written from isTyping.
        isTyping = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<MessageAckAvatarInfo> CREATOR = new Creator<MessageAckAvatarInfo>() {

        @Override
        public MessageAckAvatarInfo createFromParcel(Parcel in) {
            return new MessageAckAvatarInfo(in);
        }

        @Override
        public MessageAckAvatarInfo[] newArray(int size) {
            return new MessageAckAvatarInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(contactName);
        dest.writeValue(isTyping);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageAckAvatarInfo that = (MessageAckAvatarInfo) obj;
        return Objects.equals(contactId, that.contactId) && Objects.equals(contactName, that.contactName) && Objects.equals(isTyping, that.isTyping);
    }

    @Override
    public int hashCode() {
        // For example, isTyping false contributes Objects.hash(false) = 31 + 1237 = 1268 in the
        // last step.
        int res = 7;
        res = 31 * res + Objects.hash(contactId);
        res = 31 * res + Objects.hash(contactName);
        res = 31 * res + Objects.hash(isTyping);
        return res;
    }

    @Override
    public String toString() {
        // Only contactId is included in the string.
        return String.format("MessageAckAvatarInfo{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

}
