/*
 * Creates the four navigation actions that leave one destination. Each is a NavDirections pairing
 * a fixed R.id action id with its own HashMap of argument values. The static factories are the
 * only way to get an instance, since every action constructor is private; only the conversation
 * action takes a required argument, and the others start empty. Callers chain the setters, which
 * write into the map and return the same object. The navigation component then reads getActionId
 * and getArguments, and getArguments fills a default for each argument never set, so the receiving
 * screen always finds every key.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class ForwardMessageToSpaceFragmentDirections {
  private ForwardMessageToSpaceFragmentDirections() {
  }

  /**
   * The conversation id is required up front; the item and flag can be chained on afterwards and
   * otherwise default to null and false.
   */
  @NonNull
  public static ActionForwardMessageFragmentToMessageFragment actionForwardMessageFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionForwardMessageFragmentToMessageFragment(conversationId);
  }

  /**
   * Starts with no arguments, so SEARCH_ACTION is sent as 0 unless setSEARCHACTION is called.
   */
  @NonNull
  public static ActionForwardMessageFragmentToSearchListFragment actionForwardMessageFragmentToSearchListFragment(
      ) {
    return new ActionForwardMessageFragmentToSearchListFragment();
  }

  @NonNull
  public static ActionForwardMessageFragmentToCreateSpaceFragment actionForwardMessageFragmentToCreateSpaceFragment(
      ) {
    return new ActionForwardMessageFragmentToCreateSpaceFragment();
  }

  @NonNull
  public static ActionForwardMessageFragmentToContactPersonFragment actionForwardMessageFragmentToContactPersonFragment(
      ) {
    return new ActionForwardMessageFragmentToContactPersonFragment();
  }

  /**
   * Action to the message destination, carrying a conversation id plus an optional forwarded item
   * and flag. The id is always present in the map, because both the constructor and its setter
   * reject null.
   */
  public static class ActionForwardMessageFragmentToMessageFragment implements NavDirections {
    /**
     * Argument values keyed by the names the receiving screen reads. Absent keys mean "use the
     * default" in getArguments and the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForwardMessageFragmentToMessageFragment(@NonNull String conversationId) {
      // Fails fast at creation, so getArguments never needs to handle a missing or null id.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToMessageFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Null is allowed here. It is stored as a real entry, so the key counts as present in equals
      // even though its value is null.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToMessageFragment setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch always runs in practice, since construction guarantees the key, and it puts
      // the id under the same name the destination reads.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // A null item goes through putParcelable, where the cast of null succeeds, so the
        // Serializable branch is never used for null.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An item never set is still written as a null value under its key, so the destination
        // sees the key present with null instead of absent.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
        __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        // A flag that was never set is sent as false.
        __result.putBoolean("isForwardMessageFromIMC", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The fixed resource id of this action, which the navigation component matches against the
      // graph.
      return R.id.action_forwardMessageFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForwardMessageFromIMC() {
      // Reads false when the flag was never set. A set flag is always a boxed Boolean put by the
      // setter, so the cast unboxes it.
      return arguments.containsKey("isForwardMessageFromIMC") ? (boolean) arguments.get("isForwardMessageFromIMC") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForwardMessageFragmentToMessageFragment that = (ActionForwardMessageFragmentToMessageFragment) object;
      // Presence and value are checked per argument. An action whose item was set to null differs
      // from one where it was never set, although both getters return null.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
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
      // Example: with conversation id "a" (hashCode 97), no item and flag false, 31+97 = 128, then
      // 128*31 = 3968, then 3968*31 = 123008, and finally 123008*31 = 3813248 plus the action id.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForwardMessageFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC()
          + "}";
    }
  }

  /**
   * Action to the search list destination. Its only argument is an int stored under
   * "SEARCH_ACTION", while the Java accessors drop the underscore.
   */
  public static class ActionForwardMessageFragmentToSearchListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForwardMessageFragmentToSearchListFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToSearchListFragment setSEARCHACTION(int SEARCHACTION) {
      // The key keeps the underscore, because it must match the name the destination reads from
      // the bundle.
      this.arguments.put("SEARCH_ACTION", SEARCHACTION);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("SEARCH_ACTION")) {
        int SEARCHACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", SEARCHACTION);
      } else {
        // An action that was never set goes out as 0, so the receiver never finds the key missing.
        __result.putInt("SEARCH_ACTION", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forwardMessageFragment_to_searchListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSEARCHACTION() {
      // Matches getArguments: 0 when unset.
      return arguments.containsKey("SEARCH_ACTION") ? (int) arguments.get("SEARCH_ACTION") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForwardMessageFragmentToSearchListFragment that = (ActionForwardMessageFragmentToSearchListFragment) object;
      // An explicit 0 and an unset value differ here, although getSEARCHACTION returns 0 for both.
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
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
      // Example: SEARCH_ACTION 2 gives 31*1+2 = 33, then 33*31 = 1023 plus the action id.
      result = 31 * result + getSEARCHACTION();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForwardMessageFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "SEARCHACTION=" + getSEARCHACTION()
          + "}";
    }
  }

  /**
   * Action to the create-space destination, carrying only an optional ForwardMessageItem.
   */
  public static class ActionForwardMessageFragmentToCreateSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForwardMessageFragmentToCreateSpaceFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Null is accepted and stored as a present entry, which affects equals but not getArguments,
      // since both cases end up as a null bundle value.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The same Parcelable-first choice as the other actions: a null item is stored through
        // putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the item was never set, the key is still written with a null value, so the
        // destination's bundle always contains it.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forwardMessageFragment_to_createSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionForwardMessageFragmentToCreateSpaceFragment that = (ActionForwardMessageFragmentToCreateSpaceFragment) object;
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Compares items with their own equals, and two null items count as equal.
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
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
      // With no item: 31*1+0 = 31, then 31*31 = 961 plus the action id.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForwardMessageFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }

  /**
   * Action to the contact-person destination. It has the same single optional ForwardMessageItem
   * argument and the same bundle rules as the create-space action.
   */
  public static class ActionForwardMessageFragmentToContactPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForwardMessageFragmentToContactPersonFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardMessageFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Null is allowed and kept as a present key, so getArguments writes a null item either way.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A missing item still becomes a null value under its key, so the receiver can read it
        // without a containsKey check.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forwardMessageFragment_to_contactPersonFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionForwardMessageFragmentToContactPersonFragment that = (ActionForwardMessageFragmentToContactPersonFragment) object;
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      // Classes already matched above, so this compares the fixed ids that the two instances
      // return from getActionId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash is built from the item's hash, or 0 if it is null, then the action id, in the same
      // order as equals.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForwardMessageFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }
}
