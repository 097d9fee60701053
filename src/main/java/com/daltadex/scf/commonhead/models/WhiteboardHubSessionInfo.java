/*
 * Carries the details of one whiteboard hub session: session and conversation ids, a channel URL
 * string, the item kind, whether the board already existed, and its title. Default construction
 * fills the ids from ModelConstants.EMPTY_UUID and the strings with empty text. The value is
 * compared, hashed and parcelled field by field in one fixed sequence.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class WhiteboardHubSessionInfo implements Parcelable {

    public UUID sessionId;
    public String channelUrl = "";
    public UUID conversationId;
    public WhiteboardHubItemType itemType;
    public boolean hasExisted = false;
    public String boardTitle = "";

    public WhiteboardHubSessionInfo() {
        this(true);
    }

    /**
     * hasExisted is not set in this block and keeps its false initializer; create false leaves
     * both UUIDs and itemType null.
     */
    public WhiteboardHubSessionInfo(boolean create) {
        if (create) {
            sessionId = ModelConstants.EMPTY_UUID;
            channelUrl = "";
            conversationId = ModelConstants.EMPTY_UUID;
            // Starts as Unknown, the first WhiteboardHubItemType constant.
            itemType = WhiteboardHubItemType.values()[0];
            boardTitle = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubSessionInfo obj = (WhiteboardHubSessionInfo)other;
        return
            Objects.equals(sessionId, obj.sessionId) &&
            Objects.equals(channelUrl, obj.channelUrl) &&
            Objects.equals(conversationId, obj.conversationId) &&
            Objects.equals(itemType, obj.itemType) &&
            Objects.equals(hasExisted, obj.hasExisted) &&
            Objects.equals(boardTitle, obj.boardTitle);
    }

    @Override
    public int hashCode() {
        int hs = 7;
        // A UUID hashes from its bits, so equal ids hash the same across processes, unlike
        // itemType, whose enum hash is identity-based.
        hs = hs * 31 + Objects.hash(sessionId);
        hs = hs * 31 + Objects.hash(channelUrl);
        hs = hs * 31 + Objects.hash(conversationId);
        hs = hs * 31 + Objects.hash(itemType);
        hs = hs * 31 + Objects.hash(hasExisted);
        hs = hs * 31 + Objects.hash(boardTitle);
        return hs;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubSessionInfo{sessionId=%s}", LogHelper.debugStringValue("sessionId", sessionId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // UUIDs are not Parcelable, so writeValue stores them through Java serialization; reads
        // must keep this same six-step order.
        dest.writeValue(sessionId);
        dest.writeValue(channelUrl);
        dest.writeValue(conversationId);
        dest.writeValue(itemType);
        dest.writeValue(hasExisted);
        dest.writeValue(boardTitle);
    }

    public WhiteboardHubSessionInfo(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();
        sessionId = (UUID)in.readValue(loader);
        channelUrl = (String) in.readValue(loader);
        conversationId = (UUID)in.readValue(loader);
        itemType = (WhiteboardHubItemType)in.readValue(loader);
        // writeToParcel always writes a boxed Boolean for hasExisted, so unboxing finds a value
        // when the parcel matches.
        hasExisted = (Boolean)in.readValue(loader);
        boardTitle = (String) in.readValue(loader);
    }

    public static final Creator<WhiteboardHubSessionInfo> CREATOR = new Creator<WhiteboardHubSessionInfo>() {
        public WhiteboardHubSessionInfo createFromParcel(Parcel in) {
            return new WhiteboardHubSessionInfo(in);
        }

        public WhiteboardHubSessionInfo[] newArray(int size) {
            return new WhiteboardHubSessionInfo[size];
        }
    };
}
