/*
 * Holds a captcha entry screen, parcelled as one object. Its parts are a header, cancel, refresh,
 * play-audio and submit actions, a captcha image and audio clip, an input box and a sign-in-first
 * link. The constructors build it in memory, and CREATOR rebuilds it from a Parcel by reading the
 * nine values in the order writeToParcel writes them. equals and hashCode compare every field,
 * while toString shows just the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_EnterCaptchaInfo implements Parcelable {
  public OnboardingHeader header;
  public OnboardingScreenAction cancel;
  public ImageData image;
  public AudioData audio;
  public OnboardingScreenAction refreshCaptcha;
  public OnboardingScreenAction playAudio;
  public OnboardingInputAction captchaInputBox;
  public OnboardingScreenAction submit;
  public OnboardingTextLinkAction signInFirst;

  public OnboardingJoinMeeting_EnterCaptchaInfo() {
    this(true);
  }

  /**
   * initDefault false leaves all nine fields null, image and audio included, so code reading them
   * must handle null; true gives each a fresh default.
   */
  public OnboardingJoinMeeting_EnterCaptchaInfo(boolean initDefault) {
    if (initDefault) {
      this.header = new OnboardingHeader();
      this.cancel = new OnboardingScreenAction();
      this.image = new ImageData();
      this.audio = new AudioData();
      this.refreshCaptcha = new OnboardingScreenAction();
      this.playAudio = new OnboardingScreenAction();
      this.captchaInputBox = new OnboardingInputAction();
      this.submit = new OnboardingScreenAction();
      this.signInFirst = new OnboardingTextLinkAction();
    }
  }

  /**
   * The cast on each readValue must match the type written at that position; writing image and
   * audio in a different order would fail here with ClassCastException.
   */
  public OnboardingJoinMeeting_EnterCaptchaInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(loader);
    cancel = (OnboardingScreenAction) in.readValue(loader);
    image = (ImageData) in.readValue(loader);
    audio = (AudioData) in.readValue(loader);
    refreshCaptcha = (OnboardingScreenAction) in.readValue(loader);
    playAudio = (OnboardingScreenAction) in.readValue(loader);
    captchaInputBox = (OnboardingInputAction) in.readValue(loader);
    submit = (OnboardingScreenAction) in.readValue(loader);
    signInFirst = (OnboardingTextLinkAction) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof keeps equals symmetric if the class is
    // subclassed.
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeeting_EnterCaptchaInfo that = (OnboardingJoinMeeting_EnterCaptchaInfo) o;
    return Objects.equals(header, that.header) &&
        Objects.equals(cancel, that.cancel) &&
        Objects.equals(image, that.image) &&
        Objects.equals(audio, that.audio) &&
        Objects.equals(refreshCaptcha, that.refreshCaptcha) &&
        Objects.equals(playAudio, that.playAudio) &&
        Objects.equals(captchaInputBox, that.captchaInputBox) &&
        Objects.equals(submit, that.submit) &&
        Objects.equals(signInFirst, that.signInFirst);
  }

  @Override
  public int hashCode() {
    // Each of the nine steps computes result = 31 * result + Objects.hash(field), where
    // Objects.hash(x) is 31 plus x's hash, or 31 for null; starting at 7, two null fields give 248
    // then 7719.
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(cancel);
    result = 31 * result + Objects.hash(image);
    result = 31 * result + Objects.hash(audio);
    result = 31 * result + Objects.hash(refreshCaptcha);
    result = 31 * result + Objects.hash(playAudio);
    result = 31 * result + Objects.hash(captchaInputBox);
    result = 31 * result + Objects.hash(submit);
    result = 31 * result + Objects.hash(signInFirst);
    return result;
  }

  @Override
  public String toString() {
    // Only the header is printed, so the captcha image, audio and input do not appear.
    return String.format(
        "OnboardingJoinMeeting_EnterCaptchaInfo{" +
            "header=%s" +
            "}",
        LogHelper.debugStringValue("header", this.header)
    );
  }

  /**
   * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel constructor.
   */
  public static final Creator<OnboardingJoinMeeting_EnterCaptchaInfo> CREATOR = new Creator<OnboardingJoinMeeting_EnterCaptchaInfo>() {
    @Override
    public OnboardingJoinMeeting_EnterCaptchaInfo createFromParcel(Parcel in) {
      return new OnboardingJoinMeeting_EnterCaptchaInfo(in);
    }

    @Override
    public OnboardingJoinMeeting_EnterCaptchaInfo[] newArray(int size) {
      return new OnboardingJoinMeeting_EnterCaptchaInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel layout is these nine values in declaration order, read back the same way by the
    // Parcel constructor.
    dest.writeValue(header);
    dest.writeValue(cancel);
    dest.writeValue(image);
    dest.writeValue(audio);
    dest.writeValue(refreshCaptcha);
    dest.writeValue(playAudio);
    dest.writeValue(captchaInputBox);
    dest.writeValue(submit);
    dest.writeValue(signInFirst);
  }
}
