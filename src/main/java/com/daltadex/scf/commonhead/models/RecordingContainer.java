/*
 * Describes a group of recordings with its identifiers, display strings, timestamps and flags, and
 * moves it through an Android Parcel. Equality and hashing look only at containerId, so two
 * containers with the same id match in sets and maps even if their other fields differ.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, with the recordings
 * list last. Any new field must be added at the same position in both methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RecordingContainer implements Parcelable {
  public static final Parcelable.Creator<RecordingContainer> CREATOR = new Parcelable.Creator<RecordingContainer>() {
    @Override
    public RecordingContainer createFromParcel(Parcel in) { return new RecordingContainer(in); }
    @Override
    public RecordingContainer[] newArray(int size) { return new RecordingContainer[size]; }
  };
  public String containerId = "";
  public String organizerId = "";
  public String conversationId = "";
  public String titleSection = "";
  public String dateTimeSection = "";
  public String teamColor = "";
  public String conversationName = "";
  public String postMeetingWebLink = "";
  public long publishedTime;
  public List<Recording> recordings;
  public long startTime;
  public long endTime;
  public boolean isEmptyPlaceholder;
  public boolean isRead;
  public boolean hasSharePermissions;
  public RecordingContainer(boolean withDefaults) {
    if (withDefaults) {
      containerId = "";
      organizerId = "";
      conversationId = "";
      titleSection = "";
      dateTimeSection = "";
      teamColor = "";
      conversationName = "";
      postMeetingWebLink = "";
      // Only withDefaults sets recordings; when it is false, the list stays null while the strings
      // keep their empty initializers.
      recordings = ModelConstants.EMPTY_LIST;
    }
  }

  public RecordingContainer() {
    this(true);
  }

  public RecordingContainer(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    containerId = (String)in.readValue(classLoader);
    organizerId = (String)in.readValue(classLoader);
    conversationId = (String)in.readValue(classLoader);
    titleSection = (String)in.readValue(classLoader);
    dateTimeSection = (String)in.readValue(classLoader);
    teamColor = (String)in.readValue(classLoader);
    conversationName = (String)in.readValue(classLoader);
    postMeetingWebLink = (String)in.readValue(classLoader);
    // The three long times and three flags are unboxed, so each slot must hold a non-null value.
    // writeToParcel boxes primitives, which guarantees that.
    publishedTime = (Long)in.readValue(classLoader);
    startTime = (Long)in.readValue(classLoader);
    endTime = (Long)in.readValue(classLoader);
    isEmptyPlaceholder = (Boolean)in.readValue(classLoader);
    isRead = (Boolean)in.readValue(classLoader);
    hasSharePermissions = (Boolean)in.readValue(classLoader);
    // readValue rebuilds the list element by element; the generic cast is unchecked, so element
    // types are not verified here.
    recordings = (List<Recording>)in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordingContainer recordingContainer = (RecordingContainer) o;
    // Compares ids only; containerId must be non-null on this side for the call to succeed.
    return containerId.equals(recordingContainer.containerId);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal containers produce equal hash
    // codes.
    return Objects.hash(containerId);
  }

  @Override
  public String toString() {
    return String.format("RecordingContainer{containerId=%s}",
        LogHelper.debugStringValue("containerId", containerId));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(containerId);
    dest.writeValue(organizerId);
    dest.writeValue(conversationId);
    dest.writeValue(titleSection);
    dest.writeValue(dateTimeSection);
    dest.writeValue(teamColor);
    dest.writeValue(conversationName);
    dest.writeValue(postMeetingWebLink);
    dest.writeValue(publishedTime);
    dest.writeValue(startTime);
    dest.writeValue(endTime);
    dest.writeValue(isEmptyPlaceholder);
    dest.writeValue(isRead);
    dest.writeValue(hasSharePermissions);
    dest.writeValue(recordings);
  }
}
