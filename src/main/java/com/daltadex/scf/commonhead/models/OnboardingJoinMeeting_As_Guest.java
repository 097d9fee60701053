/*
 * Holds everything the join-as-guest screen shows: inputs, a checkbox, actions, header, footer and
 * captcha details, parcelled as one object. Instances come from the constructors in memory or from
 * CREATOR reading a Parcel. The Parcel constructor must read the eight values in the order
 * writeToParcel writes them. equals and hashCode cover all eight fields; toString prints only the
 * header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_As_Guest implements Parcelable {
  public OnboardingHeader header;
  public OnboardingInputAction name;
  public OnboardingInputAction email;
  public OnboardingCheckBoxAction rememberMe;
  public OnboardingScreenAction next;
  public OnboardingTextLinkAction signInFirst;
  public OnboardingFooter footer;
  public OnboardingCaptchaInfo captchaInfo;

  public OnboardingJoinMeeting_As_Guest() {
    this(true);
  }

  /**
   * With initDefault false all eight fields stay null, so callers reading them must check for
   * null; true gives each a new default instance.
   */
  public OnboardingJoinMeeting_As_Guest(boolean initDefault) {
    if (initDefault) {
      this.header = new OnboardingHeader();
      this.name = new OnboardingInputAction();
      this.email = new OnboardingInputAction();
      this.rememberMe = new OnboardingCheckBoxAction();
      this.next = new OnboardingScreenAction();
      this.signInFirst = new OnboardingTextLinkAction();
      this.footer = new OnboardingFooter();
      this.captchaInfo = new OnboardingCaptchaInfo();
    }
  }

  /**
   * Each readValue restores one value from the type tag writeValue stored; the sequence mirrors
   * writeToParcel field by field.
   */
  public OnboardingJoinMeeting_As_Guest(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(loader);
    name = (OnboardingInputAction) in.readValue(loader);
    email = (OnboardingInputAction) in.readValue(loader);
    rememberMe = (OnboardingCheckBoxAction) in.readValue(loader);
    next = (OnboardingScreenAction) in.readValue(loader);
    signInFirst = (OnboardingTextLinkAction) in.readValue(loader);
    footer = (OnboardingFooter) in.readValue(loader);
    captchaInfo = (OnboardingCaptchaInfo) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares getClass rather than using instanceof, so a subclass instance never equals a base
    // instance.
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeeting_As_Guest that = (OnboardingJoinMeeting_As_Guest) o;
    return Objects.equals(header, that.header) &&
        Objects.equals(name, that.name) &&
        Objects.equals(email, that.email) &&
        Objects.equals(rememberMe, that.rememberMe) &&
        Objects.equals(next, that.next) &&
        Objects.equals(signInFirst, that.signInFirst) &&
        Objects.equals(footer, that.footer) &&
        Objects.equals(captchaInfo, that.captchaInfo);
  }

  @Override
  public int hashCode() {
    // Eight rounds of result = 31 * result + Objects.hash(field); with all fields null this gives
    // 7, 248, 7719 and onward, wrapping on int overflow.
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(name);
    result = 31 * result + Objects.hash(email);
    result = 31 * result + Objects.hash(rememberMe);
    result = 31 * result + Objects.hash(next);
    result = 31 * result + Objects.hash(signInFirst);
    result = 31 * result + Objects.hash(footer);
    result = 31 * result + Objects.hash(captchaInfo);
    return result;
  }

  @Override
  public String toString() {
    // Only the header is formatted, so the name and email inputs do not appear in this string.
    return String.format(
        "OnboardingJoinMeeting_As_Guest{" +
            "header=%s" +
            "}",
        LogHelper.debugStringValue("header", this.header)
    );
  }

  /**
   * Required by Parcelable for rebuilding from a Parcel; newArray only allocates a null-filled
   * array.
   */
  public static final Creator<OnboardingJoinMeeting_As_Guest> CREATOR = new Creator<OnboardingJoinMeeting_As_Guest>() {
    @Override
    public OnboardingJoinMeeting_As_Guest createFromParcel(Parcel in) {
      return new OnboardingJoinMeeting_As_Guest(in);
    }

    @Override
    public OnboardingJoinMeeting_As_Guest[] newArray(int size) {
      return new OnboardingJoinMeeting_As_Guest[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order defines the parcel layout; a new field must be added at the same position in the
    // Parcel constructor.
    dest.writeValue(header);
    dest.writeValue(name);
    dest.writeValue(email);
    dest.writeValue(rememberMe);
    dest.writeValue(next);
    dest.writeValue(signInFirst);
    dest.writeValue(footer);
    dest.writeValue(captchaInfo);
  }
}
