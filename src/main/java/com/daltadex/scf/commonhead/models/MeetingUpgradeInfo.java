/*
 * Holds the details a client needs to offer a meeting upgrade: button visibility flags, a minimum
 * client version, launch and QR links, an upgrade code and hint, a join parameter, two correlation
 * ids and a webinar flag. Its twelve fields cross component boundaries through writeToParcel and
 * the Parcel constructor, which must keep one order, and CREATOR rebuilds instances. equals and
 * hashCode span all twelve fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the upgrade info for meeting upgrade feature.
 */
public class MeetingUpgradeInfo implements Parcelable {

  /**
   * Both button flags, canUpgrade and isWebinar start false, so nothing is offered until a caller
   * sets them.
   */
  public boolean showUpgradeButtonForMeeting = false;

  public boolean showLearnMoreButtonForMeeting = false;

  public String minimumClientVersion = "";

  public String webClientLaunchUrl = "";

  public String meetingQRLink = "";

  public String mustUpgradeCode = "";

  /**
   * Null unless the default path assigns the first UpgradeHint constant.
   */
  public UpgradeHint upgradeHint;

  public boolean canUpgrade = false;

  public String meetingJoinParameter = "";

  public String correlationId = "";

  public String newCorrelationId = "";

  public boolean isWebinar = false;

  public MeetingUpgradeInfo(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    // Twelve reads in exactly writeToParcel's order; the Boolean casts unbox and would throw
    // NullPointerException on a null entry, which the primitives written there never are.
    showUpgradeButtonForMeeting = (Boolean) in.readValue(loader);
    showLearnMoreButtonForMeeting = (Boolean) in.readValue(loader);
    minimumClientVersion = (String) in.readValue(loader);
    webClientLaunchUrl = (String) in.readValue(loader);
    meetingQRLink = (String) in.readValue(loader);
    mustUpgradeCode = (String) in.readValue(loader);
    // Comes back as whatever writeValue stored, null included when the writer used the false
    // constructor.
    upgradeHint = (UpgradeHint) in.readValue(loader);
    canUpgrade = (Boolean) in.readValue(loader);
    meetingJoinParameter = (String) in.readValue(loader);
    correlationId = (String) in.readValue(loader);
    newCorrelationId = (String) in.readValue(loader);
    isWebinar = (Boolean) in.readValue(loader);
  }

  /**
   * The string assignments repeat their field initializers; the only effective change is a
   * non-null upgradeHint. With false, upgradeHint stays null.
   */
  public MeetingUpgradeInfo(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      minimumClientVersion = "";
      webClientLaunchUrl = "";
      meetingQRLink = "";
      mustUpgradeCode = "";
      // values()[0] is the first declared constant, so reordering UpgradeHint changes this
      // default.
      upgradeHint = UpgradeHint.values()[0];
      meetingJoinParameter = "";
      correlationId = "";
      newCorrelationId = "";
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingUpgradeInfo() {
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
    MeetingUpgradeInfo meetingUpgradeInfo = (MeetingUpgradeInfo) o;
    // Strings compare by content, so a rebuilt parcel copy equals its source when every field
    // survived the round trip.
    return Objects.equals(showUpgradeButtonForMeeting, meetingUpgradeInfo.showUpgradeButtonForMeeting) && Objects.equals(showLearnMoreButtonForMeeting, meetingUpgradeInfo.showLearnMoreButtonForMeeting) && Objects.equals(minimumClientVersion, meetingUpgradeInfo.minimumClientVersion) && Objects.equals(webClientLaunchUrl, meetingUpgradeInfo.webClientLaunchUrl) && Objects.equals(meetingQRLink, meetingUpgradeInfo.meetingQRLink) && Objects.equals(mustUpgradeCode, meetingUpgradeInfo.mustUpgradeCode) && Objects.equals(upgradeHint, meetingUpgradeInfo.upgradeHint) && Objects.equals(canUpgrade, meetingUpgradeInfo.canUpgrade) && Objects.equals(meetingJoinParameter, meetingUpgradeInfo.meetingJoinParameter) && Objects.equals(correlationId, meetingUpgradeInfo.correlationId) && Objects.equals(newCorrelationId, meetingUpgradeInfo.newCorrelationId) && Objects.equals(isWebinar, meetingUpgradeInfo.isWebinar);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(showUpgradeButtonForMeeting);
    result = 31 * result + Objects.hash(showLearnMoreButtonForMeeting);
    result = 31 * result + Objects.hash(minimumClientVersion);
    result = 31 * result + Objects.hash(webClientLaunchUrl);
    result = 31 * result + Objects.hash(meetingQRLink);
    result = 31 * result + Objects.hash(mustUpgradeCode);
    // A null upgradeHint hashes as 31 here, since Objects.hash wraps the null in a one-element
    // array whose hash is 31 * 1 + 0.
    result = 31 * result + Objects.hash(upgradeHint);
    result = 31 * result + Objects.hash(canUpgrade);
    result = 31 * result + Objects.hash(meetingJoinParameter);
    result = 31 * result + Objects.hash(correlationId);
    result = 31 * result + Objects.hash(newCorrelationId);
    result = 31 * result + Objects.hash(isWebinar);
    return result;
  }

  @Override
  public String toString() {
    // Only showUpgradeButtonForMeeting is formatted; links, codes and correlation ids stay out of
    // log output.
    return String.format("MeetingUpgradeInfo{showUpgradeButtonForMeeting=%s}",
      LogHelper.debugStringValue("showUpgradeButtonForMeeting", showUpgradeButtonForMeeting));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(showUpgradeButtonForMeeting);
    out.writeValue(showLearnMoreButtonForMeeting);
    out.writeValue(minimumClientVersion);
    out.writeValue(webClientLaunchUrl);
    out.writeValue(meetingQRLink);
    out.writeValue(mustUpgradeCode);
    out.writeValue(upgradeHint);
    out.writeValue(canUpgrade);
    out.writeValue(meetingJoinParameter);
    out.writeValue(correlationId);
    out.writeValue(newCorrelationId);
    out.writeValue(isWebinar);
  }

  /**
   * Android locates this through the public static field named CREATOR; renaming it breaks
   * unparceling.
   */
  public static final Creator<MeetingUpgradeInfo> CREATOR =
    new Creator<MeetingUpgradeInfo>() {
      @Override
      public MeetingUpgradeInfo createFromParcel(Parcel in) {
        return new MeetingUpgradeInfo(in);
      }

      @Override
      public MeetingUpgradeInfo[] newArray(int size) {
        return new MeetingUpgradeInfo[size];
      }
    };
}
