/*
 * Holds two announcement strings, one for all and one for missed, with value equality, hashing and
 * parcelling. Unlike CallingHubListA11yLabels, each slot is a plain string rather than a nested
 * label, and there is no recordings slot. The two strings are written and read in the same order:
 * all, then missed.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubListAnnouncementA11yLabels implements Parcelable {
  public String all = "";
  
  public String missed = "";

  /**
   * The field declarations already hold empty strings, so the flag does not change the result.
   */
  public CallingHubListAnnouncementA11yLabels(boolean populateDefaults) {

    if (populateDefaults) {
      all = "";
      missed = "";
    }
  }
  
  public CallingHubListAnnouncementA11yLabels() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CallingHubListAnnouncementA11yLabels callingHubListAnnouncementA11yLabels = (CallingHubListAnnouncementA11yLabels) o;
    return Objects.equals(all, callingHubListAnnouncementA11yLabels.all)
        && Objects.equals(missed, callingHubListAnnouncementA11yLabels.missed);
  }

  @Override
  public int hashCode() {
    // Two empty strings give (217 + 31) * 31 + 31 = 7719, the same as two nulls, because both hash
    // to 0 inside Objects.hash.
    return (217 + Objects.hash(all)) * 31 + Objects.hash(missed);
  }

  @Override
  public String toString() {
    // Only the all string is printed, so a change in missed does not show in logs.
    return String.format("CallingHubListAnnouncementA11yLabels{all=%s}", 
        LogHelper.debugStringValue("all", all));
  }

  public static final Parcelable.Creator<CallingHubListAnnouncementA11yLabels> CREATOR = new Parcelable.Creator<CallingHubListAnnouncementA11yLabels>() {
    @Override
    public CallingHubListAnnouncementA11yLabels createFromParcel(Parcel in) {
      return new CallingHubListAnnouncementA11yLabels(in);
    }

    @Override
    public CallingHubListAnnouncementA11yLabels[] newArray(int size) {
      return new CallingHubListAnnouncementA11yLabels[size];
    }
  };

  public CallingHubListAnnouncementA11yLabels(Parcel in) {

    ClassLoader loader = getClass().getClassLoader();
    // The reads must match writeToParcel's order. Swapping them would put the missed text in all
    // without any error, since both are strings.
    all = (String)in.readValue(loader);
    missed = (String)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(all);
    dest.writeValue(missed);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
