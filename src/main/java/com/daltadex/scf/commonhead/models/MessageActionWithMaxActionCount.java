package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Message actions available for message */
public class MessageActionWithMaxActionCount implements Parcelable {
  /**
   * Maximum number of action available for given text with messageActionTextType. Rest of the
   * actions (that exceed maximum number) should be ignored.<br>
   * Optional: No, default value is {@code 0}.
   */
  public int maxActionCount = 0;
  /**
   * Array of actions for the message.<br>
   * Optional: Yes, default value is {@code empty}.
   */
  public List<MessageAction> messageActions;

  /** Initializes a new instance of the MessageActionWithMaxActionCount class. */
  public MessageActionWithMaxActionCount() {
    // The defaults make messageActions an empty list rather than null.
    this(true);
  }

  /**
   * Initializes a new instance of the MessageActionWithMaxActionCount class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageActionWithMaxActionCount(boolean useDefaultValues) {
    // With false, messageActions stays null while maxActionCount is still 0. Nothing in this class
    // trims messageActions to maxActionCount.
    if (useDefaultValues) {
      messageActions = new ArrayList<MessageAction>(0);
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

    MessageActionWithMaxActionCount messageActionWithMaxActionCount =
        (MessageActionWithMaxActionCount) o;

    return Objects.equals(this.maxActionCount, messageActionWithMaxActionCount.maxActionCount)
        && Objects.equals(this.messageActions, messageActionWithMaxActionCount.messageActions);
  }

  @Override
  public int hashCode() {
    // For a default instance: 7*31 + Objects.hash(0) = 217 + 31 = 248, then 248*31 +
    // Objects.hash(empty list) = 7688 + 32 = 7720.
    int hash = 7;
    hash = hash * 31 + Objects.hash(maxActionCount);
    return hash * 31 + Objects.hash(messageActions);
  }

  @Override
  public String toString() {
    return String.format("MessageActionWithMaxActionCount{maxActionCount=%s}",
        LogHelper.debugStringValue("maxActionCount", Integer.valueOf(maxActionCount)));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // The write order must match the Parcel constructor: maxActionCount first, then the list.
    outParcel.writeValue(maxActionCount);
    outParcel.writeValue(messageActions);
  }

  public MessageActionWithMaxActionCount(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The (int) cast unboxes the Integer stored by writeValue. The list cast is unchecked, and its
    // elements are rebuilt as MessageAction through this class's loader.
    maxActionCount = (int) in.readValue(classLoader);
    messageActions = (List<MessageAction>) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<MessageActionWithMaxActionCount> CREATOR =
      new Parcelable.Creator<MessageActionWithMaxActionCount>() {
        @Override
        public MessageActionWithMaxActionCount createFromParcel(Parcel in) {
          return new MessageActionWithMaxActionCount(in);
        }

        @Override
        public MessageActionWithMaxActionCount[] newArray(int size) {
          return new MessageActionWithMaxActionCount[size];
        }
      };
}
