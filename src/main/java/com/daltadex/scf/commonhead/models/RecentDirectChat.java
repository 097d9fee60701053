/*
 * Models one chat row on the Recent screen: chat type, contact id, recipients, role, group type
 * and its server text, names and labels, guest and read flags, and the time of the last normal
 * message. It is carried across Android Parcels as thirteen boxed values in one fixed order that
 * the Parcel constructor and writeToParcel share. equals compares the same thirteen fields that
 * hashCode folds into a 31-based sum, so the two stay consistent. Adding a field means changing
 * the defaulting constructor, both Parcel methods, equals and hashCode together.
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

/**
 * Represents a direct chat on the Recent screen
 */
public class RecentDirectChat implements Parcelable {
    /**
     * Discriminator to distinguish direct and group chats
     */
    public RecentDirectChatType chatType;

    /**
     * A unique identifier for this contact
     */
    public UUID contactId;

    /**
     * When read from a Parcel, this list comes back with each element rebuilt as a Recipient
     * through the class loader.
     */
    public List<Recipient> recipients;

    /**
     * Membership role for current user
     */
    public String role = "";

    /**
     * The defaulting constructor sets this to the first ParticipantListGroupType constant.
     */
    public ParticipantListGroupType groupType;


    /**
     * The server-reported title for localization purpose.
     */
    public String groupTypeString = "";

    /**
     * Display name
     */
    public String displayName = "";

    /**
     * External domain name for external users
     */
    public String externalDomain = "";

    /**
     * Tooltip text
     */
    public String tooltip = "";
    public String accessibilityTitle = "";

    /**
     * Whether the contact is a CI guest
     */
    public boolean isCiGuest = false;

    /**
     * Whether the chat has been read
     */
    public boolean isRead = false;

    /**
     * Timestamp of the most recent normal message
     */
    public long lastNormalMessageTime = 0;

    /**
     * Construct an uninitialized RecentDirectChat object
     */
    public RecentDirectChat() {
        this(true);
    }

    public RecentDirectChat(boolean ignored) {

        // With true, every reference field gets a non-null value: the first enum constants,
        // EMPTY_UUID, an empty recipient list and empty strings. With false, chatType, contactId,
        // recipients and groupType stay null.
        if (ignored) {
            // chatType becomes Unknown, the first RecentDirectChatType constant.
            chatType = RecentDirectChatType.values()[0];
            contactId = ModelConstants.EMPTY_UUID;
            recipients = new ArrayList<Recipient>(0);
            role = "";
            groupType = ParticipantListGroupType.values()[0];
            groupTypeString = "";
            displayName = "";
            externalDomain = "";
            tooltip = "";
            accessibilityTitle = "";
        }
    }

    public RecentDirectChat(Parcel in) {
        // The class loader lets readValue rebuild the enums, the UUID and the Recipient entries of
        // the list.
        ClassLoader classLoader = getClass().getClassLoader();
        chatType = (RecentDirectChatType) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        //noinspection unchecked
        recipients = (List<Recipient>) in.readValue(classLoader);
        role = (String) in.readValue(classLoader);
        groupType = (ParticipantListGroupType) in.readValue(classLoader);
        groupTypeString = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        externalDomain = (String) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
        accessibilityTitle = (String) in.readValue(classLoader);
        // The three primitives are always written boxed and never null, so these unboxing casts
        // succeed.
        isCiGuest = (Boolean) in.readValue(classLoader);
        isRead = (Boolean) in.readValue(classLoader);
        lastNormalMessageTime = (Long) in.readValue(classLoader);
    }

    public static final Creator<RecentDirectChat> CREATOR
            = new Creator<RecentDirectChat>() {
        public RecentDirectChat createFromParcel(Parcel in) {
            return new RecentDirectChat(in);
        }

        public RecentDirectChat[] newArray(int size) {
            return new RecentDirectChat[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field by field; if two adjacent string
        // fields were swapped, they would read back exchanged with no error.
        dest.writeValue(chatType);
        dest.writeValue(contactId);
        dest.writeValue(recipients);
        dest.writeValue(role);
        dest.writeValue(groupType);
        dest.writeValue(groupTypeString);
        dest.writeValue(displayName);
        dest.writeValue(externalDomain);
        dest.writeValue(tooltip);
        dest.writeValue(accessibilityTitle);
        dest.writeValue(isCiGuest);
        dest.writeValue(isRead);
        dest.writeValue(lastNormalMessageTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentDirectChat that = (RecentDirectChat) o;
        // The getClass check keeps subclass instances from matching, and Objects.equals boxes the
        // primitives and compares their values.
        return Objects.equals(chatType, that.chatType)
                && Objects.equals(contactId, that.contactId)
                && Objects.equals(recipients, that.recipients)
                && Objects.equals(role, that.role)
                && Objects.equals(groupType, that.groupType)
                && Objects.equals(groupTypeString, that.groupTypeString)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(externalDomain, that.externalDomain)
                && Objects.equals(tooltip, that.tooltip)
                && Objects.equals(accessibilityTitle, that.accessibilityTitle)
                && Objects.equals(isCiGuest, that.isCiGuest)
                && Objects.equals(isRead, that.isRead)
                && Objects.equals(lastNormalMessageTime, that.lastNormalMessageTime);
    }

    @Override
    public int hashCode() {
        // Worked start: a null chatType gives 31*7 + 31 = 248. Each later field multiplies the
        // result by 31 and adds 31 plus its own hash, wrapping on int overflow.
        int result = 7;
        result = 31 * result + Objects.hash(chatType);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(recipients);
        result = 31 * result + Objects.hash(role);
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(groupTypeString);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(accessibilityTitle);
        result = 31 * result + Objects.hash(isCiGuest);
        result = 31 * result + Objects.hash(isRead);
        // A lastNormalMessageTime of 0 hashes to 0 as a Long, so this step adds 31.
        result = 31 * result + Objects.hash(lastNormalMessageTime);
        return result;
    }

    @Override
    public String toString() {
        // Only chatType reaches the text; names, ids and recipients are left out.
        return String.format("RecentDirectChat{" +
                "chatType=%s" + "}", LogHelper.debugStringValue("chatType", chatType));
    }
}
