package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class to identify if an action button on the associated {@link ParticipantRecord ParticipantRecord} search result should be visible and
 * be enabled, what is display title, and its associated action.
 *
 */
public class ParticipantSearchResultActionButton implements Parcelable {

	/**
	 * Identifies the specific action to perform for the associated action button.
	 */
	public ParticipantSearchResultActionType actionType;

	/**
	 * Text to display for the associated action button.
	 */
	public String buttonText = "";

	/**
	 * Identifies if the action button should be visible or not.
	 */
	public boolean isVisible = false;

	/**
	 * Identifies if the action button should be enabled or not.
	 */
	public boolean isEnabled = false;


	/**
	 * Initializes a new instance of the ParticipantSearchResultActionButton class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public ParticipantSearchResultActionButton(boolean initializeDefaults) {

		// With false, actionType stays null while buttonText and both flags keep their declared ""
		// and false; equals, hashCode and writeToParcel all accept a null actionType.
		if (initializeDefaults) {
			// The default is the first declared constant, ChatWithAttendee, so reordering
			// ParticipantSearchResultActionType changes it.
			this.actionType = ParticipantSearchResultActionType.values()[0];
			this.buttonText = "";
		}
	}

	/**
	 * Initializes a new instance of the ParticipantSearchResultActionButton class.
	 */
	public ParticipantSearchResultActionButton() {
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ParticipantSearchResultActionButton c = (ParticipantSearchResultActionButton) o;

		return java.util.Objects.equals(this.actionType, c.actionType) &&
			java.util.Objects.equals(this.buttonText, c.buttonText) &&
			java.util.Objects.equals(this.isVisible, c.isVisible) &&
			java.util.Objects.equals(this.isEnabled, c.isEnabled);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Objects.hash of one value is 31 plus that value's hash (31 for null). equals compares
		// the same four fields, so equal buttons always hash alike.
		hash = 31 * hash + java.util.Objects.hash(this.actionType);
		hash = 31 * hash + java.util.Objects.hash(this.buttonText);
		hash = 31 * hash + java.util.Objects.hash(this.isVisible);
		hash = 31 * hash + java.util.Objects.hash(this.isEnabled);
		return hash;
	}

	public String toString() {
		return String.format("ParticipantSearchResultActionButton{actionType=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("actionType", this.actionType));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(this.actionType);
		dest.writeValue(this.buttonText);
		dest.writeValue(this.isVisible);
		dest.writeValue(this.isEnabled);
	}

	public ParticipantSearchResultActionButton(Parcel in) {

		ClassLoader cl = this.getClass().getClassLoader();

		// Fields are read in exactly the order writeToParcel writes them. Adding or reordering a
		// field means changing both places. The enum travels through Parcel's Serializable path.
		this.actionType = (ParticipantSearchResultActionType) in.readValue(cl);
		this.buttonText = (String) in.readValue(cl);
		// This cast unboxes, so a null here would throw NullPointerException. writeToParcel always
		// writes a boxed Boolean in this slot.
		this.isVisible = (boolean) in.readValue(cl);
		this.isEnabled = (boolean) in.readValue(cl);
	}

	public static final Parcelable.Creator<ParticipantSearchResultActionButton> CREATOR = new Parcelable.Creator<ParticipantSearchResultActionButton>() {
		@Override
		public ParticipantSearchResultActionButton createFromParcel(Parcel source) {
			return new ParticipantSearchResultActionButton(source);
		}

		@Override
		public ParticipantSearchResultActionButton[] newArray(int size) {
			return new ParticipantSearchResultActionButton[size];
		}
	};

	//endregion
}
