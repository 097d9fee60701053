/*
 * Parcelable banner with a title, subtitle, background image, section type and a list of app ids
 * to display. The parcel order is title, subTitle, sectionType, displayAppIds, backgroundImage,
 * which differs from the declaration order, so the Parcel constructor and writeToParcel must keep
 * that exact sequence. equals and hashCode handle the list through List.equals and List.hashCode,
 * element by element and in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppHubFeaturedBanner implements Parcelable {
  // Display title
  public String title = "";

  // Display sub title
  public String subTitle = "";

  // Banner background image
  public String backgroundImage = "";

  // Section type
  public AppHubSectionType sectionType;

  public List<String> displayAppIds;

  public AppHubFeaturedBanner(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    subTitle = (String) in.readValue(classLoader);
    sectionType = (AppHubSectionType) in.readValue(classLoader);
    // The cast is unchecked: readValue returns whatever list the parcel held, and an element of
    // the wrong type only fails later, when it is used as a String.
    displayAppIds = (List<String>) in.readValue(classLoader);
    backgroundImage = (String) in.readValue(classLoader);
  }

  public AppHubFeaturedBanner() {
    this(true);
  }

  /**
   * With init false, sectionType and displayAppIds stay null; init true picks the first
   * AppHubSectionType constant, GettingStarted, and an empty list.
   */
  public AppHubFeaturedBanner(boolean init) {
    if (init) {

      title = "";
      subTitle = "";
      // values()[0] ties the default to declaration order, so reordering AppHubSectionType changes
      // which section type a new banner gets.
      sectionType = AppHubSectionType.values()[0];
      displayAppIds = new ArrayList<>(0);
      backgroundImage = "";
    }
  }

  public static final Creator<AppHubFeaturedBanner> CREATOR =
      new Creator<AppHubFeaturedBanner>() {
        @Override
        public AppHubFeaturedBanner createFromParcel(Parcel in) {
          return new AppHubFeaturedBanner(in);
        }

        @Override
        public AppHubFeaturedBanner[] newArray(int size) {
          return new AppHubFeaturedBanner[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubFeaturedBanner that = (AppHubFeaturedBanner) o;
    return Objects.equals(title, that.title)
        && Objects.equals(subTitle, that.subTitle)
        && Objects.equals(sectionType, that.sectionType)
        && Objects.equals(displayAppIds, that.displayAppIds)
        && Objects.equals(backgroundImage, that.backgroundImage);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(title);
    hash = 31 * hash + Objects.hash(subTitle);
    hash = 31 * hash + Objects.hash(sectionType);
    hash = 31 * hash + Objects.hash(displayAppIds);
    hash = 31 * hash + Objects.hash(backgroundImage);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "AppHubFeaturedBanner{title=%s}", LogHelper.debugStringValue("title", title));
  }

  @Override
  public int describeContents() {
    // Zero tells Android that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(subTitle);
    dest.writeValue(sectionType);
    dest.writeValue(displayAppIds);
    dest.writeValue(backgroundImage);
  }
}
