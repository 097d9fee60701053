/*
 * Holds the settings that govern meeting upgrades: whether joining from a browser or from mobile
 * is supported, an upgrade policy and an MDM flag. The four fields cross component boundaries
 * through writeToParcel and the Parcel constructor, which share one order, and CREATOR rebuilds
 * instances. equals and hashCode span all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the config data for meeting upgrade feature.
 */
public class MeetingUpgradeConfig implements Parcelable {

  /**
   * Both join-support flags default to true, while isMDM defaults to false.
   */
  public boolean supportJoinFromBrowser = true;

  public boolean supportJoinFromMobile = true;

  public ForceUpgradeSupportPolicy upgradePolicy;

  public boolean isMDM = false;

  public MeetingUpgradeConfig(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    supportJoinFromBrowser = (Boolean) in.readValue(loader);
    supportJoinFromMobile = (Boolean) in.readValue(loader);
    // The policy is read back as whatever writeValue stored; with the false constructor on the
    // writing side that may be null.
    upgradePolicy = (ForceUpgradeSupportPolicy) in.readValue(loader);
    isMDM = (Boolean) in.readValue(loader);
  }

  public MeetingUpgradeConfig(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      // values()[0] picks the first declared constant, so reordering ForceUpgradeSupportPolicy
      // changes this default; with false the policy stays null.
      upgradePolicy = ForceUpgradeSupportPolicy.values()[0];
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingUpgradeConfig() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MeetingUpgradeConfig meetingUpgradeConfig = (MeetingUpgradeConfig) o;
    return Objects.equals(supportJoinFromBrowser, meetingUpgradeConfig.supportJoinFromBrowser) && Objects.equals(supportJoinFromMobile, meetingUpgradeConfig.supportJoinFromMobile) && Objects.equals(upgradePolicy, meetingUpgradeConfig.upgradePolicy) && Objects.equals(isMDM, meetingUpgradeConfig.isMDM);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Example with supportJoinFromBrowser true: Boolean true hashes to 1231, Objects.hash adds 31,
    // giving 1262, and 31 * 7 + 1262 = 1479 carried into the next step.
    result = 31 * result + Objects.hash(supportJoinFromBrowser);
    result = 31 * result + Objects.hash(supportJoinFromMobile);
    result = 31 * result + Objects.hash(upgradePolicy);
    result = 31 * result + Objects.hash(isMDM);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingUpgradeConfig{supportJoinFromBrowser=%s}",
      LogHelper.debugStringValue("supportJoinFromBrowser", supportJoinFromBrowser));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(supportJoinFromBrowser);
    out.writeValue(supportJoinFromMobile);
    out.writeValue(upgradePolicy);
    out.writeValue(isMDM);
  }

  public static final Creator<MeetingUpgradeConfig> CREATOR =
    new Creator<MeetingUpgradeConfig>() {
      @Override
      public MeetingUpgradeConfig createFromParcel(Parcel in) {
        return new MeetingUpgradeConfig(in);
      }

      @Override
      public MeetingUpgradeConfig[] newArray(int size) {
        return new MeetingUpgradeConfig[size];
      }
    };
}
