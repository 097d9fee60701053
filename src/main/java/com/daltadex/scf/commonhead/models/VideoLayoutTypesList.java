/*
 * Wraps a list of VideoLayoutType values in a Parcelable so the list can cross Android component
 * boundaries and be compared by content. That single list is the whole state, written and read as
 * one value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoLayoutTypesList implements Parcelable {
  public List<VideoLayoutType> layouts;

  /** Constructor */
  public VideoLayoutTypesList() {
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public VideoLayoutTypesList(boolean initDefaultValues) {
    if (initDefaultValues) {
      // Starts empty. Passing false leaves layouts null, and a null list still parcels, compares
      // and hashes without error.
      this.layouts = new ArrayList<VideoLayoutType>(0);
    }
  }

  /** Parcel deserialization constructor */
  public VideoLayoutTypesList(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Unparceling builds a new list object, so only the contents survive the round trip, not the
    // identity.
    layouts = (List<VideoLayoutType>) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    VideoLayoutTypesList objAsVideoLayoutTypesList = (VideoLayoutTypesList) obj;
    // Equal only when both lists hold the same layouts in the same order, or when both are null.
    return (Objects.equals(this.layouts, objAsVideoLayoutTypesList.layouts));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // An empty list gives 217 + 32 = 249. Enum hash codes are identity-based, so for a non-empty
    // list the value is only meaningful within one process.
    return 217 + Objects.hash(layouts);
  }

  /** Object description override */
  @Override
  public String toString() {
    return String.format(
        "VideoLayoutTypesList{layouts=%s}", LogHelper.debugStringValue("layouts", layouts));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(layouts);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<VideoLayoutTypesList> CREATOR =
      new Parcelable.Creator<VideoLayoutTypesList>() {

        @Override
        public VideoLayoutTypesList createFromParcel(Parcel in) {
          return new VideoLayoutTypesList(in);
        }

        @Override
        public VideoLayoutTypesList[] newArray(int size) {
          return new VideoLayoutTypesList[size];
        }
      };
}
