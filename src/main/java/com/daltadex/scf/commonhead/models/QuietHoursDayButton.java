/*
 * A Button subtype that also carries a DayType and can travel through an Android Parcel. The
 * Parcel constructor and writeToParcel both handle the inherited Button fields first through
 * super, then dayType, so the two must keep the same order. equals and hashCode also account for
 * the Button part before folding in dayType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursDayButton extends Button implements Parcelable {
  public DayType dayType;

  public QuietHoursDayButton(Parcel in) {
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    // Runs after super(in) has consumed the Button fields, so it reads the value that
    // writeToParcel wrote last.
    this.dayType = (DayType) in.readValue(classLoader);
  }

  public QuietHoursDayButton(boolean generateDefaultValues) {
    if (generateDefaultValues) {
      // Takes the first declared DayType constant; when false is passed, dayType stays null.
      this.dayType = DayType.values()[0];
    }
  }

  public QuietHoursDayButton() {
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
    // Two instances are equal only if the inherited Button state matches as well as dayType.
    if (!super.equals(objectParam)) {
      return false;
    }
    QuietHoursDayButton o = (QuietHoursDayButton) objectParam;
    return Objects.equals(this.dayType, o.dayType);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Objects.hash of a single value gives 31 plus that value's hashCode, or 31 when it is null.
    hash = 31 * hash + Objects.hash(this.dayType);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("QuietHoursDayButton{dayType=%s}", LogHelper.debugStringValue("dayType", dayType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(dayType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursDayButton> CREATOR =
      new Creator<QuietHoursDayButton>() {
        @Override
        public QuietHoursDayButton createFromParcel(Parcel in) {
          return new QuietHoursDayButton(in);
        }

        @Override
        public QuietHoursDayButton[] newArray(int size) {
          return new QuietHoursDayButton[size];
        }
      };
}
