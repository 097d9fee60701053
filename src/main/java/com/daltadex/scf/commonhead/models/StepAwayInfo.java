/*
 * Carries step-away state as four flags plus two text strings and makes it Parcelable, comparable
 * and hashable. The Parcel constructor and writeToParcel handle the six fields in one fixed order
 * that the reader depends on. equals and hashCode cover the same six fields, so equal instances
 * always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StepAwayInfo implements Parcelable {
  public boolean isStepAway = false;
  public boolean isAutoStepAway = false;
  public boolean shouldShowStepAwayBanner = false;
  public boolean shouldShowAutoStepAwayFTE = false;
  public String stepBackTooltip = "";
  public String stepBackAnnouncement = "";

  public static final Creator<StepAwayInfo> CREATOR = new Creator<StepAwayInfo>() {
    @Override
    public StepAwayInfo createFromParcel(Parcel in) {
      return new StepAwayInfo(in);
    }

    @Override
    public StepAwayInfo[] newArray(int size) {
      return new StepAwayInfo[size];
    }
  };

  /**
   * Reads in exactly the order writeToParcel writes; the Boolean casts unbox, which works because
   * the flags are primitives and are never written as null.
   */
  public StepAwayInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    isStepAway = (Boolean) in.readValue(classLoader);
    isAutoStepAway = (Boolean) in.readValue(classLoader);
    shouldShowStepAwayBanner = (Boolean) in.readValue(classLoader);
    shouldShowAutoStepAwayFTE = (Boolean) in.readValue(classLoader);
    stepBackTooltip = (String) in.readValue(classLoader);
    stepBackAnnouncement = (String) in.readValue(classLoader);
  }

  /**
   * Create an instance of this model class with a [useDefaults] flag. If enabled, the object fields
   * are initialized with their default values. If you do NOT use the default values, then you will
   * need to initialize these fields manually before use.
   */
  public StepAwayInfo(boolean useDefaults) {
    // The initializers already set both strings to empty and all flags to false, so either value
    // of useDefaults yields the same state.
    if (useDefaults) {
      stepBackTooltip = "";
      stepBackAnnouncement = "";
    }
  }

  /** Create an instance of this class with all default values where specified. */
  public StepAwayInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }
    StepAwayInfo that = (StepAwayInfo) otherObject;
    // Compares all six fields, matching hashCode; booleans are boxed, and Boolean.equals agrees
    // with ==.
    return Objects.equals(isStepAway, that.isStepAway)
        && Objects.equals(isAutoStepAway, that.isAutoStepAway)
        && Objects.equals(shouldShowStepAwayBanner, that.shouldShowStepAwayBanner)
        && Objects.equals(shouldShowAutoStepAwayFTE, that.shouldShowAutoStepAwayFTE)
        && Objects.equals(stepBackTooltip, that.stepBackTooltip)
        && Objects.equals(stepBackAnnouncement, that.stepBackAnnouncement);
  }

  @Override
  public int hashCode() {
    // Worked first step with isStepAway false: Objects.hash(false) is 31 + 1237 = 1268, so result
    // becomes 31 * 7 + 1268 = 1485.
    int result = 7;
    result = (31 * result) + Objects.hash(isStepAway);
    result = (31 * result) + Objects.hash(isAutoStepAway);
    result = (31 * result) + Objects.hash(shouldShowStepAwayBanner);
    result = (31 * result) + Objects.hash(shouldShowAutoStepAwayFTE);
    result = (31 * result) + Objects.hash(stepBackTooltip);
    result = (31 * result) + Objects.hash(stepBackAnnouncement);
    return result;
  }

  @Override
  public String toString() {
    // Only isStepAway appears, passed through LogHelper.debugStringValue.
    return String.format("StepAwayInfo{isStepAway=%s}",
        LogHelper.debugStringValue("isStepAway", isStepAway));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format that the Parcel constructor reads back; changing only one side
    // misassigns fields or fails a cast.
    dest.writeValue(isStepAway);
    dest.writeValue(isAutoStepAway);
    dest.writeValue(shouldShowStepAwayBanner);
    dest.writeValue(shouldShowAutoStepAwayFTE);
    dest.writeValue(stepBackTooltip);
    dest.writeValue(stepBackAnnouncement);
  }
}
