/*
 * Carries an app context selection, a conversation id, a thread root id, and a summary date mode
 * with its two date bounds, and moves them across an Android Parcel with value equality and
 * hashing over all eight fields. The three longs and the boolean start at 0 and false from their
 * initializers whatever constructor runs; the flag only decides whether the four reference fields
 * get defaults or stay null. writeToParcel and the Parcel constructor must list the fields in one
 * order, since each readValue takes the next tagged value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Data object to hold AI conversation context information
 */
public class AiConversationContext implements Parcelable {

  public AppContextSelection currentAppContext;

  public UUID conversationId;

  public long lastKnownUnreadDate = 0;

  public long customSummarizeFromDate = 0;

  public long customSummarizeToDate = 0;

  public AiConversationContextSummarizeDateType aiConversationContextSummarizeType;

  public UUID threadRootMessageId;

  public boolean hasGeneratedSummary = false;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiConversationContext() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiConversationContext(boolean defaultsByPassing) {

    if (defaultsByPassing) {
      // values()[0] picks the first declared constant, so reordering either enum changes these
      // defaults; for the summarize type that is UnreadDate.
      this.currentAppContext = AppContextSelection.values()[0];
      // Both ids use the same EMPTY_UUID constant rather than a random value, so two default
      // instances compare equal.
      this.conversationId = ModelConstants.EMPTY_UUID;
      this.aiConversationContextSummarizeType = AiConversationContextSummarizeDateType.values()[0];
      this.threadRootMessageId = ModelConstants.EMPTY_UUID;
    }
  }

  public AiConversationContext(Parcel in) {
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.currentAppContext = (AppContextSelection) in.readValue(classloader);
    this.conversationId = (UUID) in.readValue(classloader);
    // The long and boolean values come back boxed; the casts unbox them and rely on writeToParcel
    // having written a value of exactly that type at this position.
    this.lastKnownUnreadDate = (long) in.readValue(classloader);
    this.customSummarizeFromDate = (long) in.readValue(classloader);
    this.customSummarizeToDate = (long) in.readValue(classloader);
    this.aiConversationContextSummarizeType =
        (AiConversationContextSummarizeDateType) in.readValue(classloader);
    this.threadRootMessageId = (UUID) in.readValue(classloader);
    this.hasGeneratedSummary = (boolean) in.readValue(classloader);
  }

  /**
   * Compares two objects of this type against equality of their fields and their contents
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }

    final AiConversationContext other = (AiConversationContext) obj;

    // Objects.equals on the long and boolean fields boxes both sides and compares values, so it
    // acts like ==.
    return Objects.equals(this.currentAppContext, other.currentAppContext)
        && Objects.equals(this.conversationId, other.conversationId)
        && Objects.equals(this.lastKnownUnreadDate, other.lastKnownUnreadDate)
        && Objects.equals(this.customSummarizeFromDate, other.customSummarizeFromDate)
        && Objects.equals(this.customSummarizeToDate, other.customSummarizeToDate)
        && Objects.equals(this.aiConversationContextSummarizeType,
        other.aiConversationContextSummarizeType)
        && Objects.equals(this.threadRootMessageId, other.threadRootMessageId)
        && Objects.equals(this.hasGeneratedSummary, other.hasGeneratedSummary);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    // Folds the eight fields left to right as h = h*31 + Objects.hash(field), starting from 217;
    // Objects.hash of one value is 31 plus its hash, so a long of 0 adds a term of 31.
    return (((((((217 + Objects.hash(this.currentAppContext))
        * 31
        + Objects.hash(this.conversationId)) * 31 + Objects.hash(this.lastKnownUnreadDate)) * 31
        + Objects.hash(this.customSummarizeFromDate)) * 31 + Objects.hash(this.customSummarizeToDate))
        * 31 + Objects.hash(this.aiConversationContextSummarizeType)) * 31 + Objects.hash(
        this.threadRootMessageId)) * 31 + Objects.hash(this.hasGeneratedSummary);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    // Only currentAppContext reaches the string; ids, dates and the summary flag are left out.
    return String.format(
        "AiConversationContext{currentAppContext=%s}",
        LogHelper.debugStringValue("currentAppContext", this.currentAppContext));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.currentAppContext);
    dest.writeValue(this.conversationId);
    dest.writeValue(this.lastKnownUnreadDate);
    dest.writeValue(this.customSummarizeFromDate);
    dest.writeValue(this.customSummarizeToDate);
    dest.writeValue(this.aiConversationContextSummarizeType);
    dest.writeValue(this.threadRootMessageId);
    dest.writeValue(this.hasGeneratedSummary);
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AiConversationContext> CREATOR =
      new Parcelable.Creator<AiConversationContext>() {
        public AiConversationContext createFromParcel(Parcel in) {
          return new AiConversationContext(in);
        }

        public AiConversationContext[] newArray(int size) {
          return new AiConversationContext[size];
        }
      };
}
