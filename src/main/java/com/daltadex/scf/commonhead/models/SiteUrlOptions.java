/*
 * Describes a visibility flag, a selected site URL and the list of sites to choose from, parcelled
 * in that order for passing through an Android Parcel. equals and hashCode cover all three fields,
 * with list equality decided element by element by the List's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteUrlOptions  implements Parcelable {

  /** Is site URL options visible */
  public boolean isVisible = false;

  /** URL of selected site */
  public String selectedSiteUrl = "";

  /** List of available sites */
  public List<String> options;

  /**
   * Only options lacks an initializer, so passing false leaves it null; callers using that form
   * must assign a list before iterating or comparing it.
   */
  public SiteUrlOptions(boolean withDefaults) {
    if (withDefaults) {
      this.selectedSiteUrl = "";
      this.options = new ArrayList<>(0);
    }
  }

  public SiteUrlOptions() {
   this(true);
  }

  public static final Creator<SiteUrlOptions> CREATOR =
      new Creator<SiteUrlOptions>() {

        @Override
        public SiteUrlOptions createFromParcel(Parcel source) {
          return new SiteUrlOptions(source);
        }

        @Override
        public SiteUrlOptions[] newArray(int size) {
          return new SiteUrlOptions[size];
        }
      };

  /**
   * The list comes back through Parcel's generic value reading, so the cast to List<String> is
   * unchecked; a null list written by writeToParcel reads back as null.
   */
  public SiteUrlOptions(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    isVisible = (Boolean) in.readValue(cl);
    selectedSiteUrl = (String) in.readValue(cl);
    options = (List<String>) in.readValue(cl);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    SiteUrlOptions other = (SiteUrlOptions) o;
    return Objects.equals(this.isVisible, other.isVisible)
        && Objects.equals(this.selectedSiteUrl, other.selectedSiteUrl)
        && Objects.equals(this.options, other.options);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.isVisible);
    result = prime * result + Objects.hash(this.selectedSiteUrl);
    result = prime * result + Objects.hash(this.options);
    return result;
  }

  @Override
  public String toString() {
    // Only isVisible appears in the text, through LogHelper.debugStringValue.
    return String.format(
        "SiteUrlOptions{isVisible=%s}",
        LogHelper.debugStringValue("isVisible", this.isVisible));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isVisible);
    dest.writeValue(selectedSiteUrl);
    dest.writeValue(options);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
