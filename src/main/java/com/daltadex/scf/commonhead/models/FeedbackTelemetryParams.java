/*
 * Collects the values for a feedback telemetry record: a feedback id, the original and trimmed
 * descriptions, an origination source, a tag, a result string and a duration. The seven values go
 * into the Parcel in a fixed order and come back in the same order. Duration is boxed to Long on
 * the way out and unboxed on the way in. equals and hashCode both cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class FeedbackTelemetryParams implements Parcelable {

  public UUID feedbackId;

  public String originalDesc = "";

  public String trimmedDesc = "";

  public FeedbackOriginationSource originationSource;

  public String feedbackTag = "";

  public String result = "";

  public long duration = 0;

  public FeedbackTelemetryParams() {
    this(true);
  }

  /**
   * With true, feedbackId becomes ModelConstants.EMPTY_UUID and originationSource becomes the
   * first declared constant. With false, those two stay null, the strings keep their empty
   * initializers and duration stays 0.
   */
  public FeedbackTelemetryParams(boolean addDefaultValues) {
    if (addDefaultValues) {
      feedbackId = ModelConstants.EMPTY_UUID;
      originalDesc = "";
      trimmedDesc = "";
      originationSource = FeedbackOriginationSource.values()[0];
      feedbackTag = "";
      result = "";
    }
  }

  public FeedbackTelemetryParams(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    feedbackId = (UUID) in.readValue(loader);
    originalDesc = (String) in.readValue(loader);
    trimmedDesc = (String) in.readValue(loader);
    originationSource = (FeedbackOriginationSource) in.readValue(loader);
    feedbackTag = (String) in.readValue(loader);
    result = (String) in.readValue(loader);
    // readValue returns a boxed Long here, which is unboxed into the primitive field. This works
    // because writeToParcel writes the primitive duration as a non-null Long.
    duration = (Long) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackTelemetryParams that = (FeedbackTelemetryParams) o;
    // duration is autoboxed for Objects.equals, so equal long values compare equal.
    return Objects.equals(feedbackId, that.feedbackId)
        && Objects.equals(originalDesc, that.originalDesc)
        && Objects.equals(trimmedDesc, that.trimmedDesc)
        && Objects.equals(originationSource, that.originationSource)
        && Objects.equals(feedbackTag, that.feedbackTag)
        && Objects.equals(result, that.result)
        && Objects.equals(duration, that.duration);
  }

  @Override
  public int hashCode() {
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(feedbackId);
    result = prime * result + Objects.hash(originalDesc);
    result = prime * result + Objects.hash(trimmedDesc);
    result = prime * result + Objects.hash(originationSource);
    result = prime * result + Objects.hash(feedbackTag);
    // this.result names the field, because the local accumulator result shadows it. Without the
    // qualifier, the running hash would be hashed instead of the field.
    result = prime * result + Objects.hash(this.result);
    result = prime * result + Objects.hash(duration);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "FeedbackTelemetryParams{feedbackId=%s}",
        LogHelper.debugStringValue("feedbackId", feedbackId));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(feedbackId);
    dest.writeValue(originalDesc);
    dest.writeValue(trimmedDesc);
    dest.writeValue(originationSource);
    dest.writeValue(feedbackTag);
    dest.writeValue(result);
    dest.writeValue(duration);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FeedbackTelemetryParams> CREATOR =
      new Creator<FeedbackTelemetryParams>() {
        @Override
        public FeedbackTelemetryParams createFromParcel(Parcel in) {
          return new FeedbackTelemetryParams(in);
        }

        @Override
        public FeedbackTelemetryParams[] newArray(int size) {
          return new FeedbackTelemetryParams[size];
        }
      };
}
