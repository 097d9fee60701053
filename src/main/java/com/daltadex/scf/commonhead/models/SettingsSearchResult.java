/*
 * Holds one settings search hit as its text, optional description, display path, level and
 * category, and moves it across an Android Parcel. The Parcel constructor reads the five values in
 * writeToParcel's order, CREATOR routes unmarshalling there, and equals and hashCode cover all
 * five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** SettingsSearchResult */
public class SettingsSearchResult implements Parcelable {

  /** Text of the list item */
  public String text = "";

  /** Optional description shown with the text */
  public String resultDescription = "";

  /** Path shown in the search results (like "Settings->Calls->Privacy->Block") */
  public String path = "";

  /** Level of the result */
  public int level = 0;

  /** Category info */
  public String category = "";

  public SettingsSearchResult(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.text = (String) in.readValue(classLoader);
    this.resultDescription = (String) in.readValue(classLoader);
    this.path = (String) in.readValue(classLoader);
    // level is unboxed from Integer, so the fourth value must be a non-null Integer. writeToParcel
    // boxes the int, so its own parcels always qualify.
    this.level = (Integer) in.readValue(classLoader);
    this.category = (String) in.readValue(classLoader);
  }

  /**
   * level is set in neither branch and stays 0 from its initializer. With false, the four strings
   * also keep their empty initializers, so both forms yield equal objects.
   */
  public SettingsSearchResult(boolean needInitDefault) {
    if (needInitDefault) {
      this.text = "";
      this.resultDescription = "";
      this.path = "";
      this.category = "";
    }
  }

  public SettingsSearchResult() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final SettingsSearchResult other = (SettingsSearchResult) obj;
    // level goes through Objects.equals by boxing both ints, which amounts to plain numeric
    // equality.
    return Objects.equals(this.text, other.text)
        && Objects.equals(this.resultDescription, other.resultDescription)
        && Objects.equals(this.path, other.path)
        && Objects.equals(this.level, other.level)
        && Objects.equals(this.category, other.category);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(text);
    result = 31 * result + Objects.hash(resultDescription);
    result = 31 * result + Objects.hash(path);
    // Objects.hash(level) is 31 + level, since an Integer's hash is its value, so level 2 adds 33
    // at this step.
    result = 31 * result + Objects.hash(level);
    result = 31 * result + Objects.hash(category);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return String.format("SettingsSearchResult{text=%s}", LogHelper.debugStringValue("text", text));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(text);
    dest.writeValue(resultDescription);
    dest.writeValue(path);
    dest.writeValue(level);
    dest.writeValue(category);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<SettingsSearchResult> CREATOR = new Creator<SettingsSearchResult>() {
    @Override
    public SettingsSearchResult createFromParcel(Parcel source) {
      return new SettingsSearchResult(source);
    }

    @Override
    public SettingsSearchResult[] newArray(int size) {
      return new SettingsSearchResult[size];
    }
  };
}
