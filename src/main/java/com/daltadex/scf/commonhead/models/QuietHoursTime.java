/*
 * Holds an hour and a minute, parceled as two Integer values in that order. No range is enforced,
 * so any int is accepted for either field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursTime implements Parcelable {
  public int hour;
  public int minute;

  public QuietHoursTime(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The values are unboxed from Integer. writeToParcel always writes boxed ints, so null does
    // not arrive while both sides match.
    this.hour = (Integer) in.readValue(classLoader);
    this.minute = (Integer) in.readValue(classLoader);
  }

  /**
   * The flag is ignored: every path except the Parcel constructor yields 0:00.
   */
  public QuietHoursTime(boolean generateDefaultValues) {
    this.hour = 0;
    this.minute = 0;
  }

  public QuietHoursTime() {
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
    QuietHoursTime o = (QuietHoursTime) objectParam;
    return Objects.equals(this.hour, o.hour) && Objects.equals(this.minute, o.minute);
  }

  @Override
  public int hashCode() {
    // For 0:00, Objects.hash(0) is 31, so the hash is 31*7 + 31 = 248, then 31*248 + 31 = 7719.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.hour);
    hash = 31 * hash + Objects.hash(this.minute);
    return hash;
  }

  @Override
  public String toString() {
    // Only hour is shown.
    return String.format("QuietHoursTime{hour=%s}", LogHelper.debugStringValue("hour", hour));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(hour);
    dest.writeValue(minute);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursTime> CREATOR =
      new Creator<QuietHoursTime>() {
        @Override
        public QuietHoursTime createFromParcel(Parcel in) {
          return new QuietHoursTime(in);
        }

        @Override
        public QuietHoursTime[] newArray(int size) {
          return new QuietHoursTime[size];
        }
      };
}
