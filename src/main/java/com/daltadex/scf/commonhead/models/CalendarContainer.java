/*
 * Groups a title with a list of Calendar objects into one Parcelable. The list goes through
 * Parcel's generic value writing, so each Calendar is parcelled and rebuilt by type, and the class
 * loader passed to readValue lets Parcel find that class. Equality compares the lists element by
 * element, in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalendarContainer implements Parcelable {
  /**
   * calendars has no initializer, so with useDefaults false it stays null while title is already
   * empty from its initializer.
   */
  public CalendarContainer (boolean useDefaults) {
      if (useDefaults) {
          title = "";
          calendars = new ArrayList<>(0);
      }
  }

  public CalendarContainer() {
    this(true);
  }
  public CalendarContainer(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    title = (String)in.readValue(loader);
    // Unchecked cast: readValue returns the list as it was written, without checking that its
    // elements are Calendar objects.
    calendars = (List<Calendar>)in.readValue(loader);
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

    CalendarContainer thatInstance = (CalendarContainer)that;



 if (!Objects.equals(title, thatInstance.title)) {
      return false;
    }

 // List.equals is order-sensitive, so the same calendars in a different order make two containers
 // unequal.
 if (!Objects.equals(calendars, thatInstance.calendars)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(title);
    hashCode = (31 * hashCode) + Objects.hash(calendars);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CalendarContainer{title=%s}", LogHelper.debugStringValue("title", title));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(calendars);
  }
 public String title = "";
 public List<Calendar> calendars;
 public static final Parcelable.Creator<CalendarContainer> CREATOR = new Parcelable.Creator<CalendarContainer>() {
    @Override
    public CalendarContainer createFromParcel(Parcel in) {
      return new CalendarContainer(in);
    }

    @Override
    public CalendarContainer[] newArray(int size) {
      return new CalendarContainer[size];
    }
  };
}
