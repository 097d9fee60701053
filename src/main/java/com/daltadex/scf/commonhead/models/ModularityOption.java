/*
 * Groups a title string with four Button fields and carries them across Android Parcels.
 * writeToParcel writes the title and then the buttons in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in the same sequence, so a field that is
 * added or moved must change both. equals and hashCode cover all five fields; toString shows only
 * modularityTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ModularityOption implements Parcelable {

  public String modularityTitle = "";

  public Button messagingToggleButton;

  public Button callingToggleButton;

  public Button hostMeetingToggleButton;

  public Button cxEssentialToggleButton;

  public ModularityOption(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    this.modularityTitle = (String) in.readValue(cl);

    // Each button comes back as whatever Parcelable class was written, found through cl, so a
    // MoreActionButton written here is restored as a MoreActionButton rather than a plain Button.
    this.messagingToggleButton = (Button) in.readValue(cl);

    this.callingToggleButton = (Button) in.readValue(cl);

    this.hostMeetingToggleButton = (Button) in.readValue(cl);

    this.cxEssentialToggleButton = (Button) in.readValue(cl);
  }

  /**
   * With true, all four button fields point at the same ModelConstants.EMPTY_BUTTON object rather
   * than at four separate ones; with false they stay null and the title keeps its "" initializer.
   */
  public ModularityOption(boolean useDefault) {
    if (useDefault) {
      this.modularityTitle = "";
      this.messagingToggleButton = ModelConstants.EMPTY_BUTTON;
      this.callingToggleButton = ModelConstants.EMPTY_BUTTON;
      this.hostMeetingToggleButton = ModelConstants.EMPTY_BUTTON;
      this.cxEssentialToggleButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  public ModularityOption() {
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

    ModularityOption rhs = (ModularityOption) obj;
    return Objects.equals(this.modularityTitle, rhs.modularityTitle)
        && Objects.equals(this.messagingToggleButton, rhs.messagingToggleButton)
        && Objects.equals(this.callingToggleButton, rhs.callingToggleButton)
        && Objects.equals(this.hostMeetingToggleButton, rhs.hostMeetingToggleButton)
        && Objects.equals(this.cxEssentialToggleButton, rhs.cxEssentialToggleButton);
  }

  @Override
  public int hashCode() {

    // Each field is weighted by a different power of 31, so two instances whose buttons are
    // swapped between fields usually hash differently.
    int hash = 7;
    hash = hash * 31 + Objects.hash(this.modularityTitle);
    hash = hash * 31 + Objects.hash(this.messagingToggleButton);
    hash = hash * 31 + Objects.hash(this.callingToggleButton);
    hash = hash * 31 + Objects.hash(this.hostMeetingToggleButton);
    hash = hash * 31 + Objects.hash(this.cxEssentialToggleButton);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "ModularityOption{" + "modularityTitle=%s" + '}',
        LogHelper.debugStringValue("modularityTitle", this.modularityTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ModularityOption> CREATOR =
      new Creator<ModularityOption>() {
        @Override
        public ModularityOption createFromParcel(Parcel in) {
          return new ModularityOption(in);
        }

        @Override
        public ModularityOption[] newArray(int size) {
          return new ModularityOption[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.modularityTitle);

    parcel.writeValue(this.messagingToggleButton);

    parcel.writeValue(this.callingToggleButton);

    parcel.writeValue(this.hostMeetingToggleButton);

    parcel.writeValue(this.cxEssentialToggleButton);
  }
}
