/*
 * Builds the navigation request that moves from the message highlights summary screen to the
 * contact card of one participant. The static factory creates the action object, which keeps its
 * single argument in a private map. The navigation component then reads getActionId for the
 * destination and getArguments for the Bundle handed to the target screen. equals and hashCode
 * combine the participant id with the action id, so two requests for the same participant compare
 * equal.
 */
package com.daltadex.teams.ui.messages.messagehighlights;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Acts only as a holder of static methods; the private constructor stops anyone from creating an
 * instance.
 */
public class MessageHighlightsSummaryFragmentDirections {
  private MessageHighlightsSummaryFragmentDirections() {}

  @NonNull
  public static ActionMessageHighlightsSummaryFragmentToContactCardFragment
      actionMessageHighlightsSummaryFragmentToContactCardFragment(@NonNull String participantId) {
    // A null id is rejected here by the constructor with IllegalArgumentException rather than when
    // navigation runs.
    return new ActionMessageHighlightsSummaryFragmentToContactCardFragment(participantId);
  }

  public static class ActionMessageHighlightsSummaryFragmentToContactCardFragment
      implements NavDirections {
    /**
     * Raw map keyed by argument name; after construction it always holds "participantId", because
     * both the constructor and the setter refuse null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMessageHighlightsSummaryFragmentToContactCardFragment(
        @NonNull String participantId) {
      // The runtime check backs up the @NonNull annotation, which does not stop callers that
      // ignore annotations from passing null.
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMessageHighlightsSummaryFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored value on this same object and returns it, so calls can be chained.
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present once the object exists, so the Bundle carries the id under the
      // name "participantId" that the destination reads.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action also takes part in equality and in the hash.
      return R.id.action_messageHighlightsSummaryFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageHighlightsSummaryFragmentToContactCardFragment that =
          (ActionMessageHighlightsSummaryFragmentToContactCardFragment) object;
      // Presence of the key is compared before the values, so an instance holding the key is never
      // equal to one without it.
      if (arguments.containsKey("participantId")
          != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null
          ? !getParticipantId().equals(that.getParticipantId())
          : that.getParticipantId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With result starting at 1, the hash works out to 961 + 31 * idHash + actionId; for
      // example, an idHash of 0 gives 961 + actionId.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageHighlightsSummaryFragmentToContactCardFragment(actionId="
          + getActionId()
          + "){"
          + "participantId="
          + getParticipantId()
          + "}";
    }
  }
}
