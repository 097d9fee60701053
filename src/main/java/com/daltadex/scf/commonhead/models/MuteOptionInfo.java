/*
 * Groups three Button values, named for mute-on-entry, allow-unmute and anyone-can-share check
 * boxes, and parcels, compares and hashes them as one unit. Both the write and the read side use
 * the order muteOnEntryCheckBox, allowUnmuteCheckBox, anyoneCanShareCheckBox. Equality and hashing
 * depend entirely on how Button defines equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MuteOptionInfo implements Parcelable {

  public Button muteOnEntryCheckBox;
  public Button allowUnmuteCheckBox;
  public Button anyoneCanShareCheckBox;

  public MuteOptionInfo() {
    this(true);
  }

  /**
   * initialize true points all three fields at the same ModelConstants.EMPTY_BUTTON reference
   * rather than at separate objects; false leaves all three null.
   */
  public MuteOptionInfo(boolean initialize) {
    if (initialize) {
      muteOnEntryCheckBox = ModelConstants.EMPTY_BUTTON;
      allowUnmuteCheckBox = ModelConstants.EMPTY_BUTTON;
      anyoneCanShareCheckBox = ModelConstants.EMPTY_BUTTON;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each Button goes through writeValue, so it must be a type writeValue can handle, and the order
   * here must match the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(muteOnEntryCheckBox);
    dest.writeValue(allowUnmuteCheckBox);
    dest.writeValue(anyoneCanShareCheckBox);
  }

  /**
   * The casts assume each value read back is a Button or null; with no primitives here, a null
   * that was written is read back as null without error.
   */
  @SuppressWarnings({"unchecked"})
  public MuteOptionInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    muteOnEntryCheckBox = (Button) in.readValue(classLoader);
    allowUnmuteCheckBox = (Button) in.readValue(classLoader);
    anyoneCanShareCheckBox = (Button) in.readValue(classLoader);
  }

  public static final Creator<MuteOptionInfo> CREATOR =
      new Creator<MuteOptionInfo>() {
        @Override
        public MuteOptionInfo createFromParcel(Parcel in) {
          return new MuteOptionInfo(in);
        }

        @Override
        public MuteOptionInfo[] newArray(int size) {
          return new MuteOptionInfo[size];
        }
      };

  /**
   * Button's own equals decides each comparison, and Objects.equals treats two null fields as
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (null == obj) return false;
    if (this == obj) return true;
    if (getClass() != obj.getClass()) return false;

    MuteOptionInfo item = (MuteOptionInfo) obj;
    return Objects.equals(muteOnEntryCheckBox, item.muteOnEntryCheckBox)
        && Objects.equals(allowUnmuteCheckBox, item.allowUnmuteCheckBox)
        && Objects.equals(anyoneCanShareCheckBox, item.anyoneCanShareCheckBox);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(muteOnEntryCheckBox);
    result = 31 * result + Objects.hash(allowUnmuteCheckBox);
    result = 31 * result + Objects.hash(anyoneCanShareCheckBox);
    return result;
  }

  /**
   * Only muteOnEntryCheckBox is reported.
   */
  @Override
  public String toString() {
    return String.format(
        "MuteOptionInfo{muteOnEntryCheckBox=%s}",
        LogHelper.debugStringValue("muteOnEntryCheckBox", muteOnEntryCheckBox));
  }
}
