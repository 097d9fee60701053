/*
 * Carries a transcript list together with its loading, fallback and error state, display texts and
 * a retry button, and passes it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the nine fields in one fixed order, and CREATOR rebuilds instances
 * from a parcel. equals and hashCode cover every field, so any change to a flag, text or row makes
 * two transcripts differ.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Meeting transcript list
 */
public class MeetingTranscript implements Parcelable {

  /**
   * Starts true, so a freshly built instance reports loading until a caller sets it false.
   */
  public boolean isLoading = true;

  public String searchPlaceholderText = "";

  public String noResultsText = "";

  public boolean isFallback = false;

  public boolean hasError = false;

  public String errorMessage = "";

  public String editDisplayNameDescription = "";

  /**
   * Null unless the default path assigns the shared ModelConstants.EMPTY_BUTTON.
   */
  public Button retryButton;

  public List<MeetingTranscriptItem> transcriptItems;

  public MeetingTranscript(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    // Same order as writeToParcel; each Boolean cast unboxes, which would throw
    // NullPointerException on a null entry, but the primitives written there are never null.
    isLoading = (Boolean) in.readValue(loader);
    searchPlaceholderText = (String) in.readValue(loader);
    noResultsText = (String) in.readValue(loader);
    isFallback = (Boolean) in.readValue(loader);
    hasError = (Boolean) in.readValue(loader);
    errorMessage = (String) in.readValue(loader);
    editDisplayNameDescription = (String) in.readValue(loader);
    // retryButton and transcriptItems come back as whatever writeValue stored, possibly null; the
    // class loader lets Parcel resolve any Parcelable classes met in the stream.
    retryButton = (Button) in.readValue(loader);
    transcriptItems = (List<MeetingTranscriptItem>) in.readValue(loader);
  }

  /**
   * The string assignments repeat the field initializers; the effective work is giving retryButton
   * and transcriptItems non-null values. With false both stay null.
   */
  public MeetingTranscript(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      searchPlaceholderText = "";
      noResultsText = "";
      errorMessage = "";
      editDisplayNameDescription = "";
      retryButton = ModelConstants.EMPTY_BUTTON;
      transcriptItems = new ArrayList<>(0);
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingTranscript() {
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
    MeetingTranscript meetingTranscript = (MeetingTranscript) o;
    // Rows compare element by element in order, so two transcripts holding the same rows in a
    // different order are unequal.
    return Objects.equals(isLoading, meetingTranscript.isLoading) && Objects.equals(searchPlaceholderText, meetingTranscript.searchPlaceholderText) && Objects.equals(noResultsText, meetingTranscript.noResultsText) && Objects.equals(isFallback, meetingTranscript.isFallback) && Objects.equals(hasError, meetingTranscript.hasError) && Objects.equals(errorMessage, meetingTranscript.errorMessage) && Objects.equals(editDisplayNameDescription, meetingTranscript.editDisplayNameDescription) && Objects.equals(retryButton, meetingTranscript.retryButton) && Objects.equals(transcriptItems, meetingTranscript.transcriptItems);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(isLoading);
    result = 31 * result + Objects.hash(searchPlaceholderText);
    result = 31 * result + Objects.hash(noResultsText);
    result = 31 * result + Objects.hash(isFallback);
    result = 31 * result + Objects.hash(hasError);
    result = 31 * result + Objects.hash(errorMessage);
    result = 31 * result + Objects.hash(editDisplayNameDescription);
    result = 31 * result + Objects.hash(retryButton);
    result = 31 * result + Objects.hash(transcriptItems);
    return result;
  }

  @Override
  public String toString() {
    // Only isLoading is formatted, so log output never shows the texts or the rows.
    return String.format("MeetingTranscript{isLoading=%s}",
      LogHelper.debugStringValue("isLoading", isLoading));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(isLoading);
    out.writeValue(searchPlaceholderText);
    out.writeValue(noResultsText);
    out.writeValue(isFallback);
    out.writeValue(hasError);
    out.writeValue(errorMessage);
    out.writeValue(editDisplayNameDescription);
    out.writeValue(retryButton);
    out.writeValue(transcriptItems);
  }

  /**
   * Android locates this through the public static field named CREATOR; renaming it breaks
   * unparceling.
   */
  public static final Creator<MeetingTranscript> CREATOR =
    new Creator<MeetingTranscript>() {
      @Override
      public MeetingTranscript createFromParcel(Parcel in) {
        return new MeetingTranscript(in);
      }

      @Override
      public MeetingTranscript[] newArray(int size) {
        return new MeetingTranscript[size];
      }
    };
}
