/*
 * Carries two long values, startDate and endDate, and a list of Boolean flags through a Parcel,
 * with value equality over all three. The Parcel constructor reads back exactly what writeToParcel
 * wrote, in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public  class DaysWithMeetings implements Parcelable {

	public  long startDate = 0;
	public  long endDate = 0;
	public  List<Boolean> hasMeeting;


	@SuppressWarnings({ "unchecked" })
	public DaysWithMeetings(Parcel in) {

		ClassLoader classLoader=getClass().getClassLoader();
		// Both longs are written boxed and unboxed here, so a null in the stream at these
		// positions would throw NullPointerException.
		startDate =(Long) in.readValue(classLoader);
		endDate =(Long) in.readValue(classLoader);
		// readValue rebuilds the list element by element. The cast is unchecked, which the
		// SuppressWarnings covers, and element types are not verified here.
		hasMeeting =(List<Boolean>) in.readValue(classLoader);
	}


	public DaysWithMeetings(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			// Only the list needs a default, because both dates already start at 0. With false,
			// the list stays null.
			hasMeeting = new ArrayList<>(0);
		}
	}
	public DaysWithMeetings() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DaysWithMeetings daysWithMeetings = (DaysWithMeetings) o;
		return (Objects.equals(startDate, daysWithMeetings.startDate)) && (Objects.equals(endDate, daysWithMeetings.endDate)) && (Objects.equals(hasMeeting, daysWithMeetings.hasMeeting));
	}

	@Override
	public int hashCode() {
		int h=7;
		// A Long hashes to the xor of its two 32-bit halves, so a date of 0 contributes 31, the
		// same as a null field.
		h = 31*h + Objects.hash(startDate);
		h = 31*h + Objects.hash(endDate);
		h = 31*h + Objects.hash(hasMeeting);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DaysWithMeetings{startDate=%s}", LogHelper.debugStringValue("startDate",startDate));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(startDate);
		out.writeValue(endDate);
		out.writeValue(hasMeeting);
	}

	public static final Parcelable.Creator<DaysWithMeetings> CREATOR = new Parcelable.Creator<DaysWithMeetings>() {
		public DaysWithMeetings createFromParcel(Parcel in) {
			return new DaysWithMeetings(in);
		}

		public DaysWithMeetings[] newArray(int size) {
			return new DaysWithMeetings[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
