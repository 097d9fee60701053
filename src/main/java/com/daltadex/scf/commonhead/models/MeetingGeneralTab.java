/*
 * Groups six nested settings models for a general meeting tab into one Parcelable: calendar
 * integration setup, two sets of calendar options, a step-away option, site URL options and
 * personal room info. The Parcel constructor, reached through CREATOR, reads the six values back
 * in the same order writeToParcel writes them. equals and hashCode compare and combine all six
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGeneralTab implements Parcelable {
	public CalendarIntegrationSetup calendarIntegrationSetup;
	public MeetingCalendarOptions meetingListCalendarOptions;
	public MeetingCalendarOptions scheduleMeetingCalendarOptions;
	public AutomaticallyStepAwayOption automaticallyStepAwayOption;
	public SiteUrlOptions siteUrlOptions;
	public PersonalRoomInfo personalRoomInfo;

	public MeetingGeneralTab() {
		this(true);
	}

	/**
	 * With true, each field gets a freshly built default instance; with false, all six stay null
	 * until a caller or a parcel sets them.
	 */
	public MeetingGeneralTab(boolean fillInitialValues) {
		if (fillInitialValues) {
			calendarIntegrationSetup = new CalendarIntegrationSetup();
			meetingListCalendarOptions = new MeetingCalendarOptions();
			scheduleMeetingCalendarOptions = new MeetingCalendarOptions();
			automaticallyStepAwayOption = new AutomaticallyStepAwayOption();
			siteUrlOptions = new SiteUrlOptions();
			personalRoomInfo = new PersonalRoomInfo();
		}
	}

	/**
	 * Two fields share the type MeetingCalendarOptions, so if the read order drifted from the
	 * write order, those two would swap without any cast failing. The class loader lets readValue
	 * find the nested classes when it rebuilds them.
	 */
	public MeetingGeneralTab(@NonNull Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		calendarIntegrationSetup = (CalendarIntegrationSetup)in.readValue(classLoader);
		meetingListCalendarOptions = (MeetingCalendarOptions)in.readValue(classLoader);
		scheduleMeetingCalendarOptions = (MeetingCalendarOptions)in.readValue(classLoader);
		automaticallyStepAwayOption = (AutomaticallyStepAwayOption)in.readValue(classLoader);
		siteUrlOptions = (SiteUrlOptions)in.readValue(classLoader);
		personalRoomInfo = (PersonalRoomInfo)in.readValue(classLoader);
	}

	/**
	 * Each nested object goes through writeValue, so a null field is recorded as null and read
	 * back as null.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(calendarIntegrationSetup);
		dest.writeValue(meetingListCalendarOptions);
		dest.writeValue(scheduleMeetingCalendarOptions);
		dest.writeValue(automaticallyStepAwayOption);
		dest.writeValue(siteUrlOptions);
		dest.writeValue(personalRoomInfo);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingGeneralTab that = (MeetingGeneralTab) o;
		return Objects.equals(calendarIntegrationSetup, that.calendarIntegrationSetup)
				&& Objects.equals(meetingListCalendarOptions, that.meetingListCalendarOptions)
				&& Objects.equals(scheduleMeetingCalendarOptions, that.scheduleMeetingCalendarOptions)
				&& Objects.equals(automaticallyStepAwayOption, that.automaticallyStepAwayOption)
				&& Objects.equals(siteUrlOptions, that.siteUrlOptions)
				&& Objects.equals(personalRoomInfo, that.personalRoomInfo);
	}

	@Override
	public int hashCode() {
		// Starts from 7, then sets result = 31 * result + Objects.hash(field) for each field in
		// declaration order, so tabs that are equal always hash the same.
		int result = 7;
		result = 31 * result + Objects.hash(calendarIntegrationSetup);
		result = 31 * result + Objects.hash(meetingListCalendarOptions);
		result = 31 * result + Objects.hash(scheduleMeetingCalendarOptions);
		result = 31 * result + Objects.hash(automaticallyStepAwayOption);
		result = 31 * result + Objects.hash(siteUrlOptions);
		result = 31 * result + Objects.hash(personalRoomInfo);
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		// Only calendarIntegrationSetup is included; the other five fields are left out of the
		// text.
		return String.format("MeetingGeneralTab{calendarIntegrationSetup=%s}", LogHelper.debugStringValue("calendarIntegrationSetup", calendarIntegrationSetup));
	}

	/**
	 * Android finds this public static factory by the name CREATOR; createFromParcel delegates to
	 * the Parcel constructor.
	 */
	public static final Creator<MeetingGeneralTab> CREATOR = new Creator<MeetingGeneralTab>() {
		@Override
		public MeetingGeneralTab createFromParcel(Parcel in) {
			return new MeetingGeneralTab(in);
		}

		@Override
		public MeetingGeneralTab[] newArray(int size) {
			return new MeetingGeneralTab[size];
		}
	};
}
