/*
 * Identifies a hub item by its kind and a board id string, with value equality, hashing and Parcel
 * support; the Parcel constructor reads type and then boardId, matching writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubItemID implements Parcelable {

    public WhiteboardHubItemType type;
    public String boardId = "";

    public WhiteboardHubItemID() {
        this(true);
    }

    public WhiteboardHubItemID(boolean create) {
        if (create) {
            // The first constant, Unknown, marks a default-built id until a caller sets the real
            // kind.
            type = WhiteboardHubItemType.values()[0];
            boardId = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubItemID obj = (WhiteboardHubItemID)other;
        return
            Objects.equals(type, obj.type) &&
            Objects.equals(boardId, obj.boardId);
    }

    @Override
    public int hashCode() {
        int hs = 7;
        // With type null and boardId empty, the result is (7*31+31)*31+31 = 7719; a non-null type
        // adds its identity-based enum hash, which varies between runs.
        hs = hs * 31 + Objects.hash(type);
        hs = hs * 31 + Objects.hash(boardId);
        return hs;
    }

    @Override
    public String toString() {
        // Only the type appears, formatted through LogHelper.debugStringValue; boardId is left out
        // of the text.
        return String.format("WhiteboardHubItemID{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(type);
        dest.writeValue(boardId);
    }

    public WhiteboardHubItemID(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();
        type = (WhiteboardHubItemType)in.readValue(loader);
        boardId = (String) in.readValue(loader);
    }

    public static final Creator<WhiteboardHubItemID> CREATOR = new Creator<WhiteboardHubItemID>() {
        public WhiteboardHubItemID createFromParcel(Parcel in) {
            return new WhiteboardHubItemID(in);
        }

        public WhiteboardHubItemID[] newArray(int size) {
            return new WhiteboardHubItemID[size];
        }
    };
}
