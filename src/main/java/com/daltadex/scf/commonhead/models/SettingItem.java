/*
 * Pairs a settings item type with its title and moves the pair across an Android Parcel, reading
 * the two values in the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** SettingItem */
public class SettingItem implements Parcelable {

  /** Settings item type */
  public SettingsItemType type;

  /** Settings item title */
  public String title = "";

  public SettingItem(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.type = (SettingsItemType) in.readValue(classLoader);
    this.title = (String) in.readValue(classLoader);
  }

  public SettingItem(boolean needInitDefault) {
    if (needInitDefault) {
      // values()[0] is Unknown, the first SettingsItemType constant. With needInitDefault false,
      // type stays null and title keeps its empty initializer.
      this.type = SettingsItemType.values()[0];
      this.title = "";
    }
  }

  public SettingItem() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final SettingItem other = (SettingItem) obj;
    return Objects.equals(this.type, other.type) && Objects.equals(this.title, other.title);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // For type T and title "": 7*31 = 217, plus 31 + T.hashCode(); that sum is then multiplied by
    // 31 and 31 is added for the empty title, whose hash is 0.
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(title);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return String.format("SettingItem{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(title);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<SettingItem> CREATOR = new Creator<SettingItem>() {
    @Override
    public SettingItem createFromParcel(Parcel source) {
      return new SettingItem(source);
    }

    @Override
    public SettingItem[] newArray(int size) {
      return new SettingItem[size];
    }
  };
}
