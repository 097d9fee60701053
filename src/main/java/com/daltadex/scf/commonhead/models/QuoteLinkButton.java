/*
 * A Button subtype carrying two UUIDs, one for a quoted message and one for its conversation.
 * Parceling writes the Button part through super first and then the two ids, and the Parcel
 * constructor reads them in that same order after super(in). equals requires matching Button state
 * plus both ids, and hashCode starts from the Button hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class QuoteLinkButton extends Button implements Parcelable {
  public UUID quoteMessageId;
  public UUID quoteConversationId;

  public QuoteLinkButton(Parcel in) {
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    // UUID is Serializable, so writeValue and readValue carry it as a serialized object.
    this.quoteMessageId = (UUID) in.readValue(classLoader);
    this.quoteConversationId = (UUID) in.readValue(classLoader);
  }

  public QuoteLinkButton(boolean generateDefaultValues) {
    if (generateDefaultValues) {
      // Both ids start as ModelConstants.EMPTY_UUID; with false, they stay null.
      this.quoteMessageId = ModelConstants.EMPTY_UUID;
      this.quoteConversationId = ModelConstants.EMPTY_UUID;
    }
  }

  public QuoteLinkButton() {
    this(true);
  }

  @Override
  public boolean equals(Object objectParam) {
    if (this == objectParam) {
      return true;
    }
    if (objectParam == null || getClass() != objectParam.getClass()) {
      return false;
    }
    // The inherited Button state must match before the ids are compared.
    if (!super.equals(objectParam)) {
      return false;
    }
    QuoteLinkButton o = (QuoteLinkButton) objectParam;
    return Objects.equals(this.quoteMessageId, o.quoteMessageId)
        && Objects.equals(this.quoteConversationId, o.quoteConversationId);
  }

  @Override
  public int hashCode() {
    // Starting from super.hashCode() keeps objects that are equal through super.equals and both
    // ids on the same hash.
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(this.quoteMessageId);
    hash = 31 * hash + Objects.hash(this.quoteConversationId);
    return hash;
  }

  @Override
  public String toString() {
    // Only quoteMessageId is shown; the conversation id is omitted.
    return String.format(
        "QuoteLinkButton{quoteMessageId=%s}", LogHelper.debugStringValue("quoteMessageId", quoteMessageId));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(quoteMessageId);
    dest.writeValue(quoteConversationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuoteLinkButton> CREATOR =
      new Creator<QuoteLinkButton>() {
        @Override
        public QuoteLinkButton createFromParcel(Parcel in) {
          return new QuoteLinkButton(in);
        }

        @Override
        public QuoteLinkButton[] newArray(int size) {
          return new QuoteLinkButton[size];
        }
      };
}
