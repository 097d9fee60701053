/*
 * Carries an alert's show flag, title, message and one Button, and moves them across components as
 * a Parcel. The Parcel constructor reads the four fields in the order writeToParcel writes them,
 * so a new field must be added to both at the same position, and to equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MobileShareAlertInfo implements Parcelable {
  /**
   * False under every constructor unless a Parcel says otherwise.
   */
  public boolean shouldShow = false;
  public String title = "";
  public String message = "";
  public Button button;

  public MobileShareAlertInfo() {
    this(true);
  }

  /**
   * With isDefault false, button stays null while title and message keep "".
   */
  public MobileShareAlertInfo(boolean isDefault) {
    if (isDefault) {
      title = "";
      message = "";
      // Assigns the ModelConstants.EMPTY_BUTTON object itself, so every default instance refers to
      // that same Button.
      button = ModelConstants.EMPTY_BUTTON;
    }
  }

  public MobileShareAlertInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();

    shouldShow = (boolean) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    message = (String) in.readValue(classLoader);
    // This slot must hold a Button (or null), or the cast throws ClassCastException.
    button = (Button) in.readValue(classLoader);
  }

  public static final Creator<MobileShareAlertInfo> CREATOR = new Creator<MobileShareAlertInfo>() {
    @Override
    public MobileShareAlertInfo createFromParcel(Parcel in) {
      return new MobileShareAlertInfo(in);
    }

    @Override
    public MobileShareAlertInfo[] newArray(int size) {
      return new MobileShareAlertInfo[size];
    }
  };

  /**
   * Requires the exact same class; button is compared with Button's own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MobileShareAlertInfo that = (MobileShareAlertInfo) obj;
    return Objects.equals(shouldShow, that.shouldShow) &&
        Objects.equals(title, that.title) &&
        Objects.equals(message, that.message) &&
        Objects.equals(button, that.button);
  }

  /**
   * Example: shouldShow false gives Objects.hash = 31 + 1237 = 1268, so the first step is 31*7 +
   * 1268 = 1485.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(shouldShow);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(message);
    result = 31 * result + Objects.hash(button);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(shouldShow);
    dest.writeValue(title);
    dest.writeValue(message);
    dest.writeValue(button);
  }

  /**
   * Only shouldShow is logged.
   */
  @Override
  public String toString() {
    return String.format("MobileShareAlertInfo{shouldShow=%s}", LogHelper.debugStringValue("shouldShow", shouldShow));
  }
}
