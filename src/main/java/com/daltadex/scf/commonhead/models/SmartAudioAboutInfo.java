/*
 * Groups a title with a list of SmartAudioItem entries and carries both through an Android Parcel,
 * list first. equals compares the lists element by element, using SmartAudioItem.equals, and then
 * the titles.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SmartAudioAboutInfo  implements Parcelable {

  /** List of items */
  public List<SmartAudioItem> items;

  /** Title */
  public String title = "";

  /**
   * items has no initializer, so with false it stays null while title is still empty.
   */
  public SmartAudioAboutInfo(boolean withDefaults) {
    if (withDefaults) {
      this.items = new ArrayList<>(0);
      this.title = "";
    }
  }

  public SmartAudioAboutInfo() {
   this(true);
  }

  public static final Creator<SmartAudioAboutInfo> CREATOR =
      new Creator<SmartAudioAboutInfo>() {

        @Override
        public SmartAudioAboutInfo createFromParcel(Parcel source) {
          return new SmartAudioAboutInfo(source);
        }

        @Override
        public SmartAudioAboutInfo[] newArray(int size) {
          return new SmartAudioAboutInfo[size];
        }
      };

  /**
   * The class loader lets readValue resolve the parcelled SmartAudioItem elements; the cast to
   * List<SmartAudioItem> is unchecked.
   */
  public SmartAudioAboutInfo(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    items = (List<SmartAudioItem>) in.readValue(cl);
    title = (String) in.readValue(cl);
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
    SmartAudioAboutInfo other = (SmartAudioAboutInfo) o;
    return Objects.equals(this.items, other.items) && Objects.equals(this.title, other.title);
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1, so the defaults give 31*7 + 32 = 249, then 31*249 +
    // Objects.hash("") = 7719 + 31 = 7750.
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.items);
    result = prime * result + Objects.hash(this.title);
    return result;
  }

  @Override
  public String toString() {
    // Only items is shown, through LogHelper.debugStringValue, so the title is left out.
    return String.format(
        "SmartAudioAboutInfo{items=%s}", LogHelper.debugStringValue("items", this.items));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(items);
    dest.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
