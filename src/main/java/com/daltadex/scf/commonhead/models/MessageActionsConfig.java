package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Message action configuration, such as supported actions */
public class MessageActionsConfig implements Parcelable {
  /**
   * List of supported message actions
   *
   * <p>Optional: Yes, default value is an empty array
   */
  public List<MessageActionType> supportedActions;
  /**
   * Whether copy and paste action is supported.
   *
   * <p>Optional: Yes, default value is {@code true}
   */
  public boolean canCopyAndPaste = true;

  /** Initializes a new instance of the MessageActionsConfig class. */
  public MessageActionsConfig() {
    this(true);
  }

  /**
   * Initializes a new instance of the MessageActionsConfig class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageActionsConfig(boolean useDefaultValues) {
    // With false, supportedActions stays null, while canCopyAndPaste still starts true from its
    // initializer.
    if (useDefaultValues) {
      supportedActions = new ArrayList<MessageActionType>(0);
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

    MessageActionsConfig messageActionsConfig = (MessageActionsConfig) o;

    return Objects.equals(this.supportedActions, messageActionsConfig.supportedActions)
        && Objects.equals(this.canCopyAndPaste, messageActionsConfig.canCopyAndPaste);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // For a default instance: 7*31 + Objects.hash(empty list) = 217 + 32 = 249, then 249*31 +
    // Objects.hash(true) = 7719 + 1262 = 8981.
    hash = hash * 31 + Objects.hash(supportedActions);
    return hash * 31 + Objects.hash(canCopyAndPaste);
  }

  @Override
  public String toString() {
    return String.format("MessageActionsConfig{supportedActions=%s}",
        LogHelper.debugStringValue("supportedActions", supportedActions));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // The order must match the Parcel constructor, which reads supportedActions first and
    // canCopyAndPaste second.
    outParcel.writeValue(supportedActions);
    outParcel.writeValue(canCopyAndPaste);
  }

  public MessageActionsConfig(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    supportedActions = (List<MessageActionType>) in.readValue(classLoader);
    // The (boolean) cast unboxes the stored Boolean, which needs a non-null value. writeToParcel
    // always writes one here.
    canCopyAndPaste = (boolean) in.readValue(classLoader);
  }

  public static final Parcelable.Creator<MessageActionsConfig> CREATOR =
      new Parcelable.Creator<MessageActionsConfig>() {
        @Override
        public MessageActionsConfig createFromParcel(Parcel in) {
          return new MessageActionsConfig(in);
        }

        @Override
        public MessageActionsConfig[] newArray(int size) {
          return new MessageActionsConfig[size];
        }
      };
}
