/*
 * Adds three button-type choices for an AI Assistant prompt to the base message alert and carries
 * them across processes as a Parcelable. Construction, equality, hashing and parceling each run
 * the base class step first and then handle the three added fields, so in both comparison and the
 * parcel stream the base fields come before them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contains information about the AI Assistant message alert. */
public class MessageAiAssistantAlert extends MessageAlert implements Parcelable {
  /**
   * Type of OK button.<br>
   * Optional: No
   */
  public MessageOKButtonType messageOKButtonType;
  /**
   * Type of Second Choice button.<br>
   * Optional: No
   */
  public MessageCancelButtonType messageSecondChoiceButtonType;
  /**
   * Type of cancel button.<br>
   * Optional: No
   */
  public MessageCancelButtonType messageCancelButtonType;

  /** Initializes a new instance of the MessageAiAssistantAlert class. */
  public MessageAiAssistantAlert() {
    this(true);
  }

  /**
   * Initializes a new instance of the MessageAiAssistantAlert class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageAiAssistantAlert(boolean useDefaultValues) {
    // The implicit super() call runs the base no-argument constructor, which fills the base fields
    // with defaults either way. Passing false therefore leaves only these three button types null;
    // with true, each gets the first declared constant of its enum.
    if (useDefaultValues) {
      messageOKButtonType = MessageOKButtonType.values()[0];
      messageSecondChoiceButtonType = MessageCancelButtonType.values()[0];
      messageCancelButtonType = MessageCancelButtonType.values()[0];
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing exact classes means a plain MessageAlert or another subclass never equals this
    // one, even when every base field matches.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MessageAiAssistantAlert messageAiAssistantAlert = (MessageAiAssistantAlert) o;

    return super.equals(messageAiAssistantAlert)
        && Objects.equals(this.messageOKButtonType, messageAiAssistantAlert.messageOKButtonType)
        && Objects.equals(this.messageSecondChoiceButtonType, messageAiAssistantAlert.messageSecondChoiceButtonType)
        && Objects.equals(this.messageCancelButtonType, messageAiAssistantAlert.messageCancelButtonType);
  }

  @Override
  public int hashCode() {
    // Seeding with the base hash keeps hashCode consistent with equals, which also compares the
    // base fields.
    int hash = super.hashCode();
    hash = hash * 31 + Objects.hash(messageOKButtonType);
    hash = hash * 31 + Objects.hash(messageSecondChoiceButtonType);
    return hash * 31 + Objects.hash(messageCancelButtonType);
  }

  @Override
  public String toString() {
    // Only the OK button type is reported; the other two button types and the base fields are left
    // out.
    return String.format("MessageAiAssistantAlert{messageOKButtonType=%s}",
        LogHelper.debugStringValue("messageOKButtonType", messageOKButtonType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // The base fields are written first, and the Parcel constructor reads them back through
    // super(in) in the same order. Adding, removing or reordering a write here without the same
    // change below misreads every later value.
    super.writeToParcel(outParcel, flags);
    outParcel.writeValue(messageOKButtonType);
    outParcel.writeValue(messageSecondChoiceButtonType);
    outParcel.writeValue(messageCancelButtonType);
  }

  public MessageAiAssistantAlert(Parcel in) {
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    messageOKButtonType = (MessageOKButtonType) in.readValue(classLoader);
    messageSecondChoiceButtonType = (MessageCancelButtonType) in.readValue(classLoader);
    messageCancelButtonType = (MessageCancelButtonType) in.readValue(classLoader);
  }

  /**
   * Parcel looks up CREATOR on the written object's class, so this field is what lets unparceling
   * return a MessageAiAssistantAlert rather than a plain MessageAlert.
   */
  public static final Parcelable.Creator<MessageAiAssistantAlert> CREATOR =
      new Parcelable.Creator<MessageAiAssistantAlert>() {
        @Override
        public MessageAiAssistantAlert createFromParcel(Parcel in) {
          return new MessageAiAssistantAlert(in);
        }

        @Override
        public MessageAiAssistantAlert[] newArray(int size) {
          return new MessageAiAssistantAlert[size];
        }
      };
}
