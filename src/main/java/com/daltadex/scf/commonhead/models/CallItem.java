/*
 * Describes one callable number with audio and video visibility, an enabled flag and a tooltip,
 * and carries these five fields across an Android Parcel. writeToParcel writes them in declaration
 * order and the Parcel constructor reads them back in that order. equals and hashCode cover the
 * same five fields, and toString shows only number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallItem implements Parcelable{


  public PhoneNumber number;

  public boolean audioVisible=false;

  public boolean videoVisible=false;

  public boolean enabled=false;

  public String tooltip="";
  
  /**
   * Only number depends on isInit: false leaves it null. tooltip is empty and the three flags
   * start false in every case.
   */
  public CallItem(boolean isInit) {
    if (isInit) {
      number=new PhoneNumber();
      tooltip="";
    }
  }
  public CallItem() {
    this(true);
  }
  public CallItem(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    number=(PhoneNumber) in.readValue(loader);
    // Each flag is written as a boxed Boolean, so the cast-and-unbox here matches what
    // writeToParcel stores.
    audioVisible=(Boolean) in.readValue(loader);
    videoVisible=(Boolean) in.readValue(loader);
    enabled=(Boolean) in.readValue(loader);
    tooltip=(String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallItem that = (CallItem) other;
    return Objects.equals(this.number, that.number)
        && Objects.equals(this.audioVisible, that.audioVisible)
        && Objects.equals(this.videoVisible, that.videoVisible)
        && Objects.equals(this.enabled, that.enabled)
        && Objects.equals(this.tooltip, that.tooltip);
  }


  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(number);
    result = 31 * result + Objects.hash(audioVisible);
    result = 31 * result + Objects.hash(videoVisible);
    // Boolean hashes are 1231 for true and 1237 for false, so enabled adds 31 + 1231 = 1262 or 31
    // + 1237 = 1268 at this step.
    result = 31 * result + Objects.hash(enabled);
    result = 31 * result + Objects.hash(tooltip);
    return result;
  }

  @Override
  public String toString() {
    return String.format("CallItem{number=%s}",
        LogHelper.debugStringValue("number", number)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(number);
    dest.writeValue(audioVisible);
    dest.writeValue(videoVisible);
    dest.writeValue(enabled);
    dest.writeValue(tooltip);
  }

  public static final Parcelable.Creator<CallItem> CREATOR = new Creator<CallItem>() {
    @SuppressWarnings("unused")
    public CallItem createFromParcel (Parcel in) {
      return new CallItem(in);
    }
    @SuppressWarnings("unused")
    public CallItem[] newArray(int size) {
      return new CallItem[size];
    }
  };
}
