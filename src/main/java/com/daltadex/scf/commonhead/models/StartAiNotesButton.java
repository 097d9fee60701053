package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button subclass that adds an alert. Parceling, equality and hashing all handle the Button part
 * first.
 */
public class StartAiNotesButton extends Button implements Parcelable {
  public MessageAlert aiNotesUnavailableAlert;

  public static final Creator<StartAiNotesButton> CREATOR = new Creator<StartAiNotesButton>() {
    @Override
    public StartAiNotesButton createFromParcel(Parcel in) {
      return new StartAiNotesButton(in);
    }

    @Override
    public StartAiNotesButton[] newArray(int size) {
      return new StartAiNotesButton[size];
    }
  };

  /**
   * super(in) must consume Button's fields before the alert is read, mirroring writeToParcel.
   */
  public StartAiNotesButton(Parcel in) {
    super(in);
    ClassLoader classLoader = this.getClass().getClassLoader();
    aiNotesUnavailableAlert = (MessageAlert) in.readValue(classLoader);
  }

  /**
   * Create an instance of this model class with a [useDefaults] flag. If enabled, the object fields
   * are initialized with their default values. If you do NOT use the default values, then you will
   * need to initialize these fields manually before use.
   */
  public StartAiNotesButton(boolean useDefaults) {
    // The implicit Button() constructor runs either way. Without defaults the alert stays null.
    if (useDefaults) {
      aiNotesUnavailableAlert = new MessageAlert();
    }
  }

  /**
   * Create an instance of this class with all default values where specified.
   */
  public StartAiNotesButton() {
    this(true);
  }

  /**
   * The class check precedes super.equals, so this method never accepts a plain Button.
   */
  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }
    StartAiNotesButton that = (StartAiNotesButton) otherObject;
    return super.equals(that)
        && Objects.equals(aiNotesUnavailableAlert, that.aiNotesUnavailableAlert);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = (31 * result) + Objects.hash(aiNotesUnavailableAlert);
    return result;
  }

  @Override
  public String toString() {
    return String.format("StartAiNotesButton{aiNotesUnavailableAlert=%s}",
        LogHelper.debugStringValue("aiNotesUnavailableAlert", aiNotesUnavailableAlert));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Button's fields are written first and the alert last. The Parcel constructor depends on this
    // order.
    super.writeToParcel(dest, flags);
    dest.writeValue(aiNotesUnavailableAlert);
  }
}
