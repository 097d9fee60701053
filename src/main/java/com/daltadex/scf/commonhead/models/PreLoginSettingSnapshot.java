/*
 * Wraps a single list of PreLoginStringSetting values so it can be passed through an Android
 * Parcel and compared by content. The list is the only state, so equality, hashing, parceling and
 * toString all reduce to it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PreLoginSettingSnapshot implements Parcelable {
  public List<PreLoginStringSetting> values;

  /** Constructor */
  public PreLoginSettingSnapshot() {
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public PreLoginSettingSnapshot(boolean initDefaultValues) {
    if (initDefaultValues) {
      // Starts as an empty list rather than null. With false the list stays null, which equals and
      // hashCode tolerate through Objects.
      this.values = new ArrayList<PreLoginStringSetting>(0);
    }
  }

  /** Parcel deserialization constructor */
  public PreLoginSettingSnapshot(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Reads back the list that writeToParcel wrote, and a null written there comes back as null.
    values = (List<PreLoginStringSetting>) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    PreLoginSettingSnapshot objAsPreLoginSettingSnapshot = (PreLoginSettingSnapshot) obj;
    // Two snapshots are equal when their lists hold equal settings in the same order, or when both
    // lists are null.
    return (Objects.equals(this.values, objAsPreLoginSettingSnapshot.values));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // An empty list hashes to 1, which Objects.hash turns into 31 + 1 = 32, giving 249. A null
    // list gives 217 + 31 = 248.
    return 217 + Objects.hash(values);
  }

  /** Object description override */
  @Override
  public String toString() {
    return String.format(
        "PreLoginSettingSnapshot{values=%s}", LogHelper.debugStringValue("values", values));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(values);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<PreLoginSettingSnapshot> CREATOR =
      new Parcelable.Creator<PreLoginSettingSnapshot>() {

        @Override
        public PreLoginSettingSnapshot createFromParcel(Parcel in) {
          return new PreLoginSettingSnapshot(in);
        }

        @Override
        public PreLoginSettingSnapshot[] newArray(int size) {
          return new PreLoginSettingSnapshot[size];
        }
      };
}
