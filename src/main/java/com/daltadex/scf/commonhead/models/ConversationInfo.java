/*
 * Describes one conversation's settings as public fields, alongside nested one-to-one, room,
 * policy, meeting and backing-group info objects. It crosses component boundaries as a Parcel:
 * writeToParcel fixes the field order, and CREATOR hands the parcel to the Parcel constructor,
 * which reads that same order back. equals and hashCode cover all twenty fields in that order.
 * toString reveals only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationInfo implements Parcelable {
    public OneToOneInfo oneToOneInfo;
    public RoomInfo roomInfo;
    public UUID conversationId;
    public boolean isOneToOne = false;
    public String subtitle = "";
    public boolean isFavorited = false;
    public boolean showSpaceBelongsToTeamLabel = false;
    public String integrationsUrl = "";
    public boolean integrationsEnabled = false;
    public String spacePolicy = "";
    public boolean showSpacePolicy = false;
    public SpacePolicyInfo policyInfo;
    public boolean isRemoved = false;
    public long maximumAvatarSize = 0;
    public UUID spaceGroupId;
    public long lastSeenDate = 0;
    public boolean showMeetingCapabilities = false;
    public MeetingInfo meetingInfo;
    public BackingGroupInfo backingGroupInfo;
    public boolean isXMPP = false;

    public ConversationInfo() {
        this(true);
    }

    /**
     * With z true, the ids get EMPTY_UUID, the strings get empty text and each nested info field
     * gets a new default instance. With z false, the UUIDs and nested objects stay null. Booleans
     * and longs keep their declared false and 0 either way.
     */
    public ConversationInfo(boolean z) {
        if (z) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.oneToOneInfo = new OneToOneInfo();
            this.roomInfo = new RoomInfo();
            this.subtitle = "";
            this.integrationsUrl = "";
            this.spacePolicy = "";
            this.policyInfo = new SpacePolicyInfo();
            this.spaceGroupId = ModelConstants.EMPTY_UUID;
            this.meetingInfo = new MeetingInfo();
            this.backingGroupInfo = new BackingGroupInfo();
        }
    }

    /**
     * The read order differs from the declaration order (isOneToOne comes second, and lastSeenDate
     * comes before spaceGroupId) because it mirrors writeToParcel. Keep the two in step when
     * changing either one, or every later cast reads the wrong entry.
     */
    public ConversationInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.conversationId = (UUID) parcel.readValue(classLoader);
        this.isOneToOne = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Nested objects come back as whatever readValue decoded; the cast throws
        // ClassCastException if the parcel was written with a different layout.
        this.oneToOneInfo = (OneToOneInfo) parcel.readValue(classLoader);
        this.roomInfo = (RoomInfo) parcel.readValue(classLoader);
        this.subtitle = (String) parcel.readValue(classLoader);
        this.isFavorited = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.showSpaceBelongsToTeamLabel = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.integrationsUrl = (String) parcel.readValue(classLoader);
        this.integrationsEnabled = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.spacePolicy = (String) parcel.readValue(classLoader);
        this.showSpacePolicy = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.policyInfo = (SpacePolicyInfo) parcel.readValue(classLoader);
        this.isRemoved = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Unboxing a null Long or Boolean here throws NullPointerException; writeToParcel never
        // writes null for these primitive fields.
        this.maximumAvatarSize = ((Long) parcel.readValue(classLoader)).longValue();
        this.lastSeenDate = ((Long) parcel.readValue(classLoader)).longValue();
        this.spaceGroupId = (UUID) parcel.readValue(classLoader);
        this.showMeetingCapabilities = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.meetingInfo = (MeetingInfo) parcel.readValue(classLoader);
        this.backingGroupInfo = (BackingGroupInfo) parcel.readValue(classLoader);
        this.isXMPP = ((Boolean) parcel.readValue(classLoader)).booleanValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Each nested object goes through writeValue, so its type must
     * be one that writeValue can marshal, or this call throws at runtime.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.conversationId);
        parcel.writeValue(Boolean.valueOf(this.isOneToOne));
        parcel.writeValue(this.oneToOneInfo);
        parcel.writeValue(this.roomInfo);
        parcel.writeValue(this.subtitle);
        parcel.writeValue(Boolean.valueOf(this.isFavorited));
        parcel.writeValue(Boolean.valueOf(this.showSpaceBelongsToTeamLabel));
        parcel.writeValue(this.integrationsUrl);
        parcel.writeValue(Boolean.valueOf(this.integrationsEnabled));
        parcel.writeValue(this.spacePolicy);
        parcel.writeValue(Boolean.valueOf(this.showSpacePolicy));
        parcel.writeValue(this.policyInfo);
        parcel.writeValue(Boolean.valueOf(this.isRemoved));
        parcel.writeValue(Long.valueOf(this.maximumAvatarSize));
        parcel.writeValue(Long.valueOf(this.lastSeenDate));
        parcel.writeValue(this.spaceGroupId);
        parcel.writeValue(Boolean.valueOf(this.showMeetingCapabilities));
        parcel.writeValue(this.meetingInfo);
        parcel.writeValue(this.backingGroupInfo);
        parcel.writeValue(Boolean.valueOf(this.isXMPP));
    }

    /**
     * Android reads this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ConversationInfo> CREATOR = new Creator<ConversationInfo>() {
        @Override
        public ConversationInfo createFromParcel(Parcel parcel) {
            return new ConversationInfo(parcel);
        }

        @Override
        public ConversationInfo[] newArray(int i) {
            return new ConversationInfo[i];
        }
    };

    /**
     * The getClass check makes subclasses never equal. Nested info objects are compared by their
     * own equals, so their definitions decide whether two infos match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationInfo conversationInfo = (ConversationInfo) obj;
        return Objects.equals(this.conversationId, conversationInfo.conversationId) && Objects.equals(Boolean.valueOf(this.isOneToOne), Boolean.valueOf(conversationInfo.isOneToOne)) && Objects.equals(this.oneToOneInfo, conversationInfo.oneToOneInfo) && Objects.equals(this.roomInfo, conversationInfo.roomInfo) && Objects.equals(this.subtitle, conversationInfo.subtitle) && Objects.equals(Boolean.valueOf(this.isFavorited), Boolean.valueOf(conversationInfo.isFavorited)) && Objects.equals(Boolean.valueOf(this.showSpaceBelongsToTeamLabel), Boolean.valueOf(conversationInfo.showSpaceBelongsToTeamLabel)) && Objects.equals(this.integrationsUrl, conversationInfo.integrationsUrl) && Objects.equals(Boolean.valueOf(this.integrationsEnabled), Boolean.valueOf(conversationInfo.integrationsEnabled)) && Objects.equals(this.spacePolicy, conversationInfo.spacePolicy) && Objects.equals(Boolean.valueOf(this.showSpacePolicy), Boolean.valueOf(conversationInfo.showSpacePolicy)) && Objects.equals(this.policyInfo, conversationInfo.policyInfo) && Objects.equals(Boolean.valueOf(this.isRemoved), Boolean.valueOf(conversationInfo.isRemoved)) && Objects.equals(Long.valueOf(this.maximumAvatarSize), Long.valueOf(conversationInfo.maximumAvatarSize)) && Objects.equals(Long.valueOf(this.lastSeenDate), Long.valueOf(conversationInfo.lastSeenDate)) && Objects.equals(this.spaceGroupId, conversationInfo.spaceGroupId) && Objects.equals(Boolean.valueOf(this.showMeetingCapabilities), Boolean.valueOf(conversationInfo.showMeetingCapabilities)) && Objects.equals(this.meetingInfo, conversationInfo.meetingInfo) && Objects.equals(this.backingGroupInfo, conversationInfo.backingGroupInfo) && Objects.equals(Boolean.valueOf(this.isXMPP), Boolean.valueOf(conversationInfo.isXMPP));
    }

    /**
     * Starts from 217 + Objects.hash(conversationId), then each step computes h = h * 31 +
     * Objects.hash(field). A true flag adds 31 + 1231 = 1262, a false flag adds 1268, and a null
     * nested object adds 31. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((((((((((((((((((((217 + Objects.hash(this.conversationId)) * 31) + Objects.hash(Boolean.valueOf(this.isOneToOne))) * 31) + Objects.hash(this.oneToOneInfo)) * 31) + Objects.hash(this.roomInfo)) * 31) + Objects.hash(this.subtitle)) * 31) + Objects.hash(Boolean.valueOf(this.isFavorited))) * 31) + Objects.hash(Boolean.valueOf(this.showSpaceBelongsToTeamLabel))) * 31) + Objects.hash(this.integrationsUrl)) * 31) + Objects.hash(Boolean.valueOf(this.integrationsEnabled))) * 31) + Objects.hash(this.spacePolicy)) * 31) + Objects.hash(Boolean.valueOf(this.showSpacePolicy))) * 31) + Objects.hash(this.policyInfo)) * 31) + Objects.hash(Boolean.valueOf(this.isRemoved))) * 31) + Objects.hash(Long.valueOf(this.maximumAvatarSize))) * 31) + Objects.hash(Long.valueOf(this.lastSeenDate))) * 31) + Objects.hash(this.spaceGroupId)) * 31) + Objects.hash(Boolean.valueOf(this.showMeetingCapabilities))) * 31) + Objects.hash(this.meetingInfo)) * 31) + Objects.hash(this.backingGroupInfo)) * 31) + Objects.hash(Boolean.valueOf(this.isXMPP));
    }

    /**
     * Only conversationId is included, formatted through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format("ConversationInfo{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
    }
}
