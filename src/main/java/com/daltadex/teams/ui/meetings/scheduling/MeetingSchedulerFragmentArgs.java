/*
 * Carries eight navigation arguments in a private map: two UUID ids, an event id string, a
 * subject, a start date, a start time and two flags. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle always fill all eight keys, using null for
 * the object fields and false for the flags when a key is absent, while the Builder holds only the
 * keys whose setters ran. toBundle and toSavedStateHandle always write all eight keys, choosing a
 * Parcelable or Serializable put for the UUID and date/time values. equals requires matching key
 * presence as well as matching values, so instances made in these two ways can be unequal while
 * every getter agrees.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.UUID;

public class MeetingSchedulerFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. Object fields may map to null, and whether a key is
   * present is part of equality.
   */
  private final HashMap arguments = new HashMap();

  private MeetingSchedulerFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder can keep changing after build without affecting this
   * instance. The values held are String, UUID, LocalDate, LocalTime and Boolean, all immutable.
   */
  private MeetingSchedulerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingSchedulerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingSchedulerFragmentArgs __result = new MeetingSchedulerFragmentArgs();
    // Sets the loader the bundle uses to rebuild Parcelable or Serializable values, such as the
    // ids and dates read below.
    bundle.setClassLoader(MeetingSchedulerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // UUID implements Serializable, so this test passes and the value is read with get and a
      // cast. A bundle holding some other type under this key makes the cast throw
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(UUID.class) ||
          Serializable.class.isAssignableFrom(UUID.class) ) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      // An absent key is stored explicitly as null rather than left out, so a fromBundle instance
      // holds every key, unlike a Builder-built one that never set this field.
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("meetingId")) {
      UUID meetingId;
      if (Parcelable.class.isAssignableFrom(UUID.class) ||
          Serializable.class.isAssignableFrom(UUID.class) ) {
        meetingId = (UUID) bundle.get("meetingId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      __result.arguments.put("meetingId", null);
    }
    if (bundle.containsKey("eventId")) {
      String eventId;
      // A null string is accepted and stored as is. A key mapped to null and a missing key both
      // end up as null in the map.
      eventId = bundle.getString("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (bundle.containsKey("subject")) {
      String subject;
      subject = bundle.getString("subject");
      __result.arguments.put("subject", subject);
    } else {
      __result.arguments.put("subject", null);
    }
    // LocalDate and LocalTime implement Serializable, so the date and the time below take the same
    // test and cast path as the UUIDs.
    if (bundle.containsKey("startDate")) {
      LocalDate startDate;
      if (Parcelable.class.isAssignableFrom(LocalDate.class) ||
          Serializable.class.isAssignableFrom(LocalDate.class) ) {
        startDate = (LocalDate) bundle.get("startDate");
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("startDate", startDate);
    } else {
      __result.arguments.put("startDate", null);
    }
    if (bundle.containsKey("startTime")) {
      LocalTime startTime;
      if (Parcelable.class.isAssignableFrom(LocalTime.class) ||
          Serializable.class.isAssignableFrom(LocalTime.class) ) {
        startTime = (LocalTime) bundle.get("startTime");
      } else {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", null);
    }
    // Bundle.getBoolean returns false when the key holds a non-boolean value, the same result as
    // the default branch below.
    if (bundle.containsKey("operateOnSeries")) {
      boolean operateOnSeries;
      operateOnSeries = bundle.getBoolean("operateOnSeries");
      __result.arguments.put("operateOnSeries", operateOnSeries);
    } else {
      __result.arguments.put("operateOnSeries", false);
    }
    if (bundle.containsKey("isRecurring")) {
      boolean isRecurring;
      isRecurring = bundle.getBoolean("isRecurring");
      __result.arguments.put("isRecurring", isRecurring);
    } else {
      __result.arguments.put("isRecurring", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingSchedulerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingSchedulerFragmentArgs __result = new MeetingSchedulerFragmentArgs();
    // Reads each key through the handle's untyped get and relies on the assignment to cast. There
    // is no class test as in fromBundle, and absent keys get the same null and false defaults.
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId;
      meetingId = savedStateHandle.get("meetingId");
      __result.arguments.put("meetingId", meetingId);
    } else {
      __result.arguments.put("meetingId", null);
    }
    if (savedStateHandle.contains("eventId")) {
      String eventId;
      eventId = savedStateHandle.get("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (savedStateHandle.contains("subject")) {
      String subject;
      subject = savedStateHandle.get("subject");
      __result.arguments.put("subject", subject);
    } else {
      __result.arguments.put("subject", null);
    }
    if (savedStateHandle.contains("startDate")) {
      LocalDate startDate;
      startDate = savedStateHandle.get("startDate");
      __result.arguments.put("startDate", startDate);
    } else {
      __result.arguments.put("startDate", null);
    }
    if (savedStateHandle.contains("startTime")) {
      LocalTime startTime;
      startTime = savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", null);
    }
    if (savedStateHandle.contains("operateOnSeries")) {
      boolean operateOnSeries;
      operateOnSeries = savedStateHandle.get("operateOnSeries");
      __result.arguments.put("operateOnSeries", operateOnSeries);
    } else {
      __result.arguments.put("operateOnSeries", false);
    }
    if (savedStateHandle.contains("isRecurring")) {
      boolean isRecurring;
      isRecurring = savedStateHandle.get("isRecurring");
      __result.arguments.put("isRecurring", isRecurring);
    } else {
      __result.arguments.put("isRecurring", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UUID getConversationId() {
    // Returns null both when the key maps to null and when it is absent. Only equals can tell
    // these two cases apart.
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEventId() {
    return (String) arguments.get("eventId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSubject() {
    return (String) arguments.get("subject");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LocalDate getStartDate() {
    return (LocalDate) arguments.get("startDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LocalTime getStartTime() {
    return (LocalTime) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  public boolean getOperateOnSeries() {
    // The && short-circuits, so the unboxing cast runs only when the key exists. An absent key
    // reads as false.
    return arguments.containsKey("operateOnSeries") && (boolean) arguments.get("operateOnSeries");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRecurring() {
    return arguments.containsKey("isRecurring") && (boolean) arguments.get("isRecurring");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // A non-null UUID fails the Parcelable test and is stored by the Serializable branch. For
      // null, the == null arm routes to putParcelable, where Class.cast(null) returns null, so the
      // key is written with a null value and no cast error.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as null, so the bundle always carries all eight keys and
      // fromBundle stores explicit nulls from it.
      __result.putSerializable("conversationId", null);
    }
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("meetingId", null);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      // Strings go in directly, null included.
      __result.putString("eventId", eventId);
    } else {
      __result.putString("eventId", null);
    }
    if (arguments.containsKey("subject")) {
      String subject = (String) arguments.get("subject");
      __result.putString("subject", subject);
    } else {
      __result.putString("subject", null);
    }
    if (arguments.containsKey("startDate")) {
      LocalDate startDate = (LocalDate) arguments.get("startDate");
      // Uses the same dispatch as the ids: a non-null LocalDate goes through putSerializable, and
      // null goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDate == null) {
        __result.putParcelable("startDate", (Parcelable) Parcelable.class.cast(startDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("startDate", (Serializable) Serializable.class.cast(startDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDate", null);
    }
    if (arguments.containsKey("startTime")) {
      LocalTime startTime = (LocalTime) arguments.get("startTime");
      if (Parcelable.class.isAssignableFrom(LocalTime.class) || startTime == null) {
        __result.putParcelable("startTime", (Parcelable) Parcelable.class.cast(startTime));
      } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
        __result.putSerializable("startTime", (Serializable) Serializable.class.cast(startTime));
      } else {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startTime", null);
    }
    // A flag absent from the map is written as false, matching what its getter returns.
    if (arguments.containsKey("operateOnSeries")) {
      boolean operateOnSeries = (boolean) arguments.get("operateOnSeries");
      __result.putBoolean("operateOnSeries", operateOnSeries);
    } else {
      __result.putBoolean("operateOnSeries", false);
    }
    if (arguments.containsKey("isRecurring")) {
      boolean isRecurring = (boolean) arguments.get("isRecurring");
      __result.putBoolean("isRecurring", isRecurring);
    } else {
      __result.putBoolean("isRecurring", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle with the same eight keys, defaults and Parcelable-or-Serializable choice
    // as toBundle, using set in place of the typed put calls.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("meetingId", null);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.set("eventId", eventId);
    } else {
      __result.set("eventId", null);
    }
    if (arguments.containsKey("subject")) {
      String subject = (String) arguments.get("subject");
      __result.set("subject", subject);
    } else {
      __result.set("subject", null);
    }
    if (arguments.containsKey("startDate")) {
      LocalDate startDate = (LocalDate) arguments.get("startDate");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDate == null) {
        __result.set("startDate", (Parcelable) Parcelable.class.cast(startDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.set("startDate", (Serializable) Serializable.class.cast(startDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startDate", null);
    }
    if (arguments.containsKey("startTime")) {
      LocalTime startTime = (LocalTime) arguments.get("startTime");
      if (Parcelable.class.isAssignableFrom(LocalTime.class) || startTime == null) {
        __result.set("startTime", (Parcelable) Parcelable.class.cast(startTime));
      } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
        __result.set("startTime", (Serializable) Serializable.class.cast(startTime));
      } else {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startTime", null);
    }
    if (arguments.containsKey("operateOnSeries")) {
      boolean operateOnSeries = (boolean) arguments.get("operateOnSeries");
      __result.set("operateOnSeries", operateOnSeries);
    } else {
      __result.set("operateOnSeries", false);
    }
    if (arguments.containsKey("isRecurring")) {
      boolean isRecurring = (boolean) arguments.get("isRecurring");
      __result.set("isRecurring", isRecurring);
    } else {
      __result.set("isRecurring", false);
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
    MeetingSchedulerFragmentArgs that = (MeetingSchedulerFragmentArgs) object;
    // Each field is checked twice: first that both maps agree on whether the key exists, then for
    // equal values without null errors. new Builder().build() and fromBundle(new Bundle()) return
    // null or false from every getter and hash alike, yet are unequal because only the second
    // holds the keys.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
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
    if (arguments.containsKey("subject") != that.arguments.containsKey("subject")) {
      return false;
    }
    if (getSubject() != null ? !getSubject().equals(that.getSubject()) : that.getSubject() != null) {
      return false;
    }
    if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
      return false;
    }
    if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
      return false;
    }
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
      return false;
    }
    if (arguments.containsKey("operateOnSeries") != that.arguments.containsKey("operateOnSeries")) {
      return false;
    }
    // Flags compare by getter value, so a stored false and an absent key differ only through the
    // presence check just before.
    if (getOperateOnSeries() != that.getOperateOnSeries()) {
      return false;
    }
    if (arguments.containsKey("isRecurring") != that.arguments.containsKey("isRecurring")) {
      return false;
    }
    if (getIsRecurring() != that.getIsRecurring()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the eight fields with multiplier 31 in int arithmetic, which wraps on overflow. With
    // every object null and both flags false, each step only multiplies by 31, giving 31^8 =
    // 852891037441, which wraps to -1807454463. Key presence is not hashed, so instances that
    // equals tells apart may share a hash.
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
    result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    result = 31 * result + (getOperateOnSeries() ? 1 : 0);
    result = 31 * result + (getIsRecurring() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter values, so an absent key and a stored null both show as null.
    return "MeetingSchedulerFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", meetingId=" + getMeetingId()
        + ", eventId=" + getEventId()
        + ", subject=" + getSubject()
        + ", startDate=" + getStartDate()
        + ", startTime=" + getStartTime()
        + ", operateOnSeries=" + getOperateOnSeries()
        + ", isRecurring=" + getIsRecurring()
        + "}";
  }

  /**
   * Collects arguments through setter calls into its own map, and build hands a copy to each new
   * instance. build can run again after more setter calls, each time giving an independent
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map and keeps its absent keys absent. A builder started from a
     * fromBundle instance therefore carries all eight keys, while one from a Builder-built
     * instance carries only those that were set.
     */
    public Builder(MeetingSchedulerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MeetingSchedulerFragmentArgs build() {
      // Unset keys stay absent in the built instance. toBundle fills defaults for them, and
      // getOperateOnSeries and getIsRecurring read them as false (their default).
      MeetingSchedulerFragmentArgs result = new MeetingSchedulerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setConversationId(@Nullable UUID conversationId) {
      // null is stored as an entry, so setConversationId(null) makes the key present, which equals
      // treats differently from never calling the setter. The same holds for the other nullable
      // setters.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setMeetingId(@Nullable UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setEventId(@Nullable String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setSubject(@Nullable String subject) {
      this.arguments.put("subject", subject);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setStartDate(@Nullable LocalDate startDate) {
      this.arguments.put("startDate", startDate);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setStartTime(@Nullable LocalTime startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setOperateOnSeries(boolean operateOnSeries) {
      // Stored boxed. A stored false and an unset flag read the same through getOperateOnSeries
      // but differ in equals.
      this.arguments.put("operateOnSeries", operateOnSeries);
      return this;
    }

    @NonNull
    public MeetingSchedulerFragmentArgs.Builder setIsRecurring(boolean isRecurring) {
      this.arguments.put("isRecurring", isRecurring);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getConversationId() {
      // Returns null until setConversationId is called or a value is copied from an original.
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubject() {
      return (String) arguments.get("subject");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalDate getStartDate() {
      return (LocalDate) arguments.get("startDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalTime getStartTime() {
      return (LocalTime) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public boolean getOperateOnSeries() {
      // Unless setOperateOnSeries was called or the key was copied from an original, this reads
      // as false (its default).
      return arguments.containsKey("operateOnSeries") && (boolean) arguments.get("operateOnSeries");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRecurring() {
      // Reads false until setIsRecurring stores true, by the same short-circuit as the instance
      // getter.
      return arguments.containsKey("isRecurring") && (boolean) arguments.get("isRecurring");
    }
  }
}
