/*
 * Models one entry on the success screen: a SuccessElementType tag plus image data, text data, a
 * list of help items, an issue-id section and a visibility value. All six fields move through a
 * Parcel in one fixed order shared by writeToParcel and the Parcel constructor. equals and
 * hashCode use every field. Which payload matters for a given type is not decided here; all six
 * values are written no matter the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackSuccessElement implements Parcelable {

  public SuccessElementType type;

  public FeedbackImageData imageData;

  public FeedbackTextData textData;

  public List<FeedbackHelpItem> helpItemList;

  public FeedbackIssueIdSection issueIdSection;

  public FeedbackSuccessElement() {
    this(true);
  }

  /**
   * Defaults pick the first declared constant of each enum and an empty help list with zero
   * initial capacity. Passing false leaves every field null.
   */
  public FeedbackSuccessElement(boolean addDefaultValues) {
    if (addDefaultValues) {
      type = SuccessElementType.values()[0];
      imageData = new FeedbackImageData();
      textData = new FeedbackTextData();

      helpItemList = new ArrayList<FeedbackHelpItem>(0);
      issueIdSection = new FeedbackIssueIdSection();
      itemVisibility = FeedbackItemVisibility.values()[0];
    }
  }

  public FeedbackSuccessElement(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    type = (SuccessElementType) in.readValue(loader);
    imageData = (FeedbackImageData) in.readValue(loader);
    textData = (FeedbackTextData) in.readValue(loader);
    // readValue rebuilds the list that writeValue wrote, reading each element through the class
    // loader. The cast is unchecked, so a list holding another element type would only fail when
    // one of its elements is used as a FeedbackHelpItem.
    helpItemList = (List<FeedbackHelpItem>) in.readValue(loader);
    issueIdSection = (FeedbackIssueIdSection) in.readValue(loader);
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
    FeedbackSuccessElement that = (FeedbackSuccessElement) o;
    return Objects.equals(type, that.type)
        && Objects.equals(imageData, that.imageData)
        && Objects.equals(textData, that.textData)
        && Objects.equals(helpItemList, that.helpItemList)
        && Objects.equals(issueIdSection, that.issueIdSection)
        && Objects.equals(itemVisibility, that.itemVisibility);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(type);
    result = prime * result + Objects.hash(imageData);
    result = prime * result + Objects.hash(textData);
    // The list's hash follows List.hashCode, so element order affects both the hash and equals.
    result = prime * result + Objects.hash(helpItemList);
    result = prime * result + Objects.hash(issueIdSection);
    result = prime * result + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackSuccessElement{type=%s}", LogHelper.debugStringValue("type", type));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(imageData);
    dest.writeValue(textData);
    dest.writeValue(helpItemList);
    dest.writeValue(issueIdSection);
    dest.writeValue(itemVisibility);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackSuccessElement> CREATOR =
      new Creator<FeedbackSuccessElement>() {
        @Override
        public FeedbackSuccessElement createFromParcel(Parcel in) {
          return new FeedbackSuccessElement(in);
        }

        @Override
        public FeedbackSuccessElement[] newArray(int size) {
          return new FeedbackSuccessElement[size];
        }
      };

  public FeedbackItemVisibility itemVisibility;
}
