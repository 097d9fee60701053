/*
 * Extends the calling hub label with a badge text and a numeric line id, and carries both through
 * equality, hashing and Android parcelling. Each of these calls the superclass first, so the label
 * part is compared, hashed, written and read before the two fields added here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubColoredLabel extends CallingHubLabel implements Parcelable {
  public String lineBadgeText = "";
  
  public int lineId = 0;

  /**
   * Both branches leave lineBadgeText empty and lineId 0, since the field declarations already set
   * those values.
   */
  public CallingHubColoredLabel(boolean populateDefaults) {
    if (populateDefaults) {
      lineBadgeText = "";
    }
  }
  
  public CallingHubColoredLabel() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because classes are compared with getClass, a plain CallingHubLabel with the same texts
    // never equals a CallingHubColoredLabel.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CallingHubColoredLabel callingHubColoredLabel = (CallingHubColoredLabel) o;
    return super.equals(callingHubColoredLabel) && Objects.equals(lineBadgeText, callingHubColoredLabel.lineBadgeText)
        && Objects.equals(lineId, callingHubColoredLabel.lineId);
  }

  @Override
  public int hashCode() {
    return (super.hashCode() * 31 + Objects.hash(lineBadgeText)) * 31 + Objects.hash(lineId);
  }

  @Override
  public String toString() {
    return String.format("CallingHubColoredLabel{lineBadgeText=%s}", 
        LogHelper.debugStringValue("lineBadgeText", lineBadgeText));
  }

  public static final Parcelable.Creator<CallingHubColoredLabel> CREATOR = new Parcelable.Creator<CallingHubColoredLabel>() {
    @Override
    public CallingHubColoredLabel createFromParcel(Parcel in) {
      return new CallingHubColoredLabel(in);
    }

    @Override
    public CallingHubColoredLabel[] newArray(int size) {
      return new CallingHubColoredLabel[size];
    }
  };

  public CallingHubColoredLabel(Parcel in) {
    // The label fields must be read first because writeToParcel writes them first. Reading
    // lineBadgeText before them would consume bytes that belong to the label.
    super(in);

    ClassLoader loader = getClass().getClassLoader();
    lineBadgeText = (String)in.readValue(loader);
    // lineId goes back into an int after the badge text, matching the write order in
    // writeToParcel.
    lineId = (int)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeValue(lineBadgeText);
    dest.writeValue(lineId);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
