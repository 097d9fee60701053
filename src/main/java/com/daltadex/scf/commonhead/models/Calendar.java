/*
 * Represents one calendar entry, made of an id, a display name, a color string and an enabled
 * flag, as a Parcelable. The four values are written and read in the same fixed order, and
 * equality and hashing cover all of them, while toString reports only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Calendar implements Parcelable {
  public Calendar (boolean useDefaults) {
      if (useDefaults) {
          calendarId = "";
          displayName = "";
          color = "";
      }
  }

  public Calendar() {
    this(true);
  }
  /**
   * Reads the four values in writeToParcel's order; the Boolean is unboxed into the primitive
   * flag, which works because writeToParcel always writes a boxed primitive at that slot.
   */
  public Calendar(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    calendarId = (String)in.readValue(loader);
    displayName = (String)in.readValue(loader);
    color = (String)in.readValue(loader);
    isEnabled = (Boolean)in.readValue(loader);
  }
  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    // Comparing exact classes means an instance of a subclass is never equal to a plain Calendar.
    if (getClass() != that.getClass()) {
      return false;
    }

    Calendar thatInstance = (Calendar)that;



 if (!Objects.equals(calendarId, thatInstance.calendarId)) {
      return false;
    }

 if (!Objects.equals(displayName, thatInstance.displayName)) {
      return false;
    }

 if (!Objects.equals(color, thatInstance.color)) {
      return false;
    }

 if (!Objects.equals(isEnabled, thatInstance.isEnabled)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 7;

    // Starting from 7, each field's Objects.hash (31 plus its hash) is folded in with a factor of
    // 31, in the same order equals checks them.
    hashCode = (31 * hashCode) + Objects.hash(calendarId);
    hashCode = (31 * hashCode) + Objects.hash(displayName);
    hashCode = (31 * hashCode) + Objects.hash(color);
    hashCode = (31 * hashCode) + Objects.hash(isEnabled);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("Calendar{calendarId=%s}", LogHelper.debugStringValue("calendarId", calendarId));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(calendarId);
    out.writeValue(displayName);
    out.writeValue(color);
    // The primitive flag is autoboxed to Boolean here, so this slot is never null on the wire.
    out.writeValue(isEnabled);
  }
 public String calendarId = "";
 public String displayName = "";
 public String color = "";
 public boolean isEnabled = false;
 public static final Parcelable.Creator<Calendar> CREATOR = new Parcelable.Creator<Calendar>() {
    @Override
    public Calendar createFromParcel(Parcel in) {
      return new Calendar(in);
    }

    @Override
    public Calendar[] newArray(int size) {
      return new Calendar[size];
    }
  };
}
