/*
 * Describes a layout as one frame rectangle plus a list of region-of-interest rectangles, all
 * LayoutRect values, and carries them across Parcels. The nested values are written with
 * Parcel.writeValue, so they are stored with their class name and rebuilt through
 * LayoutRect.CREATOR using this class's class loader. Equality and hashing include the frame and
 * the whole list, element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * The information of layout.
 *
 */
public class LayoutInfo implements Parcelable {

  /* The frame of the layout */
  public LayoutRect frame;

  /* The ROIs (regions of interest) of the layout */
  public List<LayoutRect> rois;

  /**
   * The default path starts with an empty frame and an empty list rather than nulls.
   */
  public LayoutInfo(boolean initFields) {
    super();
    if (initFields) {
      frame = new LayoutRect();
      rois = new ArrayList<LayoutRect>(0);
    }
  }

  public LayoutInfo() {
    this(true);
  }

  public LayoutInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    frame = (LayoutRect) in.readValue(classLoader);
    // The unchecked cast relies on the list written by writeToParcel holding only LayoutRect
    // values.
    rois = (List<LayoutRect>) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutInfo item = (LayoutInfo) other;
    return Objects.equals(frame, item.frame) && Objects.equals(rois, item.rois);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(frame);
    result = 31 * result + Objects.hash(rois);
    return result;
  }

  @Override
  public String toString() {
    // rois is left out of the text; only the frame is shown.
    return String.format("LayoutInfo{" + "frame=%s" + "}", LogHelper.debugStringValue("frame", frame));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(frame);
    dest.writeValue(rois);
  }

  public static final Creator<LayoutInfo> CREATOR =
      new Creator<LayoutInfo>() {
        public LayoutInfo createFromParcel(Parcel in) {
          return new LayoutInfo(in);
        }

        public LayoutInfo[] newArray(int size) {
          return new LayoutInfo[size];
        }
      };
}
