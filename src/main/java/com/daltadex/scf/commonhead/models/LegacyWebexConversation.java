/*
 * Describes one conversation entry as a Parcelable value object: the message group it belongs to,
 * a participant id and an unread flag. The default constructor fills groupType and
 * privateChatParticipantId with placeholder values, so neither is null until real values are set.
 * Parcel reads and writes share the order groupType, privateChatParticipantId, isUnread.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LegacyWebexConversation implements Parcelable {
    public LegacyWebexMessageGroupType groupType;
    public UUID privateChatParticipantId;
    public boolean isUnread = false;

    public LegacyWebexConversation() {
        this(true);
    }

    /**
     * With true, groupType is set to Unknown, the first enum constant, and
     * privateChatParticipantId to ModelConstants.EMPTY_UUID. With false, both stay null and
     * isUnread stays false.
     */
    public LegacyWebexConversation(boolean callConstructor) {
        if (callConstructor) {
            groupType = LegacyWebexMessageGroupType.values()[0];
            privateChatParticipantId = ModelConstants.EMPTY_UUID;
        }
    }


    public LegacyWebexConversation(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum and the UUID come back through readValue as the objects writeValue stored; the
        // casts fail if the parcel order differs from writeToParcel.
        groupType = (LegacyWebexMessageGroupType) in.readValue(classLoader);
        privateChatParticipantId = (UUID) in.readValue(classLoader);
        isUnread = (boolean) in.readValue(classLoader);
    }

    public static final Creator<LegacyWebexConversation> CREATOR = new Creator<LegacyWebexConversation>() {
        @Override
        public LegacyWebexConversation createFromParcel(Parcel in) {
            return new LegacyWebexConversation(in);
        }

        @Override
        public LegacyWebexConversation[] newArray(int size) {
            return new LegacyWebexConversation[size];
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

        LegacyWebexConversation strongSelf = (LegacyWebexConversation) o;
        return 
            Objects.equals(groupType, strongSelf.groupType) &&
            Objects.equals(privateChatParticipantId, strongSelf.privateChatParticipantId) &&
            Objects.equals(isUnread, strongSelf.isUnread);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;

        // Objects.hash accepts null arguments, so an instance built with false still hashes
        // without error.
        hashCode = 31 * hashCode + Objects.hash(groupType);
        hashCode = 31 * hashCode + Objects.hash(privateChatParticipantId);
        hashCode = 31 * hashCode + Objects.hash(isUnread);

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("LegacyWebexConversation{" +
            "groupType=%s" +
        "}",
        LogHelper.debugStringValue("groupType", groupType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(privateChatParticipantId);
        dest.writeValue(isUnread);
    }
}
