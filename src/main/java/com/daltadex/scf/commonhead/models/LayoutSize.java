/*
 * Stores a width and a height as doubles and carries them across Parcels as boxed Double values,
 * read back in the order written. Equality and hashing cover both dimensions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The size info for layout
 *
 */
public class LayoutSize implements Parcelable {

  /* The width of size */
  public double width;

  /* The height of size */
  public double height;

  /**
   * Nothing is assigned, so width and height stay at 0.0 whichever way initFields is set.
   */
  public LayoutSize(boolean initFields) {
    super();
  }

  public LayoutSize() {
    this(true);
  }

  public LayoutSize(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    width = (double) in.readValue(classLoader);
    height = (double) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutSize item = (LayoutSize) other;
    // Comparison goes through Double.equals, so NaN matches NaN and 0.0 does not match -0.0.
    return Objects.equals(width, item.width) && Objects.equals(height, item.height);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Hashing uses the same boxed values as equals, so equal sizes always get equal hashes.
    result = 31 * result + Objects.hash(width);
    result = 31 * result + Objects.hash(height);
    return result;
  }

  @Override
  public String toString() {
    // height is left out; only width is formatted.
    return String.format("LayoutSize{" + "width=%s" + "}", LogHelper.debugStringValue("width", width));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(width);
    dest.writeValue(height);
  }

  public static final Creator<LayoutSize> CREATOR =
      new Creator<LayoutSize>() {
        public LayoutSize createFromParcel(Parcel in) {
          return new LayoutSize(in);
        }

        public LayoutSize[] newArray(int size) {
          return new LayoutSize[size];
        }
      };
}
