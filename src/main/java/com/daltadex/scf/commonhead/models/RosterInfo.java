package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Roster Info.
 */
public class RosterInfo implements Parcelable {
	/**
	 * Can add people
	 */
	public boolean canAddPeople = false;

	/**
	 * Enable to add people
	 */
	public boolean enableAddPeople = false;

	/**
	 * Whether there are external participants
	 */
	public boolean hasExternalParticipants = false;

	/**
	 * Should show Admit All to user
	 */
	public boolean showAdmitAll = false;

	/**
	 * People number in meeting during roster page show
	 */
	public long peopleCount = 0;

	/**
	 * Number of people in the meeting
	 */
	public long peopleInMeeting = 0;

	/**
	 * Whether or not the current conversation is a General Team Space
	 */
	public boolean isGeneralTeamSpace = false;

	/**
	 * Whether or not the current conversation is a public Space
	 */
	public boolean isPublicSpace = false;

	/**
	 * Space information for backing groups
	 */
	public BackingGroupInfo backingGroupInfo;

	/**
	 * Tooltip of add people button
	 */
	public String addPeopleButtonTooltip = "";

	/**
	 * Alert shown when people cannot be added to or removed from the backing group.
	 */
	public MessageAlert addRemovePeopleDisabledAlert;

	/**
	 * The title of the Add People page
	 */
	public String addPeopleTitle = "";

	/**
	 * The title of the Invite People page
	 */
	public String invitePeopleTitle = "";

	/**
	 * Information about individual mute/unmute actions
	 */
	public MuteOptionInfo muteInfo;

	/**
	 * The Mute All button with alerts
	 */
	public ButtonWithAlerts muteAllButton;

	/**
	 * The Unmute All button
	 */
	public Button unmuteAllButton;

	/**
	 * The "..." more button
	 */
	public Button moreButton;

	/**
	 * Empty constructor. The emptyItem flag can be set to true to ensure that properties
	 * of the object are not null.
	 */
	public RosterInfo(boolean emptyItem) {
		// Nested objects are created only here. With emptyItem false they all stay null, while the
		// strings keep their "" initializers.
		if (emptyItem) {
			backingGroupInfo = new BackingGroupInfo();
			addPeopleButtonTooltip = "";
			addRemovePeopleDisabledAlert = new MessageAlert();
			addPeopleTitle = "";
			invitePeopleTitle = "";
			muteInfo = new MuteOptionInfo();
			muteAllButton = new ButtonWithAlerts();
			// Both buttons hold the same shared ModelConstants.EMPTY_BUTTON reference, whereas the
			// other nested fields each get a new instance of their own.
			unmuteAllButton = ModelConstants.EMPTY_BUTTON;
			moreButton = ModelConstants.EMPTY_BUTTON;
		}
	}

	/**
	 * Empty constructor. Properties of the object will not be null. But they will be default values.
	 */
	public RosterInfo() {
		this(true);
	}

	/**
	 * Compares this instance to the specified object.
	 *
	 * @param o The object to compare this instance with.
	 *
	 * @return True if the specified object is equal to this instance; otherwise, false.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) {
			return false;
		}

		if (getClass() != o.getClass())
			return false;

		RosterInfo rhs = (RosterInfo) o;
		// Nested models are compared through their own equals, so equality here goes only as deep
		// as those classes make it.
		return Objects.equals(this.canAddPeople, rhs.canAddPeople)
			&& Objects.equals(this.enableAddPeople, rhs.enableAddPeople)
			&& Objects.equals(this.hasExternalParticipants, rhs.hasExternalParticipants)
			&& Objects.equals(this.showAdmitAll, rhs.showAdmitAll)
			&& Objects.equals(this.peopleCount, rhs.peopleCount)
			&& Objects.equals(this.peopleInMeeting, rhs.peopleInMeeting)
			&& Objects.equals(this.isGeneralTeamSpace, rhs.isGeneralTeamSpace)
			&& Objects.equals(this.isPublicSpace, rhs.isPublicSpace)
			&& Objects.equals(this.backingGroupInfo, rhs.backingGroupInfo)
			&& Objects.equals(this.addPeopleButtonTooltip, rhs.addPeopleButtonTooltip)
			&& Objects.equals(this.addRemovePeopleDisabledAlert, rhs.addRemovePeopleDisabledAlert)
			&& Objects.equals(this.addPeopleTitle, rhs.addPeopleTitle)
			&& Objects.equals(this.invitePeopleTitle, rhs.invitePeopleTitle)
			&& Objects.equals(this.muteInfo, rhs.muteInfo)
			&& Objects.equals(this.muteAllButton, rhs.muteAllButton)
			&& Objects.equals(this.unmuteAllButton, rhs.unmuteAllButton)
			&& Objects.equals(this.moreButton, rhs.moreButton);
	}

	/**
	 * Returns the string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString() {
		// Only canAddPeople appears in the output. Titles, tooltips and nested objects are left
		// out.
		return String.format("RosterInfo{canAddPeople=%s}", LogHelper.debugStringValue("canAddPeople", this.canAddPeople));
	}

	/**
	 * Calculates a hash value for this instance.
	 *
	 * @return The hash value for this instance.
	 */
	@Override
	public int hashCode() {
		// The seed is 217 = 7 * 31. Each field then multiplies by 31 in the same order as equals.
		// Nested objects add their own hashCode through Objects.hash.
		int hash = 217 + Objects.hash(this.canAddPeople);
		hash = hash * 31 + Objects.hash(this.enableAddPeople);
		hash = hash * 31 + Objects.hash(this.hasExternalParticipants);
		hash = hash * 31 + Objects.hash(this.showAdmitAll);
		hash = hash * 31 + Objects.hash(this.peopleCount);
		hash = hash * 31 + Objects.hash(this.peopleInMeeting);
		hash = hash * 31 + Objects.hash(this.isGeneralTeamSpace);
		hash = hash * 31 + Objects.hash(this.isPublicSpace);
		hash = hash * 31 + Objects.hash(this.backingGroupInfo);
		hash = hash * 31 + Objects.hash(this.addPeopleButtonTooltip);
		hash = hash * 31 + Objects.hash(this.addRemovePeopleDisabledAlert);
		hash = hash * 31 + Objects.hash(this.addPeopleTitle);
		hash = hash * 31 + Objects.hash(this.invitePeopleTitle);
		hash = hash * 31 + Objects.hash(this.muteInfo);
		hash = hash * 31 + Objects.hash(this.muteAllButton);
		hash = hash * 31 + Objects.hash(this.unmuteAllButton);
		hash = hash * 31 + Objects.hash(this.moreButton);
		return hash;
	}

	/**
	 * Constructor which sets the fields from a parcel.
	 **/
	public RosterInfo(Parcel in) {
		// readValue needs this loader to find the Parcelable creators of the nested model types.
		ClassLoader loader = getClass().getClassLoader();

		// Fields are read in exactly the order writeToParcel writes them, so a change on one side
		// must be made on the other. The primitives were written boxed from non-null values, so
		// unboxing them is safe.
		this.canAddPeople = (Boolean) in.readValue(loader);
		this.enableAddPeople = (Boolean) in.readValue(loader);
		this.hasExternalParticipants = (Boolean) in.readValue(loader);
		this.showAdmitAll = (Boolean) in.readValue(loader);
		this.peopleCount = (Long) in.readValue(loader);
		this.peopleInMeeting = (Long) in.readValue(loader);
		this.isGeneralTeamSpace = (Boolean) in.readValue(loader);
		this.isPublicSpace = (Boolean) in.readValue(loader);
		// A nested value written as null comes back as null. This happens, for example, for an
		// instance built with emptyItem false.
		this.backingGroupInfo = (BackingGroupInfo) in.readValue(loader);
		this.addPeopleButtonTooltip = (String) in.readValue(loader);
		this.addRemovePeopleDisabledAlert = (MessageAlert) in.readValue(loader);
		this.addPeopleTitle = (String) in.readValue(loader);
		this.invitePeopleTitle = (String) in.readValue(loader);
		this.muteInfo = (MuteOptionInfo) in.readValue(loader);
		this.muteAllButton = (ButtonWithAlerts) in.readValue(loader);
		this.unmuteAllButton = (Button) in.readValue(loader);
		this.moreButton = (Button) in.readValue(loader);
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nested model goes through writeValue, so each one's type must be one that Parcel
		// can write.
		dest.writeValue(this.canAddPeople);
		dest.writeValue(this.enableAddPeople);
		dest.writeValue(this.hasExternalParticipants);
		dest.writeValue(this.showAdmitAll);
		dest.writeValue(this.peopleCount);
		dest.writeValue(this.peopleInMeeting);
		dest.writeValue(this.isGeneralTeamSpace);
		dest.writeValue(this.isPublicSpace);
		dest.writeValue(this.backingGroupInfo);
		dest.writeValue(this.addPeopleButtonTooltip);
		dest.writeValue(this.addRemovePeopleDisabledAlert);
		dest.writeValue(this.addPeopleTitle);
		dest.writeValue(this.invitePeopleTitle);
		dest.writeValue(this.muteInfo);
		dest.writeValue(this.muteAllButton);
		dest.writeValue(this.unmuteAllButton);
		dest.writeValue(this.moreButton);
	}

	public static final Parcelable.Creator<RosterInfo> CREATOR =
		new Parcelable.Creator<RosterInfo>() {
			@Override
			public RosterInfo createFromParcel(Parcel source) {
				return new RosterInfo(source);
			}

			@Override
			public RosterInfo[] newArray(int size) {
				return new RosterInfo[size];
			}
		};
}
