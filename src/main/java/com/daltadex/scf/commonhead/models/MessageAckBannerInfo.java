/*
 * Groups the avatar entries for an acknowledgement banner together with a display limit, and
 * parcels both. The list is written as a single value and read back as a List of
 * MessageAckAvatarInfo, with the limit after it. equals and hashCode cover the list contents and
 * the limit.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageAckBannerInfo implements Parcelable {

    public List<MessageAckAvatarInfo> ackParticipants;

    public int maxNumberOfDisplayedParticipants;

    public MessageAckBannerInfo() {
        this(true);
    }

    public MessageAckBannerInfo(boolean collectionItemsRequired) {
        // Set to 0 whatever the flag is; only the list depends on the flag.
        maxNumberOfDisplayedParticipants = 0;
        if (collectionItemsRequired) {
            // An empty list when the flag is true; otherwise ackParticipants stays null.
            ackParticipants = new ArrayList<>(0);
        }
    }

    public MessageAckBannerInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unchecked cast: the list elements are not verified here. The list is read first and the
        // limit second, matching writeToParcel.
        ackParticipants = (List<MessageAckAvatarInfo>) in.readValue(classLoader);
        // Unboxes the Integer written from the int field.
        maxNumberOfDisplayedParticipants = (Integer) in.readValue(classLoader);
    }

    public static final Creator<MessageAckBannerInfo> CREATOR = new Creator<MessageAckBannerInfo>() {

        @Override
        public MessageAckBannerInfo createFromParcel(Parcel in) {
            return new MessageAckBannerInfo(in);
        }

        @Override
        public MessageAckBannerInfo[] newArray(int size) {
            return new MessageAckBannerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ackParticipants);
        dest.writeValue(maxNumberOfDisplayedParticipants);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageAckBannerInfo that = (MessageAckBannerInfo) obj;
        // List equality goes element by element in order and uses MessageAckAvatarInfo.equals for
        // each pair.
        return Objects.equals(ackParticipants, that.ackParticipants) && Objects.equals(maxNumberOfDisplayedParticipants, that.maxNumberOfDisplayedParticipants);
    }

    @Override
    public int hashCode() {
        int res = 7;
        res = 31 * res + Objects.hash(ackParticipants);
        // Integer's hash is its value, so a limit of 3 adds Objects.hash(3) = 31 + 3 = 34.
        res = 31 * res + Objects.hash(maxNumberOfDisplayedParticipants);
        return res;
    }

    @Override
    public String toString() {
        // Only the participant list appears in the string; the limit is left out.
        return String.format("MessageAckBannerInfo{ackParticipants=%s}", LogHelper.debugStringValue("ackParticipants", ackParticipants));
    }

}
