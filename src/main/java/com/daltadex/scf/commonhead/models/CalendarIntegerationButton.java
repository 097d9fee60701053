/*
 * Extends Button with a calendar integration type, with the parent's parcel data, equality and
 * hash coming before its own. The Parcel constructor lets Button read its part first and then
 * reads the type, which matches writeToParcel writing Button's part before the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CalendarIntegerationButton extends Button implements Parcelable {
  /**
   * The implicit no-argument Button constructor runs before this body; with defaults the type
   * becomes the enum's first declared constant, otherwise it stays null.
   */
  public CalendarIntegerationButton (boolean useDefaults) {

      if (useDefaults) {
          integrationType = CalendarIntegrationType.values()[0];
      }
  }

  public CalendarIntegerationButton() {
    this(true);
  }
  public CalendarIntegerationButton(Parcel in) {
    super(in);

    ClassLoader loader = getClass().getClassLoader();

    integrationType = (CalendarIntegrationType)in.readValue(loader);
  }
  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    if (getClass() != that.getClass()) {
      return false;
    }

    // Runs after the exact-class check, so Button's comparison is only reached for two instances
    // of this same class.
    if (!super.equals(that)) {
        return false;
    }

    CalendarIntegerationButton thatInstance = (CalendarIntegerationButton)that;



 if (!Objects.equals(integrationType, thatInstance.integrationType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the hash with Button's hash so the parent's part is folded in, mirroring the
    // super.equals check.
    int hashCode = super.hashCode();

    hashCode = (31 * hashCode) + Objects.hash(integrationType);
    return hashCode;
  }
  @Override
  public String toString() {
    return  String.format("CalendarIntegerationButton{integrationType=%s}",
        LogHelper.debugStringValue("integrationType", integrationType));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Must stay first because the Parcel constructor calls super(in) before it reads the type.
    super.writeToParcel(out, flags);

    out.writeValue(integrationType);
  }
 public CalendarIntegrationType integrationType;
 public static final Parcelable.Creator<CalendarIntegerationButton> CREATOR = new Parcelable.Creator<CalendarIntegerationButton>() {
    @Override
    public CalendarIntegerationButton createFromParcel(Parcel in) {
      return new CalendarIntegerationButton(in);
    }

    @Override
    public CalendarIntegerationButton[] newArray(int size) {
      return new CalendarIntegerationButton[size];
    }
  };
}
