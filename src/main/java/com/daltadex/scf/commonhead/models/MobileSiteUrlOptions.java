/*
 * Holds whether a site URL picker is visible, the selected URL and the list of choices, and
 * parcels them in a fixed three-field order. The Parcel constructor must read isVisible,
 * selectedSiteUrl and options in the same order that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileSiteUrlOptions implements Parcelable {
  public boolean isVisible = false;
  public String selectedSiteUrl = "";
  /**
   * Null unless the defaulting constructor or a Parcel sets it.
   */
  public List<String> options;

  public MobileSiteUrlOptions() {
    this(true);
  }

  /**
   * With isDefault false, options stays null and selectedSiteUrl keeps "".
   */
  public MobileSiteUrlOptions(boolean isDefault) {
    if (isDefault) {
      selectedSiteUrl = "";
      options = new ArrayList<>(0);
    }
  }

  public MobileSiteUrlOptions(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();

    isVisible = (boolean) in.readValue(classLoader);
    selectedSiteUrl = (String) in.readValue(classLoader);
    // This cast is unchecked, so the elements are not verified to be Strings here.
    options = (List<String>) in.readValue(classLoader);
  }

  public static final Creator<MobileSiteUrlOptions> CREATOR = new Creator<MobileSiteUrlOptions>() {
    @Override
    public MobileSiteUrlOptions createFromParcel(Parcel in) {
      return new MobileSiteUrlOptions(in);
    }

    @Override
    public MobileSiteUrlOptions[] newArray(int size) {
      return new MobileSiteUrlOptions[size];
    }
  };

  /**
   * Requires the exact same class; lists are equal when their elements are equal in order.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MobileSiteUrlOptions that = (MobileSiteUrlOptions) obj;
    return Objects.equals(isVisible, that.isVisible) &&
        Objects.equals(selectedSiteUrl, that.selectedSiteUrl) &&
        Objects.equals(options, that.options);
  }

  /**
   * Worked example for defaults: isVisible false gives 31*7 + (31 + 1237) = 1485; selectedSiteUrl
   * "" has hashCode 0, so the next result is 31*1485 + 31 = 46066.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(isVisible);
    result = 31 * result + Objects.hash(selectedSiteUrl);
    result = 31 * result + Objects.hash(options);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isVisible);
    dest.writeValue(selectedSiteUrl);
    dest.writeValue(options);
  }

  /**
   * Only isVisible is logged.
   */
  @Override
  public String toString() {
    return String.format("MobileSiteUrlOptions{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
  }
}
