/*
 * Represents one selectable entry in an app configuration list: title, subtitle, an accessibility
 * index string, a server environment type, a selected flag and a visibility. It is parceled field
 * by field in a fixed order. Equality and hashing cover all six fields, including selected.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingAppConfigItem implements Parcelable {

  @NonNull public String title = "";
  @NonNull public String subTitle = "";
  @NonNull public String indexForAccessibility = "";
  @NonNull public AppServerEnvType type;
  /**
   * A primitive, so it is false by default and never null, unlike the two enum fields.
   */
  public boolean selected = false;
  public OnboardingItemVisibility itemVisibility;

  /** Default initialization. */
  public OnboardingAppConfigItem() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OnboardingAppConfigItem(boolean initialize) {
    if (initialize) {
      this.title = "";
      this.subTitle = "";
      this.indexForAccessibility = "";
      // First declared constant of each enum; with initialize false, type and itemVisibility stay
      // null.
      this.type = AppServerEnvType.values()[0];
      this.itemVisibility = OnboardingItemVisibility.values()[0];
    }
  }

  public OnboardingAppConfigItem(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.title = (String) in.readValue(classLoader);
    this.subTitle = (String) in.readValue(classLoader);
    this.indexForAccessibility = (String) in.readValue(classLoader);
    this.type = (AppServerEnvType) in.readValue(classLoader);
    // readValue returns the Boolean boxed in writeToParcel; the cast unboxes it, which would throw
    // a NullPointerException if a null were read in this position.
    this.selected = (boolean) in.readValue(classLoader);
    this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OnboardingAppConfigItem> CREATOR =
      new Parcelable.Creator<OnboardingAppConfigItem>() {
        @Override
        public OnboardingAppConfigItem createFromParcel(Parcel in) {
          return new OnboardingAppConfigItem(in);
        }

        @Override
        public OnboardingAppConfigItem[] newArray(int size) {
          return new OnboardingAppConfigItem[size];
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
    OnboardingAppConfigItem that = (OnboardingAppConfigItem) o;
    // selected is autoboxed for Objects.equals, so this compares the two boolean values.
    return Objects.equals(this.title, that.title)
        && Objects.equals(this.subTitle, that.subTitle)
        && Objects.equals(this.indexForAccessibility, that.indexForAccessibility)
        && Objects.equals(this.type, that.type)
        && Objects.equals(this.selected, that.selected)
        && Objects.equals(this.itemVisibility, that.itemVisibility);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(subTitle);
    result = 31 * result + Objects.hash(indexForAccessibility);
    result = 31 * result + Objects.hash(type);
    // Objects.hash boxes the boolean, so true adds 31 plus 1231 and false adds 31 plus 1237, from
    // Boolean's hash codes.
    result = 31 * result + Objects.hash(selected);
    result = 31 * result + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is shown.
    return String.format("OnboardingAppConfigItem{title=%s}", LogHelper.debugStringValue("title", this.title));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.title);
    out.writeValue(this.subTitle);
    out.writeValue(this.indexForAccessibility);
    out.writeValue(this.type);
    // Written boxed as a Boolean; this fifth position must match the fifth read in the Parcel
    // constructor.
    out.writeValue(this.selected);
    out.writeValue(this.itemVisibility);
  }
}
