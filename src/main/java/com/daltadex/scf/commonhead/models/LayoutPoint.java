/*
 * Stores an x,y coordinate pair as doubles and carries it across Parcels as boxed Double values,
 * read back in the order they are written. Equality and hashing cover both coordinates.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The layout point.
 *
 */
public class LayoutPoint implements Parcelable {

  /* The x coordinate of the point */
  public double x;

  /* The y coordinate of the point */
  public double y;

  /**
   * No fields are set here, so both coordinates start at the Java default of 0.0 whatever
   * initFields is.
   */
  public LayoutPoint(boolean initFields) {
    super();
  }

  public LayoutPoint() {
    this(true);
  }

  public LayoutPoint(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    x = (double) in.readValue(classLoader);
    y = (double) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutPoint item = (LayoutPoint) other;
    // Objects.equals boxes the values to Double, so NaN equals NaN and 0.0 differs from -0.0,
    // unlike the == operator.
    return Objects.equals(x, item.x) && Objects.equals(y, item.y);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(x);
    result = 31 * result + Objects.hash(y);
    return result;
  }

  @Override
  public String toString() {
    // Only x appears in the text; y is left out.
    return String.format("LayoutPoint{" + "x=%s" + "}", LogHelper.debugStringValue("x", x));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(x);
    dest.writeValue(y);
  }

  public static final Creator<LayoutPoint> CREATOR =
      new Creator<LayoutPoint>() {
        public LayoutPoint createFromParcel(Parcel in) {
          return new LayoutPoint(in);
        }

        public LayoutPoint[] newArray(int size) {
          return new LayoutPoint[size];
        }
      };
}
