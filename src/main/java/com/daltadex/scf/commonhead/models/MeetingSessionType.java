/*
 * Pairs a display name with an integer session type id as a Parcelable value, comparing and
 * hashing both fields but printing only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingSessionType implements Parcelable {
  public String displayName = "";
  public int sessionTypeId = 0;

  public MeetingSessionType() {
    this(true);
  }

  public MeetingSessionType(boolean isInitialized) {
    if (isInitialized) {
      displayName = "";
      sessionTypeId = 0;
    }
  }

  public MeetingSessionType(@NonNull Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    displayName = (String) in.readValue(classLoader);
    // readValue returns a boxed Integer that the cast unboxes; a null slot would throw
    // NullPointerException, but writeToParcel always boxes the primitive to a non-null Integer.
    sessionTypeId = (int) in.readValue(classLoader);
  }

  public static final Creator<MeetingSessionType> CREATOR = new Creator<MeetingSessionType>() {
    @Override
    public MeetingSessionType createFromParcel(Parcel in) {
      return new MeetingSessionType(in);
    }

    @Override
    public MeetingSessionType[] newArray(int size) {
      return new MeetingSessionType[size];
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
      MeetingSessionType that = (MeetingSessionType) o;

      return  Objects.equals(displayName, that.displayName) &&
              Objects.equals(sessionTypeId, that.sessionTypeId);
  }

  @Override
  public int hashCode() {
      int result = 7;

      // For a default instance the empty name gives 31*7+31 = 248, then id 0 gives 31*248+31 =
      // 7719 as the final hash.
      result = 31 * result + Objects.hash(displayName);
      result = 31 * result + Objects.hash(sessionTypeId);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      String toString = String.format("MeetingSessionType{displayName=%s}", (LogHelper.debugStringValue("displayName", displayName)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    dst.writeValue(displayName);
    dst.writeValue(sessionTypeId);
  }
}
