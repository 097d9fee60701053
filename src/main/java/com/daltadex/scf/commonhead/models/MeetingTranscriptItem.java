/*
 * Holds one transcript row: speaker id and name, spoken text, a time label, edit and self-speaker
 * flags, and two string identifiers. The Parcel constructor and writeToParcel move the eight
 * fields in one fixed order, and MeetingTranscript carries lists of these rows. equals and
 * hashCode span all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingTranscriptItem implements Parcelable {

  public boolean isSelfSpeaker = false;

  /**
   * Null unless isDefaultCreate was true, in which case it holds the shared
   * ModelConstants.EMPTY_UUID.
   */
  public UUID contactId;

  public String contactName = "";

  public String content = "";

  public String speakerTime = "";

  public boolean editable = false;

  public String audioCSI = "";

  public String taggedSpeakerId = "";

  /**
   * Reads must mirror writeToParcel's order; inserting a field in only one of the two shifts every
   * later value and makes the casts fail.
   */
  public MeetingTranscriptItem(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    isSelfSpeaker = (Boolean) in.readValue(loader);
    // UUID is Serializable, so writeValue stores it through Java serialization and readValue
    // builds a new UUID; equals still matches because UUID compares by value.
    contactId = (UUID) in.readValue(loader);
    contactName = (String) in.readValue(loader);
    content = (String) in.readValue(loader);
    speakerTime = (String) in.readValue(loader);
    editable = (Boolean) in.readValue(loader);
    audioCSI = (String) in.readValue(loader);
    taggedSpeakerId = (String) in.readValue(loader);
  }

  /**
   * With false, contactId stays null; the string fields keep their "" initializers either way.
   */
  public MeetingTranscriptItem(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      contactId = ModelConstants.EMPTY_UUID;
      contactName = "";
      content = "";
      speakerTime = "";
      audioCSI = "";
      taggedSpeakerId = "";
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingTranscriptItem() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MeetingTranscriptItem meetingTranscriptItem = (MeetingTranscriptItem) o;
    // Every field takes part, so two rows with identical text but a different editable or
    // isSelfSpeaker flag are unequal.
    return Objects.equals(isSelfSpeaker, meetingTranscriptItem.isSelfSpeaker) && Objects.equals(contactId, meetingTranscriptItem.contactId) && Objects.equals(contactName, meetingTranscriptItem.contactName) && Objects.equals(content, meetingTranscriptItem.content) && Objects.equals(speakerTime, meetingTranscriptItem.speakerTime) && Objects.equals(editable, meetingTranscriptItem.editable) && Objects.equals(audioCSI, meetingTranscriptItem.audioCSI) && Objects.equals(taggedSpeakerId, meetingTranscriptItem.taggedSpeakerId);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(isSelfSpeaker);
    result = 31 * result + Objects.hash(contactId);
    result = 31 * result + Objects.hash(contactName);
    result = 31 * result + Objects.hash(content);
    result = 31 * result + Objects.hash(speakerTime);
    result = 31 * result + Objects.hash(editable);
    result = 31 * result + Objects.hash(audioCSI);
    result = 31 * result + Objects.hash(taggedSpeakerId);
    return result;
  }

  @Override
  public String toString() {
    // Only isSelfSpeaker is formatted, so names and spoken text stay out of log output.
    return String.format("MeetingTranscriptItem{isSelfSpeaker=%s}",
      LogHelper.debugStringValue("isSelfSpeaker", isSelfSpeaker));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags is ignored; this write order is the contract the Parcel constructor reads back.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(isSelfSpeaker);
    out.writeValue(contactId);
    out.writeValue(contactName);
    out.writeValue(content);
    out.writeValue(speakerTime);
    out.writeValue(editable);
    out.writeValue(audioCSI);
    out.writeValue(taggedSpeakerId);
  }

  public static final Creator<MeetingTranscriptItem> CREATOR =
    new Creator<MeetingTranscriptItem>() {
      @Override
      public MeetingTranscriptItem createFromParcel(Parcel in) {
        return new MeetingTranscriptItem(in);
      }

      @Override
      public MeetingTranscriptItem[] newArray(int size) {
        // Returns an array of nulls for the Parcel machinery to fill.
        return new MeetingTranscriptItem[size];
      }
    };
}
