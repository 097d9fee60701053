/*
 * Parcels, compares and hashes one interaction-notification mute choice, made of a
 * MuteInteractionNotificationOptionType, a title and an enabled flag. writeToParcel and the Parcel
 * constructor walk the fields in the order type, title, isEnabled, and equals and hashCode use the
 * same three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MuteInteractionNotificationOption implements Parcelable {

  public MuteInteractionNotificationOptionType type;
  public String title = "";
  public boolean isEnabled = false;

  public MuteInteractionNotificationOption() {
    this(true);
  }

  /**
   * initialize true picks MuteNone, the first declared constant; false leaves type null and title
   * at its declared "".
   */
  public MuteInteractionNotificationOption(boolean initialize) {
    if (initialize) {
      type = MuteInteractionNotificationOptionType.values()[0];
      title = "";
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Moving any write here requires the same move in the Parcel constructor, or the values land in
   * the wrong fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(isEnabled);
  }

  /**
   * A null isEnabled slot makes the Boolean unboxing throw NullPointerException.
   */
  @SuppressWarnings({"unchecked"})
  public MuteInteractionNotificationOption(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    type = (MuteInteractionNotificationOptionType) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    isEnabled = (Boolean) in.readValue(classLoader);
  }

  public static final Creator<MuteInteractionNotificationOption> CREATOR =
      new Creator<MuteInteractionNotificationOption>() {
        @Override
        public MuteInteractionNotificationOption createFromParcel(Parcel in) {
          return new MuteInteractionNotificationOption(in);
        }

        @Override
        public MuteInteractionNotificationOption[] newArray(int size) {
          return new MuteInteractionNotificationOption[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (null == obj) return false;
    if (this == obj) return true;
    if (getClass() != obj.getClass()) return false;

    MuteInteractionNotificationOption item = (MuteInteractionNotificationOption) obj;
    return Objects.equals(type, item.type)
        && Objects.equals(title, item.title)
        && Objects.equals(isEnabled, item.isEnabled);
  }

  /**
   * isEnabled true adds 31 + 1231 = 1262 at the final step, against 1268 for false, so options
   * that differ only in that flag hash differently.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(isEnabled);
    return result;
  }

  /**
   * Only the type is shown.
   */
  @Override
  public String toString() {
    return String.format(
        "MuteInteractionNotificationOption{type=%s}",
        LogHelper.debugStringValue("type", type));
  }
}
