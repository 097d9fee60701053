/*
 * Holds a recurrence rule together with the option lists that accompany it: recurrence kinds,
 * their plural labels, week indices, and day-of-week items for monthly and weekly use. It also
 * moves them across Android Parcels. The no-argument constructor fills every field with an empty
 * value. The Parcel constructor and writeToParcel read and write the six fields in one fixed
 * order. equals and hashCode both cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecurrencePatternData implements Parcelable {
	public RecurrencePattern             rrule;
	public List<RecurrenceInfo>          recurrences;
	public List<RecurrenceInfo>          recurrencesPlural;    //The plural form of each recurrence type. ex: [Every 2 days,Every 3 days]
	public List<IndexOfWeekInfo>         indexOfWeeks;         //For Exception Modal, for Monthly recurrence
	public List<DayOfWeekItemsInfo>      dayOfWeeksForMonthlyType;
	public List<DayOfWeekItemsInfo>      dayOfWeeksForWeeklyType;
	
	public RecurrencePatternData() {
		this(true);
	}
	
	/**
	 * When ignoreComplexTypes is true, every field gets a fresh empty pattern or empty list. When
	 * it is false, all six stay null, and they are written to a Parcel and compared as nulls.
	 */
	public RecurrencePatternData(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			rrule                     = new RecurrencePattern();
			recurrences               = new ArrayList<RecurrenceInfo>(0);
			recurrencesPlural         = new ArrayList<RecurrenceInfo>(0);
			indexOfWeeks              = new ArrayList<IndexOfWeekInfo>(0);
			dayOfWeeksForMonthlyType  = new ArrayList<DayOfWeekItemsInfo>(0);
			dayOfWeeksForWeeklyType   = new ArrayList<DayOfWeekItemsInfo>(0);
		}
	}
	
	/**
	 * Reads the six fields back in exactly the order writeToParcel writes them. A mismatch in
	 * order on either side yields a ClassCastException for rrule, or lists of the same declared
	 * type landing in each other's fields.
	 */
	public RecurrencePatternData(Parcel in) {
		// The class's own loader lets readValue rebuild the model objects held inside the lists.
		ClassLoader loader        = getClass().getClassLoader();
		rrule                     = (RecurrencePattern) in.readValue(loader);
		recurrences               = (List<RecurrenceInfo>) in.readValue(loader);
		recurrencesPlural         = (List<RecurrenceInfo>) in.readValue(loader);
		indexOfWeeks              = (List<IndexOfWeekInfo>) in.readValue(loader);
		dayOfWeeksForMonthlyType  = (List<DayOfWeekItemsInfo>) in.readValue(loader);
		dayOfWeeksForWeeklyType   = (List<DayOfWeekItemsInfo>) in.readValue(loader);
	}
	
	/**
	 * Requires an exact class match, so a subclass instance never equals a plain one; each field
	 * is compared with null-tolerant Objects.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		RecurrencePatternData value = (RecurrencePatternData) obj;
		return  Objects.equals(rrule, value.rrule)  && 
				Objects.equals(recurrences, value.recurrences)  && 
				Objects.equals(recurrencesPlural, value.recurrencesPlural)  && 
				Objects.equals(indexOfWeeks, value.indexOfWeeks)  && 
				Objects.equals(dayOfWeeksForMonthlyType, value.dayOfWeeksForMonthlyType)  && 
				Objects.equals(dayOfWeeksForWeeklyType, value.dayOfWeeksForWeeklyType) ;
	}
	
	/**
	 * Folds each field in with factor 31, starting from 7. Objects.hash of one value gives 31 plus
	 * that value's hash, or 31 for null. A null rrule therefore makes the first step 7*31 + 31 =
	 * 248.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(rrule);
		hash = 31 * hash + Objects.hash(recurrences);
		hash = 31 * hash + Objects.hash(recurrencesPlural);
		hash = 31 * hash + Objects.hash(indexOfWeeks);
		hash = 31 * hash + Objects.hash(dayOfWeeksForMonthlyType);
		hash = 31 * hash + Objects.hash(dayOfWeeksForWeeklyType);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only rrule appears in the text; the five lists are left out.
		return String.format(
			"RecurrencePatternData{rrule=%s}",
			  LogHelper.debugStringValue("rrule", rrule)
		);
	}
	
	public static final Creator<RecurrencePatternData> CREATOR = new Creator<RecurrencePatternData>() {
		
		@Override
		public RecurrencePatternData createFromParcel(Parcel in) {
			return new RecurrencePatternData(in);
		}
		
		@Override
		public RecurrencePatternData[] newArray(int size) {
			return new RecurrencePatternData[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order must match the Parcel constructor field for field; any new field goes at the
	 * same position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.rrule);
		dest.writeValue(this.recurrences);
		dest.writeValue(this.recurrencesPlural);
		dest.writeValue(this.indexOfWeeks);
		dest.writeValue(this.dayOfWeeksForMonthlyType);
		dest.writeValue(this.dayOfWeeksForWeeklyType);
	}
}
