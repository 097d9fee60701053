/*
 * Holds an error alert for guest login: two flags, showRetry and showJoinFromBrowser, plus labels
 * for those two actions and an error title and message. The six values cross Android Parcels in
 * one fixed order, shared by writeToParcel and the Parcel constructor. Equality compares all six
 * fields. The hash folds the same six in the same order, so equal alerts always hash the same.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GuestLoginErrorAlert implements Parcelable {

  public boolean showRetry = false;

  public boolean showJoinFromBrowser = false;

  public String retryLabel = "";

  public String joinFromBrowserLabel = "";

  public String errorTitle = "";

  public String errorMessage = "";

  public GuestLoginErrorAlert(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The two booleans come first, then the four strings, matching writeToParcel; any change must
    // be made on both sides.
    this.showRetry = (boolean) in.readValue(loader);
    this.showJoinFromBrowser = (boolean) in.readValue(loader);
    this.retryLabel = (String) in.readValue(loader);
    this.joinFromBrowserLabel = (String) in.readValue(loader);
    this.errorTitle = (String) in.readValue(loader);
    this.errorMessage = (String) in.readValue(loader);
  }

  public GuestLoginErrorAlert(boolean init) {
    // Both flags stay false whatever init is; the strings are already empty from their
    // initializers, so the branch changes nothing.
    if (init) {
      this.retryLabel = "";
      this.joinFromBrowserLabel = "";
      this.errorTitle = "";
      this.errorMessage = "";
    }
  }

  /** Constructor with default value. */
  public GuestLoginErrorAlert() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GuestLoginErrorAlert guestLoginErrorAlert = (GuestLoginErrorAlert) o;
    return Objects.equals(this.showRetry, guestLoginErrorAlert.showRetry)
        && Objects.equals(this.showJoinFromBrowser, guestLoginErrorAlert.showJoinFromBrowser)
        && Objects.equals(this.retryLabel, guestLoginErrorAlert.retryLabel)
        && Objects.equals(this.joinFromBrowserLabel, guestLoginErrorAlert.joinFromBrowserLabel)
        && Objects.equals(this.errorTitle, guestLoginErrorAlert.errorTitle)
        && Objects.equals(this.errorMessage, guestLoginErrorAlert.errorMessage);
  }

  @Override
  public int hashCode() {
    // The int arithmetic may wrap. For a default alert: 1485, 47303, 1466424, 45459175 and
    // 1409234456; then 1409234456 × 31 wraps to 736595176, and adding 31 gives 736595207.
    return (((((217 + Objects.hash(this.showRetry)) * 31 + Objects.hash(this.showJoinFromBrowser))
                            * 31
                        + Objects.hash(this.retryLabel))
                    * 31
                + Objects.hash(this.joinFromBrowserLabel))
            * 31
            + Objects.hash(this.errorTitle))
        * 31
        + Objects.hash(this.errorMessage);
  }

  @Override
  public String toString() {
    // Only showRetry appears in the text, passed through LogHelper.debugStringValue.
    return String.format(
        "GuestLoginErrorAlert{showRetry=%s}",
        LogHelper.debugStringValue("showRetry", showRetry));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.showRetry);
    dest.writeValue(this.showJoinFromBrowser);
    dest.writeValue(this.retryLabel);
    dest.writeValue(this.joinFromBrowserLabel);
    dest.writeValue(this.errorTitle);
    dest.writeValue(this.errorMessage);
  }

  public static final Creator<GuestLoginErrorAlert> CREATOR =
      new Creator<GuestLoginErrorAlert>() {
        public GuestLoginErrorAlert createFromParcel(Parcel source) {
          return new GuestLoginErrorAlert(source);
        }

        public GuestLoginErrorAlert[] newArray(int size) {
          return new GuestLoginErrorAlert[size];
        }
      };
}
