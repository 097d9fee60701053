/*
 * Combines the invite-and-remind header, the invited-guests info and the remind info with a field
 * that records the active tab. The active tab is written first and the three parts follow in a
 * fixed order that the Parcel constructor repeats. The default constructor gives each part a
 * freshly built object, so none of them starts null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListInviteAndRemindInfo implements Parcelable {
    /**
     * Has the same enum type as each header tab item's type field, so the two can be compared
     * directly.
     */
    public ParticipantListInviteRemindTabType currentActiveInfo;

    public ParticipantListInviteAndRemindHeader header;

    public ParticipantListInvitedGuestsInfo inviteInfo;

    public ParticipantListRemindInfo remindInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantListInviteAndRemindInfo that = (ParticipantListInviteAndRemindInfo) o;
        // Equality goes deep: header equality in turn compares its buttons and its whole tab list.
        return Objects.equals(currentActiveInfo, that.currentActiveInfo)
                && Objects.equals(header, that.header)
                && Objects.equals(inviteInfo, that.inviteInfo)
                && Objects.equals(remindInfo, that.remindInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(currentActiveInfo);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(inviteInfo);
        result = 31 * result + Objects.hash(remindInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only the active tab reaches the log string.
        return String.format("ParticipantListInviteAndRemindInfo{currentActiveInfo=%s}",
                LogHelper.debugStringValue("currentActiveInfo", currentActiveInfo)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order below, and a field added in one place but not the other
        // would shift every later value.
        dest.writeValue(currentActiveInfo);
        dest.writeValue(header);
        dest.writeValue(inviteInfo);
        dest.writeValue(remindInfo);
    }

    public ParticipantListInviteAndRemindInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        currentActiveInfo = (ParticipantListInviteRemindTabType) in.readValue(loader);
        header = (ParticipantListInviteAndRemindHeader) in.readValue(loader);
        inviteInfo = (ParticipantListInvitedGuestsInfo) in.readValue(loader);
        remindInfo = (ParticipantListRemindInfo) in.readValue(loader);
    }

    public static final Creator<ParticipantListInviteAndRemindInfo> CREATOR = new Creator<ParticipantListInviteAndRemindInfo>() {
        @Override
        public ParticipantListInviteAndRemindInfo createFromParcel(Parcel in) {
            return new ParticipantListInviteAndRemindInfo(in);
        }

        @Override
        public ParticipantListInviteAndRemindInfo[] newArray(int size) {
            return new ParticipantListInviteAndRemindInfo[size];
        }
    };

    public ParticipantListInviteAndRemindInfo(boolean useDefaults) {
        if (useDefaults) {
            // The first declared tab type, which is also the type a default-built tab item gets.
            this.currentActiveInfo = ParticipantListInviteRemindTabType.values()[0];
            // Each default part is new, so two default infos share no header or tab list, although
            // the header's buttons still point at EMPTY_BUTTON.
            this.header = new ParticipantListInviteAndRemindHeader();
            this.inviteInfo = new ParticipantListInvitedGuestsInfo();
            this.remindInfo = new ParticipantListRemindInfo();
        }
    }

    public ParticipantListInviteAndRemindInfo() {
        this(true);
    }
}
