/*
 * Pairs a DayOfWeek with a display name and an accessible name, and carries the three through a
 * Parcel. writeToParcel and the Parcel constructor use the same order: day, display name,
 * accessible name. equals and hashCode use all three fields, while toString shows only the day.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public  class DayOfWeekItemsInfo implements Parcelable {

	public  DayOfWeek dayOfWeekType;
	public  String displayName = "";
	public  String accessibleName = "";


	@SuppressWarnings({ "unchecked" })
	public DayOfWeekItemsInfo(Parcel in) {

		ClassLoader classLoader=getClass().getClassLoader();
		dayOfWeekType =(DayOfWeek) in.readValue(classLoader);
		displayName =(String) in.readValue(classLoader);
		accessibleName =(String) in.readValue(classLoader);
	}


	public DayOfWeekItemsInfo(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			// values()[0] is None, so a default item names no weekday. With false, the day stays
			// null and both names stay empty.
			dayOfWeekType = DayOfWeek.values()[0];
			displayName = "";
			accessibleName = "";
		}
	}
	public DayOfWeekItemsInfo() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass means an instance of a subclass never equals a plain
		// DayOfWeekItemsInfo.
		if (o == null || getClass() != o.getClass()) return false;
		DayOfWeekItemsInfo dayOfWeekItemsInfo = (DayOfWeekItemsInfo) o;
		return (Objects.equals(dayOfWeekType, dayOfWeekItemsInfo.dayOfWeekType)) && (Objects.equals(displayName, dayOfWeekItemsInfo.displayName)) && (Objects.equals(accessibleName, dayOfWeekItemsInfo.accessibleName));
	}

	@Override
	public int hashCode() {
		int h=7;
		// A null day contributes 31, since Objects.hash of a single null is 31, so starting from 7
		// the running value becomes 31*7 + 31 = 248.
		h = 31*h + Objects.hash(dayOfWeekType);
		h = 31*h + Objects.hash(displayName);
		h = 31*h + Objects.hash(accessibleName);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DayOfWeekItemsInfo{dayOfWeekType=%s}", LogHelper.debugStringValue("dayOfWeekType",dayOfWeekType));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(dayOfWeekType);
		out.writeValue(displayName);
		out.writeValue(accessibleName);
	}

	public static final Parcelable.Creator<DayOfWeekItemsInfo> CREATOR = new Parcelable.Creator<DayOfWeekItemsInfo>() {
		public DayOfWeekItemsInfo createFromParcel(Parcel in) {
			return new DayOfWeekItemsInfo(in);
		}

		public DayOfWeekItemsInfo[] newArray(int size) {
			return new DayOfWeekItemsInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
