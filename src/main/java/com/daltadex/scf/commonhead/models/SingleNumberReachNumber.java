/*
 * Holds a phone number and whether it is enabled, as a mutable value that travels through an
 * Android Parcel; writeToParcel and the Parcel constructor handle the number first and the flag
 * second.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SingleNumberReachNumber  implements Parcelable {

  /** Phone number */
  public String number = "";

  /** Is number enabled for Single Number reach */
  public boolean enabled = false;

  public SingleNumberReachNumber(boolean withDefaults) {
    if (withDefaults) {
      this.number = "";
    }
  }

  public SingleNumberReachNumber() {
   this(true);
  }

  public static final Creator<SingleNumberReachNumber> CREATOR =
      new Creator<SingleNumberReachNumber>() {

        @Override
        public SingleNumberReachNumber createFromParcel(Parcel source) {
          return new SingleNumberReachNumber(source);
        }

        @Override
        public SingleNumberReachNumber[] newArray(int size) {
          return new SingleNumberReachNumber[size];
        }
      };

  /**
   * Reads the fields in write order; swapping the two reads would cast a String to Boolean and
   * throw ClassCastException.
   */
  public SingleNumberReachNumber(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    number = (String) in.readValue(cl);
    enabled = (Boolean) in.readValue(cl);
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
    SingleNumberReachNumber other = (SingleNumberReachNumber) o;
    return Objects.equals(this.number, other.number)
        && Objects.equals(this.enabled, other.enabled);
  }

  @Override
  public int hashCode() {
    // Worked example for the defaults: start at 7, then 31*7 + Objects.hash("") = 217 + 31 = 248,
    // then 31*248 + Objects.hash(false) = 7688 + (31 + 1237) = 8956; larger values simply wrap on
    // int overflow.
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.number);
    result = prime * result + Objects.hash(this.enabled);
    return result;
  }

  @Override
  public String toString() {
    // Only the number is shown, passed through LogHelper.debugStringValue.
    return String.format(
        "SingleNumberReachNumber{number=%s}", LogHelper.debugStringValue("number", this.number));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(number);
    dest.writeValue(enabled);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
