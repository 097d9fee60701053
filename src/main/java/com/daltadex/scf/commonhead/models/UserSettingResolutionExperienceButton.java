/*
 * Extends Button with a VideoResolutionTag and keeps Button's parcel layout as a prefix: Button's
 * values are written and read first, then the tag. Equality and hashing start from Button's
 * versions and add the tag. The getClass check makes this equals return false for a plain Button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class UserSettingResolutionExperienceButton extends
    com.daltadex.scf.commonhead.models.Button implements Parcelable {
  public VideoResolutionTag videoResolutionTag;

  public UserSettingResolutionExperienceButton() {
    this(true);
  }

  /**
   * Java inserts an implicit super() call first, so Button's no-argument constructor runs before
   * the tag default is set.
   */
  public UserSettingResolutionExperienceButton(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      // Takes the first declared VideoResolutionTag constant; with false the tag stays null.
      videoResolutionTag = VideoResolutionTag.values()[0];
    }
  }

  public UserSettingResolutionExperienceButton(Parcel in) {
    // Must come first: super(in) consumes Button's values from the front of the Parcel, which
    // leaves the tag as the next value.
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    this.videoResolutionTag = (com.daltadex.scf.commonhead.models.VideoResolutionTag) in.readValue(classLoader);
  }

  public static final Creator<UserSettingResolutionExperienceButton> CREATOR =
      new Creator<UserSettingResolutionExperienceButton>() {
        @Override
        public UserSettingResolutionExperienceButton createFromParcel(Parcel source) {
          return new UserSettingResolutionExperienceButton(source);
        }

        @Override
        public UserSettingResolutionExperienceButton[] newArray(int size) {
          return new UserSettingResolutionExperienceButton[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    final UserSettingResolutionExperienceButton that =
        (UserSettingResolutionExperienceButton) o;

    return super.equals(that)
        && java.util.Objects.equals(this.videoResolutionTag, that.videoResolutionTag);
  }

  @Override
  public int hashCode() {
    // Starts from Button.hashCode, then multiplies by 31 and adds 31 plus the tag's hash, so a
    // null tag adds 31.
    int result = super.hashCode();

    result = 31 * result + java.util.Objects.hash(this.videoResolutionTag);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "UserSettingResolutionExperienceButton{videoResolutionTag=%s}",
        LogHelper.debugStringValue("videoResolutionTag", this.videoResolutionTag));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must precede the tag write so that the layout matches the Parcel constructor's
    // super(in)-then-tag order.
    super.writeToParcel(dest, flags);
    dest.writeValue(this.videoResolutionTag);
  }
}
