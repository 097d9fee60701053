/*
 * Holds the quiet-hours notification settings: an enabled flag, several texts, a discovery label,
 * the option list, per-option states, daily repeat info and two buttons, all of which can be
 * parceled. The Parcel constructor reads the thirteen fields in exactly the order writeToParcel
 * writes them, so adding or moving a field means editing both places together. equals compares
 * every field with null-safe Objects.equals, and hashCode folds in the same fields in the same
 * order, which keeps the two consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuietHoursNotificationInfo implements Parcelable {
  public boolean isEnabled;
  public String heading;
  public Label discoveryLabel;
  public String caption;
  public String scheduleHeading;
  public QuietHoursOptions options;
  public List<QuietHoursState> states;
  public QuietHoursDailyRepeatInfo dailyRepeatInfo;
  public String goToAudioLabel;
  public Button goToAudioButton;
  public boolean focusStatusVisible;
  public String focusStatusTitle;
  public Button focusStatusLinkButton;

  public QuietHoursNotificationInfo(Parcel in) {
    // The class loader lets readValue rebuild the nested Parcelable values, such as Label,
    // QuietHoursOptions and the QuietHoursState list elements.
    ClassLoader classLoader = getClass().getClassLoader();
    // The value is unboxed from Boolean. writeToParcel always writes a boxed primitive here, so it
    // is not null while both sides stay in step.
    this.isEnabled = (Boolean) in.readValue(classLoader);
    this.heading = (String) in.readValue(classLoader);
    this.discoveryLabel = (Label) in.readValue(classLoader);
    this.caption = (String) in.readValue(classLoader);
    this.scheduleHeading = (String) in.readValue(classLoader);
    this.options = (QuietHoursOptions) in.readValue(classLoader);
    // This raw List cast is unchecked; the elements are whatever writeToParcel wrote, normally
    // QuietHoursState objects.
    this.states = (List) in.readValue(classLoader);
    this.dailyRepeatInfo = (QuietHoursDailyRepeatInfo) in.readValue(classLoader);
    this.goToAudioLabel = (String) in.readValue(classLoader);
    this.goToAudioButton = (Button) in.readValue(classLoader);
    this.focusStatusVisible = (Boolean) in.readValue(classLoader);
    this.focusStatusTitle = (String) in.readValue(classLoader);
    this.focusStatusLinkButton = (Button) in.readValue(classLoader);
  }

  /**
   * Even with false, the two flags get values (enabled true, status hidden) and the plain string
   * fields become empty. Only the object fields (label, options, states, repeat info and both
   * buttons) are left null.
   */
  public QuietHoursNotificationInfo(boolean generateDefaultValues) {
    this.isEnabled = true;
    this.heading = "";
    this.caption = "";
    this.scheduleHeading = "";
    this.goToAudioLabel = "";
    this.focusStatusVisible = false;
    this.focusStatusTitle = "";
    if (generateDefaultValues) {
      this.heading = "";
      this.discoveryLabel = new Label();
      this.caption = "";
      this.scheduleHeading = "";
      this.options = new QuietHoursOptions();
      this.states = new ArrayList<QuietHoursState>(0);
      this.dailyRepeatInfo = new QuietHoursDailyRepeatInfo();
      this.goToAudioLabel = "";
      // Both button fields refer to the object held in ModelConstants.EMPTY_BUTTON rather than
      // each getting a new Button.
      this.goToAudioButton = ModelConstants.EMPTY_BUTTON;
      this.focusStatusTitle = "";
      this.focusStatusLinkButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  public QuietHoursNotificationInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object objectParam) {
    if (this == objectParam) {
      return true;
    }
    if (objectParam == null || getClass() != objectParam.getClass()) {
      return false;
    }
    QuietHoursNotificationInfo o = (QuietHoursNotificationInfo) objectParam;
    return Objects.equals(this.isEnabled, o.isEnabled)
        && Objects.equals(this.heading, o.heading)
        && Objects.equals(this.discoveryLabel, o.discoveryLabel)
        && Objects.equals(this.caption, o.caption)
        && Objects.equals(this.scheduleHeading, o.scheduleHeading)
        && Objects.equals(this.options, o.options)
        && Objects.equals(this.states, o.states)
        && Objects.equals(this.dailyRepeatInfo, o.dailyRepeatInfo)
        && Objects.equals(this.goToAudioLabel, o.goToAudioLabel)
        && Objects.equals(this.goToAudioButton, o.goToAudioButton)
        && Objects.equals(this.focusStatusVisible, o.focusStatusVisible)
        && Objects.equals(this.focusStatusTitle, o.focusStatusTitle)
        && Objects.equals(this.focusStatusLinkButton, o.focusStatusLinkButton);
  }

  @Override
  public int hashCode() {
    // Starts at 7, then each field adds 31 * hash + Objects.hash(field). For example, isEnabled
    // true gives 31*7 + (31 + 1231) = 1479 before heading is folded in.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.isEnabled);
    hash = 31 * hash + Objects.hash(this.heading);
    hash = 31 * hash + Objects.hash(this.discoveryLabel);
    hash = 31 * hash + Objects.hash(this.caption);
    hash = 31 * hash + Objects.hash(this.scheduleHeading);
    hash = 31 * hash + Objects.hash(this.options);
    hash = 31 * hash + Objects.hash(this.states);
    hash = 31 * hash + Objects.hash(this.dailyRepeatInfo);
    hash = 31 * hash + Objects.hash(this.goToAudioLabel);
    hash = 31 * hash + Objects.hash(this.goToAudioButton);
    hash = 31 * hash + Objects.hash(this.focusStatusVisible);
    hash = 31 * hash + Objects.hash(this.focusStatusTitle);
    hash = 31 * hash + Objects.hash(this.focusStatusLinkButton);
    return hash;
  }

  @Override
  public String toString() {
    // Only isEnabled appears in the string; the other twelve fields are left out.
    return String.format(
        "QuietHoursNotificationInfo{isEnabled=%s}", LogHelper.debugStringValue("isEnabled", isEnabled));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order defines the parcel layout that the Parcel constructor reads back.
    dest.writeValue(isEnabled);
    dest.writeValue(heading);
    dest.writeValue(discoveryLabel);
    dest.writeValue(caption);
    dest.writeValue(scheduleHeading);
    dest.writeValue(options);
    dest.writeValue(states);
    dest.writeValue(dailyRepeatInfo);
    dest.writeValue(goToAudioLabel);
    dest.writeValue(goToAudioButton);
    dest.writeValue(focusStatusVisible);
    dest.writeValue(focusStatusTitle);
    dest.writeValue(focusStatusLinkButton);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate typed
   * arrays.
   */
  public static final Creator<QuietHoursNotificationInfo> CREATOR =
      new Creator<QuietHoursNotificationInfo>() {
        @Override
        public QuietHoursNotificationInfo createFromParcel(Parcel in) {
          return new QuietHoursNotificationInfo(in);
        }

        @Override
        public QuietHoursNotificationInfo[] newArray(int size) {
          return new QuietHoursNotificationInfo[size];
        }
      };
}
