/*
 * Groups a button with a title and a label and carries them through a Parcel. The boolean
 * constructor fills defaults with the ModelConstants.EMPTY_BUTTON object and empty strings. The
 * Parcel constructor and writeToParcel share one three-value order, and equals and hashCode cover
 * all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

/**
 * Pop button information with button, title, and label.
 */
public class UserSettingResolutionExperience implements Parcelable {
  /**
   * Has no initializer, so a false flag leaves it null while the two strings stay "".
   */
  public com.daltadex.scf.commonhead.models.Button
      userSettingResolutionExperiencePopButton;

  public String userSettingResolutionExperienceTitle = "";

  public String userSettingResolutionExperienceLabel = "";

  public UserSettingResolutionExperience(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      // Stores a reference to the object held in ModelConstants.EMPTY_BUTTON rather than a new
      // Button, so default instances made here all hold that same object.
      userSettingResolutionExperiencePopButton = ModelConstants.EMPTY_BUTTON;
      userSettingResolutionExperienceTitle = "";
      userSettingResolutionExperienceLabel = "";
    }
  }

  public UserSettingResolutionExperience() {
    this(true);
  }

  public UserSettingResolutionExperience(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // Read first because writeToParcel writes the button first; the readValue cast relies on the
    // button's class being found through this class loader.
    this.userSettingResolutionExperiencePopButton =
        (com.daltadex.scf.commonhead.models.Button)
            in.readValue(classLoader);
    this.userSettingResolutionExperienceTitle = (String) in.readValue(classLoader);
    this.userSettingResolutionExperienceLabel = (String) in.readValue(classLoader);
  }

  public static final Creator<UserSettingResolutionExperience> CREATOR =
      new Creator<UserSettingResolutionExperience>() {
        @Override
        public UserSettingResolutionExperience createFromParcel(Parcel source) {
          return new UserSettingResolutionExperience(source);
        }

        @Override
        public UserSettingResolutionExperience[] newArray(int size) {
          return new UserSettingResolutionExperience[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserSettingResolutionExperience that = (UserSettingResolutionExperience) o;

    // Button equality is whatever Button.equals defines; two null buttons count as equal here.
    return java.util.Objects.equals(
            this.userSettingResolutionExperiencePopButton,
            that.userSettingResolutionExperiencePopButton)
        && java.util.Objects.equals(
            this.userSettingResolutionExperienceTitle, that.userSettingResolutionExperienceTitle)
        && java.util.Objects.equals(
            this.userSettingResolutionExperienceLabel, that.userSettingResolutionExperienceLabel);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // The button's contribution comes from Button.hashCode, so a default instance's hash also
    // depends on that method.
    result = 31 * result + java.util.Objects.hash(this.userSettingResolutionExperiencePopButton);
    result = 31 * result + java.util.Objects.hash(this.userSettingResolutionExperienceTitle);
    result = 31 * result + java.util.Objects.hash(this.userSettingResolutionExperienceLabel);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the button, so instances that differ in title or label print alike.
    return String.format(
        "UserSettingResolutionExperience{userSettingResolutionExperiencePopButton=%s}",
        LogHelper.debugStringValue(
            "userSettingResolutionExperiencePopButton",
            this.userSettingResolutionExperiencePopButton));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.userSettingResolutionExperiencePopButton);
    dest.writeValue(this.userSettingResolutionExperienceTitle);
    dest.writeValue(this.userSettingResolutionExperienceLabel);
  }
}
