/*
 * Holds a suggested meeting slot (start and end time, time zone, a confidence score and attendees)
 * and carries it across Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, since parcel values carry no names.
 * CREATOR is the entry Android uses to rebuild instances. equals and hashCode both cover all five
 * fields, so two suggestions match only when every value, including the attendee list, matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents time suggestion for a new meeting.
 */
public class MeetingTimeSuggestion implements Parcelable {

  public long startTime = 0L;

  public long endTime = 0L;

  public String timeZone = "";

  public int confidence = 0;

  /**
   * Null unless the default path runs; the Parcel path restores whatever list was written, null
   * included.
   */
  public List<SuggestionTimeSlotAttendee> attendees;

  public MeetingTimeSuggestion(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    // Reads must follow writeToParcel's order exactly: a swap would cast the wrong value and throw
    // ClassCastException. The unboxing casts would throw NullPointerException on a null entry,
    // which the boxed primitives written by writeToParcel never are.
    startTime = (Long) in.readValue(loader);
    endTime = (Long) in.readValue(loader);
    timeZone = (String) in.readValue(loader);
    confidence = (Integer) in.readValue(loader);
    attendees = (List<SuggestionTimeSlotAttendee>) in.readValue(loader);
  }

  /**
   * With false, attendees stays null while the other fields keep their initializers.
   */
  public MeetingTimeSuggestion(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      timeZone = "";
      attendees = new ArrayList<>(0);
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingTimeSuggestion() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MeetingTimeSuggestion meetingTimeSuggestion = (MeetingTimeSuggestion) o;
    // The getClass check means a subclass instance is never equal to this class; attendee lists
    // compare element by element, in order.
    return Objects.equals(startTime, meetingTimeSuggestion.startTime) && Objects.equals(endTime, meetingTimeSuggestion.endTime) && Objects.equals(timeZone, meetingTimeSuggestion.timeZone) && Objects.equals(confidence, meetingTimeSuggestion.confidence) && Objects.equals(attendees, meetingTimeSuggestion.attendees);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash with one argument yields 31 plus that argument's hash, so each step adds 31
    // beyond the plain field hash.
    result = 31 * result + Objects.hash(startTime);
    result = 31 * result + Objects.hash(endTime);
    result = 31 * result + Objects.hash(timeZone);
    result = 31 * result + Objects.hash(confidence);
    result = 31 * result + Objects.hash(attendees);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingTimeSuggestion{startTime=%s}",
      LogHelper.debugStringValue("startTime", startTime));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(startTime);
    out.writeValue(endTime);
    out.writeValue(timeZone);
    out.writeValue(confidence);
    out.writeValue(attendees);
  }

  public static final Creator<MeetingTimeSuggestion> CREATOR =
    new Creator<MeetingTimeSuggestion>() {
      @Override
      public MeetingTimeSuggestion createFromParcel(Parcel in) {
        return new MeetingTimeSuggestion(in);
      }

      @Override
      public MeetingTimeSuggestion[] newArray(int size) {
        return new MeetingTimeSuggestion[size];
      }
    };
}
