/*
 * Describes one onboarding action button, with its kind, label, visibility and a context string,
 * and moves it across Android components as a Parcelable. The Parcel constructor reads fields in
 * the order writeToParcel writes them. The initialize flag decides whether the enum fields get
 * defaults or stay null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingActionButton implements Parcelable {

  @NonNull public OnboardingActionButtonType type;
  @NonNull public String text = "";
  @Nullable public OnboardingItemVisibility itemVisibility;
  @NonNull public String context = "";

  /** Default initialization. */
  public OnboardingActionButton() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OnboardingActionButton(boolean initialize) {
    if (initialize) {
      // values()[0] is the first declared constant, Unknown for the button type; with initialize
      // false both enum fields remain null while the strings keep their empty initializers.
      this.type = OnboardingActionButtonType.values()[0];
      this.text = "";
      this.itemVisibility = OnboardingItemVisibility.values()[0];
      this.context = "";
    }
  }

  public OnboardingActionButton(Parcel in) {
    // Enums and strings are read back by position in the order written by writeToParcel; a
    // mismatch would fail a cast or put values in the wrong field.
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.type = (OnboardingActionButtonType) in.readValue(classLoader);
    this.text = (String) in.readValue(classLoader);
    this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
    this.context = (String) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OnboardingActionButton> CREATOR =
      new Parcelable.Creator<OnboardingActionButton>() {
        @Override
        public OnboardingActionButton createFromParcel(Parcel in) {
          return new OnboardingActionButton(in);
        }

        @Override
        public OnboardingActionButton[] newArray(int size) {
          return new OnboardingActionButton[size];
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
    OnboardingActionButton that = (OnboardingActionButton) o;
    // Objects.equals tolerates nulls, so two buttons that both have a null visibility match on
    // that field.
    return Objects.equals(this.type, that.type)
        && Objects.equals(this.text, that.text)
        && Objects.equals(this.itemVisibility, that.itemVisibility)
        && Objects.equals(this.context, that.context);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // A null enum adds 31 here, the same amount as an empty string, since Objects.hash of one
    // value is 31 plus its hash.
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(text);
    result = 31 * result + Objects.hash(itemVisibility);
    result = 31 * result + Objects.hash(context);
    return result;
  }

  @Override
  public String toString() {
    // Only type appears in the string.
    return String.format("OnboardingActionButton{type=%s}", LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.type);
    out.writeValue(this.text);
    out.writeValue(this.itemVisibility);
    out.writeValue(this.context);
  }
}
