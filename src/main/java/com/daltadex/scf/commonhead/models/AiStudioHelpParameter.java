package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A pair of title and info strings. Both fields start as empty strings from their initializers
 * whichever non-parcel constructor is used.
 */
public class AiStudioHelpParameter implements Parcelable {

  public String title = "";

  public String info = "";

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiStudioHelpParameter() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiStudioHelpParameter(boolean defaultsByPassing) {

    if (defaultsByPassing) {
      this.title = "";
      this.info = "";
    }
  }

  /**
   * title is read before info, matching writeToParcel. Since both are String, swapping either
   * order exchanges them silently with no cast failure.
   */
  public AiStudioHelpParameter(Parcel in) {
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.title = (String) in.readValue(classloader);
    this.info = (String) in.readValue(classloader);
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

    final AiStudioHelpParameter other = (AiStudioHelpParameter) obj;

    // Objects.equals treats two nulls as equal, so fields read back as null compare without
    // throwing.
    return Objects.equals(this.title, other.title) && Objects.equals(this.info, other.info);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // With both fields null this gives (217 + 31) * 31 + 31 = 7719.
    return (217 + Objects.hash(this.title)) * 31 + Objects.hash(this.info);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    return String.format(
        "AiStudioHelpParameter{title=%s}", LogHelper.debugStringValue("title", this.title));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.title);
    dest.writeValue(this.info);
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AiStudioHelpParameter> CREATOR =
      new Parcelable.Creator<AiStudioHelpParameter>() {
        public AiStudioHelpParameter createFromParcel(Parcel in) {
          return new AiStudioHelpParameter(in);
        }

        public AiStudioHelpParameter[] newArray(int size) {
          return new AiStudioHelpParameter[size];
        }
      };
}
