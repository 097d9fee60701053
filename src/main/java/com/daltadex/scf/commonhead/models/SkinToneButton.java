/*
 * Pairs an emoji skin-tone code-point string with its tooltip text and carries them through an
 * Android Parcel, code points first and tooltip second; equals and hashCode use both strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SkinToneButton  implements Parcelable {

  /** Codepoints of the skin tone emoji */
  public String skinToneCodePoints = "";

  /** Tooltip */
  public String tooltip = "";

  /**
   * The initializers already set both strings empty, so the flag does not change the resulting
   * state.
   */
  public SkinToneButton(boolean withDefaults) {
    if (withDefaults) {
      this.skinToneCodePoints = "";
      this.tooltip = "";
    }
  }

  public SkinToneButton() {
   this(true);
  }

  public static final Creator<SkinToneButton> CREATOR =
      new Creator<SkinToneButton>() {

        @Override
        public SkinToneButton createFromParcel(Parcel source) {
          return new SkinToneButton(source);
        }

        @Override
        public SkinToneButton[] newArray(int size) {
          return new SkinToneButton[size];
        }
      };

  /**
   * Reads the two strings in the same order writeToParcel writes them; either may be null if a
   * null field was written.
   */
  public SkinToneButton(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    skinToneCodePoints = (String) in.readValue(cl);
    tooltip = (String) in.readValue(cl);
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
    SkinToneButton other = (SkinToneButton) o;
    return Objects.equals(this.skinToneCodePoints, other.skinToneCodePoints)
        && Objects.equals(this.tooltip, other.tooltip);
  }

  @Override
  public int hashCode() {
    // Worked example for two empty strings: 7, then 31*7 + Objects.hash("") = 217 + 31 = 248, then
    // 31*248 + 31 = 7719.
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.skinToneCodePoints);
    result = prime * result + Objects.hash(this.tooltip);
    return result;
  }

  @Override
  public String toString() {
    // Only the code points appear, formatted through LogHelper.debugStringValue.
    return String.format(
        "SkinToneButton{skinToneCodePoints=%s}",
        LogHelper.debugStringValue("skinToneCodePoints", this.skinToneCodePoints));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(skinToneCodePoints);
    dest.writeValue(tooltip);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
