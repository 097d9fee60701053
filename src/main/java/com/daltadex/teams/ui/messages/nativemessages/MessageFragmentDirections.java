/*
 * Builds the navigation directions that leave the message screen. Static factories return one of
 * three things: a library ActionOnlyNavDirections holding only an action id, the result of a
 * same-named NavMessageDirections method, or an instance of a nested class. Each nested class
 * keeps its arguments in a private HashMap keyed by bundle key. The constructor fills the required
 * keys after null checks, and chained setters add optional keys. getArguments copies the map into
 * a fresh Bundle and writes a declared default for each optional key that was never set.
 * getActionId names the one action an object stands for, and equals, hashCode and toString read
 * back through the getters, so two objects match only when their class, each key's presence, each
 * value and the action id all agree.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.content.PreviewPayload;
import com.daltadex.teams.ui.ecm.ConversationFilesTab;
import com.daltadex.teams.ui.ecm.EcmConnectionSource;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Groups the direction factories and direction types for the message screen. It keeps no state of
 * its own, so all argument data lives in the objects the factories return.
 */
public class MessageFragmentDirections {
  /**
   * Private so the class cannot be instantiated; everything it offers is static.
   */
  private MessageFragmentDirections() {}

  /**
   * Builds the forward-message direction. The item goes straight to the private constructor, which
   * throws IllegalArgumentException on null. The IMC flag starts unset, so the bundle carries
   * false for it unless setIsForwardMessageFromIMC is chained on the result.
   */
  public static ActionMessageFragmentToForwardMessageFragment actionMessageFragmentToForwardMessageFragment(
      @NonNull ForwardMessageItem forwardMessageItem) {
    return new ActionMessageFragmentToForwardMessageFragment(forwardMessageItem);
  }

  /**
   * Single-item preview direction. The constructor rejects a null payload, and the class has no
   * optional arguments, so the payload is the whole bundle.
   */
  public static ActionMessageFragmentToPreviewContentFragment actionMessageFragmentToPreviewContentFragment(
      @NonNull PreviewPayload previewPayload) {
    return new ActionMessageFragmentToPreviewContentFragment(previewPayload);
  }

  /**
   * Takes the same payload rule as the single preview factory, but the result reports a different
   * action id. Objects built from one payload by these two factories are therefore never equal.
   */
  public static ActionMessageFragmentToPreviewContentViewPagerFragment actionMessageFragmentToPreviewContentViewPagerFragment(
      @NonNull PreviewPayload previewPayload) {
    return new ActionMessageFragmentToPreviewContentViewPagerFragment(previewPayload);
  }

  /**
   * Contact card direction. participantId is required and null-checked. fromIMC and sourceId start
   * unset and fall back to false and an empty string in the bundle.
   */
  public static ActionMessageFragmentToContactCardFragment actionMessageFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionMessageFragmentToContactCardFragment(participantId);
  }

  /**
   * Actions with no arguments use the library ActionOnlyNavDirections, which holds only the action
   * id and returns an empty Bundle, so no nested class is needed for them.
   */
  public static NavDirections actionMessageFragmentToGiphyFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_giphyFragment);
  }

  /**
   * Same-screen direction. Only conversationId is required, and the other sixteen keys fall back
   * to their defaults in getArguments until their setters are chained on the returned object.
   */
  public static ActionMessageFragmentSelf actionMessageFragmentSelf(
      @NonNull String conversationId) {
    return new ActionMessageFragmentSelf(conversationId);
  }

  /**
   * No arguments travel with this action, so the receiving side gets an empty bundle.
   */
  public static NavDirections actionMessageFragmentToAcksFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_acksFragment);
  }

  /**
   * Thread direction. It needs the same single conversationId as actionMessageFragmentSelf, and
   * the returned type offers the same setters and defaults; only the action id it reports is
   * different.
   */
  public static ActionMessageFragmentToMessageFragmentThread actionMessageFragmentToMessageFragmentThread(
      @NonNull String conversationId) {
    return new ActionMessageFragmentToMessageFragmentThread(conversationId);
  }

  /**
   * ECM content direction. Both parameters are required and checked in order, connection source
   * first, so a call with both null reports the connection source in its exception message.
   */
  public static ActionMessageFragmentToEcmContentFragment actionMessageFragmentToEcmContentFragment(
      @NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
    return new ActionMessageFragmentToEcmContentFragment(ecmConnectionSource, contentType);
  }

  /**
   * Accounts management direction. sharedLink and previewFilename are stored exactly as passed,
   * and shouldShare is stored unconditionally, so all four keys exist from construction. Only
   * ecmConnectionSource is null-checked.
   */
  public static ActionMessageFragmentToAccountsManagementFragment actionMessageFragmentToAccountsManagementFragment(
      String sharedLink, String previewFilename, boolean shouldShare,
      @NonNull EcmConnectionSource ecmConnectionSource) {
    return new ActionMessageFragmentToAccountsManagementFragment(sharedLink, previewFilename,
        shouldShare, ecmConnectionSource);
  }

  /**
   * Another argument-free action built on ActionOnlyNavDirections.
   */
  public static NavDirections actionMessageFragmentToBitmojiFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_bitmojiFragment);
  }

  /**
   * ECM login direction with eight constructor arguments. ecmProvider, ecmConnectionSource,
   * ecmSource, conversationId and messageId are null-checked, while sharedLink and previewFilename
   * may be null. showConnectedScreen and filesTab are left to setters and get defaults in the
   * bundle.
   */
  public static ActionMessageFragmentToEcmLogin actionMessageFragmentToEcmLogin(
      @NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource,
      String sharedLink, String previewFilename, boolean shouldShare,
      @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId,
      @NonNull String messageId) {
    return new ActionMessageFragmentToEcmLogin(ecmProvider, ecmConnectionSource, sharedLink,
        previewFilename, shouldShare, ecmSource, conversationId, messageId);
  }

  /**
   * Unjoined team space direction. Both ids are required and teamId is checked first, so when both
   * are null the exception names teamId.
   */
  public static ActionMessageFragmentToUnjoinedTeamSpaceFragment actionMessageFragmentToUnjoinedTeamSpaceFragment(
      @NonNull String teamId, @NonNull String conversationId) {
    return new ActionMessageFragmentToUnjoinedTeamSpaceFragment(teamId, conversationId);
  }

  /**
   * Conversation info direction on this screen's own action id, with an optional smsChatId that
   * defaults to null. conversationInfoFragment further down returns a different type, built by
   * NavMessageDirections.
   */
  public static ActionMessageFragmentToConversationInfoFragment actionMessageFragmentToConversationInfoFragment(
      @NonNull String conversationId) {
    return new ActionMessageFragmentToConversationInfoFragment(conversationId);
  }

  /**
   * Argument-free whiteboard action. whiteboardWebFragment further down is the form that carries a
   * space name and id.
   */
  public static NavDirections actionMessageFragmentToWhiteboardWebFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_whiteboardWebFragment);
  }

  /**
   * Argument-free action to the highlights summary.
   */
  public static NavDirections actionMessageFragmentToMessageHighlightsSummaryFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_messageFragment_to_messageHighlightsSummaryFragment);
  }

  /**
   * Reminder direction. title is a String but both ids are UUIDs, and all three are null-checked
   * in declaration order: title, then messageId, then conversationId.
   */
  public static ActionMessageFragmentToReminderFragment actionMessageFragmentToReminderFragment(
      @NonNull String title, @NonNull UUID messageId, @NonNull UUID conversationId) {
    return new ActionMessageFragmentToReminderFragment(title, messageId, conversationId);
  }

  /**
   * VidCast web view direction; the playback URL is required and is the only argument.
   */
  public static ActionMessageToVidCastEmbeddedWebview actionMessageToVidCastEmbeddedWebview(
      @NonNull String playBackUrl) {
    return new ActionMessageToVidCastEmbeddedWebview(playBackUrl);
  }

  /**
   * Translation settings direction with no required arguments. Both optional strings stay absent
   * until set and are written as null in the bundle.
   */
  public static ActionMessageFragmentToMessageTranslationLanguageSettingsFragment actionMessageFragmentToMessageTranslationLanguageSettingsFragment() {
    return new ActionMessageFragmentToMessageTranslationLanguageSettingsFragment();
  }

  /**
   * From here on, each factory forwards its parameters to the NavMessageDirections method of the
   * same name and returns that result unchanged. Null handling and defaults for these directions
   * are whatever that class applies.
   */
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(UUID teamId, UUID conversationId) {
    return NavMessageDirections.selectGroupFragment(teamId, conversationId);
  }

  /**
   * Forwards title and teamId in that order; both are plain Strings, so swapping them would still
   * compile.
   */
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(String title, String teamId) {
    return NavMessageDirections.meetingSchedulerFragment(title, teamId);
  }

  /**
   * Returns the plain NavDirections that NavMessageDirections supplies for the roster; no
   * arguments are accepted here.
   */
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(String conversationId) {
    return NavMessageDirections.conversationInfoFragment(conversationId);
  }

  /**
   * conversationName and previewFilename are both Strings, so argument order is the only thing
   * tying each value to its key.
   */
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(String conversationName,
      String previewFilename) {
    return NavMessageDirections.whiteboardListFragment(conversationName, previewFilename);
  }

  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(String conversationId) {
    return NavMessageDirections.manualMeetingInviteFragment(conversationId);
  }

  public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(String conversationId) {
    return NavMessageDirections.conversationFilesFragment(conversationId);
  }

  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(String title) {
    return NavMessageDirections.recordingsListFragment(title);
  }

  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(String conversationId) {
    return NavMessageDirections.linkActivityFragment(conversationId);
  }

  /**
   * The space id is a UUID here, unlike the String ids in most other factories of this class.
   */
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(UUID spaceId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
  }

  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(UUID spaceId) {
    return NavMessageDirections.messagePinsListFragment(spaceId);
  }

  /**
   * spaceName comes first and spaceId second; both are Strings, so the compiler cannot catch a
   * swap.
   */
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceName, String spaceId) {
    return NavMessageDirections.whiteboardWebFragment(spaceName, spaceId);
  }

  public static NavMessageDirections.ContentFragment contentFragment(String contentId, String filePath) {
    return NavMessageDirections.contentFragment(contentId, filePath);
  }

  /**
   * Passes conversationId, extensionId and the two flags through in declared order.
   */
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(String conversationId,
      String extensionId, boolean isFromIMC, boolean isOpenKeyboard) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, extensionId, isFromIMC,
        isOpenKeyboard);
  }

  /**
   * Forwards all five values in declared order. spaceTab is a SpaceTabActivity and activity is an
   * AppExtension, so the two object arguments cannot be swapped by mistake, but the String and
   * boolean positions must still line up.
   */
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(String conversationId, SpaceTabActivity spaceTab, AppExtension activity, boolean isFromIMC, String mobileUrl) {
    return NavMessageDirections.toViewEmbeddedAppFragment(conversationId,spaceTab, activity,isFromIMC, mobileUrl);
  }

  /**
   * Argument-free gallery and camera actions come from NavMessageDirections rather than from an
   * ActionOnlyNavDirections built here.
   */
  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  /**
   * Meeting content direction taking two UUIDs, downloadId first and messageId second, forwarded
   * unchanged.
   */
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID downloadId, UUID messageId) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(downloadId, messageId);
  }

  /**
   * Forward-message direction: one required item plus an optional IMC flag. Both are held in the
   * arguments map until getArguments copies them into a Bundle.
   */
  public static class ActionMessageFragmentToForwardMessageFragment implements NavDirections {
    /**
     * Backing store keyed by bundle key. A key being present means the constructor or a setter
     * supplied its value; getArguments, the boolean getter and equals each test that presence
     * separately from the value itself.
     */
    private final HashMap arguments = new HashMap();

    private ActionMessageFragmentToForwardMessageFragment(
        @NonNull ForwardMessageItem forwardMessageItem) {
      // The check runs before the put, so a rejected call leaves nothing in the map. Together with
      // the setter's identical check, this keeps forwardMessageItem present and non-null for the
      // object's whole life.
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException(
            "Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
    }

    /**
     * The boolean is autoboxed into the map, so there is no null case to guard. A second call
     * simply overwrites the first value.
     */
    public ActionMessageFragmentToForwardMessageFragment setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    /**
     * Replaces the item given to the factory. The null guard mirrors the constructor, so the
     * non-null rule cannot be broken after construction. Returns this so calls can be chained.
     */
    @NonNull
    public ActionMessageFragmentToForwardMessageFragment setForwardMessageItem(
        @NonNull ForwardMessageItem forwardMessageItem) {
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException(
            "Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setters chained after an earlier call show up the
      // next time arguments are read.
      Bundle __outBundle = new Bundle();
      // An unset flag is written as false, so the receiving side always finds the key. An explicit
      // false produces exactly the same bundle.
      if (this.arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC =
            (boolean) this.arguments.get("isForwardMessageFromIMC");
        __outBundle.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __outBundle.putBoolean("isForwardMessageFromIMC", false);
      }
      // True whenever this runs, since the constructor and the setter are the only writers and
      // both store the item.
      if (this.arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        // The branch is chosen from the declared class, not the runtime value. If
        // ForwardMessageItem is Parcelable, every value goes through putParcelable; otherwise a
        // Serializable class goes through putSerializable. A class that is neither makes this call
        // throw UnsupportedOperationException when arguments are read, not when the object is
        // built. A null value takes the first branch because Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem",
              (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem",
              (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Fixed action id for this class; both equals and hashCode fold it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_forwardMessageFragment;
    }

    /**
     * Returns false when the flag is unset. containsKey runs first and short-circuits, so a
     * missing entry is never cast and unboxed, which would throw on null.
     */
    public boolean getIsForwardMessageFromIMC() {
      return this.arguments.containsKey("isForwardMessageFromIMC") && (boolean) this.arguments.get("isForwardMessageFromIMC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ForwardMessageItem getForwardMessageItem() {
      // Plain map read. The non-null annotation holds because every write path for this key
      // rejects null.
      return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
    }

    /**
     * Equality needs the same concrete class, then the same presence and value for each argument,
     * and finally the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Uses getClass rather than instanceof, so only objects of exactly this class can match,
      // even when another direction class holds the same arguments.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToForwardMessageFragment that =
          (ActionMessageFragmentToForwardMessageFragment) object;
      // Presence is compared apart from value. One object with setIsForwardMessageFromIMC(false)
      // and one that never called it both read false and build identical bundles, yet this check
      // makes equals return false.
      if (this.arguments.containsKey("isForwardMessageFromIMC")
          != that.arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
        return false;
      }
      if (this.arguments.containsKey("forwardMessageItem")
          != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Null-safe comparison that delegates to ForwardMessageItem.equals; two nulls count as
      // equal.
      if (getForwardMessageItem() != null
          ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold over the getter values. Starting at 1, a true flag gives
      // 31*1+1 = 32 and a false one 31; the item hash and then the action id are folded in the
      // same way. Presence is not hashed, so objects that differ only in presence share a hash,
      // which is allowed because they are unequal.
      int result = 1;
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset flag prints as false, the same as an explicit false.
      return "ActionMessageFragmentToForwardMessageFragment(actionId=" + getActionId() + "){isForwardMessageFromIMC=" + getIsForwardMessageFromIMC() + ", forwardMessageItem=" + getForwardMessageItem() + "}";
    }
  }

  /**
   * Single-payload preview direction with no optional arguments, so the bundle holds exactly one
   * key.
   */
  public static class ActionMessageFragmentToPreviewContentFragment implements NavDirections {
    /**
     * Only ever holds previewPayload, put by the constructor and replaced by the setter.
     */
    private final HashMap arguments = new HashMap();

    private ActionMessageFragmentToPreviewContentFragment(
        @NonNull PreviewPayload previewPayload) {
      // Null is rejected before storing, which keeps getPreviewPayload non-null for the object's
      // lifetime.
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    /**
     * Swaps the payload under the same null rule as the constructor and returns this for chaining.
     */
    @NonNull
    public ActionMessageFragmentToPreviewContentFragment setPreviewPayload(
        @NonNull PreviewPayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle per call, so it reflects the payload set most recently.
      Bundle __outBundle = new Bundle();
      // Needs no else branch, because the constructor always stores this key and nothing removes
      // it.
      if (this.arguments.containsKey("previewPayload")) {
        PreviewPayload previewPayload =
            (PreviewPayload) this.arguments.get("previewPayload");
        // Same type-driven choice as in the forward-message direction: the declared class of
        // PreviewPayload, not the value, picks putParcelable or putSerializable. A type that is
        // neither makes this call throw.
        if (Parcelable.class.isAssignableFrom(PreviewPayload.class) || previewPayload == null) {
          __outBundle.putParcelable("previewPayload",
              (Parcelable) Parcelable.class.cast(previewPayload));
        } else if (Serializable.class.isAssignableFrom(PreviewPayload.class)) {
          __outBundle.putSerializable("previewPayload",
              (Serializable) Serializable.class.cast(previewPayload));
        } else {
          throw new UnsupportedOperationException(
              PreviewPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Separates this direction from the view-pager variant, whose arguments are identical.
     */
    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_previewContentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreviewPayload getPreviewPayload() {
      return (PreviewPayload) this.arguments.get("previewPayload");
    }

    /**
     * With a single argument, equality comes down to same class, payload present in both, equal
     * payloads and equal action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToPreviewContentFragment that =
          (ActionMessageFragmentToPreviewContentFragment) object;
      if (this.arguments.containsKey("previewPayload")
          != that.arguments.containsKey("previewPayload")) {
        return false;
      }
      if (getPreviewPayload() != null
          ? !getPreviewPayload().equals(that.getPreviewPayload()) : that.getPreviewPayload() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: result becomes 31*1 + payloadHash, then 31 times that plus the action id.
      // Payloads equal under PreviewPayload.equals therefore give equal hashes when their own
      // hashCode agrees with their equals.
      int result = 1;
      result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text showing the action id and the payload's own toString.
      return "ActionMessageFragmentToPreviewContentFragment(actionId=" + getActionId() + "){previewPayload=" + getPreviewPayload() + "}";
    }
  }

  /**
   * Carries the same argument set as the single preview direction; only the action id returned by
   * getActionId differs.
   */
  public static class ActionMessageFragmentToPreviewContentViewPagerFragment implements NavDirections {
    /**
     * Holds only previewPayload, like the single preview direction's map.
     */
    private final HashMap arguments = new HashMap();

    private ActionMessageFragmentToPreviewContentViewPagerFragment(
        @NonNull PreviewPayload previewPayload) {
      // Rejecting null here is what lets getPreviewPayload keep its non-null annotation.
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    /**
     * Replaces the payload under the same null guard and returns this for chaining.
     */
    @NonNull
    public ActionMessageFragmentToPreviewContentViewPagerFragment setPreviewPayload(
        @NonNull PreviewPayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Rebuilt on each call from the current map contents.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("previewPayload")) {
        PreviewPayload previewPayload =
            (PreviewPayload) this.arguments.get("previewPayload");
        // The declared-class test decides how the payload is written; it is the same decision
        // every time for a given PreviewPayload type.
        if (Parcelable.class.isAssignableFrom(PreviewPayload.class) || previewPayload == null) {
          __outBundle.putParcelable("previewPayload",
              (Parcelable) Parcelable.class.cast(previewPayload));
        } else if (Serializable.class.isAssignableFrom(PreviewPayload.class)) {
          __outBundle.putSerializable("previewPayload",
              (Serializable) Serializable.class.cast(previewPayload));
        } else {
          throw new UnsupportedOperationException(
              PreviewPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * The only behavioural difference from ActionMessageFragmentToPreviewContentFragment. Because
     * equals compares classes first, even equal payloads held by the two types are unequal.
     */
    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_PreviewContentViewPagerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreviewPayload getPreviewPayload() {
      return (PreviewPayload) this.arguments.get("previewPayload");
    }

    /**
     * Class, then payload presence and value, then action id; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToPreviewContentViewPagerFragment that =
          (ActionMessageFragmentToPreviewContentViewPagerFragment) object;
      if (this.arguments.containsKey("previewPayload")
          != that.arguments.containsKey("previewPayload")) {
        return false;
      }
      if (getPreviewPayload() != null
          ? !getPreviewPayload().equals(that.getPreviewPayload()) : that.getPreviewPayload() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as the single preview direction: payload hash, then action id.
      int result = 1;
      result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text naming this class, its action id and the payload.
      return "ActionMessageFragmentToPreviewContentViewPagerFragment(actionId=" + getActionId() + "){previewPayload=" + getPreviewPayload() + "}";
    }
  }

  /**
   * Contact card direction: a required participant id, an optional IMC flag and an optional source
   * id.
   */
  public static class ActionMessageFragmentToContactCardFragment implements NavDirections {
    /**
     * Starts with participantId only; fromIMC and sourceId are added by their setters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * participantId is the only constructor argument, and the two optional ones stay out of the
     * map until set.
     */
    private ActionMessageFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    /**
     * Replaces the participant id under the constructor's null guard and returns this.
     */
    @NonNull
    public ActionMessageFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    /**
     * A primitive needs no guard; the boxed value marks fromIMC as set.
     */
    public ActionMessageFragmentToContactCardFragment setFromIMC(boolean fromIMC) {
      this.arguments.put("fromIMC", fromIMC);
      return this;
    }

    /**
     * Unlike the nullable strings in some other directions here, sourceId rejects null, so
     * whenever it is present it holds a real string.
     */
    @NonNull
    public ActionMessageFragmentToContactCardFragment setSourceId(@NonNull String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the keys in a fixed order: participantId, fromIMC, then sourceId.
      Bundle __outBundle = new Bundle();
      // No fallback branch, because the constructor guarantees this key.
      if (this.arguments.containsKey("participantId")) {
        String participantId = (String) this.arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      // An unset fromIMC becomes false in the bundle.
      if (this.arguments.containsKey("fromIMC")) {
        boolean fromIMC = (boolean) this.arguments.get("fromIMC");
        __outBundle.putBoolean("fromIMC", fromIMC);
      } else {
        __outBundle.putBoolean("fromIMC", false);
      }
      // An unset sourceId is written as an empty string instead of being left out, so the key
      // exists on the receiving side either way.
      if (this.arguments.containsKey("sourceId")) {
        String sourceId = (String) this.arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      } else {
        __outBundle.putString("sourceId", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      return (String) this.arguments.get("participantId");
    }

    /**
     * Short-circuits on containsKey so a missing entry is never unboxed; unset reads as false.
     */
    public boolean getFromIMC() {
      return this.arguments.containsKey("fromIMC") && (boolean) this.arguments.get("fromIMC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourceId() {
      return (String) this.arguments.get("sourceId");
    }

    /**
     * Compares presence and then value for each of the three arguments, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToContactCardFragment that =
          (ActionMessageFragmentToContactCardFragment) object;
      if (this.arguments.containsKey("participantId")
          != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null
          ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
        return false;
      }
      // Presence of fromIMC matters apart from its value, the same as the IMC flag in the
      // forward-message direction.
      if (this.arguments.containsKey("fromIMC") != that.arguments.containsKey("fromIMC")) {
        return false;
      }
      if (getFromIMC() != that.getFromIMC()) {
        return false;
      }
      if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null
          ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with fromIMC true: the result goes 1, then 31 + participantHash, then 31 times
      // that plus 1, then folds in the source id hash (0 when absent), then the action id.
      int result = 1;
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + (getFromIMC() ? 1 : 0);
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so an unset fromIMC prints as false.
      return "ActionMessageFragmentToContactCardFragment(actionId=" + getActionId() + "){participantId=" + getParticipantId() + ", fromIMC=" + getFromIMC() + ", sourceId=" + getSourceId() + "}";
    }
  }

  /**
   * Same-screen direction that carries the full set of conversation-opening arguments. It is
   * constructed with a conversation id and filled in by chained setters.
   */
  public static class ActionMessageFragmentSelf implements NavDirections {
    /**
     * Holds conversationId from construction plus whichever optional keys have been set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * conversationId is validated and stored first; every other key is optional.
     */
    private ActionMessageFragmentSelf(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the conversation id under the constructor's null guard.
     */
    @NonNull
    public ActionMessageFragmentSelf setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * messageId is null-checked, so when set it holds a real string. When unset, the bundle gets
     * an empty-string default.
     */
    @NonNull
    public ActionMessageFragmentSelf setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * Boolean setters like this one need no guard; each marks its key as present.
     */
    public ActionMessageFragmentSelf setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * activityId, rootMessageId, containerId and recipientId accept null and still store the key.
     * setActivityId(null) and never calling it put the same null entry in the bundle, but the two
     * objects are unequal under equals.
     */
    public ActionMessageFragmentSelf setActivityId(String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    public ActionMessageFragmentSelf setRootMessageId(String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    /**
     * A nullable item; a stored null still counts as present.
     */
    public ActionMessageFragmentSelf setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    public ActionMessageFragmentSelf setContainerId(String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    public ActionMessageFragmentSelf setIsMeetingContainerChat(boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    public ActionMessageFragmentSelf setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    public ActionMessageFragmentSelf setIsImcClosed(boolean isImcClosed) {
      this.arguments.put("isImcClosed", isImcClosed);
      return this;
    }

    public ActionMessageFragmentSelf setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * The legacy title is guarded against null, unlike the id setters above. When unset, it
     * defaults to an empty string in the bundle.
     */
    @NonNull
    public ActionMessageFragmentSelf setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    public ActionMessageFragmentSelf setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    public ActionMessageFragmentSelf setRecipientId(String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    /**
     * sourceId follows the same rule as the title: non-null when set, an empty-string default when
     * unset.
     */
    @NonNull
    public ActionMessageFragmentSelf setSourceId(@NonNull String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    /**
     * Marks isForwardMessageFromIMC as set; unset it falls back to false.
     */
    public ActionMessageFragmentSelf setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    public ActionMessageFragmentSelf setIsOpenKeyboard(boolean isOpenKeyboard) {
      this.arguments.put("isOpenKeyboard", isOpenKeyboard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all seventeen keys in a fixed order. conversationId is the only one without a
      // fallback branch, because the constructor guarantees it.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      // messageId falls back to an empty string.
      if (this.arguments.containsKey("messageId")) {
        String messageId = (String) this.arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      } else {
        __outBundle.putString("messageId", "");
      }
      if (this.arguments.containsKey("isMessagePeek")) {
        boolean isMessagePeek = (boolean) this.arguments.get("isMessagePeek");
        __outBundle.putBoolean("isMessagePeek", isMessagePeek);
      } else {
        __outBundle.putBoolean("isMessagePeek", false);
      }
      // Nullable string arguments fall back to an explicit null entry, so the receiving bundle
      // contains the key even when nothing was set.
      if (this.arguments.containsKey("activityId")) {
        String activityId = (String) this.arguments.get("activityId");
        __outBundle.putString("activityId", activityId);
      } else {
        __outBundle.putString("activityId", null);
      }
      if (this.arguments.containsKey("rootMessageId")) {
        String rootMessageId = (String) this.arguments.get("rootMessageId");
        __outBundle.putString("rootMessageId", rootMessageId);
      } else {
        __outBundle.putString("rootMessageId", null);
      }
      // A supplied item, including a supplied null, goes through the same declared-class test as
      // elsewhere to choose Parcelable or Serializable storage.
      if (this.arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem",
              (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem",
              (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no item set, a null Serializable entry is written so the key still exists.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      if (this.arguments.containsKey("containerId")) {
        String containerId = (String) this.arguments.get("containerId");
        __outBundle.putString("containerId", containerId);
      } else {
        __outBundle.putString("containerId", null);
      }
      // Each flag from here on falls back to false when unset.
      if (this.arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat =
            (boolean) this.arguments.get("isMeetingContainerChat");
        __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __outBundle.putBoolean("isMeetingContainerChat", false);
      }
      if (this.arguments.containsKey("isWebinarChat")) {
        boolean isWebinarChat = (boolean) this.arguments.get("isWebinarChat");
        __outBundle.putBoolean("isWebinarChat", isWebinarChat);
      } else {
        __outBundle.putBoolean("isWebinarChat", false);
      }
      if (this.arguments.containsKey("isImcClosed")) {
        boolean isImcClosed = (boolean) this.arguments.get("isImcClosed");
        __outBundle.putBoolean("isImcClosed", isImcClosed);
      } else {
        __outBundle.putBoolean("isImcClosed", false);
      }
      if (this.arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) this.arguments.get("isLegacyWebexChat");
        __outBundle.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __outBundle.putBoolean("isLegacyWebexChat", false);
      }
      // The title falls back to an empty string, in line with its setter's non-null guard.
      if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle =
            (String) this.arguments.get("legacyWebexChatSpaceTitle");
        __outBundle.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        __outBundle.putString("legacyWebexChatSpaceTitle", "");
      }
      if (this.arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) this.arguments.get("isFromGuestCall");
        __outBundle.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __outBundle.putBoolean("isFromGuestCall", false);
      }
      if (this.arguments.containsKey("recipientId")) {
        String recipientId = (String) this.arguments.get("recipientId");
        __outBundle.putString("recipientId", recipientId);
      } else {
        __outBundle.putString("recipientId", null);
      }
      // sourceId uses the same empty-string fallback as messageId and the title.
      if (this.arguments.containsKey("sourceId")) {
        String sourceId = (String) this.arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      } else {
        __outBundle.putString("sourceId", "");
      }
      if (this.arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC =
            (boolean) this.arguments.get("isForwardMessageFromIMC");
        __outBundle.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __outBundle.putBoolean("isForwardMessageFromIMC", false);
      }
      if (this.arguments.containsKey("isOpenKeyboard")) {
        boolean isOpenKeyboard = (boolean) this.arguments.get("isOpenKeyboard");
        __outBundle.putBoolean("isOpenKeyboard", isOpenKeyboard);
      } else {
        __outBundle.putBoolean("isOpenKeyboard", false);
      }
      return __outBundle;
    }

    /**
     * The action id that separates this class from the thread direction, which carries the same
     * arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_messageFragment_self;
    }

    /**
     * Non-null because the constructor and setConversationId both reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) this.arguments.get("messageId");
    }

    /**
     * Unset reads as false through the short-circuit on containsKey.
     */
    public boolean getIsMessagePeek() {
      return this.arguments.containsKey("isMessagePeek") && (boolean) this.arguments.get("isMessagePeek");
    }

    /**
     * May return null either because setActivityId(null) was called or because it was never set;
     * only containsKey on the map tells the two apart.
     */
    @SuppressWarnings("unchecked")
    public String getActivityId() {
      return (String) this.arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    public String getRootMessageId() {
      return (String) this.arguments.get("rootMessageId");
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      // Returns null when never set or when set to null; like the strings above, only the map's
      // key set separates the two.
      return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public String getContainerId() {
      return (String) this.arguments.get("containerId");
    }

    public boolean getIsMeetingContainerChat() {
      return this.arguments.containsKey("isMeetingContainerChat") && (boolean) this.arguments.get("isMeetingContainerChat");
    }

    public boolean getIsWebinarChat() {
      return this.arguments.containsKey("isWebinarChat") && (boolean) this.arguments.get("isWebinarChat");
    }

    public boolean getIsImcClosed() {
      return this.arguments.containsKey("isImcClosed") && (boolean) this.arguments.get("isImcClosed");
    }

    public boolean getIsLegacyWebexChat() {
      return this.arguments.containsKey("isLegacyWebexChat") && (boolean) this.arguments.get("isLegacyWebexChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLegacyWebexChatSpaceTitle() {
      return (String) this.arguments.get("legacyWebexChatSpaceTitle");
    }

    public boolean getIsFromGuestCall() {
      return this.arguments.containsKey("isFromGuestCall") && (boolean) this.arguments.get("isFromGuestCall");
    }

    @SuppressWarnings("unchecked")
    public String getRecipientId() {
      return (String) this.arguments.get("recipientId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourceId() {
      return (String) this.arguments.get("sourceId");
    }

    public boolean getIsForwardMessageFromIMC() {
      return this.arguments.containsKey("isForwardMessageFromIMC") && (boolean) this.arguments.get("isForwardMessageFromIMC");
    }

    public boolean getIsOpenKeyboard() {
      return this.arguments.containsKey("isOpenKeyboard") && (boolean) this.arguments.get("isOpenKeyboard");
    }

    /**
     * Walks all seventeen arguments in the same order as getArguments, checking presence and then
     * value for each, and compares action ids last. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentSelf that = (ActionMessageFragmentSelf) object;
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null
          ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isMessagePeek")
          != that.arguments.containsKey("isMessagePeek")) {
        return false;
      }
      if (getIsMessagePeek() != that.getIsMessagePeek()) {
        return false;
      }
      if (this.arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null
          ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
        return false;
      }
      if (this.arguments.containsKey("rootMessageId")
          != that.arguments.containsKey("rootMessageId")) {
        return false;
      }
      if (getRootMessageId() != null
          ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
        return false;
      }
      // Item equality delegates to ForwardMessageItem.equals once both objects have the same
      // presence.
      if (this.arguments.containsKey("forwardMessageItem")
          != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null
          ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null
          ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isMeetingContainerChat")
          != that.arguments.containsKey("isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (this.arguments.containsKey("isWebinarChat")
          != that.arguments.containsKey("isWebinarChat")) {
        return false;
      }
      if (getIsWebinarChat() != that.getIsWebinarChat()) {
        return false;
      }
      if (this.arguments.containsKey("isImcClosed")
          != that.arguments.containsKey("isImcClosed")) {
        return false;
      }
      if (getIsImcClosed() != that.getIsImcClosed()) {
        return false;
      }
      if (this.arguments.containsKey("isLegacyWebexChat")
          != that.arguments.containsKey("isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (this.arguments.containsKey("legacyWebexChatSpaceTitle")
          != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null
          ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      if (this.arguments.containsKey("isFromGuestCall")
          != that.arguments.containsKey("isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (this.arguments.containsKey("recipientId")
          != that.arguments.containsKey("recipientId")) {
        return false;
      }
      if (getRecipientId() != null
          ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
        return false;
      }
      if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null
          ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isForwardMessageFromIMC")
          != that.arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
        return false;
      }
      if (this.arguments.containsKey("isOpenKeyboard")
          != that.arguments.containsKey("isOpenKeyboard")) {
        return false;
      }
      if (getIsOpenKeyboard() != that.getIsOpenKeyboard()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds seventeen values plus the action id. Flags add 1 or 0 and absent or null objects add
      // 0, so an unset isMessagePeek and an explicit false contribute the same 0.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getIsMessagePeek() ? 1 : 0);
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      result = 31 * result + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
      result = 31 * result + (getIsWebinarChat() ? 1 : 0);
      result = 31 * result + (getIsImcClosed() ? 1 : 0);
      result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
      result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      result = 31 * result + (getIsOpenKeyboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument through its getter, so unset flags print as false and unset nullable
      // strings as null.
      return "ActionMessageFragmentSelf(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", isMessagePeek=" + getIsMessagePeek() + ", activityId=" + getActivityId() + ", rootMessageId=" + getRootMessageId() + ", forwardMessageItem=" + getForwardMessageItem() + ", containerId=" + getContainerId() + ", isMeetingContainerChat=" + getIsMeetingContainerChat() + ", isWebinarChat=" + getIsWebinarChat() + ", isImcClosed=" + getIsImcClosed() + ", isLegacyWebexChat=" + getIsLegacyWebexChat() + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle() + ", isFromGuestCall=" + getIsFromGuestCall() + ", recipientId=" + getRecipientId() + ", sourceId=" + getSourceId() + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC() + ", isOpenKeyboard=" + getIsOpenKeyboard() + "}";
    }
  }

  /**
   * Thread direction with the same seventeen argument keys, null rules and bundle defaults as
   * ActionMessageFragmentSelf. Only getActionId differs, and equals never matches across the two
   * classes.
   */
  public static class ActionMessageFragmentToMessageFragmentThread implements NavDirections {
    /**
     * Same role as in the same-screen direction: conversationId from construction plus any keys
     * the setters add.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only conversationId is required; it is checked before being stored.
     */
    private ActionMessageFragmentToMessageFragmentThread(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionMessageFragmentToMessageFragmentThread setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * messageId is guarded here as well, with an empty-string default in the bundle when unset.
     */
    @NonNull
    public ActionMessageFragmentToMessageFragmentThread setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * The nullable string setters store the key even for null, exactly as in
     * ActionMessageFragmentSelf.
     */
    public ActionMessageFragmentToMessageFragmentThread setActivityId(String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setRootMessageId(String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setForwardMessageItem(
        ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setContainerId(String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsMeetingContainerChat(
        boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsImcClosed(boolean isImcClosed) {
      this.arguments.put("isImcClosed", isImcClosed);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsLegacyWebexChat(
        boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * The legacy title rejects null when set and defaults to an empty string.
     */
    @NonNull
    public ActionMessageFragmentToMessageFragmentThread setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsFromGuestCall(
        boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setRecipientId(String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    /**
     * sourceId rejects null when set and defaults to an empty string in the bundle.
     */
    @NonNull
    public ActionMessageFragmentToMessageFragmentThread setSourceId(@NonNull String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    public ActionMessageFragmentToMessageFragmentThread setIsOpenKeyboard(
        boolean isOpenKeyboard) {
      this.arguments.put("isOpenKeyboard", isOpenKeyboard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Same key order and fallbacks as the same-screen direction's bundle.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("messageId")) {
        String messageId = (String) this.arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      } else {
        __outBundle.putString("messageId", "");
      }
      if (this.arguments.containsKey("isMessagePeek")) {
        boolean isMessagePeek = (boolean) this.arguments.get("isMessagePeek");
        __outBundle.putBoolean("isMessagePeek", isMessagePeek);
      } else {
        __outBundle.putBoolean("isMessagePeek", false);
      }
      if (this.arguments.containsKey("activityId")) {
        String activityId = (String) this.arguments.get("activityId");
        __outBundle.putString("activityId", activityId);
      } else {
        __outBundle.putString("activityId", null);
      }
      if (this.arguments.containsKey("rootMessageId")) {
        String rootMessageId = (String) this.arguments.get("rootMessageId");
        __outBundle.putString("rootMessageId", rootMessageId);
      } else {
        __outBundle.putString("rootMessageId", null);
      }
      // The declared-class test picks the storage call for a supplied item.
      if (this.arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem",
              (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem",
              (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent item is written as a null Serializable so the key exists.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      if (this.arguments.containsKey("containerId")) {
        String containerId = (String) this.arguments.get("containerId");
        __outBundle.putString("containerId", containerId);
      } else {
        __outBundle.putString("containerId", null);
      }
      if (this.arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat =
            (boolean) this.arguments.get("isMeetingContainerChat");
        __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __outBundle.putBoolean("isMeetingContainerChat", false);
      }
      if (this.arguments.containsKey("isWebinarChat")) {
        boolean isWebinarChat = (boolean) this.arguments.get("isWebinarChat");
        __outBundle.putBoolean("isWebinarChat", isWebinarChat);
      } else {
        __outBundle.putBoolean("isWebinarChat", false);
      }
      if (this.arguments.containsKey("isImcClosed")) {
        boolean isImcClosed = (boolean) this.arguments.get("isImcClosed");
        __outBundle.putBoolean("isImcClosed", isImcClosed);
      } else {
        __outBundle.putBoolean("isImcClosed", false);
      }
      if (this.arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) this.arguments.get("isLegacyWebexChat");
        __outBundle.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __outBundle.putBoolean("isLegacyWebexChat", false);
      }
      if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle =
            (String) this.arguments.get("legacyWebexChatSpaceTitle");
        __outBundle.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        __outBundle.putString("legacyWebexChatSpaceTitle", "");
      }
      if (this.arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) this.arguments.get("isFromGuestCall");
        __outBundle.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __outBundle.putBoolean("isFromGuestCall", false);
      }
      if (this.arguments.containsKey("recipientId")) {
        String recipientId = (String) this.arguments.get("recipientId");
        __outBundle.putString("recipientId", recipientId);
      } else {
        __outBundle.putString("recipientId", null);
      }
      if (this.arguments.containsKey("sourceId")) {
        String sourceId = (String) this.arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      } else {
        __outBundle.putString("sourceId", "");
      }
      if (this.arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC =
            (boolean) this.arguments.get("isForwardMessageFromIMC");
        __outBundle.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __outBundle.putBoolean("isForwardMessageFromIMC", false);
      }
      if (this.arguments.containsKey("isOpenKeyboard")) {
        boolean isOpenKeyboard = (boolean) this.arguments.get("isOpenKeyboard");
        __outBundle.putBoolean("isOpenKeyboard", isOpenKeyboard);
      } else {
        __outBundle.putBoolean("isOpenKeyboard", false);
      }
      return __outBundle;
    }

    /**
     * The only value that separates this class's bundle-producing behaviour from
     * ActionMessageFragmentSelf.
     */
    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_messageFragment_thread;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) this.arguments.get("messageId");
    }

    /**
     * Short-circuit read: false when the peek flag was never set.
     */
    public boolean getIsMessagePeek() {
      return this.arguments.containsKey("isMessagePeek") && (boolean) this.arguments.get("isMessagePeek");
    }

    @SuppressWarnings("unchecked")
    public String getActivityId() {
      return (String) this.arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    public String getRootMessageId() {
      return (String) this.arguments.get("rootMessageId");
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public String getContainerId() {
      return (String) this.arguments.get("containerId");
    }

    public boolean getIsMeetingContainerChat() {
      return this.arguments.containsKey("isMeetingContainerChat") && (boolean) this.arguments.get("isMeetingContainerChat");
    }

    public boolean getIsWebinarChat() {
      return this.arguments.containsKey("isWebinarChat") && (boolean) this.arguments.get("isWebinarChat");
    }

    public boolean getIsImcClosed() {
      return this.arguments.containsKey("isImcClosed") && (boolean) this.arguments.get("isImcClosed");
    }

    public boolean getIsLegacyWebexChat() {
      return this.arguments.containsKey("isLegacyWebexChat") && (boolean) this.arguments.get("isLegacyWebexChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLegacyWebexChatSpaceTitle() {
      return (String) this.arguments.get("legacyWebexChatSpaceTitle");
    }

    public boolean getIsFromGuestCall() {
      return this.arguments.containsKey("isFromGuestCall") && (boolean) this.arguments.get("isFromGuestCall");
    }

    @SuppressWarnings("unchecked")
    public String getRecipientId() {
      return (String) this.arguments.get("recipientId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourceId() {
      return (String) this.arguments.get("sourceId");
    }

    public boolean getIsForwardMessageFromIMC() {
      return this.arguments.containsKey("isForwardMessageFromIMC") && (boolean) this.arguments.get("isForwardMessageFromIMC");
    }

    public boolean getIsOpenKeyboard() {
      return this.arguments.containsKey("isOpenKeyboard") && (boolean) this.arguments.get("isOpenKeyboard");
    }

    /**
     * Presence-then-value check for every argument, then the action id, as in the same-screen
     * direction.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToMessageFragmentThread that =
          (ActionMessageFragmentToMessageFragmentThread) object;
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null
          ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isMessagePeek")
          != that.arguments.containsKey("isMessagePeek")) {
        return false;
      }
      if (getIsMessagePeek() != that.getIsMessagePeek()) {
        return false;
      }
      if (this.arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null
          ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
        return false;
      }
      if (this.arguments.containsKey("rootMessageId")
          != that.arguments.containsKey("rootMessageId")) {
        return false;
      }
      if (getRootMessageId() != null
          ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("forwardMessageItem")
          != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null
          ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null
          ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isMeetingContainerChat")
          != that.arguments.containsKey("isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (this.arguments.containsKey("isWebinarChat")
          != that.arguments.containsKey("isWebinarChat")) {
        return false;
      }
      if (getIsWebinarChat() != that.getIsWebinarChat()) {
        return false;
      }
      if (this.arguments.containsKey("isImcClosed")
          != that.arguments.containsKey("isImcClosed")) {
        return false;
      }
      if (getIsImcClosed() != that.getIsImcClosed()) {
        return false;
      }
      if (this.arguments.containsKey("isLegacyWebexChat")
          != that.arguments.containsKey("isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (this.arguments.containsKey("legacyWebexChatSpaceTitle")
          != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null
          ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      if (this.arguments.containsKey("isFromGuestCall")
          != that.arguments.containsKey("isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (this.arguments.containsKey("recipientId")
          != that.arguments.containsKey("recipientId")) {
        return false;
      }
      if (getRecipientId() != null
          ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
        return false;
      }
      if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null
          ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isForwardMessageFromIMC")
          != that.arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
        return false;
      }
      if (this.arguments.containsKey("isOpenKeyboard")
          != that.arguments.containsKey("isOpenKeyboard")) {
        return false;
      }
      if (getIsOpenKeyboard() != that.getIsOpenKeyboard()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The fold runs over the same seventeen values in the same order as in
      // ActionMessageFragmentSelf. Equal arguments in the two classes can still hash differently,
      // because the action ids differ.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getIsMessagePeek() ? 1 : 0);
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      result = 31 * result + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
      result = 31 * result + (getIsWebinarChat() ? 1 : 0);
      result = 31 * result + (getIsImcClosed() ? 1 : 0);
      result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
      result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      result = 31 * result + (getIsOpenKeyboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToMessageFragmentThread(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", isMessagePeek=" + getIsMessagePeek() + ", activityId=" + getActivityId() + ", rootMessageId=" + getRootMessageId() + ", forwardMessageItem=" + getForwardMessageItem() + ", containerId=" + getContainerId() + ", isMeetingContainerChat=" + getIsMeetingContainerChat() + ", isWebinarChat=" + getIsWebinarChat() + ", isImcClosed=" + getIsImcClosed() + ", isLegacyWebexChat=" + getIsLegacyWebexChat() + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle() + ", isFromGuestCall=" + getIsFromGuestCall() + ", recipientId=" + getRecipientId() + ", sourceId=" + getSourceId() + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC() + ", isOpenKeyboard=" + getIsOpenKeyboard() + "}";
    }
  }

  /**
   * ECM content direction with two required arguments plus six optional ones. The optional strings
   * default to null and the two flags to false.
   */
  public static class ActionMessageFragmentToEcmContentFragment implements NavDirections {
    /**
     * Starts with ecmConnectionSource and contentType; the setters add the rest.
     */
    private final HashMap arguments = new HashMap();

    /**
     * ecmConnectionSource is checked and stored before contentType is checked. If contentType is
     * null, the exception leaves the half-filled object unreachable, so no caller ever sees it.
     */
    private ActionMessageFragmentToEcmContentFragment(
        @NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      if (contentType == null) {
        throw new IllegalArgumentException(
            "Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
    }

    /**
     * Replaces the connection source under the same null guard as the constructor.
     */
    @NonNull
    public ActionMessageFragmentToEcmContentFragment setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmContentFragment setContentType(
        @NonNull ContentType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException(
            "Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    /**
     * Stores the link and marks it present. When it is never set, the bundle gets a null entry
     * instead.
     */
    @NonNull
    public ActionMessageFragmentToEcmContentFragment setSharedLink(@NonNull String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmContentFragment setPreviewFilename(
        @NonNull String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    /**
     * conversationId and messageId are optional in this direction, unlike in ECM login, and fall
     * back to null.
     */
    @NonNull
    public ActionMessageFragmentToEcmContentFragment setConversationId(
        @NonNull String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmContentFragment setMessageId(@NonNull String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * The two flags are stored boxed; their getters read them with Boolean.TRUE.equals.
     */
    public ActionMessageFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    public ActionMessageFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call, with explicit defaults for every optional key.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource =
            (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        // Both required model arguments use the declared-class test, so each goes in as Parcelable
        // or Serializable depending on how its type is declared.
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class)
            || ecmConnectionSource == null) {
          __outBundle.putParcelable("ecmConnectionSource",
              (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __outBundle.putSerializable("ecmConnectionSource",
              (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(
              EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("contentType")) {
        ContentType contentType = (ContentType) this.arguments.get("contentType");
        if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
          __outBundle.putParcelable("contentType",
              (Parcelable) Parcelable.class.cast(contentType));
        } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
          __outBundle.putSerializable("contentType",
              (Serializable) Serializable.class.cast(contentType));
        } else {
          throw new UnsupportedOperationException(
              ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unset strings get explicit null entries, so all eight keys are present in the bundle.
      if (this.arguments.containsKey("sharedLink")) {
        String sharedLink = (String) this.arguments.get("sharedLink");
        __outBundle.putString("sharedLink", sharedLink);
      } else {
        __outBundle.putString("sharedLink", null);
      }
      if (this.arguments.containsKey("previewFilename")) {
        String previewFilename = (String) this.arguments.get("previewFilename");
        __outBundle.putString("previewFilename", previewFilename);
      } else {
        __outBundle.putString("previewFilename", null);
      }
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      } else {
        __outBundle.putString("conversationId", null);
      }
      if (this.arguments.containsKey("messageId")) {
        String messageId = (String) this.arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      } else {
        __outBundle.putString("messageId", null);
      }
      // Unset flags are written as false.
      if (this.arguments.containsKey("folderPickermode")) {
        boolean folderPickermode = (boolean) this.arguments.get("folderPickermode");
        __outBundle.putBoolean("folderPickermode", folderPickermode);
      } else {
        __outBundle.putBoolean("folderPickermode", false);
      }
      if (this.arguments.containsKey("rackSpaceEnabled")) {
        boolean rackSpaceEnabled = (boolean) this.arguments.get("rackSpaceEnabled");
        __outBundle.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
      } else {
        __outBundle.putBoolean("rackSpaceEnabled", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_ecmContentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentType getContentType() {
      return (ContentType) this.arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSharedLink() {
      return (String) this.arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviewFilename() {
      return (String) this.arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) this.arguments.get("messageId");
    }

    /**
     * Boolean.TRUE.equals returns false for a missing entry instead of unboxing null, so it covers
     * the unset case without a containsKey test. For example, never set means get returns null,
     * and the getter returns false.
     */
    public boolean getFolderPickermode() {
      return Boolean.TRUE.equals(this.arguments.get("folderPickermode"));
    }

    public boolean getRackSpaceEnabled() {
      return Boolean.TRUE.equals(this.arguments.get("rackSpaceEnabled"));
    }

    /**
     * Compares presence and value for all eight arguments, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToEcmContentFragment that =
          (ActionMessageFragmentToEcmContentFragment) object;
      if (this.arguments.containsKey("ecmConnectionSource")
          != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      if (getEcmConnectionSource() != null
          ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
        return false;
      }
      if (this.arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
        return false;
      }
      if (getContentType() != null
          ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
        return false;
      }
      if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
        return false;
      }
      if (getSharedLink() != null
          ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
        return false;
      }
      if (this.arguments.containsKey("previewFilename")
          != that.arguments.containsKey("previewFilename")) {
        return false;
      }
      if (getPreviewFilename() != null
          ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
        return false;
      }
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null
          ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("folderPickermode")
          != that.arguments.containsKey("folderPickermode")) {
        return false;
      }
      if (getFolderPickermode() != that.getFolderPickermode()) {
        return false;
      }
      if (this.arguments.containsKey("rackSpaceEnabled")
          != that.arguments.containsKey("rackSpaceEnabled")) {
        return false;
      }
      if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds two model hashes, four string hashes (0 when absent), two flag bits and the action
      // id, in getArguments order.
      int result = 1;
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getFolderPickermode() ? 1 : 0);
      result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints unset flags as false and unset strings as null.
      return "ActionMessageFragmentToEcmContentFragment(actionId=" + getActionId() + "){ecmConnectionSource=" + getEcmConnectionSource() + ", contentType=" + getContentType() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", folderPickermode=" + getFolderPickermode() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + "}";
    }
  }

  /**
   * Accounts management direction. The constructor sets all four arguments, so every key is
   * present from the start and the bundle needs no defaults.
   */
  public static class ActionMessageFragmentToAccountsManagementFragment implements NavDirections {
    /**
     * Holds exactly four keys from construction on; the setters only overwrite them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * sharedLink, previewFilename and shouldShare are stored before the connection source is
     * checked. A null source still throws, and the partly filled object is discarded.
     */
    private ActionMessageFragmentToAccountsManagementFragment(String sharedLink,
        String previewFilename, boolean shouldShare,
        @NonNull EcmConnectionSource ecmConnectionSource) {
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    @NonNull
    public ActionMessageFragmentToAccountsManagementFragment setSharedLink(
        @NonNull String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToAccountsManagementFragment setPreviewFilename(
        @NonNull String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    /**
     * Overwrites the flag stored by the constructor; the key stays present.
     */
    @NonNull
    public ActionMessageFragmentToAccountsManagementFragment setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    /**
     * Replaces the connection source under the constructor's null guard.
     */
    @NonNull
    public ActionMessageFragmentToAccountsManagementFragment setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Needs no else branches, because every containsKey test is true from construction and no
      // key is ever removed.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("sharedLink")) {
        String sharedLink = (String) this.arguments.get("sharedLink");
        __outBundle.putString("sharedLink", sharedLink);
      }
      if (this.arguments.containsKey("previewFilename")) {
        String previewFilename = (String) this.arguments.get("previewFilename");
        __outBundle.putString("previewFilename", previewFilename);
      }
      // shouldShare goes in as a real boolean value, never a default.
      if (this.arguments.containsKey("shouldShare")) {
        boolean shouldShare = (boolean) this.arguments.get("shouldShare");
        __outBundle.putBoolean("shouldShare", shouldShare);
      }
      if (this.arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource =
            (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class)
            || ecmConnectionSource == null) {
          __outBundle.putParcelable("ecmConnectionSource",
              (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __outBundle.putSerializable("ecmConnectionSource",
              (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(
              EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_accountsManagementFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSharedLink() {
      return (String) this.arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviewFilename() {
      return (String) this.arguments.get("previewFilename");
    }

    /**
     * The direct unbox relies on the constructor and setShouldShare only ever storing a boxed
     * boolean, so the entry is never missing.
     */
    public boolean getShouldShare() {
      return (boolean) this.arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
    }

    /**
     * Checks the four arguments in constructor order, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToAccountsManagementFragment that =
          (ActionMessageFragmentToAccountsManagementFragment) object;
      if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
        return false;
      }
      if (getSharedLink() != null
          ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
        return false;
      }
      if (this.arguments.containsKey("previewFilename")
          != that.arguments.containsKey("previewFilename")) {
        return false;
      }
      if (getPreviewFilename() != null
          ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
        return false;
      }
      if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
        return false;
      }
      if (getShouldShare() != that.getShouldShare()) {
        return false;
      }
      if (this.arguments.containsKey("ecmConnectionSource")
          != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      if (getEcmConnectionSource() != null
          ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with shouldShare true: the shouldShare step adds 1 after multiplying the prior
      // result by 31. The connection source hash and the action id follow.
      int result = 1;
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      result = 31 * result + (getShouldShare() ? 1 : 0);
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToAccountsManagementFragment(actionId=" + getActionId() + "){sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
    }
  }

  /**
   * ECM login direction: eight constructor arguments plus two optional ones, showConnectedScreen
   * and filesTab.
   */
  public static class ActionMessageFragmentToEcmLogin implements NavDirections {
    /**
     * Holds eight keys from construction; filesTab and showConnectedScreen join only when set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores arguments in parameter order. The nullable sharedLink and previewFilename
     * and the primitive shouldShare are stored without checks, so all eight keys exist once the
     * constructor returns.
     */
    private ActionMessageFragmentToEcmLogin(@NonNull ECMProvider ecmProvider,
        @NonNull EcmConnectionSource ecmConnectionSource, String sharedLink,
        String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource,
        @NonNull String conversationId, @NonNull String messageId) {
      if (ecmProvider == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
    }

    /**
     * Replaces the provider under the same guard the constructor applies.
     */
    @NonNull
    public ActionMessageFragmentToEcmLogin setEcmProvider(@NonNull ECMProvider ecmProvider) {
      if (ecmProvider == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    /**
     * Accepts null, matching the nullable constructor parameter; the key stays present either way.
     */
    @NonNull
    public ActionMessageFragmentToEcmLogin setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    /**
     * showConnectedScreen is optional and falls back to false. Its getter uses
     * Boolean.TRUE.equals, so an unset entry reads as false.
     */
    public ActionMessageFragmentToEcmLogin setShowConnectedScreen(boolean showConnectedScreen) {
      this.arguments.put("showConnectedScreen", showConnectedScreen);
      return this;
    }

    /**
     * filesTab is null-checked when set. When it is never set, the bundle carries
     * ConversationFilesTab.Unknown instead.
     */
    public ActionMessageFragmentToEcmLogin setFilesTab(@NonNull ConversationFilesTab filesTab) {
      if (filesTab == null) {
        throw new IllegalArgumentException(
            "Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setEcmSource(@NonNull ECMFunnelSource ecmSource) {
      if (ecmSource == null) {
        throw new IllegalArgumentException(
            "Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToEcmLogin setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the constructor keys without fallbacks and gives defaults only for the two optional
      // keys.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("ecmProvider")) {
        ECMProvider ecmProvider = (ECMProvider) this.arguments.get("ecmProvider");
        // The provider's declared class decides between putParcelable and putSerializable.
        if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
          __outBundle.putParcelable("ecmProvider",
              (Parcelable) Parcelable.class.cast(ecmProvider));
        } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
          __outBundle.putSerializable("ecmProvider",
              (Serializable) Serializable.class.cast(ecmProvider));
        } else {
          throw new UnsupportedOperationException(
              ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource =
            (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class)
            || ecmConnectionSource == null) {
          __outBundle.putParcelable("ecmConnectionSource",
              (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __outBundle.putSerializable("ecmConnectionSource",
              (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(
              EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // No defaults for these keys: the constructor stored them, null values included.
      if (this.arguments.containsKey("sharedLink")) {
        String sharedLink = (String) this.arguments.get("sharedLink");
        __outBundle.putString("sharedLink", sharedLink);
      }
      if (this.arguments.containsKey("previewFilename")) {
        String previewFilename = (String) this.arguments.get("previewFilename");
        __outBundle.putString("previewFilename", previewFilename);
      }
      if (this.arguments.containsKey("shouldShare")) {
        boolean shouldShare = (boolean) this.arguments.get("shouldShare");
        __outBundle.putBoolean("shouldShare", shouldShare);
      }
      // An unset showConnectedScreen becomes false.
      if (this.arguments.containsKey("showConnectedScreen")) {
        boolean showConnectedScreen = (boolean) this.arguments.get("showConnectedScreen");
        __outBundle.putBoolean("showConnectedScreen", showConnectedScreen);
      } else {
        __outBundle.putBoolean("showConnectedScreen", false);
      }
      // A supplied tab goes through the declared-class test like the other model arguments.
      if (this.arguments.containsKey("filesTab")) {
        ConversationFilesTab filesTab =
            (ConversationFilesTab) this.arguments.get("filesTab");
        if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class)
            || filesTab == null) {
          __outBundle.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
        } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
          __outBundle.putSerializable("filesTab",
              (Serializable) Serializable.class.cast(filesTab));
        } else {
          throw new UnsupportedOperationException(
              ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab is written with putSerializable, regardless of the Parcelable test
        // above.
        __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
      }
      if (this.arguments.containsKey("ecmSource")) {
        ECMFunnelSource ecmSource = (ECMFunnelSource) this.arguments.get("ecmSource");
        if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
          __outBundle.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
        } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
          __outBundle.putSerializable("ecmSource",
              (Serializable) Serializable.class.cast(ecmSource));
        } else {
          throw new UnsupportedOperationException(
              ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Present from construction and non-null, so these puts always write real ids.
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("messageId")) {
        String messageId = (String) this.arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_ecm_login;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ECMProvider getEcmProvider() {
      return (ECMProvider) this.arguments.get("ecmProvider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSharedLink() {
      return (String) this.arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviewFilename() {
      return (String) this.arguments.get("previewFilename");
    }

    /**
     * Same direct unbox as in the accounts direction; the constructor and setShouldShare always
     * store a boxed boolean.
     */
    public boolean getShouldShare() {
      return (boolean) this.arguments.get("shouldShare");
    }

    /**
     * A missing entry reads as false with no unboxing.
     */
    public boolean getShowConnectedScreen() {
      return Boolean.TRUE.equals(this.arguments.get("showConnectedScreen"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) this.arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ECMFunnelSource getEcmSource() {
      return (ECMFunnelSource) this.arguments.get("ecmSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) this.arguments.get("messageId");
    }

    /**
     * Presence then value for all ten possible arguments, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToEcmLogin that = (ActionMessageFragmentToEcmLogin) object;
      if (this.arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
        return false;
      }
      if (getEcmProvider() != null
          ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
        return false;
      }
      if (this.arguments.containsKey("ecmConnectionSource")
          != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      if (getEcmConnectionSource() != null
          ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
        return false;
      }
      if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
        return false;
      }
      if (getSharedLink() != null
          ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
        return false;
      }
      if (this.arguments.containsKey("previewFilename")
          != that.arguments.containsKey("previewFilename")) {
        return false;
      }
      if (getPreviewFilename() != null
          ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
        return false;
      }
      if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
        return false;
      }
      if (getShouldShare() != that.getShouldShare()) {
        return false;
      }
      if (this.arguments.containsKey("showConnectedScreen")
          != that.arguments.containsKey("showConnectedScreen")) {
        return false;
      }
      if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
        return false;
      }
      if (this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
        return false;
      }
      if (getFilesTab() != null
          ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
        return false;
      }
      if (this.arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
        return false;
      }
      if (getEcmSource() != null
          ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
        return false;
      }
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null
          ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the ten argument hashes in getArguments order, adding 0 for an absent filesTab and 0
      // for an unset or false showConnectedScreen.
      int result = 1;
      result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      result = 31 * result + (getShouldShare() ? 1 : 0);
      result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
      result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
      result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all ten arguments through their getters.
      return "ActionMessageFragmentToEcmLogin(actionId=" + getActionId() + "){ecmProvider=" + getEcmProvider() + ", ecmConnectionSource=" + getEcmConnectionSource() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", showConnectedScreen=" + getShowConnectedScreen() + ", filesTab=" + getFilesTab() + ", ecmSource=" + getEcmSource() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + "}";
    }
  }

  /**
   * Unjoined team space direction with exactly two required string ids.
   */
  public static class ActionMessageFragmentToUnjoinedTeamSpaceFragment implements NavDirections {
    /**
     * Always holds both keys once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * teamId is checked and stored before conversationId is checked, so a null conversationId
     * throws after teamId is already in the discarded map.
     */
    private ActionMessageFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId,
        @NonNull String conversationId) {
      if (teamId == null) {
        throw new IllegalArgumentException(
            "Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the team id under the constructor's guard.
     */
    @NonNull
    public ActionMessageFragmentToUnjoinedTeamSpaceFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException(
            "Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToUnjoinedTeamSpaceFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are present from construction, so the bundle always holds exactly these two
      // strings.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("teamId")) {
        String teamId = (String) this.arguments.get("teamId");
        __outBundle.putString("teamId", teamId);
      }
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.actionMessageFragment_to_unjoinedTeamSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) this.arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    /**
     * Class, then each id's presence and value, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToUnjoinedTeamSpaceFragment that =
          (ActionMessageFragmentToUnjoinedTeamSpaceFragment) object;
      if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null
          ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: 31*(31*1 + teamHash) + conversationHash, then times 31 plus the action id.
      int result = 1;
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToUnjoinedTeamSpaceFragment(actionId=" + getActionId() + "){teamId=" + getTeamId() + ", conversationId=" + getConversationId() + "}";
    }
  }

  /**
   * Conversation info direction with a required conversation id and an optional SMS chat id.
   */
  public static class ActionMessageFragmentToConversationInfoFragment implements NavDirections {
    /**
     * Holds conversationId from construction and smsChatId once its setter runs.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null conversationId before storing it.
     */
    private ActionMessageFragmentToConversationInfoFragment(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionMessageFragmentToConversationInfoFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Takes no null guard; a null id is stored and counts as set.
     */
    @NonNull
    public ActionMessageFragmentToConversationInfoFragment setSmsChatId(String smsChatId) {
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("smsChatId")) {
        String smsChatId = (String) this.arguments.get("smsChatId");
        __outBundle.putString("smsChatId", smsChatId);
      } else {
        // An unset smsChatId is written as an explicit null entry.
        __outBundle.putString("smsChatId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_conversationInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      return (String) this.arguments.get("smsChatId");
    }

    /**
     * Presence and value for both ids, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToConversationInfoFragment that =
          (ActionMessageFragmentToConversationInfoFragment) object;
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      if (getSmsChatId() != null
          ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Adds 0 for an absent or null smsChatId, so an unset id and one set to null hash the same
      // while staying unequal.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToConversationInfoFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", smsChatId=" + getSmsChatId() + "}";
    }
  }

  /**
   * VidCast web view direction with a single required playback URL.
   */
  public static class ActionMessageToVidCastEmbeddedWebview implements NavDirections {
    /**
     * Holds only playBackUrl.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The URL is required; null is rejected before it reaches the map.
     */
    private ActionMessageToVidCastEmbeddedWebview(@NonNull String playBackUrl) {
      if (playBackUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playBackUrl", playBackUrl);
    }

    /**
     * Replaces the URL under the same guard.
     */
    @NonNull
    public ActionMessageToVidCastEmbeddedWebview setPlayBackUrl(@NonNull String playBackUrl) {
      if (playBackUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playBackUrl", playBackUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always present from construction, so the bundle always has this one string.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("playBackUrl")) {
        String playBackUrl = (String) this.arguments.get("playBackUrl");
        __outBundle.putString("playBackUrl", playBackUrl);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_message_to_VidCastEmbeddedWebview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlayBackUrl() {
      return (String) this.arguments.get("playBackUrl");
    }

    /**
     * Equal when the URLs match by String.equals and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageToVidCastEmbeddedWebview that =
          (ActionMessageToVidCastEmbeddedWebview) object;
      if (this.arguments.containsKey("playBackUrl")
          != that.arguments.containsKey("playBackUrl")) {
        return false;
      }
      if (getPlayBackUrl() != null
          ? !getPlayBackUrl().equals(that.getPlayBackUrl()) : that.getPlayBackUrl() != null) {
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
      // Two steps: URL hash, then action id.
      result = 31 * result + (getPlayBackUrl() != null ? getPlayBackUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageToVidCastEmbeddedWebview(actionId=" + getActionId() + "){playBackUrl=" + getPlayBackUrl() + "}";
    }
  }

  /**
   * Reminder direction carrying a title and two UUID ids.
   */
  public static class ActionMessageFragmentToReminderFragment implements NavDirections {
    /**
     * Holds title, messageId and conversationId from construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks in parameter order: title, then messageId, then conversationId. Each check precedes
     * its own put.
     */
    private ActionMessageFragmentToReminderFragment(@NonNull String title,
        @NonNull UUID messageId, @NonNull UUID conversationId) {
      if (title == null) {
        throw new IllegalArgumentException(
            "Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionMessageFragmentToReminderFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException(
            "Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Replaces the message id, still as a UUID.
     */
    @NonNull
    public ActionMessageFragmentToReminderFragment setMessageId(@NonNull UUID messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public ActionMessageFragmentToReminderFragment setConversationId(
        @NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the title as a string and the two ids through the declared-class test.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (this.arguments.containsKey("messageId")) {
        UUID messageId = (UUID) this.arguments.get("messageId");
        // UUID is Serializable but not Parcelable, so for a non-null id the Parcelable test fails
        // and the value goes in through putSerializable; reading it back takes getSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
          __outBundle.putParcelable("messageId", (Parcelable) Parcelable.class.cast(messageId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("messageId",
              (Serializable) Serializable.class.cast(messageId));
        } else {
          throw new UnsupportedOperationException(
              UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) this.arguments.get("conversationId");
        // Takes the same Serializable path as messageId, for the same reason.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId",
              (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId",
              (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(
              UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_reminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getMessageId() {
      return (UUID) this.arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) this.arguments.get("conversationId");
    }

    /**
     * Compares the title and both UUIDs by equals, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToReminderFragment that =
          (ActionMessageFragmentToReminderFragment) object;
      if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null
          ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (this.arguments.containsKey("messageId")
          != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null
          ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("conversationId")
          != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the title hash, then the two UUID hashes, then the action id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToReminderFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", messageId=" + getMessageId() + ", conversationId=" + getConversationId() + "}";
    }
  }

  /**
   * Translation settings direction with no required arguments and two optional nullable strings.
   */
  public static class ActionMessageFragmentToMessageTranslationLanguageSettingsFragment implements NavDirections {
    /**
     * Empty at construction; only the two setters add entries.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Takes no arguments, so there is nothing to validate.
     */
    private ActionMessageFragmentToMessageTranslationLanguageSettingsFragment() {
    }

    /**
     * Stores under the snake_case key pending_message_id, which differs from the setter name.
     * getArguments, the getter and equals all use that same key.
     */
    @NonNull
    public ActionMessageFragmentToMessageTranslationLanguageSettingsFragment setPendingMessageId(
        String pendingMessageId) {
      this.arguments.put("pending_message_id", pendingMessageId);
      return this;
    }

    /**
     * Stores under pending_space_translation; a null value still marks the key present.
     */
    @NonNull
    public ActionMessageFragmentToMessageTranslationLanguageSettingsFragment setPendingSpaceTranslation(
        String pendingSpaceTranslation) {
      this.arguments.put("pending_space_translation", pendingSpaceTranslation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys fall back to explicit null entries, so the bundle always contains two keys.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("pending_message_id")) {
        String pendingMessageId = (String) this.arguments.get("pending_message_id");
        __outBundle.putString("pending_message_id", pendingMessageId);
      } else {
        __outBundle.putString("pending_message_id", null);
      }
      if (this.arguments.containsKey("pending_space_translation")) {
        String pendingSpaceTranslation =
            (String) this.arguments.get("pending_space_translation");
        __outBundle.putString("pending_space_translation", pendingSpaceTranslation);
      } else {
        __outBundle.putString("pending_space_translation", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_messageTranslationLanguageSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPendingMessageId() {
      return (String) this.arguments.get("pending_message_id");
    }

    @SuppressWarnings("unchecked")
    public String getPendingSpaceTranslation() {
      return (String) this.arguments.get("pending_space_translation");
    }

    /**
     * Presence and value for both snake_case keys, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageFragmentToMessageTranslationLanguageSettingsFragment that =
          (ActionMessageFragmentToMessageTranslationLanguageSettingsFragment) object;
      if (this.arguments.containsKey("pending_message_id")
          != that.arguments.containsKey("pending_message_id")) {
        return false;
      }
      if (getPendingMessageId() != null
          ? !getPendingMessageId().equals(that.getPendingMessageId()) : that.getPendingMessageId() != null) {
        return false;
      }
      if (this.arguments.containsKey("pending_space_translation")
          != that.arguments.containsKey("pending_space_translation")) {
        return false;
      }
      if (getPendingSpaceTranslation() != null
          ? !getPendingSpaceTranslation().equals(that.getPendingSpaceTranslation()) : that.getPendingSpaceTranslation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With neither value set: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 plus the action id,
      // which is 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getPendingMessageId() != null ? getPendingMessageId().hashCode() : 0);
      result = 31 * result + (getPendingSpaceTranslation() != null ? getPendingSpaceTranslation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the values with their camelCase names even though the map keys are snake_case.
      return "ActionMessageFragmentToMessageTranslationLanguageSettingsFragment(actionId=" + getActionId() + "){pendingMessageId=" + getPendingMessageId() + ", pendingSpaceTranslation=" + getPendingSpaceTranslation() + "}";
    }
  }
}
