/*
 * Holds the text and button shown when sending a report fails: an error title, an error
 * description and an OK button. An instance can be built with fresh default children, built with
 * all three fields null, or rebuilt from a Parcel. writeToParcel and the Parcel constructor must
 * keep the same three-field order. equals and hashCode compare all three children, while toString
 * reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSendReportErrorSection implements Parcelable {

  public FeedbackTextData errorTitle;

  public FeedbackTextData errorDesc;

  public FeedbackButton okButton;

  public FeedbackSendReportErrorSection() {
    this(true);
  }

  /**
   * Passing false leaves all three fields null; passing true gives each field its own new default
   * child.
   */
  public FeedbackSendReportErrorSection(boolean addDefaultValues) {
    if (addDefaultValues) {
      errorTitle = new FeedbackTextData();
      errorDesc = new FeedbackTextData();
      okButton = new FeedbackButton();
    }
  }

  /**
   * Reads the fields back in the order writeToParcel wrote them. The class loader lets readValue
   * find each child's Parcelable creator.
   */
  public FeedbackSendReportErrorSection(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    errorTitle = (FeedbackTextData) in.readValue(loader);
    errorDesc = (FeedbackTextData) in.readValue(loader);
    okButton = (FeedbackButton) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackSendReportErrorSection that = (FeedbackSendReportErrorSection) o;
    return Objects.equals(errorTitle, that.errorTitle)
        && Objects.equals(errorDesc, that.errorDesc)
        && Objects.equals(okButton, that.okButton);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    // Objects.hash with one argument gives 31 plus the argument's hash, or 31 for null. An
    // instance with all three fields null therefore hashes to ((7*31+31)*31+31)*31+31, which is
    // 239320.
    result = prime * result + Objects.hash(errorTitle);
    result = prime * result + Objects.hash(errorDesc);
    result = prime * result + Objects.hash(okButton);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackSendReportErrorSection{errorTitle=%s}",
        LogHelper.debugStringValue("errorTitle", errorTitle));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(errorTitle);
    dest.writeValue(errorDesc);
    dest.writeValue(okButton);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackSendReportErrorSection> CREATOR =
      new Creator<FeedbackSendReportErrorSection>() {
        @Override
        public FeedbackSendReportErrorSection createFromParcel(Parcel in) {
          return new FeedbackSendReportErrorSection(in);
        }

        @Override
        public FeedbackSendReportErrorSection[] newArray(int size) {
          return new FeedbackSendReportErrorSection[size];
        }
      };
}
