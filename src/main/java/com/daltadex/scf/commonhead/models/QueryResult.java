/*
 * Carries one query result as a flat, mutable set of public fields: display strings, UUID
 * identifiers, phone-number, hit-position and action lists, enum kinds, and many flags and
 * tooltips for call, SMS, transfer, contact and options buttons. It moves between Android
 * components as a Parcelable. Instances come from the two plain constructors, which can fill every
 * reference field with empty values, or from CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order,
 * because readValue has no field names to match on. equals and hashCode cover every field, so a
 * new field has to be added in all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class QueryResult implements Parcelable {
	/**
	 * String fields get the empty string from their initializers, so they are non-null even when
	 * the constructor is called with false.
	 */
	public @NonNull String primaryDisplayInfo = "";
	public @NonNull String secondaryDisplayInfo = "";
	public @NonNull String senderDisplayName = "";
	public @NonNull String fileName = "";
	public @NonNull String email = "";
	/**
	 * Has no initializer, like every list, enum and UUID field here. It stays null unless the
	 * constructor runs with true or the Parcel constructor reads a value into it.
	 */
	public @NonNull List<PhoneNumber> allSmsPhoneNumbers;
	public long publishTime = 0;
	public long lastActivity = 0;
	public boolean showLastActivity = false;
	public boolean allowsFileDragShortcut = false;
	public @NonNull QueryResultType queryResultType;
	/**
	 * The UUID fields all start null and are set to ModelConstants.EMPTY_UUID only when defaults
	 * are populated.
	 */
	public @NonNull UUID participantId;
	public @NonNull UUID conversationId;
	public @NonNull UUID messageId;
	public @NonNull UUID containerId;
	public @NonNull UUID auxiliaryDeviceId;
	public @NonNull UUID primaryResultId;
	public @NonNull UUID secondaryResultId;
	public @NonNull UUID meetingRoomId;
	public @NonNull UUID smsChatId;
	/**
	 * Hit-position lists keep their order through equals, hashCode and parceling. The same hits in
	 * another order count as a different result.
	 */
	public @NonNull List<QueryResultHitPositionsWithType> primaryHitPositions;
	public @NonNull List<QueryResultHitPositionsWithType> secondaryHitPositions;
	public long participantCount = 0;
	public boolean isModifierCandidate = false;
	public @NonNull QueryType queryModifierType;
	public @NonNull QueryContentType contentType;
	public boolean isMessageFromSelf = false;
	public @NonNull String teamName = "";
	public @NonNull String teamColor = "";
	public @NonNull String teamColorInverted = "";
	public @NonNull String publicSpaceLabel = "";
	public @NonNull String spaceLink = "";
	public boolean isPublicSpace = false;
	public boolean isTeamSpace = false;
	public boolean isGeneralTeamSpace = false;
	public boolean isUnjoinedModeratedTeamSpace = false;
	public boolean isSpaceJoined = false;
	public boolean isIgnoredSpace = false;
	public boolean isInContactList = false;
	public boolean isLocalContact = false;
	public boolean isPersonalContact = false;
	public boolean isEditable = false;
	public boolean isPresenceBlocked = false;
	public boolean deactivatedAccount = false;
	public @NonNull List<QueryResultAction> queryResultActions;
	public @NonNull String origUserInput = "";
	public @NonNull String videoButtonTooltip = "";
	public @NonNull String audioButtonTooltip = "";
	public boolean videoButtonEnabled = false;
	public boolean audioButtonEnabled = false;
	public boolean shouldSetUpCallButton = false;
	public boolean audioSingleClick = false;
	public @NonNull String audioSingleClickNumber = "";
	/**
	 * Plain int with no named constants shown. It defaults to 0 and is compared, hashed and
	 * parceled like the other primitives.
	 */
	public int audioSingleClickExpectType = 0;
	public boolean videoSingleClick = false;
	public @NonNull String videoSingleClickNumber = "";
	public int videoSingleClickExpectType = 0;
	public @NonNull String consultFirstButtonTooltip = "";
	public @NonNull String transferNowButtonTooltip = "";
	public boolean transferConsultFirstButtonEnabled = false;
	public boolean transferNowButtonEnabled = false;
	public @NonNull String smsSingleClickNumber = "";
	public @NonNull String smsChatButtonTooltip = "";
	public boolean smsChatButtonEnabled = false;
	public @NonNull String meetButtonTooltip = "";
	public @NonNull CallActivityIconType videoCallIconType;
	public @NonNull String deviceImageName = "";
	public @NonNull DeviceImageType deviceImageType;
	public @NonNull String deviceImagePath = "";
	public @NonNull String appExtensionId = "";
	public @NonNull String morePhoneNumberMatch = "";
	public boolean addContactButtonEnabled = false;
	public String addContactButtonTooltip = "";
	public boolean showAddContactButton = false;
	public boolean moreOptionsButtonEnabled = false;
	public String moreOptionsButtonTooltip = "";
	public boolean showMoreOptionsButton = false;

	/**
	 * With true, assigns a non-null value to every list, enum and UUID field. With false, those
	 * fields stay null while String and primitive fields keep their initializer values.
	 * Objects.equals and Objects.hash accept nulls, so equals and hashCode still work on such an
	 * instance.
	 */
	public QueryResult(boolean populateDefaults) {
		if (populateDefaults) {
			primaryDisplayInfo = "";
			secondaryDisplayInfo = "";
			senderDisplayName = "";
			fileName = "";
			email = "";
			// A zero-capacity ArrayList holds nothing and grows on its first add.
			allSmsPhoneNumbers = new ArrayList<>(0);
			// The default is the first declared constant, so reordering the constants of
			// QueryResultType changes the default of every new instance. An enum with no constants
			// would throw ArrayIndexOutOfBoundsException here.
			queryResultType = QueryResultType.values()[0];
			// Every UUID field shares the one ModelConstants.EMPTY_UUID reference. UUID is
			// immutable, so no field can change it for the others.
			participantId = ModelConstants.EMPTY_UUID;
			conversationId = ModelConstants.EMPTY_UUID;
			messageId = ModelConstants.EMPTY_UUID;
			containerId = ModelConstants.EMPTY_UUID;
			auxiliaryDeviceId = ModelConstants.EMPTY_UUID;
			primaryResultId = ModelConstants.EMPTY_UUID;
			secondaryResultId = ModelConstants.EMPTY_UUID;
			meetingRoomId = ModelConstants.EMPTY_UUID;
			smsChatId = ModelConstants.EMPTY_UUID;
			primaryHitPositions = new ArrayList<>(0);
			secondaryHitPositions = new ArrayList<>(0);
			// Same first-constant rule as queryResultType, here applied to QueryType.
			queryModifierType = QueryType.values()[0];
			// Default content kind is the first QueryContentType constant.
			contentType = QueryContentType.values()[0];
			teamName = "";
			teamColor = "";
			teamColorInverted = "";
			publicSpaceLabel = "";
			spaceLink = "";
			// Each list gets its own instance, so adding to one result's actions never touches
			// another result.
			queryResultActions = new ArrayList<>(0);
			origUserInput = "";
			videoButtonTooltip = "";
			audioButtonTooltip = "";
			audioSingleClickNumber = "";
			videoSingleClickNumber = "";
			consultFirstButtonTooltip = "";
			transferNowButtonTooltip = "";
			smsSingleClickNumber = "";
			smsChatButtonTooltip = "";
			meetButtonTooltip = "";
			// Default icon kind is the first CallActivityIconType constant.
			videoCallIconType = CallActivityIconType.values()[0];
			deviceImageName = "";
			// Default image kind is the first DeviceImageType constant.
			deviceImageType = DeviceImageType.values()[0];
			deviceImagePath = "";
			appExtensionId = "";
			morePhoneNumberMatch = "";
			addContactButtonTooltip = "";
			moreOptionsButtonTooltip = "";
		}
	}

	/**
	 * Same as QueryResult(true), so every reference field starts non-null.
	 */
	public QueryResult() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		// The identity check lets comparing an object with itself skip the field-by-field walk.
		if (this == o) return true;
		// Compares exact runtime classes rather than using instanceof. An instance of a subclass
		// is therefore never equal to a plain QueryResult, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;
		QueryResult that = (QueryResult) o;
		// Compares every field in declaration order and stops at the first difference. Primitives
		// are boxed for Objects.equals, so they compare by value. Lists compare by size and then
		// element by element in order, which relies on the element types' own equals.
		return Objects.equals(this.primaryDisplayInfo, that.primaryDisplayInfo)
			&& Objects.equals(this.secondaryDisplayInfo, that.secondaryDisplayInfo)
			&& Objects.equals(this.senderDisplayName, that.senderDisplayName)
			&& Objects.equals(this.fileName, that.fileName)
			&& Objects.equals(this.email, that.email)
			&& Objects.equals(this.allSmsPhoneNumbers, that.allSmsPhoneNumbers)
			&& Objects.equals(this.publishTime, that.publishTime)
			&& Objects.equals(this.lastActivity, that.lastActivity)
			&& Objects.equals(this.showLastActivity, that.showLastActivity)
			&& Objects.equals(this.allowsFileDragShortcut, that.allowsFileDragShortcut)
			&& Objects.equals(this.queryResultType, that.queryResultType)
			&& Objects.equals(this.participantId, that.participantId)
			&& Objects.equals(this.conversationId, that.conversationId)
			&& Objects.equals(this.messageId, that.messageId)
			&& Objects.equals(this.containerId, that.containerId)
			&& Objects.equals(this.auxiliaryDeviceId, that.auxiliaryDeviceId)
			&& Objects.equals(this.primaryResultId, that.primaryResultId)
			&& Objects.equals(this.secondaryResultId, that.secondaryResultId)
			&& Objects.equals(this.meetingRoomId, that.meetingRoomId)
			&& Objects.equals(this.smsChatId, that.smsChatId)
			&& Objects.equals(this.primaryHitPositions, that.primaryHitPositions)
			&& Objects.equals(this.secondaryHitPositions, that.secondaryHitPositions)
			&& Objects.equals(this.participantCount, that.participantCount)
			&& Objects.equals(this.isModifierCandidate, that.isModifierCandidate)
			&& Objects.equals(this.queryModifierType, that.queryModifierType)
			&& Objects.equals(this.contentType, that.contentType)
			&& Objects.equals(this.isMessageFromSelf, that.isMessageFromSelf)
			&& Objects.equals(this.teamName, that.teamName)
			&& Objects.equals(this.teamColor, that.teamColor)
			&& Objects.equals(this.teamColorInverted, that.teamColorInverted)
			&& Objects.equals(this.publicSpaceLabel, that.publicSpaceLabel)
			&& Objects.equals(this.spaceLink, that.spaceLink)
			&& Objects.equals(this.isPublicSpace, that.isPublicSpace)
			&& Objects.equals(this.isTeamSpace, that.isTeamSpace)
			&& Objects.equals(this.isGeneralTeamSpace, that.isGeneralTeamSpace)
			&& Objects.equals(this.isUnjoinedModeratedTeamSpace, that.isUnjoinedModeratedTeamSpace)
			&& Objects.equals(this.isSpaceJoined, that.isSpaceJoined)
			&& Objects.equals(this.isIgnoredSpace, that.isIgnoredSpace)
			&& Objects.equals(this.isInContactList, that.isInContactList)
			&& Objects.equals(this.isLocalContact, that.isLocalContact)
			&& Objects.equals(this.isPersonalContact, that.isPersonalContact)
			&& Objects.equals(this.isEditable, that.isEditable)
			&& Objects.equals(this.isPresenceBlocked, that.isPresenceBlocked)
			&& Objects.equals(this.deactivatedAccount, that.deactivatedAccount)
			&& Objects.equals(this.queryResultActions, that.queryResultActions)
			&& Objects.equals(this.origUserInput, that.origUserInput)
			&& Objects.equals(this.videoButtonTooltip, that.videoButtonTooltip)
			&& Objects.equals(this.audioButtonTooltip, that.audioButtonTooltip)
			&& Objects.equals(this.videoButtonEnabled, that.videoButtonEnabled)
			&& Objects.equals(this.audioButtonEnabled, that.audioButtonEnabled)
			&& Objects.equals(this.shouldSetUpCallButton, that.shouldSetUpCallButton)
			&& Objects.equals(this.audioSingleClick, that.audioSingleClick)
			&& Objects.equals(this.audioSingleClickNumber, that.audioSingleClickNumber)
			&& Objects.equals(this.audioSingleClickExpectType, that.audioSingleClickExpectType)
			&& Objects.equals(this.videoSingleClick, that.videoSingleClick)
			&& Objects.equals(this.videoSingleClickNumber, that.videoSingleClickNumber)
			&& Objects.equals(this.videoSingleClickExpectType, that.videoSingleClickExpectType)
			&& Objects.equals(this.consultFirstButtonTooltip, that.consultFirstButtonTooltip)
			&& Objects.equals(this.transferNowButtonTooltip, that.transferNowButtonTooltip)
			&& Objects.equals(this.transferConsultFirstButtonEnabled, that.transferConsultFirstButtonEnabled)
			&& Objects.equals(this.transferNowButtonEnabled, that.transferNowButtonEnabled)
			&& Objects.equals(this.smsSingleClickNumber, that.smsSingleClickNumber)
			&& Objects.equals(this.smsChatButtonTooltip, that.smsChatButtonTooltip)
			&& Objects.equals(this.smsChatButtonEnabled, that.smsChatButtonEnabled)
			&& Objects.equals(this.meetButtonTooltip, that.meetButtonTooltip)
			&& Objects.equals(this.videoCallIconType, that.videoCallIconType)
			&& Objects.equals(this.deviceImageName, that.deviceImageName)
			&& Objects.equals(this.deviceImageType, that.deviceImageType)
			&& Objects.equals(this.deviceImagePath, that.deviceImagePath)
			&& Objects.equals(this.appExtensionId, that.appExtensionId)
			&& Objects.equals(this.morePhoneNumberMatch, that.morePhoneNumberMatch)
			&& Objects.equals(this.addContactButtonEnabled, that.addContactButtonEnabled)
			&& Objects.equals(this.addContactButtonTooltip, that.addContactButtonTooltip)
			&& Objects.equals(this.showAddContactButton, that.showAddContactButton)
			&& Objects.equals(this.moreOptionsButtonEnabled, that.moreOptionsButtonEnabled)
			&& Objects.equals(this.moreOptionsButtonTooltip, that.moreOptionsButtonTooltip)
			&& Objects.equals(this.showMoreOptionsButton, that.showMoreOptionsButton);
	}

	@Override
	public int hashCode() {
		// Each field is hashed on its own and folded in with a factor of 31, starting from 7
		int result = 7;
		// Objects.hash with one argument returns 31 plus the argument's hashCode, or 31 for null.
		// An empty primaryDisplayInfo hashes to 0, so this step gives 31 and result becomes 31 * 7
		// + 31 = 248. Overflow past the int range simply wraps around.
		result = 31 * result + Objects.hash(primaryDisplayInfo);
		result = 31 * result + Objects.hash(secondaryDisplayInfo);
		result = 31 * result + Objects.hash(senderDisplayName);
		result = 31 * result + Objects.hash(fileName);
		result = 31 * result + Objects.hash(email);
		// A List hash is built from its elements in order, so reordering phone numbers changes the
		// result.
		result = 31 * result + Objects.hash(allSmsPhoneNumbers);
		// Long hashes as the XOR of its upper and lower 32 bits. A publishTime of 1 hashes to 1,
		// and Objects.hash turns that into 32 before folding.
		result = 31 * result + Objects.hash(publishTime);
		result = 31 * result + Objects.hash(lastActivity);
		// Boolean hashes to 1231 for true and 1237 for false, so each flag shifts the result even
		// when false.
		result = 31 * result + Objects.hash(showLastActivity);
		result = 31 * result + Objects.hash(allowsFileDragShortcut);
		result = 31 * result + Objects.hash(queryResultType);
		result = 31 * result + Objects.hash(participantId);
		result = 31 * result + Objects.hash(conversationId);
		result = 31 * result + Objects.hash(messageId);
		result = 31 * result + Objects.hash(containerId);
		result = 31 * result + Objects.hash(auxiliaryDeviceId);
		result = 31 * result + Objects.hash(primaryResultId);
		result = 31 * result + Objects.hash(secondaryResultId);
		result = 31 * result + Objects.hash(meetingRoomId);
		result = 31 * result + Objects.hash(smsChatId);
		result = 31 * result + Objects.hash(primaryHitPositions);
		result = 31 * result + Objects.hash(secondaryHitPositions);
		// participantCount is boxed to Long and hashed the same way as publishTime.
		result = 31 * result + Objects.hash(participantCount);
		result = 31 * result + Objects.hash(isModifierCandidate);
		result = 31 * result + Objects.hash(queryModifierType);
		result = 31 * result + Objects.hash(contentType);
		result = 31 * result + Objects.hash(isMessageFromSelf);
		result = 31 * result + Objects.hash(teamName);
		result = 31 * result + Objects.hash(teamColor);
		result = 31 * result + Objects.hash(teamColorInverted);
		result = 31 * result + Objects.hash(publicSpaceLabel);
		result = 31 * result + Objects.hash(spaceLink);
		result = 31 * result + Objects.hash(isPublicSpace);
		result = 31 * result + Objects.hash(isTeamSpace);
		result = 31 * result + Objects.hash(isGeneralTeamSpace);
		result = 31 * result + Objects.hash(isUnjoinedModeratedTeamSpace);
		result = 31 * result + Objects.hash(isSpaceJoined);
		result = 31 * result + Objects.hash(isIgnoredSpace);
		result = 31 * result + Objects.hash(isInContactList);
		result = 31 * result + Objects.hash(isLocalContact);
		result = 31 * result + Objects.hash(isPersonalContact);
		result = 31 * result + Objects.hash(isEditable);
		result = 31 * result + Objects.hash(isPresenceBlocked);
		result = 31 * result + Objects.hash(deactivatedAccount);
		result = 31 * result + Objects.hash(queryResultActions);
		result = 31 * result + Objects.hash(origUserInput);
		result = 31 * result + Objects.hash(videoButtonTooltip);
		result = 31 * result + Objects.hash(audioButtonTooltip);
		result = 31 * result + Objects.hash(videoButtonEnabled);
		result = 31 * result + Objects.hash(audioButtonEnabled);
		result = 31 * result + Objects.hash(shouldSetUpCallButton);
		result = 31 * result + Objects.hash(audioSingleClick);
		result = 31 * result + Objects.hash(audioSingleClickNumber);
		// An Integer hashes to its own value, so an expect type of 0 contributes 31 through
		// Objects.hash.
		result = 31 * result + Objects.hash(audioSingleClickExpectType);
		result = 31 * result + Objects.hash(videoSingleClick);
		result = 31 * result + Objects.hash(videoSingleClickNumber);
		result = 31 * result + Objects.hash(videoSingleClickExpectType);
		result = 31 * result + Objects.hash(consultFirstButtonTooltip);
		result = 31 * result + Objects.hash(transferNowButtonTooltip);
		result = 31 * result + Objects.hash(transferConsultFirstButtonEnabled);
		result = 31 * result + Objects.hash(transferNowButtonEnabled);
		result = 31 * result + Objects.hash(smsSingleClickNumber);
		result = 31 * result + Objects.hash(smsChatButtonTooltip);
		result = 31 * result + Objects.hash(smsChatButtonEnabled);
		result = 31 * result + Objects.hash(meetButtonTooltip);
		result = 31 * result + Objects.hash(videoCallIconType);
		result = 31 * result + Objects.hash(deviceImageName);
		result = 31 * result + Objects.hash(deviceImageType);
		result = 31 * result + Objects.hash(deviceImagePath);
		result = 31 * result + Objects.hash(appExtensionId);
		result = 31 * result + Objects.hash(morePhoneNumberMatch);
		result = 31 * result + Objects.hash(addContactButtonEnabled);
		result = 31 * result + Objects.hash(addContactButtonTooltip);
		result = 31 * result + Objects.hash(showAddContactButton);
		result = 31 * result + Objects.hash(moreOptionsButtonEnabled);
		result = 31 * result + Objects.hash(moreOptionsButtonTooltip);
		// Hashes exactly the fields equals compares, so equal results always get equal hashes. A
		// field hashed here but not compared in equals would break that contract.
		result = 31 * result + Objects.hash(showMoreOptionsButton);
		return result;
	}

	/**
	 * Prints only primaryDisplayInfo, passed through LogHelper.debugStringValue with its field
	 * name. All other fields are left out, so two unequal results can print identically.
	 */
	@NonNull
	@Override
	public String toString() {
		return String.format("QueryResult{primaryDisplayInfo=%s}"
				,LogHelper.debugStringValue("primaryDisplayInfo", primaryDisplayInfo)
		);
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances from a
	 * Parcel.
	 */
	public static final Creator<QueryResult> CREATOR = new Creator<QueryResult>() {
		@Override
		public QueryResult createFromParcel(Parcel source) {
			// Hands off to the Parcel constructor, which reads the fields back in write order.
			return new QueryResult(source);
		}

		@Override
		public QueryResult[] newArray(int size) {
			// Returns an array of nulls of the requested size, for Parcel to fill when reading
			// typed arrays.
			return new QueryResult[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Each writeValue stores a type
	 * tag first, so reading a String where a boolean was written fails with ClassCastException at
	 * the cast. Swapping two fields of the same type, however, goes through without any error.
	 */
	public QueryResult(Parcel in) {
		// Passes this class's loader so readValue can resolve the app's own classes stored in the
		// values, such as list elements and enums. The framework's default loader may not find
		// them.
		ClassLoader cl = getClass().getClassLoader();
		this.primaryDisplayInfo = (String) in.readValue(cl);
		this.secondaryDisplayInfo = (String) in.readValue(cl);
		this.senderDisplayName = (String) in.readValue(cl);
		this.fileName = (String) in.readValue(cl);
		this.email = (String) in.readValue(cl);
		// Unchecked cast: the element type is not verified here, so a wrong element type shows up
		// only when an element is used. The list is a new one built by Parcel.
		this.allSmsPhoneNumbers = (List<PhoneNumber>) in.readValue(cl);
		// writeToParcel boxes the long as a Long, so readValue returns a Long, which this cast
		// unboxes.
		this.publishTime = (long) in.readValue(cl);
		this.lastActivity = (long) in.readValue(cl);
		// Booleans come back as Boolean and are unboxed by the cast.
		this.showLastActivity = (boolean) in.readValue(cl);
		this.allowsFileDragShortcut = (boolean) in.readValue(cl);
		// Restores the enum constant that was written, through the class loader passed above.
		this.queryResultType = (QueryResultType) in.readValue(cl);
		// UUID is Serializable but not Parcelable, so writeValue stores it through Java
		// serialization and readValue deserializes it here.
		this.participantId = (UUID) in.readValue(cl);
		this.conversationId = (UUID) in.readValue(cl);
		this.messageId = (UUID) in.readValue(cl);
		this.containerId = (UUID) in.readValue(cl);
		this.auxiliaryDeviceId = (UUID) in.readValue(cl);
		this.primaryResultId = (UUID) in.readValue(cl);
		this.secondaryResultId = (UUID) in.readValue(cl);
		this.meetingRoomId = (UUID) in.readValue(cl);
		this.smsChatId = (UUID) in.readValue(cl);
		// Same unchecked list cast as allSmsPhoneNumbers. The primary and secondary hit lists must
		// stay in this order.
		this.primaryHitPositions = (List<QueryResultHitPositionsWithType>) in.readValue(cl);
		this.secondaryHitPositions = (List<QueryResultHitPositionsWithType>) in.readValue(cl);
		this.participantCount = (long) in.readValue(cl);
		this.isModifierCandidate = (boolean) in.readValue(cl);
		this.queryModifierType = (QueryType) in.readValue(cl);
		this.contentType = (QueryContentType) in.readValue(cl);
		this.isMessageFromSelf = (boolean) in.readValue(cl);
		this.teamName = (String) in.readValue(cl);
		this.teamColor = (String) in.readValue(cl);
		this.teamColorInverted = (String) in.readValue(cl);
		this.publicSpaceLabel = (String) in.readValue(cl);
		this.spaceLink = (String) in.readValue(cl);
		this.isPublicSpace = (boolean) in.readValue(cl);
		this.isTeamSpace = (boolean) in.readValue(cl);
		this.isGeneralTeamSpace = (boolean) in.readValue(cl);
		this.isUnjoinedModeratedTeamSpace = (boolean) in.readValue(cl);
		this.isSpaceJoined = (boolean) in.readValue(cl);
		this.isIgnoredSpace = (boolean) in.readValue(cl);
		this.isInContactList = (boolean) in.readValue(cl);
		this.isLocalContact = (boolean) in.readValue(cl);
		this.isPersonalContact = (boolean) in.readValue(cl);
		this.isEditable = (boolean) in.readValue(cl);
		this.isPresenceBlocked = (boolean) in.readValue(cl);
		this.deactivatedAccount = (boolean) in.readValue(cl);
		// Action list, read with the same unchecked cast as the other lists.
		this.queryResultActions = (List<QueryResultAction>) in.readValue(cl);
		this.origUserInput = (String) in.readValue(cl);
		this.videoButtonTooltip = (String) in.readValue(cl);
		this.audioButtonTooltip = (String) in.readValue(cl);
		this.videoButtonEnabled = (boolean) in.readValue(cl);
		this.audioButtonEnabled = (boolean) in.readValue(cl);
		this.shouldSetUpCallButton = (boolean) in.readValue(cl);
		this.audioSingleClick = (boolean) in.readValue(cl);
		this.audioSingleClickNumber = (String) in.readValue(cl);
		// Written as a boxed Integer and unboxed by this cast.
		this.audioSingleClickExpectType = (int) in.readValue(cl);
		this.videoSingleClick = (boolean) in.readValue(cl);
		this.videoSingleClickNumber = (String) in.readValue(cl);
		this.videoSingleClickExpectType = (int) in.readValue(cl);
		this.consultFirstButtonTooltip = (String) in.readValue(cl);
		this.transferNowButtonTooltip = (String) in.readValue(cl);
		this.transferConsultFirstButtonEnabled = (boolean) in.readValue(cl);
		this.transferNowButtonEnabled = (boolean) in.readValue(cl);
		this.smsSingleClickNumber = (String) in.readValue(cl);
		this.smsChatButtonTooltip = (String) in.readValue(cl);
		this.smsChatButtonEnabled = (boolean) in.readValue(cl);
		this.meetButtonTooltip = (String) in.readValue(cl);
		this.videoCallIconType = (CallActivityIconType) in.readValue(cl);
		this.deviceImageName = (String) in.readValue(cl);
		// Device image kind is read between its name and path, matching writeToParcel.
		this.deviceImageType = (DeviceImageType)in.readValue(cl);
		this.deviceImagePath = (String)in.readValue(cl);
		this.appExtensionId = (String)in.readValue(cl);
		this.morePhoneNumberMatch = (String)in.readValue(cl);
		this.addContactButtonEnabled = (boolean)in.readValue(cl);
		this.addContactButtonTooltip = (String)in.readValue(cl);
		this.showAddContactButton = (boolean)in.readValue(cl);
		this.moreOptionsButtonEnabled = (boolean)in.readValue(cl);
		this.moreOptionsButtonTooltip = (String)in.readValue(cl);
		// The last read must match the last write. Anything written after it would be left unread
		// in the parcel.
		this.showMoreOptionsButton = (boolean)in.readValue(cl);
	}

	/**
	 * Returning 0 declares that the written contents hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field with writeValue, which tags each value with its type; flags are not used.
	 * This order is the format the Parcel constructor reads, so a field inserted here must be
	 * inserted at the same place there.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.primaryDisplayInfo);
		dest.writeValue(this.secondaryDisplayInfo);
		dest.writeValue(this.senderDisplayName);
		dest.writeValue(this.fileName);
		dest.writeValue(this.email);
		// writeValue writes a List element by element, so each element must itself be a type
		// Parcel can write, or writeValue throws.
		dest.writeValue(this.allSmsPhoneNumbers);
		// Primitives are autoboxed for writeValue and come back as boxed values that the reading
		// side unboxes.
		dest.writeValue(this.publishTime);
		dest.writeValue(this.lastActivity);
		dest.writeValue(this.showLastActivity);
		dest.writeValue(this.allowsFileDragShortcut);
		// An enum constant is written here. The reader casts it back to QueryResultType at the
		// matching position.
		dest.writeValue(this.queryResultType);
		// Each UUID is serialized whole, one per field.
		dest.writeValue(this.participantId);
		dest.writeValue(this.conversationId);
		dest.writeValue(this.messageId);
		dest.writeValue(this.containerId);
		dest.writeValue(this.auxiliaryDeviceId);
		dest.writeValue(this.primaryResultId);
		dest.writeValue(this.secondaryResultId);
		dest.writeValue(this.meetingRoomId);
		dest.writeValue(this.smsChatId);
		dest.writeValue(this.primaryHitPositions);
		dest.writeValue(this.secondaryHitPositions);
		dest.writeValue(this.participantCount);
		dest.writeValue(this.isModifierCandidate);
		dest.writeValue(this.queryModifierType);
		dest.writeValue(this.contentType);
		dest.writeValue(this.isMessageFromSelf);
		dest.writeValue(this.teamName);
		dest.writeValue(this.teamColor);
		dest.writeValue(this.teamColorInverted);
		dest.writeValue(this.publicSpaceLabel);
		dest.writeValue(this.spaceLink);
		dest.writeValue(this.isPublicSpace);
		dest.writeValue(this.isTeamSpace);
		dest.writeValue(this.isGeneralTeamSpace);
		dest.writeValue(this.isUnjoinedModeratedTeamSpace);
		dest.writeValue(this.isSpaceJoined);
		dest.writeValue(this.isIgnoredSpace);
		dest.writeValue(this.isInContactList);
		dest.writeValue(this.isLocalContact);
		dest.writeValue(this.isPersonalContact);
		dest.writeValue(this.isEditable);
		dest.writeValue(this.isPresenceBlocked);
		dest.writeValue(this.deactivatedAccount);
		// Actions go out between deactivatedAccount and origUserInput, the same position the
		// reader expects.
		dest.writeValue(this.queryResultActions);
		dest.writeValue(this.origUserInput);
		dest.writeValue(this.videoButtonTooltip);
		dest.writeValue(this.audioButtonTooltip);
		dest.writeValue(this.videoButtonEnabled);
		dest.writeValue(this.audioButtonEnabled);
		dest.writeValue(this.shouldSetUpCallButton);
		dest.writeValue(this.audioSingleClick);
		dest.writeValue(this.audioSingleClickNumber);
		dest.writeValue(this.audioSingleClickExpectType);
		dest.writeValue(this.videoSingleClick);
		dest.writeValue(this.videoSingleClickNumber);
		dest.writeValue(this.videoSingleClickExpectType);
		dest.writeValue(this.consultFirstButtonTooltip);
		dest.writeValue(this.transferNowButtonTooltip);
		dest.writeValue(this.transferConsultFirstButtonEnabled);
		dest.writeValue(this.transferNowButtonEnabled);
		dest.writeValue(this.smsSingleClickNumber);
		dest.writeValue(this.smsChatButtonTooltip);
		dest.writeValue(this.smsChatButtonEnabled);
		dest.writeValue(this.meetButtonTooltip);
		dest.writeValue(this.videoCallIconType);
		dest.writeValue(this.deviceImageName);
		dest.writeValue(this.deviceImageType);
		dest.writeValue(this.deviceImagePath);
		dest.writeValue(this.appExtensionId);
		dest.writeValue(this.morePhoneNumberMatch);
		dest.writeValue(this.addContactButtonEnabled);
		dest.writeValue(this.addContactButtonTooltip);
		dest.writeValue(this.showAddContactButton);
		dest.writeValue(this.moreOptionsButtonEnabled);
		dest.writeValue(this.moreOptionsButtonTooltip);
		// Written last, matching the final read in the Parcel constructor.
		dest.writeValue(this.showMoreOptionsButton);
	}
}
