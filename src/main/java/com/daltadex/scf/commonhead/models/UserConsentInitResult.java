/*
 * Holds the text and provider for a consent screen, plus an error flag, and can be written to and
 * rebuilt from an Android Parcel. The boolean constructor fills fields with empty values. The
 * Parcel constructor reads back fields in the exact order writeToParcel wrote them. equals and
 * hashCode compare all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;

public class UserConsentInitResult implements Parcelable {
  /**
   * Primitive, so the Parcel constructor's (Boolean) cast is unboxed and needs a non-null value in
   * that slot; writeToParcel always boxes a real value there.
   */
  public boolean isErrorHappened = false;

  public String title = "";

  public String subTitle = "";

  public java.util.List<String> subTitleHighlightStrings;

  public String emailString = "";

  public String reconnectButton = "";

  public String closeButton = "";

  public com.daltadex.scf.commonhead.models.OAuthProvider provider;

  /**
   * With false, the String fields keep their "" initializers, but subTitleHighlightStrings and
   * provider stay null.
   */
  public UserConsentInitResult(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      title = "";
      subTitle = "";
      subTitleHighlightStrings = new ArrayList<>(0);
      emailString = "";
      reconnectButton = "";
      closeButton = "";
      // Takes the first declared OAuthProvider constant, so reordering that enum changes this
      // default, and an empty enum would throw ArrayIndexOutOfBoundsException.
      provider = OAuthProvider.values()[0];
    }
  }

  public UserConsentInitResult() {
    this(true);
  }

  /**
   * Field initializers run before these reads, but each read overwrites them, so a value written
   * as null comes back as null. If a field is added or moved here, writeToParcel must change the
   * same way, or every later value is cast from the wrong slot.
   */
  public UserConsentInitResult(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.isErrorHappened = (Boolean) in.readValue(classLoader);
    this.title = (String) in.readValue(classLoader);
    this.subTitle = (String) in.readValue(classLoader);
    // Unchecked cast: the element type of the list is not verified when it is read back.
    this.subTitleHighlightStrings = (java.util.List<String>) in.readValue(classLoader);
    this.emailString = (String) in.readValue(classLoader);
    this.reconnectButton = (String) in.readValue(classLoader);
    this.closeButton = (String) in.readValue(classLoader);
    this.provider = (com.daltadex.scf.commonhead.models.OAuthProvider) in.readValue(classLoader);
  }

  public static final Creator<UserConsentInitResult> CREATOR =
      new Creator<UserConsentInitResult>() {
        @Override
        public UserConsentInitResult createFromParcel(Parcel source) {
          return new UserConsentInitResult(source);
        }

        @Override
        public UserConsentInitResult[] newArray(int size) {
          return new UserConsentInitResult[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserConsentInitResult that = (UserConsentInitResult) o;

    // Objects.equals treats two nulls as equal, so the null list and provider left by a false flag
    // do not break comparison between such instances.
    return java.util.Objects.equals(this.isErrorHappened, that.isErrorHappened)
            && java.util.Objects.equals(this.title, that.title)
            && java.util.Objects.equals(this.subTitle, that.subTitle)
            && java.util.Objects.equals(this.subTitleHighlightStrings, that.subTitleHighlightStrings)
            && java.util.Objects.equals(this.emailString, that.emailString)
            && java.util.Objects.equals(this.reconnectButton, that.reconnectButton)
            && java.util.Objects.equals(this.closeButton, that.closeButton)
            && java.util.Objects.equals(this.provider, that.provider);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash wraps its one argument in an array and returns 31 plus that value's hash, so a
    // null field adds 31, the same as a field whose hash is 0.
    result = 31 * result + java.util.Objects.hash(this.isErrorHappened);
    result = 31 * result + java.util.Objects.hash(this.title);
    result = 31 * result + java.util.Objects.hash(this.subTitle);
    result = 31 * result + java.util.Objects.hash(this.subTitleHighlightStrings);
    result = 31 * result + java.util.Objects.hash(this.emailString);
    result = 31 * result + java.util.Objects.hash(this.reconnectButton);
    result = 31 * result + java.util.Objects.hash(this.closeButton);
    result = 31 * result + java.util.Objects.hash(this.provider);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the error flag, so results that differ in their text can print identically.
    return String.format(
        "UserConsentInitResult{isErrorHappened=%s}",
        LogHelper.debugStringValue("isErrorHappened", this.isErrorHappened));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, which lets the Parcel constructor use readValue plus
   * a cast; flags is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.isErrorHappened);
    dest.writeValue(this.title);
    dest.writeValue(this.subTitle);
    dest.writeValue(this.subTitleHighlightStrings);
    dest.writeValue(this.emailString);
    dest.writeValue(this.reconnectButton);
    dest.writeValue(this.closeButton);
    dest.writeValue(this.provider);
  }
}
