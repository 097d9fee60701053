/*
 * Captures a scheduled meeting's title, ids, schedule text, status and four close/reschedule
 * button flags as a Parcelable value. The default constructor repeats the field-initializer
 * defaults and sets the UUID and status fields, which have no initializers. The Parcel constructor
 * reads the ten values in the same order writeToParcel writes them. equals and hashCode use all
 * ten fields, and toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingSnapshot implements Parcelable {
  public String title = "";
  /** The meeting snapshot id. **/
  public UUID meetingId;
  /** The meeting event id. **/
  public String eventId = "";
  /**
   * By default the close button is shown but disabled, the close warning is on and rescheduling is
   * hidden; the boolean constructor repeats these exact values, so a change here must be made
   * there too.
   */
  public boolean showCloseButton = true;
  public boolean enableCloseButton = false;
  public boolean showCloseDialogWarning = true;
  public boolean showRescheduleButton = false;
  /** The meeting time description. **/
  public String scheduleDescription = "";
  /** The meeting snapshot status. **/
  public MeetingSchedulingStatus status;
  @Nullable
  public UUID newConversationId;

  public MeetingSnapshot() {
    this(true);
  }

  /**
   * With false, meetingId, status and newConversationId stay null; the strings and flags keep
   * their initializer values.
   */
  public MeetingSnapshot(boolean isInitialized) {
    if (isInitialized) {
      title = "";
      meetingId = ModelConstants.EMPTY_UUID;
      eventId = "";
      showCloseButton = true;
      enableCloseButton = false;
      showCloseDialogWarning = true;
      showRescheduleButton = false;
      scheduleDescription = "";
      // Takes the first declared MeetingSchedulingStatus constant, so reordering that enum changes
      // this default.
      status = MeetingSchedulingStatus.values()[0];
      newConversationId = ModelConstants.EMPTY_UUID;
    }
  }

  /**
   * Ten reads mirror the ten writes in writeToParcel; inserting a field means adding it at the
   * same position on both sides.
   */
  public MeetingSnapshot(@NonNull Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    meetingId = (UUID) in.readValue(classLoader);
    eventId = (String) in.readValue(classLoader);
    // Each boolean read unboxes a Boolean; a null or wrongly ordered slot here throws instead of
    // yielding false.
    showCloseButton = (boolean) in.readValue(classLoader);
    enableCloseButton = (boolean) in.readValue(classLoader);
    showCloseDialogWarning = (boolean) in.readValue(classLoader);
    showRescheduleButton = (boolean) in.readValue(classLoader);
    scheduleDescription = (String) in.readValue(classLoader);
    status = (MeetingSchedulingStatus) in.readValue(classLoader);
    newConversationId = (UUID) in.readValue(classLoader);
  }

  public static final Creator<MeetingSnapshot> CREATOR = new Creator<MeetingSnapshot>() {
    @Override
    public MeetingSnapshot createFromParcel(Parcel in) {
      return new MeetingSnapshot(in);
    }

    @Override
    public MeetingSnapshot[] newArray(int size) {
      return new MeetingSnapshot[size];
    }
  };

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      MeetingSnapshot that = (MeetingSnapshot) o;

      // Objects.equals boxes each boolean before comparing, which gives the same result as ==.
      return  Objects.equals(title, that.title) &&
              Objects.equals(meetingId, that.meetingId) &&
              Objects.equals(eventId, that.eventId) &&
              Objects.equals(showCloseButton, that.showCloseButton) &&
              Objects.equals(enableCloseButton, that.enableCloseButton) &&
              Objects.equals(showCloseDialogWarning, that.showCloseDialogWarning) &&
              Objects.equals(showRescheduleButton, that.showRescheduleButton) &&
              Objects.equals(scheduleDescription, that.scheduleDescription) &&
              Objects.equals(status, that.status) &&
              Objects.equals(newConversationId, that.newConversationId);
  }

  @Override
  public int hashCode() {
      int result = 7;

      result = 31 * result + Objects.hash(title);
      result = 31 * result + Objects.hash(meetingId);
      result = 31 * result + Objects.hash(eventId);
      // Objects.hash(true) is 31 plus Boolean.hashCode(true), which is 1231, giving 1262, while
      // false gives 31+1237 = 1268; each flag therefore shifts the total by a different amount.
      result = 31 * result + Objects.hash(showCloseButton);
      result = 31 * result + Objects.hash(enableCloseButton);
      result = 31 * result + Objects.hash(showCloseDialogWarning);
      result = 31 * result + Objects.hash(showRescheduleButton);
      result = 31 * result + Objects.hash(scheduleDescription);
      result = 31 * result + Objects.hash(status);
      result = 31 * result + Objects.hash(newConversationId);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      // Only the title goes through LogHelper.debugStringValue; ids, status and flags are left out
      // of the string.
      String toString = String.format("MeetingSnapshot{title=%s}", (LogHelper.debugStringValue("title", title)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    // This write order is the wire layout that the Parcel constructor reads back.
    dst.writeValue(title);
    dst.writeValue(meetingId);
    dst.writeValue(eventId);
    dst.writeValue(showCloseButton);
    dst.writeValue(enableCloseButton);
    dst.writeValue(showCloseDialogWarning);
    dst.writeValue(showRescheduleButton);
    dst.writeValue(scheduleDescription);
    dst.writeValue(status);
    dst.writeValue(newConversationId);
  }
}
