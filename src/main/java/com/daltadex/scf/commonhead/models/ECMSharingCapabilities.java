/*
 * Holds a set of capability flags for content sharing (eight booleans plus the list of enabled
 * MessageInputECMProvider values) and moves them between components as a Parcelable. The eight
 * flags are written first and the list last, and the Parcel constructor reads them back in that
 * order. equals and hashCode cover all nine fields; toString shows only isEcmEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ECMSharingCapabilities implements Parcelable {
  /**
   * The list of ECM providers enabled.
   */
  public List<MessageInputECMProvider> enabledEcmTypes;
  /**
   * The capability for ECM (Enterprise content management) type being enabled.
   */
  public boolean isEcmEnabled;
  /**
   * The capability for ms ECM (Enterprise content management) type being enabled.
   */
  public boolean isMsEcmEnabled;
  /**
   * The capability for microsoft ECM being allowed without any other provider
   */
  public boolean isMsEcmOnly;
  /**
   * The capability for local file upload feature being allowed.
   */
  public boolean isLocalFileUploadEnabled;
  /**
   * The capability for screen capture being allowed.
   */
  public boolean isEcmScreenCaptureFeatureAllowed;
  /**
   * The capability for whiteboard file data being allowed from the server.
   */
  public boolean isEcmWhiteboardFileDataAllowed;
  /**
   * Is Screen Capture Error
   */
  public boolean isScreenCaptureInErrorState;
  /**
   * Did we previously override Screen Capture to Native
   */
  public boolean allowScreenCaptureOverrideToNative;

  public ECMSharingCapabilities() {
    this(true);
  }

  /**
   * With useDefaults false the booleans still start false, as Java defaults fields, but
   * enabledEcmTypes stays null; with true the list starts empty.
   */
  public ECMSharingCapabilities(boolean useDefaults) {
    if (useDefaults) {
      this.isEcmEnabled = false;
      this.isMsEcmEnabled = false;
      this.isMsEcmOnly = false;
      this.isLocalFileUploadEnabled = false;
      this.isEcmScreenCaptureFeatureAllowed = false;
      this.isEcmWhiteboardFileDataAllowed = false;
      this.isScreenCaptureInErrorState = false;
      this.allowScreenCaptureOverrideToNative = false;
      this.enabledEcmTypes = new ArrayList<>(0);
    }
  }

  /**
   * Each cast to boolean unboxes the Boolean that readValue returns, so a null or non-Boolean
   * entry at that position throws. The order must match writeToParcel: flags first and the list
   * last.
   */
  public ECMSharingCapabilities(Parcel source) {
    this.isEcmEnabled = (boolean)source.readValue(getClass().getClassLoader());
    this.isMsEcmEnabled = (boolean)source.readValue(getClass().getClassLoader());
    this.isMsEcmOnly = (boolean)source.readValue(getClass().getClassLoader());
    this.isLocalFileUploadEnabled = (boolean)source.readValue(getClass().getClassLoader());
    this.isEcmScreenCaptureFeatureAllowed = (boolean)source.readValue(getClass().getClassLoader());
    this.isEcmWhiteboardFileDataAllowed = (boolean)source.readValue(getClass().getClassLoader());
    this.isScreenCaptureInErrorState = (boolean)source.readValue(getClass().getClassLoader());
    this.allowScreenCaptureOverrideToNative = (boolean) source.readValue(getClass().getClassLoader());
    this.enabledEcmTypes = (List<MessageInputECMProvider>) source.readValue(getClass().getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ECMSharingCapabilities other = (ECMSharingCapabilities) o;
    // Objects.equals boxes each primitive flag and compares the Boolean values, giving the same
    // result as ==.
    return Objects.equals(this.isEcmEnabled, other.isEcmEnabled)
           && Objects.equals(this.isMsEcmEnabled, other.isMsEcmEnabled)
           && Objects.equals(this.isMsEcmOnly, other.isMsEcmOnly)
           && Objects.equals(this.isLocalFileUploadEnabled, other.isLocalFileUploadEnabled)
           && Objects.equals(this.isEcmScreenCaptureFeatureAllowed, other.isEcmScreenCaptureFeatureAllowed)
           && Objects.equals(this.isEcmWhiteboardFileDataAllowed, other.isEcmWhiteboardFileDataAllowed)
           && Objects.equals(this.isScreenCaptureInErrorState, other.isScreenCaptureInErrorState)
           && Objects.equals(this.allowScreenCaptureOverrideToNative, other.allowScreenCaptureOverrideToNative)
           && Objects.equals(this.enabledEcmTypes, other.enabledEcmTypes);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one boolean is 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
    // false. With all defaults the first step gives 217 + 1268 = 1485 and the next gives 1485 * 31
    // + 1268 = 47303; int overflow wraps as later fields are folded in.
    int result = 217;
    result = result + Objects.hash(isEcmEnabled);
    result = result * 31 + Objects.hash(isMsEcmEnabled);
    result = result * 31 + Objects.hash(isMsEcmOnly);
    result = result * 31 + Objects.hash(isLocalFileUploadEnabled);
    result = result * 31 + Objects.hash(isEcmScreenCaptureFeatureAllowed);
    result = result * 31 + Objects.hash(isEcmWhiteboardFileDataAllowed);
    result = result * 31 + Objects.hash(isScreenCaptureInErrorState);
    result = result * 31 + Objects.hash(allowScreenCaptureOverrideToNative);
    result = result * 31 + Objects.hash(enabledEcmTypes);
    return result;
  }

  @Override
  public String toString() {
    // Only isEcmEnabled is passed through LogHelper.debugStringValue; the other flags and the list
    // do not appear.
    return String.format("ECMSharingCapabilities{isEcmEnabled=%s}", LogHelper.debugStringValue("isEcmEnabled", this.isEcmEnabled));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores each flag boxed as a Boolean with a type tag, which is what lets the
    // constructor read it back with readValue.
    dest.writeValue(this.isEcmEnabled);
    dest.writeValue(this.isMsEcmEnabled);
    dest.writeValue(this.isMsEcmOnly);
    dest.writeValue(this.isLocalFileUploadEnabled);
    dest.writeValue(this.isEcmScreenCaptureFeatureAllowed);
    dest.writeValue(this.isEcmWhiteboardFileDataAllowed);
    dest.writeValue(this.isScreenCaptureInErrorState);
    dest.writeValue(this.allowScreenCaptureOverrideToNative);
    dest.writeValue(this.enabledEcmTypes);
  }

  /**
   * The framework finds this public static field by name when rebuilding instances; newArray only
   * allocates an array of nulls of the requested size.
   */
  public static final Creator<ECMSharingCapabilities> CREATOR = new Creator<ECMSharingCapabilities>() {
    @Override
    public ECMSharingCapabilities createFromParcel(Parcel source) {
      return new ECMSharingCapabilities(source);
    }

    @Override
    public ECMSharingCapabilities[] newArray(int size) {
      return new ECMSharingCapabilities[size];
    }
  };
}
