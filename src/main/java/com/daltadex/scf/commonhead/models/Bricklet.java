/*
 * Holds the data for one displayed list entry as public, mutable fields: identifiers, header and
 * sub-header text and colours, notification state, call participant lists, and many on/off flags.
 * An instance can be built already filled with non-null defaults, or rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, because a Parcel carries values by position and not by name. equals and hashCode cover
 * every field, so two instances match only when all their displayed state matches. toString
 * exposes only brickletId.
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

/**
 * The fields are public and have no setters, so any caller can change state at any time. Because
 * hashCode reads every field, changing an instance while it is stored in a HashSet or used as a
 * HashMap key leaves it under a stale hash.
 */
public class Bricklet implements Parcelable {


    /**
     * Set to ModelConstants.EMPTY_UUID by the defaulting constructor. This is the only field that
     * toString shows.
     */
    public UUID brickletId;


    public UUID conversationId;


    public UUID callId;


    public UUID meetingId;


    /**
     * The only identifier held as a String rather than a UUID. Its initializer already makes it ""
     * in both constructor modes.
     */
    public String eventId = "";


    public UUID smsChatId;


    public UUID meetingContainerId;


    public int lineId = 0;


    /**
     * Has no initializer and is not set in the defaulting constructor, so it starts at Java's
     * default of 0.
     */
    public int sortPriority;


    /**
     * Written to the Parcel as a boxed Long, and the Parcel constructor casts it back to Long, so
     * the two sides must keep the same type.
     */
    public long sortValue = 0;


    /**
     * Is null unless the defaulting constructor runs. In equals the list is compared element by
     * element in order, so [A, B] and [B, A] are not equal.
     */
    public List<BrickletFilterType> filterMembership;


    /**
     * Defaults to whichever constant BrickletRHSDisplay declares first, so reordering that enum
     * changes the default.
     */
    public BrickletRHSDisplay rhsDisplay;


    public boolean isLoading = false;


    public String headerText = "";


    public boolean headerTextFontIsBold = false;


    public boolean isSubHeaderTextVisible = false;


    public String subHeaderText = "";


    public String subHeaderColor = "";


    public String subHeaderColorInverted = "";


    public String avatarColor = "";


    public String avatarColorInverted = "";


    /**
     * Defaults to the first declared UiNotificationState constant, just as rhsDisplay does.
     */
    public UiNotificationState uiNotificationState;


    public String uiNotificationTooltip = "";


    public String uiNotificationAccessibility = "";


    public UUID participantId;


    public boolean hasMessageSendError = false;


    public List<CallParticipant> joinedCallParticipants;


    public String joinedCallHeader = "";


    public List<CallParticipant> waitingCallParticipants;


    public String waitingCallHeader = "";


    /**
     * The defaulting constructor assigns the single ModelConstants.EMPTY_BUTTON object, so every
     * instance built that way refers to the same Button object.
     */
    public Button joinButton;


    public int participantCount = 0;


    public boolean participantCountExceedsLimit = false;


    public boolean isZTMShareCapable = false;


    public boolean isZTMSharing = false;


    public boolean isBound = false;


    public boolean isOnHold = false;


    public boolean isOnParked = false;


    public boolean isEccRemoteParked = false;


    public boolean isImOnlyShare = false;


    public boolean isAiNotesMeeting = false;


    public boolean isSecure = false;


    public boolean isCalling = false;


    public String callButtonAccessibleText = "";


    /**
     * The only boolean flag here whose starting value is true. Every other flag starts false.
     */
    public boolean isContactCardEnabled = true;


    public boolean isIgnored = false;


    public boolean isDecrypted = false;


    public boolean isMessageHighlightsBricklet = false;


    public boolean isNewMessageBricklet = false;


    public boolean isPresenceBlocked = false;


    public boolean isAdminHandled = false;


    public boolean isPublic = false;


    public boolean isWebinar = false;


    public boolean unreadSelfAddedToSpace = false;


    public boolean isGrouped = false;


    public UUID groupId;


    public boolean isGroupHeader = false;


    public boolean isExpanded = false;


    public boolean isCollapsible = false;


    public boolean showMoreButtonInGroupHeader = false;


    /**
     * Unlike joinButton, the defaulting constructor gives each instance its own new
     * HeaderHiddenIcon object.
     */
    public HeaderHiddenIcon headerHiddenIcon;


    public int numberOfConversationsInGroup = 0;


    /**
     * Defaults to the first declared GroupHeaderIcon constant.
     */
    public GroupHeaderIcon groupHeaderIcon;


    public boolean isBreakoutSession = false;


    public boolean isSectionsPromptBricklet = false;


    public String sectionsPromptTypeText = "";


    public String sectionsPromptLabelText = "";


    public List<CallParticipant> interpreterParticipants;


    public String interpreterHeader = "";


    public String headerForEmptyGroup = "";


    public boolean displayHeaderForEmptyGroup = false;


    /**
     * Starts at 1 rather than 0, as accessibleCount does. Neither constructor mode changes these
     * starting values.
     */
    public int accessibleIndex = 1;


    public int accessibleCount = 1;

    /**
     * With isUninitialized true, every reference field that has no initializer gets a non-null
     * default: empty UUIDs, empty lists, first enum constants, the shared empty button and a fresh
     * icon. With false, only the declaration initializers apply. The String fields are then "",
     * but the UUIDs, lists, enums, joinButton and headerHiddenIcon stay null.
     */
    public Bricklet(boolean isUninitialized) {
        if (isUninitialized) {
            brickletId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            callId = ModelConstants.EMPTY_UUID;
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            smsChatId = ModelConstants.EMPTY_UUID;
            meetingContainerId = ModelConstants.EMPTY_UUID;
            // Each list is a new, mutable ArrayList created with capacity 0, so callers can add to
            // it without affecting other instances.
            filterMembership = new ArrayList<>(0);
            // values()[0] selects the first declared constant. It would throw
            // ArrayIndexOutOfBoundsException if the enum had no constants.
            rhsDisplay = BrickletRHSDisplay.values()[0];
            headerText = "";
            subHeaderText = "";
            subHeaderColor = "";
            subHeaderColorInverted = "";
            avatarColor = "";
            avatarColorInverted = "";
            uiNotificationState = UiNotificationState.values()[0];
            uiNotificationTooltip = "";
            uiNotificationAccessibility = "";
            participantId = ModelConstants.EMPTY_UUID;
            joinedCallParticipants = new ArrayList<>(0);
            joinedCallHeader = "";
            waitingCallParticipants = new ArrayList<>(0);
            waitingCallHeader = "";
            joinButton = ModelConstants.EMPTY_BUTTON;
            callButtonAccessibleText = "";
            groupId = ModelConstants.EMPTY_UUID;
            // A fresh object per instance, so changing one entry's icon does not affect another's.
            headerHiddenIcon = new HeaderHiddenIcon();
            groupHeaderIcon = GroupHeaderIcon.values()[0];
            sectionsPromptTypeText = "";
            sectionsPromptLabelText = "";
            interpreterParticipants = new ArrayList<>(0);
            interpreterHeader = "";
            headerForEmptyGroup = "";
        }
    }

    /**
     * The no-argument form always takes the defaulting path, so its reference fields start
     * non-null.
     */
    public Bricklet() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first readValue returns
     * what was written for brickletId, the second what was written for conversationId, and so on.
     * Inserting, removing or swapping a field on only one side shifts every later value, which
     * leads to ClassCastException or wrong data. The class loader is passed so readValue can
     * resolve nested types such as Button and CallParticipant.
     */
    public Bricklet(Parcel in) {
        ClassLoader baseLoader = getClass().getClassLoader();
        brickletId = (UUID) in.readValue(baseLoader);
        conversationId = (UUID) in.readValue(baseLoader);
        callId = (UUID) in.readValue(baseLoader);
        meetingId = (UUID) in.readValue(baseLoader);
        eventId = (String) in.readValue(baseLoader);
        smsChatId = (UUID) in.readValue(baseLoader);
        meetingContainerId = (UUID) in.readValue(baseLoader);
        // The Integer, Boolean and Long casts unbox into primitive fields. A null in any of these
        // slots would throw NullPointerException. writeToParcel always writes primitives here, so
        // these slots are not null.
        lineId = (Integer) in.readValue(baseLoader);
        sortPriority = (Integer) in.readValue(baseLoader);
        sortValue = (Long) in.readValue(baseLoader);
        // An unchecked cast: only the outer List type is fixed here, and element types are not
        // checked until the elements are used.
        filterMembership = (List<BrickletFilterType>) in.readValue(baseLoader);
        this.rhsDisplay = (BrickletRHSDisplay)in.readValue(baseLoader);
        isLoading = (Boolean) in.readValue(baseLoader);
        headerText = (String) in.readValue(baseLoader);
        headerTextFontIsBold = (Boolean) in.readValue(baseLoader);
        isSubHeaderTextVisible = (Boolean) in.readValue(baseLoader);
        subHeaderText = (String) in.readValue(baseLoader);
        subHeaderColor = (String) in.readValue(baseLoader);
        subHeaderColorInverted = (String) in.readValue(baseLoader);
        avatarColor = (String) in.readValue(baseLoader);
        avatarColorInverted = (String) in.readValue(baseLoader);
        uiNotificationState = (UiNotificationState) in.readValue(baseLoader);
        uiNotificationTooltip = (String) in.readValue(baseLoader);
        uiNotificationAccessibility = (String) in.readValue(baseLoader);
        participantId = (UUID) in.readValue(baseLoader);
        hasMessageSendError = (Boolean) in.readValue(baseLoader);
        joinedCallParticipants = (List<CallParticipant>) in.readValue(baseLoader);
        joinedCallHeader = (String) in.readValue(baseLoader);
        waitingCallParticipants = (List<CallParticipant>) in.readValue(baseLoader);
        waitingCallHeader = (String) in.readValue(baseLoader);
        // Restored with writeValue's type tag and the class loader above. It is not the shared
        // ModelConstants.EMPTY_BUTTON object, even if that was the value written.
        joinButton = (Button) in.readValue(baseLoader);
        participantCount = (Integer) in.readValue(baseLoader);
        participantCountExceedsLimit = (Boolean) in.readValue(baseLoader);
        isZTMShareCapable = (Boolean) in.readValue(baseLoader);
        isZTMSharing = (Boolean) in.readValue(baseLoader);
        isBound = (Boolean) in.readValue(baseLoader);
        isOnHold = (Boolean) in.readValue(baseLoader);
        isOnParked = (Boolean) in.readValue(baseLoader);
        isEccRemoteParked = (Boolean) in.readValue(baseLoader);
        isImOnlyShare = (Boolean) in.readValue(baseLoader);
        isAiNotesMeeting = (Boolean) in.readValue(baseLoader);
        isSecure = (Boolean) in.readValue(baseLoader);
        isCalling = (Boolean) in.readValue(baseLoader);
        callButtonAccessibleText = (String) in.readValue(baseLoader);
        isContactCardEnabled = (Boolean) in.readValue(baseLoader);
        isIgnored = (Boolean) in.readValue(baseLoader);
        isDecrypted = (Boolean) in.readValue(baseLoader);
        isMessageHighlightsBricklet = (Boolean) in.readValue(baseLoader);
        isNewMessageBricklet = (Boolean) in.readValue(baseLoader);
        isPresenceBlocked = (Boolean) in.readValue(baseLoader);
        isAdminHandled = (Boolean) in.readValue(baseLoader);
        isPublic = (Boolean) in.readValue(baseLoader);
        isWebinar = (Boolean) in.readValue(baseLoader);
        unreadSelfAddedToSpace = (Boolean) in.readValue(baseLoader);
        isGrouped = (Boolean) in.readValue(baseLoader);
        groupId = (UUID) in.readValue(baseLoader);
        isGroupHeader = (Boolean) in.readValue(baseLoader);
        isExpanded = (Boolean) in.readValue(baseLoader);
        isCollapsible = (Boolean) in.readValue(baseLoader);
        showMoreButtonInGroupHeader = (Boolean) in.readValue(baseLoader);
        // Like the lists and joinButton, this comes back as whatever object readValue rebuilds
        // from its tagged data.
        headerHiddenIcon = (HeaderHiddenIcon) in.readValue(baseLoader);
        numberOfConversationsInGroup = (Integer) in.readValue(baseLoader);
        groupHeaderIcon = (GroupHeaderIcon) in.readValue(baseLoader);
        isBreakoutSession = (Boolean) in.readValue(baseLoader);
        isSectionsPromptBricklet = (Boolean) in.readValue(baseLoader);
        sectionsPromptTypeText = (String) in.readValue(baseLoader);
        sectionsPromptLabelText = (String) in.readValue(baseLoader);
        interpreterParticipants = (List<CallParticipant>) in.readValue(baseLoader);
        interpreterHeader = (String) in.readValue(baseLoader);
        headerForEmptyGroup = (String) in.readValue(baseLoader);
        displayHeaderForEmptyGroup = (Boolean) in.readValue(baseLoader);
        accessibleIndex = (Integer) in.readValue(baseLoader);
        // The last value read must match the last value written. Any extra bytes left in the
        // Parcel would belong to whatever the caller reads next.
        accessibleCount = (Integer) in.readValue(baseLoader);
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass is never equal to a
     * plain Bricklet. Identity is checked first as a shortcut.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Bricklet other = (Bricklet) obj;
        // Compares every field, including purely visual ones. Two entries with the same brickletId
        // but headerText "A" and "B" are not equal. Primitives are autoboxed for Objects.equals,
        // which compares by value, so lineId 3 equals lineId 3. Nested objects and lists use their
        // own equals methods.
        return Objects.equals(brickletId, other.brickletId) && Objects.equals(conversationId, other.conversationId) && Objects.equals(callId, other.callId) && Objects.equals(meetingId, other.meetingId) && Objects.equals(eventId, other.eventId) && Objects.equals(smsChatId, other.smsChatId) && Objects.equals(meetingContainerId, other.meetingContainerId) && Objects.equals(lineId, other.lineId) && Objects.equals(sortPriority, other.sortPriority) && Objects.equals(sortValue, other.sortValue) && Objects.equals(filterMembership, other.filterMembership) && Objects.equals(rhsDisplay, other.rhsDisplay) && Objects.equals(isLoading, other.isLoading) && Objects.equals(headerText, other.headerText) && Objects.equals(headerTextFontIsBold, other.headerTextFontIsBold) && Objects.equals(isSubHeaderTextVisible, other.isSubHeaderTextVisible) && Objects.equals(subHeaderText, other.subHeaderText) && Objects.equals(subHeaderColor, other.subHeaderColor) && Objects.equals(subHeaderColorInverted, other.subHeaderColorInverted) && Objects.equals(avatarColor, other.avatarColor) && Objects.equals(avatarColorInverted, other.avatarColorInverted) && Objects.equals(uiNotificationState, other.uiNotificationState) && Objects.equals(uiNotificationTooltip, other.uiNotificationTooltip) && Objects.equals(uiNotificationAccessibility, other.uiNotificationAccessibility) && Objects.equals(participantId, other.participantId) && Objects.equals(hasMessageSendError, other.hasMessageSendError) && Objects.equals(joinedCallParticipants, other.joinedCallParticipants) && Objects.equals(joinedCallHeader, other.joinedCallHeader) && Objects.equals(waitingCallParticipants, other.waitingCallParticipants) && Objects.equals(waitingCallHeader, other.waitingCallHeader) && Objects.equals(joinButton, other.joinButton) && Objects.equals(participantCount, other.participantCount) && Objects.equals(participantCountExceedsLimit, other.participantCountExceedsLimit) && Objects.equals(isZTMShareCapable, other.isZTMShareCapable) && Objects.equals(isZTMSharing, other.isZTMSharing) && Objects.equals(isBound, other.isBound) && Objects.equals(isOnHold, other.isOnHold) && Objects.equals(isOnParked, other.isOnParked) && Objects.equals(isEccRemoteParked, other.isEccRemoteParked) && Objects.equals(isImOnlyShare, other.isImOnlyShare) && Objects.equals(isAiNotesMeeting, other.isAiNotesMeeting) && Objects.equals(isSecure, other.isSecure) && Objects.equals(isCalling, other.isCalling) && Objects.equals(callButtonAccessibleText, other.callButtonAccessibleText) && Objects.equals(isContactCardEnabled, other.isContactCardEnabled) && Objects.equals(isIgnored, other.isIgnored) && Objects.equals(isDecrypted, other.isDecrypted) && Objects.equals(isMessageHighlightsBricklet, other.isMessageHighlightsBricklet) && Objects.equals(isNewMessageBricklet, other.isNewMessageBricklet) && Objects.equals(isPresenceBlocked, other.isPresenceBlocked) && Objects.equals(isAdminHandled, other.isAdminHandled) && Objects.equals(isPublic, other.isPublic) && Objects.equals(isWebinar, other.isWebinar) && Objects.equals(unreadSelfAddedToSpace, other.unreadSelfAddedToSpace) && Objects.equals(isGrouped, other.isGrouped) && Objects.equals(groupId, other.groupId) && Objects.equals(isGroupHeader, other.isGroupHeader) && Objects.equals(isExpanded, other.isExpanded) && Objects.equals(isCollapsible, other.isCollapsible) && Objects.equals(showMoreButtonInGroupHeader, other.showMoreButtonInGroupHeader) && Objects.equals(headerHiddenIcon, other.headerHiddenIcon) && Objects.equals(numberOfConversationsInGroup, other.numberOfConversationsInGroup) && Objects.equals(groupHeaderIcon, other.groupHeaderIcon) && Objects.equals(isBreakoutSession, other.isBreakoutSession) && Objects.equals(isSectionsPromptBricklet, other.isSectionsPromptBricklet) && Objects.equals(sectionsPromptTypeText, other.sectionsPromptTypeText) && Objects.equals(sectionsPromptLabelText, other.sectionsPromptLabelText) && Objects.equals(interpreterParticipants, other.interpreterParticipants) && Objects.equals(interpreterHeader, other.interpreterHeader) && Objects.equals(headerForEmptyGroup, other.headerForEmptyGroup) && Objects.equals(displayHeaderForEmptyGroup, other.displayHeaderForEmptyGroup) && Objects.equals(accessibleIndex, other.accessibleIndex) && Objects.equals(accessibleCount, other.accessibleCount);
    }

    /**
     * Hashes the same set of fields that equals compares, which keeps equal instances at equal
     * hash codes. A field added to equals must also be added here. int overflow simply wraps and
     * is harmless.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a multiplier of 31, starting from 217.
        int result = 217 + Objects.hash(brickletId);
        result = result * 31 + Objects.hash(conversationId);
        result = result * 31 + Objects.hash(callId);
        result = result * 31 + Objects.hash(meetingId);
        result = result * 31 + Objects.hash(eventId);
        result = result * 31 + Objects.hash(smsChatId);
        result = result * 31 + Objects.hash(meetingContainerId);
        // The primitive is boxed, so Objects.hash(0) yields 31 + 0 = 31. Booleans contribute 31 +
        // 1231 for true and 31 + 1237 for false.
        result = result * 31 + Objects.hash(lineId);
        result = result * 31 + Objects.hash(sortPriority);
        result = result * 31 + Objects.hash(sortValue);
        // List hashes depend on element order, matching the order-sensitive comparison in equals.
        result = result * 31 + Objects.hash(filterMembership);
        result = result * 31 + Objects.hash(rhsDisplay);
        result = result * 31 + Objects.hash(isLoading);
        result = result * 31 + Objects.hash(headerText);
        result = result * 31 + Objects.hash(headerTextFontIsBold);
        result = result * 31 + Objects.hash(isSubHeaderTextVisible);
        result = result * 31 + Objects.hash(subHeaderText);
        result = result * 31 + Objects.hash(subHeaderColor);
        result = result * 31 + Objects.hash(subHeaderColorInverted);
        result = result * 31 + Objects.hash(avatarColor);
        result = result * 31 + Objects.hash(avatarColorInverted);
        result = result * 31 + Objects.hash(uiNotificationState);
        result = result * 31 + Objects.hash(uiNotificationTooltip);
        result = result * 31 + Objects.hash(uiNotificationAccessibility);
        result = result * 31 + Objects.hash(participantId);
        result = result * 31 + Objects.hash(hasMessageSendError);
        result = result * 31 + Objects.hash(joinedCallParticipants);
        result = result * 31 + Objects.hash(joinedCallHeader);
        result = result * 31 + Objects.hash(waitingCallParticipants);
        result = result * 31 + Objects.hash(waitingCallHeader);
        result = result * 31 + Objects.hash(joinButton);
        result = result * 31 + Objects.hash(participantCount);
        result = result * 31 + Objects.hash(participantCountExceedsLimit);
        result = result * 31 + Objects.hash(isZTMShareCapable);
        result = result * 31 + Objects.hash(isZTMSharing);
        result = result * 31 + Objects.hash(isBound);
        result = result * 31 + Objects.hash(isOnHold);
        result = result * 31 + Objects.hash(isOnParked);
        result = result * 31 + Objects.hash(isEccRemoteParked);
        result = result * 31 + Objects.hash(isImOnlyShare);
        result = result * 31 + Objects.hash(isAiNotesMeeting);
        result = result * 31 + Objects.hash(isSecure);
        result = result * 31 + Objects.hash(isCalling);
        result = result * 31 + Objects.hash(callButtonAccessibleText);
        result = result * 31 + Objects.hash(isContactCardEnabled);
        result = result * 31 + Objects.hash(isIgnored);
        result = result * 31 + Objects.hash(isDecrypted);
        result = result * 31 + Objects.hash(isMessageHighlightsBricklet);
        result = result * 31 + Objects.hash(isNewMessageBricklet);
        result = result * 31 + Objects.hash(isPresenceBlocked);
        result = result * 31 + Objects.hash(isAdminHandled);
        result = result * 31 + Objects.hash(isPublic);
        result = result * 31 + Objects.hash(isWebinar);
        result = result * 31 + Objects.hash(unreadSelfAddedToSpace);
        result = result * 31 + Objects.hash(isGrouped);
        result = result * 31 + Objects.hash(groupId);
        result = result * 31 + Objects.hash(isGroupHeader);
        result = result * 31 + Objects.hash(isExpanded);
        result = result * 31 + Objects.hash(isCollapsible);
        result = result * 31 + Objects.hash(showMoreButtonInGroupHeader);
        result = result * 31 + Objects.hash(headerHiddenIcon);
        result = result * 31 + Objects.hash(numberOfConversationsInGroup);
        result = result * 31 + Objects.hash(groupHeaderIcon);
        result = result * 31 + Objects.hash(isBreakoutSession);
        result = result * 31 + Objects.hash(isSectionsPromptBricklet);
        result = result * 31 + Objects.hash(sectionsPromptTypeText);
        result = result * 31 + Objects.hash(sectionsPromptLabelText);
        result = result * 31 + Objects.hash(interpreterParticipants);
        result = result * 31 + Objects.hash(interpreterHeader);
        result = result * 31 + Objects.hash(headerForEmptyGroup);
        result = result * 31 + Objects.hash(displayHeaderForEmptyGroup);
        result = result * 31 + Objects.hash(accessibleIndex);
        result = result * 31 + Objects.hash(accessibleCount);
        return result;
    }

    /**
     * Only brickletId is shown, and it is formatted through LogHelper.debugStringValue. All other
     * fields, including the header and participant data, stay out of log output.
     */
    @Override
    public String toString() {
        return String.format("Bricklet{brickletId=%s}", LogHelper.debugStringValue("brickletId", brickletId));
    }

    @Override
    
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, which is what lets the constructor's
        // readValue return the right type for each position.
        dest.writeValue(brickletId);
        dest.writeValue(conversationId);
        dest.writeValue(callId);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(smsChatId);
        dest.writeValue(meetingContainerId);
        // Primitives are boxed by writeValue and tagged as Integer, Long or Boolean, which the
        // constructor's casts expect.
        dest.writeValue(lineId);
        dest.writeValue(sortPriority);
        dest.writeValue(sortValue);
        // writeValue records the list's size and then writes each element in turn with its own
        // type tag.
        dest.writeValue(filterMembership);
        dest.writeValue(rhsDisplay);
        dest.writeValue(isLoading);
        dest.writeValue(headerText);
        dest.writeValue(headerTextFontIsBold);
        dest.writeValue(isSubHeaderTextVisible);
        dest.writeValue(subHeaderText);
        dest.writeValue(subHeaderColor);
        dest.writeValue(subHeaderColorInverted);
        dest.writeValue(avatarColor);
        dest.writeValue(avatarColorInverted);
        dest.writeValue(uiNotificationState);
        dest.writeValue(uiNotificationTooltip);
        dest.writeValue(uiNotificationAccessibility);
        dest.writeValue(participantId);
        dest.writeValue(hasMessageSendError);
        dest.writeValue(joinedCallParticipants);
        dest.writeValue(joinedCallHeader);
        dest.writeValue(waitingCallParticipants);
        dest.writeValue(waitingCallHeader);
        // Written with writeValue's type tagging, so Button must be a type that Parcel.writeValue
        // accepts, or this call throws at runtime.
        dest.writeValue(joinButton);
        dest.writeValue(participantCount);
        dest.writeValue(participantCountExceedsLimit);
        dest.writeValue(isZTMShareCapable);
        dest.writeValue(isZTMSharing);
        dest.writeValue(isBound);
        dest.writeValue(isOnHold);
        dest.writeValue(isOnParked);
        dest.writeValue(isEccRemoteParked);
        dest.writeValue(isImOnlyShare);
        dest.writeValue(isAiNotesMeeting);
        dest.writeValue(isSecure);
        dest.writeValue(isCalling);
        dest.writeValue(callButtonAccessibleText);
        dest.writeValue(isContactCardEnabled);
        dest.writeValue(isIgnored);
        dest.writeValue(isDecrypted);
        dest.writeValue(isMessageHighlightsBricklet);
        dest.writeValue(isNewMessageBricklet);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(isAdminHandled);
        dest.writeValue(isPublic);
        dest.writeValue(isWebinar);
        dest.writeValue(unreadSelfAddedToSpace);
        dest.writeValue(isGrouped);
        dest.writeValue(groupId);
        dest.writeValue(isGroupHeader);
        dest.writeValue(isExpanded);
        dest.writeValue(isCollapsible);
        dest.writeValue(showMoreButtonInGroupHeader);
        dest.writeValue(headerHiddenIcon);
        dest.writeValue(numberOfConversationsInGroup);
        dest.writeValue(groupHeaderIcon);
        dest.writeValue(isBreakoutSession);
        dest.writeValue(isSectionsPromptBricklet);
        dest.writeValue(sectionsPromptTypeText);
        dest.writeValue(sectionsPromptLabelText);
        // The third participant list, written like the joined and waiting lists.
        dest.writeValue(interpreterParticipants);
        dest.writeValue(interpreterHeader);
        dest.writeValue(headerForEmptyGroup);
        dest.writeValue(displayHeaderForEmptyGroup);
        dest.writeValue(accessibleIndex);
        // Must stay the final write, to match accessibleCount being the final read in the
        // constructor.
        dest.writeValue(accessibleCount);
    }

    /**
     * 0 means no special contents, such as file descriptors, are flattened into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    
    /**
     * Android finds this field by the exact name CREATOR through reflection when it rebuilds a
     * Bricklet from a Parcel. Renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<Bricklet> CREATOR = new Creator<Bricklet>() {
        @Override
        public Bricklet createFromParcel(Parcel in) {
            // Hands the Parcel straight to the reading constructor, which consumes the fields in
            // written order.
            return new Bricklet(in);
        }

        @Override
        public Bricklet[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots afterwards.
            return new Bricklet[size];
        }
    };
}
