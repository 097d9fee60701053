package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contains information about the message alert. */
public class MessageAlert implements Parcelable {
  /**
   * Type of message alert.<br>
   * Optional: No, default value is {@code "None"}.
   */
  public MessageAlertType messageAlertType;
  /**
   * Text string for the alert title.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String title = "";
  /**
   * Text string for the alert message.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String message = "";
  /**
   * Text string for the checkBoxText.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String checkBoxText = "";
  /**
   * Text string for the ok button label.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String okButtonLabel = "";
  /**
   * Text string for the second choice button label.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String secondChoiceButtonLabel = "";
  /**
   * Text string for the cancel button label.<br>
   * Optional: No, default value is empty string {@code ""}.
   */
  public String cancelButtonLabel = "";
  /**
   * Action that needs to be performed after alert opening, action button click or cancel button
   * click.<br>
   * Optional: No, default value is {@code "None"}.
   */
  public MessageAlertAction action;

  /** Initializes a new instance of the MessageAlert class. */
  public MessageAlert() {
    // The no-argument form always applies the defaults. Subclass constructors also reach it
    // through their implicit super() call.
    this(true);
  }

  /**
   * Initializes a new instance of the MessageAlert class.
   *
   * @param useDefaultValues If true, initializes all properties in the class with default values.
   */
  public MessageAlert(boolean useDefaultValues) {
    // With false, messageAlertType and action stay null, while the string fields still hold ""
    // from their initializers.
    if (useDefaultValues) {
      // values()[0] is the first declared constant, None for both messageAlertType and action.
      // Reordering either enum changes the default.
      messageAlertType = MessageAlertType.values()[0];
      title = "";
      message = "";
      checkBoxText = "";
      okButtonLabel = "";
      secondChoiceButtonLabel = "";
      cancelButtonLabel = "";
      action = MessageAlertAction.values()[0];
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Because getClass() is used instead of instanceof, a MessageAlert never equals an instance of
    // any subclass, so equals stays symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MessageAlert messageAlert = (MessageAlert) o;

    return Objects.equals(this.messageAlertType, messageAlert.messageAlertType)
        && Objects.equals(this.title, messageAlert.title)
        && Objects.equals(this.message, messageAlert.message)
        && Objects.equals(this.checkBoxText, messageAlert.checkBoxText)
        && Objects.equals(this.okButtonLabel, messageAlert.okButtonLabel)
        && Objects.equals(this.secondChoiceButtonLabel, messageAlert.secondChoiceButtonLabel)
        && Objects.equals(this.cancelButtonLabel, messageAlert.cancelButtonLabel)
        && Objects.equals(this.action, messageAlert.action);
  }

  @Override
  public int hashCode() {
    // Subclasses seed their hash with this value. Any field added here must also be added to
    // equals and to the parcel order.
    int hash = 7;
    hash = hash * 31 + Objects.hash(messageAlertType);
    hash = hash * 31 + Objects.hash(title);
    hash = hash * 31 + Objects.hash(message);
    hash = hash * 31 + Objects.hash(checkBoxText);
    hash = hash * 31 + Objects.hash(okButtonLabel);
    hash = hash * 31 + Objects.hash(secondChoiceButtonLabel);
    hash = hash * 31 + Objects.hash(cancelButtonLabel);
    return hash * 31 + Objects.hash(action);
  }

  @Override
  public String toString() {
    return String.format("MessageAlert{messageAlertType=%s}",
        LogHelper.debugStringValue("messageAlertType", messageAlertType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    // Subclasses call this first and append their own fields, so the base field order is part of
    // every subclass's wire format too.
    outParcel.writeValue(messageAlertType);
    outParcel.writeValue(title);
    outParcel.writeValue(message);
    outParcel.writeValue(checkBoxText);
    outParcel.writeValue(okButtonLabel);
    outParcel.writeValue(secondChoiceButtonLabel);
    outParcel.writeValue(cancelButtonLabel);
    outParcel.writeValue(action);
  }

  public MessageAlert(Parcel in) {
    // When reached through a subclass's super(in), getClass() returns the runtime subclass, so
    // that subclass's loader is used.
    ClassLoader classLoader = getClass().getClassLoader();
    messageAlertType = (MessageAlertType) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    message = (String) in.readValue(classLoader);
    checkBoxText = (String) in.readValue(classLoader);
    okButtonLabel = (String) in.readValue(classLoader);
    secondChoiceButtonLabel = (String) in.readValue(classLoader);
    cancelButtonLabel = (String) in.readValue(classLoader);
    action = (MessageAlertAction) in.readValue(classLoader);
  }

  /**
   * This CREATOR is used when a plain MessageAlert is parceled; subclasses declare their own.
   */
  public static final Parcelable.Creator<MessageAlert> CREATOR =
      new Parcelable.Creator<MessageAlert>() {
        @Override
        public MessageAlert createFromParcel(Parcel in) {
          return new MessageAlert(in);
        }

        @Override
        public MessageAlert[] newArray(int size) {
          return new MessageAlert[size];
        }
      };
}
