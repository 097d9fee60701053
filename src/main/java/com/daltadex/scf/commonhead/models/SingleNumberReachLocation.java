/*
 * Holds one reach location's settings (an active flag, a callback number, a description and three
 * option flags) as a mutable value that can travel through an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order, because Parcel values carry
 * no names and are read back by position. equals and hashCode use all six fields, while toString
 * shows only the active flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SingleNumberReachLocation  implements Parcelable {

  /** True, if location is active */
  public boolean active = false;

  /** Call back number for location */
  public String number = "";

  /** Name for this Location */
  public String locationDescription = "";

  /** Is do not divert selected */
  public boolean doNotDivert = false;

  /** Is answer confirmation selected */
  public boolean answerConfirmation = false;

  /** Is call control selected */
  public boolean callControl = false;

  /**
   * Field initializers run before this body, so both strings are already empty whether
   * withDefaults is true or false.
   */
  public SingleNumberReachLocation(boolean withDefaults) {
    if (withDefaults) {
      this.number = "";
      this.locationDescription = "";
    }
  }

  public SingleNumberReachLocation() {
   this(true);
  }

  /**
   * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only sizes
   * an empty array for the caller to fill.
   */
  public static final Creator<SingleNumberReachLocation> CREATOR =
      new Creator<SingleNumberReachLocation>() {

        @Override
        public SingleNumberReachLocation createFromParcel(Parcel source) {
          return new SingleNumberReachLocation(source);
        }

        @Override
        public SingleNumberReachLocation[] newArray(int size) {
          return new SingleNumberReachLocation[size];
        }
      };

  /**
   * Reads the values back in the order writeToParcel wrote them; each Boolean position must hold a
   * non-null value, since the cast result is unboxed into a primitive field.
   */
  public SingleNumberReachLocation(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    active = (Boolean) in.readValue(cl);
    number = (String) in.readValue(cl);
    locationDescription = (String) in.readValue(cl);
    doNotDivert = (Boolean) in.readValue(cl);
    answerConfirmation = (Boolean) in.readValue(cl);
    callControl = (Boolean) in.readValue(cl);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Comparing exact classes keeps equals symmetric when a subclass instance is compared with
    // this class.
    if (getClass() != o.getClass()) {
      return false;
    }
    SingleNumberReachLocation other = (SingleNumberReachLocation) o;
    return Objects.equals(this.active, other.active)
        && Objects.equals(this.number, other.number)
        && Objects.equals(this.locationDescription, other.locationDescription)
        && Objects.equals(this.doNotDivert, other.doNotDivert)
        && Objects.equals(this.answerConfirmation, other.answerConfirmation)
        && Objects.equals(this.callControl, other.callControl);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.active);
    result = prime * result + Objects.hash(this.number);
    result = prime * result + Objects.hash(this.locationDescription);
    result = prime * result + Objects.hash(this.doNotDivert);
    result = prime * result + Objects.hash(this.answerConfirmation);
    result = prime * result + Objects.hash(this.callControl);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SingleNumberReachLocation{active=%s}", LogHelper.debugStringValue("active", this.active));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(active);
    dest.writeValue(number);
    dest.writeValue(locationDescription);
    dest.writeValue(doNotDivert);
    dest.writeValue(answerConfirmation);
    dest.writeValue(callControl);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
