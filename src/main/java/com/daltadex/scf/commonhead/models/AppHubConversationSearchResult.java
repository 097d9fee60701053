/*
 * Parcelable record of one conversation search hit: its UUID, title, participant count and
 * one-to-one flag. writeToParcel boxes the int and the boolean through writeValue, and the Parcel
 * constructor reads them back as Integer and Boolean in the same order, unboxing them into the
 * primitive fields. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

// Result of a conversation search
public class AppHubConversationSearchResult implements Parcelable {
  // Unique conversation id
  public UUID convId;
  // Conversation title
  public String convTitle = "";
  // Number of participants in the conversation
  public int noOfParticipants = 0;
  // Whether it is 1:1 Space
  public boolean isOneToOne = false;

  public AppHubConversationSearchResult(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    convId = (UUID) in.readValue(classLoader);
    convTitle = (String) in.readValue(classLoader);
    // Unboxing the Integer and Boolean throws NullPointerException if the parcel holds null in
    // these slots; writeToParcel never writes null here because both fields are primitives.
    noOfParticipants = (Integer) in.readValue(classLoader);
    isOneToOne = (Boolean) in.readValue(classLoader);
  }

  public AppHubConversationSearchResult() {
    this(true);
  }

  /**
   * Only convId differs between the two paths: init false leaves it null, while init true sets
   * ModelConstants.EMPTY_UUID.
   */
  public AppHubConversationSearchResult(boolean init) {
    if (init) {

      convId = ModelConstants.EMPTY_UUID;
      convTitle = "";
      noOfParticipants = 0;
      isOneToOne = false;
    }
  }

  public static final Creator<AppHubConversationSearchResult> CREATOR =
      new Creator<AppHubConversationSearchResult>() {
        @Override
        public AppHubConversationSearchResult createFromParcel(Parcel in) {
          return new AppHubConversationSearchResult(in);
        }

        @Override
        public AppHubConversationSearchResult[] newArray(int size) {
          return new AppHubConversationSearchResult[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubConversationSearchResult that = (AppHubConversationSearchResult) o;
    // Objects.equals boxes the primitive fields, so these two checks compare by value just as ==
    // would.
    return Objects.equals(convId, that.convId)
        && Objects.equals(convTitle, that.convTitle)
        && Objects.equals(noOfParticipants, that.noOfParticipants)
        && Objects.equals(isOneToOne, that.isOneToOne);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(convId);
    hash = 31 * hash + Objects.hash(convTitle);
    hash = 31 * hash + Objects.hash(noOfParticipants);
    hash = 31 * hash + Objects.hash(isOneToOne);
    return hash;
  }

  @Override
  public String toString() {
    // Only convId is printed, and it goes through LogHelper.debugStringValue rather than straight
    // into the format string.
    return String.format(
        "AppHubConversationSearchResult{convId=%s}", LogHelper.debugStringValue("convId", convId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(convId);
    dest.writeValue(convTitle);
    dest.writeValue(noOfParticipants);
    dest.writeValue(isOneToOne);
  }
}
