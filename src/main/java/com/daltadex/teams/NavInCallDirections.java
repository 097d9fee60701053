/*
 * Builds navigation requests for three in-call actions: one carries a call id, one a participant
 * id and one a CaptionItem. Each static factory passes its single required value to a private
 * constructor, which rejects null and stores the value in a per-instance argument map.
 * getArguments turns that map into a Bundle when navigation happens, and the getters, equals,
 * hashCode and toString read the same map. The three request classes share no state.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;

import java.io.Serializable;
import java.util.HashMap;

public class NavInCallDirections {
  private NavInCallDirections() {
  }

  /**
   * All three factories rely on the constructors for the null check; the constructors throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String callId) {
    return new ActionGlobalBreakoutJoinableFragment(callId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String participantId) {
    return new ActionGlobalContactCardFragment(participantId);
  }

  @NonNull
  public static ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return new ActionGlobalEditSpeakerNameFragment(captionItem);
  }

  /**
   * The map always holds callId, because the constructor stores it and the setter can only replace
   * it with another non-null string.
   */
  public static class ActionGlobalBreakoutJoinableFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalBreakoutJoinableFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Overwrites the previous id and returns the same instance, so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalBreakoutJoinableFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is always present here, so the Bundle always holds exactly one string.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_breakoutJoinableFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Checks key presence, then compares the ids with a null-tolerant equals, then the action ids.
     * Since every instance holds a non-null callId, this amounts to comparing the ids.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalBreakoutJoinableFragment that = (ActionGlobalBreakoutJoinableFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: callId "b" (hash 98) gives 31 * (31 + 98) + actionId = 3999 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBreakoutJoinableFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Same shape as the breakout request, but keyed by participantId and bound to its own action id.
   */
  public static class ActionGlobalContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalContactCardFragment setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("participantId")) {
        String participantId = (String) this.arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Requests with the same participant id are equal, and they hash alike because hashCode uses
      // the same two inputs.
      ActionGlobalContactCardFragment that = (ActionGlobalContactCardFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Carries a CaptionItem object rather than a string, so getArguments must choose a Bundle method
   * that fits its type.
   */
  public static class ActionGlobalEditSpeakerNameFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalEditSpeakerNameFragment(@NonNull CaptionItem captionItem) {
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("captionItem", captionItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalEditSpeakerNameFragment setCaptionItem(@NonNull CaptionItem captionItem) {
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("captionItem", captionItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("captionItem")) {
        CaptionItem captionItem = (CaptionItem) this.arguments.get("captionItem");
        // Checked at run time: a CaptionItem that implements Parcelable goes through
        // putParcelable, otherwise one that implements Serializable goes through putSerializable,
        // and otherwise the call throws UnsupportedOperationException every time. The null test
        // matters only for a null value, which the constructor and setter reject.
        if (Parcelable.class.isAssignableFrom(CaptionItem.class) || captionItem == null) {
          __outBundle.putParcelable("captionItem", (Parcelable) Parcelable.class.cast(captionItem));
        } else if (Serializable.class.isAssignableFrom(CaptionItem.class)) {
          __outBundle.putSerializable("captionItem", (Serializable) Serializable.class.cast(captionItem));
        } else {
          throw new UnsupportedOperationException(CaptionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_editSpeakerNameFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CaptionItem getCaptionItem() {
      return (CaptionItem) arguments.get("captionItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEditSpeakerNameFragment that = (ActionGlobalEditSpeakerNameFragment) object;
      if (arguments.containsKey("captionItem") != that.arguments.containsKey("captionItem")) {
        return false;
      }
      // Value comparison is left to CaptionItem.equals. If that class keeps identity equality, two
      // separately built items never match.
      if (getCaptionItem() != null ? !getCaptionItem().equals(that.getCaptionItem()) : that.getCaptionItem() != null) {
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
      // Uses CaptionItem.hashCode, which must agree with CaptionItem.equals for these requests to
      // behave correctly as keys in hash-based collections.
      result = 31 * result + (getCaptionItem() != null ? getCaptionItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The caption item appears through its own toString.
      return "ActionGlobalEditSpeakerNameFragment(actionId=" + getActionId() + "){"
          + "captionItem=" + getCaptionItem()
          + "}";
    }
  }
}
