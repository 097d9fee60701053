/*
 * Holds shared join-meeting state, namely an error flag, a user email and captcha and error
 * details, and passes it through a Parcel. The Parcel constructor reads the four values in the
 * order writeToParcel writes them, which differs from the order the fields are declared.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingUnifiedDataModel implements Parcelable {

  public boolean showErrorText;

  /**
   * The initializer keeps this non-null even when the constructor skips defaults.
   */
  public String userEmail = "";

  /**
   * captcha info in the screen
   */
  public OnboardingCaptchaInfo captchaInfo;

  public OnboardingErrorInfo errorInfo;

  public OnboardingJoinMeetingUnifiedDataModel() {
    this(true);
  }

  /**
   * showErrorText ends up false either way; with initDefault false the captcha and error objects
   * stay null while userEmail keeps its initializer value.
   */
  public OnboardingJoinMeetingUnifiedDataModel(boolean initDefault) {
    if (initDefault) {
      this.captchaInfo = new OnboardingCaptchaInfo();
      this.errorInfo = new OnboardingErrorInfo();
      this.userEmail = "";
    }
    this.showErrorText = false;
  }

  public OnboardingJoinMeetingUnifiedDataModel(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    captchaInfo = (OnboardingCaptchaInfo) in.readValue(loader);
    errorInfo = (OnboardingErrorInfo) in.readValue(loader);
    // writeValue stored the boolean boxed and the cast unboxes it here, so a null in this slot
    // would throw NullPointerException.
    showErrorText = (boolean) in.readValue(loader);
    userEmail = (String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeetingUnifiedDataModel that = (OnboardingJoinMeetingUnifiedDataModel) o;
    // Objects.equals boxes showErrorText, so it is compared by value like the other fields.
    return Objects.equals(captchaInfo, that.captchaInfo) &&
        Objects.equals(errorInfo, that.errorInfo) &&
        Objects.equals(showErrorText, that.showErrorText) &&
        Objects.equals(userEmail, that.userEmail);
  }

  @Override
  public int hashCode() {
    // Same scheme as the sibling models, result = 31 * result + Objects.hash(field); for
    // showErrorText true the term is 31 + 1231 = 1262.
    int result = 7;
    result = 31 * result + Objects.hash(captchaInfo);
    result = 31 * result + Objects.hash(errorInfo);
    result = 31 * result + Objects.hash(showErrorText);
    result = 31 * result + Objects.hash(userEmail);
    return result;
  }

  @Override
  public String toString() {
    // Only captchaInfo is formatted; the email and error fields do not appear.
    return String.format(
        "OnboardingJoinMeetingUnifiedDataModel{" +
            "captchaInfo=%s" +
            "}",
        LogHelper.debugStringValue("captchaInfo", this.captchaInfo)
    );
  }

  public static final Parcelable.Creator<OnboardingJoinMeetingUnifiedDataModel> CREATOR = new Parcelable.Creator<OnboardingJoinMeetingUnifiedDataModel>() {
    @Override
    public OnboardingJoinMeetingUnifiedDataModel createFromParcel(Parcel in) {
      return new OnboardingJoinMeetingUnifiedDataModel(in);
    }

    @Override
    public OnboardingJoinMeetingUnifiedDataModel[] newArray(int size) {
      return new OnboardingJoinMeetingUnifiedDataModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The wire order is captchaInfo, errorInfo, showErrorText, userEmail, and it must match the
    // Parcel constructor.
    dest.writeValue(captchaInfo);
    dest.writeValue(errorInfo);
    dest.writeValue(showErrorText);
    dest.writeValue(userEmail);
  }
}
