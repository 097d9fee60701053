/*
 * Holds four nested saved-setting objects and moves them across an Android Parcel, with value
 * equality and hashing over all four. The no-argument constructor gives each field a fresh default
 * object, while the false flag leaves them null for the caller to fill. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, since each readValue call consumes
 * the next tagged value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AdvancedSettingsSavedState implements Parcelable {

  public SavedShareYourStatus shareYourStatus;

  public SavedShowLinkPreviews showLinkPreviews;

  public SavedShowCalendarMeeting showCalendarMeeting;

  public SavedEnableNativeContactsIntegration enableNativeContactsIntegration;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AdvancedSettingsSavedState() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AdvancedSettingsSavedState(boolean defaultsByPassing) {
    // With false every field stays null; equals and hashCode go through Objects, so an empty
    // instance still compares and hashes without throwing.
    if (defaultsByPassing) {
      this.shareYourStatus = new SavedShareYourStatus();
      this.showLinkPreviews = new SavedShowLinkPreviews();
      this.showCalendarMeeting = new SavedShowCalendarMeeting();
      this.enableNativeContactsIntegration = new SavedEnableNativeContactsIntegration();
    }
  }

  public AdvancedSettingsSavedState(Parcel in) {
    // The class's own loader lets readValue resolve the nested Parcelable types; the four reads
    // mirror writeToParcel's order, and any mismatch would put a value of the wrong type under a
    // cast and fail.
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.shareYourStatus = (SavedShareYourStatus) in.readValue(classloader);
    this.showLinkPreviews = (SavedShowLinkPreviews) in.readValue(classloader);
    this.showCalendarMeeting = (SavedShowCalendarMeeting) in.readValue(classloader);
    this.enableNativeContactsIntegration =
        (SavedEnableNativeContactsIntegration) in.readValue(classloader);
  }

  /**
   * Compares two objects of this type against equality of their fields and their contents
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // getClass is compared rather than instanceof, so a subclass instance never equals a plain
    // one.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }

    final AdvancedSettingsSavedState other = (AdvancedSettingsSavedState) obj;

    return Objects.equals(this.shareYourStatus, other.shareYourStatus)
        && Objects.equals(this.showLinkPreviews, other.showLinkPreviews)
        && Objects.equals(this.showCalendarMeeting, other.showCalendarMeeting)
        && Objects.equals(this.enableNativeContactsIntegration,
        other.enableNativeContactsIntegration);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // Objects.hash with one argument yields 31 plus that field's hash, or 31 for null; with all
    // four fields null the result is ((248*31+31)*31+31)*31+31 = 7418951.
    return (((217 + Objects.hash(this.shareYourStatus))
        * 31
        + Objects.hash(this.showLinkPreviews)) * 31 + Objects.hash(this.showCalendarMeeting)) * 31
        + Objects.hash(this.enableNativeContactsIntegration);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    // Only shareYourStatus is passed to the format, so the other three fields never show in the
    // string.
    return String.format(
        "AdvancedSettingsSavedState{shareYourStatus=%s}",
        LogHelper.debugStringValue("shareYourStatus", this.shareYourStatus));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.shareYourStatus);
    dest.writeValue(this.showLinkPreviews);
    dest.writeValue(this.showCalendarMeeting);
    dest.writeValue(this.enableNativeContactsIntegration);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this factory by the CREATOR name when unmarshalling; it delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<AdvancedSettingsSavedState> CREATOR =
      new Parcelable.Creator<AdvancedSettingsSavedState>() {
        public AdvancedSettingsSavedState createFromParcel(Parcel in) {
          return new AdvancedSettingsSavedState(in);
        }

        public AdvancedSettingsSavedState[] newArray(int size) {
          return new AdvancedSettingsSavedState[size];
        }
      };
}
