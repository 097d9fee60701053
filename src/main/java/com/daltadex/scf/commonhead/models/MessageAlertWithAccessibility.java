/*
 * Adds accessibility details for the OK and cancel buttons to the base message alert and parcels
 * them after the base fields. Equality, hashing and parceling all defer to the base class first,
 * so any change to the base fields or their order also affects this class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contains information about the message alert with accessibility information. */
public class MessageAlertWithAccessibility extends MessageAlert implements Parcelable {
  /**
   * accessibility information for OK button.<br>
   * Optional: No
   */
  public ControlAccessibility okButtonAccessibility;
  /**
   * accessibility information for cancel button.<br>
   * Optional: No
   */
  public ControlAccessibility cancelButtonAccessibility;

  /** Initializes a new instance of the MessageAlertWithAccessibility class. */
  public MessageAlertWithAccessibility() {
    this(true);
  }

  /**
   * Initializes a new instance of the MessageAlertWithAccessibility class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageAlertWithAccessibility(boolean useDefaultValues) {
    // The implicit base no-argument constructor gives the base fields their defaults either way;
    // with false, both accessibility fields stay null.
    if (useDefaultValues) {
      okButtonAccessibility = new ControlAccessibility();
      cancelButtonAccessibility = new ControlAccessibility();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Because of this exact-class test, a plain MessageAlert never equals this type, even when
    // every base field matches.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MessageAlertWithAccessibility messageAlertWithAccessibility =
        (MessageAlertWithAccessibility) o;

    return super.equals(messageAlertWithAccessibility)
        && Objects.equals(
            this.okButtonAccessibility, messageAlertWithAccessibility.okButtonAccessibility)
        && Objects.equals(
            this.cancelButtonAccessibility, messageAlertWithAccessibility.cancelButtonAccessibility);
  }

  @Override
  public int hashCode() {
    // Starting from the base hash keeps equal objects hashing alike, since equals also compares
    // the base fields.
    int hash = super.hashCode();
    hash = hash * 31 + Objects.hash(okButtonAccessibility);
    return hash * 31 + Objects.hash(cancelButtonAccessibility);
  }

  @Override
  public String toString() {
    // Only the OK button's accessibility is reported.
    return String.format("MessageAlertWithAccessibility{okButtonAccessibility=%s}",
        LogHelper.debugStringValue("okButtonAccessibility", okButtonAccessibility));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    super.writeToParcel(outParcel, flags);
    outParcel.writeValue(okButtonAccessibility);
    outParcel.writeValue(cancelButtonAccessibility);
  }

  public MessageAlertWithAccessibility(Parcel in) {
    // super(in) must consume the base values first, in the order writeToParcel wrote them; the two
    // accessibility objects follow, OK before cancel.
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    okButtonAccessibility = (ControlAccessibility) in.readValue(classLoader);
    cancelButtonAccessibility = (ControlAccessibility) in.readValue(classLoader);
  }

  /**
   * Parcel finds CREATOR on the written object's class, so this field makes unparceling yield this
   * subclass rather than a plain MessageAlert.
   */
  public static final Parcelable.Creator<MessageAlertWithAccessibility> CREATOR =
      new Parcelable.Creator<MessageAlertWithAccessibility>() {
        @Override
        public MessageAlertWithAccessibility createFromParcel(Parcel in) {
          return new MessageAlertWithAccessibility(in);
        }

        @Override
        public MessageAlertWithAccessibility[] newArray(int size) {
          return new MessageAlertWithAccessibility[size];
        }
      };
}
