package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Details of a failed AI request: the error to show and a button to try the request again.
 */
public class AiErrorDetails implements Parcelable {

  public String iconName = "";

  public String errorTitle = "";

  public String errorDesc = "";

  public Button tryAgainButton;

  public SummarizeMessageRange failedSummarizeMessageRange;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiErrorDetails() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiErrorDetails(boolean defaultsByPassing) {

    // The strings are already empty from their initializers, so only tryAgainButton and
    // failedSummarizeMessageRange are left null when this is false.
    if (defaultsByPassing) {
      this.iconName = "";
      this.errorTitle = "";
      this.errorDesc = "";
      // This assigns the ModelConstants.EMPTY_BUTTON reference itself, so every default-built
      // instance holds the same Button object.
      this.tryAgainButton = ModelConstants.EMPTY_BUTTON;
      this.failedSummarizeMessageRange = new SummarizeMessageRange();
    }
  }

  /**
   * Reads in writeToParcel's order. Any added field must be written and read at the same position
   * in both.
   */
  public AiErrorDetails(Parcel in) {
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.iconName = (String) in.readValue(classloader);
    this.errorTitle = (String) in.readValue(classloader);
    this.errorDesc = (String) in.readValue(classloader);
    this.tryAgainButton = (Button) in.readValue(classloader);
    this.failedSummarizeMessageRange = (SummarizeMessageRange) in.readValue(classloader);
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

    final AiErrorDetails other = (AiErrorDetails) obj;

    return Objects.equals(this.iconName, other.iconName)
        && Objects.equals(this.errorTitle, other.errorTitle)
        && Objects.equals(this.errorDesc, other.errorDesc)
        && Objects.equals(this.tryAgainButton, other.tryAgainButton)
        && Objects.equals(this.failedSummarizeMessageRange, other.failedSummarizeMessageRange);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // Five fields are chained by 31 starting from 217. With every field null, the result is
    // 229987512.
    return ((((217 + Objects.hash(this.iconName))
        * 31
        + Objects.hash(this.errorTitle)) * 31 + Objects.hash(this.errorDesc)) * 31 + Objects.hash(
        this.tryAgainButton)) * 31 + Objects.hash(this.failedSummarizeMessageRange);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    // Only iconName is shown.
    return String.format(
        "AiErrorDetails{iconName=%s}", LogHelper.debugStringValue("iconName", this.iconName));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.iconName);
    dest.writeValue(this.errorTitle);
    dest.writeValue(this.errorDesc);
    dest.writeValue(this.tryAgainButton);
    dest.writeValue(this.failedSummarizeMessageRange);
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AiErrorDetails> CREATOR =
      new Parcelable.Creator<AiErrorDetails>() {
        public AiErrorDetails createFromParcel(Parcel in) {
          return new AiErrorDetails(in);
        }

        public AiErrorDetails[] newArray(int size) {
          return new AiErrorDetails[size];
        }
      };
}
