/*
 * Describes one selectable smart-audio entry: its SmartAudioItemType, title, subtitle and selected
 * and enabled flags, with isEnabled starting true. The five fields are parcelled, compared and
 * hashed in the same order, and writeToParcel and the Parcel constructor must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmartAudioItem  implements Parcelable {

  /** Type of item */
  public SmartAudioItemType type;

  /** Title of item */
  public String title = "";

  /** Subtitle of item */
  public String subtitle = "";

  /** Is item selected */
  public boolean isSelected = false;

  /** Is item active */
  public boolean isEnabled = true;

  /**
   * With true, type becomes the first declared constant, Optimize; with false it stays null, while
   * the strings keep their empty initializers.
   */
  public SmartAudioItem(boolean withDefaults) {
    if (withDefaults) {
      this.type = SmartAudioItemType.values()[0];
      this.title = "";
      this.subtitle = "";
    }
  }

  public SmartAudioItem() {
   this(true);
  }

  public static final Creator<SmartAudioItem> CREATOR =
      new Creator<SmartAudioItem>() {

        @Override
        public SmartAudioItem createFromParcel(Parcel source) {
          return new SmartAudioItem(source);
        }

        @Override
        public SmartAudioItem[] newArray(int size) {
          return new SmartAudioItem[size];
        }
      };

  /**
   * The class loader lets readValue resolve the SmartAudioItemType value; the two Boolean reads
   * must find non-null values because they are unboxed into primitive fields.
   */
  public SmartAudioItem(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    type = (SmartAudioItemType) in.readValue(cl);
    title = (String) in.readValue(cl);
    subtitle = (String) in.readValue(cl);
    isSelected = (Boolean) in.readValue(cl);
    isEnabled = (Boolean) in.readValue(cl);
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
    SmartAudioItem other = (SmartAudioItem) o;
    // Enum constants compare by identity here, and the flags are boxed before Objects.equals
    // compares their values.
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.title, other.title)
        && Objects.equals(this.subtitle, other.subtitle)
        && Objects.equals(this.isSelected, other.isSelected)
        && Objects.equals(this.isEnabled, other.isEnabled);
  }

  @Override
  public int hashCode() {
    // A null type hashes as 31 through Objects.hash, so items built with false still hash without
    // error.
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.type);
    result = prime * result + Objects.hash(this.title);
    result = prime * result + Objects.hash(this.subtitle);
    result = prime * result + Objects.hash(this.isSelected);
    result = prime * result + Objects.hash(this.isEnabled);
    return result;
  }

  @Override
  public String toString() {
    // Only the type is shown, through LogHelper.debugStringValue.
    return String.format(
        "SmartAudioItem{type=%s}", LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(subtitle);
    dest.writeValue(isSelected);
    dest.writeValue(isEnabled);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
