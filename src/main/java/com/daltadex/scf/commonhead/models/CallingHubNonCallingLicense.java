/*
 * Groups four CallingHubLabel texts (header, title and two descriptions) with one
 * CallingHubItemAction button, and carries them through equality, hashing and parcelling in that
 * fixed order. Each child handles its own fields, including its superclass part, so this class
 * only orders the five slots. The no-argument constructor builds default children. Passing false
 * leaves all five null, and writeValue and readValue carry those nulls through unchanged.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubNonCallingLicense implements Parcelable {
  public CallingHubLabel header;
  
  public CallingHubLabel title;
  
  public CallingHubLabel firstDescription;
  
  public CallingHubLabel secondDescription;
  
  public CallingHubItemAction moreActionButton;

  public CallingHubNonCallingLicense(boolean populateDefaults) {
    // The default button gets its actionType from its own constructor, which picks the first
    // CallingHubActionType constant.
    if (populateDefaults) {
      header = new CallingHubLabel();
      title = new CallingHubLabel();
      firstDescription = new CallingHubLabel();
      secondDescription = new CallingHubLabel();
      moreActionButton = new CallingHubItemAction();
    }
  }
  
  public CallingHubNonCallingLicense() {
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
    CallingHubNonCallingLicense callingHubNonCallingLicense = (CallingHubNonCallingLicense) o;
    // Children compare with their own equals, which also requires the same runtime class. A
    // CallingHubColoredLabel placed in a label slot therefore never equals a plain CallingHubLabel
    // with the same texts.
    return Objects.equals(header, callingHubNonCallingLicense.header)
        && Objects.equals(title, callingHubNonCallingLicense.title)
        && Objects.equals(firstDescription, callingHubNonCallingLicense.firstDescription)
        && Objects.equals(secondDescription, callingHubNonCallingLicense.secondDescription)
        && Objects.equals(moreActionButton, callingHubNonCallingLicense.moreActionButton);
  }

  @Override
  public int hashCode() {
    // This uses the same 31-multiplier chain as the other models. The header term ends up
    // multiplied by 31 four more times than the moreActionButton term.
    return ((((217 + Objects.hash(header)) * 31 + Objects.hash(title)) * 31 + Objects.hash(firstDescription))
        * 31 + Objects.hash(secondDescription)) * 31 + Objects.hash(moreActionButton);
  }

  @Override
  public String toString() {
    return String.format("CallingHubNonCallingLicense{header=%s}", 
        LogHelper.debugStringValue("header", header));
  }

  public static final Parcelable.Creator<CallingHubNonCallingLicense> CREATOR = new Parcelable.Creator<CallingHubNonCallingLicense>() {
    @Override
    public CallingHubNonCallingLicense createFromParcel(Parcel in) {
      return new CallingHubNonCallingLicense(in);
    }

    @Override
    public CallingHubNonCallingLicense[] newArray(int size) {
      return new CallingHubNonCallingLicense[size];
    }
  };

  public CallingHubNonCallingLicense(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The first four reads all cast to CallingHubLabel, so only their order tells them apart.
    // Keeping that order aligned with writeToParcel stops header, title and the descriptions from
    // swapping without any error.
    header = (CallingHubLabel)in.readValue(loader);
    title = (CallingHubLabel)in.readValue(loader);
    firstDescription = (CallingHubLabel)in.readValue(loader);
    secondDescription = (CallingHubLabel)in.readValue(loader);
    moreActionButton = (CallingHubItemAction)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(header);
    dest.writeValue(title);
    dest.writeValue(firstDescription);
    dest.writeValue(secondDescription);
    dest.writeValue(moreActionButton);
  }

  @Override
  public int describeContents() {
    // 0 declares that no file descriptors or other special objects are flattened.
    return 0;
  }
}
