/*
 * Carries a display text, a URL string and a visibility value, parceled as three values written
 * and read back in the same order. equals and hashCode compare all three, so two instances with
 * the same text but different URLs are not equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackTextWithUrlData implements Parcelable {

  public String text = "";

  public String url = "";

  public FeedbackTextWithUrlData() {
    this(true);
  }

  /**
   * Defaults leave both strings empty and choose the first declared visibility constant. False
   * leaves visibility null, and the strings stay empty because of their initializers.
   */
  public FeedbackTextWithUrlData(boolean addDefaultValues) {
    if (addDefaultValues) {
      text = "";
      url = "";
      itemVisibility = FeedbackItemVisibility.values()[0];
    }
  }

  /**
   * Reading must follow writeToParcel's order: text, url, visibility. Reading url before text
   * would quietly swap the two strings, since both are String and no cast would fail.
   */
  public FeedbackTextWithUrlData(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    text = (String) in.readValue(loader);
    url = (String) in.readValue(loader);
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
    FeedbackTextWithUrlData that = (FeedbackTextWithUrlData) o;
    return Objects.equals(text, that.text)
        && Objects.equals(url, that.url)
        && Objects.equals(itemVisibility, that.itemVisibility);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(text);
    result = prime * result + Objects.hash(url);
    result = prime * result + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    // The URL and visibility are left out of the string; only text is passed to LogHelper.
    return String.format(
        "FeedbackTextWithUrlData{text=%s}", LogHelper.debugStringValue("text", text));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(text);
    dest.writeValue(url);
    dest.writeValue(itemVisibility);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackTextWithUrlData> CREATOR =
      new Creator<FeedbackTextWithUrlData>() {
        @Override
        public FeedbackTextWithUrlData createFromParcel(Parcel in) {
          return new FeedbackTextWithUrlData(in);
        }

        @Override
        public FeedbackTextWithUrlData[] newArray(int size) {
          return new FeedbackTextWithUrlData[size];
        }
      };

  public FeedbackItemVisibility itemVisibility;
}
