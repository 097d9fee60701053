/*
 * Carries a personal-room screen's one optional participantId argument between a Bundle and a
 * typed object. fromBundle reads the argument, getParticipantId exposes it, toBundle writes it
 * back, and Builder assembles a new instance or a modified copy. Values live in a raw HashMap
 * keyed by the argument name. Instances are not changed after construction.
 */
package com.daltadex.teams.ui.personalroom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class PersonalRoomFragmentArgs implements NavArgs {
  /**
   * fromBundle always puts this key, even with a null value, so containsKey is true for instances
   * read from a bundle, while one built from an empty Builder has no key at all.
   */
  private final HashMap arguments = new HashMap();

  private PersonalRoomFragmentArgs() {
  }

  private PersonalRoomFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalRoomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalRoomFragmentArgs __result = new PersonalRoomFragmentArgs();
    // The class loader is set before any read so the bundle can unpack its contents using this
    // app's classes.
    bundle.setClassLoader(PersonalRoomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("participantId")) {
      String participantId;
      participantId = bundle.getString("participantId");
      __result.arguments.put("participantId", participantId);
    } else {
      // A missing key is stored as an explicit null, so the argument reads as null rather than as
      // absent.
      __result.arguments.put("participantId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getParticipantId() {
    return (String) arguments.get("participantId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __result.putString("participantId", participantId);
    } else {
      // Even with no key in the map, the bundle always gets a participantId entry holding null, so
      // fromBundle on the result yields a null participant.
      __result.putString("participantId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PersonalRoomFragmentArgs that = (PersonalRoomFragmentArgs) object;
    // Key presence counts, so two instances can differ even when both read as null. For example,
    // one from fromBundle with no id and one from an empty Builder are not equal.
    if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
      return false;
    }
    return getParticipantId() != null ? getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() == null
        ;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, so a null id hashes to 31. Key presence is ignored here, which
    // stays consistent with equals because equal objects always agree on the id.
    result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalRoomFragmentArgs{"
        + "participantId=" + getParticipantId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull PersonalRoomFragmentArgs original) {
      // Copies the original's map, so setters on this builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PersonalRoomFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so later setter calls on this
      // builder do not affect instances already built.
      PersonalRoomFragmentArgs result = new PersonalRoomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParticipantId(@Nullable String participantId) {
      this.arguments.put("participantId", participantId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }
  }
}
