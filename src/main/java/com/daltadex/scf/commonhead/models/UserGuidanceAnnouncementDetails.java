/*
 * Holds three strings for an announcement (a main title, a message and an image name) and parcels
 * them in a fixed order. Equality and hashing cover all three fields, while toString shows only
 * mainTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class UserGuidanceAnnouncementDetails implements Parcelable {
  public String mainTitle = "";

  public String message = "";

  public String imageName = "";

  /**
   * Either value of the flag leaves all three fields as "", because the field initializers have
   * already set them before this body runs.
   */
  public UserGuidanceAnnouncementDetails(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      mainTitle = "";
      message = "";
      imageName = "";
    }
  }

  public UserGuidanceAnnouncementDetails() {
    this(true);
  }

  /**
   * A field written as null reads back as null and replaces its "" initializer.
   */
  public UserGuidanceAnnouncementDetails(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.mainTitle = (String) in.readValue(classLoader);
    this.message = (String) in.readValue(classLoader);
    this.imageName = (String) in.readValue(classLoader);
  }

  public static final Creator<UserGuidanceAnnouncementDetails> CREATOR =
      new Creator<UserGuidanceAnnouncementDetails>() {
        @Override
        public UserGuidanceAnnouncementDetails createFromParcel(Parcel source) {
          return new UserGuidanceAnnouncementDetails(source);
        }

        @Override
        public UserGuidanceAnnouncementDetails[] newArray(int size) {
          return new UserGuidanceAnnouncementDetails[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserGuidanceAnnouncementDetails that = (UserGuidanceAnnouncementDetails) o;

    return java.util.Objects.equals(this.mainTitle, that.mainTitle)
        && java.util.Objects.equals(this.message, that.message)
        && java.util.Objects.equals(this.imageName, that.imageName);
  }

  @Override
  public int hashCode() {
    // Worked example for a default instance: each Objects.hash("") is 31 + 0, so result goes 7,
    // 248, 7719, 239320.
    int result = 7;
    result = 31 * result + java.util.Objects.hash(this.mainTitle);
    result = 31 * result + java.util.Objects.hash(this.message);
    result = 31 * result + java.util.Objects.hash(this.imageName);
    return result;
  }

  @Override
  public String toString() {
    // Prints only mainTitle, so instances that differ in message or imageName look the same in
    // logs.
    return String.format(
        "UserGuidanceAnnouncementDetails{mainTitle=%s}",
        LogHelper.debugStringValue("mainTitle", this.mainTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.mainTitle);
    dest.writeValue(this.message);
    dest.writeValue(this.imageName);
  }
}
