/*
 * Bundles what an automatic sign-in needs: a login email, a refresh token, an app session id and
 * four service URLs. These are seven strings passed between Android components through Parcel. No
 * field is an enum or nested model, so the initialize flag has no visible effect: every field
 * starts as an empty string from its initializer either way. Serialization is positional, with
 * writeToParcel and the Parcel constructor using one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingAutoSignInConfig implements Parcelable {

  @NonNull public String loginEmail = "";
  @NonNull public String loginRefreshToken = "";
  @NonNull public String appSessionId = "";
  @NonNull public String u2cUrl = "";
  @NonNull public String idbrokerUrl = "";
  @NonNull public String identityUrl = "";
  @NonNull public String metricsUrl = "";

  /** Default initialization. */
  public OnboardingAutoSignInConfig() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OnboardingAutoSignInConfig(boolean initialize) {
    // Reassigns the same empty strings the field initializers already set.
    if (initialize) {
      this.loginEmail = "";
      this.loginRefreshToken = "";
      this.appSessionId = "";
      this.u2cUrl = "";
      this.idbrokerUrl = "";
      this.identityUrl = "";
      this.metricsUrl = "";
    }
  }

  public OnboardingAutoSignInConfig(Parcel in) {
    // Seven strings are read in the order written; a value written as null comes back as null even
    // though the fields are marked @NonNull.
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.loginEmail = (String) in.readValue(classLoader);
    this.loginRefreshToken = (String) in.readValue(classLoader);
    this.appSessionId = (String) in.readValue(classLoader);
    this.u2cUrl = (String) in.readValue(classLoader);
    this.idbrokerUrl = (String) in.readValue(classLoader);
    this.identityUrl = (String) in.readValue(classLoader);
    this.metricsUrl = (String) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OnboardingAutoSignInConfig> CREATOR =
      new Parcelable.Creator<OnboardingAutoSignInConfig>() {
        @Override
        public OnboardingAutoSignInConfig createFromParcel(Parcel in) {
          return new OnboardingAutoSignInConfig(in);
        }

        @Override
        public OnboardingAutoSignInConfig[] newArray(int size) {
          return new OnboardingAutoSignInConfig[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnboardingAutoSignInConfig that = (OnboardingAutoSignInConfig) o;
    // All seven fields take part, so two configs differing only in, say, metricsUrl are not equal.
    return Objects.equals(this.loginEmail, that.loginEmail)
        && Objects.equals(this.loginRefreshToken, that.loginRefreshToken)
        && Objects.equals(this.appSessionId, that.appSessionId)
        && Objects.equals(this.u2cUrl, that.u2cUrl)
        && Objects.equals(this.idbrokerUrl, that.idbrokerUrl)
        && Objects.equals(this.identityUrl, that.identityUrl)
        && Objects.equals(this.metricsUrl, that.metricsUrl);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Starting at 7 with all fields empty, each of the seven steps computes 31*result+31, giving
    // 248 after the first step and 7719 after the second.
    result = 31 * result + Objects.hash(loginEmail);
    result = 31 * result + Objects.hash(loginRefreshToken);
    result = 31 * result + Objects.hash(appSessionId);
    result = 31 * result + Objects.hash(u2cUrl);
    result = 31 * result + Objects.hash(idbrokerUrl);
    result = 31 * result + Objects.hash(identityUrl);
    result = 31 * result + Objects.hash(metricsUrl);
    return result;
  }

  @Override
  public String toString() {
    // Only loginEmail reaches the string, and only through LogHelper.debugStringValue; the token,
    // session id and URLs are left out.
    return String.format("OnboardingAutoSignInConfig{loginEmail=%s}", LogHelper.debugStringValue("loginEmail", this.loginEmail));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Adding a field means adding a write here and a read at the same position in the Parcel
    // constructor.
    out.writeValue(this.loginEmail);
    out.writeValue(this.loginRefreshToken);
    out.writeValue(this.appSessionId);
    out.writeValue(this.u2cUrl);
    out.writeValue(this.idbrokerUrl);
    out.writeValue(this.identityUrl);
    out.writeValue(this.metricsUrl);
  }
}
