package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents data associated with a group chat containing a {@link ParticipantRecord ParticipantRecord}.
 *
 */
public class ParticipantSearchResultGroupChatDetail implements Parcelable {


	/**
	 * Header text for the group chat.
	 */
	public String headerText = "";

	/**
	 * List of Recipient objects.
	 */
	public List<Recipient> recipients;

	/**
	 * List of HitPosition objects.
	 */
	public List<HitPosition> hitPositions;


	/**
	 * Initializes a new instance of the ParticipantSearchResultGroupChatDetail class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public ParticipantSearchResultGroupChatDetail(boolean initializeDefaults) {

		// With false, recipients and hitPositions stay null and headerText keeps its declared "".
		if (initializeDefaults) {
			this.headerText = "";
			this.recipients = new ArrayList<>(0);
			this.hitPositions = new ArrayList<>(0);
		}
	}

	/**
	 * Initializes a new instance of the ParticipantSearchResultGroupChatDetail class.
	 */
	public ParticipantSearchResultGroupChatDetail() {
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ParticipantSearchResultGroupChatDetail c = (ParticipantSearchResultGroupChatDetail) o;

		// List equality is element by element and depends on order, so the same recipients in
		// another order make two details unequal.
		return java.util.Objects.equals(this.headerText, c.headerText) &&
			java.util.Objects.equals(this.recipients, c.recipients) &&
			java.util.Objects.equals(this.hitPositions, c.hitPositions);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + java.util.Objects.hash(this.headerText);
		hash = 31 * hash + java.util.Objects.hash(this.recipients);
		hash = 31 * hash + java.util.Objects.hash(this.hitPositions);
		return hash;
	}

	public String toString() {
		return String.format("ParticipantSearchResultGroupChatDetail{headerText=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("headerText", this.headerText));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(this.headerText);
		// Lists are written element by element through writeValue, so every Recipient and
		// HitPosition must be a type Parcel can write.
		dest.writeValue(this.recipients);
		dest.writeValue(this.hitPositions);
	}

	public ParticipantSearchResultGroupChatDetail(Parcel in) {

		// This class's loader is passed to readValue so Parcelable elements inside the lists can
		// be resolved when they are rebuilt.
		ClassLoader cl = this.getClass().getClassLoader();

		this.headerText = (String) in.readValue(cl);
		// This is an unchecked cast. The list read back is a new one built by Parcel, not the
		// instance that was written.
		this.recipients = (List<Recipient>) in.readValue(cl);
		this.hitPositions = (List<HitPosition>) in.readValue(cl);
	}

	public static final Parcelable.Creator<ParticipantSearchResultGroupChatDetail> CREATOR = new Parcelable.Creator<ParticipantSearchResultGroupChatDetail>() {
		@Override
		public ParticipantSearchResultGroupChatDetail createFromParcel(Parcel source) {
			return new ParticipantSearchResultGroupChatDetail(source);
		}

		@Override
		public ParticipantSearchResultGroupChatDetail[] newArray(int size) {
			return new ParticipantSearchResultGroupChatDetail[size];
		}
	};

	//endregion
}
