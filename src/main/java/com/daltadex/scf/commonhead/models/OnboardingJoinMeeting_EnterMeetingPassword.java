/*
 * Holds a meeting password screen, made up of a header, a title, a password input, a next action,
 * a footer and captcha details, carried between components as one Parcelable. The constructors
 * build it in memory, and CREATOR rebuilds it from a Parcel. The Parcel constructor reads the six
 * values in the order writeToParcel writes them, so both must change together. Equality and
 * hashing cover all six fields; toString prints only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_EnterMeetingPassword implements Parcelable {
  public OnboardingHeader header;
  public OnboardingTextData title;
  public OnboardingInputAction meetingPassword;
  public OnboardingScreenAction next;
  public OnboardingFooter footer;
  /**
   * captcha info in the screen
   */
  public OnboardingCaptchaInfo captchaInfo;

  public OnboardingJoinMeeting_EnterMeetingPassword() {
    this(true);
  }

  /**
   * With initDefault false all six fields, captchaInfo included, stay null; true gives each a new
   * default instance.
   */
  public OnboardingJoinMeeting_EnterMeetingPassword(boolean initDefault) {
    if (initDefault) {
      this.header = new OnboardingHeader();
      this.title = new OnboardingTextData();
      this.meetingPassword = new OnboardingInputAction();
      this.next = new OnboardingScreenAction();
      this.footer = new OnboardingFooter();
      this.captchaInfo = new OnboardingCaptchaInfo();
    }
  }

  /**
   * Reads back header, title, password input, next, footer and captcha in writeToParcel order; a
   * mismatch makes a cast fail or misplaces data.
   */
  public OnboardingJoinMeeting_EnterMeetingPassword(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(loader);
    title = (OnboardingTextData) in.readValue(loader);
    meetingPassword = (OnboardingInputAction) in.readValue(loader);
    next = (OnboardingScreenAction) in.readValue(loader);
    footer = (OnboardingFooter) in.readValue(loader);
    captchaInfo = (OnboardingCaptchaInfo) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeeting_EnterMeetingPassword that = (OnboardingJoinMeeting_EnterMeetingPassword) o;
    return Objects.equals(header, that.header) &&
        Objects.equals(title, that.title) &&
        Objects.equals(meetingPassword, that.meetingPassword) &&
        Objects.equals(next, that.next) &&
        Objects.equals(footer, that.footer) &&
        Objects.equals(captchaInfo, that.captchaInfo);
  }

  @Override
  public int hashCode() {
    // Six rounds of result = 31 * result + Objects.hash(field), wrapping on int overflow; with all
    // fields null this gives 7, 248, 7719 and onward.
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(meetingPassword);
    result = 31 * result + Objects.hash(next);
    result = 31 * result + Objects.hash(footer);
    result = 31 * result + Objects.hash(captchaInfo);
    return result;
  }

  @Override
  public String toString() {
    // Only the header is formatted, so the password input does not appear in this string.
    return String.format("OnboardingJoinMeeting_EnterMeetingPassword{" +
            "header=%s" +
            "}",
        LogHelper.debugStringValue("header", this.header)
    );
  }

  public static final Creator<OnboardingJoinMeeting_EnterMeetingPassword> CREATOR = new Creator<OnboardingJoinMeeting_EnterMeetingPassword>() {
    @Override
    public OnboardingJoinMeeting_EnterMeetingPassword createFromParcel(Parcel in) {
      return new OnboardingJoinMeeting_EnterMeetingPassword(in);
    }

    @Override
    public OnboardingJoinMeeting_EnterMeetingPassword[] newArray(int size) {
      return new OnboardingJoinMeeting_EnterMeetingPassword[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The position of each value is the parcel layout the Parcel constructor reads back.
    dest.writeValue(header);
    dest.writeValue(title);
    dest.writeValue(meetingPassword);
    dest.writeValue(next);
    dest.writeValue(footer);
    dest.writeValue(captchaInfo);
  }
}
