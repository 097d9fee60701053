/*
 * Parcelable holder for free/busy results: a fetching-status flag, lists of schedule and
 * suggestion items, and a request tracking id. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them. The no-arg constructor yields empty lists, while passing false
 * leaves both lists null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreeBusyItems implements Parcelable {
	@SuppressWarnings("WeakerAccess")
	public boolean showFetchingStatus = false;        // default false
	public List<ScheduleItem> scheduleItems;          // default new ArrayList<ScheduleItem>(0)
	@SuppressWarnings("WeakerAccess")
	public List<SuggestionItem> suggestionItems;      // default new ArrayList<SuggestionItem>(0)
	@SuppressWarnings("WeakerAccess")
	public String requestTrackId = "";                // default ""

	/**
	 * The list casts are unchecked, so the element types of the rebuilt lists are never verified
	 * here. A mismatch would surface only when an element is used.
	 */
	@SuppressWarnings("unchecked")
	public FreeBusyItems(Parcel p) {
		ClassLoader classLoader = getClass().getClassLoader();
		showFetchingStatus = (boolean) p.readValue(classLoader);
		scheduleItems = (List<ScheduleItem>) p.readValue(classLoader);
		suggestionItems = (List<SuggestionItem>) p.readValue(classLoader);
		requestTrackId = (String) p.readValue(classLoader);
	}

	public FreeBusyItems(boolean isInitDefaults) {
		if (isInitDefaults) {
			showFetchingStatus = false;
			// Capacity 0 keeps the default lists empty without preallocating, and they remain
			// growable ArrayLists.
			scheduleItems = new ArrayList<>(0);
			suggestionItems = new ArrayList<>(0);
			requestTrackId = "";
		}
	}

	public FreeBusyItems() {
		this(true);
	}

	public static final Creator<FreeBusyItems> CREATOR = new Creator<FreeBusyItems>() {
		@SuppressWarnings("deprecation")
		@Override
		public FreeBusyItems createFromParcel(Parcel p) {
			return new FreeBusyItems(p);
		}

		@Override
		public FreeBusyItems[] newArray(int size) {
			return new FreeBusyItems[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		FreeBusyItems e = (FreeBusyItems) obj;
		// The lists compare element by element through List.equals, so order matters. Two lists
		// with the same contents match only if ScheduleItem and SuggestionItem define value
		// equality.
		return Objects.equals(this.showFetchingStatus, e.showFetchingStatus)
				&& Objects.equals(this.scheduleItems, e.scheduleItems)
				&& Objects.equals(this.suggestionItems, e.suggestionItems)
				&& Objects.equals(this.requestTrackId, e.requestTrackId);
	}

	@Override
	public int hashCode() {
		int hval = 7;
		hval = 31 * hval + Objects.hash(this.showFetchingStatus);
		hval = 31 * hval + Objects.hash(this.scheduleItems);
		hval = 31 * hval + Objects.hash(this.suggestionItems);
		hval = 31 * hval + Objects.hash(this.requestTrackId);
		return hval;
	}

	@Override
	public String toString() {
		// Only the fetching flag appears in the string; the lists and the tracking id are left
		// out.
		return String.format("FreeBusyItems{showFetchingStatus=%s}",
				LogHelper.debugStringValue("showFetchingStatus", showFetchingStatus));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int flag) {
		p.writeValue(showFetchingStatus);
		// writeValue writes each list's size followed by every element, so every element must be a
		// type that Parcel can write.
		p.writeValue(scheduleItems);
		p.writeValue(suggestionItems);
		p.writeValue(requestTrackId);
	}
}
