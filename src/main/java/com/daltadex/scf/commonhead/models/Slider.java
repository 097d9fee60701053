/*
 * Extends Control with a long minimum, maximum and default value, starting at 5, 80 and 10.
 * Parcelling, equality and hashing each run Control's part first and then add the three longs, so
 * the Parcel layout is Control's fields followed by minValue, maxValue and defaultValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Slider extends Control implements Parcelable {

  /** Min value supported by Slider */
  public long minValue = 5L;

  /** Max value supported by Slider */
  public long maxValue = 80L;

  /** Default value */
  public long defaultValue = 10L;

  /**
   * There is no explicit super call, so Control's no-argument constructor runs, then the
   * initializers set 5, 80 and 10 regardless of withDefaults.
   */
  public Slider(boolean withDefaults) {
    // defaults come from the field initializers
  }

  public Slider() {
   this(true);
  }

  public static final Creator<Slider> CREATOR =
      new Creator<Slider>() {

        @Override
        public Slider createFromParcel(Parcel source) {
          return new Slider(source);
        }

        @Override
        public Slider[] newArray(int size) {
          return new Slider[size];
        }
      };

  /**
   * super(in) must consume Control's values before these reads, matching writeToParcel, which
   * writes Control's part first.
   */
  public Slider(Parcel in) {
    super(in);
    ClassLoader cl = getClass().getClassLoader();
    minValue = (Long) in.readValue(cl);
    maxValue = (Long) in.readValue(cl);
    defaultValue = (Long) in.readValue(cl);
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
    // The cast does not change dispatch; this reaches Control's equals, so Slider equality also
    // requires equal Control fields.
    if (!super.equals((Control) o)) {
      return false;
    }
    Slider other = (Slider) o;
    return Objects.equals(this.minValue, other.minValue)
        && Objects.equals(this.maxValue, other.maxValue)
        && Objects.equals(this.defaultValue, other.defaultValue);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    // Seeding from Control's hash keeps the base fields in the result before the three longs are
    // folded in.
    int result = super.hashCode();
    result = prime * result + Objects.hash(this.minValue);
    result = prime * result + Objects.hash(this.maxValue);
    result = prime * result + Objects.hash(this.defaultValue);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "Slider{minValue=%s}", LogHelper.debugStringValue("minValue", this.minValue));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(minValue);
    dest.writeValue(maxValue);
    dest.writeValue(defaultValue);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
