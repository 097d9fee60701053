/*
 * Holds the list of available QuietHoursOption entries together with the selected
 * QuietHoursOptionType, parceled as options then selected. Nothing here ties selected to an entry
 * in options, so a type absent from the list can be set.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuietHoursOptions implements Parcelable {
  public List<QuietHoursOption> options;
  public QuietHoursOptionType selected;

  public QuietHoursOptions(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // This raw List cast is unchecked; the elements come back as the QuietHoursOption objects
    // written by writeToParcel, resolved through this class loader.
    this.options = (List) in.readValue(classLoader);
    this.selected = (QuietHoursOptionType) in.readValue(classLoader);
  }

  /**
   * Passing false leaves both fields null, so callers must fill them before treating them as a
   * list or a type.
   */
  public QuietHoursOptions(boolean generateDefaultValues) {
    if (generateDefaultValues) {
      this.options = new ArrayList<QuietHoursOption>(0);
      // values()[0] is Daily, so a default instance selects Daily while offering an empty list.
      this.selected = QuietHoursOptionType.values()[0];
    }
  }

  public QuietHoursOptions() {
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
    QuietHoursOptions o = (QuietHoursOptions) objectParam;
    // List.equals compares element by element, so two option lists holding the same entries in a
    // different order are not equal.
    return Objects.equals(this.options, o.options) && Objects.equals(this.selected, o.selected);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.options);
    hash = 31 * hash + Objects.hash(this.selected);
    return hash;
  }

  @Override
  public String toString() {
    // Only the option list is logged; selected is omitted.
    return String.format("QuietHoursOptions{options=%s}", LogHelper.debugStringValue("options", options));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(options);
    dest.writeValue(selected);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursOptions> CREATOR =
      new Creator<QuietHoursOptions>() {
        @Override
        public QuietHoursOptions createFromParcel(Parcel in) {
          return new QuietHoursOptions(in);
        }

        @Override
        public QuietHoursOptions[] newArray(int size) {
          return new QuietHoursOptions[size];
        }
      };
}
