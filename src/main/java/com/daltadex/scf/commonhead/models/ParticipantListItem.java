/*
 * Describes one list row through 29 public fields: display strings and element lists, seven
 * boolean flags, six enum fields, ids, controls, hit positions, and a nested list of child rows of
 * this same class. It travels through Android Parcels. writeToParcel and the Parcel constructor
 * walk the fields in one shared order that differs from the declaration order: five flags first,
 * then five enums, then uniqueId onward, with hasAttendedMeeting and isContactCardDisabled last.
 * equals and hashCode use all 29 fields, and both descend into the child rows through the list's
 * own equality and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListItem implements Parcelable {
    public String              uniqueId = "";
    public String              contactId = "";
    public ParticipantListItemType  itemType;
    public boolean             shouldShowPresence = false;
    public boolean             isActiveSpeaker = false;
    public boolean             shouldShowDeviceIcon = false;
    public boolean             shouldShowStepAwayIcon= false;
    public boolean             shouldShowWhiteboardIcon= false;
    public ParticipantAvatarType    avatarType;
    public ParticipantAvatarIndicatorType avatarIndicatorType;
    public ParticipantListItemSortType   sortType;
    public List<Recipient>     recipients;
    public RecentDirectChatType chatType;
    public String              callId = "";
    public String              pairedCloudberryId = "";
    public ParticipantListItemLinkActionType linkActionType;
    public String              displayString = "";
    public List<ParticipantListItemElement>  mainDisplayElements;
    public String              subDisplayString = "";
    public List<ParticipantListItemElement>  subDisplayElements;
    public String              placeholderString = "";
    public String              sortValue = "";
    public List<ParticipantListItemControl>  controls;
    /**
     * Child rows of this same type. Writing, comparing and hashing all descend into them, so the
     * nesting has to form a tree; a child list that contains an ancestor would recurse without
     * end.
     */
    public List<ParticipantListItem>         subParticipantListItems;
    public List<HitPosition>   hitPositions;
    public String              tooltip = "";
    public String              accessibilityTitle = "";
    public boolean             hasAttendedMeeting = false;
    public boolean             isContactCardDisabled = false;

    public ParticipantListItem(final Parcel in) {
        // The class's own loader lets readValue resolve the Parcelable and enum classes inside the
        // parcel, including the ParticipantListItem elements of subParticipantListItems.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        // Each read must line up with the matching writeValue call, because the parcel stores
        // values by position only. A shifted entry lands in the wrong field or fails its cast.
        shouldShowPresence = (Boolean)in.readValue(classLoader);
        isActiveSpeaker = (Boolean)in.readValue(classLoader);
        shouldShowDeviceIcon = (Boolean)in.readValue(classLoader);
        shouldShowStepAwayIcon = (Boolean)in.readValue(classLoader);
        shouldShowWhiteboardIcon = (Boolean)in.readValue(classLoader);
        itemType = (ParticipantListItemType)in.readValue(classLoader);
        avatarType = (ParticipantAvatarType)in.readValue(classLoader);
        avatarIndicatorType = (ParticipantAvatarIndicatorType)in.readValue(classLoader);
        sortType = (ParticipantListItemSortType)in.readValue(classLoader);
        linkActionType = (ParticipantListItemLinkActionType)in.readValue(classLoader);
        uniqueId = (String)in.readValue(classLoader);
        contactId = (String)in.readValue(classLoader);
        // These raw List casts leave the element types unchecked here; a wrong element type
        // surfaces only when the element is used.
        recipients = (List)in.readValue(classLoader);
        chatType = (RecentDirectChatType)in.readValue(classLoader);
        callId = (String)in.readValue(classLoader);
        pairedCloudberryId = (String)in.readValue(classLoader);
        displayString = (String)in.readValue(classLoader);
        mainDisplayElements = (List)in.readValue(classLoader);
        subDisplayString = (String)in.readValue(classLoader);
        subDisplayElements = (List)in.readValue(classLoader);
        placeholderString = (String)in.readValue(classLoader);
        sortValue = (String)in.readValue(classLoader);
        controls = (List)in.readValue(classLoader);
        subParticipantListItems = (List)in.readValue(classLoader);
        hitPositions = (List)in.readValue(classLoader);
        tooltip = (String)in.readValue(classLoader);
        accessibilityTitle = (String)in.readValue(classLoader);
        // The two trailing flags are unboxed from the Boolean values that writeToParcel boxed from
        // the primitives.
        hasAttendedMeeting = (Boolean)in.readValue(classLoader);
        isContactCardDisabled = (Boolean)in.readValue(classLoader);
    }
    
    public ParticipantListItem() {
        this(true);
    }

    /**
     * Each enum field takes the constant at index 0 of values(), so every one of these six enums
     * needs at least one constant. The seven boolean flags are not touched and keep false from
     * their initializers. With isReset false, the enums and lists stay null and the strings keep
     * "".
     */
    public ParticipantListItem(final boolean isReset) {
        if (isReset) {
            itemType = ParticipantListItemType.values()[0];
            avatarType = ParticipantAvatarType.values()[0];
            avatarIndicatorType = ParticipantAvatarIndicatorType.values()[0];
            sortType = ParticipantListItemSortType.values()[0];
            linkActionType = ParticipantListItemLinkActionType.values()[0];
            uniqueId = "";
            contactId = "";
            // Each list starts empty with capacity 0, so it is non-null and grows on the first
            // add.
            recipients = new ArrayList<>(0);
            chatType = RecentDirectChatType.values()[0];
            callId = "";
            pairedCloudberryId = "";
            displayString = "";
            mainDisplayElements = new ArrayList<>(0);
            subDisplayString = "";
            subDisplayElements = new ArrayList<>(0);
            placeholderString = "";
            sortValue = "";
            controls = new ArrayList<>(0);
            subParticipantListItems = new ArrayList<>(0);
            hitPositions = new ArrayList<>(0);
            tooltip = "";
            accessibilityTitle = "";
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
  
        // The classes must match exactly, so an instance of a subclass never equals this class.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        
        final ParticipantListItem casted = (ParticipantListItem)obj;
        return 
            Objects.equals(this.shouldShowPresence, casted.shouldShowPresence) &&
            Objects.equals(this.isActiveSpeaker, casted.isActiveSpeaker) &&
            Objects.equals(this.shouldShowDeviceIcon, casted.shouldShowDeviceIcon) &&
            Objects.equals(this.shouldShowStepAwayIcon, casted.shouldShowStepAwayIcon) &&
            Objects.equals(this.shouldShowWhiteboardIcon, casted.shouldShowWhiteboardIcon) &&
            Objects.equals(this.itemType, casted.itemType) &&
            Objects.equals(this.avatarType, casted.avatarType) &&
            Objects.equals(this.avatarIndicatorType, casted.avatarIndicatorType) &&
            Objects.equals(this.sortType, casted.sortType) &&
            Objects.equals(this.linkActionType, casted.linkActionType) &&
            Objects.equals(this.uniqueId, casted.uniqueId) &&
            Objects.equals(this.contactId, casted.contactId) &&
            Objects.equals(this.recipients, casted.recipients) &&
            Objects.equals(this.chatType, casted.chatType) &&
            Objects.equals(this.callId, casted.callId) &&
            Objects.equals(this.pairedCloudberryId, casted.pairedCloudberryId) &&
            Objects.equals(this.displayString, casted.displayString) &&
            Objects.equals(this.mainDisplayElements, casted.mainDisplayElements) &&
            Objects.equals(this.subDisplayString, casted.subDisplayString) &&
            Objects.equals(this.subDisplayElements, casted.subDisplayElements) &&
            Objects.equals(this.placeholderString, casted.placeholderString) &&
            Objects.equals(this.sortValue, casted.sortValue) &&
            Objects.equals(this.controls, casted.controls) &&
            Objects.equals(this.subParticipantListItems, casted.subParticipantListItems) &&
            Objects.equals(this.hitPositions, casted.hitPositions) &&
            Objects.equals(this.tooltip, casted.tooltip) &&
            Objects.equals(this.accessibilityTitle, casted.accessibilityTitle) &&
            Objects.equals(this.hasAttendedMeeting, casted.hasAttendedMeeting) &&
            Objects.equals(this.isContactCardDisabled, casted.isContactCardDisabled);
    }
    
    @Override
    public int hashCode() {
        // Starts at 7, and each field folds in as 31 * result + Objects.hash(field). For example,
        // with shouldShowPresence false, Objects.hash gives 31 + 1237 = 1268, so the first step
        // yields 31 * 7 + 1268 = 1485. Later steps overflow and wrap in int arithmetic.
        int result = 7;
        result = 31 * result + Objects.hash(this.shouldShowPresence);
        result = 31 * result + Objects.hash(this.isActiveSpeaker);
        result = 31 * result + Objects.hash(this.shouldShowDeviceIcon);
        result = 31 * result + Objects.hash(this.shouldShowStepAwayIcon);
        result = 31 * result + Objects.hash(this.shouldShowWhiteboardIcon);
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.avatarType);
        result = 31 * result + Objects.hash(this.avatarIndicatorType);
        result = 31 * result + Objects.hash(this.sortType);
        result = 31 * result + Objects.hash(this.linkActionType);
        result = 31 * result + Objects.hash(this.uniqueId);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.recipients);
        result = 31 * result + Objects.hash(this.chatType);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.pairedCloudberryId);
        result = 31 * result + Objects.hash(this.displayString);
        result = 31 * result + Objects.hash(this.mainDisplayElements);
        result = 31 * result + Objects.hash(this.subDisplayString);
        result = 31 * result + Objects.hash(this.subDisplayElements);
        result = 31 * result + Objects.hash(this.placeholderString);
        result = 31 * result + Objects.hash(this.sortValue);
        result = 31 * result + Objects.hash(this.controls);
        result = 31 * result + Objects.hash(this.subParticipantListItems);
        result = 31 * result + Objects.hash(this.hitPositions);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.accessibilityTitle);
        result = 31 * result + Objects.hash(this.hasAttendedMeeting);
        result = 31 * result + Objects.hash(this.isContactCardDisabled);
        return result;
    }
    
    @Override
    public String toString() {
        // Only shouldShowPresence appears in the text; the other 28 fields are left out.
        return String.format("ParticipantListItem{shouldShowPresence=%s}",
                LogHelper.debugStringValue("shouldShowPresence", this.shouldShowPresence)
        );
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor. Lists are written together with their
        // elements, so each nested item in subParticipantListItems is written by this same method.
        dest.writeValue(shouldShowPresence);
        dest.writeValue(isActiveSpeaker);
        dest.writeValue(shouldShowDeviceIcon);
        dest.writeValue(shouldShowStepAwayIcon);
        dest.writeValue(shouldShowWhiteboardIcon);
        dest.writeValue(itemType);
        dest.writeValue(avatarType);
        dest.writeValue(avatarIndicatorType);
        dest.writeValue(sortType);
        dest.writeValue(linkActionType);
        dest.writeValue(uniqueId);
        dest.writeValue(contactId);
        dest.writeValue(recipients);
        dest.writeValue(chatType);
        dest.writeValue(callId);
        dest.writeValue(pairedCloudberryId);
        dest.writeValue(displayString);
        dest.writeValue(mainDisplayElements);
        dest.writeValue(subDisplayString);
        dest.writeValue(subDisplayElements);
        dest.writeValue(placeholderString);
        dest.writeValue(sortValue);
        dest.writeValue(controls);
        dest.writeValue(subParticipantListItems);
        dest.writeValue(hitPositions);
        dest.writeValue(tooltip);
        dest.writeValue(accessibilityTitle);
        dest.writeValue(hasAttendedMeeting);
        dest.writeValue(isContactCardDisabled);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Android finds this public static field by the name CREATOR. It rebuilds rows, including
     * nested ones read from subParticipantListItems.
     */
    public static final Parcelable.Creator<ParticipantListItem> CREATOR = new Parcelable.Creator<ParticipantListItem>() {
        @Override
        public ParticipantListItem createFromParcel(final Parcel in) {
            return new ParticipantListItem(in);
        }
        
        @Override
        public ParticipantListItem[] newArray(final int size) {
            return new ParticipantListItem[size];
        }
    };
}
