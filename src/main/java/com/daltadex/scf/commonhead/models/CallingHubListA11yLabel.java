/*
 * Holds a title and a description string for one list's accessibility text, and compares, hashes
 * and parcels them by value. It has no superclass state, so parcelling is just the two strings,
 * title first and description second.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubListA11yLabel implements Parcelable {
  public String listTitle = "";
  
  public String listDescription = "";

  /**
   * Both branches give empty strings, because the field declarations already set them.
   */
  public CallingHubListA11yLabel(boolean populateDefaults) {
    
    if (populateDefaults) {
      listTitle = "";
      listDescription = "";
    }
  }
  
  public CallingHubListA11yLabel() {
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
    CallingHubListA11yLabel callingHubListA11yLabel = (CallingHubListA11yLabel) o;
    return Objects.equals(listTitle, callingHubListA11yLabel.listTitle)
        && Objects.equals(listDescription, callingHubListA11yLabel.listDescription);
  }

  @Override
  public int hashCode() {
    // With both strings empty, the result is (217 + 31) * 31 + 31 = 7719. A null title hashes the
    // same as an empty one, because Objects.hash gives 31 for both.
    return (217 + Objects.hash(listTitle)) * 31 + Objects.hash(listDescription);
  }

  @Override
  public String toString() {
    // Only listTitle is shown, so labels that differ only in description print alike.
    return String.format("CallingHubListA11yLabel{listTitle=%s}", 
        LogHelper.debugStringValue("listTitle", listTitle));
  }

  public static final Parcelable.Creator<CallingHubListA11yLabel> CREATOR = new Parcelable.Creator<CallingHubListA11yLabel>() {
    @Override
    public CallingHubListA11yLabel createFromParcel(Parcel in) {
      return new CallingHubListA11yLabel(in);
    }

    @Override
    public CallingHubListA11yLabel[] newArray(int size) {
      return new CallingHubListA11yLabel[size];
    }
  };

  /**
   * Reads follow the write order, and a null written for either string comes back as null.
   */
  public CallingHubListA11yLabel(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    listTitle = (String)in.readValue(loader);
    listDescription = (String)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(listTitle);
    dest.writeValue(listDescription);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
