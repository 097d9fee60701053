/*
 * Models an expandable chooser of app configuration entries, with a header, an accessibility
 * description for its expand state, an optional learn-more link and an arrow visibility. It nests
 * other Parcelable models, a list of OnboardingAppConfigItem and an OnboardingTextLinkAction, so
 * parceling one chooser also parcels every item in list order. Field order in writeToParcel must
 * match the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingAppConfigChooser implements Parcelable {

  @NonNull public String header = "";
  /** an accessibility string to indicate if view is expand/collapse, suppose to change when view change state */
  @NonNull public String accessibilityExpandStateDescription = "";
  /**
   * No initializer, so this stays null unless the initialize constructor runs.
   */
  public List<OnboardingAppConfigItem> appConfigurationItems;
  @Nullable public OnboardingTextLinkAction learnMore;
  public OnboardingItemVisibility showAppConfigChooserArrow;

  /** Default initialization. */
  public OnboardingAppConfigChooser() {
    this(true);
  }

  /**
   * @param initialize indicates whether to provide default values
   */
  public OnboardingAppConfigChooser(boolean initialize) {
    // With initialize true the list starts empty and learnMore gets a fresh instance from its
    // no-arg constructor, so callers see an empty link object rather than null; the arrow takes
    // the first declared visibility constant.
    if (initialize) {
      this.header = "";
      this.accessibilityExpandStateDescription = "";
      this.appConfigurationItems = new ArrayList<>(0);
      this.learnMore = new OnboardingTextLinkAction();
      this.showAppConfigChooserArrow = OnboardingItemVisibility.values()[0];
    }
  }

  public OnboardingAppConfigChooser(Parcel in) {
    // The loader lets readValue rebuild the nested Parcelable values, the item list and learnMore,
    // by class name.
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.header = (String) in.readValue(classLoader);
    this.accessibilityExpandStateDescription = (String) in.readValue(classLoader);
    // The cast is unchecked: erasure means element types are not verified here, so a wrong element
    // type only fails later when an item is used.
    this.appConfigurationItems = (List<OnboardingAppConfigItem>) in.readValue(classLoader);
    this.learnMore = (OnboardingTextLinkAction) in.readValue(classLoader);
    this.showAppConfigChooserArrow = (OnboardingItemVisibility) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<OnboardingAppConfigChooser> CREATOR =
      new Parcelable.Creator<OnboardingAppConfigChooser>() {
        @Override
        public OnboardingAppConfigChooser createFromParcel(Parcel in) {
          return new OnboardingAppConfigChooser(in);
        }

        @Override
        public OnboardingAppConfigChooser[] newArray(int size) {
          return new OnboardingAppConfigChooser[size];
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
    OnboardingAppConfigChooser that = (OnboardingAppConfigChooser) o;
    // List equality is order-sensitive and relies on OnboardingAppConfigItem.equals, so the same
    // items in a different order make two choosers unequal.
    return Objects.equals(this.header, that.header)
        && Objects.equals(
            this.accessibilityExpandStateDescription, that.accessibilityExpandStateDescription)
        && Objects.equals(this.appConfigurationItems, that.appConfigurationItems)
        && Objects.equals(this.learnMore, that.learnMore)
        && Objects.equals(this.showAppConfigChooserArrow, that.showAppConfigChooserArrow);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(accessibilityExpandStateDescription);
    result = 31 * result + Objects.hash(appConfigurationItems);
    result = 31 * result + Objects.hash(learnMore);
    result = 31 * result + Objects.hash(showAppConfigChooserArrow);
    return result;
  }

  @Override
  public String toString() {
    return String.format("OnboardingAppConfigChooser{header=%s}", LogHelper.debugStringValue("header", this.header));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.header);
    out.writeValue(this.accessibilityExpandStateDescription);
    // writeValue writes each item of the list in order; a null list is written as null and read
    // back as null.
    out.writeValue(this.appConfigurationItems);
    out.writeValue(this.learnMore);
    out.writeValue(this.showAppConfigChooserArrow);
  }
}
