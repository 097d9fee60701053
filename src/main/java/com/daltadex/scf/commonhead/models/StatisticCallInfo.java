package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds a call's id and title plus an external label, parceled in declaration order.
 */
public class StatisticCallInfo implements Parcelable {
  public String callId = "";
  public String callTitle = "";
  public CallLabel externalCallLabel;

  public static final Creator<StatisticCallInfo> CREATOR = new Creator<StatisticCallInfo>() {
    @Override
    public StatisticCallInfo createFromParcel(Parcel in) {
      return new StatisticCallInfo(in);
    }

    @Override
    public StatisticCallInfo[] newArray(int size) {
      return new StatisticCallInfo[size];
    }
  };

  /**
   * Read order must match writeToParcel: callId, then callTitle, then externalCallLabel.
   */
  public StatisticCallInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    callId = (String) in.readValue(classLoader);
    callTitle = (String) in.readValue(classLoader);
    externalCallLabel = (CallLabel) in.readValue(classLoader);
  }

  /**
   * Create an instance of this model class with a [useDefaults] flag. If enabled, the object fields
   * are initialized with their default values. If you do NOT use the default values, then you will
   * need to initialize these fields manually before use.
   */
  public StatisticCallInfo(boolean useDefaults) {
    // The strings are "" either way because of their initializers. Only externalCallLabel depends
    // on the flag, and it is null without defaults.
    if (useDefaults) {
      callId = "";
      callTitle = "";
      externalCallLabel = new CallLabel();
    }
  }

  /** Create an instance of this class with all default values where specified. */
  public StatisticCallInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }
    StatisticCallInfo that = (StatisticCallInfo) otherObject;
    return Objects.equals(callId, that.callId)
        && Objects.equals(callTitle, that.callTitle)
        && Objects.equals(externalCallLabel, that.externalCallLabel);
  }

  /**
   * Uses the same three fields as equals, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = (31 * result) + Objects.hash(callId);
    result = (31 * result) + Objects.hash(callTitle);
    result = (31 * result) + Objects.hash(externalCallLabel);
    return result;
  }

  @Override
  public String toString() {
    // Only callId is shown, through LogHelper. The title and label never appear in the string.
    return String.format("StatisticCallInfo{callId=%s}", LogHelper.debugStringValue("callId", callId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(callId);
    dest.writeValue(callTitle);
    dest.writeValue(externalCallLabel);
  }
}
