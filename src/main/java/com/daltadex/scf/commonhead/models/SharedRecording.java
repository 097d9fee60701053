/*
 * Records who shared a recording, when, and under which message id, along with the shared
 * RecordingContainer, and parcels all four. The container is nested through writeValue, so its own
 * writeToParcel produces its portion of the stream.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SharedRecording implements Parcelable {
  public static final Parcelable.Creator<SharedRecording> CREATOR = new Parcelable.Creator<SharedRecording>() {
    @Override
    public SharedRecording createFromParcel(Parcel in) { return new SharedRecording(in); }
    @Override
    public SharedRecording[] newArray(int size) { return new SharedRecording[size]; }
  };
  public String sharerName = "";
  public long sharedTime;
  public String messageId = "";
  public RecordingContainer recordingContainer;
  public SharedRecording(boolean withDefaults) {
    if (withDefaults) {
      sharerName = "";
      messageId = "";
      // A default share gets a default RecordingContainer, whose containerId is empty, instead of
      // null.
      recordingContainer = new RecordingContainer();
    }
  }

  public SharedRecording() {
    this(true);
  }

  public SharedRecording(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    sharerName = (String)in.readValue(classLoader);
    // sharedTime is unboxed, so this slot must hold a non-null Long, which writing the primitive
    // ensures.
    sharedTime = (Long)in.readValue(classLoader);
    messageId = (String)in.readValue(classLoader);
    // readValue finds RecordingContainer.CREATOR through the supplied class loader to rebuild the
    // nested container.
    recordingContainer = (RecordingContainer)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    return String.format("SharedRecording{sharerName=%s}",
        LogHelper.debugStringValue("sharerName", sharerName));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(sharerName);
    dest.writeValue(sharedTime);
    dest.writeValue(messageId);
    dest.writeValue(recordingContainer);
  }
}
