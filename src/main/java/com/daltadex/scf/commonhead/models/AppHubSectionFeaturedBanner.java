/*
 * Parcelable banner made of five strings: a title, a subtitle, and highlight, horizontal and
 * vertical image values. The Parcel constructor reads them in the exact order writeToParcel writes
 * them, and CREATOR routes incoming parcels to that constructor. equals and hashCode use all five
 * fields, so equal banners share a hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Section featured banner
public class AppHubSectionFeaturedBanner implements Parcelable {
  // Display title
  public String title = "";
  // Display sub title
  public String subTitle = "";

  public String highlightImage = "";
  // Horizontal image
  public String horizontalImage = "";
  // Vertical image
  public String verticalImage = "";

  public AppHubSectionFeaturedBanner(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The read sequence title, subTitle, highlightImage, horizontalImage, verticalImage must
    // mirror writeToParcel; because every field is a String, a swap would not fail but would put
    // values in the wrong fields.
    title = (String) in.readValue(classLoader);
    subTitle = (String) in.readValue(classLoader);
    highlightImage = (String) in.readValue(classLoader);
    horizontalImage = (String) in.readValue(classLoader);
    verticalImage = (String) in.readValue(classLoader);
  }

  public AppHubSectionFeaturedBanner() {
    this(true);
  }

  /**
   * Every field already starts as "", so init true and init false give the same result.
   */
  public AppHubSectionFeaturedBanner(boolean init) {
    if (init) {

      title = "";
      subTitle = "";
      highlightImage = "";
      horizontalImage = "";
      verticalImage = "";
    }
  }

  public static final Creator<AppHubSectionFeaturedBanner> CREATOR =
      new Creator<AppHubSectionFeaturedBanner>() {
        @Override
        public AppHubSectionFeaturedBanner createFromParcel(Parcel in) {
          return new AppHubSectionFeaturedBanner(in);
        }

        @Override
        public AppHubSectionFeaturedBanner[] newArray(int size) {
          return new AppHubSectionFeaturedBanner[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubSectionFeaturedBanner that = (AppHubSectionFeaturedBanner) o;
    return Objects.equals(title, that.title)
        && Objects.equals(subTitle, that.subTitle)
        && Objects.equals(highlightImage, that.highlightImage)
        && Objects.equals(horizontalImage, that.horizontalImage)
        && Objects.equals(verticalImage, that.verticalImage);
  }

  @Override
  public int hashCode() {
    // For five empty strings each step is 31 * hash + 31, giving 7, 248, 7719, 239320, 7418951 and
    // finally 229987512.
    int hash = 7;
    hash = 31 * hash + Objects.hash(title);
    hash = 31 * hash + Objects.hash(subTitle);
    hash = 31 * hash + Objects.hash(highlightImage);
    hash = 31 * hash + Objects.hash(horizontalImage);
    hash = 31 * hash + Objects.hash(verticalImage);
    return hash;
  }

  @Override
  public String toString() {
    // Only title appears, passed through LogHelper.debugStringValue.
    return String.format(
        "AppHubSectionFeaturedBanner{title=%s}", LogHelper.debugStringValue("title", title));
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(subTitle);
    dest.writeValue(highlightImage);
    dest.writeValue(horizontalImage);
    dest.writeValue(verticalImage);
  }
}
