/*
 * Describes one section of smart-audio settings: a SmartAudioSectionType, its SmartAudioItem list,
 * and header and footer text. The four fields are parcelled in type, items, header, footer order,
 * and the Parcel constructor reads them back in that order; equals and hashCode cover all four,
 * comparing the item lists element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SmartAudioSectionInfo  implements Parcelable {

  /** Type of section */
  public SmartAudioSectionType type;

  /** Items contained in section */
  public List<SmartAudioItem> items;

  /** Title for section */
  public String header = "";

  /** Footer text */
  public String footer = "";

  /**
   * With true, type becomes AboutSmartAudio, the first declared constant, and items an empty list;
   * with false both stay null while header and footer keep their empty initializers.
   */
  public SmartAudioSectionInfo(boolean withDefaults) {
    if (withDefaults) {
      this.type = SmartAudioSectionType.values()[0];
      this.items = new ArrayList<>(0);
      this.header = "";
      this.footer = "";
    }
  }

  public SmartAudioSectionInfo() {
   this(true);
  }

  public static final Creator<SmartAudioSectionInfo> CREATOR =
      new Creator<SmartAudioSectionInfo>() {

        @Override
        public SmartAudioSectionInfo createFromParcel(Parcel source) {
          return new SmartAudioSectionInfo(source);
        }

        @Override
        public SmartAudioSectionInfo[] newArray(int size) {
          return new SmartAudioSectionInfo[size];
        }
      };

  /**
   * The class loader lets readValue resolve both the enum value and each parcelled SmartAudioItem
   * in the list; the list cast is unchecked.
   */
  public SmartAudioSectionInfo(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    type = (SmartAudioSectionType) in.readValue(cl);
    items = (List<SmartAudioItem>) in.readValue(cl);
    header = (String) in.readValue(cl);
    footer = (String) in.readValue(cl);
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
    SmartAudioSectionInfo other = (SmartAudioSectionInfo) o;
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.items, other.items)
        && Objects.equals(this.header, other.header)
        && Objects.equals(this.footer, other.footer);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.type);
    result = prime * result + Objects.hash(this.items);
    result = prime * result + Objects.hash(this.header);
    result = prime * result + Objects.hash(this.footer);
    return result;
  }

  @Override
  public String toString() {
    // Only the section type is shown, through LogHelper.debugStringValue; items, header and footer
    // are left out.
    return String.format(
        "SmartAudioSectionInfo{type=%s}", LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(items);
    dest.writeValue(header);
    dest.writeValue(footer);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
