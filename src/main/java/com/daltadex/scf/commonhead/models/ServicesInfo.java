/*
 * Holds a header highlight text, a banner type, and label, text and tooltip triples for the
 * participants and service-details rows, and moves them across an Android Parcel. writeToParcel
 * and the Parcel constructor share one fixed order of eight values, and CREATOR routes
 * unmarshalling into that constructor. Default construction fills every string with empty text and
 * picks the first BannerType constant.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** ServicesInfo */
public class ServicesInfo implements Parcelable {

  /** Highlight text to show on the header */
  public String highlightText = "";

  /** Banner type to show */
  public BannerType bannerType;

  /** Participants Label */
  public String participantsLabel = "";

  /** Participants text */
  public String participantsText = "";

  /** Participants tooltip */
  public String participantsTip = "";

  /** Service details label */
  public String serviceDetailsLabel = "";

  /** Service details text */
  public String serviceDetailsText = "";

  /** Service details tooltip */
  public String serviceDetailsTip = "";

  /**
   * Eight reads mirror the eight writes in writeToParcel. A new field must go at the same position
   * in both, or every later string lands in the wrong field.
   */
  public ServicesInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.highlightText = (String) in.readValue(classLoader);
    // The value at this position is written as a BannerType between two Strings, so a read moved
    // out of step here fails with ClassCastException.
    this.bannerType = (BannerType) in.readValue(classLoader);
    this.participantsLabel = (String) in.readValue(classLoader);
    this.participantsText = (String) in.readValue(classLoader);
    this.participantsTip = (String) in.readValue(classLoader);
    this.serviceDetailsLabel = (String) in.readValue(classLoader);
    this.serviceDetailsText = (String) in.readValue(classLoader);
    this.serviceDetailsTip = (String) in.readValue(classLoader);
  }

  /**
   * With false, the seven strings keep their empty-string initializers and only bannerType stays
   * null.
   */
  public ServicesInfo(boolean needInitDefault) {
    if (needInitDefault) {
      this.highlightText = "";
      this.bannerType = BannerType.values()[0];
      this.participantsLabel = "";
      this.participantsText = "";
      this.participantsTip = "";
      this.serviceDetailsLabel = "";
      this.serviceDetailsText = "";
      this.serviceDetailsTip = "";
    }
  }

  public ServicesInfo() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a plain ServicesInfo, which keeps equals symmetric.
    if (obj == null || getClass() != obj.getClass()) return false;
    final ServicesInfo other = (ServicesInfo) obj;
    return Objects.equals(this.highlightText, other.highlightText)
        && Objects.equals(this.bannerType, other.bannerType)
        && Objects.equals(this.participantsLabel, other.participantsLabel)
        && Objects.equals(this.participantsText, other.participantsText)
        && Objects.equals(this.participantsTip, other.participantsTip)
        && Objects.equals(this.serviceDetailsLabel, other.serviceDetailsLabel)
        && Objects.equals(this.serviceDetailsText, other.serviceDetailsText)
        && Objects.equals(this.serviceDetailsTip, other.serviceDetailsTip);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Each step is result*31 plus Objects.hash of one field, which is 31 plus that field's hash,
    // or just 31 for null. With eight fields the int wraps, which Java does silently and which
    // still gives equal objects equal codes.
    int result = 7;
    result = 31 * result + Objects.hash(highlightText);
    result = 31 * result + Objects.hash(bannerType);
    result = 31 * result + Objects.hash(participantsLabel);
    result = 31 * result + Objects.hash(participantsText);
    result = 31 * result + Objects.hash(participantsTip);
    result = 31 * result + Objects.hash(serviceDetailsLabel);
    result = 31 * result + Objects.hash(serviceDetailsText);
    result = 31 * result + Objects.hash(serviceDetailsTip);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    // Only highlightText reaches the string, passed with its label through
    // LogHelper.debugStringValue; the other seven fields are left out.
    return String.format("ServicesInfo{highlightText=%s}", LogHelper.debugStringValue("highlightText", highlightText));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(highlightText);
    dest.writeValue(bannerType);
    dest.writeValue(participantsLabel);
    dest.writeValue(participantsText);
    dest.writeValue(participantsTip);
    dest.writeValue(serviceDetailsLabel);
    dest.writeValue(serviceDetailsText);
    dest.writeValue(serviceDetailsTip);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ServicesInfo> CREATOR = new Creator<ServicesInfo>() {
    @Override
    public ServicesInfo createFromParcel(Parcel source) {
      return new ServicesInfo(source);
    }

    @Override
    public ServicesInfo[] newArray(int size) {
      return new ServicesInfo[size];
    }
  };
}
