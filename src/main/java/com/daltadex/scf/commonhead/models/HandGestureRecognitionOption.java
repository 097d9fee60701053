/*
 * Describes a hand gesture recognition option: a recognition Button, an info text, and an
 * accessibility text for an info button. The three values travel through Android Parcels in the
 * same order in writeToParcel and in the Parcel constructor. Equality and the hash depend on
 * Button's own equals and hashCode for the first field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class HandGestureRecognitionOption implements Parcelable {

  public Button recognitionButton;

  public String info = "";

  public String infoButtonAccessibilityText = "";

  public HandGestureRecognitionOption(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The Button is read with this class's loader, and the strings follow in the order
    // writeToParcel wrote them.
    this.recognitionButton = (Button) in.readValue(loader);
    this.info = (String) in.readValue(loader);
    this.infoButtonAccessibilityText = (String) in.readValue(loader);
  }

  public HandGestureRecognitionOption(boolean init) {
    if (init) {
      // Every object built with init true points to the same ModelConstants.EMPTY_BUTTON object,
      // not a new Button. With init false, the field stays null.
      this.recognitionButton = ModelConstants.EMPTY_BUTTON;
      this.info = "";
      this.infoButtonAccessibilityText = "";
    }
  }

  /** Constructor with default value. */
  public HandGestureRecognitionOption() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HandGestureRecognitionOption handGestureRecognitionOption =
        (HandGestureRecognitionOption) o;
    // Two options match only when their buttons are equal under Button.equals and both strings
    // match.
    return Objects.equals(
            this.recognitionButton, handGestureRecognitionOption.recognitionButton)
        && Objects.equals(this.info, handGestureRecognitionOption.info)
        && Objects.equals(
            this.infoButtonAccessibilityText,
            handGestureRecognitionOption.infoButtonAccessibilityText);
  }

  @Override
  public int hashCode() {
    // With empty strings and a button whose hash is b, this gives ((248 + b) × 31 + 31) × 31 + 31,
    // wrapping in int arithmetic.
    return ((217 + Objects.hash(this.recognitionButton)) * 31 + Objects.hash(this.info)) * 31
        + Objects.hash(this.infoButtonAccessibilityText);
  }

  @Override
  public String toString() {
    // Only recognitionButton is shown, passed by name to LogHelper.debugStringValue.
    return String.format(
        "HandGestureRecognitionOption{recognitionButton=%s}",
        LogHelper.debugStringValue("recognitionButton", recognitionButton));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.recognitionButton);
    dest.writeValue(this.info);
    dest.writeValue(this.infoButtonAccessibilityText);
  }

  public static final Creator<HandGestureRecognitionOption> CREATOR =
      new Creator<HandGestureRecognitionOption>() {
        public HandGestureRecognitionOption createFromParcel(Parcel source) {
          return new HandGestureRecognitionOption(source);
        }

        public HandGestureRecognitionOption[] newArray(int size) {
          return new HandGestureRecognitionOption[size];
        }
      };
}
