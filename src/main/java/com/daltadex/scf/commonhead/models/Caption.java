/*
 * Holds one caption entry in public mutable fields and passes it between Android components as a
 * Parcelable. writeToParcel writes nine fields with Parcel.writeValue in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. equals and hashCode use the same nine fields, so changing a field after storing an
 * instance in a hashed collection changes its hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Caption implements Parcelable {
	/**
	 * This name of the attendee
	 */
	@NonNull
	public String displayName = "";
	/**
	 * Participant id(GUID)
	 */
	@NonNull
	public String participantId = "";
	/**
	 * The start time of caption
	 */
	public long startTime = 1;
	/**
	 * The end time of caption
	 */
	public long endTime = 1;
	/**
	 * The caption text
	 */
	@NonNull
	public String text = "";
	/**
	 * Time display in UI
	 */
	@NonNull
	public String time = "";
	/**
	 * an attendee identifier can get information of attendee
	 *
	 */
	@NonNull
	public String attendeeId = "";
	/**
	 * the caption need high light string position.
	 */
	@NonNull
	public List<Integer> highlightPositions;

	public int highlightLen = 0;

	/**
	 * Casts each value read with this class's loader to the field type; startTime, endTime and
	 * highlightLen arrive boxed and the casts unbox them. Reading out of turn would, for example,
	 * hand a String to the long cast and throw ClassCastException.
	 */
	public Caption(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.displayName = (String) in.readValue(loader);
		this.participantId = (String) in.readValue(loader);
		this.startTime = (long) in.readValue(loader);
		this.endTime = (long) in.readValue(loader);
		this.text = (String) in.readValue(loader);
		this.time = (String) in.readValue(loader);
		this.attendeeId = (String) in.readValue(loader);
		this.highlightPositions = (List<Integer>) in.readValue(loader);
		this.highlightLen = (Integer) in.readValue(loader);
	}

	/**
	 * True gives every reference field a non-null value, including an empty highlightPositions
	 * list, while startTime and endTime keep their declared 1. False runs only the declared
	 * initializers, leaving highlightPositions null.
	 */
	public Caption(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			this.displayName = "";
			this.participantId = "";
			this.text = "";
			this.time = "";
			this.attendeeId = "";
			this.highlightPositions = new ArrayList<>(0);
		}
	}
	public Caption() {
		this(true);
	}

	public static final Creator<Caption> CREATOR = new Creator<Caption>() {
		@Override
		public Caption createFromParcel(Parcel in) {
			return new Caption(in);
		}

		@Override
		public Caption[] newArray(int size) {
			return new Caption[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		Caption obj = (Caption) o;
		return Objects.equals(this.displayName, obj. displayName)
				&& Objects.equals(this.participantId, obj. participantId)
				&& Objects.equals(this.startTime, obj. startTime)
				&& Objects.equals(this.endTime, obj. endTime)
				&& Objects.equals(this.text, obj. text)
				&& Objects.equals(this.time, obj. time)
				&& Objects.equals(this.attendeeId, obj. attendeeId)
				&& Objects.equals(this.highlightPositions, obj. highlightPositions)
				&& Objects.equals(this.highlightLen, obj.highlightLen);
	}

	@Override
	public int hashCode() {
		// Each step is 31 * hash + Objects.hash(field), and one-argument Objects.hash returns 31
		// plus the field's hash, so highlightLen 0 adds 31 in the last step.
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.displayName);
		hash = 31 * hash + Objects.hash(this.participantId);
		hash = 31 * hash + Objects.hash(this.startTime);
		hash = 31 * hash + Objects.hash(this.endTime);
		hash = 31 * hash + Objects.hash(this.text);
		hash = 31 * hash + Objects.hash(this.time);
		hash = 31 * hash + Objects.hash(this.attendeeId);
		hash = 31 * hash + Objects.hash(this.highlightPositions);
		hash = 31 * hash + Objects.hash(this.highlightLen);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Shows displayName alone, passed to LogHelper.debugStringValue with its key.
		return String.format("Caption{displayName=%s}", LogHelper.debugStringValue("displayName", this.displayName));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.displayName);
		dest.writeValue(this.participantId);
		dest.writeValue(this.startTime);
		dest.writeValue(this.endTime);
		dest.writeValue(this.text);
		dest.writeValue(this.time);
		dest.writeValue(this.attendeeId);
		dest.writeValue(this.highlightPositions);
		dest.writeValue(this.highlightLen);
	}
}
