/*
 * Groups eight display strings for describing a call to accessibility services and carries them
 * across an Android Parcel. Every field is a String, written with writeValue and read back with
 * readValue in one fixed order, so the Parcel constructor and writeToParcel must list the fields
 * identically. equals compares all eight strings and hashCode mixes the same eight, which keeps
 * the two consistent. toString reports only callInformationAccessibilityText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallInfoAcessibility implements Parcelable{


  public String callInformationAccessibilityText="";

  public String callAccessibilityDecriptionText="";

  public String callScreenSharingText="";

  public String conferenceCallText="";

  public String conferenceCallAccessibilityText="";

  public String callVideoOnText="";

  public String callVideoOffText="";

  public String callingListItemText="";
  
  /**
   * The strings already start empty from their declarations, so true and false leave the instance
   * in the same state.
   */
  public CallInfoAcessibility(boolean isInit) {
    if (isInit) {
      callInformationAccessibilityText="";
      callAccessibilityDecriptionText="";
      callScreenSharingText="";
      conferenceCallText="";
      conferenceCallAccessibilityText="";
      callVideoOnText="";
      callVideoOffText="";
      callingListItemText="";
    }
  }
  public CallInfoAcessibility() {
    this(true);
  }
  public CallInfoAcessibility(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    // A null string written by writeToParcel comes back as null here, because writeValue and
    // readValue carry null through; the field is not reset to "".
    callInformationAccessibilityText=(String) in.readValue(loader);
    callAccessibilityDecriptionText=(String) in.readValue(loader);
    callScreenSharingText=(String) in.readValue(loader);
    conferenceCallText=(String) in.readValue(loader);
    conferenceCallAccessibilityText=(String) in.readValue(loader);
    callVideoOnText=(String) in.readValue(loader);
    callVideoOffText=(String) in.readValue(loader);
    callingListItemText=(String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallInfoAcessibility that = (CallInfoAcessibility) other;
    // Objects.equals treats two null strings as equal and a null against "" as different.
    return Objects.equals(this.callInformationAccessibilityText, that.callInformationAccessibilityText)
        && Objects.equals(this.callAccessibilityDecriptionText, that.callAccessibilityDecriptionText)
        && Objects.equals(this.callScreenSharingText, that.callScreenSharingText)
        && Objects.equals(this.conferenceCallText, that.conferenceCallText)
        && Objects.equals(this.conferenceCallAccessibilityText, that.conferenceCallAccessibilityText)
        && Objects.equals(this.callVideoOnText, that.callVideoOnText)
        && Objects.equals(this.callVideoOffText, that.callVideoOffText)
        && Objects.equals(this.callingListItemText, that.callingListItemText);
  }


  @Override
  public int hashCode() {
    // Worked example with all eight fields empty: Objects.hash("") is 31 + 0 = 31. The running
    // value goes 7, then 31*7+31 = 248, then 31*248+31 = 7719, and so on for the remaining six
    // fields.
    int result = 7;
    result = 31 * result + Objects.hash(callInformationAccessibilityText);
    result = 31 * result + Objects.hash(callAccessibilityDecriptionText);
    result = 31 * result + Objects.hash(callScreenSharingText);
    result = 31 * result + Objects.hash(conferenceCallText);
    result = 31 * result + Objects.hash(conferenceCallAccessibilityText);
    result = 31 * result + Objects.hash(callVideoOnText);
    result = 31 * result + Objects.hash(callVideoOffText);
    result = 31 * result + Objects.hash(callingListItemText);
    return result;
  }

  @Override
  public String toString() {
    return String.format("CallInfoAcessibility{callInformationAccessibilityText=%s}",
        LogHelper.debugStringValue("callInformationAccessibilityText", callInformationAccessibilityText)
    );
  }

  /**
   * Zero means the parcel holds no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(callInformationAccessibilityText);
    dest.writeValue(callAccessibilityDecriptionText);
    dest.writeValue(callScreenSharingText);
    dest.writeValue(conferenceCallText);
    dest.writeValue(conferenceCallAccessibilityText);
    dest.writeValue(callVideoOnText);
    dest.writeValue(callVideoOffText);
    dest.writeValue(callingListItemText);
  }

  /**
   * Android looks up this public static field by name to rebuild instances, so it must keep the
   * name CREATOR; newArray returns an array of null slots.
   */
  public static final Parcelable.Creator<CallInfoAcessibility> CREATOR = new Creator<CallInfoAcessibility>() {
    @SuppressWarnings("unused")
    public CallInfoAcessibility createFromParcel (Parcel in) {
      return new CallInfoAcessibility(in);
    }
    @SuppressWarnings("unused")
    public CallInfoAcessibility[] newArray(int size) {
      return new CallInfoAcessibility[size];
    }
  };
}
