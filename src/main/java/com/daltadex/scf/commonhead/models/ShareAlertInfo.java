/*
 * Carries the data for a share alert on a call: its type and reason, a show flag, the call id,
 * title and detail text, a check box with its description, two button captions and hypeLink text.
 * It moves across an Android Parcel, with the Parcel constructor reading eleven values in the
 * order writeToParcel writes them and CREATOR routing unmarshalling there. equals and hashCode
 * cover all eleven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/** ShareAlertInfo */
public class ShareAlertInfo implements Parcelable {

  /** Share alert type */
  public ShareAlertType type;

  /** Share alert reason */
  public ShareAlertReason alertReason;

  /** Whether the alert should be shown */
  public boolean shouldShow = false;

  /** Call id */
  public UUID callId;

  /** Title text */
  public String alertTitle = "";

  /** Detail text */
  public String alertDetail = "";

  /** Check box for the share alert */
  public Button checkBox;

  /** Check box description text */
  public String checkBoxDescription = "";

  /** First button text */
  public String btnFirst = "";

  /** Second button text */
  public String btnSecond = "";

  /** HypeLink */
  public String hypeLink = "";

  public ShareAlertInfo(Parcel in) {
    // readValue uses this class loader to resolve the classes of the stored values, such as the
    // one in checkBox.
    ClassLoader classLoader = getClass().getClassLoader();
    this.type = (ShareAlertType) in.readValue(classLoader);
    this.alertReason = (ShareAlertReason) in.readValue(classLoader);
    // Unboxing means the third value must be a non-null Boolean. writeToParcel writes the
    // primitive boxed, so its own parcels always qualify.
    this.shouldShow = (Boolean) in.readValue(classLoader);
    this.callId = (UUID) in.readValue(classLoader);
    this.alertTitle = (String) in.readValue(classLoader);
    this.alertDetail = (String) in.readValue(classLoader);
    this.checkBox = (Button) in.readValue(classLoader);
    this.checkBoxDescription = (String) in.readValue(classLoader);
    this.btnFirst = (String) in.readValue(classLoader);
    this.btnSecond = (String) in.readValue(classLoader);
    this.hypeLink = (String) in.readValue(classLoader);
  }

  /**
   * shouldShow is set in neither branch and stays false. With false, the six strings keep their
   * empty initializers while type, alertReason, callId and checkBox stay null.
   */
  public ShareAlertInfo(boolean needInitDefault) {
    if (needInitDefault) {
      this.type = ShareAlertType.values()[0];
      this.alertReason = ShareAlertReason.values()[0];
      // callId and checkBox take shared static ModelConstants references rather than new objects,
      // so default instances refer to the same two objects.
      this.callId = ModelConstants.EMPTY_UUID;
      this.alertTitle = "";
      this.alertDetail = "";
      this.checkBox = ModelConstants.EMPTY_BUTTON;
      this.checkBoxDescription = "";
      this.btnFirst = "";
      this.btnSecond = "";
      this.hypeLink = "";
    }
  }

  public ShareAlertInfo() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final ShareAlertInfo other = (ShareAlertInfo) obj;
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.alertReason, other.alertReason)
        && Objects.equals(this.shouldShow, other.shouldShow)
        && Objects.equals(this.callId, other.callId)
        && Objects.equals(this.alertTitle, other.alertTitle)
        && Objects.equals(this.alertDetail, other.alertDetail)
        && Objects.equals(this.checkBox, other.checkBox)
        && Objects.equals(this.checkBoxDescription, other.checkBoxDescription)
        && Objects.equals(this.btnFirst, other.btnFirst)
        && Objects.equals(this.btnSecond, other.btnSecond)
        && Objects.equals(this.hypeLink, other.hypeLink);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Eleven rounds of multiplying by 31 wrap the int, which is allowed, since equal objects still
    // get equal codes. Because type and alertReason hash by identity, results differ between
    // processes.
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(alertReason);
    result = 31 * result + Objects.hash(shouldShow);
    result = 31 * result + Objects.hash(callId);
    result = 31 * result + Objects.hash(alertTitle);
    result = 31 * result + Objects.hash(alertDetail);
    result = 31 * result + Objects.hash(checkBox);
    result = 31 * result + Objects.hash(checkBoxDescription);
    result = 31 * result + Objects.hash(btnFirst);
    result = 31 * result + Objects.hash(btnSecond);
    result = 31 * result + Objects.hash(hypeLink);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    // Only type appears in the string, via LogHelper.debugStringValue; the titles, button texts
    // and callId are left out.
    return String.format("ShareAlertInfo{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(alertReason);
    dest.writeValue(shouldShow);
    dest.writeValue(callId);
    dest.writeValue(alertTitle);
    dest.writeValue(alertDetail);
    dest.writeValue(checkBox);
    dest.writeValue(checkBoxDescription);
    dest.writeValue(btnFirst);
    dest.writeValue(btnSecond);
    dest.writeValue(hypeLink);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ShareAlertInfo> CREATOR = new Creator<ShareAlertInfo>() {
    @Override
    public ShareAlertInfo createFromParcel(Parcel source) {
      return new ShareAlertInfo(source);
    }

    @Override
    public ShareAlertInfo[] newArray(int size) {
      return new ShareAlertInfo[size];
    }
  };
}
