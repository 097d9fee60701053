/*
 * Describes a banner shown during onboarding: its text, an optional positive and negative action,
 * a banner kind and a display style. It is parceled by position, with the two nested
 * OnboardingScreenAction objects written as Parcelable values inside the same parcel. equals and
 * hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingBanner implements Parcelable {

  @NonNull public String text = "";
  /**
   * Nullable, but the initialize constructor gives each action its own fresh instance, so the two
   * never share one object.
   */
  @Nullable public OnboardingScreenAction positiveAction;
  @Nullable public OnboardingScreenAction negativeAction;
  public OnboardingBannerType bannerType;
  public OnboardingBannerDisplayType bannerDisplayType;

  /** Default initialization. */
  public OnboardingBanner() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OnboardingBanner(boolean initialize) {
    if (initialize) {
      this.text = "";
      this.positiveAction = new OnboardingScreenAction();
      this.negativeAction = new OnboardingScreenAction();
      // The first declared constant of both enums is NA, so a default banner has kind NA and
      // display type NA.
      this.bannerType = OnboardingBannerType.values()[0];
      this.bannerDisplayType = OnboardingBannerDisplayType.values()[0];
    }
  }

  public OnboardingBanner(Parcel in) {
    // The class loader lets readValue rebuild the nested action objects; reads follow the write
    // order in writeToParcel.
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.text = (String) in.readValue(classLoader);
    this.positiveAction = (OnboardingScreenAction) in.readValue(classLoader);
    this.negativeAction = (OnboardingScreenAction) in.readValue(classLoader);
    this.bannerType = (OnboardingBannerType) in.readValue(classLoader);
    this.bannerDisplayType = (OnboardingBannerDisplayType) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OnboardingBanner> CREATOR =
      new Parcelable.Creator<OnboardingBanner>() {
        @Override
        public OnboardingBanner createFromParcel(Parcel in) {
          return new OnboardingBanner(in);
        }

        @Override
        public OnboardingBanner[] newArray(int size) {
          return new OnboardingBanner[size];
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
    OnboardingBanner that = (OnboardingBanner) o;
    // Actions are compared through OnboardingScreenAction.equals, so two banners with distinct but
    // equal action objects are equal.
    return Objects.equals(this.text, that.text)
        && Objects.equals(this.positiveAction, that.positiveAction)
        && Objects.equals(this.negativeAction, that.negativeAction)
        && Objects.equals(this.bannerType, that.bannerType)
        && Objects.equals(this.bannerDisplayType, that.bannerDisplayType);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(text);
    result = 31 * result + Objects.hash(positiveAction);
    result = 31 * result + Objects.hash(negativeAction);
    result = 31 * result + Objects.hash(bannerType);
    result = 31 * result + Objects.hash(bannerDisplayType);
    return result;
  }

  @Override
  public String toString() {
    // Only text appears in the string.
    return String.format("OnboardingBanner{text=%s}", LogHelper.debugStringValue("text", this.text));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.text);
    // Positive is written before negative; swapping these without swapping the reads would
    // exchange the two actions.
    out.writeValue(this.positiveAction);
    out.writeValue(this.negativeAction);
    out.writeValue(this.bannerType);
    out.writeValue(this.bannerDisplayType);
  }
}
