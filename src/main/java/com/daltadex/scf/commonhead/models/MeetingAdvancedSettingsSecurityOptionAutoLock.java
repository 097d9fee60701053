/*
 * Models the auto-lock option: a show flag, a title, an info button, a lock-after-start button,
 * and an optional picker over lock times in minutes, with the chosen value in
 * timeOfAutoLockMeeting. Fields move through a Parcel by position, so writeToParcel and the Parcel
 * constructor must stay in step. equals and hashCode cover all eight fields, including the list
 * contents in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionAutoLock implements Parcelable {
  public boolean showAutoLock = false;
  public Label mainTitle;
  public ButtonWithIcon autoLockInfoButton;
  public Button lockMeetingAfterStarted;

  /**
   * Gates the time picker separately from showAutoLock; both default to false.
   */
  public boolean enableAutoLockTimeOptions = false; // time options to set auto-lock meeting.
  /**
   * Zero until set; no constructor checks that it is one of lockTimeOptions.
   */
  public int timeOfAutoLockMeeting = 0;
  public List<Integer> lockTimeOptions; // minutes
  public Label minutesAfterStart; // tag message to describe what minutes value means

  public MeetingAdvancedSettingsSecurityOptionAutoLock() {
    this(true);
  }

  /**
   * lockTimeOptions starts as an empty list with capacity 0, not null, so callers can iterate it
   * right away. lockMeetingAfterStarted shares the ModelConstants.EMPTY_BUTTON reference.
   */
  public MeetingAdvancedSettingsSecurityOptionAutoLock(boolean initModel) {
    if (initModel) {
      mainTitle = new Label();
      autoLockInfoButton = new ButtonWithIcon();
      lockMeetingAfterStarted = ModelConstants.EMPTY_BUTTON;
      lockTimeOptions = new ArrayList<>(0);
      minutesAfterStart = new Label();
    }
  }

  /**
   * Same order as writeToParcel: eight values, the sixth an int and the seventh the list.
   */
  public MeetingAdvancedSettingsSecurityOptionAutoLock(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();
    showAutoLock = (boolean) in.readValue(cl);
    mainTitle = (Label) in.readValue(cl);
    autoLockInfoButton = (ButtonWithIcon) in.readValue(cl);
    lockMeetingAfterStarted = (Button) in.readValue(cl);
    enableAutoLockTimeOptions = (boolean) in.readValue(cl);
    // The int was boxed to Integer on write; the cast unboxes it.
    timeOfAutoLockMeeting = (int) in.readValue(cl);
    // readValue rebuilds the list from its stored elements, and the raw cast skips the generic
    // check, so the elements are only checked as Integer when they are used.
    lockTimeOptions = (List) in.readValue(cl);
    minutesAfterStart = (Label) in.readValue(cl);
  }

  public static final Creator<MeetingAdvancedSettingsSecurityOptionAutoLock> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionAutoLock>(){
    @Override
    public MeetingAdvancedSettingsSecurityOptionAutoLock createFromParcel(Parcel in) {
      return new MeetingAdvancedSettingsSecurityOptionAutoLock(in);
    }

    @Override
    public MeetingAdvancedSettingsSecurityOptionAutoLock[] newArray(int size) {
      return new MeetingAdvancedSettingsSecurityOptionAutoLock[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showAutoLock);
    dest.writeValue(mainTitle);
    dest.writeValue(autoLockInfoButton);
    dest.writeValue(lockMeetingAfterStarted);
    dest.writeValue(enableAutoLockTimeOptions);
    dest.writeValue(timeOfAutoLockMeeting);
    dest.writeValue(lockTimeOptions);
    dest.writeValue(minutesAfterStart);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if ((other == null) || (this.getClass() != other.getClass())) return false;
    MeetingAdvancedSettingsSecurityOptionAutoLock that = (MeetingAdvancedSettingsSecurityOptionAutoLock) other;
    // Lists compare element by element in order, so [5, 10] and [10, 5] make two models unequal.
    return
      Objects.equals(this.showAutoLock, that.showAutoLock) &&
      Objects.equals(this.mainTitle, that.mainTitle) &&
      Objects.equals(this.autoLockInfoButton, that.autoLockInfoButton) &&
      Objects.equals(this.lockMeetingAfterStarted, that.lockMeetingAfterStarted) &&
      Objects.equals(this.enableAutoLockTimeOptions, that.enableAutoLockTimeOptions) &&
      Objects.equals(this.timeOfAutoLockMeeting, that.timeOfAutoLockMeeting) &&
      Objects.equals(this.lockTimeOptions, that.lockTimeOptions) &&
      Objects.equals(this.minutesAfterStart, that.minutesAfterStart);
  }

  @Override
  public int hashCode() {
    // A zero timeOfAutoLockMeeting adds Objects.hash(0) = 31 + 0 = 31 at its step. The list adds
    // 31 plus the list's hash, which depends on element order.
    int result = 7;
    result = 31*result + Objects.hash(showAutoLock);
    result = 31*result + Objects.hash(mainTitle);
    result = 31*result + Objects.hash(autoLockInfoButton);
    result = 31*result + Objects.hash(lockMeetingAfterStarted);
    result = 31*result + Objects.hash(enableAutoLockTimeOptions);
    result = 31*result + Objects.hash(timeOfAutoLockMeeting);
    result = 31*result + Objects.hash(lockTimeOptions);
    result = 31*result + Objects.hash(minutesAfterStart);
    return result;
  }

  /**
   * Only showAutoLock is printed.
   */
  public String toString() {
    return String.format("MeetingAdvancedSettingsSecurityOptionAutoLock{" +
      "showAutoLock=%s" +
      "}",
      LogHelper.debugStringValue("showAutoLock", showAutoLock));
  }
}
