package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Action applied to message. */
public class MessageAction implements Parcelable {
  /**
   * Type of Message Action (such as client needs to take action based on it).<br>
   * Optional: No, default value is {@code "Unknown"}.
   */
  public MessageActionType messageActionType;
  /**
   * Text string for the message action. This is provided by commonhead if the "messageActionType"
   * is different than "Unknown" type. For a "Unknown" action type it needs to be provided hardcoded
   * by client.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String title = "";
  /**
   * Text string for tooltip for message action.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String tooltip = "";
  /**
   * Determines if action item is enabled (for action execution and left click menu).<br>
   * Optional: Yes<br>
   * <br>
   * Valid values: one of following values: <br>
   * {@code true} - message action item is enabled for action execution and showed in left click
   * menu.<br>
   * {@code false} - message action item is not enabled for action execution and not showed in menu.
   */
  public boolean isEnabled = true;
  /**
   * Determines if action item should be part of action bar (and not in more actions).<br>
   * Optional: Yes<br>
   * <br>
   * Valid values: one of following values: <br>
   * {@code true} - message action item should be part of action bar.<br>
   * {@code false} - message action item should not be part of action bar.
   */
  public boolean showInMessageActionsToolbar = false;
  /**
   * Does the action require confirmation.<br>
   * Optional: Yes<br>
   * <br>
   * Valid values: one of following values: <br>
   * {@code true} - message action requires confirmation.<br>
   * {@code false} - message action does not require confirmation.
   */
  public boolean requiresConfirmation = false;
  /**
   * Is it destructive action.<br>
   * Optional: Yes<br>
   * <br>
   * Valid values: one of following values: <br>
   * {@code true} - message action is destructive action.<br>
   * {@code false} - message action is not destructive action.
   */
  public boolean isDestructiveAction = false;
  /**
   * Message alert data.<br>
   * Optional: Yes
   */
  public MessageAlertWithOption confirmationAlert;
  /**
   * Button state based on in-flight/completed/failed states.<br>
   * Optional: No
   */
  public ButtonState buttonState;
  /**
   * If there is currently no discovery available for the reaction tooltip, a label is returned
   * instead.<br>
   * Optional: No
   */
  public Label discoveryLabel;

  /** Initializes a new instance of the MessageAction class. */
  public MessageAction() {
    // The no-argument form always applies the defaults, so a plain new MessageAction() has no null
    // object fields.
    this(true);
  }

  /**
   * Initializes a new instance of the MessageAction class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageAction(boolean useDefaultValues) {
    // With false, messageActionType, confirmationAlert, buttonState and discoveryLabel stay null.
    // Title and tooltip still hold "" and the booleans keep their field initializers (isEnabled
    // true), because initializers run either way.
    if (useDefaultValues) {
      // values()[0] is the first declared constant, Unknown here. Reordering the enum changes this
      // default, and the same rule applies to buttonState below.
      messageActionType = MessageActionType.values()[0];
      title = "";
      tooltip = "";
      // Each action gets its own alert and label instances, so changing one action's defaults
      // never affects another.
      confirmationAlert = new MessageAlertWithOption();
      buttonState = ButtonState.values()[0];
      discoveryLabel = new Label();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // getClass() is used instead of instanceof, so a subclass instance never equals a
    // MessageAction and equals stays symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MessageAction messageAction = (MessageAction) o;

    // This must cover the same fields as hashCode so that equal objects hash alike. The boolean
    // fields are boxed for Objects.equals.
    return Objects.equals(this.messageActionType, messageAction.messageActionType)
        && Objects.equals(this.title, messageAction.title)
        && Objects.equals(this.tooltip, messageAction.tooltip)
        && Objects.equals(this.isEnabled, messageAction.isEnabled)
        && Objects.equals(
            this.showInMessageActionsToolbar, messageAction.showInMessageActionsToolbar)
        && Objects.equals(this.requiresConfirmation, messageAction.requiresConfirmation)
        && Objects.equals(this.isDestructiveAction, messageAction.isDestructiveAction)
        && Objects.equals(this.confirmationAlert, messageAction.confirmationAlert)
        && Objects.equals(this.buttonState, messageAction.buttonState)
        && Objects.equals(this.discoveryLabel, messageAction.discoveryLabel);
  }

  @Override
  public int hashCode() {
    // Objects.hash(x) for a single value is 31 + x.hashCode(), or 31 for null, so a null field
    // still adds a stable term.
    int hash = 7;
    hash = hash * 31 + Objects.hash(messageActionType);
    hash = hash * 31 + Objects.hash(title);
    hash = hash * 31 + Objects.hash(tooltip);
    hash = hash * 31 + Objects.hash(isEnabled);
    hash = hash * 31 + Objects.hash(showInMessageActionsToolbar);
    hash = hash * 31 + Objects.hash(requiresConfirmation);
    hash = hash * 31 + Objects.hash(isDestructiveAction);
    hash = hash * 31 + Objects.hash(confirmationAlert);
    hash = hash * 31 + Objects.hash(buttonState);
    return hash * 31 + Objects.hash(discoveryLabel);
  }

  @Override
  public String toString() {
    return String.format("MessageAction{messageActionType=%s}",
        LogHelper.debugStringValue("messageActionType", messageActionType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // This field order is the wire format. The Parcel constructor reads in exactly this order, so
    // any field that is added, removed or reordered must change in both places. writeValue tags
    // each value with its type, so null object fields come back as null.
    outParcel.writeValue(messageActionType);
    outParcel.writeValue(title);
    outParcel.writeValue(tooltip);
    outParcel.writeValue(isEnabled);
    outParcel.writeValue(showInMessageActionsToolbar);
    outParcel.writeValue(requiresConfirmation);
    outParcel.writeValue(isDestructiveAction);
    outParcel.writeValue(confirmationAlert);
    outParcel.writeValue(buttonState);
    outParcel.writeValue(discoveryLabel);
  }

  public MessageAction(Parcel in) {
    // This class's loader is passed so that nested model types such as MessageAlertWithOption and
    // Label can be resolved when read back.
    ClassLoader classLoader = getClass().getClassLoader();
    messageActionType = (MessageActionType) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    tooltip = (String) in.readValue(classLoader);
    // The cast to Boolean is unboxed into a primitive, which needs a non-null value. writeToParcel
    // always writes a boxed boolean here, so this holds for parcels it produced.
    isEnabled = (Boolean) in.readValue(classLoader);
    showInMessageActionsToolbar = (Boolean) in.readValue(classLoader);
    requiresConfirmation = (Boolean) in.readValue(classLoader);
    isDestructiveAction = (Boolean) in.readValue(classLoader);
    confirmationAlert = (MessageAlertWithOption) in.readValue(classLoader);
    buttonState = (ButtonState) in.readValue(classLoader);
    discoveryLabel = (Label) in.readValue(classLoader);
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the object from a parcel.
   */
  public static final Parcelable.Creator<MessageAction> CREATOR =
      new Parcelable.Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
          return new MessageAction(in);
        }

        @Override
        public MessageAction[] newArray(int size) {
          return new MessageAction[size];
        }
      };
}
