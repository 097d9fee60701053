/*
 * Holds the texts, countdown length and visibility flag for an end-meeting message, and carries
 * them across Android Parcels. Strings start empty, countDownSeconds at 0 and shouldShowMessage at
 * false, and the Parcel constructor overwrites all eight fields in writeToParcel's order. equals
 * and hashCode cover every field, while toString shows only countDownText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EndMeetingMessage implements Parcelable {

	public String countDownText = "";
	public String descriptionText = "";
	public String continueButtonTitle = "";
	public String endButtonTitle = "";
	public String notificationTitle = "";
	public String notificationContent = "";
	public long countDownSeconds = 0;
	public boolean shouldShowMessage = false;

	/**
	 * The defaults branch only repeats the string initializers; countDownSeconds and
	 * shouldShowMessage keep 0 and false whichever value is passed.
	 */
	public EndMeetingMessage(boolean withDefaults) {
		if (withDefaults) {
			this.countDownText = "";
			this.descriptionText = "";
			this.continueButtonTitle = "";
			this.endButtonTitle = "";
			this.notificationTitle = "";
			this.notificationContent = "";
		}
	}

	public EndMeetingMessage() {
		this(true);
	}

	/**
	 * countDownSeconds needs a Long in its slot, which writeValue produces from the long field,
	 * and shouldShowMessage a Boolean; a null or another type there makes the unboxing cast throw.
	 */
	public EndMeetingMessage(Parcel in) {
		ClassLoader cl = getClass().getClassLoader();
		countDownText = (String) in.readValue(cl);
		descriptionText = (String) in.readValue(cl);
		continueButtonTitle = (String) in.readValue(cl);
		endButtonTitle = (String) in.readValue(cl);
		notificationTitle = (String) in.readValue(cl);
		notificationContent = (String) in.readValue(cl);
		countDownSeconds = (long) in.readValue(cl);
		shouldShowMessage = (boolean) in.readValue(cl);
	}

	public static final Creator<EndMeetingMessage> CREATOR = new Creator<EndMeetingMessage>() {
		@Override
		public EndMeetingMessage createFromParcel(Parcel in) {
			return new EndMeetingMessage(in);
		}

		@Override
		public EndMeetingMessage[] newArray(int size) {
			return new EndMeetingMessage[size];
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
		EndMeetingMessage the = (EndMeetingMessage) obj;
		// Objects.equals boxes countDownSeconds and shouldShowMessage, so they compare by value
		// like the strings.
		return Objects.equals(countDownText, the.countDownText)
				&& Objects.equals(descriptionText, the.descriptionText)
				&& Objects.equals(continueButtonTitle, the.continueButtonTitle)
				&& Objects.equals(endButtonTitle, the.endButtonTitle)
				&& Objects.equals(notificationTitle, the.notificationTitle)
				&& Objects.equals(notificationContent, the.notificationContent)
				&& Objects.equals(countDownSeconds, the.countDownSeconds)
				&& Objects.equals(shouldShowMessage, the.shouldShowMessage);
	}

	@Override
	public int hashCode() {
		// For a default instance the six empty strings each add 31, countDownSeconds 0 adds 31 + 0
		// = 31, and false adds 31 + 1237 = 1268.
		int hash = 7;
		hash = 31 * hash + Objects.hash(countDownText);
		hash = 31 * hash + Objects.hash(descriptionText);
		hash = 31 * hash + Objects.hash(continueButtonTitle);
		hash = 31 * hash + Objects.hash(endButtonTitle);
		hash = 31 * hash + Objects.hash(notificationTitle);
		hash = 31 * hash + Objects.hash(notificationContent);
		hash = 31 * hash + Objects.hash(countDownSeconds);
		hash = 31 * hash + Objects.hash(shouldShowMessage);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EndMeetingMessage{" +
						"countDownText=%s" +
						"}",
				LogHelper.debugStringValue("countDownText", countDownText));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(countDownText);
		dest.writeValue(descriptionText);
		dest.writeValue(continueButtonTitle);
		dest.writeValue(endButtonTitle);
		dest.writeValue(notificationTitle);
		dest.writeValue(notificationContent);
		dest.writeValue(countDownSeconds);
		dest.writeValue(shouldShowMessage);
	}
}
