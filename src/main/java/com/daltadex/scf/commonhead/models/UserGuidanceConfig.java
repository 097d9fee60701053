/*
 * Wraps one list of supported landing types and carries it through a Parcel as a single value. The
 * no-argument constructor gives an empty list. Passing false leaves the list null, and equals,
 * hashCode and writeToParcel all accept that null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;

public class UserGuidanceConfig implements Parcelable {
  public java.util.List<UserGuidanceLandingType> supportedLandingType;

  public UserGuidanceConfig(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      supportedLandingType = new ArrayList<>(0);
    }
  }

  public UserGuidanceConfig() {
    this(true);
  }

  /**
   * Unchecked cast: elements are not checked on read, so a wrong element type would fail only when
   * it is later used as a UserGuidanceLandingType.
   */
  public UserGuidanceConfig(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.supportedLandingType =
        (java.util.List<com.daltadex.scf.commonhead.models.UserGuidanceLandingType>)
            in.readValue(classLoader);
  }

  public static final Creator<UserGuidanceConfig> CREATOR =
      new Creator<UserGuidanceConfig>() {
        @Override
        public UserGuidanceConfig createFromParcel(Parcel source) {
          return new UserGuidanceConfig(source);
        }

        @Override
        public UserGuidanceConfig[] newArray(int size) {
          return new UserGuidanceConfig[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserGuidanceConfig that = (UserGuidanceConfig) o;

    // Two null lists count as equal; two lists are otherwise equal when they hold equal elements
    // in the same order.
    return java.util.Objects.equals(this.supportedLandingType, that.supportedLandingType);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // A default instance hashes to 7 * 31 + (31 + 1) = 249, since an empty list's hash is 1.
    result = 31 * result + java.util.Objects.hash(this.supportedLandingType);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "UserGuidanceConfig{supportedLandingType=%s}",
        LogHelper.debugStringValue("supportedLandingType", this.supportedLandingType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.supportedLandingType);
  }
}
