/*
 * Makes a string plus a visibility value parcelable and comparable. writeToParcel writes the text
 * and then the visibility, and the Parcel constructor reads them back in that order. equals and
 * hashCode cover both values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/* This is just text with visibility*/
public class FeedbackTextData implements Parcelable {

  public String text = "";

  public FeedbackTextData() {
    this(true);
  }

  /**
   * True sets text to empty and visibility to the first declared FeedbackItemVisibility constant.
   * False leaves visibility null, while text keeps its empty initializer.
   */
  public FeedbackTextData(boolean addDefaultValues) {
    if (addDefaultValues) {
      text = "";
      itemVisibility = FeedbackItemVisibility.values()[0];
    }
  }

  public FeedbackTextData(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    text = (String) in.readValue(loader);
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
    FeedbackTextData that = (FeedbackTextData) o;
    return Objects.equals(text, that.text) && Objects.equals(itemVisibility, that.itemVisibility);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    // Example: empty text with null visibility hashes to (7*31 + 31 + 0)*31 + 31, which is 7719.
    // The empty string hashes to 0 and Objects.hash(null) is 31.
    result = prime * result + Objects.hash(text);
    result = prime * result + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackTextData{text=%s}", LogHelper.debugStringValue("text", text));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(text);
    dest.writeValue(itemVisibility);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackTextData> CREATOR =
      new Creator<FeedbackTextData>() {
        @Override
        public FeedbackTextData createFromParcel(Parcel in) {
          return new FeedbackTextData(in);
        }

        @Override
        public FeedbackTextData[] newArray(int size) {
          return new FeedbackTextData[size];
        }
      };

  public FeedbackItemVisibility itemVisibility;
}
