/*
 * Holds a landing page's journey type, two titles, button text and image name, and parcels them in
 * declaration order. writeToParcel and the Parcel constructor must list the five fields
 * identically, or each read would land on the wrong value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SelfDirectedLandingPageDetails implements Parcelable {
  public static final Parcelable.Creator<SelfDirectedLandingPageDetails> CREATOR = new Parcelable.Creator<SelfDirectedLandingPageDetails>() {
    @Override
    public SelfDirectedLandingPageDetails createFromParcel(Parcel in) { return new SelfDirectedLandingPageDetails(in); }
    @Override
    public SelfDirectedLandingPageDetails[] newArray(int size) { return new SelfDirectedLandingPageDetails[size]; }
  };
  public UserGuidanceLandingType journeyType;
  public String mainTitle = "";
  public String subTitle = "";
  public String buttonText = "";
  public String imageName = "";
  public SelfDirectedLandingPageDetails(boolean withDefaults) {
    if (withDefaults) {
      // The first declared UserGuidanceLandingType constant is the default. When withDefaults is
      // false, journeyType stays null while the strings remain empty from their initializers.
      journeyType = UserGuidanceLandingType.values()[0];
      mainTitle = "";
      subTitle = "";
      buttonText = "";
      imageName = "";
    }
  }

  public SelfDirectedLandingPageDetails() {
    this(true);
  }

  public SelfDirectedLandingPageDetails(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    // The enum is read first because writeToParcel writes it first, ahead of the four strings.
    journeyType = (UserGuidanceLandingType)in.readValue(classLoader);
    mainTitle = (String)in.readValue(classLoader);
    subTitle = (String)in.readValue(classLoader);
    buttonText = (String)in.readValue(classLoader);
    imageName = (String)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only journeyType is printed; the text fields are left out.
    return String.format("SelfDirectedLandingPageDetails{journeyType=%s}",
        LogHelper.debugStringValue("journeyType", journeyType));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(journeyType);
    dest.writeValue(mainTitle);
    dest.writeValue(subTitle);
    dest.writeValue(buttonText);
    dest.writeValue(imageName);
  }
}
