/*
 * Holds a row count and a column count for a layout grid as a Parcelable value. Equality, hashing
 * and Parcel order all take row first, then column.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The layout matrix.
 *
 */
public class LayoutMatrix implements Parcelable {

  /* The row number of matrix */
  public int row;

  /* The column number of matrix */
  public int col;

  /**
   * Both counts start at 0 either way, since int fields default to 0.
   */
  public LayoutMatrix(boolean initFields) {
    super();
    if (initFields) {
      row = 0;
      col = 0;
    }
  }

  public LayoutMatrix() {
    this(true);
  }

  public LayoutMatrix(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The values come back as Integer and are unboxed; read order mirrors writeToParcel.
    row = (int) in.readValue(classLoader);
    col = (int) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LayoutMatrix item = (LayoutMatrix) other;
    return Objects.equals(row, item.row) && Objects.equals(col, item.col);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Example with row 2 and col 3: Objects.hash(2) = 33 gives 31*7+33 = 250, then Objects.hash(3)
    // = 34 gives 31*250+34 = 7784; swapping row and column gives 7816 instead.
    result = 31 * result + Objects.hash(row);
    result = 31 * result + Objects.hash(col);
    return result;
  }

  @Override
  public String toString() {
    // Only row appears in the text; col is left out.
    return String.format("LayoutMatrix{" + "row=%s" + "}", LogHelper.debugStringValue("row", row));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(row);
    dest.writeValue(col);
  }

  public static final Creator<LayoutMatrix> CREATOR =
      new Creator<LayoutMatrix>() {
        public LayoutMatrix createFromParcel(Parcel in) {
          return new LayoutMatrix(in);
        }

        public LayoutMatrix[] newArray(int size) {
          return new LayoutMatrix[size];
        }
      };
}
