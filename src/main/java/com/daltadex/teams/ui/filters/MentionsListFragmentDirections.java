/*
 * Builds the navigation directions that the mentions list screen uses to move to other screens.
 * Three actions that carry arguments each get a builder class. The builder stores values in a
 * private map through chained setters, and its getArguments turns that map into a Bundle, filling
 * a default for any key never set. Four argument-free actions become ActionOnlyNavDirections
 * holding just a local action ID. The remaining factories forward unchanged to MainNavDirections,
 * so global destinations can also be reached from here. A caller takes a builder from a static
 * factory, calls setters in any order, and passes the finished NavDirections on, where getActionId
 * and getArguments are read.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories; every method returns a fresh object, so there is no shared state
 * between calls.
 */
public class MentionsListFragmentDirections {
  /**
   * Private so the class works purely as a namespace of factory methods and is never instantiated.
   */
  private MentionsListFragmentDirections() {
  }

  /**
   * Returns an empty builder. Callers set only the arguments they need, and unset ones fall back
   * to defaults when getArguments builds the Bundle.
   */
  public static @NonNull
  ActionMentionsFragmentToCreateSpaceFragment actionMentionsFragmentToCreateSpaceFragment() {
    return new ActionMentionsFragmentToCreateSpaceFragment();
  }

  /**
   * Returns a builder whose single boolean argument defaults to false unless setIsSendSms is
   * called.
   */
  public static @NonNull
  ActionMentionsFragmentToAddPeopleFragment actionMentionsFragmentToAddPeopleFragment() {
    return new ActionMentionsFragmentToAddPeopleFragment();
  }

  /**
   * Returns a builder whose only argument is optional and comes out as null in the Bundle when
   * never set.
   */
  public static @NonNull
  ActionMentionsFragmentToContactPersonFragment actionMentionsFragmentToContactPersonFragment() {
    return new ActionMentionsFragmentToContactPersonFragment();
  }

  /**
   * ActionOnlyNavDirections carries the action ID with an empty argument Bundle, which suits these
   * four destinations because they need no input.
   */
  public static @NonNull NavDirections actionMentionsFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_spaceListFragment);
  }

  public static @NonNull NavDirections actionMentionsFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_ExplorePublicSpacesFragment);
  }

  public static @NonNull NavDirections actionMentionsFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_createTeamFragment);
  }

  public static @NonNull NavDirections actionMentionsFragmentToCreateSectionAndAddSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_createSectionAndAddSpacesFragment);
  }

  /**
   * From here down, each factory delegates to MainNavDirections with the same parameters, so
   * argument checks and defaults for these global actions live there, not in this file.
   */
  public static @NonNull
  MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceUrl,
      @NonNull String whiteboardShareUrl) {
    return MainNavDirections.whiteboardListFragment(spaceUrl, whiteboardShareUrl);
  }

  public static @NonNull
  MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceUrl,
      @NonNull String whiteboardShareUrl) {
    return MainNavDirections.whiteboardWebFragment(spaceUrl, whiteboardShareUrl);
  }

  public static @NonNull NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static @NonNull NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Two voicemail detail actions take the same voicemailId parameter but resolve to different
   * MainNavDirections types, so pick by destination, not by signature.
   */
  public static @NonNull
  MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static @NonNull
  MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static @NonNull
  MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  public static @NonNull NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static @NonNull NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static @NonNull NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static @NonNull NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  public static @NonNull NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static @NonNull NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static @NonNull NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static @NonNull NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static @NonNull NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  public static @NonNull NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static @NonNull NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  public static @NonNull NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String siteUrl, long serviceId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, siteUrl,
        serviceId);
  }

  public static @NonNull NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static @NonNull NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static @NonNull NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static @NonNull NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static @NonNull NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static @NonNull NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static @NonNull NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String spaceId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(spaceId);
  }

  public static @NonNull NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are positional booleans passed straight through; swapping them compiles without
   * error, so keep the order isFromInternal, isComingFromMissedCalls.
   */
  public static @NonNull
  MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFromInternal, boolean isComingFromMissedCalls) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromInternal,
        isComingFromMissedCalls);
  }

  public static @NonNull NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static @NonNull
  NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static @NonNull NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  public static @NonNull NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static @NonNull NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  public static @NonNull
  MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static @NonNull NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Both identifiers are UUID objects rather than strings and are forwarded as is to
   * MainNavDirections.
   */
  public static @NonNull
  MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String spaceUrl,
      @NonNull UUID reminderSpaceId, @NonNull UUID reminderMessageId) {
    return MainNavDirections.actionGlobalReminderFragment(spaceUrl, reminderSpaceId,
        reminderMessageId);
  }

  public static @NonNull NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Collects up to five optional arguments for the create-space destination. Presence in the map,
   * not the value alone, decides whether getArguments uses the stored value or a default.
   */
  public static class ActionMentionsFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * Raw HashMap keyed by the argument name string. Values of mixed types share it, which is why
     * every accessor casts and suppresses unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer static factory.
     */
    private ActionMentionsFragmentToCreateSpaceFragment() {
    }

    /**
     * Null is accepted and stored, which marks the key as present; getArguments then writes a null
     * Parcelable under this key.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // The key string must match the one read back in getArguments, the getter, equals and
      // toString, or the value is silently ignored.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    /**
     * Same pattern as setForwardMessageItem: a null argument still counts as set.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * Unlike the other setters, this one rejects null eagerly so getArguments never has to write a
     * null for a key that the destination treats as required.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      // The @NonNull annotation is only a lint hint, so this runtime check is what actually stops
      // a null from a caller that ignores it.
      if (createSpaceType == null) {
        throw new IllegalArgumentException(
            "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    /**
     * Boxed to Boolean when stored; because the parameter is primitive the map never holds null
     * here, so the unboxing cast in the getter cannot fail.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    /**
     * Builds a new Bundle on each call from the current map state. Each of the five keys is always
     * written, either with the stored value or with a default: null, null, null,
     * CreateSpaceType.CreateSpace, false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // A fresh Bundle per call means later setter calls do not change Bundles returned earlier.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        // The type test is on the declared class, not the runtime value, so the branch choice is
        // fixed per argument. A null value takes the Parcelable path because casting null succeeds
        // for any type.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          // Parcelable.class.cast throws ClassCastException if the value is not Parcelable; that
          // cannot happen on this branch, since either the class is Parcelable or the value is
          // null.
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // Reached only when the declared class implements neither interface, a fault in the type
          // rather than in the value passed.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, the key is still written with a null value, so the destination sees the
        // key present rather than missing.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      // Strings go straight into the Bundle; an explicit null and an unset key produce the same
      // result here.
      if (this.arguments.containsKey("teamId")) {
        String teamId = (String) this.arguments.get("teamId");
        __outBundle.putString("teamId", teamId);
      } else {
        __outBundle.putString("teamId", null);
      }
      if (this.arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __outBundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __outBundle.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("forwardRecordingContainerItem", null);
      }
      // Because the setter rejects null, the stored value is never null here, so the null clause
      // on the next line does not fire for this key.
      if (this.arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __outBundle.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __outBundle.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is applied only in the Bundle. getCreateSpaceType reads the map directly and
        // returns null when no value was set, despite its @NonNull marker.
        __outBundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (this.arguments.containsKey("publicSpacesToggle")) {
        boolean publicSpacesToggle = (boolean) this.arguments.get("publicSpacesToggle");
        __outBundle.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Default false matches getPublicSpacesToggle, which also reports false when the key is
        // absent.
        __outBundle.putBoolean("publicSpacesToggle", false);
      }
      return __outBundle;
    }

    /**
     * Ties this builder to one action in the navigation graph. equals and hashCode include it, so
     * builders of different actions never compare equal.
     */
    @Override
    public @IdRes int getActionId() {
      return R.id.action_mentionsFragment_to_createSpaceFragment;
    }

    /**
     * Returns null both when the value was set to null and when it was never set; use the map's
     * presence rules in equals if that difference matters.
     */
    @SuppressWarnings("unchecked")
    public @Nullable
    ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public @Nullable
    String getTeamId() {
      return (String) this.arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public @Nullable
    ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    public @NonNull
    CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) this.arguments.get("createSpaceType");
    }

    /**
     * Short-circuit evaluation skips the cast when the key is absent, which avoids unboxing a null
     * and returns false instead.
     */
    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      return this.arguments.containsKey("publicSpacesToggle") && (boolean) this.arguments.get("publicSpacesToggle");
    }

    /**
     * Two builders are equal only when every key has the same presence and the same value, and the
     * action IDs match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires exact class equality rather than instanceof, so a subclass instance never equals
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMentionsFragmentToCreateSpaceFragment that = (ActionMentionsFragmentToCreateSpaceFragment) object;
      // Presence is checked before value because the getters return null for both unset and
      // null-set keys.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      // Example: one builder with setPublicSpacesToggle(false) and one never touched both report
      // false from the getter, yet this line makes them unequal because only one contains the key.
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Every instance of this class returns the same action ID, so this check never fails between
      // two of them; it is kept for symmetry with the hash.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Combines the same values that equals compares, using the multiply-by-31 pattern. Key
     * presence is left out, so builders that differ only in presence share a hash, which the
     * equals and hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // A boolean contributes 1 or 0, so toggling it changes the running result by exactly 1
      // before the final multiply.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints getter values, so an unset createSpaceType shows null even though getArguments would
     * send the CreateSpace default.
     */
    @Override
    public String toString() {
      return "ActionMentionsFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }
  }

  /**
   * Builder for the contact-person action with a single optional forwarded-message argument,
   * following the same storage and Bundle rules as the create-space builder.
   */
  public static class ActionMentionsFragmentToContactPersonFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a key is present only after setForwardMessageItem is called,
     * even with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionMentionsFragmentToContactPersonFragment() {
    }

    /**
     * Returns this so calls can be chained; null is stored and counts as set.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * Always writes the forwardMessageItem key, using the stored value when set and null when not.
     */
    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        // The branch is chosen from the declared class, so a null value takes the Parcelable path
        // and is written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset and null-set both leave a null under the key, so the receiving side cannot tell
        // them apart from the Bundle alone.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      return __outBundle;
    }

    @Override
    public @IdRes int getActionId() {
      return R.id.action_mentionsFragment_to_contactPersonFragment;
    }

    @SuppressWarnings("unchecked")
    public @Nullable
    ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
    }

    /**
     * Compares key presence, then the value, then the action ID, mirroring the larger builder.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMentionsFragmentToContactPersonFragment that = (ActionMentionsFragmentToContactPersonFragment) object;
      // A builder given null explicitly is not equal to one never given a value, even though both
      // getters return null.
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

    /**
     * Example: with no item set, result is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
     * actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMentionsFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }

  /**
   * Builder for the add-people action carrying one boolean flag that defaults to false when unset.
   */
  public static class ActionMentionsFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMentionsFragmentToAddPeopleFragment() {
    }

    /**
     * The primitive parameter means the map never holds null for this key, so the unboxing cast
     * later is safe.
     */
    @SuppressWarnings("unchecked")
    public @NonNull
    ActionMentionsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    /**
     * Always writes isSendSms, falling back to false, so the destination never finds the key
     * missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isSendSms")) {
        boolean isSendSms = (boolean) this.arguments.get("isSendSms");
        __outBundle.putBoolean("isSendSms", isSendSms);
      } else {
        __outBundle.putBoolean("isSendSms", false);
      }
      return __outBundle;
    }

    @Override
    public @IdRes int getActionId() {
      return R.id.action_mentionsFragment_to_addPeopleFragment;
    }

    /**
     * Reports false when the key is absent, the same default that getArguments writes into the
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      return this.arguments.containsKey("isSendSms") && (boolean) this.arguments.get("isSendSms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMentionsFragmentToAddPeopleFragment that = (ActionMentionsFragmentToAddPeopleFragment) object;
      // Presence is compared first, so setIsSendSms(false) and an untouched builder are unequal
      // despite equal getter results.
      if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
        return false;
      }
      if (getIsSendSms() != that.getIsSendSms()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Example with isSendSms true: result = 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
     * actionId; with false it is 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the getter value, so an unset flag prints false, the same as an explicit false.
     */
    @Override
    public String toString() {
      return "ActionMentionsFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }
  }
}
