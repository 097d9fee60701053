package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contains information about the message alert. */
public class MessageAlertEx extends MessageAlert implements Parcelable {
  /**
   * Error code of a voice mail alert.<br>
   * Optional: No
   */
  public VoicemailEditableError errCode;

  /** Initializes a new instance of the MessageAlertEx class. */
  public MessageAlertEx() {
    this(true);
  }

  /**
   * Initializes a new instance of the MessageAlertEx class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageAlertEx(boolean useDefaultValues) {
    // The base defaults come from the implicit MessageAlert() call regardless of the flag. Only
    // errCode depends on it, taking the first declared VoicemailEditableError constant.
    if (useDefaultValues) {
      errCode = VoicemailEditableError.values()[0];
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MessageAlertEx messageAlertEx = (MessageAlertEx) o;

    // The base fields are compared through super.equals, whose getClass() check passes because
    // both sides are MessageAlertEx.
    return super.equals(messageAlertEx) && Objects.equals(this.errCode, messageAlertEx.errCode);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    return hash * 31 + Objects.hash(errCode);
  }

  @Override
  public String toString() {
    return String.format("MessageAlertEx{errCode=%s}", LogHelper.debugStringValue("errCode", errCode));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // errCode follows all base fields on the wire, and the Parcel constructor reads it only after
    // super(in).
    super.writeToParcel(outParcel, flags);
    outParcel.writeValue(errCode);
  }

  public MessageAlertEx(Parcel in) {
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    errCode = (VoicemailEditableError) in.readValue(classLoader);
  }

  /**
   * This subclass needs its own CREATOR so that parceled instances come back as MessageAlertEx
   * with errCode.
   */
  public static final Parcelable.Creator<MessageAlertEx> CREATOR =
      new Parcelable.Creator<MessageAlertEx>() {
        @Override
        public MessageAlertEx createFromParcel(Parcel in) {
          return new MessageAlertEx(in);
        }

        @Override
        public MessageAlertEx[] newArray(int size) {
          return new MessageAlertEx[size];
        }
      };
}
