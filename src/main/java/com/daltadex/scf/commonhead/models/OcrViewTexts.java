/*
 * Holds six display strings for an OCR view and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order,
 * because values are read back by position. CREATOR is how the platform reaches that constructor.
 * equals and hashCode cover all six strings, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OcrViewTexts implements Parcelable {

  /** user friendly strings */
  @NonNull public String ocrViewTitle = "";

  @NonNull public String copyTextAlert = "";
  @NonNull public String selectText = "";
  @NonNull public String copyAllText = "";
  @NonNull public String textCopied = "";
  @NonNull public String captureNewContent = "";

  /** Default initialization. */
  public OcrViewTexts() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OcrViewTexts(boolean initialize) {
    // Field initializers run before this body, so with initialize false every string is still
    // empty, not null; true merely reassigns the same values.
    if (initialize) {
      this.ocrViewTitle = "";
      this.copyTextAlert = "";
      this.selectText = "";
      this.copyAllText = "";
      this.textCopied = "";
      this.captureNewContent = "";
    }
  }

  public OcrViewTexts(Parcel in) {
    // The class's own loader is handed to readValue; a field written as null is read back as null.
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.ocrViewTitle = (String) in.readValue(classLoader);
    this.copyTextAlert = (String) in.readValue(classLoader);
    this.selectText = (String) in.readValue(classLoader);
    this.copyAllText = (String) in.readValue(classLoader);
    this.textCopied = (String) in.readValue(classLoader);
    this.captureNewContent = (String) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OcrViewTexts> CREATOR =
      new Parcelable.Creator<OcrViewTexts>() {
        @Override
        public OcrViewTexts createFromParcel(Parcel in) {
          return new OcrViewTexts(in);
        }

        @Override
        public OcrViewTexts[] newArray(int size) {
          return new OcrViewTexts[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Exact class comparison means no subclass instance equals an OcrViewTexts.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    OcrViewTexts that = (OcrViewTexts) other;
    return Objects.equals(this.ocrViewTitle, that.ocrViewTitle)
        && Objects.equals(this.copyTextAlert, that.copyTextAlert)
        && Objects.equals(this.selectText, that.selectText)
        && Objects.equals(this.copyAllText, that.copyAllText)
        && Objects.equals(this.textCopied, that.textCopied)
        && Objects.equals(this.captureNewContent, that.captureNewContent);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash of one value is 31 plus its hash, so an empty string adds 31: from 7 the first
    // step gives 31*7+31 = 248, the next 7719; overflow simply wraps.
    result = 31 * result + Objects.hash(ocrViewTitle);
    result = 31 * result + Objects.hash(copyTextAlert);
    result = 31 * result + Objects.hash(selectText);
    result = 31 * result + Objects.hash(copyAllText);
    result = 31 * result + Objects.hash(textCopied);
    result = 31 * result + Objects.hash(captureNewContent);
    return result;
  }

  @Override
  public String toString() {
    // The other five strings never reach the output.
    return String.format("OcrViewTexts{ocrViewTitle=%s}", LogHelper.debugStringValue("ocrViewTitle", this.ocrViewTitle));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Reordering or inserting a write here without the matching read in the Parcel constructor
    // shifts every later value into the wrong field.
    out.writeValue(this.ocrViewTitle);
    out.writeValue(this.copyTextAlert);
    out.writeValue(this.selectText);
    out.writeValue(this.copyAllText);
    out.writeValue(this.textCopied);
    out.writeValue(this.captureNewContent);
  }
}
