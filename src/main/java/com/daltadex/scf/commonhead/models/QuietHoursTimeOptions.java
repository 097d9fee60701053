/*
 * Holds a visibility flag, a list of selectable QuietHoursTime values and the selected time,
 * parceled in the order isVisible, times, selected. selected is a separate object and need not be
 * an element of times; equals compares it by hour and minute.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuietHoursTimeOptions implements Parcelable {
  public boolean isVisible;
  public List<QuietHoursTime> times;
  public QuietHoursTime selected;

  public QuietHoursTimeOptions(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The value is unboxed from Boolean. writeToParcel always writes a boxed primitive here, so it
    // is not null.
    this.isVisible = (Boolean) in.readValue(classLoader);
    // This raw List cast is unchecked; the elements are the QuietHoursTime objects written
    // earlier.
    this.times = (List) in.readValue(classLoader);
    this.selected = (QuietHoursTime) in.readValue(classLoader);
  }

  public QuietHoursTimeOptions(boolean generateDefaultValues) {
    // isVisible is false on every path except the Parcel one. times and selected stay null unless
    // defaults are requested.
    this.isVisible = false;
    if (generateDefaultValues) {
      this.times = new ArrayList<QuietHoursTime>(0);
      // The selected time defaults to 0:00 through QuietHoursTime's no-argument constructor.
      this.selected = new QuietHoursTime();
    }
  }

  public QuietHoursTimeOptions() {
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
    QuietHoursTimeOptions o = (QuietHoursTimeOptions) objectParam;
    // The times list is compared in order, so the same times in a different order make the objects
    // unequal.
    return Objects.equals(this.isVisible, o.isVisible)
        && Objects.equals(this.times, o.times)
        && Objects.equals(this.selected, o.selected);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.isVisible);
    hash = 31 * hash + Objects.hash(this.times);
    hash = 31 * hash + Objects.hash(this.selected);
    return hash;
  }

  @Override
  public String toString() {
    // Only isVisible is shown; the times and the selection are omitted.
    return String.format(
        "QuietHoursTimeOptions{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isVisible);
    dest.writeValue(times);
    dest.writeValue(selected);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursTimeOptions> CREATOR =
      new Creator<QuietHoursTimeOptions>() {
        @Override
        public QuietHoursTimeOptions createFromParcel(Parcel in) {
          return new QuietHoursTimeOptions(in);
        }

        @Override
        public QuietHoursTimeOptions[] newArray(int size) {
          return new QuietHoursTimeOptions[size];
        }
      };
}
