/*
 * Builds navigation actions that leave the meeting-info screen and carry their arguments until the
 * navigation library asks for them. Static factories take the required arguments and return action
 * objects; chainable setters add optional arguments to the same object. Each action keeps its
 * arguments in a map, and getArguments copies them into a Bundle, filling defaults for unset
 * optional keys. Two factories hand back action types from NavMeetingsDirections instead of types
 * declared here. equals, hashCode and toString work from the argument values plus the action id.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingInfoFragmentDirections {
  /**
   * The private constructor means the class only serves as a holder for the static factories.
   */
  private MeetingInfoFragmentDirections() {
  }

  /**
   * The returned action has only conversationId stored; isMessagePeek, activityId, rootMessageId
   * and forwardMessageItem stay unset until their setters are chained on. A null id throws
   * IllegalArgumentException from the constructor.
   */
  public static ActionMeetingInfoFragmentToMessageFragment actionMeetingInfoFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionMeetingInfoFragmentToMessageFragment(conversationId);
  }

  /**
   * All three values are required, so a null in any of them throws IllegalArgumentException and no
   * action is returned.
   */
  public static ActionMeetingInfoFragmentToMeetingsMoreInfoFragment actionMeetingInfoFragmentToMeetingsMoreInfoFragment(
      @NonNull String meetingId, @NonNull String meetingMoreInfo, @NonNull String title) {
    return new ActionMeetingInfoFragmentToMeetingsMoreInfoFragment(meetingId, meetingMoreInfo, title);
  }

  /**
   * Delegates to NavMeetingsDirections, so the result is that class's nested action type, not one
   * declared in this file.
   */
  public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @NonNull String sipUrl, @NonNull String meetingId) {
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(sipUrl, meetingId);
  }

  /**
   * Same delegation as above, returning the NavMeetingsDirections contact-card action for the
   * given person id.
   */
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  public static class ActionMeetingInfoFragmentToMessageFragment implements NavDirections {
    /**
     * A key is present only after the constructor or a setter stores it, which lets getArguments
     * choose defaults and lets equals tell an unset optional argument from one set explicitly.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory, which guarantees conversationId is
     * present and non-null from the start.
     */
    private ActionMeetingInfoFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Repeats the null check so the required key can never hold null after construction.
     */
    public ActionMeetingInfoFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * The value is autoboxed into the map; until this runs the key is absent and readers fall back
     * to false.
     */
    public ActionMeetingInfoFragmentToMessageFragment setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * Null is stored as a present key, so an action built with setActivityId(null) is not equal to
     * one that never called this setter, although getActivityId returns null for both.
     */
    public ActionMeetingInfoFragmentToMessageFragment setActivityId(@Nullable String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    public ActionMeetingInfoFragmentToMessageFragment setRootMessageId(@Nullable String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    /**
     * As with activityId, an explicit null counts as set for equals; getArguments decides how the
     * item is written into the Bundle.
     */
    public ActionMeetingInfoFragmentToMessageFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every optional key is written even when unset, as false or null, so the receiving screen
      // always finds each key; conversationId needs no default because the constructor always
      // stores it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("isMessagePeek")) {
        boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
        __outBundle.putBoolean("isMessagePeek", isMessagePeek);
      } else {
        __outBundle.putBoolean("isMessagePeek", false);
      }
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __outBundle.putString("activityId", activityId);
      } else {
        __outBundle.putString("activityId", null);
      }
      if (arguments.containsKey("rootMessageId")) {
        String rootMessageId = (String) arguments.get("rootMessageId");
        __outBundle.putString("rootMessageId", rootMessageId);
      } else {
        __outBundle.putString("rootMessageId", null);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The check looks at the declared class, not the instance, so the same branch is taken on
        // every call; a null item also goes through putParcelable, since casting null succeeds and
        // the Bundle accepts a null value. A non-null item of a class that is neither Parcelable
        // nor Serializable would reach the exception.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is still written as a null entry so the key exists in the Bundle.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    /**
     * Returning false for a missing key avoids unboxing null, which would throw
     * NullPointerException.
     */
    public boolean getIsMessagePeek() {
      if (!arguments.containsKey("isMessagePeek")) {
        return false;
      }
      return (boolean) arguments.get("isMessagePeek");
    }

    @SuppressWarnings("unchecked")
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    public String getRootMessageId() {
      return (String) arguments.get("rootMessageId");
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
      ActionMeetingInfoFragmentToMessageFragment that = (ActionMeetingInfoFragmentToMessageFragment) object;
      // Each argument is compared first by key presence and then by value, so an unset
      // isMessagePeek and one set to false make two actions unequal even though both getters
      // return false.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
        return false;
      }
      if (getIsMessagePeek() != that.getIsMessagePeek()) {
        return false;
      }
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
        return false;
      }
      if (arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
        return false;
      }
      if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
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
      // Presence is not hashed, so actions that differ only in whether an optional key was set get
      // the same hash, which equals permits. Example with conversationId "a" (hash 97) and nothing
      // else: 31*1+97 = 128, then the false flag gives 31*128+0 = 3968, then each null adds
      // nothing beyond the multiply.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getIsMessagePeek() ? 1 : 0);
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      result = 31 * result + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Getter values are printed, so unset optional arguments show as false or null rather than
      // as missing.
      return "ActionMeetingInfoFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", isMessagePeek=" + getIsMessagePeek()
          + ", activityId=" + getActivityId()
          + ", rootMessageId=" + getRootMessageId()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this resource id to the destination, so it has to match the
      // action declared there.
      return R.id.action_meetingInfoFragment_to_messageFragment;
    }
  }

  public static class ActionMeetingInfoFragmentToMeetingsMoreInfoFragment implements NavDirections {
    /**
     * Same map scheme as the message action, but every key here is required and set in the
     * constructor.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked and stored one at a time, so a null meetingMoreInfo throws after
     * meetingId is already in the map, but the partly filled object is never returned.
     */
    private ActionMeetingInfoFragmentToMeetingsMoreInfoFragment(@NonNull String meetingId,
        @NonNull String meetingMoreInfo, @NonNull String title) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (meetingMoreInfo == null) {
        throw new IllegalArgumentException("Argument \"meetingMoreInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingMoreInfo", meetingMoreInfo);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Like the other two setters, this keeps its key non-null for the whole life of the action.
     */
    public ActionMeetingInfoFragmentToMeetingsMoreInfoFragment setMeetingId(
        @NonNull String meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    public ActionMeetingInfoFragmentToMeetingsMoreInfoFragment setMeetingMoreInfo(
        @NonNull String meetingMoreInfo) {
      if (meetingMoreInfo == null) {
        throw new IllegalArgumentException("Argument \"meetingMoreInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingMoreInfo", meetingMoreInfo);
      return this;
    }

    public ActionMeetingInfoFragmentToMeetingsMoreInfoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // No defaults are written because the constructor stores all three keys and nothing removes
      // them, so each containsKey check here passes.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("meetingId")) {
        String meetingId = (String) arguments.get("meetingId");
        __outBundle.putString("meetingId", meetingId);
      }
      if (arguments.containsKey("meetingMoreInfo")) {
        String meetingMoreInfo = (String) arguments.get("meetingMoreInfo");
        __outBundle.putString("meetingMoreInfo", meetingMoreInfo);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getMeetingId() {
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    public String getMeetingMoreInfo() {
      return (String) arguments.get("meetingMoreInfo");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMeetingInfoFragmentToMeetingsMoreInfoFragment that = (ActionMeetingInfoFragmentToMeetingsMoreInfoFragment) object;
      // The presence checks mirror the message action; since all keys are always set, the value
      // and action-id comparisons decide the result.
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("meetingMoreInfo") != that.arguments.containsKey("meetingMoreInfo")) {
        return false;
      }
      if (getMeetingMoreInfo() != null ? !getMeetingMoreInfo().equals(that.getMeetingMoreInfo()) : that.getMeetingMoreInfo() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Same 31-multiplier fold as the message action: null strings contribute 0 and the action id
      // is added last.
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getMeetingMoreInfo() != null ? getMeetingMoreInfo().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInfoFragmentToMeetingsMoreInfoFragment(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", meetingMoreInfo=" + getMeetingMoreInfo()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Must match the action id in the navigation graph for this transition.
      return R.id.action_meetingInfoFragment_to_meetingsMoreInfoFragment;
    }
  }
}
