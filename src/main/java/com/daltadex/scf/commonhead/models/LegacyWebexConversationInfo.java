package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Groups a list of LegacyWebexConversation entries with a flag for whether chat is enabled,
 * Parcelable so the whole list travels in one parcel. The list is written as a single value, with
 * each element parcelled through its own writeToParcel and rebuilt through its CREATOR. equals
 * compares both the list and the flag.
 */
public class LegacyWebexConversationInfo implements Parcelable {
    public List<LegacyWebexConversation> conversations;
    public boolean isChatEnabled = false;

    public LegacyWebexConversationInfo() {
        this(true);
    }

    /**
     * With true, conversations starts as an empty ArrayList, so callers can add to it without a
     * null check. With false, conversations stays null.
     */
    public LegacyWebexConversationInfo(boolean callConstructor) {
        if (callConstructor) {
            conversations = new ArrayList<>(0);
        }
    }


    public LegacyWebexConversationInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue rebuilds the list, using this class's loader to find LegacyWebexConversation.
        // The unchecked cast relies on writeToParcel having stored a List in this slot.
        conversations = (List<LegacyWebexConversation>) in.readValue(classLoader);
        isChatEnabled = (boolean) in.readValue(classLoader);
    }

    public static final Creator<LegacyWebexConversationInfo> CREATOR = new Creator<LegacyWebexConversationInfo>() {
        @Override
        public LegacyWebexConversationInfo createFromParcel(Parcel in) {
            return new LegacyWebexConversationInfo(in);
        }

        @Override
        public LegacyWebexConversationInfo[] newArray(int size) {
            return new LegacyWebexConversationInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LegacyWebexConversationInfo strongSelf = (LegacyWebexConversationInfo) o;
        // List equality goes element by element in order, so the same conversations in a different
        // order are not equal.
        return 
            Objects.equals(conversations, strongSelf.conversations) &&
            Objects.equals(isChatEnabled, strongSelf.isChatEnabled);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(conversations);
        hashCode = 31 * hashCode + Objects.hash(isChatEnabled);

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("LegacyWebexConversationInfo{" +
            "conversations=%s" +
        "}",
        LogHelper.debugStringValue("conversations", conversations)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversations);
        dest.writeValue(isChatEnabled);
    }
}
