/*
 * Extends PreferenceSection with an item type and a selected flag, and parcels them after the
 * superclass state. writeToParcel lets the superclass write first and the Parcel constructor lets
 * it read first, so the superclass portion always comes before itemType and selected.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProductModePreferenceSection extends PreferenceSection implements Parcelable {
  public static final Parcelable.Creator<ProductModePreferenceSection> CREATOR = new Parcelable.Creator<ProductModePreferenceSection>() {
    @Override
    public ProductModePreferenceSection createFromParcel(Parcel in) { return new ProductModePreferenceSection(in); }
    @Override
    public ProductModePreferenceSection[] newArray(int size) { return new ProductModePreferenceSection[size]; }
  };
  public ProductModeItemType itemType;
  public boolean selected;
  public ProductModePreferenceSection() {
    this(true);
  }

  public ProductModePreferenceSection(boolean withDefaults) {
    if (withDefaults) {
      // Defaults to the first declared ProductModeItemType constant, so reordering that enum
      // changes the default.
      itemType = ProductModeItemType.values()[0];
    }
  }

  public ProductModePreferenceSection(Parcel in) {
    super(in);
    ClassLoader classLoader = this.getClass().getClassLoader();
    itemType = (ProductModeItemType)in.readValue(classLoader);
    // Unboxing into the primitive requires a non-null Boolean at this position in the parcel.
    selected = (Boolean)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    return String.format("ProductModePreferenceSection{itemType=%s}",
        LogHelper.debugStringValue("itemType", itemType));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must come before the subclass fields to match super(in) in the Parcel constructor.
    super.writeToParcel(dest, flags);
    dest.writeValue(itemType);
    dest.writeValue(selected);
  }
}
