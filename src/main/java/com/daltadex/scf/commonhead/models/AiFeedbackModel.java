/*
 * Holds the content of an AI feedback form: five strings, a list of AiFeedbackOption choices, a
 * free-text character limit, three buttons and a cancel alert, and moves them across an Android
 * Parcel with value equality and hashing over all eleven fields. Field initializers give the five
 * strings "" and the limit 500 whatever constructor runs; the true flag adds an empty option list,
 * EMPTY_BUTTON for the three buttons and a new MessageAlert, while false leaves those five null.
 * writeToParcel and the Parcel constructor must keep one field order, because each readValue
 * consumes the next tagged value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AiFeedbackModel implements Parcelable {

  public String windowTitle = "";

  public String whyLabel = "";

  public String buttonsTitle = "";

  public List<AiFeedbackOption> feedbackOptions;

  public String freeTextPlaceholder = "";

  public String helpUrlString = "";

  /**
   * The 500 comes from the initializer and the boolean constructor never touches it, so even an
   * unpopulated instance carries this limit until the Parcel constructor overwrites it.
   */
  public int freeTextMaxCharacterCount = 500;

  public Button feedbackInfoUrlButton;

  public Button closeButton;

  public Button sendButton;

  public MessageAlert cancelAlert;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiFeedbackModel() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiFeedbackModel(boolean defaultsByPassing) {

    if (defaultsByPassing) {
      this.windowTitle = "";
      this.whyLabel = "";
      this.buttonsTitle = "";
      this.feedbackOptions = new ArrayList<AiFeedbackOption>(0);
      this.freeTextPlaceholder = "";
      this.helpUrlString = "";
      // All three button fields point to the same EMPTY_BUTTON object, so a change made through
      // one of them is seen by the others and by every other user of that constant.
      this.feedbackInfoUrlButton = ModelConstants.EMPTY_BUTTON;
      this.closeButton = ModelConstants.EMPTY_BUTTON;
      this.sendButton = ModelConstants.EMPTY_BUTTON;
      this.cancelAlert = new MessageAlert();
    }
  }

  public AiFeedbackModel(Parcel in) {
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.windowTitle = (String) in.readValue(classloader);
    this.whyLabel = (String) in.readValue(classloader);
    this.buttonsTitle = (String) in.readValue(classloader);
    // The unchecked cast assumes the elements are AiFeedbackOption objects as written by
    // writeToParcel; the class loader passed in lets readValue rebuild those Parcelable elements.
    this.feedbackOptions = (List<AiFeedbackOption>) in.readValue(classloader);
    this.freeTextPlaceholder = (String) in.readValue(classloader);
    this.helpUrlString = (String) in.readValue(classloader);
    // The int was written boxed by writeValue and is unboxed here; reading it out of order would
    // fail this cast.
    this.freeTextMaxCharacterCount = (int) in.readValue(classloader);
    this.feedbackInfoUrlButton = (Button) in.readValue(classloader);
    this.closeButton = (Button) in.readValue(classloader);
    this.sendButton = (Button) in.readValue(classloader);
    this.cancelAlert = (MessageAlert) in.readValue(classloader);
  }

  /**
   * Compares two objects of this type against equality of their fields and their contents
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }

    final AiFeedbackModel other = (AiFeedbackModel) obj;

    return Objects.equals(this.windowTitle, other.windowTitle)
        && Objects.equals(this.whyLabel, other.whyLabel)
        && Objects.equals(this.buttonsTitle, other.buttonsTitle)
        && Objects.equals(this.feedbackOptions, other.feedbackOptions)
        && Objects.equals(this.freeTextPlaceholder, other.freeTextPlaceholder)
        && Objects.equals(this.helpUrlString, other.helpUrlString)
        && Objects.equals(this.freeTextMaxCharacterCount, other.freeTextMaxCharacterCount)
        && Objects.equals(this.feedbackInfoUrlButton, other.feedbackInfoUrlButton)
        && Objects.equals(this.closeButton, other.closeButton)
        && Objects.equals(this.sendButton, other.sendButton)
        && Objects.equals(this.cancelAlert, other.cancelAlert);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // h starts at 217 and each of the eleven fields in turn makes h = h*31 + Objects.hash(field);
    // int overflow wraps silently, which a hash code tolerates.
    return ((((((((((217 + Objects.hash(this.windowTitle))
        * 31
        + Objects.hash(this.whyLabel)) * 31 + Objects.hash(this.buttonsTitle)) * 31 + Objects.hash(
        this.feedbackOptions)) * 31 + Objects.hash(this.freeTextPlaceholder)) * 31 + Objects.hash(
        this.helpUrlString)) * 31 + Objects.hash(this.freeTextMaxCharacterCount)) * 31
        + Objects.hash(this.feedbackInfoUrlButton)) * 31 + Objects.hash(this.closeButton)) * 31
        + Objects.hash(this.sendButton)) * 31 + Objects.hash(this.cancelAlert);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    // Only windowTitle is formatted in; the options, buttons and alert are left out.
    return String.format(
        "AiFeedbackModel{windowTitle=%s}",
        LogHelper.debugStringValue("windowTitle", this.windowTitle));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.windowTitle);
    dest.writeValue(this.whyLabel);
    dest.writeValue(this.buttonsTitle);
    dest.writeValue(this.feedbackOptions);
    dest.writeValue(this.freeTextPlaceholder);
    dest.writeValue(this.helpUrlString);
    dest.writeValue(this.freeTextMaxCharacterCount);
    dest.writeValue(this.feedbackInfoUrlButton);
    dest.writeValue(this.closeButton);
    dest.writeValue(this.sendButton);
    dest.writeValue(this.cancelAlert);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this CREATOR field to rebuild single instances and arrays of this type from a
   * Parcel.
   */
  public static final Parcelable.Creator<AiFeedbackModel> CREATOR =
      new Parcelable.Creator<AiFeedbackModel>() {
        public AiFeedbackModel createFromParcel(Parcel in) {
          return new AiFeedbackModel(in);
        }

        public AiFeedbackModel[] newArray(int size) {
          return new AiFeedbackModel[size];
        }
      };
}
