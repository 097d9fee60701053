/*
 * Creates the navigation directions used when leaving the classification-choice screen. The route
 * to the message screen carries arguments; the route to the space list carries only an action id;
 * the two global routes are passed on to NavMeetingsDirections unchanged. The message action keeps
 * a required conversationId and an optional forwardMessageItem in a map. Its getArguments turns
 * them into a Bundle keyed by name, and getActionId gives the graph action, so a navigation
 * controller needs both. equals and hashCode cover both arguments and the action id.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ChooseClassificationLevelFragmentDirections {
  private ChooseClassificationLevelFragmentDirections() {
  }

  /**
   * The id is checked for null in the action's constructor, so a null id fails here before any
   * navigation.
   */
  public static ActionChooseSpaceClassificationFragmentToMessageFragment actionChooseSpaceClassificationFragmentToMessageFragment(
      String conversationId) {
    return new ActionChooseSpaceClassificationFragmentToMessageFragment(conversationId);
  }

  /**
   * ActionOnlyNavDirections fits this route because it carries no arguments, so the resource id is
   * all it needs.
   */
  public static NavDirections actionChooseSpaceClassificationFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseSpaceClassificationFragment_to_SpaceListFragment);
  }

  /**
   * Passes personId straight to the shared global action, so callers can reach it through this
   * screen's directions class.
   */
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID meetingUuid, UUID eventUuid, boolean isWebcast) {
    // Passes both UUIDs and the webcast flag through unchanged to the shared global action.
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(meetingUuid, eventUuid, isWebcast);
  }

  public static class ActionChooseSpaceClassificationFragmentToMessageFragment implements NavDirections {
    /**
     * Holds conversationId from construction onward; forwardMessageItem is present only after
     * setForwardMessageItem has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseSpaceClassificationFragmentToMessageFragment(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    public ActionChooseSpaceClassificationFragmentToMessageFragment setConversationId(
        String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * No null check here: passing null still stores the key, with a null value.
     */
    public ActionChooseSpaceClassificationFragmentToMessageFragment setForwardMessageItem(
        ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The choice rests on the declared class ForwardMessageItem, not on the runtime object: if
        // that type is Parcelable, or the value is null, it is stored with putParcelable;
        // otherwise with putSerializable if the type is Serializable; otherwise it throws.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when the item was never set, the key is written with a null value, so the receiver
        // finds the key present but empty.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph resource id that selects this route; getArguments supplies the data
      // that goes with it.
      return R.id.action_chooseSpaceClassificationFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseSpaceClassificationFragmentToMessageFragment that = (ActionChooseSpaceClassificationFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Presence is compared apart from the value, so an item set explicitly to null differs from
      // an item never set, although both getters return null.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this check only
      // matters if that method is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash folding: 31 * (31 * (31 + hash(id)) + hash(item) or 0) + actionId, so both arguments
      // and the action id affect the result.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChooseSpaceClassificationFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }
}
