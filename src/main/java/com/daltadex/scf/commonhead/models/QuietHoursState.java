/*
 * Links a QuietHoursOptionType to the list of QuietHoursRange spans that apply under it, parceled
 * as option then ranges. The list is compared and hashed element by element, so the order of the
 * ranges affects both equality and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuietHoursState implements Parcelable {
  public QuietHoursOptionType option;
  public List<QuietHoursRange> ranges;

  public QuietHoursState(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.option = (QuietHoursOptionType) in.readValue(classLoader);
    // This raw List cast is unchecked; the elements are the QuietHoursRange objects written by
    // writeToParcel.
    this.ranges = (List) in.readValue(classLoader);
  }

  /**
   * With false, both fields stay null.
   */
  public QuietHoursState(boolean generateDefaultValues) {
    if (generateDefaultValues) {
      this.option = QuietHoursOptionType.values()[0];
      // The default is Daily with no ranges.
      this.ranges = new ArrayList<QuietHoursRange>(0);
    }
  }

  public QuietHoursState() {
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
    QuietHoursState o = (QuietHoursState) objectParam;
    return Objects.equals(this.option, o.option) && Objects.equals(this.ranges, o.ranges);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.option);
    hash = 31 * hash + Objects.hash(this.ranges);
    return hash;
  }

  @Override
  public String toString() {
    // Only option is shown; the ranges are omitted.
    return String.format("QuietHoursState{option=%s}", LogHelper.debugStringValue("option", option));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(option);
    dest.writeValue(ranges);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursState> CREATOR =
      new Creator<QuietHoursState>() {
        @Override
        public QuietHoursState createFromParcel(Parcel in) {
          return new QuietHoursState(in);
        }

        @Override
        public QuietHoursState[] newArray(int size) {
          return new QuietHoursState[size];
        }
      };
}
