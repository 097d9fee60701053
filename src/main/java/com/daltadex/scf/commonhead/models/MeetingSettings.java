/*
 * Groups a meeting's identifiers (meeting id, event id, optional conversation id) with its basic
 * and advanced settings objects into one Parcelable value. The default constructor fills the ids
 * with ModelConstants.EMPTY_UUID or an empty string and creates fresh settings objects. The Parcel
 * constructor and writeToParcel move the five fields in one fixed order. equals and hashCode
 * depend on the nested settings types' own implementations.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingSettings implements Parcelable {
  public UUID meetingId;
  public String eventId = "";
  @Nullable
  public UUID conversationId;
  public MeetingBasicSettings meetingBasicSettings;
  public MeetingAdvancedSettings meetingAdvancedSettings;

  public MeetingSettings() {
    this(true);
  }

  /**
   * With false only eventId gets a value, from its initializer; meetingId, conversationId and both
   * settings objects stay null. equals, hashCode and writeToParcel all accept null fields.
   */
  public MeetingSettings(boolean isInitialized) {
    if (isInitialized) {
      meetingId = ModelConstants.EMPTY_UUID;
      eventId = "";
      // Although marked @Nullable, conversationId is never null on a default instance; null
      // arrives only through the false constructor, direct assignment or a parcel.
      conversationId = ModelConstants.EMPTY_UUID;
      meetingBasicSettings = new MeetingBasicSettings();
      meetingAdvancedSettings = new MeetingAdvancedSettings();
    }
  }

  public MeetingSettings(@NonNull Parcel in) {
    // The class's own loader lets readValue resolve the classes of the nested values it rebuilds;
    // reads must follow writeToParcel's order exactly.
    ClassLoader classLoader = this.getClass().getClassLoader();
    meetingId = (UUID) in.readValue(classLoader);
    eventId = (String) in.readValue(classLoader);
    conversationId = (UUID) in.readValue(classLoader);
    meetingBasicSettings = (MeetingBasicSettings) in.readValue(classLoader);
    meetingAdvancedSettings = (MeetingAdvancedSettings) in.readValue(classLoader);
  }

  public static final Creator<MeetingSettings> CREATOR = new Creator<MeetingSettings>() {
    @Override
    public MeetingSettings createFromParcel(Parcel in) {
      return new MeetingSettings(in);
    }

    @Override
    public MeetingSettings[] newArray(int size) {
      return new MeetingSettings[size];
    }
  };

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      MeetingSettings that = (MeetingSettings) o;

      // The two settings objects are compared with their own equals, so this comparison goes only
      // as deep as theirs does.
      return  Objects.equals(meetingId, that.meetingId) &&
              Objects.equals(eventId, that.eventId) &&
              Objects.equals(conversationId, that.conversationId) &&
              Objects.equals(meetingBasicSettings, that.meetingBasicSettings) &&
              Objects.equals(meetingAdvancedSettings, that.meetingAdvancedSettings);
  }

  @Override
  public int hashCode() {
      int result = 7;

      result = 31 * result + Objects.hash(meetingId);
      result = 31 * result + Objects.hash(eventId);
      result = 31 * result + Objects.hash(conversationId);
      result = 31 * result + Objects.hash(meetingBasicSettings);
      result = 31 * result + Objects.hash(meetingAdvancedSettings);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      // Only meetingId is passed to LogHelper.debugStringValue; the other four fields never appear
      // in the output.
      String toString = String.format("MeetingSettings{meetingId=%s}", (LogHelper.debugStringValue("meetingId", meetingId)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    dst.writeValue(meetingId);
    dst.writeValue(eventId);
    dst.writeValue(conversationId);
    dst.writeValue(meetingBasicSettings);
    dst.writeValue(meetingAdvancedSettings);
  }
}
