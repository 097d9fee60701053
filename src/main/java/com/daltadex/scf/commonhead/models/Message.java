/*
 * Bundles a message's space, team, sender, text, timing and alert details into nineteen public
 * fields that move between Android components as a Parcelable. The flag constructor always sets
 * strings to empty, booleans to false and timestamp to 0. It fills the two enum fields,
 * actionTextType and alert, only when the flag is true. The Parcel constructor reads exactly the
 * sequence writeToParcel writes, and equals and hashCode combine all nineteen fields in that same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Message implements Parcelable {

    public String spaceName;

    public boolean spaceNameIsEncrypted;

    public String teamName;

    public String teamColor;

    public boolean isFavoriteSpace;

    public String senderId;

    public String activityId;

    public String rootId;

    public String senderDisplayName;

    public String senderDisplayForGroupsFullName;

    public String actionText;

    public MessageActionTextType actionTextType;

    public String fileName;

    public String text;

    public long timestamp;

    public boolean hasMedia;

    public boolean isQuickReplyable;

    public AlertSound alert;

    public String alertName;

    public Message() {
        // Delegates with true, so both enum fields get their first constants.
        this(true);
    }

    public Message(boolean collectionItemsRequired) {
        spaceName = "";
        spaceNameIsEncrypted = false;
        teamName = "";
        teamColor = "";
        isFavoriteSpace = false;
        senderId = "";
        activityId = "";
        rootId = "";
        senderDisplayName = "";
        senderDisplayForGroupsFullName = "";
        actionText = "";
        if (collectionItemsRequired) {
            // Uses the first declared constant of MessageActionTextType; with the flag false,
            // actionTextType stays null.
            actionTextType = MessageActionTextType.values()[0];
        }
        fileName = "";
        text = "";
        timestamp = 0;
        hasMedia = false;
        isQuickReplyable = false;
        if (collectionItemsRequired) {
            // Likewise uses the first AlertSound constant; with the flag false, alert stays null.
            alert = AlertSound.values()[0];
        }
        alertName = "";
    }

    public Message(Parcel in) {
        // The class's own loader lets readValue resolve this package's enum types.
        ClassLoader classLoader = getClass().getClassLoader();
        // Each read must match writeToParcel position by position. Inserting a field on only one
        // side shifts every later value.
        spaceName = (String) in.readValue(classLoader);
        // The booleans and the long timestamp travel as boxed values, and these casts unbox them.
        spaceNameIsEncrypted = (Boolean) in.readValue(classLoader);
        teamName = (String) in.readValue(classLoader);
        teamColor = (String) in.readValue(classLoader);
        isFavoriteSpace = (Boolean) in.readValue(classLoader);
        senderId = (String) in.readValue(classLoader);
        activityId = (String) in.readValue(classLoader);
        rootId = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        senderDisplayForGroupsFullName = (String) in.readValue(classLoader);
        actionText = (String) in.readValue(classLoader);
        actionTextType = (MessageActionTextType) in.readValue(classLoader);
        fileName = (String) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        timestamp = (Long) in.readValue(classLoader);
        hasMedia = (Boolean) in.readValue(classLoader);
        isQuickReplyable = (Boolean) in.readValue(classLoader);
        alert = (AlertSound) in.readValue(classLoader);
        alertName = (String) in.readValue(classLoader);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {

        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes primitives and writes a type tag before each value, which lets the
        // reader cast each value back.
        dest.writeValue(spaceName);
        dest.writeValue(spaceNameIsEncrypted);
        dest.writeValue(teamName);
        dest.writeValue(teamColor);
        dest.writeValue(isFavoriteSpace);
        dest.writeValue(senderId);
        dest.writeValue(activityId);
        dest.writeValue(rootId);
        dest.writeValue(senderDisplayName);
        dest.writeValue(senderDisplayForGroupsFullName);
        dest.writeValue(actionText);
        dest.writeValue(actionTextType);
        dest.writeValue(fileName);
        dest.writeValue(text);
        dest.writeValue(timestamp);
        dest.writeValue(hasMedia);
        dest.writeValue(isQuickReplyable);
        dest.writeValue(alert);
        dest.writeValue(alertName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Message that = (Message) obj;
        // Compares all nineteen fields with Objects.equals, which handles null for the strings and
        // enums.
        return Objects.equals(spaceName, that.spaceName) && Objects.equals(spaceNameIsEncrypted, that.spaceNameIsEncrypted) && Objects.equals(teamName, that.teamName) && Objects.equals(teamColor, that.teamColor) && Objects.equals(isFavoriteSpace, that.isFavoriteSpace) && Objects.equals(senderId, that.senderId) && Objects.equals(activityId, that.activityId) && Objects.equals(rootId, that.rootId) && Objects.equals(senderDisplayName, that.senderDisplayName) && Objects.equals(senderDisplayForGroupsFullName, that.senderDisplayForGroupsFullName) && Objects.equals(actionText, that.actionText) && Objects.equals(actionTextType, that.actionTextType) && Objects.equals(fileName, that.fileName) && Objects.equals(text, that.text) && Objects.equals(timestamp, that.timestamp) && Objects.equals(hasMedia, that.hasMedia) && Objects.equals(isQuickReplyable, that.isQuickReplyable) && Objects.equals(alert, that.alert) && Objects.equals(alertName, that.alertName);
    }

    @Override
    public int hashCode() {
        // Nineteen steps of res = 31*res + Objects.hash(field). Objects.hash of one value is 31
        // plus that value's hash, and int overflow wraps silently. For timestamp, Long's hash is
        // (int)(t ^ (t >>> 32)), so t = 5 contributes 31 + 5 = 36.
        int res = 7;
        res = 31 * res + Objects.hash(spaceName);
        res = 31 * res + Objects.hash(spaceNameIsEncrypted);
        res = 31 * res + Objects.hash(teamName);
        res = 31 * res + Objects.hash(teamColor);
        res = 31 * res + Objects.hash(isFavoriteSpace);
        res = 31 * res + Objects.hash(senderId);
        res = 31 * res + Objects.hash(activityId);
        res = 31 * res + Objects.hash(rootId);
        res = 31 * res + Objects.hash(senderDisplayName);
        res = 31 * res + Objects.hash(senderDisplayForGroupsFullName);
        res = 31 * res + Objects.hash(actionText);
        res = 31 * res + Objects.hash(actionTextType);
        res = 31 * res + Objects.hash(fileName);
        res = 31 * res + Objects.hash(text);
        res = 31 * res + Objects.hash(timestamp);
        res = 31 * res + Objects.hash(hasMedia);
        res = 31 * res + Objects.hash(isQuickReplyable);
        res = 31 * res + Objects.hash(alert);
        res = 31 * res + Objects.hash(alertName);
        return res;
    }

    @Override
    public String toString() {
        // Only spaceName goes into the string, through LogHelper.debugStringValue.
        return String.format("Message{spaceName=%s}", LogHelper.debugStringValue("spaceName", spaceName));
    }

}
