/*
 * Holds the security section of a meeting's advanced settings as a Parcelable tree: a show flag
 * plus seven sub-models, one for each option (password input, password exclusion, auto-admit,
 * auto-lock, join-before-host, watermarking and visual watermarking). The no-argument constructor
 * builds each sub-model with that sub-model's own no-argument constructor. Passing false leaves
 * them null for the caller to assign. writeToParcel and the Parcel constructor must walk the
 * fields in the same order, because the parcel stores values by position, not by name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOption implements Parcelable {
  public boolean showSecurityOption = false;
  public MeetingAdvancedSettingsSecurityOptionInputPassword passwordField;
  public MeetingAdvancedSettingsSecurityOptionExcludePassword excludePasswordField;
  public MeetingAdvancedSettingsSecurityOptionAutoAdmit autoAdmitField;
  public MeetingAdvancedSettingsSecurityOptionAutoLock autoLockField;
  public MeetingAdvancedSettingsSecurityOptionJBH joinBeforeHostField;
  public MeetingAdvancedSettingsSecurityOptionWatermarking watermarkingField;
  public MeetingAdvancedSettingsSecurityOptionVisualWatermarking visualWatermarkingField;

  public MeetingAdvancedSettingsSecurityOption() {
    this(true);
  }

  /**
   * With initModel false every sub-model stays null; equals, hashCode and writeToParcel all accept
   * null fields, so such an instance can still be compared and parcelled.
   */
  public MeetingAdvancedSettingsSecurityOption(boolean initModel) {
    if (initModel) {
      passwordField = new MeetingAdvancedSettingsSecurityOptionInputPassword();
      excludePasswordField = new MeetingAdvancedSettingsSecurityOptionExcludePassword();
      autoAdmitField = new MeetingAdvancedSettingsSecurityOptionAutoAdmit();
      autoLockField = new MeetingAdvancedSettingsSecurityOptionAutoLock();
      joinBeforeHostField = new MeetingAdvancedSettingsSecurityOptionJBH();
      watermarkingField = new MeetingAdvancedSettingsSecurityOptionWatermarking();
      visualWatermarkingField = new MeetingAdvancedSettingsSecurityOptionVisualWatermarking();
    }
  }

  /**
   * Reads values in exactly the order writeToParcel wrote them; reordering either side lands later
   * values on the wrong cast and throws ClassCastException. The class loader lets readValue
   * resolve each sub-model's Parcelable class by the name stored in the parcel.
   */
  public MeetingAdvancedSettingsSecurityOption(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();
    // writeValue boxed the flag into a Boolean, and this cast unboxes it.
    showSecurityOption = (boolean) in.readValue(cl);
    passwordField = (MeetingAdvancedSettingsSecurityOptionInputPassword) in.readValue(cl);
    excludePasswordField = (MeetingAdvancedSettingsSecurityOptionExcludePassword) in.readValue(cl);
    autoAdmitField = (MeetingAdvancedSettingsSecurityOptionAutoAdmit) in.readValue(cl);
    autoLockField = (MeetingAdvancedSettingsSecurityOptionAutoLock) in.readValue(cl);
    joinBeforeHostField = (MeetingAdvancedSettingsSecurityOptionJBH) in.readValue(cl);
    watermarkingField = (MeetingAdvancedSettingsSecurityOptionWatermarking) in.readValue(cl);
    visualWatermarkingField = (MeetingAdvancedSettingsSecurityOptionVisualWatermarking) in.readValue(cl);
  }

  /**
   * Android finds this static field by name when rebuilding instances from a parcel.
   */
  public static final Creator<MeetingAdvancedSettingsSecurityOption> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOption>() {
    @Override
    public MeetingAdvancedSettingsSecurityOption createFromParcel(Parcel in) {
      return new MeetingAdvancedSettingsSecurityOption(in);
    }

    @Override
    public MeetingAdvancedSettingsSecurityOption[] newArray(int size) {
      return new MeetingAdvancedSettingsSecurityOption[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showSecurityOption);
    dest.writeValue(passwordField);
    dest.writeValue(excludePasswordField);
    dest.writeValue(autoAdmitField);
    dest.writeValue(autoLockField);
    dest.writeValue(joinBeforeHostField);
    dest.writeValue(watermarkingField);
    dest.writeValue(visualWatermarkingField);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class.
    if ((other == null) || (this.getClass() != other.getClass())) return false;
    MeetingAdvancedSettingsSecurityOption that = (MeetingAdvancedSettingsSecurityOption) other;
    return
      Objects.equals(this.showSecurityOption, that.showSecurityOption) &&
      Objects.equals(this.passwordField, that.passwordField) &&
      Objects.equals(this.excludePasswordField, that.excludePasswordField) &&
      Objects.equals(this.autoAdmitField, that.autoAdmitField) &&
      Objects.equals(this.autoLockField, that.autoLockField) &&
      Objects.equals(this.joinBeforeHostField, that.joinBeforeHostField) &&
      Objects.equals(this.watermarkingField, that.watermarkingField) &&
      Objects.equals(this.visualWatermarkingField, that.visualWatermarkingField);
  }

  @Override
  public int hashCode() {
    // Each step adds Objects.hash(field), which for one argument is 31 plus the field's hash. A
    // true flag gives 31 + 1231 = 1262, so result becomes 31*7 + 1262 = 1479, and a null sub-model
    // contributes 31.
    int result = 7;
    result = 31*result + Objects.hash(showSecurityOption);
    result = 31*result + Objects.hash(passwordField);
    result = 31*result + Objects.hash(excludePasswordField);
    result = 31*result + Objects.hash(autoAdmitField);
    result = 31*result + Objects.hash(autoLockField);
    result = 31*result + Objects.hash(joinBeforeHostField);
    result = 31*result + Objects.hash(watermarkingField);
    result = 31*result + Objects.hash(visualWatermarkingField);
    return result;
  }

  /**
   * Prints only the show flag through LogHelper; the sub-models are left out of the string.
   */
  public String toString() {
    return String.format("MeetingAdvancedSettingsSecurityOption{" +
      "showSecurityOption=%s" +
      "}",
      LogHelper.debugStringValue("showSecurityOption", showSecurityOption));
  }
}
