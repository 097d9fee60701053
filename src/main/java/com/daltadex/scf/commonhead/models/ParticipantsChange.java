package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Grouped change details for a participant.
 * <p>A participant change can either happen at a participant group level or, sometimes called, individual level.</p>
 *
 */
public class ParticipantsChange implements Parcelable {

	/**
	 * The type of grouping for the participant changes.
	 */
	public ParticipantGroupType groupType;

	/**
	 * If the group is paired, this is the id of the main participant.
	 * <p>A paired group is always associated with a main participant, such as a when a visiting device links to someone's account.</p>
	 */
	public UUID pairedCloudberryContactId;

	/**
	 * List of participants in this group, could be either paired with groupType or individual changes.
	 */
	public List<Participant> participants;


	/**
	 * Initializes a new instance of the ParticipantsChange class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public ParticipantsChange(boolean initializeDefaults) {

		// With false, every field stays null, including participants and
		// pairedCloudberryContactId.
		if (initializeDefaults) {
			// The default is the first constant declared in ParticipantGroupType, so that enum's
			// declaration order decides this value.
			this.groupType = ParticipantGroupType.values()[0];
			// ModelConstants.EMPTY_UUID is used here in place of null. Code testing for "no paired
			// contact" on defaulted instances must compare against it.
			this.pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
			this.participants = new ArrayList<>(0);
		}
	}

	/**
	 * Initializes a new instance of the ParticipantsChange class.
	 */
	public ParticipantsChange() {
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ParticipantsChange c = (ParticipantsChange) o;

		// participants compare element by element in order. hashCode folds in the same three
		// fields, so equal changes hash alike.
		return Objects.equals(this.groupType, c.groupType) &&
			Objects.equals(this.pairedCloudberryContactId, c.pairedCloudberryContactId) &&
			Objects.equals(this.participants, c.participants);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.groupType);
		hash = 31 * hash + Objects.hash(this.pairedCloudberryContactId);
		hash = 31 * hash + Objects.hash(this.participants);
		return hash;
	}

	public String toString() {
		return String.format("ParticipantsChange{groupType=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("groupType", this.groupType));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(this.groupType);
		// UUID and the enum go through Parcel's Serializable path. The Parcel constructor must
		// read in this same order.
		dest.writeValue(this.pairedCloudberryContactId);
		dest.writeValue(this.participants);
	}

	public ParticipantsChange(Parcel in) {

		ClassLoader cl = this.getClass().getClassLoader();

		// Each cast must match the type written in that position; a mismatch throws
		// ClassCastException.
		this.groupType = (ParticipantGroupType) in.readValue(cl);
		this.pairedCloudberryContactId = (UUID) in.readValue(cl);
		this.participants = (List<Participant>) in.readValue(cl);
	}

	public static final Parcelable.Creator<ParticipantsChange> CREATOR = new Parcelable.Creator<ParticipantsChange>() {
		@Override
		public ParticipantsChange createFromParcel(Parcel source) {
			return new ParticipantsChange(source);
		}

		@Override
		public ParticipantsChange[] newArray(int size) {
			return new ParticipantsChange[size];
		}
	};

	//endregion
}
