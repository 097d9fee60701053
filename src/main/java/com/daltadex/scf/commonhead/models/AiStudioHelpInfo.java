package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A title plus a list of help parameters, parcelled as two values in a fixed order.
 */
public class AiStudioHelpInfo implements Parcelable {

  public String titleLabel = "";

  public List<AiStudioHelpParameter> parameters;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiStudioHelpInfo() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiStudioHelpInfo(boolean defaultsByPassing) {

    // When false, titleLabel is still empty from its initializer and only parameters stays null.
    if (defaultsByPassing) {
      this.titleLabel = "";
      this.parameters = new ArrayList<AiStudioHelpParameter>(0);
    }
  }

  public AiStudioHelpInfo(Parcel in) {
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.titleLabel = (String) in.readValue(classloader);
    // The generic cast is unchecked, so element types are only checked where elements are used.
    this.parameters = (List<AiStudioHelpParameter>) in.readValue(classloader);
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

    final AiStudioHelpInfo other = (AiStudioHelpInfo) obj;

    return Objects.equals(this.titleLabel, other.titleLabel)
        && Objects.equals(this.parameters, other.parameters);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // With both fields null this gives (217 + 31) * 31 + 31 = 7719. An empty list contributes 31 *
    // 1 + 1 = 32 instead of 31.
    return (217 + Objects.hash(this.titleLabel)) * 31 + Objects.hash(this.parameters);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    return String.format(
        "AiStudioHelpInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", this.titleLabel));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.titleLabel);
    dest.writeValue(this.parameters);
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AiStudioHelpInfo> CREATOR =
      new Parcelable.Creator<AiStudioHelpInfo>() {
        public AiStudioHelpInfo createFromParcel(Parcel in) {
          return new AiStudioHelpInfo(in);
        }

        public AiStudioHelpInfo[] newArray(int size) {
          return new AiStudioHelpInfo[size];
        }
      };
}
