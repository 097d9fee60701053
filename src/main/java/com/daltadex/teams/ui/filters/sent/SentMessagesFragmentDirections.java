/*
 * Builds the navigation requests that the sent-messages screen hands to the AndroidX Navigation
 * controller. Actions that belong to this screen return its own action IDs from R.id, wrapped in
 * ActionOnlyNavDirections when they carry no arguments, while the long run of global actions
 * simply forwards to the matching factory in MainNavDirections so every screen gets the same
 * directions for them. Three nested builder classes keep optional arguments in a private map that
 * their chained setters fill. getArguments later turns that map into a Bundle and writes a default
 * for each key that was never set. Their equals, hashCode and toString read the same map through
 * the getters, together with the action ID.
 */
package com.daltadex.teams.ui.filters.sent;

import android.os.Bundle;
import android.os.Parcelable;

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
 * Holds only static factories; the ones that return a nested builder create a new instance on each
 * call, so two navigations never share argument state.
 */
public class SentMessagesFragmentDirections {
  /**
   * Private so the class is reached only through its static methods.
   */
  private SentMessagesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSentMessagesFragmentToSpaceListFragment() {
    // Carries nothing but the action ID; ActionOnlyNavDirections supplies an empty argument
    // Bundle, so the destination gets no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_sentMessagesFragment_to_spaceListFragment);
  }

  @NonNull
  public static NavDirections actionSentMessagesFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_sentMessagesFragment_to_createTeamFragment);
  }

  @NonNull
  public static NavDirections actionSentMessagesFragmentToCreateSectionAndAddSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_sentMessagesFragment_to_createSectionAndAddSpacesFragment);
  }

  @NonNull
  public static NavDirections actionSentMessagesFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_sentMessagesFragment_to_ExplorePublicSpacesFragment);
  }

  /**
   * Returns the concrete builder rather than plain NavDirections so the caller can attach a
   * forwarded message before navigating; if nothing is attached, the destination still receives
   * the key, holding null.
   */
  @NonNull
  public static ActionSentMessagesFragmentToContactPersonFragment actionSentMessagesFragmentToContactPersonFragment(
      ) {
    return new ActionSentMessagesFragmentToContactPersonFragment();
  }

  /**
   * Built locally instead of delegated, and returns a builder whose unset arguments fall back to
   * the defaults written in its getArguments.
   */
  @NonNull
  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return new ActionGlobalCreateSpaceFragment();
  }

  /**
   * Builder whose only argument, isSendSms, reaches the destination as false unless setIsSendSms
   * is called.
   */
  @NonNull
  public static ActionSentMessagesFragmentToAddPeopleFragment actionSentMessagesFragmentToAddPeopleFragment(
      ) {
    return new ActionSentMessagesFragmentToAddPeopleFragment();
  }

  /**
   * From here on, each factory passes its parameters unchanged to MainNavDirections and returns
   * whatever that produces.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String itemId,
      @Nullable String title) {
    return MainNavDirections.whiteboardListFragment(itemId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String whiteBoardId,
      @Nullable String whiteBoardUrl) {
    return MainNavDirections.whiteboardWebFragment(whiteBoardId, whiteBoardUrl);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String idBeingCalled) {
    return MainNavDirections.actionGlobalContactCardFragment(idBeingCalled);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * createdTimestamp is a primitive long, so unlike the two recording IDs it always carries a
   * value.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String recordingId, @Nullable String recordingDetailId, long createdTimestamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingDetailId, createdTimestamp);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are booleans passed by position, so swapping isFromPush and isFromShortCut still
   * compiles but sends the wrong meaning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFromPush, boolean isFromShortCut) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromPush, isFromShortCut);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * selectedSpaceId and selectedTeamId share the UUID type, so their order is checked only by
   * position, not by the compiler.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String selectedSpaceName, @Nullable UUID selectedSpaceId,
      @Nullable UUID selectedTeamId) {
    return MainNavDirections.actionGlobalReminderFragment(selectedSpaceName, selectedSpaceId, selectedTeamId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation request to the contact screen with a single optional forwarded-message argument.
   */
  public static class ActionSentMessagesFragmentToContactPersonFragment implements NavDirections {
    /**
     * Holds only the keys whose setters ran, and presence matters as well as value: getArguments
     * and equals both test containsKey. The map is a raw type, so each getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionSentMessagesFragmentToContactPersonFragment.
     */
    private ActionSentMessagesFragmentToContactPersonFragment() {
    }

    @NonNull
    public ActionSentMessagesFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // A null argument is stored as well, so the key counts as present even when its value is
      // null.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call and the map is only read, so repeated calls give
      // bundles with the same contents.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The test is on the declared class, not on the value, so it gives the same answer on
        // every call. A null value is routed here too, since putParcelable accepts null.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // Reached only when ForwardMessageItem is neither Parcelable nor Serializable, and then
          // only when a non-null item is set. The failure surfaces when navigating, not in the
          // setter.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Key never set: a null entry is still written, so the destination always finds the key.
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Ties this request to the sent-messages-to-contact action in the navigation graph; equals
      // and hashCode include it.
      return R.id.action_sentMessagesFragment_to_contactPersonFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      // Gives null both when the key is unset and when it was set to null; only containsKey tells
      // the two apart.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact-class test means an instance of a subclass never equals an instance of this
      // class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSentMessagesFragmentToContactPersonFragment that = (ActionSentMessagesFragmentToContactPersonFragment) object;
      // Presence is compared before value, so a builder whose setter received null is not equal to
      // one whose setter never ran, even though both getters return null.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise the item's own equals decides.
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
      // Presence is left out of the hash, but equal objects still hash alike because equals
      // compares the values too. With no item and action ID A, result is 31 * (31 * 1 + 0) + A =
      // 961 + A.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the getter's value, so an unset item and one set to null both print as
      // forwardMessageItem=null.
      return "ActionSentMessagesFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }

  /**
   * Navigation request to the add-people screen with one optional boolean argument.
   */
  public static class ActionSentMessagesFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSentMessagesFragmentToAddPeopleFragment() {
    }

    @NonNull
    public ActionSentMessagesFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      // The primitive is autoboxed to a Boolean in the map, so a present key never holds null.
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isSendSms")) {
        // Unboxing here cannot meet null, because the key exists only after setIsSendSms stored a
        // boxed primitive.
        boolean isSendSms = (boolean) arguments.get("isSendSms");
        __outBundle.putBoolean("isSendSms", isSendSms);
      } else {
        // The default false matches what getIsSendSms returns for an unset key.
        __outBundle.putBoolean("isSendSms", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_sentMessagesFragment_to_addPeopleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      // Without this guard, casting the null from an absent key to boolean would throw
      // NullPointerException during unboxing.
      if (!arguments.containsKey("isSendSms")) {
        return false;
      }
      return (boolean) arguments.get("isSendSms");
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
      ActionSentMessagesFragmentToAddPeopleFragment that = (ActionSentMessagesFragmentToAddPeopleFragment) object;
      // setIsSendSms(false) and a builder never set are unequal here even though both getters
      // return false; their hash codes are the same, which equals and hashCode allow.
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

    @Override
    public int hashCode() {
      int result = 1;
      // For isSendSms true and action ID A: 31 * 1 + 1 = 32, then 31 * 32 + A = 992 + A.
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSentMessagesFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }
  }

  /**
   * Navigation request to the create-space screen with five optional arguments, each given its own
   * default in getArguments.
   */
  public static class ActionGlobalCreateSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalCreateSpaceFragment() {
    }

    @NonNull
    public ActionGlobalCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // As with the other setters, a null is stored and marks the key present.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public ActionGlobalCreateSpaceFragment setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public ActionGlobalCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public ActionGlobalCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      // The @NonNull annotation does not stop null at run time, so this check rejects it at the
      // setter, before it can reach the map.
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @NonNull
    public ActionGlobalCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each of the five keys is handled on its own in a fixed order, and every key is written to
      // the Bundle whether it was set or not.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        // putString accepts the null that comes from an explicit setTeamId(null).
        __outBundle.putString("teamId", teamId);
      } else {
        __outBundle.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // The same declared-class test as for ForwardMessageItem; a null value again goes through
        // putParcelable.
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
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        // A value can be present here only through setCreateSpaceType, which rejects null, so the
        // null part of this test never applies to this key.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __outBundle.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __outBundle.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the type was never set, CreateSpaceType.CreateSpace is written directly through
        // putSerializable, without the Parcelable test used above.
        __outBundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        // Safe to unbox, because setPublicSpacesToggle only stores a boxed primitive.
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __outBundle.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Default false, the same value getPublicSpacesToggle reports for an unset key.
        __outBundle.putBoolean("publicSpacesToggle", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A global action ID, unlike the sent-messages-specific IDs returned by the other two
      // builders.
      return R.id.action_global_createSpaceFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTeamId() {
      // Null both when never set and when set to null.
      return (String) arguments.get("teamId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateSpaceType getCreateSpaceType() {
      // Reads only the map, so before setCreateSpaceType it yields null, while getArguments would
      // have sent CreateSpace.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // Before setPublicSpacesToggle an absent key reads as false, as getArguments falls back to.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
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
      ActionGlobalCreateSpaceFragment that = (ActionGlobalCreateSpaceFragment) object;
      // Each argument is compared by presence and then by value, in declaration order; the first
      // mismatch returns false.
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
      // For createSpaceType, presence decides whether two builders match when one relies on the
      // default and the other set CreateSpace explicitly: such a pair is unequal.
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each of the five arguments and then the action ID folds in as result = 31 * result + h.
      // With nothing set, five zeros give 31^5 = 28629151, and the final step gives 887503681 + A,
      // which wraps silently on int overflow for large IDs.
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset createSpaceType shows as null here even though
      // getArguments would send CreateSpace.
      return "ActionGlobalCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }
  }
}
