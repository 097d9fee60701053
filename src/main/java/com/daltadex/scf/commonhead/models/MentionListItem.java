/*
 * Holds one mention entry as public fields and moves it between Android components as a
 * Parcelable. The flag constructor always fills the strings, isRead and publishedTime with
 * defaults, but sets the enum field type and the list markerPositions only when the flag is true.
 * The Parcel constructor must read the twelve fields in exactly the order writeToParcel writes
 * them. equals and hashCode use all twelve fields, so two items with the same content compare
 * equal even when they are different objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MentionListItem implements Parcelable {

    public String conversationId;

    public String messageId;

    public String containerId;

    public MentionListType type;

    public boolean isRead;

    public long publishedTime;

    public String primaryDisplayTitle;

    public String senderDisplayName;

    public String contactId;

    public String contentDisplayText;

    public String contentRichText;

    public List<MarkerPosition> markerPositions;

    public MentionListItem() {
        // Delegates with true, so type starts as All and markerPositions starts as an empty list.
        this(true);
    }

    public MentionListItem(boolean collectionItemsRequired) {
        conversationId = "";
        messageId = "";
        containerId = "";
        // values()[0] depends on declaration order in MentionListType, where All comes first, so
        // reordering the constants changes this default. With the flag false, type stays null.
        if (collectionItemsRequired) {
            type = MentionListType.values()[0];
        }
        isRead = false;
        publishedTime = 0;
        primaryDisplayTitle = "";
        senderDisplayName = "";
        contactId = "";
        contentDisplayText = "";
        contentRichText = "";
        // Capacity 0 only sizes the backing array, and the list still grows on add. With the flag
        // false this step is skipped and markerPositions stays null.
        if (collectionItemsRequired) {
            markerPositions = new ArrayList<>(0);
        }
    }

    public MentionListItem(Parcel in) {
        // The class's own loader lets readValue resolve this package's types, such as the enum and
        // the list elements.
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads mirror writeToParcel one position at a time. Adding, moving or removing a field on
        // only one side shifts every later value into the wrong field or breaks its cast.
        conversationId = (String) in.readValue(classLoader);
        messageId = (String) in.readValue(classLoader);
        containerId = (String) in.readValue(classLoader);
        type = (MentionListType) in.readValue(classLoader);
        // writeToParcel boxes the primitive, so this unboxes a Boolean; the Long read for
        // publishedTime below works the same way.
        isRead = (Boolean) in.readValue(classLoader);
        publishedTime = (Long) in.readValue(classLoader);
        primaryDisplayTitle = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        contactId = (String) in.readValue(classLoader);
        contentDisplayText = (String) in.readValue(classLoader);
        contentRichText = (String) in.readValue(classLoader);
        // Unchecked cast: the element type of the returned List is not verified here.
        markerPositions = (List<MarkerPosition>) in.readValue(classLoader);
    }

    /**
     * Android uses this public static field named CREATOR to rebuild single items, and arrays of
     * items, from a parcel.
     */
    public static final Creator<MentionListItem> CREATOR = new Creator<MentionListItem>() {

        @Override
        public MentionListItem createFromParcel(Parcel in) {
            return new MentionListItem(in);
        }

        @Override
        public MentionListItem[] newArray(int size) {
            return new MentionListItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(containerId);
        dest.writeValue(type);
        dest.writeValue(isRead);
        dest.writeValue(publishedTime);
        dest.writeValue(primaryDisplayTitle);
        dest.writeValue(senderDisplayName);
        dest.writeValue(contactId);
        dest.writeValue(contentDisplayText);
        dest.writeValue(contentRichText);
        dest.writeValue(markerPositions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MentionListItem that = (MentionListItem) obj;
        // Objects.equals boxes isRead and publishedTime. The getClass test above means an instance
        // of a subclass never compares equal to this class.
        return Objects.equals(conversationId, that.conversationId) && Objects.equals(messageId, that.messageId) && Objects.equals(containerId, that.containerId) && Objects.equals(type, that.type) && Objects.equals(isRead, that.isRead) && Objects.equals(publishedTime, that.publishedTime) && Objects.equals(primaryDisplayTitle, that.primaryDisplayTitle) && Objects.equals(senderDisplayName, that.senderDisplayName) && Objects.equals(contactId, that.contactId) && Objects.equals(contentDisplayText, that.contentDisplayText) && Objects.equals(contentRichText, that.contentRichText) && Objects.equals(markerPositions, that.markerPositions);
    }

    @Override
    public int hashCode() {
        // Each step folds in Objects.hash(field), which is 31 plus the field's hash, or 31 for
        // null. For example, the first step gives 31*7 + 31 + h = 248 + h, where h is
        // conversationId's hash. Int overflow wraps silently.
        int res = 7;
        res = 31 * res + Objects.hash(conversationId);
        res = 31 * res + Objects.hash(messageId);
        res = 31 * res + Objects.hash(containerId);
        res = 31 * res + Objects.hash(type);
        res = 31 * res + Objects.hash(isRead);
        res = 31 * res + Objects.hash(publishedTime);
        res = 31 * res + Objects.hash(primaryDisplayTitle);
        res = 31 * res + Objects.hash(senderDisplayName);
        res = 31 * res + Objects.hash(contactId);
        res = 31 * res + Objects.hash(contentDisplayText);
        res = 31 * res + Objects.hash(contentRichText);
        res = 31 * res + Objects.hash(markerPositions);
        return res;
    }

    @Override
    public String toString() {
        // Only conversationId, passed through LogHelper.debugStringValue, goes into the string; no
        // other field appears in it.
        return String.format("MentionListItem{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

}
