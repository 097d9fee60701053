/*
 * Reports the outcome of a meeting summary action: a success flag, which action ran, the container
 * and summary ids, and optional formatted strings for notes and action items. It travels between
 * components as a Parcelable, with the Parcel constructor and writeToParcel sharing one field
 * order. A default instance means no success and no action (None) and uses
 * ModelConstants.EMPTY_UUID ids with an empty SummaryFormattedStrings. equals and hashCode use all
 * five fields.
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

public class MeetingSummaryActionResultInfo implements Parcelable {
  public boolean succeed = false;
  /** The type of action. **/
  public MeetingSummaryActionType actionType;
  /** The meeting container id. **/
  public UUID meetingContainerId;
  /** The meeting summary id. **/
  public UUID meetingSummaryId;
  /** Formatted strings for notes and action items. **/
  @Nullable
  public SummaryFormattedStrings formattedStrings;

  public MeetingSummaryActionResultInfo() {
    this(true);
  }

  /**
   * values()[0] is None, the enum's initial value, so a default result names no action; with
   * false, actionType and both ids stay null.
   */
  public MeetingSummaryActionResultInfo(boolean isInitialized) {
    if (isInitialized) {
      succeed = false;
      actionType = MeetingSummaryActionType.values()[0];
      meetingContainerId = ModelConstants.EMPTY_UUID;
      meetingSummaryId = ModelConstants.EMPTY_UUID;
      // Although formattedStrings is @Nullable, the default path creates an instance; null appears
      // only through the false constructor, assignment or a parcel.
      formattedStrings = new SummaryFormattedStrings();
    }
  }

  /**
   * succeed is read first and unboxed, so a parcel that does not start with a Boolean fails right
   * here with an exception.
   */
  public MeetingSummaryActionResultInfo(@NonNull Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    succeed = (boolean) in.readValue(classLoader);
    actionType = (MeetingSummaryActionType) in.readValue(classLoader);
    meetingContainerId = (UUID) in.readValue(classLoader);
    meetingSummaryId = (UUID) in.readValue(classLoader);
    formattedStrings = (SummaryFormattedStrings) in.readValue(classLoader);
  }

  public static final Creator<MeetingSummaryActionResultInfo> CREATOR = new Creator<MeetingSummaryActionResultInfo>() {
    @Override
    public MeetingSummaryActionResultInfo createFromParcel(Parcel in) {
      return new MeetingSummaryActionResultInfo(in);
    }

    @Override
    public MeetingSummaryActionResultInfo[] newArray(int size) {
      return new MeetingSummaryActionResultInfo[size];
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
      MeetingSummaryActionResultInfo that = (MeetingSummaryActionResultInfo) o;

      // Results with the same action but a different success flag or summary id are unequal;
      // formattedStrings is compared through its own equals.
      return  Objects.equals(succeed, that.succeed) &&
              Objects.equals(actionType, that.actionType) &&
              Objects.equals(meetingContainerId, that.meetingContainerId) &&
              Objects.equals(meetingSummaryId, that.meetingSummaryId) &&
              Objects.equals(formattedStrings, that.formattedStrings);
  }

  @Override
  public int hashCode() {
      int result = 7;

      // For a default instance this step is 31*7 + (31+1237) = 1485, since false hashes to 1237.
      result = 31 * result + Objects.hash(succeed);
      result = 31 * result + Objects.hash(actionType);
      result = 31 * result + Objects.hash(meetingContainerId);
      result = 31 * result + Objects.hash(meetingSummaryId);
      result = 31 * result + Objects.hash(formattedStrings);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      // Only the success flag appears in the output, through LogHelper.debugStringValue.
      String toString = String.format("MeetingSummaryActionResultInfo{succeed=%s}", (LogHelper.debugStringValue("succeed", succeed)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    // The write order must stay identical to the read order in the Parcel constructor.
    dst.writeValue(succeed);
    dst.writeValue(actionType);
    dst.writeValue(meetingContainerId);
    dst.writeValue(meetingSummaryId);
    dst.writeValue(formattedStrings);
  }
}
