/*
 * Pairs an integer id with a LayoutInfo so a layout can be passed by identifier across Parcels.
 * The id is written as a boxed Integer followed by the nested LayoutInfo, and the Parcel
 * constructor reads them back in that order. Equality and hashing compare the id and the full
 * nested layout.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The layout information
 */
public class LayoutInfoEntry implements Parcelable {

  /* Layout id */
  public int id;

  /* Layout info */
  public LayoutInfo layoutInfo;

  /**
   * Default construction gives id 0 and a fresh LayoutInfo with an empty frame and no ROIs.
   */
  public LayoutInfoEntry(boolean initFields) {
    super();
    if (initFields) {
      id = 0;
      layoutInfo = new LayoutInfo();
    }
  }

  public LayoutInfoEntry() {
    this(true);
  }

  public LayoutInfoEntry(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The int cast unboxes the Integer that writeValue stored; the order must match writeToParcel.
    id = (int) in.readValue(classLoader);
    layoutInfo = (LayoutInfo) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutInfoEntry item = (LayoutInfoEntry) other;
    return Objects.equals(id, item.id) && Objects.equals(layoutInfo, item.layoutInfo);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Example: id 5 gives Objects.hash(5) = 31+5 = 36, so result becomes 31*7+36 = 253 before
    // layoutInfo is folded in.
    result = 31 * result + Objects.hash(id);
    result = 31 * result + Objects.hash(layoutInfo);
    return result;
  }

  @Override
  public String toString() {
    return String.format("LayoutInfoEntry{" + "id=%s" + "}", LogHelper.debugStringValue("id", id));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(id);
    dest.writeValue(layoutInfo);
  }

  public static final Creator<LayoutInfoEntry> CREATOR =
      new Creator<LayoutInfoEntry>() {
        public LayoutInfoEntry createFromParcel(Parcel in) {
          return new LayoutInfoEntry(in);
        }

        public LayoutInfoEntry[] newArray(int size) {
          return new LayoutInfoEntry[size];
        }
      };
}
