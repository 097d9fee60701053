/*
 * Adds an item kind and a selected flag to PreferenceSection and parcels them after the
 * superclass's own data. The default path sets the kind to the first enum constant, Unknown.
 * Reading and writing both handle the superclass first, then itemType, then selected. Equality and
 * hashing also defer to the superclass before comparing the two local fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingSettingsCallMeSection extends PreferenceSection implements Parcelable {
  public MeetingSettingsCallMeItemType itemType;

  public boolean selected = false;

  public MeetingSettingsCallMeSection() {
    this(true);
  }

  /**
   * Picks the first declared constant as the default; with false, itemType stays null while
   * selected is false from its initializer.
   */
  public MeetingSettingsCallMeSection(boolean isInitialized) {
    if (isInitialized) {
      itemType = MeetingSettingsCallMeItemType.values()[0];
      selected = false;
    }
  }

  public MeetingSettingsCallMeSection(@NonNull Parcel in) {
    // super(in) must consume the superclass's portion of the parcel first, because writeToParcel
    // calls super.writeToParcel before writing the two local fields.
    super(in);
    ClassLoader classLoader = this.getClass().getClassLoader();
    itemType = (MeetingSettingsCallMeItemType) in.readValue(classLoader);
    // The cast unboxes a Boolean; it cannot be null when the parcel came from writeToParcel, which
    // always boxes the primitive.
    selected = (boolean) in.readValue(classLoader);
  }

  public static final Creator<MeetingSettingsCallMeSection> CREATOR = new Creator<MeetingSettingsCallMeSection>() {
    @Override
    public MeetingSettingsCallMeSection createFromParcel(Parcel in) {
      return new MeetingSettingsCallMeSection(in);
    }

    @Override
    public MeetingSettingsCallMeSection[] newArray(int size) {
      return new MeetingSettingsCallMeSection[size];
    }
  };

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      // Superclass state takes part in equality, so two sections with the same itemType and
      // selected flag can still differ.
      if (!super.equals(o)) {
          return false;
      }
      MeetingSettingsCallMeSection that = (MeetingSettingsCallMeSection) o;

      return  Objects.equals(itemType, that.itemType) &&
              Objects.equals(selected, that.selected);
  }

  @Override
  public int hashCode() {
      // Seeding from super.hashCode() instead of 7 keeps the hash in step with equals, which also
      // checks the superclass.
      int result = super.hashCode();

      result = 31 * result + Objects.hash(itemType);
      result = 31 * result + Objects.hash(selected);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      String toString = String.format("MeetingSettingsCallMeSection{itemType=%s}", (LogHelper.debugStringValue("itemType", itemType)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    super.writeToParcel(dst, flags);
    dst.writeValue(itemType);
    dst.writeValue(selected);
  }
}
