/*
 * Carries the four arguments of a recurrence screen in one untyped map: start and end times as
 * longs, a required non-null rrule string and an optional featureInstanceId. Instances come from a
 * Bundle or SavedStateHandle through the static readers, which reject missing or null required
 * values, or from the Builder. They go back out through toBundle or toSavedStateHandle. The
 * readers, the writers and the Builder all use the same four string keys, so the typed getters,
 * equality and hashing all read this one map.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecurrenceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with values held as boxed Long or String. The readers always insert
   * featureInstanceId, possibly as null, but the three-argument Builder leaves it out, so whether
   * that key is present depends on how the instance was made.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves.
   */
  private RecurrenceFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder calls do not change an instance already built.
   */
  private RecurrenceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecurrenceFragmentArgs fromBundle(Bundle bundle) {
    RecurrenceFragmentArgs __result = new RecurrenceFragmentArgs();
    // Makes the bundle unmarshal any stored objects with this app's class loader before any value
    // is read.
    bundle.setClassLoader(RecurrenceFragmentArgs.class.getClassLoader());
    // Required keys are checked in the order startTime, endTime, rrule. The first absent one
    // aborts with IllegalArgumentException, and no instance is returned.
    if (bundle.containsKey("startTime")) {
      long startTime;
      startTime = bundle.getLong("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("endTime")) {
      long endTime;
      endTime = bundle.getLong("endTime");
      __result.arguments.put("endTime", endTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rrule")) {
      String rrule;
      rrule = bundle.getString("rrule");
      // containsKey is true even when the bundle holds an explicit null, so a null rrule has to be
      // rejected separately.
      if (rrule == null) {
        throw new IllegalArgumentException("Argument \"rrule\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rrule", rrule);
    } else {
      throw new IllegalArgumentException("Required argument \"rrule\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("featureInstanceId")) {
      String featureInstanceId;
      featureInstanceId = bundle.getString("featureInstanceId");
      __result.arguments.put("featureInstanceId", featureInstanceId);
    } else {
      // An absent id is stored as null so that the key is present, matching what toBundle writes
      // back.
      __result.arguments.put("featureInstanceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static RecurrenceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RecurrenceFragmentArgs __result = new RecurrenceFragmentArgs();
    if (savedStateHandle.contains("startTime")) {
      long startTime;
      startTime = savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("endTime")) {
      long endTime;
      endTime = savedStateHandle.get("endTime");
      __result.arguments.put("endTime", endTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rrule")) {
      String rrule;
      rrule = savedStateHandle.get("rrule");
      if (rrule == null) {
        throw new IllegalArgumentException("Argument \"rrule\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rrule", rrule);
    } else {
      throw new IllegalArgumentException("Required argument \"rrule\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("featureInstanceId")) {
      String featureInstanceId;
      featureInstanceId = savedStateHandle.get("featureInstanceId");
      __result.arguments.put("featureInstanceId", featureInstanceId);
    } else {
      __result.arguments.put("featureInstanceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStartTime() {
    // Unboxes the stored Long. Every way of creating an instance stores this key, so the lookup is
    // not empty here.
    return (long) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  public long getEndTime() {
    return (long) arguments.get("endTime");
  }

  @SuppressWarnings("unchecked")
  public String getRrule() {
    return (String) arguments.get("rrule");
  }

  @SuppressWarnings("unchecked")
  public String getFeatureInstanceId() {
    // Returns null both when the key holds null and when the instance came from a Builder that
    // never set the id.
    return (String) arguments.get("featureInstanceId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys and types that fromBundle reads, so fromBundle(args.toBundle())
    // restores equal startTime, endTime and rrule values.
    if (arguments.containsKey("startTime")) {
      long startTime = (long) arguments.get("startTime");
      __result.putLong("startTime", startTime);
    }
    if (arguments.containsKey("endTime")) {
      long endTime = (long) arguments.get("endTime");
      __result.putLong("endTime", endTime);
    }
    if (arguments.containsKey("rrule")) {
      String rrule = (String) arguments.get("rrule");
      __result.putString("rrule", rrule);
    }
    if (arguments.containsKey("featureInstanceId")) {
      String featureInstanceId = (String) arguments.get("featureInstanceId");
      __result.putString("featureInstanceId", featureInstanceId);
    } else {
      // featureInstanceId is always written, as null when unset, so a later reader sees the key
      // present.
      __result.putString("featureInstanceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public SavedStateHandle toSavedStateHandle() {
    // Same layout as toBundle, stored in a new SavedStateHandle, and featureInstanceId is again
    // always set, possibly to null.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("startTime")) {
      long startTime = (long) arguments.get("startTime");
      __result.set("startTime", startTime);
    }
    if (arguments.containsKey("endTime")) {
      long endTime = (long) arguments.get("endTime");
      __result.set("endTime", endTime);
    }
    if (arguments.containsKey("rrule")) {
      String rrule = (String) arguments.get("rrule");
      __result.set("rrule", rrule);
    }
    if (arguments.containsKey("featureInstanceId")) {
      String featureInstanceId = (String) arguments.get("featureInstanceId");
      __result.set("featureInstanceId", featureInstanceId);
    } else {
      __result.set("featureInstanceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecurrenceFragmentArgs that = (RecurrenceFragmentArgs) object;
    // Each argument is compared first by key presence and then by value. So an instance lacking
    // featureInstanceId is unequal to one holding it as null, even though both getters return
    // null.
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != that.getStartTime()) {
      return false;
    }
    if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
      return false;
    }
    if (getEndTime() != that.getEndTime()) {
      return false;
    }
    if (arguments.containsKey("rrule") != that.arguments.containsKey("rrule")) {
      return false;
    }
    // Null-safe string comparison: two nulls match, but a single null does not.
    if (getRrule() != null ? !getRrule().equals(that.getRrule()) : that.getRrule() != null) {
      return false;
    }
    if (arguments.containsKey("featureInstanceId") != that.arguments.containsKey("featureInstanceId")) {
      return false;
    }
    if (getFeatureInstanceId() != null ? !getFeatureInstanceId().equals(that.getFeatureInstanceId()) : that.getFeatureInstanceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes values only, not key presence, so the two unequal cases described in equals still
    // hash alike, which the equals contract allows.
    int result = 1;
    // Folds the 64-bit value into an int the way Long.hashCode does. For 0x1_00000002, the high
    // word 1 XOR the low word 2 gives 3.
    result = 31 * result + (int)(getStartTime() ^ (getStartTime() >>> 32));
    result = 31 * result + (int)(getEndTime() ^ (getEndTime() >>> 32));
    result = 31 * result + (getRrule() != null ? getRrule().hashCode() : 0);
    result = 31 * result + (getFeatureInstanceId() != null ? getFeatureInstanceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an unset featureInstanceId prints as null.
    return "RecurrenceFragmentArgs{"
        + "startTime=" + getStartTime()
        + ", endTime=" + getEndTime()
        + ", rrule=" + getRrule()
        + ", featureInstanceId=" + getFeatureInstanceId()
        + "}";
  }

  /**
   * Collects arguments for a new instance. The constructor demands the three required values, so
   * build never produces an instance missing them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long startTime, long endTime, String rrule) {
      this.arguments.put("startTime", startTime);
      this.arguments.put("endTime", endTime);
      // startTime and endTime are already stored when a null rrule throws, but the half-filled
      // Builder is never returned to the caller.
      if (rrule == null) {
        throw new IllegalArgumentException("Argument \"rrule\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rrule", rrule);
    }

    public Builder(RecurrenceFragmentArgs original) {
      // Copies the map entries, so setters on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RecurrenceFragmentArgs build() {
      // The private constructor copies this map, so one Builder can build several independent
      // instances.
      RecurrenceFragmentArgs result = new RecurrenceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRrule(@NonNull String rrule) {
      if (rrule == null) {
        throw new IllegalArgumentException("Argument \"rrule\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rrule", rrule);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFeatureInstanceId(@Nullable String featureInstanceId) {
      // Even a null is stored as an entry, which gives the key the presence that equals checks.
      this.arguments.put("featureInstanceId", featureInstanceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStartTime() {
      return (long) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public long getEndTime() {
      return (long) arguments.get("endTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRrule() {
      // Never null here, because every path that fills the map rejects a null rrule.
      return (String) arguments.get("rrule");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFeatureInstanceId() {
      return (String) arguments.get("featureInstanceId");
    }
  }
}
