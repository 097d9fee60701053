/*
 * Holds four string navigation arguments (meeting, event, call and conversation ids) in a private
 * map and converts them to and from a Bundle or a SavedStateHandle. An instance can only come from
 * fromBundle, fromSavedStateHandle or the nested Builder, and each of these stores all four keys
 * or throws IllegalArgumentException. The getters, toBundle, toSavedStateHandle, equals and
 * hashCode can therefore rely on a fully populated map. The Builder's map is copied into each
 * built instance, so changing a builder after build leaves earlier results unchanged.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingInformationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Because the map uses raw types, values come back as Object and each
   * getter casts them, which is why the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves before returning it.
   */
  private MeetingInformationFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the given map, so the Builder that passes its map in can
   * keep changing it without affecting this instance.
   */
  @SuppressWarnings("unchecked")
  private MeetingInformationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MeetingInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingInformationFragmentArgs __result = new MeetingInformationFragmentArgs();
    // Sets the class loader before any read, so the Bundle resolves the classes of its contents
    // with this class's loader when it unparcels them. This applies to the whole bundle, not just
    // these keys.
    bundle.setClassLoader(MeetingInformationFragmentArgs.class.getClassLoader());
    // All four keys go through the same two checks in order: a missing key throws, and so does a
    // null value. The first failing key, in the order meetingId, eventId, callId, conversationId,
    // decides the message. Bundle.getString also returns null when the key holds a value that is
    // not a String, so a wrong type is reported as a null value.
    if (bundle.containsKey("meetingId")) {
      String meetingId;
      meetingId = bundle.getString("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("eventId")) {
      String eventId;
      eventId = bundle.getString("eventId");
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all four keys were present and non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MeetingInformationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingInformationFragmentArgs __result = new MeetingInformationFragmentArgs();
    // Same checks and order as fromBundle. SavedStateHandle.get is generic, though, so a stored
    // value of another type fails with ClassCastException at the assignment instead of being
    // reported as null.
    if (savedStateHandle.contains("meetingId")) {
      String meetingId;
      meetingId = savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("eventId")) {
      String eventId;
      eventId = savedStateHandle.get("eventId");
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeetingId() {
    // Never null for an instance from the factories or the Builder, since each of them rejects
    // null for every key.
    return (String) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEventId() {
    return (String) arguments.get("eventId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores all four keys, so each of these checks passes and the bundle
    // always gets four string entries. Passing the result to fromBundle gives back an equal
    // instance.
    if (arguments.containsKey("meetingId")) {
      String meetingId = (String) arguments.get("meetingId");
      __result.putString("meetingId", meetingId);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.putString("eventId", eventId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle with the same four entries, which fromSavedStateHandle reads back into
    // an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingId")) {
      String meetingId = (String) arguments.get("meetingId");
      __result.set("meetingId", meetingId);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.set("eventId", eventId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact-class check means an instance of a subclass is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeetingInformationFragmentArgs that = (MeetingInformationFragmentArgs) object;
    // For each key, presence is compared before the value, so a map without a key cannot equal one
    // that has it. The null-safe value comparison then treats two nulls as equal.
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values in a fixed order with multiplier 31, counting null as 0, in int
    // arithmetic that wraps on overflow. For ids "a", "b", "c", "d" (hashes 97 to 100): 31+97=128,
    // then 31*128+98=4066, then 31*4066+99=126145, then 31*126145+100=3910595. Equal instances
    // have equal strings for these four keys, so they get equal hashes.
    int result = 1;
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values in declaration order. String concatenation would print a null as the text
    // null.
    return "MeetingInformationFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + ", eventId=" + getEventId()
        + ", callId=" + getCallId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Starts either from an existing instance or from all four values, so its map always holds all
   * four keys. Setters replace single values, and build copies the map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingInformationFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String meetingId, @NonNull String eventId, @NonNull String callId,
        @NonNull String conversationId) {
      // Each value is checked and stored in turn, so a null in a later parameter throws after
      // earlier values were stored. The partly filled builder is never returned, because the
      // constructor throws.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MeetingInformationFragmentArgs build() {
      // The private constructor copies this map, so the builder can be reused: later setter calls
      // followed by another build produce an independent instance.
      MeetingInformationFragmentArgs result = new MeetingInformationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingId(@NonNull String meetingId) {
      // Rejects null even though the parameter is annotated NonNull, because the annotation is not
      // enforced at runtime. On failure the previous value stays in place.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEventId(@NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Returns the builder's current value, including any setter calls made since construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
