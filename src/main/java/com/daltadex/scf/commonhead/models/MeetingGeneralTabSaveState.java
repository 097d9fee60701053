/*
 * Holds the saved choices for a general meeting tab: the selected calendar type for the meeting
 * list, the selected calendar type for scheduling, the selected site URL and the step-away toggle.
 * It travels as a Parcelable whose Parcel constructor reads the four values in the order
 * writeToParcel writes them. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGeneralTabSaveState implements Parcelable {
	public SavedMeetingCalendarType selectedMeetingListCalendarType;
	public SavedMeetingCalendarType selectedScheduleMeetingCalendarType;
	public SavedSiteUrl selectedSiteUrl;
	public SavedToggleValue automaticallyStepAway;

	public MeetingGeneralTabSaveState() {
		this(true);
	}

	/**
	 * With true, each field gets a new default saved value. With false, all four stay null, and
	 * such an instance never equals a filled one.
	 */
	public MeetingGeneralTabSaveState(boolean fillInitialValues) {
		if (fillInitialValues) {
			selectedMeetingListCalendarType = new SavedMeetingCalendarType();
			selectedScheduleMeetingCalendarType = new SavedMeetingCalendarType();
			selectedSiteUrl = new SavedSiteUrl();
			automaticallyStepAway = new SavedToggleValue();
		}
	}

	/**
	 * The two calendar-type fields share the type SavedMeetingCalendarType, so the read order must
	 * match writeToParcel exactly. Otherwise the list and schedule selections would swap with no
	 * cast error.
	 */
	public MeetingGeneralTabSaveState(@NonNull Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		selectedMeetingListCalendarType = (SavedMeetingCalendarType)in.readValue(classLoader);
		selectedScheduleMeetingCalendarType = (SavedMeetingCalendarType)in.readValue(classLoader);
		selectedSiteUrl = (SavedSiteUrl)in.readValue(classLoader);
		automaticallyStepAway = (SavedToggleValue)in.readValue(classLoader);
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(selectedMeetingListCalendarType);
		dest.writeValue(selectedScheduleMeetingCalendarType);
		dest.writeValue(selectedSiteUrl);
		dest.writeValue(automaticallyStepAway);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingGeneralTabSaveState that = (MeetingGeneralTabSaveState) o;
		return Objects.equals(selectedMeetingListCalendarType, that.selectedMeetingListCalendarType)
				&& Objects.equals(selectedScheduleMeetingCalendarType, that.selectedScheduleMeetingCalendarType)
				&& Objects.equals(selectedSiteUrl, that.selectedSiteUrl)
				&& Objects.equals(automaticallyStepAway, that.automaticallyStepAway);
	}

	@Override
	public int hashCode() {
		// Combines the four fields in declaration order as 31 * result + Objects.hash(field),
		// starting from 7; a null field adds 31 at its step.
		int result = 7;
		result = 31 * result + Objects.hash(selectedMeetingListCalendarType);
		result = 31 * result + Objects.hash(selectedScheduleMeetingCalendarType);
		result = 31 * result + Objects.hash(selectedSiteUrl);
		result = 31 * result + Objects.hash(automaticallyStepAway);
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		// Only the meeting-list calendar type is shown; the other three fields are left out.
		return String.format("MeetingGeneralTabSaveState{selectedMeetingListCalendarType=%s}", LogHelper.debugStringValue("selectedMeetingListCalendarType", selectedMeetingListCalendarType));
	}

	/**
	 * The Parcelable framework finds this factory by the name CREATOR; it rebuilds instances
	 * through the Parcel constructor.
	 */
	public static final Creator<MeetingGeneralTabSaveState> CREATOR = new Creator<MeetingGeneralTabSaveState>() {
		@Override
		public MeetingGeneralTabSaveState createFromParcel(Parcel in) {
			return new MeetingGeneralTabSaveState(in);
		}

		@Override
		public MeetingGeneralTabSaveState[] newArray(int size) {
			return new MeetingGeneralTabSaveState[size];
		}
	};
}
