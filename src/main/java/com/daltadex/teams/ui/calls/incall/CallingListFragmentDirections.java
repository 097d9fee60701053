/*
 * Builds the navigation requests that lead away from the in-call calling list screen. Each static
 * factory returns a NavDirections value that the Navigation component's NavController.navigate
 * accepts. The value pairs an action id from R.id with the arguments for that destination. Actions
 * without arguments use ActionOnlyNavDirections. The rest use nested classes that hold their
 * arguments in a private HashMap, check them in the constructor and in chainable setters, and copy
 * them into a new Bundle each time getArguments runs, adding defaults for optional ones that were
 * never set. Three factories forward to NavInCallDirections for actions declared there.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.scf.commonhead.models.MeetingOptionTabType;
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.aiassistant.AiAssistantActionType;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and static nested classes and keeps no state of its own.
 */
public class CallingListFragmentDirections {
  /**
   * Private, so no instance is ever created and callers go through the static methods.
   */
  private CallingListFragmentDirections() {
  }

  /**
   * Returns a new ActionOnlyNavDirections on each call with an empty argument Bundle, so the
   * camera destination receives no values from here.
   */
  @NonNull
  public static NavDirections actionToCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_cameraFragment);
  }

  /**
   * The declared return type is the bare NavDirections interface, so callers get no setters and
   * cannot attach arguments to this action later.
   */
  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_photoGalleryFragment);
  }

  /**
   * Both strings are required. If either is null, the private constructor throws
   * IllegalArgumentException before any object is returned, and callId is checked first.
   */
  @NonNull
  public static ActionCallingListFragmentToKeypadFragment actionCallingListFragmentToKeypadFragment(
      @NonNull String callId, @NonNull String dtmfEntered) {
    return new ActionCallingListFragmentToKeypadFragment(callId, dtmfEntered);
  }

  /**
   * One of the plain callId actions: the factory passes the id through, and the nested class
   * rejects null.
   */
  @NonNull
  public static ActionCallingListFragmentToCaptionsAndHighlightsFragment actionCallingListFragmentToCaptionsAndHighlightsFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToCaptionsAndHighlightsFragment(callId);
  }

  /**
   * The translated-language and spoken-language factories below take the same single callId and
   * differ only in the nested class and action id they produce.
   */
  @NonNull
  public static ActionCallingListFragmentToTranslatedLanguageFragment actionCallingListFragmentToTranslatedLanguageFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToTranslatedLanguageFragment(callId);
  }

  @NonNull
  public static ActionCallingListFragmentToSpokenLanguageFragment actionCallingListFragmentToSpokenLanguageFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToSpokenLanguageFragment(callId);
  }

  /**
   * Returns a mutable object, so a caller may still replace callId with setCallId before handing
   * it to navigation.
   */
  @NonNull
  public static ActionCallingListFragmentToCallStatisticsFragment actionCallingListFragmentToCallStatisticsFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToCallStatisticsFragment(callId);
  }

  @NonNull
  public static ActionCallingListFragmentToBreakoutEnablementFragment actionCallingListFragmentToBreakoutEnablementFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToBreakoutEnablementFragment(callId);
  }

  /**
   * Sets only the required callId. optionTabType and isFromAiAssistant stay unset and fall back to
   * General and false in the Bundle unless the caller chains their setters on the returned object.
   */
  @NonNull
  public static ActionCallingListFragmentToMeetingOptionsFragment actionCallingListFragmentToMeetingOptionsFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToMeetingOptionsFragment(callId);
  }

  /**
   * The array reference is stored as given and not copied, so changes made to its elements before
   * getArguments runs are seen in the Bundle.
   */
  @NonNull
  public static ActionCallingListFragmentToMeetingHelpFragment actionCallingListFragmentToMeetingHelpFragment(
      @NonNull MobileCallMoreMenuHelpItem[] helpItems) {
    return new ActionCallingListFragmentToMeetingHelpFragment(helpItems);
  }

  @NonNull
  public static ActionCallingListFragmentToSimultaneousInterpretationFragment actionCallingListFragmentToSimultaneousInterpretationFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToSimultaneousInterpretationFragment(callId);
  }

  @NonNull
  public static ActionCallingListFragmentToWebcastSettingsFragment actionCallingListFragmentToWebcastSettingsFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToWebcastSettingsFragment(callId);
  }

  /**
   * isInCall is a primitive, so it needs no null check. channelUrl is optional and can only be
   * supplied afterwards through setChannelUrl.
   */
  @NonNull
  public static ActionCallingListFragmentToDeviceRouterFragment actionCallingListFragmentToDeviceRouterFragment(
      boolean isInCall) {
    return new ActionCallingListFragmentToDeviceRouterFragment(isInCall);
  }

  @NonNull
  public static ActionCallingListFragmentToCallParticipantListFragment actionCallingListFragmentToCallParticipantListFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToCallParticipantListFragment(callId);
  }

  /**
   * Only conversationId and directChatData are required. The six other chat arguments get their
   * defaults inside getArguments when the caller does not set them.
   */
  @NonNull
  public static ActionCallingListFragmentToDirectChatFragment actionCallingListFragmentToDirectChatFragment(
      @NonNull String conversationId, @NonNull DirectChatData directChatData) {
    return new ActionCallingListFragmentToDirectChatFragment(conversationId, directChatData);
  }

  @NonNull
  public static ActionCallingListFragmentToBreakoutAssignmentFragment actionCallingListFragmentToBreakoutAssignmentFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToBreakoutAssignmentFragment(callId);
  }

  /**
   * Takes no parameters because all five arguments of this action are optional booleans that
   * default to false.
   */
  @NonNull
  public static ActionCallingListFragmentToAddPeopleFragment actionCallingListFragmentToAddPeopleFragment(
      ) {
    return new ActionCallingListFragmentToAddPeopleFragment();
  }

  @NonNull
  public static ActionCallingListFragmentToInviteAndMeetFragment actionCallingListFragmentToInviteAndMeetFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToInviteAndMeetFragment(callId);
  }

  /**
   * Built like the camera action: a fixed action id and no arguments at all.
   */
  @NonNull
  public static NavDirections actionCallingListFragmentToInvitePeopleFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_invitePeopleFragment);
  }

  @NonNull
  public static NavDirections actionCallingListFragmentToInviteAndRemindFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_inviteAndRemindFragment);
  }

  /**
   * Only actionType is required. The callId of this action is an optional UUID set through
   * setCallId, not the required String that the other factories take.
   */
  @NonNull
  public static ActionCallingListFragmentToAiAssistantFragment actionCallingListFragmentToAiAssistantFragment(
      @NonNull AiAssistantActionType actionType) {
    return new ActionCallingListFragmentToAiAssistantFragment(actionType);
  }

  @NonNull
  public static NavDirections actionCallingListFragmentToNewWebexSmartAudioFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_newWebexSmartAudioFragment);
  }

  /**
   * Same single-callId pattern as the other in-call screens, bound to its own action id.
   */
  @NonNull
  public static ActionCallingListFragmentToCallingAreYouHostFragment actionCallingListFragmentToCallingAreYouHostFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToCallingAreYouHostFragment(callId);
  }

  @NonNull
  public static ActionCallingListFragmentToPSTNCallInFragment actionCallingListFragmentToPSTNCallInFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToPSTNCallInFragment(callId);
  }

  /**
   * callId and origin are both required and stored as given. Only null is rejected, so any other
   * string, including an empty one, is accepted.
   */
  @NonNull
  public static ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment actionCallingListFragmentToPSTNCallMeNumberSelectionFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(callId, origin);
  }

  @NonNull
  public static ActionCallingListFragmentToPSTNCallMeNumberInputFragment actionCallingListFragmentToPSTNCallMeNumberInputFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionCallingListFragmentToPSTNCallMeNumberInputFragment(callId, origin);
  }

  /**
   * isHost has to be chosen at creation. The nested class gives it no default in getArguments, so
   * the flag always comes from this call or from setIsHost.
   */
  @NonNull
  public static ActionCallingListFragmentToCallingMeetingPinValidationFragment actionCallingListFragmentToCallingMeetingPinValidationFragment(
      @NonNull String callId, boolean isHost) {
    return new ActionCallingListFragmentToCallingMeetingPinValidationFragment(callId, isHost);
  }

  @NonNull
  public static ActionCallingListFragmentToVideoBackgroundFragment actionCallingListFragmentToVideoBackgroundFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToVideoBackgroundFragment(callId);
  }

  /**
   * Argument-free action; the picture-in-picture destination gets only an empty Bundle from here.
   */
  @NonNull
  public static NavDirections actionCallingListFragmentToCallingPipFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_callingPipFragment);
  }

  @NonNull
  public static ActionCallingListFragmentToLobbyParticipantListFragment actionCallingListFragmentToLobbyParticipantListFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToLobbyParticipantListFragment(callId);
  }

  @NonNull
  public static NavDirections actionCallingListFragmentToMessageFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_messageFragment);
  }

  /**
   * Same two-string contract as the call-me number actions: callId and origin are both required
   * and non-null.
   */
  @NonNull
  public static ActionCallingListFragmentToCallMeSettingsFragment actionCallingListFragmentToCallMeSettingsFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionCallingListFragmentToCallMeSettingsFragment(callId, origin);
  }

  /**
   * All three identifiers are required and are checked for null in the order callId,
   * conversationId, sessionId, so the first null in that order is the one reported.
   */
  @NonNull
  public static ActionCallingListFragmentToMeetingWhiteboardsFragment actionCallingListFragmentToMeetingWhiteboardsFragment(
      @NonNull String callId, @NonNull String conversationId, @NonNull String sessionId) {
    return new ActionCallingListFragmentToMeetingWhiteboardsFragment(callId, conversationId, sessionId);
  }

  /**
   * Only callId is required. initialTab can be chained afterwards and otherwise becomes the
   * default tab name when the Bundle is built.
   */
  @NonNull
  public static ActionCallingListFragmentToServiceParticipantsInfoFragment actionCallingListFragmentToServiceParticipantsInfoFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToServiceParticipantsInfoFragment(callId);
  }

  @NonNull
  public static ActionCallingListFragmentToAINoteFragment actionCallingListFragmentToAINoteFragment(
      @NonNull String callId) {
    return new ActionCallingListFragmentToAINoteFragment(callId);
  }

  /**
   * Forwards to NavInCallDirections, so the action id, argument handling and returned type all
   * come from that class rather than from the nested classes here.
   */
  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String callId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
  }

  /**
   * Another pass-through to NavInCallDirections. This class adds no checks of its own before
   * delegating.
   */
  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String callId) {
    return NavInCallDirections.actionGlobalContactCardFragment(callId);
  }

  /**
   * Delegates with a CaptionItem instead of a callId. Validation and serialization of the item
   * happen in NavInCallDirections.
   */
  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem item) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(item);
  }

  /**
   * Action to the keypad screen with two required strings, callId and dtmfEntered. Neither has a
   * default, so both keys are in the map from construction onward.
   */
  public static class ActionCallingListFragmentToKeypadFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only when a value was explicitly
     * supplied, and getArguments, the boolean getters and equals all test this with containsKey.
     * Each instance owns its map, and the setters change it in place.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. If dtmfEntered is null, the
     * exception ends construction, and the callId already put into the map is discarded with the
     * unfinished object.
     */
    private ActionCallingListFragmentToKeypadFragment(@NonNull String callId,
        @NonNull String dtmfEntered) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dtmfEntered", dtmfEntered);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained, for example a factory
     * call followed by setCallId(x).setDtmfEntered(y). Null is rejected just as in the
     * constructor.
     */
    @NonNull
    public ActionCallingListFragmentToKeypadFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToKeypadFragment setDtmfEntered(@NonNull String dtmfEntered) {
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dtmfEntered", dtmfEntered);
      return this;
    }

    /**
     * Creates a new Bundle on every call from the current map contents, so a setter run between
     * two calls changes only the later Bundle, and edits to a returned Bundle never reach the map.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("dtmfEntered")) {
        String dtmfEntered = (String) arguments.get("dtmfEntered");
        __outArguments.putString("dtmfEntered", dtmfEntered);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed resource id from R. NavController uses it to find the action in the navigation
      // graph, so the destination and transition come from the graph entry, not from this object.
      return R.id.action_callingListFragment_to_keypadFragment;
    }

    /**
     * The map is raw, so the cast is unchecked. It holds because the only writers of this key are
     * the constructor and setCallId, which both take a String.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDtmfEntered() {
      return (String) arguments.get("dtmfEntered");
    }

    /**
     * Equal only for the same runtime class, the same set of keys, equal values and the same
     * action id. Comparing getClass rather than using instanceof keeps a subclass from matching.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToKeypadFragment that = (ActionCallingListFragmentToKeypadFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("dtmfEntered") != that.arguments.containsKey("dtmfEntered")) {
        return false;
      }
      if (getDtmfEntered() != null ? !getDtmfEntered().equals(that.getDtmfEntered()) : that.getDtmfEntered() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the fields in the order equals compares them, starting at 1 and multiplying by 31
     * before each term, with int overflow wrapping. For callId "a" (hash 97) and dtmfEntered "1"
     * (hash 49): 31+97=128, 128*31+49=4017, then 4017*31=124527 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getDtmfEntered() != null ? getDtmfEntered().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Gives a readable form for logs, showing the action id as its raw int and then each argument
     * value.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToKeypadFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", dtmfEntered=" + getDtmfEntered()
          + "}";
    }
  }

  /**
   * Action to captions and highlights with one required callId and no optional arguments.
   */
  public static class ActionCallingListFragmentToCaptionsAndHighlightsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null so that the String getter, the Bundle entry and equals never have to deal with
     * a missing callId.
     */
    private ActionCallingListFragmentToCaptionsAndHighlightsFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToCaptionsAndHighlightsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes exactly one entry, because callId is always in the map and this action has no
      // optional arguments to default.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_captionsAndHighlightsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * callId is always present on both sides, so the presence check always agrees and equality
     * comes down to equal callId strings and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCaptionsAndHighlightsFragment that = (ActionCallingListFragmentToCaptionsAndHighlightsFragment) object;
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
     * For callId "a" (hash 97): 31*1+97=128, then 128*31=3968 plus the action id.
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
      return "ActionCallingListFragmentToCaptionsAndHighlightsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the translated-language screen. It has the same single required callId as the
   * captions action, under a different action id.
   */
  public static class ActionCallingListFragmentToTranslatedLanguageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToTranslatedLanguageFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Chainable replacement of callId. It rejects null, so the non-null contract of getCallId
     * holds even after the object is changed.
     */
    @NonNull
    public ActionCallingListFragmentToTranslatedLanguageFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is the only functional difference from the spoken-language action below. Both
      // classes keep callId under the same Bundle key.
      return R.id.action_callingListFragment_to_translated_language_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Returns true at once when comparing with itself, before any casts or map lookups.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToTranslatedLanguageFragment that = (ActionCallingListFragmentToTranslatedLanguageFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToTranslatedLanguageFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the spoken-language screen with one required callId.
   */
  public static class ActionCallingListFragmentToSpokenLanguageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToSpokenLanguageFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToSpokenLanguageFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The key name callId is the contract with the destination screen. Renaming it here without
      // changing the reader would make the destination see no value.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_spoken_language_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * An instance of the translated-language class with the same callId is not equal to this one,
     * because the getClass check fails first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToSpokenLanguageFragment that = (ActionCallingListFragmentToSpokenLanguageFragment) object;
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
     * Equal callIds and the same class always give the same hash, as equals needs; the action id
     * term is constant for the class.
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
      return "ActionCallingListFragmentToSpokenLanguageFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the call statistics screen with one required callId.
   */
  public static class ActionCallingListFragmentToCallStatisticsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToCallStatisticsFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToCallStatisticsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The Bundle holds a String copy of the reference under callId. Since String is immutable,
      // the value cannot change after it is placed in the Bundle.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_callStatisticsFragment;
    }

    /**
     * Returns what the constructor or the last setCallId stored. It is never null, because both
     * reject null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCallStatisticsFragment that = (ActionCallingListFragmentToCallStatisticsFragment) object;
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
     * For callId "b" (hash 98): 31+98=129, then 129*31=3999 plus the action id.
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
      return "ActionCallingListFragmentToCallStatisticsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to breakout enablement with one required callId.
   */
  public static class ActionCallingListFragmentToBreakoutEnablementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToBreakoutEnablementFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Returns the same instance rather than a copy, so every reference to this action sees the new
     * callId.
     */
    @NonNull
    public ActionCallingListFragmentToBreakoutEnablementFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_breakoutEnablementFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Because equals reads the current map, two actions that were once equal stop being equal
     * after setCallId changes one of them. The same holds for hashCode.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToBreakoutEnablementFragment that = (ActionCallingListFragmentToBreakoutEnablementFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToBreakoutEnablementFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to meeting options with a required callId and two optional arguments: optionTabType,
   * which defaults to MeetingOptionTabType.General, and isFromAiAssistant, which defaults to
   * false. The defaults are applied only when the Bundle is built.
   */
  public static class ActionCallingListFragmentToMeetingOptionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToMeetingOptionsFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToMeetingOptionsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Rejects null, so once this setter has run, the tab type in the map is never null.
     */
    @NonNull
    public ActionCallingListFragmentToMeetingOptionsFragment setOptionTabType(
        @NonNull MeetingOptionTabType optionTabType) {
      if (optionTabType == null) {
        throw new IllegalArgumentException("Argument \"optionTabType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("optionTabType", optionTabType);
      return this;
    }

    /**
     * Stores a boxed Boolean. Calling it with false still marks the key as present, which equals
     * treats differently from never calling it.
     */
    @NonNull
    public ActionCallingListFragmentToMeetingOptionsFragment setIsFromAiAssistant(
        boolean isFromAiAssistant) {
      this.arguments.put("isFromAiAssistant", isFromAiAssistant);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      // Picks how to write the tab type. putParcelable is used if the MeetingOptionTabType class
      // implements Parcelable, putSerializable if it is Serializable, and otherwise the call
      // throws UnsupportedOperationException. The test is on the declared class, not on the value,
      // so the same branch runs on every call. A null value would also take the putParcelable
      // path, but the setter keeps null out of the map.
      if (arguments.containsKey("optionTabType")) {
        MeetingOptionTabType optionTabType = (MeetingOptionTabType) arguments.get("optionTabType");
        if (Parcelable.class.isAssignableFrom(MeetingOptionTabType.class) || optionTabType == null) {
          __outArguments.putParcelable("optionTabType", (Parcelable) Parcelable.class.cast(optionTabType));
        } else if (Serializable.class.isAssignableFrom(MeetingOptionTabType.class)) {
          __outArguments.putSerializable("optionTabType", (Serializable) Serializable.class.cast(optionTabType));
        } else {
          throw new UnsupportedOperationException(MeetingOptionTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no tab chosen, writes the General constant through putSerializable, so the
        // destination always reads a tab type. That call compiles only because
        // MeetingOptionTabType is Serializable.
        __outArguments.putSerializable("optionTabType", MeetingOptionTabType.General);
      }
      // The cast unboxes the stored Boolean. The key exists only after setIsFromAiAssistant runs,
      // so the else branch supplies false.
      if (arguments.containsKey("isFromAiAssistant")) {
        boolean isFromAiAssistant = (boolean) arguments.get("isFromAiAssistant");
        __outArguments.putBoolean("isFromAiAssistant", isFromAiAssistant);
      } else {
        __outArguments.putBoolean("isFromAiAssistant", false);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_meetingOptionsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Reads the map directly, so it yields null until setOptionTabType runs. The General default
     * is seen only by code that reads the Bundle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingOptionTabType getOptionTabType() {
      return (MeetingOptionTabType) arguments.get("optionTabType");
    }

    /**
     * Returns false when the key is missing, matching the Bundle default, and the && stops before
     * the unboxing cast could meet a missing value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromAiAssistant() {
      return arguments.containsKey("isFromAiAssistant") && (boolean) arguments.get("isFromAiAssistant");
    }

    /**
     * Example: an action with setIsFromAiAssistant(false) is not equal to one where it was never
     * called. Both getters return false and both Bundles hold false, but the presence check for
     * that key differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToMeetingOptionsFragment that = (ActionCallingListFragmentToMeetingOptionsFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("optionTabType") != that.arguments.containsKey("optionTabType")) {
        return false;
      }
      if (getOptionTabType() != null ? !getOptionTabType().equals(that.getOptionTabType()) : that.getOptionTabType() != null) {
        return false;
      }
      if (arguments.containsKey("isFromAiAssistant") != that.arguments.containsKey("isFromAiAssistant")) {
        return false;
      }
      if (getIsFromAiAssistant() != that.getIsFromAiAssistant()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A boolean adds 1 or 0 and an unset tab type adds 0. An unset flag and a flag set to false
     * therefore hash the same while equals tells them apart, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOptionTabType() != null ? getOptionTabType().hashCode() : 0);
      result = 31 * result + (getIsFromAiAssistant() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToMeetingOptionsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", optionTabType=" + getOptionTabType()
          + ", isFromAiAssistant=" + getIsFromAiAssistant()
          + "}";
    }
  }

  /**
   * Action to the meeting help screen with one required array of MobileCallMoreMenuHelpItem.
   * putParcelableArray accepts this array, which means the element type is Parcelable.
   */
  public static class ActionCallingListFragmentToMeetingHelpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected, but an empty array passes and reaches the destination as an empty array.
     */
    private ActionCallingListFragmentToMeetingHelpFragment(
        @NonNull MobileCallMoreMenuHelpItem[] helpItems) {
      if (helpItems == null) {
        throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
      }
      // Keeps the caller's array reference itself, so the map and the caller share one array.
      this.arguments.put("helpItems", helpItems);
    }

    @NonNull
    public ActionCallingListFragmentToMeetingHelpFragment setHelpItems(
        @NonNull MobileCallMoreMenuHelpItem[] helpItems) {
      if (helpItems == null) {
        throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("helpItems", helpItems);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes the whole array with putParcelableArray. Each element is serialized by its own
      // Parcelable code when the Bundle is parceled.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("helpItems")) {
        MobileCallMoreMenuHelpItem[] helpItems = (MobileCallMoreMenuHelpItem[]) arguments.get("helpItems");
        __outArguments.putParcelableArray("helpItems", helpItems);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_meetingHelpFragment;
    }

    /**
     * Returns the stored array itself, so writing into the returned array changes what the next
     * getArguments call sends.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public MobileCallMoreMenuHelpItem[] getHelpItems() {
      return (MobileCallMoreMenuHelpItem[]) arguments.get("helpItems");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Arrays inherit Object.equals, so the value check below passes only when both actions hold
      // the very same array instance. Two separate arrays with equal elements compare unequal.
      ActionCallingListFragmentToMeetingHelpFragment that = (ActionCallingListFragmentToMeetingHelpFragment) object;
      if (arguments.containsKey("helpItems") != that.arguments.containsKey("helpItems")) {
        return false;
      }
      if (getHelpItems() != null ? !getHelpItems().equals(that.getHelpItems()) : that.getHelpItems() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Arrays.hashCode hashes the elements, so content-equal arrays share a hash. Actions that
     * equals accepts hold the same array and therefore always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getHelpItems());
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Concatenating an array prints its type and identity hash, not its elements, so this string
     * does not list the help items.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToMeetingHelpFragment(actionId=" + getActionId() + "){"
          + "helpItems=" + getHelpItems()
          + "}";
    }
  }

  /**
   * Action to the simultaneous interpretation screen with one required callId.
   */
  public static class ActionCallingListFragmentToSimultaneousInterpretationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToSimultaneousInterpretationFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToSimultaneousInterpretationFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Builds the Bundle only from the map. No defaults exist for this action, so the result has
     * the single callId entry.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_SimultaneousInterpretationFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * The cast after the class check cannot fail, because getClass equality guarantees the exact
     * type.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToSimultaneousInterpretationFragment that = (ActionCallingListFragmentToSimultaneousInterpretationFragment) object;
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
     * Uses the same 31-based fold as the other callId-only actions. Only the action id term
     * separates the hash values of actions with the same callId.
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
      return "ActionCallingListFragmentToSimultaneousInterpretationFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to webcast settings with one required callId.
   */
  public static class ActionCallingListFragmentToWebcastSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null check here is the only guard on callId. The outer factory passes the value through
     * unchecked.
     */
    private ActionCallingListFragmentToWebcastSettingsFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToWebcastSettingsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_WebcastSettingsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToWebcastSettingsFragment that = (ActionCallingListFragmentToWebcastSettingsFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The callId in the output is the raw string value, so logging this object shows it verbatim.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToWebcastSettingsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the device router screen, with a required primitive isInCall and an optional,
   * nullable channelUrl.
   */
  public static class ActionCallingListFragmentToDeviceRouterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A primitive cannot be null, so no check is made. The boxed value always occupies the
     * isInCall key.
     */
    private ActionCallingListFragmentToDeviceRouterFragment(boolean isInCall) {
      this.arguments.put("isInCall", isInCall);
    }

    @NonNull
    public ActionCallingListFragmentToDeviceRouterFragment setIsInCall(boolean isInCall) {
      this.arguments.put("isInCall", isInCall);
      return this;
    }

    /**
     * Accepts null and stores it as an explicit entry. The map then contains the key with a null
     * value, which equals treats differently from never calling the setter, although the Bundle
     * looks the same either way.
     */
    @NonNull
    public ActionCallingListFragmentToDeviceRouterFragment setChannelUrl(
        @Nullable String channelUrl) {
      this.arguments.put("channelUrl", channelUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // isInCall is always present because the constructor stores it, so this branch always writes
      // the flag.
      if (arguments.containsKey("isInCall")) {
        boolean isInCall = (boolean) arguments.get("isInCall");
        __outArguments.putBoolean("isInCall", isInCall);
      }
      // In both branches the Bundle gets a channelUrl key, holding null when no URL was set, so
      // the destination always finds the key.
      if (arguments.containsKey("channelUrl")) {
        String channelUrl = (String) arguments.get("channelUrl");
        __outArguments.putString("channelUrl", channelUrl);
      } else {
        __outArguments.putString("channelUrl", null);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_deviceRouterFragment;
    }

    /**
     * Unboxes without a containsKey guard, which works because the constructor always stores the
     * flag. A missing entry would throw NullPointerException on unboxing.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsInCall() {
      return (boolean) arguments.get("isInCall");
    }

    /**
     * Returns null both when the URL was never set and when setChannelUrl(null) was called; only
     * equals can tell these two cases apart.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToDeviceRouterFragment that = (ActionCallingListFragmentToDeviceRouterFragment) object;
      if (arguments.containsKey("isInCall") != that.arguments.containsKey("isInCall")) {
        return false;
      }
      if (getIsInCall() != that.getIsInCall()) {
        return false;
      }
      if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
        return false;
      }
      if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For isInCall true and no URL: 31*1+1=32, then 32*31+0=992, then 992*31=30752 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsInCall() ? 1 : 0);
      result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToDeviceRouterFragment(actionId=" + getActionId() + "){"
          + "isInCall=" + getIsInCall()
          + ", channelUrl=" + getChannelUrl()
          + "}";
    }
  }

  /**
   * Action to the call participant list with one required callId.
   */
  public static class ActionCallingListFragmentToCallParticipantListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToCallParticipantListFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToCallParticipantListFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made for each call, so NavController and the caller never share one Bundle
      // instance between two navigations.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_callParticipantListFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * The presence check comes before the value check. For this class both always agree on
     * presence, so only the callId value and the action id can fail.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCallParticipantListFragment that = (ActionCallingListFragmentToCallParticipantListFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToCallParticipantListFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to a direct chat. conversationId and directChatData are required. Six optional
   * arguments get defaults in getArguments: containerId becomes null, legacyWebexChatSpaceTitle
   * becomes an empty string, and four booleans become false.
   */
  public static class ActionCallingListFragmentToDirectChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * conversationId is checked before directChatData, so when both are null the exception names
     * conversationId.
     */
    private ActionCallingListFragmentToDirectChatFragment(@NonNull String conversationId,
        @NonNull DirectChatData directChatData) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
    }

    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Accepts null without a check. Null and an unset container id both reach the Bundle as null.
     */
    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setContainerId(
        @Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * Each boolean setter stores a boxed value that takes precedence over the false default in
     * getArguments.
     */
    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setIsMeetingContainerChat(
        boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setIsLegacyWebexChat(
        boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Unlike containerId, this title rejects null. An empty string is accepted and is the same
     * value the Bundle would get by default.
     */
    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    /**
     * Replaces the required chat data and keeps it non-null, since the getter and getArguments
     * expect the key to be present.
     */
    @NonNull
    public ActionCallingListFragmentToDirectChatFragment setDirectChatData(
        @NonNull DirectChatData directChatData) {
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outArguments.putString("conversationId", conversationId);
      }
      // containerId always appears in the Bundle, holding null when no id was given.
      if (arguments.containsKey("containerId")) {
        String containerId = (String) arguments.get("containerId");
        __outArguments.putString("containerId", containerId);
      } else {
        __outArguments.putString("containerId", null);
      }
      // Missing booleans are written as false, so the destination always finds all four flag keys.
      if (arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
        __outArguments.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __outArguments.putBoolean("isMeetingContainerChat", false);
      }
      if (arguments.containsKey("isWebinarChat")) {
        boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
        __outArguments.putBoolean("isWebinarChat", isWebinarChat);
      } else {
        __outArguments.putBoolean("isWebinarChat", false);
      }
      if (arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
        __outArguments.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __outArguments.putBoolean("isLegacyWebexChat", false);
      }
      // With no title set, the Bundle gets an empty string, so the destination never receives null
      // for this key from here.
      if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
        __outArguments.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        __outArguments.putString("legacyWebexChatSpaceTitle", "");
      }
      if (arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
        __outArguments.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __outArguments.putBoolean("isFromGuestCall", false);
      }
      // directChatData is in the map from construction. Whether it is written with putParcelable
      // or putSerializable depends on how DirectChatData is declared. A type that is neither
      // throws UnsupportedOperationException here, at navigation time, not when the action is
      // built.
      if (arguments.containsKey("directChatData")) {
        DirectChatData directChatData = (DirectChatData) arguments.get("directChatData");
        if (Parcelable.class.isAssignableFrom(DirectChatData.class) || directChatData == null) {
          __outArguments.putParcelable("directChatData", (Parcelable) Parcelable.class.cast(directChatData));
        } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
          __outArguments.putSerializable("directChatData", (Serializable) Serializable.class.cast(directChatData));
        } else {
          throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_directChatFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    /**
     * Nullable by design: returns whatever setContainerId stored, or null when it was never
     * called.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebinarChat() {
      return arguments.containsKey("isWebinarChat") && (boolean) arguments.get("isWebinarChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
    }

    /**
     * Returns null until the setter runs. The empty-string default exists only in the Bundle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getLegacyWebexChatSpaceTitle() {
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestCall() {
      return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
    }

    /**
     * Never null, because the constructor and setDirectChatData both reject null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public DirectChatData getDirectChatData() {
      return (DirectChatData) arguments.get("directChatData");
    }

    /**
     * Checks all eight arguments in declaration order, each presence check followed by a value
     * check, and then the action id. The first mismatch returns false, and directChatData is
     * compared with DirectChatData's own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToDirectChatFragment that = (ActionCallingListFragmentToDirectChatFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey("isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (arguments.containsKey("isWebinarChat") != that.arguments.containsKey("isWebinarChat")) {
        return false;
      }
      if (getIsWebinarChat() != that.getIsWebinarChat()) {
        return false;
      }
      if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (arguments.containsKey("directChatData") != that.arguments.containsKey("directChatData")) {
        return false;
      }
      if (getDirectChatData() != null ? !getDirectChatData().equals(that.getDirectChatData()) : that.getDirectChatData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds eight argument terms and the action id, so the starting 1 is multiplied by 31 nine
     * times. Booleans add 1 or 0, and unset nullable values add 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
      result = 31 * result + (getIsWebinarChat() ? 1 : 0);
      result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
      result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getDirectChatData() != null ? getDirectChatData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes directChatData through its own toString, so the log form of this action depends on
     * that class.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToDirectChatFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", containerId=" + getContainerId()
          + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
          + ", isWebinarChat=" + getIsWebinarChat()
          + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
          + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
          + ", isFromGuestCall=" + getIsFromGuestCall()
          + ", directChatData=" + getDirectChatData()
          + "}";
    }
  }

  /**
   * Action to breakout assignment with one required callId.
   */
  public static class ActionCallingListFragmentToBreakoutAssignmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToBreakoutAssignmentFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Can be called any number of times, and the last value wins, because HashMap.put overwrites
     * the callId entry.
     */
    @NonNull
    public ActionCallingListFragmentToBreakoutAssignmentFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_breakoutAssignmentFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Two instances built with equal callId strings are equal, so either can stand in for the
     * other wherever NavDirections are compared.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToBreakoutAssignmentFragment that = (ActionCallingListFragmentToBreakoutAssignmentFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToBreakoutAssignmentFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the add-people screen with five optional boolean flags and no required argument, so
   * the map starts empty.
   */
  public static class ActionCallingListFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty body because nothing is required. The Bundle of a new instance holds all five flags as
     * false.
     */
    private ActionCallingListFragmentToAddPeopleFragment() {
    }

    /**
     * Stores the flag as present. Setting it to false is not the same as leaving it unset when
     * equals compares two actions.
     */
    @NonNull
    public ActionCallingListFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
      this.arguments.put("isOneOnOne", isOneOnOne);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAddPeopleFragment setSearchToTransfer(
        boolean searchToTransfer) {
      this.arguments.put("searchToTransfer", searchToTransfer);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAddPeopleFragment setSearchToAddPerson(
        boolean searchToAddPerson) {
      this.arguments.put("searchToAddPerson", searchToAddPerson);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAddPeopleFragment setSearchToInviteAndMeet(
        boolean searchToInviteAndMeet) {
      this.arguments.put("searchToInviteAndMeet", searchToInviteAndMeet);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAddPeopleFragment setSearchOrganizationPeople(
        boolean searchOrganizationPeople) {
      this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each flag is copied when set and written as false when not, so the Bundle always has
      // exactly five entries whatever the caller did.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isOneOnOne")) {
        boolean isOneOnOne = (boolean) arguments.get("isOneOnOne");
        __outArguments.putBoolean("isOneOnOne", isOneOnOne);
      } else {
        __outArguments.putBoolean("isOneOnOne", false);
      }
      if (arguments.containsKey("searchToTransfer")) {
        boolean searchToTransfer = (boolean) arguments.get("searchToTransfer");
        __outArguments.putBoolean("searchToTransfer", searchToTransfer);
      } else {
        __outArguments.putBoolean("searchToTransfer", false);
      }
      if (arguments.containsKey("searchToAddPerson")) {
        boolean searchToAddPerson = (boolean) arguments.get("searchToAddPerson");
        __outArguments.putBoolean("searchToAddPerson", searchToAddPerson);
      } else {
        __outArguments.putBoolean("searchToAddPerson", false);
      }
      if (arguments.containsKey("searchToInviteAndMeet")) {
        boolean searchToInviteAndMeet = (boolean) arguments.get("searchToInviteAndMeet");
        __outArguments.putBoolean("searchToInviteAndMeet", searchToInviteAndMeet);
      } else {
        __outArguments.putBoolean("searchToInviteAndMeet", false);
      }
      if (arguments.containsKey("searchOrganizationPeople")) {
        boolean searchOrganizationPeople = (boolean) arguments.get("searchOrganizationPeople");
        __outArguments.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
      } else {
        __outArguments.putBoolean("searchOrganizationPeople", false);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_addPeopleFragment;
    }

    /**
     * Returns false for a missing key, matching the Bundle default, and the && keeps the unboxing
     * cast away from a missing entry.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsOneOnOne() {
      return arguments.containsKey("isOneOnOne") && (boolean) arguments.get("isOneOnOne");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToTransfer() {
      return arguments.containsKey("searchToTransfer") && (boolean) arguments.get("searchToTransfer");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToAddPerson() {
      return arguments.containsKey("searchToAddPerson") && (boolean) arguments.get("searchToAddPerson");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToInviteAndMeet() {
      return arguments.containsKey("searchToInviteAndMeet") && (boolean) arguments.get("searchToInviteAndMeet");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchOrganizationPeople() {
      return arguments.containsKey("searchOrganizationPeople") && (boolean) arguments.get("searchOrganizationPeople");
    }

    /**
     * Two new instances are equal. Setting any flag on only one of them, even to false, makes them
     * differ through the presence checks.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToAddPeopleFragment that = (ActionCallingListFragmentToAddPeopleFragment) object;
      if (arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
        return false;
      }
      if (getIsOneOnOne() != that.getIsOneOnOne()) {
        return false;
      }
      if (arguments.containsKey("searchToTransfer") != that.arguments.containsKey("searchToTransfer")) {
        return false;
      }
      if (getSearchToTransfer() != that.getSearchToTransfer()) {
        return false;
      }
      if (arguments.containsKey("searchToAddPerson") != that.arguments.containsKey("searchToAddPerson")) {
        return false;
      }
      if (getSearchToAddPerson() != that.getSearchToAddPerson()) {
        return false;
      }
      if (arguments.containsKey("searchToInviteAndMeet") != that.arguments.containsKey("searchToInviteAndMeet")) {
        return false;
      }
      if (getSearchToInviteAndMeet() != that.getSearchToInviteAndMeet()) {
        return false;
      }
      if (arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
        return false;
      }
      if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with only isOneOnOne set to true: 31+1=32, then 992, 30752, 953312 and 29552672 for
     * the four unset flags, and 29552672*31=916132832 plus the action id, wrapping if the sum
     * leaves the int range.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsOneOnOne() ? 1 : 0);
      result = 31 * result + (getSearchToTransfer() ? 1 : 0);
      result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
      result = 31 * result + (getSearchToInviteAndMeet() ? 1 : 0);
      result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isOneOnOne=" + getIsOneOnOne()
          + ", searchToTransfer=" + getSearchToTransfer()
          + ", searchToAddPerson=" + getSearchToAddPerson()
          + ", searchToInviteAndMeet=" + getSearchToInviteAndMeet()
          + ", searchOrganizationPeople=" + getSearchOrganizationPeople()
          + "}";
    }
  }

  /**
   * Action to the invite-and-meet screen with one required callId.
   */
  public static class ActionCallingListFragmentToInviteAndMeetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToInviteAndMeetFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToInviteAndMeetFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * This action has no optional arguments, so the Bundle carries only the callId.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_inviteAndMeetFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToInviteAndMeetFragment that = (ActionCallingListFragmentToInviteAndMeetFragment) object;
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
     * For callId "a": 128*31=3968 plus this class's action id. The same callId on another
     * single-callId action differs only in that last term.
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
      return "ActionCallingListFragmentToInviteAndMeetFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the AI assistant. One argument, actionType, is required. Six are optional: three
   * nullable UUIDs (callId, conversationId and parentMessageId), a long timestamp that defaults to
   * 0, and two booleans that default to false.
   */
  public static class ActionCallingListFragmentToAiAssistantFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only required check. Every other argument of this action can be left out at creation.
     */
    private ActionCallingListFragmentToAiAssistantFragment(
        @NonNull AiAssistantActionType actionType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionType", actionType);
    }

    /**
     * Takes a java.util.UUID and accepts null, unlike the required String callId of the other
     * actions in this file.
     */
    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setCallId(@Nullable UUID callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setActionType(
        @NonNull AiAssistantActionType actionType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionType", actionType);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setConversationId(
        @Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Boxed into a Long with no range check, so zero, negative or very large values pass through
     * unchanged.
     */
    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setLastSeenTimestamp(
        long lastSeenTimestamp) {
      this.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setParentMessageId(
        @Nullable UUID parentMessageId) {
      this.arguments.put("parentMessageId", parentMessageId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setShouldStartSummaryAutomatically(
        boolean shouldStartSummaryAutomatically) {
      this.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToAiAssistantFragment setIsFromThread(boolean isFromThread) {
      this.arguments.put("isFromThread", isFromThread);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // java.util.UUID implements Serializable but not Parcelable. A non-null UUID therefore goes
      // through putSerializable, while a null one takes the putParcelable branch and is stored as
      // a null entry.
      if (arguments.containsKey("callId")) {
        UUID callId = (UUID) arguments.get("callId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
          __outArguments.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outArguments.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset callId still produces a callId key, holding null and written with
        // putSerializable.
        __outArguments.putSerializable("callId", null);
      }
      // actionType is always present, so there is no default branch. Its write path depends on how
      // AiAssistantActionType is declared, and the throw happens only if that type is neither
      // Parcelable nor Serializable.
      if (arguments.containsKey("actionType")) {
        AiAssistantActionType actionType = (AiAssistantActionType) arguments.get("actionType");
        if (Parcelable.class.isAssignableFrom(AiAssistantActionType.class) || actionType == null) {
          __outArguments.putParcelable("actionType", (Parcelable) Parcelable.class.cast(actionType));
        } else if (Serializable.class.isAssignableFrom(AiAssistantActionType.class)) {
          __outArguments.putSerializable("actionType", (Serializable) Serializable.class.cast(actionType));
        } else {
          throw new UnsupportedOperationException(AiAssistantActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // conversationId follows the same UUID rules as callId: Serializable when set, and a null
      // entry both when set to null and when unset.
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outArguments.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outArguments.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("conversationId", null);
      }
      // A missing timestamp becomes 0L, the same value getLastSeenTimestamp reports.
      if (arguments.containsKey("lastSeenTimestamp")) {
        long lastSeenTimestamp = (long) arguments.get("lastSeenTimestamp");
        __outArguments.putLong("lastSeenTimestamp", lastSeenTimestamp);
      } else {
        __outArguments.putLong("lastSeenTimestamp", 0L);
      }
      if (arguments.containsKey("parentMessageId")) {
        UUID parentMessageId = (UUID) arguments.get("parentMessageId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || parentMessageId == null) {
          __outArguments.putParcelable("parentMessageId", (Parcelable) Parcelable.class.cast(parentMessageId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outArguments.putSerializable("parentMessageId", (Serializable) Serializable.class.cast(parentMessageId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("parentMessageId", null);
      }
      // The two booleans default to false in the Bundle, matching what their getters return when
      // unset.
      if (arguments.containsKey("shouldStartSummaryAutomatically")) {
        boolean shouldStartSummaryAutomatically = (boolean) arguments.get("shouldStartSummaryAutomatically");
        __outArguments.putBoolean("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
      } else {
        __outArguments.putBoolean("shouldStartSummaryAutomatically", false);
      }
      if (arguments.containsKey("isFromThread")) {
        boolean isFromThread = (boolean) arguments.get("isFromThread");
        __outArguments.putBoolean("isFromThread", isFromThread);
      } else {
        __outArguments.putBoolean("isFromThread", false);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_aiAssistantFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AiAssistantActionType getActionType() {
      return (AiAssistantActionType) arguments.get("actionType");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    /**
     * Uses a conditional rather than && because the result is a long. Casting a missing entry to
     * long would throw NullPointerException on unboxing.
     */
    @SuppressWarnings("unchecked")
    public long getLastSeenTimestamp() {
      return arguments.containsKey("lastSeenTimestamp") ? (long) arguments.get("lastSeenTimestamp") : 0L;
    }

    /**
     * Null both when the parent message was never set and when it was set to null. Only the
     * presence check in equals separates the two.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getParentMessageId() {
      return (UUID) arguments.get("parentMessageId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldStartSummaryAutomatically() {
      return arguments.containsKey("shouldStartSummaryAutomatically") && (boolean) arguments.get("shouldStartSummaryAutomatically");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromThread() {
      return arguments.containsKey("isFromThread") && (boolean) arguments.get("isFromThread");
    }

    /**
     * Example: setParentMessageId(null) compared with never calling it. Both getters return null
     * and both Bundles hold a null entry, but the presence check makes the actions unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToAiAssistantFragment that = (ActionCallingListFragmentToAiAssistantFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("actionType") != that.arguments.containsKey("actionType")) {
        return false;
      }
      if (getActionType() != null ? !getActionType().equals(that.getActionType()) : that.getActionType() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("lastSeenTimestamp") != that.arguments.containsKey("lastSeenTimestamp")) {
        return false;
      }
      if (getLastSeenTimestamp() != that.getLastSeenTimestamp()) {
        return false;
      }
      if (arguments.containsKey("parentMessageId") != that.arguments.containsKey("parentMessageId")) {
        return false;
      }
      if (getParentMessageId() != null ? !getParentMessageId().equals(that.getParentMessageId()) : that.getParentMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("shouldStartSummaryAutomatically") != that.arguments.containsKey("shouldStartSummaryAutomatically")) {
        return false;
      }
      if (getShouldStartSummaryAutomatically() != that.getShouldStartSummaryAutomatically()) {
        return false;
      }
      if (arguments.containsKey("isFromThread") != that.arguments.containsKey("isFromThread")) {
        return false;
      }
      if (getIsFromThread() != that.getIsFromThread()) {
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, the formula
      // Long.hashCode uses. For 0x0000000100000002 the halves 1 and 2 give 3.
      result = 31 * result + (int) (getLastSeenTimestamp() ^ (getLastSeenTimestamp() >>> 32));
      result = 31 * result + (getParentMessageId() != null ? getParentMessageId().hashCode() : 0);
      result = 31 * result + (getShouldStartSummaryAutomatically() ? 1 : 0);
      result = 31 * result + (getIsFromThread() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToAiAssistantFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", actionType=" + getActionType()
          + ", conversationId=" + getConversationId()
          + ", lastSeenTimestamp=" + getLastSeenTimestamp()
          + ", parentMessageId=" + getParentMessageId()
          + ", shouldStartSummaryAutomatically=" + getShouldStartSummaryAutomatically()
          + ", isFromThread=" + getIsFromThread()
          + "}";
    }
  }

  /**
   * Action to the are-you-host screen with one required callId.
   */
  public static class ActionCallingListFragmentToCallingAreYouHostFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToCallingAreYouHostFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Rejects null the same way the constructor does, so getCallId keeps its non-null result after
     * any sequence of setter calls.
     */
    @NonNull
    public ActionCallingListFragmentToCallingAreYouHostFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_callingAreYouHostFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCallingAreYouHostFragment that = (ActionCallingListFragmentToCallingAreYouHostFragment) object;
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
     * For callId "b" (hash 98): 129*31=3999 plus the action id. Equal callIds on this class always
     * give equal hashes.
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
      return "ActionCallingListFragmentToCallingAreYouHostFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the PSTN call-in screen with one required callId.
   */
  public static class ActionCallingListFragmentToPSTNCallInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToPSTNCallInFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToPSTNCallInFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Holds only the callId. Any other value the destination needs must come from somewhere other
     * than this Bundle.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_PSTNCallInFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToPSTNCallInFragment that = (ActionCallingListFragmentToPSTNCallInFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The class name is written into the string literally, so it does not follow a rename of the
     * class.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToPSTNCallInFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to call-me number selection with two required strings, callId and origin, neither of
   * which has a default.
   */
  public static class ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * callId is checked and stored before origin, so when both are null the exception names
     * callId.
     */
    private ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(@NonNull String callId,
        @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Accepts any non-null origin, including an empty one. The value is not checked against a
     * known set.
     */
    @NonNull
    public ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present, because the constructor stores both and the setters can only
      // replace them.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outArguments.putString("origin", origin);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_PSTNCallMeNumberSelectionFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment that = (ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For callId "a" (97) and origin "b" (98): 31+97=128, 128*31+98=4066, then 4066*31=126046 plus
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Action to call-me number input with the same two required strings as the selection action,
   * under a different action id.
   */
  public static class ActionCallingListFragmentToPSTNCallMeNumberInputFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same argument order and null checks as the selection action, so a caller can switch between
     * the two factories without changing its arguments.
     */
    private ActionCallingListFragmentToPSTNCallMeNumberInputFragment(@NonNull String callId,
        @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionCallingListFragmentToPSTNCallMeNumberInputFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToPSTNCallMeNumberInputFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outArguments.putString("origin", origin);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_PSTNCallMeNumberInputFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    /**
     * An instance of the selection class with identical callId and origin is still not equal to
     * this one, because the getClass check fails.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToPSTNCallMeNumberInputFragment that = (ActionCallingListFragmentToPSTNCallMeNumberInputFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToPSTNCallMeNumberInputFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Action to meeting PIN validation with a required callId and a required boolean isHost.
   */
  public static class ActionCallingListFragmentToCallingMeetingPinValidationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToCallingMeetingPinValidationFragment(@NonNull String callId,
        boolean isHost) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      // isHost is boxed and stored only after callId passes its check. A null callId throws before
      // the flag is recorded.
      this.arguments.put("isHost", isHost);
    }

    @NonNull
    public ActionCallingListFragmentToCallingMeetingPinValidationFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToCallingMeetingPinValidationFragment setIsHost(boolean isHost) {
      this.arguments.put("isHost", isHost);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      // isHost is always in the map, so the Bundle always gets it and no fallback branch is
      // needed.
      if (arguments.containsKey("isHost")) {
        boolean isHost = (boolean) arguments.get("isHost");
        __outArguments.putBoolean("isHost", isHost);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_callingMeetingPinValidationFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Unboxes without a guard. This works because the constructor always stores the flag.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsHost() {
      return (boolean) arguments.get("isHost");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCallingMeetingPinValidationFragment that = (ActionCallingListFragmentToCallingMeetingPinValidationFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("isHost") != that.arguments.containsKey("isHost")) {
        return false;
      }
      if (getIsHost() != that.getIsHost()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For callId "a" and isHost true: 128*31+1=3969, then 3969*31=123039 plus the action id. With
     * isHost false, the middle step gives 3968 instead.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getIsHost() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToCallingMeetingPinValidationFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", isHost=" + getIsHost()
          + "}";
    }
  }

  /**
   * Action to the video background screen with one required callId.
   */
  public static class ActionCallingListFragmentToVideoBackgroundFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToVideoBackgroundFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToVideoBackgroundFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * A single String entry, so the Bundle needs no Parcelable or Serializable handling.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_videoBackgroundFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * The type check uses exact class equality, so this class and the lobby action below never
     * compare equal, even with the same callId.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToVideoBackgroundFragment that = (ActionCallingListFragmentToVideoBackgroundFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToVideoBackgroundFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to the lobby participant list with one required callId.
   */
  public static class ActionCallingListFragmentToLobbyParticipantListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToLobbyParticipantListFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToLobbyParticipantListFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * callId is copied as a plain string, and the destination reads it back under the same key.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_lobbyParticipantListFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToLobbyParticipantListFragment that = (ActionCallingListFragmentToLobbyParticipantListFragment) object;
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
     * hashCode and equals both read callId through the getter, so they stay consistent after
     * setCallId changes it.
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
      return "ActionCallingListFragmentToLobbyParticipantListFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Action to call-me settings with two required strings, callId and origin, under its own action
   * id.
   */
  public static class ActionCallingListFragmentToCallMeSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order: a null callId is reported even when origin is also null.
     */
    private ActionCallingListFragmentToCallMeSettingsFragment(@NonNull String callId,
        @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionCallingListFragmentToCallMeSettingsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Replacing origin keeps callId untouched, because each setter writes only its own key.
     */
    @NonNull
    public ActionCallingListFragmentToCallMeSettingsFragment setOrigin(@NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    /**
     * Copies both required strings. Neither has a default, and both are always present.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outArguments.putString("origin", origin);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_callMeSettingsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToCallMeSettingsFragment that = (ActionCallingListFragmentToCallMeSettingsFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For callId "a" and origin "a": 128*31+97=4065, then 4065*31=126015 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToCallMeSettingsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Action to meeting whiteboards with three required strings: callId, conversationId and
   * sessionId.
   */
  public static class ActionCallingListFragmentToMeetingWhiteboardsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored, so the first null among callId,
     * conversationId and sessionId, in that order, stops construction.
     */
    private ActionCallingListFragmentToMeetingWhiteboardsFragment(@NonNull String callId,
        @NonNull String conversationId, @NonNull String sessionId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
    }

    @NonNull
    public ActionCallingListFragmentToMeetingWhiteboardsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToMeetingWhiteboardsFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionCallingListFragmentToMeetingWhiteboardsFragment setSessionId(
        @NonNull String sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // All three keys are always present, so the Bundle always carries three string entries.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outArguments.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("sessionId")) {
        String sessionId = (String) arguments.get("sessionId");
        __outArguments.putString("sessionId", sessionId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_meetingWhiteboardsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSessionId() {
      return (String) arguments.get("sessionId");
    }

    /**
     * Compares the three strings in declaration order before the action id. A difference in any
     * one of them makes the actions unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToMeetingWhiteboardsFragment that = (ActionCallingListFragmentToMeetingWhiteboardsFragment) object;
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
      if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Three string terms and the action id give four multiplications by 31 from the starting 1,
     * with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToMeetingWhiteboardsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", conversationId=" + getConversationId()
          + ", sessionId=" + getSessionId()
          + "}";
    }
  }

  /**
   * Action to service participants info with a required callId and an optional initialTab string
   * that defaults to participants.
   */
  public static class ActionCallingListFragmentToServiceParticipantsInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToServiceParticipantsInfoFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToServiceParticipantsInfoFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Rejects null but accepts any other string. The default tab name is used only when this
     * setter is never called.
     */
    @NonNull
    public ActionCallingListFragmentToServiceParticipantsInfoFragment setInitialTab(
        @NonNull String initialTab) {
      if (initialTab == null) {
        throw new IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      if (arguments.containsKey("initialTab")) {
        String initialTab = (String) arguments.get("initialTab");
        __outArguments.putString("initialTab", initialTab);
      } else {
        // The default tab name written when no tab was set, so the destination always gets a
        // non-null initialTab.
        __outArguments.putString("initialTab", "participants");
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_serviceParticipantsInfoFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Returns null until setInitialTab runs. The participants default appears only in the Bundle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getInitialTab() {
      return (String) arguments.get("initialTab");
    }

    /**
     * Example: setInitialTab("participants") compared with leaving it unset. Both Bundles are
     * identical, but the actions are unequal because the presence check differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToServiceParticipantsInfoFragment that = (ActionCallingListFragmentToServiceParticipantsInfoFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
        return false;
      }
      if (getInitialTab() != null ? !getInitialTab().equals(that.getInitialTab()) : that.getInitialTab() != null) {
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getInitialTab() != null ? getInitialTab().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingListFragmentToServiceParticipantsInfoFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", initialTab=" + getInitialTab()
          + "}";
    }
  }

  /**
   * Action to the AI note screen with one required callId.
   */
  public static class ActionCallingListFragmentToAINoteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingListFragmentToAINoteFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingListFragmentToAINoteFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Writes only callId. The AI note destination gets no other value from this action.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingListFragment_to_AINoteFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingListFragmentToAINoteFragment that = (ActionCallingListFragmentToAINoteFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and callId, for comparing what was sent with what the destination
     * received.
     */
    @Override
    public String toString() {
      return "ActionCallingListFragmentToAINoteFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }
}
