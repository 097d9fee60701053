/*
 * Records one meeting option type together with whether it is selected, and carries the pair
 * across Android Parcels. The parcel order is type first, then isSelected, which differs from the
 * field declaration order, so the Parcel constructor and writeToParcel must keep that order in
 * step. equals and hashCode use both fields; toString uses only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ModifiedMeetingOption implements Parcelable {

  public boolean isSelected = false;

  public MeetingOptionItemType type;

  public ModifiedMeetingOption(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    this.type = (MeetingOptionItemType) in.readValue(cl);

    // The cast unboxes the Boolean that writeToParcel boxed from the primitive field.
    this.isSelected = (boolean) in.readValue(cl);
  }

  /**
   * With false, type stays null; isSelected is false either way because of its initializer.
   */
  public ModifiedMeetingOption(boolean useDefault) {
    if (useDefault) {
      this.type = MeetingOptionItemType.values()[0];
    }
  }

  public ModifiedMeetingOption() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ModifiedMeetingOption rhs = (ModifiedMeetingOption) obj;
    return Objects.equals(this.type, rhs.type) && Objects.equals(this.isSelected, rhs.isSelected);
  }

  @Override
  public int hashCode() {

    int hash = 7;
    hash = hash * 31 + Objects.hash(this.type);
    // Objects.hash(false) is 31 + 1237 = 1268 and Objects.hash(true) is 31 + 1231 = 1262, so the
    // two selection states give different hash terms.
    hash = hash * 31 + Objects.hash(this.isSelected);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "ModifiedMeetingOption{" + "type=%s" + '}', LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ModifiedMeetingOption> CREATOR =
      new Creator<ModifiedMeetingOption>() {
        @Override
        public ModifiedMeetingOption createFromParcel(Parcel in) {
          return new ModifiedMeetingOption(in);
        }

        @Override
        public ModifiedMeetingOption[] newArray(int size) {
          return new ModifiedMeetingOption[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.type);

    parcel.writeValue(this.isSelected);
  }
}
