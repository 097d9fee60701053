/*
 * Parcelable key/value pair with a checked flag; it is the element type of
 * AppHubSectionButtonInfo.buttonDetails. The Parcel constructor reads key, value and isChecked in
 * the order writeToParcel writes them, and equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppHubSectionButtonDetail implements Parcelable {
  // Key
  public String key = "";
  // Value
  public String value = "";

  public boolean isChecked = false;

  public AppHubSectionButtonDetail(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    key = (String) in.readValue(classLoader);
    value = (String) in.readValue(classLoader);
    // The Boolean is unboxed, so a null in this slot would throw NullPointerException;
    // writeToParcel always writes a boxed boolean here.
    isChecked = (Boolean) in.readValue(classLoader);
  }

  public AppHubSectionButtonDetail() {
    this(true);
  }

  /**
   * Both strings already start as "" and isChecked as false, so init true and init false produce
   * the same state.
   */
  public AppHubSectionButtonDetail(boolean init) {
    if (init) {

      key = "";
      value = "";
      isChecked = false;
    }
  }

  public static final Creator<AppHubSectionButtonDetail> CREATOR =
      new Creator<AppHubSectionButtonDetail>() {
        @Override
        public AppHubSectionButtonDetail createFromParcel(Parcel in) {
          return new AppHubSectionButtonDetail(in);
        }

        @Override
        public AppHubSectionButtonDetail[] newArray(int size) {
          return new AppHubSectionButtonDetail[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubSectionButtonDetail that = (AppHubSectionButtonDetail) o;
    return Objects.equals(key, that.key)
        && Objects.equals(value, that.value)
        && Objects.equals(isChecked, that.isChecked);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(key);
    hash = 31 * hash + Objects.hash(value);
    // Objects.hash of a Boolean adds 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
    // false.
    hash = 31 * hash + Objects.hash(isChecked);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "AppHubSectionButtonDetail{key=%s}", LogHelper.debugStringValue("key", key));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(key);
    dest.writeValue(value);
    dest.writeValue(isChecked);
  }
}
