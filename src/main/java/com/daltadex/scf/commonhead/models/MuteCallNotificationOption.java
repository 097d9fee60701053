/*
 * Holds one call-notification mute choice, made of a MuteCallNotificationOptionType, a title and
 * an enabled flag, and parcels, compares and hashes exactly those three fields. writeToParcel and
 * the Parcel constructor share the order type, title, isEnabled, and that order must stay aligned.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MuteCallNotificationOption implements Parcelable {

  public MuteCallNotificationOptionType type;
  public String title = "";
  public boolean isEnabled = false;

  public MuteCallNotificationOption() {
    this(true);
  }

  /**
   * type defaults to the first constant, None, only when initialize is true; otherwise it stays
   * null.
   */
  public MuteCallNotificationOption(boolean initialize) {
    if (initialize) {
      type = MuteCallNotificationOptionType.values()[0];
      title = "";
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(isEnabled);
  }

  /**
   * isEnabled must come back as a non-null Boolean, or the unboxing assignment throws; type and
   * title may come back null.
   */
  @SuppressWarnings({"unchecked"})
  public MuteCallNotificationOption(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    type = (MuteCallNotificationOptionType) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    isEnabled = (Boolean) in.readValue(classLoader);
  }

  public static final Creator<MuteCallNotificationOption> CREATOR =
      new Creator<MuteCallNotificationOption>() {
        @Override
        public MuteCallNotificationOption createFromParcel(Parcel in) {
          return new MuteCallNotificationOption(in);
        }

        @Override
        public MuteCallNotificationOption[] newArray(int size) {
          return new MuteCallNotificationOption[size];
        }
      };

  /**
   * The exact class check keeps an instance from equaling another class that has the same field
   * names, such as MuteInteractionNotificationOption.
   */
  @Override
  public boolean equals(Object obj) {
    if (null == obj) return false;
    if (this == obj) return true;
    if (getClass() != obj.getClass()) return false;

    MuteCallNotificationOption item = (MuteCallNotificationOption) obj;
    return Objects.equals(type, item.type)
        && Objects.equals(title, item.title)
        && Objects.equals(isEnabled, item.isEnabled);
  }

  /**
   * For example, isEnabled false contributes 31 + 1237 = 1268 at the last step, added to 31 times
   * the running result.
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
   * Only type appears in the output.
   */
  @Override
  public String toString() {
    return String.format(
        "MuteCallNotificationOption{type=%s}",
        LogHelper.debugStringValue("type", type));
  }
}
