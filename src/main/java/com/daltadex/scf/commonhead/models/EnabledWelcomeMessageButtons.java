/*
 * Holds five on/off flags for welcome-message buttons and carries them across Android Parcels.
 * Defaults come only from the field initializers, file off and the other four on, and the Parcel
 * constructor overwrites all five in writeToParcel's order. equals and hashCode compare every
 * flag, while toString shows only file.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EnabledWelcomeMessageButtons implements Parcelable {

	public boolean file = false;
	public boolean gif = true;
	public boolean addPeople = true;
	public boolean makeACall = true;
	public boolean scheduleMeeting = true;

	/**
	 * The flag has no effect here: both values leave the initializer defaults in place.
	 */
	public EnabledWelcomeMessageButtons(boolean withDefaults) {
	}

	public EnabledWelcomeMessageButtons() {
		this(true);
	}

	/**
	 * Each slot must hold a non-null Boolean because the cast unboxes it, and the read order must
	 * match writeToParcel.
	 */
	public EnabledWelcomeMessageButtons(Parcel in) {
		ClassLoader cl = getClass().getClassLoader();
		file = (boolean) in.readValue(cl);
		gif = (boolean) in.readValue(cl);
		addPeople = (boolean) in.readValue(cl);
		makeACall = (boolean) in.readValue(cl);
		scheduleMeeting = (boolean) in.readValue(cl);
	}

	public static final Creator<EnabledWelcomeMessageButtons> CREATOR = new Creator<EnabledWelcomeMessageButtons>() {
		@Override
		public EnabledWelcomeMessageButtons createFromParcel(Parcel in) {
			return new EnabledWelcomeMessageButtons(in);
		}

		@Override
		public EnabledWelcomeMessageButtons[] newArray(int size) {
			return new EnabledWelcomeMessageButtons[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		EnabledWelcomeMessageButtons the = (EnabledWelcomeMessageButtons) obj;
		return Objects.equals(file, the.file)
				&& Objects.equals(gif, the.gif)
				&& Objects.equals(addPeople, the.addPeople)
				&& Objects.equals(makeACall, the.makeACall)
				&& Objects.equals(scheduleMeeting, the.scheduleMeeting);
	}

	@Override
	public int hashCode() {
		// For the defaults, Objects.hash(false) is 31 + 1237 = 1268 and Objects.hash(true) is 31 +
		// 1231 = 1262, each folded in as 31 * hash + term starting from 7.
		int hash = 7;
		hash = 31 * hash + Objects.hash(file);
		hash = 31 * hash + Objects.hash(gif);
		hash = 31 * hash + Objects.hash(addPeople);
		hash = 31 * hash + Objects.hash(makeACall);
		hash = 31 * hash + Objects.hash(scheduleMeeting);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EnabledWelcomeMessageButtons{" +
						"file=%s" +
						"}",
				LogHelper.debugStringValue("file", file));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(file);
		dest.writeValue(gif);
		dest.writeValue(addPeople);
		dest.writeValue(makeACall);
		dest.writeValue(scheduleMeeting);
	}
}
