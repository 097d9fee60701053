/*
 * Holds two coordinates, two deltas, an int modifier key and an event type, and carries them
 * across Android Parcels. writeToParcel writes the four doubles, then mouseEventType, then
 * modifierKey, which is not the field declaration order. The Parcel constructor reads in that same
 * parcel order, so the two must change together. equals and hashCode use all six fields; toString
 * shows only xCoordinate.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MouseEvent implements Parcelable {

  public double xCoordinate = 0.0;

  public double yCoordinate = 0.0;

  public double xDelta = 0.0;

  public double yDelta = 0.0;

  public int modifierKey = 0;

  public RemoteDesktopControlMouseEventType mouseEventType;

  /**
   * With false, mouseEventType stays null; the numeric fields are 0.0 and 0 in either case because
   * of their initializers.
   */
  public MouseEvent(boolean useDefault) {
    if (useDefault) {
      this.mouseEventType = RemoteDesktopControlMouseEventType.values()[0];
    }
  }

  public MouseEvent() {
    this(true);
  }

  public MouseEvent(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    // Each cast unboxes the Double or Integer written by writeToParcel; reading in another order
    // would hand an enum to a double cast or a Double to the int cast and throw
    // ClassCastException.
    this.xCoordinate = (double) in.readValue(cl);

    this.yCoordinate = (double) in.readValue(cl);

    this.xDelta = (double) in.readValue(cl);

    this.yDelta = (double) in.readValue(cl);

    this.mouseEventType = (RemoteDesktopControlMouseEventType) in.readValue(cl);

    this.modifierKey = (int) in.readValue(cl);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    MouseEvent rhs = (MouseEvent) obj;
    // Objects.equals boxes the doubles and uses Double.equals, so NaN equals NaN while 0.0 and
    // -0.0 compare unequal.
    return Objects.equals(this.xCoordinate, rhs.xCoordinate)
        && Objects.equals(this.yCoordinate, rhs.yCoordinate)
        && Objects.equals(this.xDelta, rhs.xDelta)
        && Objects.equals(this.yDelta, rhs.yDelta)
        && Objects.equals(this.mouseEventType, rhs.mouseEventType)
        && Objects.equals(this.modifierKey, rhs.modifierKey);
  }

  @Override
  public int hashCode() {

    int hash = 7;
    hash = hash * 31 + Objects.hash(this.xCoordinate);
    hash = hash * 31 + Objects.hash(this.yCoordinate);
    hash = hash * 31 + Objects.hash(this.xDelta);
    hash = hash * 31 + Objects.hash(this.yDelta);
    hash = hash * 31 + Objects.hash(this.mouseEventType);
    hash = hash * 31 + Objects.hash(this.modifierKey);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "MouseEvent{" + "xCoordinate=%s" + '}',
        LogHelper.debugStringValue("xCoordinate", this.xCoordinate));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MouseEvent> CREATOR =
      new Creator<MouseEvent>() {
        @Override
        public MouseEvent createFromParcel(Parcel in) {
          return new MouseEvent(in);
        }

        @Override
        public MouseEvent[] newArray(int size) {
          return new MouseEvent[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.xCoordinate);

    parcel.writeValue(this.yCoordinate);

    parcel.writeValue(this.xDelta);

    parcel.writeValue(this.yDelta);

    parcel.writeValue(this.mouseEventType);

    parcel.writeValue(this.modifierKey);
  }
}
