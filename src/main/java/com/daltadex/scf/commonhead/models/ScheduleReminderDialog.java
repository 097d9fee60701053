/*
 * Carries the strings, three long values, an int interval and three Button references of a
 * reminder dialog as public fields, and moves them across Android Parcels. writeToParcel and the
 * Parcel constructor walk the same twelve fields in the same order, so each field's slot in the
 * parcel depends on every field before it. equals and hashCode cover the same twelve fields, so
 * equal objects hash alike, while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ScheduleReminderDialog implements Parcelable {
    /**
     * The three Button fields stay null unless the init path assigns them; equals and hashCode go
     * through Objects, so a null button is compared and hashed without throwing.
     */
    public Button saveButton;
 public Button cancelButton;
 public Button deleteButton;
 public String title = "";
 public String timeLabel = "";
 public String dateLabel = "";
 public String dateString = "";
 public String timeString = "";
 
 public long calendarPickerSelectedDate = 0L;
 
 public long calenderPickerMaxDate = 0L;
 
 public long calenderPickerMinDate = 0L;
 
 public int intervalTimeInMinutes = 0;
 
 /**
  * With init false only the field initializers apply: the strings are empty, the numbers zero and
  * the buttons null. With init true every button gets the same ModelConstants.EMPTY_BUTTON
  * reference, the only value this path sets that differs from the initializers.
  */
 public ScheduleReminderDialog(boolean init) {
  if (init) {
   this.title = "";
   this.timeLabel = "";
   this.dateLabel = "";
   this.dateString = "";
   this.timeString = "";
   this.calendarPickerSelectedDate = 0L;
   this.calenderPickerMaxDate = 0L;
   this.calenderPickerMinDate = 0L;
   this.intervalTimeInMinutes = 0;
   this.saveButton = ModelConstants.EMPTY_BUTTON;
   this.cancelButton = ModelConstants.EMPTY_BUTTON;
   this.deleteButton = ModelConstants.EMPTY_BUTTON;
  }
 }
 
 /**
  * Delegates with init true, so no button starts null.
  */
 public ScheduleReminderDialog() {
  this(true);
 }
 
 /**
  * Reads in exactly the order writeToParcel writes; moving a line on either side shifts every
  * later value into the wrong field, and the casts then throw ClassCastException. The class's own
  * loader lets readValue resolve app-defined types such as Button.
  */
 public ScheduleReminderDialog(Parcel in) {
  this.title = (String) in.readValue(getClass().getClassLoader());
  this.timeLabel = (String) in.readValue(getClass().getClassLoader());
  this.dateLabel = (String) in.readValue(getClass().getClassLoader());
  this.dateString = (String) in.readValue(getClass().getClassLoader());
  this.timeString = (String) in.readValue(getClass().getClassLoader());
  // Unboxing needs a non-null Long in this slot; writeToParcel boxes the primitive, so its own
  // output always meets this.
  this.calendarPickerSelectedDate = (Long) in.readValue(getClass().getClassLoader());
  this.calenderPickerMaxDate = (Long) in.readValue(getClass().getClassLoader());
  this.calenderPickerMinDate = (Long) in.readValue(getClass().getClassLoader());
  this.intervalTimeInMinutes = (Integer) in.readValue(getClass().getClassLoader());
  this.saveButton = (Button) in.readValue(getClass().getClassLoader());
  this.cancelButton = (Button) in.readValue(getClass().getClassLoader());
  this.deleteButton = (Button) in.readValue(getClass().getClassLoader());
 }
 
 @Override
 public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;
  ScheduleReminderDialog that = (ScheduleReminderDialog) o;
  boolean _comp = true;
  // Objects.equals boxes the primitive fields, so they compare by value, e.g. two 0L dates are
  // equal.
  _comp = _comp && Objects.equals(this.title, that.title);
  _comp = _comp && Objects.equals(this.timeLabel, that.timeLabel);
  _comp = _comp && Objects.equals(this.dateLabel, that.dateLabel);
  _comp = _comp && Objects.equals(this.dateString, that.dateString);
  _comp = _comp && Objects.equals(this.timeString, that.timeString);
  _comp = _comp && Objects.equals(this.calendarPickerSelectedDate, that.calendarPickerSelectedDate);
  _comp = _comp && Objects.equals(this.calenderPickerMaxDate, that.calenderPickerMaxDate);
  _comp = _comp && Objects.equals(this.calenderPickerMinDate, that.calenderPickerMinDate);
  _comp = _comp && Objects.equals(this.intervalTimeInMinutes, that.intervalTimeInMinutes);
  _comp = _comp && Objects.equals(this.saveButton, that.saveButton);
  _comp = _comp && Objects.equals(this.cancelButton, that.cancelButton);
  _comp = _comp && Objects.equals(this.deleteButton, that.deleteButton);
  return _comp;
 }
 
 @Override
 public int hashCode() {
  // Each step adds Objects.hash(field), which is 31 plus the field's hash, or 31 for null. With an
  // empty title, 7 becomes 7*31 + 31 = 248. Int overflow wraps silently, so the result stays
  // deterministic.
  int _hash = 7;
  _hash = _hash * 31 + Objects.hash(this.title);
  _hash = _hash * 31 + Objects.hash(this.timeLabel);
  _hash = _hash * 31 + Objects.hash(this.dateLabel);
  _hash = _hash * 31 + Objects.hash(this.dateString);
  _hash = _hash * 31 + Objects.hash(this.timeString);
  _hash = _hash * 31 + Objects.hash(this.calendarPickerSelectedDate);
  _hash = _hash * 31 + Objects.hash(this.calenderPickerMaxDate);
  _hash = _hash * 31 + Objects.hash(this.calenderPickerMinDate);
  _hash = _hash * 31 + Objects.hash(this.intervalTimeInMinutes);
  _hash = _hash * 31 + Objects.hash(this.saveButton);
  _hash = _hash * 31 + Objects.hash(this.cancelButton);
  _hash = _hash * 31 + Objects.hash(this.deleteButton);
  return _hash;
 }
 
 @Override
 public String toString() {
  // Only the title goes into the text; the other eleven fields are left out.
  return String.format("ScheduleReminderDialog{title=%s}", LogHelper.debugStringValue("title", this.title));
 }
 
 @Override
 public int describeContents() {
  // Returning 0 declares that no file descriptors are among the written values.
  return 0;
 }
 
 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeValue(this.title);
  dest.writeValue(this.timeLabel);
  dest.writeValue(this.dateLabel);
  dest.writeValue(this.dateString);
  dest.writeValue(this.timeString);
  dest.writeValue(this.calendarPickerSelectedDate);
  dest.writeValue(this.calenderPickerMaxDate);
  dest.writeValue(this.calenderPickerMinDate);
  dest.writeValue(this.intervalTimeInMinutes);
  dest.writeValue(this.saveButton);
  dest.writeValue(this.cancelButton);
  dest.writeValue(this.deleteButton);
 }
 
 /**
  * Android calls createFromParcel to rebuild an instance from a parcel; newArray returns an array
  * whose slots are all null.
  */
 public static final Parcelable.Creator<ScheduleReminderDialog> CREATOR = new Parcelable.Creator<ScheduleReminderDialog>() {
  @Override
  public ScheduleReminderDialog createFromParcel(Parcel source) {
   return new ScheduleReminderDialog(source);
  }
  
  @Override
  public ScheduleReminderDialog[] newArray(int size) {
   return new ScheduleReminderDialog[size];
  }
 };
}
