/*
 * Describes one entry of a call-indicators list and carries its seven fields across an Android
 * Parcel: an indicator type, two lines of text, encryption, health and live-streaming details, and
 * a visibility flag. writeToParcel and the Parcel constructor handle the seven fields in the same
 * fixed order. CREATOR is the entry point Android uses to rebuild an instance. equals and hashCode
 * cover all seven fields, so equal items hash alike; toString shows only indicatorType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallIndicatorsListItem implements Parcelable{


  public CallIndicatorType indicatorType;

  public String itemPrimaryText="";

  public String itemSecondaryText="";

  public MeetingEncryptionInfo meetingEncryptionInfo;

  public CallingHealthInfoType callingHealthInfoType;

  public LiveStreamingPopupInfo liveStreamingInfo;

  public boolean showItem=false;
  
  /**
   * With isInit true, both enums take their first declared constant and the nested info objects
   * are built fresh. With false, those four fields stay null while the two strings keep their
   * empty-string defaults.
   */
  public CallIndicatorsListItem(boolean isInit) {
    if (isInit) {
      indicatorType=CallIndicatorType.values()[0];
      itemPrimaryText="";
      itemSecondaryText="";
      meetingEncryptionInfo=new MeetingEncryptionInfo();
      callingHealthInfoType=CallingHealthInfoType.values()[0];
      liveStreamingInfo=new LiveStreamingPopupInfo();
    }
  }
  public CallIndicatorsListItem() {
    this(true);
  }
  /**
   * Reads must follow writeToParcel exactly: swapping two writes there without swapping the
   * matching reads here makes the casts below fail with ClassCastException.
   */
  public CallIndicatorsListItem(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    indicatorType=(CallIndicatorType) in.readValue(loader);
    itemPrimaryText=(String) in.readValue(loader);
    itemSecondaryText=(String) in.readValue(loader);
    meetingEncryptionInfo=(MeetingEncryptionInfo) in.readValue(loader);
    callingHealthInfoType=(CallingHealthInfoType) in.readValue(loader);
    liveStreamingInfo=(LiveStreamingPopupInfo) in.readValue(loader);
    showItem=(Boolean) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallIndicatorsListItem that = (CallIndicatorsListItem) other;
    return Objects.equals(this.indicatorType, that.indicatorType)
        && Objects.equals(this.itemPrimaryText, that.itemPrimaryText)
        && Objects.equals(this.itemSecondaryText, that.itemSecondaryText)
        && Objects.equals(this.meetingEncryptionInfo, that.meetingEncryptionInfo)
        && Objects.equals(this.callingHealthInfoType, that.callingHealthInfoType)
        && Objects.equals(this.liveStreamingInfo, that.liveStreamingInfo)
        && Objects.equals(this.showItem, that.showItem);
  }


  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 before adding the next field, so field order
    // changes the result; int overflow simply wraps.
    int result = 7;
    result = 31 * result + Objects.hash(indicatorType);
    result = 31 * result + Objects.hash(itemPrimaryText);
    result = 31 * result + Objects.hash(itemSecondaryText);
    result = 31 * result + Objects.hash(meetingEncryptionInfo);
    result = 31 * result + Objects.hash(callingHealthInfoType);
    result = 31 * result + Objects.hash(liveStreamingInfo);
    // Every field is public and mutable, so changing one after the item is stored in a hash-based
    // collection changes this value and the item can no longer be found there.
    result = 31 * result + Objects.hash(showItem);
    return result;
  }

  @Override
  public String toString() {
    return String.format("CallIndicatorsListItem{indicatorType=%s}",
        LogHelper.debugStringValue("indicatorType", indicatorType)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(indicatorType);
    dest.writeValue(itemPrimaryText);
    dest.writeValue(itemSecondaryText);
    dest.writeValue(meetingEncryptionInfo);
    dest.writeValue(callingHealthInfoType);
    dest.writeValue(liveStreamingInfo);
    dest.writeValue(showItem);
  }

  public static final Parcelable.Creator<CallIndicatorsListItem> CREATOR = new Creator<CallIndicatorsListItem>() {
    @SuppressWarnings("unused")
    public CallIndicatorsListItem createFromParcel (Parcel in) {
      return new CallIndicatorsListItem(in);
    }
    @SuppressWarnings("unused")
    public CallIndicatorsListItem[] newArray(int size) {
      return new CallIndicatorsListItem[size];
    }
  };
}
