/*
 * Pairs a QuietHoursOptionType with a string value. It parcels them as type then value and reads
 * them back in the same order. equals and hashCode both use the two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursOption implements Parcelable {
  public QuietHoursOptionType type;
  public String value;

  public QuietHoursOption(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.type = (QuietHoursOptionType) in.readValue(classLoader);
    this.value = (String) in.readValue(classLoader);
  }

  public QuietHoursOption(boolean generateDefaultValues) {
    // value is always initialized to empty. type is set to Daily, the first QuietHoursOptionType
    // constant, only when defaults are requested; otherwise it stays null.
    this.value = "";
    if (generateDefaultValues) {
      this.type = QuietHoursOptionType.values()[0];
      this.value = "";
    }
  }

  public QuietHoursOption() {
    this(true);
  }

  @Override
  public boolean equals(Object objectParam) {
    if (this == objectParam) {
      return true;
    }
    if (objectParam == null || getClass() != objectParam.getClass()) {
      return false;
    }
    QuietHoursOption o = (QuietHoursOption) objectParam;
    return Objects.equals(this.type, o.type) && Objects.equals(this.value, o.value);
  }

  @Override
  public int hashCode() {
    // The enum's hashCode is the identity hash, so the result can differ between processes and
    // should not be stored.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.type);
    hash = 31 * hash + Objects.hash(this.value);
    return hash;
  }

  @Override
  public String toString() {
    // Only type is shown in the output.
    return String.format("QuietHoursOption{type=%s}", LogHelper.debugStringValue("type", type));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuietHoursOption> CREATOR =
      new Creator<QuietHoursOption>() {
        @Override
        public QuietHoursOption createFromParcel(Parcel in) {
          return new QuietHoursOption(in);
        }

        @Override
        public QuietHoursOption[] newArray(int size) {
          return new QuietHoursOption[size];
        }
      };
}
