/*
 * Represents a rectangle as an origin point and a size, each a nested Parcelable that writeValue
 * stores with its class name and readValue rebuilds through this class's class loader. Equality
 * and hashing defer to LayoutPoint and LayoutSize, so two rectangles match when all four doubles
 * match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The layout rect
 *
 */
public class LayoutRect implements Parcelable {

  /* The origin of rect */
  public LayoutPoint origin;

  /* The size of rect */
  public LayoutSize size;

  /**
   * Default construction gives an origin at 0.0,0.0 and a size of 0.0 by 0.0, rather than null
   * parts.
   */
  public LayoutRect(boolean initFields) {
    super();
    if (initFields) {
      origin = new LayoutPoint();
      size = new LayoutSize();
    }
  }

  public LayoutRect() {
    this(true);
  }

  public LayoutRect(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The origin must be read before the size because writeToParcel writes them in that order.
    origin = (LayoutPoint) in.readValue(classLoader);
    size = (LayoutSize) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutRect item = (LayoutRect) other;
    return Objects.equals(origin, item.origin) && Objects.equals(size, item.size);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(origin);
    result = 31 * result + Objects.hash(size);
    return result;
  }

  @Override
  public String toString() {
    // The size is left out of the text; only the origin is passed through LogHelper.
    return String.format("LayoutRect{" + "origin=%s" + "}", LogHelper.debugStringValue("origin", origin));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(origin);
    dest.writeValue(size);
  }

  public static final Creator<LayoutRect> CREATOR =
      new Creator<LayoutRect>() {
        public LayoutRect createFromParcel(Parcel in) {
          return new LayoutRect(in);
        }

        public LayoutRect[] newArray(int size) {
          return new LayoutRect[size];
        }
      };
}
