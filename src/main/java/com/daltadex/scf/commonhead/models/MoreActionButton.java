/*
 * Extends Button with an icon name and a MoreActionType, and carries both across Android Parcels
 * after Button's own state. writeToParcel calls super first and the Parcel constructor calls
 * super(in) first, so Button's fields lead the parcel and iconName and then type follow.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MoreActionButton extends Button implements Parcelable {

  public String iconName = "";

  public MoreActionType type;

  public MoreActionButton(Parcel in) {
    super(in);

    ClassLoader cl = getClass().getClassLoader();

    this.iconName = (String) in.readValue(cl);

    this.type = (MoreActionType) in.readValue(cl);
  }

  /**
   * The implicit call to Button's no-argument constructor runs first; with true, type becomes
   * Unknown, the first MoreActionType constant.
   */
  public MoreActionButton(boolean useDefault) {
    if (useDefault) {
      this.iconName = "";
      this.type = MoreActionType.values()[0];
    }
  }

  public MoreActionButton() {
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

    MoreActionButton rhs = (MoreActionButton) obj;
    // Because of the getClass check above, a MoreActionButton only ever equals another
    // MoreActionButton, never a plain Button, even when the shared Button fields match.
    return super.equals(rhs)
        && Objects.equals(this.iconName, rhs.iconName)
        && Objects.equals(this.type, rhs.type);
  }

  @Override
  public int hashCode() {
    // Starts from Button's hash instead of 7, then folds in the two added fields with the same
    // multiplier of 31.
    int hash = super.hashCode();
    hash = hash * 31 + Objects.hash(this.iconName);
    hash = hash * 31 + Objects.hash(this.type);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "MoreActionButton{" + "iconName=%s" + '}',
        LogHelper.debugStringValue("iconName", this.iconName));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MoreActionButton> CREATOR =
      new Creator<MoreActionButton>() {
        @Override
        public MoreActionButton createFromParcel(Parcel in) {
          return new MoreActionButton(in);
        }

        @Override
        public MoreActionButton[] newArray(int size) {
          return new MoreActionButton[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);

    parcel.writeValue(this.iconName);

    parcel.writeValue(this.type);
  }
}
