/*
 * Names a calendar integration provider and tags it with a CalendarIntegrationType, as a
 * Parcelable written and read in name-then-type order; equality and hashing use both values, while
 * toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CalendarIntegrationProvider implements Parcelable {
  /**
   * type has no initializer, so it stays null unless useDefaults selects the enum's first declared
   * constant.
   */
  public CalendarIntegrationProvider (boolean useDefaults) {
      if (useDefaults) {
          name = "";
          type = CalendarIntegrationType.values()[0];
      }
  }

  public CalendarIntegrationProvider() {
    this(true);
  }
  public CalendarIntegrationProvider(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    name = (String)in.readValue(loader);
    // The enum is written through Java serialization, which resolves back to the same constant, so
    // identity comparisons still hold after a round trip; a null type reads back as null.
    type = (CalendarIntegrationType)in.readValue(loader);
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

    CalendarIntegrationProvider thatInstance = (CalendarIntegrationProvider)that;



 if (!Objects.equals(name, thatInstance.name)) {
      return false;
    }

 // For enum constants Objects.equals comes down to identity, and a null type equals only another
 // null.
 if (!Objects.equals(type, thatInstance.type)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 7;

    // Starting from 7, each Objects.hash step adds 31 plus the field's hash after multiplying by
    // 31; with both fields null the result is 7719.
    hashCode = (31 * hashCode) + Objects.hash(name);
    hashCode = (31 * hashCode) + Objects.hash(type);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CalendarIntegrationProvider{name=%s}", LogHelper.debugStringValue("name", name));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(name);
    out.writeValue(type);
  }
 public String name = "";
 public CalendarIntegrationType type;
 public static final Parcelable.Creator<CalendarIntegrationProvider> CREATOR = new Parcelable.Creator<CalendarIntegrationProvider>() {
    @Override
    public CalendarIntegrationProvider createFromParcel(Parcel in) {
      return new CalendarIntegrationProvider(in);
    }

    @Override
    public CalendarIntegrationProvider[] newArray(int size) {
      return new CalendarIntegrationProvider[size];
    }
  };
}
