/*
 * Describes one settings tab by its type, name, tooltip, subtabs and discovery flag, and moves it
 * across an Android Parcel. The Parcel constructor reads the five values in writeToParcel's order,
 * CREATOR connects unmarshalling to it, and equals and hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** SettingInfo */
public class SettingInfo implements Parcelable {

  /** Settings tab type */
  public SettingsTabType type;

  /** Settings tab name */
  public String name = "";

  /** Tooltip */
  public String tooltip = "";

  /** Subtab info */
  public List<PreferencesSubTab> subtabs;

  /** Whether discovery is enabled for this setting */
  public boolean isDiscoveryEnabled = false;

  public SettingInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.type = (SettingsTabType) in.readValue(classLoader);
    this.name = (String) in.readValue(classLoader);
    this.tooltip = (String) in.readValue(classLoader);
    this.subtabs = (List<PreferencesSubTab>) in.readValue(classLoader);
    // The Boolean is unboxed on assignment, so this position must hold a non-null Boolean.
    // writeToParcel writes the primitive boxed, so its own parcels meet that rule.
    this.isDiscoveryEnabled = (Boolean) in.readValue(classLoader);
  }

  /**
   * isDiscoveryEnabled is set in neither branch and stays false. With false, type and subtabs also
   * stay null.
   */
  public SettingInfo(boolean needInitDefault) {
    if (needInitDefault) {
      // values()[0] is Unknown, the first SettingsTabType constant, so Unknown must stay first for
      // this default.
      this.type = SettingsTabType.values()[0];
      this.name = "";
      this.tooltip = "";
      this.subtabs = new ArrayList<>(0);
    }
  }

  public SettingInfo() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final SettingInfo other = (SettingInfo) obj;
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.name, other.name)
        && Objects.equals(this.tooltip, other.tooltip)
        && Objects.equals(this.subtabs, other.subtabs)
        && Objects.equals(this.isDiscoveryEnabled, other.isDiscoveryEnabled);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(name);
    result = 31 * result + Objects.hash(tooltip);
    result = 31 * result + Objects.hash(subtabs);
    result = 31 * result + Objects.hash(isDiscoveryEnabled);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    // type is passed to LogHelper.debugStringValue as an enum, not a String; name and the other
    // fields are not included.
    return String.format("SettingInfo{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(name);
    dest.writeValue(tooltip);
    dest.writeValue(subtabs);
    dest.writeValue(isDiscoveryEnabled);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<SettingInfo> CREATOR = new Creator<SettingInfo>() {
    @Override
    public SettingInfo createFromParcel(Parcel source) {
      return new SettingInfo(source);
    }

    @Override
    public SettingInfo[] newArray(int size) {
      return new SettingInfo[size];
    }
  };
}
