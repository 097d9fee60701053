/*
 * Assembles the whole success screen from a header section, an ordered list of success elements
 * and a disclaimer section. Parceling writes these three values and reads them back in the same
 * order, and each child parcels its own fields through its own code. equals and hashCode compare
 * the three parts deeply, through the children's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackSuccessScreen implements Parcelable {

  public FeedbackHeaderSection headerSection;

  public List<FeedbackSuccessElement> successElements;

  public FeedbackSuccessDisclaimerSection successDisclaimerSection;

  public FeedbackSuccessScreen() {
    this(true);
  }

  /**
   * The default constructor chains into nested default constructors. A new screen therefore
   * already holds a disclaimer whose text, link action and visibility are set.
   */
  public FeedbackSuccessScreen(boolean addDefaultValues) {
    if (addDefaultValues) {
      headerSection = new FeedbackHeaderSection();
      successElements = new ArrayList<FeedbackSuccessElement>(0);
      successDisclaimerSection = new FeedbackSuccessDisclaimerSection();
    }
  }

  public FeedbackSuccessScreen(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    headerSection = (FeedbackHeaderSection) in.readValue(loader);
    // The same class loader is used to find FeedbackSuccessElement.CREATOR for each list entry.
    successElements = (List<FeedbackSuccessElement>) in.readValue(loader);
    successDisclaimerSection = (FeedbackSuccessDisclaimerSection) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackSuccessScreen that = (FeedbackSuccessScreen) o;
    return Objects.equals(headerSection, that.headerSection)
        && Objects.equals(successElements, that.successElements)
        && Objects.equals(successDisclaimerSection, that.successDisclaimerSection);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(headerSection);
    result = prime * result + Objects.hash(successElements);
    result = prime * result + Objects.hash(successDisclaimerSection);
    return result;
  }

  @Override
  public String toString() {
    // Only the header section appears in the string, formatted by LogHelper.debugStringValue.
    return String.format(
        "FeedbackSuccessScreen{headerSection=%s}",
        LogHelper.debugStringValue("headerSection", headerSection));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order, header then list then disclaimer, is the order the Parcel constructor reads in.
    dest.writeValue(headerSection);
    dest.writeValue(successElements);
    dest.writeValue(successDisclaimerSection);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackSuccessScreen> CREATOR =
      new Creator<FeedbackSuccessScreen>() {
        @Override
        public FeedbackSuccessScreen createFromParcel(Parcel in) {
          return new FeedbackSuccessScreen(in);
        }

        @Override
        public FeedbackSuccessScreen[] newArray(int size) {
          return new FeedbackSuccessScreen[size];
        }
      };
}
