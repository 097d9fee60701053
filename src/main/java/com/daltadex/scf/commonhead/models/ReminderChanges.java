/*
 * Carries one batch of reminder row changes, split into added, removed and updated lists. A flag
 * marks whether the batch ends the series. Parcel reading and writing follow one fixed order:
 * added, removed, updated, includesEnd. Equality compares all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReminderChanges implements Parcelable {
	public List<ReminderRow>       added;
	public List<ReminderRow>       removed;
	public List<ReminderRow>       updated;
	public boolean                 includesEnd = false; // Is whether or not this was the end of a batch of reminder updates from the server.
	
	public ReminderChanges() {
		this(true);
	}
	
	/**
	 * False leaves all three lists null; includesEnd keeps its false initializer either way.
	 */
	public ReminderChanges(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			added   = new ArrayList<ReminderRow>(0);
			removed = new ArrayList<ReminderRow>(0);
			updated = new ArrayList<ReminderRow>(0);
		}
	}
	
	/**
	 * The lists are filled with ReminderRow objects rebuilt through this class's loader, in the
	 * order writeToParcel wrote them.
	 */
	public ReminderChanges(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		added              = (List<ReminderRow>) in.readValue(loader);
		removed            = (List<ReminderRow>) in.readValue(loader);
		updated            = (List<ReminderRow>) in.readValue(loader);
		includesEnd        = (Boolean) in.readValue(loader);
	}
	
	/**
	 * List equality is order sensitive, so two batches holding the same rows in a different order
	 * are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		ReminderChanges value = (ReminderChanges) obj;
		return  Objects.equals(added, value.added)  && 
				Objects.equals(removed, value.removed)  && 
				Objects.equals(updated, value.updated)  && 
				Objects.equals(includesEnd, value.includesEnd) ;
	}
	
	/**
	 * Starts from 7 and folds each field in with factor 31. includesEnd contributes 31 + 1237 =
	 * 1268 when false and 31 + 1231 = 1262 when true.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(added);
		hash = 31 * hash + Objects.hash(removed);
		hash = 31 * hash + Objects.hash(updated);
		hash = 31 * hash + Objects.hash(includesEnd);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only added is logged; removed, updated and the end flag are not shown.
		return String.format(
			"ReminderChanges{added=%s}",
			  LogHelper.debugStringValue("added", added)
		);
	}
	
	public static final Creator<ReminderChanges> CREATOR = new Creator<ReminderChanges>() {
		
		@Override
		public ReminderChanges createFromParcel(Parcel in) {
			return new ReminderChanges(in);
		}
		
		@Override
		public ReminderChanges[] newArray(int size) {
			return new ReminderChanges[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(added);
		dest.writeValue(removed);
		dest.writeValue(updated);
		dest.writeValue(includesEnd);
	}
}
