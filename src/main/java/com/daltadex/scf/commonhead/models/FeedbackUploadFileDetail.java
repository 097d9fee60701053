/*
 * Records a file's name and path for upload as two strings, which travel through a Parcel in
 * name-then-path order. equals and hashCode compare both strings. path is declared after CREATOR,
 * but its empty initializer still runs before any constructor body.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackUploadFileDetail implements Parcelable {

  public String name = "";

  public FeedbackUploadFileDetail() {
    this(true);
  }

  /**
   * Both branches leave empty strings unless a Parcel supplies values, because the field
   * initializers already set name and path to empty before this body runs.
   */
  public FeedbackUploadFileDetail(boolean addDefaultValues) {
    if (addDefaultValues) {
      name = "";
      path = "";
    }
  }

  /**
   * Both values are String, so a swapped read order would not throw; it would silently exchange
   * name and path.
   */
  public FeedbackUploadFileDetail(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    name = (String) in.readValue(loader);
    path = (String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackUploadFileDetail that = (FeedbackUploadFileDetail) o;
    return Objects.equals(name, that.name) && Objects.equals(path, that.path);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(name);
    result = prime * result + Objects.hash(path);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackUploadFileDetail{name=%s}", LogHelper.debugStringValue("name", name));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(path);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackUploadFileDetail> CREATOR =
      new Creator<FeedbackUploadFileDetail>() {
        @Override
        public FeedbackUploadFileDetail createFromParcel(Parcel in) {
          return new FeedbackUploadFileDetail(in);
        }

        @Override
        public FeedbackUploadFileDetail[] newArray(int size) {
          return new FeedbackUploadFileDetail[size];
        }
      };

  public String path = "";
}
