/*
 * Groups three list accessibility labels in slots named all, missed and recordings. It parcels
 * them as nested Parcelables, so each one writes and reads its own title and description. Equality
 * and hashing delegate to CallingHubListA11yLabel for each slot, in the same order used for
 * parcelling.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubListA11yLabels implements Parcelable {
  public CallingHubListA11yLabel all;
  
  public CallingHubListA11yLabel missed;
  
  public CallingHubListA11yLabel recordings;

  public CallingHubListA11yLabels(boolean populateDefaults) {
    // Each slot gets its own instance, so changing one does not change the others. With false, all
    // three stay null.
    if (populateDefaults) {
      all = new CallingHubListA11yLabel();
      missed = new CallingHubListA11yLabel();
      recordings = new CallingHubListA11yLabel();
    }
  }
  
  public CallingHubListA11yLabels() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CallingHubListA11yLabels callingHubListA11yLabels = (CallingHubListA11yLabels) o;
    return Objects.equals(all, callingHubListA11yLabels.all) && Objects.equals(missed, callingHubListA11yLabels.missed)
        && Objects.equals(recordings, callingHubListA11yLabels.recordings);
  }

  @Override
  public int hashCode() {
    // With three default labels that each hash to 7719, Objects.hash gives 7750 per slot. The
    // result is ((217 + 7750) * 31 + 7750) * 31 + 7750 = 7904287.
    return ((217 + Objects.hash(all)) * 31 + Objects.hash(missed)) * 31 + Objects.hash(recordings);
  }

  @Override
  public String toString() {
    // Only the all slot is formatted, through LogHelper.debugStringValue.
    return String.format("CallingHubListA11yLabels{all=%s}", LogHelper.debugStringValue("all", all));
  }

  public static final Parcelable.Creator<CallingHubListA11yLabels> CREATOR = new Parcelable.Creator<CallingHubListA11yLabels>() {
    @Override
    public CallingHubListA11yLabels createFromParcel(Parcel in) {
      return new CallingHubListA11yLabels(in);
    }

    @Override
    public CallingHubListA11yLabels[] newArray(int size) {
      return new CallingHubListA11yLabels[size];
    }
  };

  public CallingHubListA11yLabels(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The loader resolves CallingHubListA11yLabel from the class name that writeValue stored.
    // Reads follow the write order: all, then missed, then recordings.
    all = (CallingHubListA11yLabel)in.readValue(loader);
    missed = (CallingHubListA11yLabel)in.readValue(loader);
    recordings = (CallingHubListA11yLabel)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(all);
    dest.writeValue(missed);
    dest.writeValue(recordings);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
