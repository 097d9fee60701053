/*
 * Describes a disclaimer block on the success screen: opening text, an accessibility string, a
 * support-page hyperlink action and a visibility value. writeToParcel and the Parcel constructor
 * handle the four values in the same fixed order, and equals and hashCode cover all four.
 * itemVisibility is declared at the end of the class, but every constructor still sets it and it
 * is still parceled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSuccessDisclaimerSection implements Parcelable {

  public FeedbackTextData beginningText;

  public String accessibilityText = "";

  public FeedbackHyperLinkAction supportPageAction;

  public FeedbackSuccessDisclaimerSection() {
    this(true);
  }

  /**
   * With false, accessibilityText keeps its empty-string initializer and the other three fields
   * stay null. With true, itemVisibility takes the first declared FeedbackItemVisibility constant.
   */
  public FeedbackSuccessDisclaimerSection(boolean addDefaultValues) {
    if (addDefaultValues) {
      beginningText = new FeedbackTextData();
      accessibilityText = "";
      supportPageAction = new FeedbackHyperLinkAction();
      itemVisibility = FeedbackItemVisibility.values()[0];
    }
  }

  /**
   * The read order must match writeToParcel exactly: text, accessibility string, link action, then
   * visibility. Swapping two writes would hand the wrong object to a cast and throw
   * ClassCastException.
   */
  public FeedbackSuccessDisclaimerSection(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    beginningText = (FeedbackTextData) in.readValue(loader);
    accessibilityText = (String) in.readValue(loader);
    supportPageAction = (FeedbackHyperLinkAction) in.readValue(loader);
    itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackSuccessDisclaimerSection that = (FeedbackSuccessDisclaimerSection) o;
    return Objects.equals(beginningText, that.beginningText)
        && Objects.equals(accessibilityText, that.accessibilityText)
        && Objects.equals(supportPageAction, that.supportPageAction)
        && Objects.equals(itemVisibility, that.itemVisibility);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(beginningText);
    result = prime * result + Objects.hash(accessibilityText);
    result = prime * result + Objects.hash(supportPageAction);
    result = prime * result + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackSuccessDisclaimerSection{beginningText=%s}",
        LogHelper.debugStringValue("beginningText", beginningText));
  }

  /**
   * The enum and the String go through writeValue's generic path, and the enum is written as a
   * Serializable value.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(beginningText);
    dest.writeValue(accessibilityText);
    dest.writeValue(supportPageAction);
    dest.writeValue(itemVisibility);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackSuccessDisclaimerSection> CREATOR =
      new Creator<FeedbackSuccessDisclaimerSection>() {
        @Override
        public FeedbackSuccessDisclaimerSection createFromParcel(Parcel in) {
          return new FeedbackSuccessDisclaimerSection(in);
        }

        @Override
        public FeedbackSuccessDisclaimerSection[] newArray(int size) {
          return new FeedbackSuccessDisclaimerSection[size];
        }
      };

  public FeedbackItemVisibility itemVisibility;
}
