/*
 * Pairs a caption with a list of CalendarIntegrationProvider entries, carried as a Parcelable. The
 * caption is written before the list and read back in that order, with each provider in the list
 * parcelled through Parcel's generic value handling. Equality and hashing compare the caption and
 * the list, element by element in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalendarIntegrationProviderSelection implements Parcelable {
  /**
   * providers has no initializer, so it is null when useDefaults is false; with defaults it is an
   * empty ArrayList.
   */
  public CalendarIntegrationProviderSelection (boolean useDefaults) {
      if (useDefaults) {
          caption = "";
          providers = new ArrayList<CalendarIntegrationProvider>(0);
      }
  }

  public CalendarIntegrationProviderSelection() {
    this(true);
  }
  public CalendarIntegrationProviderSelection(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    caption = (String)in.readValue(loader);
    // Unchecked cast; the loader lets Parcel find the element classes when it rebuilds the list.
    providers = (List<CalendarIntegrationProvider>)in.readValue(loader);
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

    CalendarIntegrationProviderSelection thatInstance = (CalendarIntegrationProviderSelection)that;



 if (!Objects.equals(caption, thatInstance.caption)) {
      return false;
    }

 // List.equals is order-sensitive: the same providers in a different order make two selections
 // unequal.
 if (!Objects.equals(providers, thatInstance.providers)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(caption);
    // List.hashCode also depends on element order, matching the equals check above.
    hashCode = (31 * hashCode) + Objects.hash(providers);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CalendarIntegrationProviderSelection{caption=%s}", LogHelper.debugStringValue("caption", caption));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(caption);
    out.writeValue(providers);
  }
 public String caption = "";
 public List<CalendarIntegrationProvider> providers;
 public static final Parcelable.Creator<CalendarIntegrationProviderSelection> CREATOR = new Parcelable.Creator<CalendarIntegrationProviderSelection>() {
    @Override
    public CalendarIntegrationProviderSelection createFromParcel(Parcel in) {
      return new CalendarIntegrationProviderSelection(in);
    }

    @Override
    public CalendarIntegrationProviderSelection[] newArray(int size) {
      // Creates an array of the given length whose slots all start as null.
      return new CalendarIntegrationProviderSelection[size];
    }
  };
}
