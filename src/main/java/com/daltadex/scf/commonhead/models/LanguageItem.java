/*
 * Holds one language entry (a display title, a subtitle, a code, and selected and selectable
 * flags) as a Parcelable value so it can be passed through an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order, and CREATOR sends
 * unparcelling through that constructor. Equality and hashing cover all five fields, while
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Language information
 */
public class LanguageItem implements Parcelable {

  /* Language Title */
  public String languageTitle = "";

  /* Language subtitle, extra information for the Language */
  public String languageSubtitle = "";

  /* Language Code */
  public String languageCode = "";

  /* Language whether is selected */
  public boolean isSelected = false;

  /* Language whether is selectable */
  public boolean canSelect = true;

  /**
   * Passing false skips the reassignments, but the field initializers have already set the same
   * defaults, so both paths give an identical empty item.
   */
  public LanguageItem(boolean initFields) {
    super();
    if (initFields) {
      languageTitle = "";
      languageSubtitle = "";
      languageCode = "";
      isSelected = false;
      canSelect = true;
    }
  }

  public LanguageItem() {
    this(true);
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; the boolean casts unbox the
   * Boolean values that writeValue stored.
   */
  public LanguageItem(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    languageTitle = (String) in.readValue(classLoader);
    languageSubtitle = (String) in.readValue(classLoader);
    languageCode = (String) in.readValue(classLoader);
    isSelected = (boolean) in.readValue(classLoader);
    canSelect = (boolean) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LanguageItem item = (LanguageItem) other;
    // The flags are compared as boxed Booleans, so two items that differ only in isSelected are
    // unequal.
    return Objects.equals(languageTitle, item.languageTitle)
        && Objects.equals(languageSubtitle, item.languageSubtitle)
        && Objects.equals(languageCode, item.languageCode)
        && Objects.equals(isSelected, item.isSelected)
        && Objects.equals(canSelect, item.canSelect);
  }

  @Override
  public int hashCode() {
    // Seeds with 7 and folds in each field as 31*result + Objects.hash(field), using the same
    // fields that equals compares.
    int result = 7;
    result = 31 * result + Objects.hash(languageTitle);
    result = 31 * result + Objects.hash(languageSubtitle);
    result = 31 * result + Objects.hash(languageCode);
    result = 31 * result + Objects.hash(isSelected);
    result = 31 * result + Objects.hash(canSelect);
    return result;
  }

  @Override
  public String toString() {
    // Only the title goes into the text, passed through LogHelper; the other four fields are left
    // out.
    return String.format(
        "LanguageItem{" + "languageTitle=%s" + "}",
        LogHelper.debugStringValue("languageTitle", languageTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(languageTitle);
    dest.writeValue(languageSubtitle);
    dest.writeValue(languageCode);
    dest.writeValue(isSelected);
    dest.writeValue(canSelect);
  }

  public static final Creator<LanguageItem> CREATOR =
      new Creator<LanguageItem>() {
        public LanguageItem createFromParcel(Parcel in) {
          return new LanguageItem(in);
        }

        public LanguageItem[] newArray(int size) {
          return new LanguageItem[size];
        }
      };
}
