/*
 * Describes one quiet-hours span: a DayType, a button for that day, and start and end time
 * options, each of which can itself be parceled. The four fields are written and read in the order
 * dayType, dayButton, start, end, and equals and hashCode cover all four. Nothing here checks that
 * start comes before end.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class QuietHoursRange implements Parcelable {
  public DayType dayType;
  public Button dayButton;
  public QuietHoursTimeOptions start;
  public QuietHoursTimeOptions end;

  public QuietHoursRange(Parcel in) {
    // The class loader lets readValue rebuild the nested Button and QuietHoursTimeOptions values.
    ClassLoader classLoader = getClass().getClassLoader();
    this.dayType = (DayType) in.readValue(classLoader);
    this.dayButton = (Button) in.readValue(classLoader);
    this.start = (QuietHoursTimeOptions) in.readValue(classLoader);
    this.end = (QuietHoursTimeOptions) in.readValue(classLoader);
  }

  public QuietHoursRange(boolean generateDefaultValues) {
    if (generateDefaultValues) {
      // Defaults to the first declared DayType constant; with false, all four fields stay null.
      this.dayType = DayType.values()[0];
      // Refers to the object held in ModelConstants.EMPTY_BUTTON instead of creating a new Button.
      this.dayButton = ModelConstants.EMPTY_BUTTON;
      // start and end get separate objects, so changing one leaves the other alone. Each starts
      // hidden, with no times and 0:00 selected.
      this.start = new QuietHoursTimeOptions();
      this.end = new QuietHoursTimeOptions();
    }
  }

  public QuietHoursRange() {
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
    QuietHoursRange o = (QuietHoursRange) objectParam;
    return Objects.equals(this.dayType, o.dayType)
        && Objects.equals(this.dayButton, o.dayButton)
        && Objects.equals(this.start, o.start)
        && Objects.equals(this.end, o.end);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.dayType);
    hash = 31 * hash + Objects.hash(this.dayButton);
    hash = 31 * hash + Objects.hash(this.start);
    hash = 31 * hash + Objects.hash(this.end);
    return hash;
  }

  @Override
  public String toString() {
    // Only dayType is shown.
    return String.format("QuietHoursRange{dayType=%s}", LogHelper.debugStringValue("dayType", dayType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(dayType);
    dest.writeValue(dayButton);
    dest.writeValue(start);
    dest.writeValue(end);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursRange> CREATOR =
      new Creator<QuietHoursRange>() {
        @Override
        public QuietHoursRange createFromParcel(Parcel in) {
          return new QuietHoursRange(in);
        }

        @Override
        public QuietHoursRange[] newArray(int size) {
          return new QuietHoursRange[size];
        }
      };
}
