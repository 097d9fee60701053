/*
 * Carries a name and value string pair as a Parcelable, written and read back in name-then-value
 * order; equality and hashing use both strings, while toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CSWBrandingInfo implements Parcelable {
  /**
   * Field initializers have already set both strings to empty before this body runs, so passing
   * false still yields empty strings, not nulls.
   */
  public CSWBrandingInfo (boolean useDefaults) {
      if (useDefaults) {
          name = "";
          value = "";
      }
  }

  public CSWBrandingInfo() {
    this(true);
  }
  /**
   * Bypasses the defaulting constructor: whatever the parcel holds, including null, replaces the
   * initial empty strings, and the reads must keep writeToParcel's order.
   */
  public CSWBrandingInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    name = (String)in.readValue(loader);
    value = (String)in.readValue(loader);
  }
  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    if (getClass() != that.getClass()) {
      return false;
    }

    CSWBrandingInfo thatInstance = (CSWBrandingInfo)that;



 if (!Objects.equals(name, thatInstance.name)) {
      return false;
    }

 if (!Objects.equals(value, thatInstance.value)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Objects.hash of a single value is 31 plus that value's hash, or 31 for null, so each step
    // folds in one field; with both fields null the result is (31*7+31)*31+31 = 7719.
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(name);
    hashCode = (31 * hashCode) + Objects.hash(value);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CSWBrandingInfo{name=%s}", LogHelper.debugStringValue("name", name));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(name);
    out.writeValue(value);
  }
 public String name = "";
 public String value = "";
 public static final Parcelable.Creator<CSWBrandingInfo> CREATOR = new Parcelable.Creator<CSWBrandingInfo>() {
    @Override
    public CSWBrandingInfo createFromParcel(Parcel in) {
      return new CSWBrandingInfo(in);
    }

    @Override
    public CSWBrandingInfo[] newArray(int size) {
      return new CSWBrandingInfo[size];
    }
  };
}
