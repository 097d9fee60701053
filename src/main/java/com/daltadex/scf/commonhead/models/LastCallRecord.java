/*
 * Carries the time and correlation id of a previous call as a Parcelable pair of strings. The
 * Parcel constructor reads them back in the order writeToParcel writes them. Equality and hashing
 * compare both strings, while toString shows only callTime.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * The information of last call
 */
public class LastCallRecord implements Parcelable {

  /* The time of call  */
  public String callTime = "";

  /* The correlation id of the call */
  public String correlationId = "";

  /**
   * With false the reassignments are skipped, yet the field initializers already hold the same
   * values.
   */
  public LastCallRecord(boolean initFields) {
    super();
    if (initFields) {
      callTime = "";
      correlationId = "";
    }
  }

  public LastCallRecord() {
    this(true);
  }

  /**
   * Read order must mirror writeToParcel: callTime first, then correlationId.
   */
  public LastCallRecord(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    callTime = (String) in.readValue(classLoader);
    correlationId = (String) in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    LastCallRecord item = (LastCallRecord) other;
    return Objects.equals(callTime, item.callTime)
        && Objects.equals(correlationId, item.correlationId);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Example with both fields null: Objects.hash(null) gives 31, so result = 31*7+31 = 248, then
    // 31*248+31 = 7719.
    result = 31 * result + Objects.hash(callTime);
    result = 31 * result + Objects.hash(correlationId);
    return result;
  }

  @Override
  public String toString() {
    // correlationId is left out of the text; only callTime is formatted through LogHelper.
    return String.format(
        "LastCallRecord{" + "callTime=%s" + "}",
        LogHelper.debugStringValue("callTime", callTime));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(callTime);
    dest.writeValue(correlationId);
  }

  public static final Creator<LastCallRecord> CREATOR =
      new Creator<LastCallRecord>() {
        public LastCallRecord createFromParcel(Parcel in) {
          return new LastCallRecord(in);
        }

        public LastCallRecord[] newArray(int size) {
          return new LastCallRecord[size];
        }
      };
}
