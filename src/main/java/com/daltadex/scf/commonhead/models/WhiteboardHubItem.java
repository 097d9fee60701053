/*
 * Describes one entry in a whiteboard hub list: its identifier, buttons, board type, owner and
 * space names, labels, thumbnail, selection flag, hit positions, timestamps and position index.
 * The default constructor builds a fully populated empty item. The Parcel constructor restores the
 * parcelled fields in the exact sequence writeToParcel emits them, so the two methods must change
 * together. equals and hashCode walk the same field list, so equal items hash alike, and toString
 * shows only the id.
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

public class WhiteboardHubItem implements Parcelable {

    public WhiteboardHubItemID id;
    public WhiteboardMoreButtonInfo moreButtonInfo;
    public com.daltadex.scf.commonhead.models.AccessibleButton closeOnDeviceButton;
    public com.daltadex.scf.commonhead.models.Button shareButton;
    public WhiteboardHubWhiteboardType boardType;
    public String openBoardOnDeviceContent = "";
    public UUID conversationId;
    public UUID ownerId;
    public String ownerName = "";
    public com.daltadex.scf.commonhead.models.Image spaceAvatar;
    public String spaceName = "";
    public String primaryLabel = "";
    public String secondaryLabel = "";
    public WhiteboardThumbnailInfo thumbnailInfo;
    public String accessibilityContent = "";
    public boolean selected = false;
    public List<com.daltadex.scf.commonhead.models.HitPosition> hitPositions;
    public long createdTime = 0;
    public long lastEditTime = 0;
    /**
     * posIndex starts at 1 rather than 0 for every constructor, because field initializers run
     * whatever flag is passed.
     */
    public int posIndex = 1;

    public WhiteboardHubItem() {
        this(true);
    }

    /**
     * With create false, object fields such as id, thumbnailInfo and hitPositions stay null, while
     * strings keep their empty-string initializers and the numeric and boolean fields keep 0,
     * false and 1.
     */
    public WhiteboardHubItem(boolean create) {
        if (create) {
            id = new WhiteboardHubItemID();
            moreButtonInfo = new WhiteboardMoreButtonInfo();
            closeOnDeviceButton = new com.daltadex.scf.commonhead.models.AccessibleButton();
            // The field refers to the ModelConstants object itself rather than to a new Button, so
            // any in-place change to it would be seen by every holder of that constant.
            shareButton = ModelConstants.EMPTY_BUTTON;
            // values()[0] picks the first declared constant, so reordering that enum changes the
            // default board type of every new item.
            boardType = WhiteboardHubWhiteboardType.values()[0];
            openBoardOnDeviceContent = "";
            conversationId = ModelConstants.EMPTY_UUID;
            ownerId = ModelConstants.EMPTY_UUID;
            ownerName = "";
            spaceAvatar = null;
            spaceName = "";
            primaryLabel = "";
            secondaryLabel = "";
            thumbnailInfo = new WhiteboardThumbnailInfo();
            accessibilityContent = "";
            // Capacity 0 gives an empty mutable list that allocates storage only when the first
            // hit position is added.
            hitPositions = new ArrayList<HitPosition>(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubItem obj = (WhiteboardHubItem)other;
        // Primitive fields are boxed for Objects.equals, which then compares their values, so
        // selected, the timestamps and posIndex compare by plain equality.
        return
            Objects.equals(id, obj.id) &&
            Objects.equals(moreButtonInfo, obj.moreButtonInfo) &&
            Objects.equals(closeOnDeviceButton, obj.closeOnDeviceButton) &&
            Objects.equals(shareButton, obj.shareButton) &&
            Objects.equals(boardType, obj.boardType) &&
            Objects.equals(openBoardOnDeviceContent, obj.openBoardOnDeviceContent) &&
            Objects.equals(conversationId, obj.conversationId) &&
            Objects.equals(ownerId, obj.ownerId) &&
            Objects.equals(ownerName, obj.ownerName) &&
            Objects.equals(spaceName, obj.spaceName) &&
            Objects.equals(primaryLabel, obj.primaryLabel) &&
            Objects.equals(secondaryLabel, obj.secondaryLabel) &&
            Objects.equals(thumbnailInfo, obj.thumbnailInfo) &&
            Objects.equals(accessibilityContent, obj.accessibilityContent) &&
            Objects.equals(selected, obj.selected) &&
            Objects.equals(hitPositions, obj.hitPositions) &&
            Objects.equals(createdTime, obj.createdTime) &&
            Objects.equals(lastEditTime, obj.lastEditTime) &&
            Objects.equals(posIndex, obj.posIndex);
    }

    @Override
    public int hashCode() {
        // Worked step: starting from 7, a null id adds Objects.hash(null) = 31, giving 7*31+31 =
        // 248; an empty string field later contributes 31, and selected=false contributes 31+1237
        // = 1268. Enum fields hash by identity, so the total can differ between processes and
        // should not be stored.
        int hs = 7;
        hs = hs * 31 + Objects.hash(id);
        hs = hs * 31 + Objects.hash(moreButtonInfo);
        hs = hs * 31 + Objects.hash(closeOnDeviceButton);
        hs = hs * 31 + Objects.hash(shareButton);
        hs = hs * 31 + Objects.hash(boardType);
        hs = hs * 31 + Objects.hash(openBoardOnDeviceContent);
        hs = hs * 31 + Objects.hash(conversationId);
        hs = hs * 31 + Objects.hash(ownerId);
        hs = hs * 31 + Objects.hash(ownerName);
        hs = hs * 31 + Objects.hash(spaceName);
        hs = hs * 31 + Objects.hash(primaryLabel);
        hs = hs * 31 + Objects.hash(secondaryLabel);
        hs = hs * 31 + Objects.hash(thumbnailInfo);
        hs = hs * 31 + Objects.hash(accessibilityContent);
        hs = hs * 31 + Objects.hash(selected);
        hs = hs * 31 + Objects.hash(hitPositions);
        hs = hs * 31 + Objects.hash(createdTime);
        hs = hs * 31 + Objects.hash(lastEditTime);
        hs = hs * 31 + Objects.hash(posIndex);
        return hs;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubItem{id=%s}", LogHelper.debugStringValue("id", id));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each writeValue records a type tag before the value, which lets nulls and the boxed
        // primitives below round-trip; the order of these calls is the wire format.
        dest.writeValue(id);
        dest.writeValue(moreButtonInfo);
        dest.writeValue(closeOnDeviceButton);
        dest.writeValue(shareButton);
        dest.writeValue(boardType);
        dest.writeValue(openBoardOnDeviceContent);
        dest.writeValue(conversationId);
        dest.writeValue(ownerId);
        dest.writeValue(ownerName);
        dest.writeValue(spaceName);
        dest.writeValue(primaryLabel);
        dest.writeValue(secondaryLabel);
        dest.writeValue(thumbnailInfo);
        dest.writeValue(accessibilityContent);
        // Primitives are auto-boxed here, so a reader of a matching parcel always finds a non-null
        // Boolean, Long or Integer to unbox.
        dest.writeValue(selected);
        dest.writeValue(hitPositions);
        dest.writeValue(createdTime);
        dest.writeValue(lastEditTime);
        dest.writeValue(posIndex);
    }

    public WhiteboardHubItem(Parcel in)
    {
        // This class's loader lets readValue find the nested Parcelable classes by name when it
        // rebuilds them.
        ClassLoader loader = getClass().getClassLoader();
        id = (WhiteboardHubItemID)in.readValue(loader);
        moreButtonInfo = (WhiteboardMoreButtonInfo)in.readValue(loader);
        closeOnDeviceButton = (AccessibleButton)in.readValue(loader);
        shareButton = (Button)in.readValue(loader);
        boardType = (WhiteboardHubWhiteboardType)in.readValue(loader);
        openBoardOnDeviceContent = (String) in.readValue(loader);
        conversationId = (UUID)in.readValue(loader);
        ownerId = (UUID)in.readValue(loader);
        ownerName = (String) in.readValue(loader);
        spaceName = (String) in.readValue(loader);
        primaryLabel = (String) in.readValue(loader);
        secondaryLabel = (String) in.readValue(loader);
        thumbnailInfo = (WhiteboardThumbnailInfo)in.readValue(loader);
        accessibilityContent = (String) in.readValue(loader);
        selected = (Boolean)in.readValue(loader);
        // The cast is unchecked, so element types are only verified when the elements are used.
        hitPositions = (List<HitPosition>)in.readValue(loader);
        createdTime = (Long)in.readValue(loader);
        lastEditTime = (Long)in.readValue(loader);
        posIndex = (Integer)in.readValue(loader);
    }

    public static final Creator<WhiteboardHubItem> CREATOR = new Creator<WhiteboardHubItem>() {
        public WhiteboardHubItem createFromParcel(Parcel in) {
            return new WhiteboardHubItem(in);
        }

        public WhiteboardHubItem[] newArray(int size) {
            return new WhiteboardHubItem[size];
        }
    };
}
