/*
 * Builds the navigation requests that this reminders screen hands to the AndroidX Navigation
 * library. The static factories do one of three things: wrap a local action id in
 * ActionOnlyNavDirections, forward to MainNavDirections for app-wide actions, or return one of
 * three nested NavDirections classes that collect optional arguments. Each nested class stores its
 * values in a private map through chained setters. When navigation runs, the library reads
 * getActionId and getArguments, and getArguments turns the map into a Bundle, filling defaults for
 * keys never set. equals, hashCode and toString read the same map, so two requests compare by
 * which arguments were set and to what.
 */
package com.daltadex.teams.ui.filters;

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
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 * Factories whose action takes arguments return the concrete nested type, so callers can chain
 * setters before navigating.
 */
public class RemindersListFragmentDirections {
	private RemindersListFragmentDirections() {
	}

	/**
	 * Returns a new object with an empty argument map on each call, so setters on one result never
	 * affect another. Unset arguments get their defaults only when getArguments runs.
	 */
	@NonNull
	public static ActionRemindersFragmentToCreateSpaceFragment actionRemindersFragmentToCreateSpaceFragment() {
		return new ActionRemindersFragmentToCreateSpaceFragment();
	}

	@NonNull
	public static ActionRemindersFragmentToAddPeopleFragment actionRemindersFragmentToAddPeopleFragment() {
		return new ActionRemindersFragmentToAddPeopleFragment();
	}

	@NonNull
	public static ActionRemindersFragmentToContactPersonFragment actionRemindersFragmentToContactPersonFragment() {
		return new ActionRemindersFragmentToContactPersonFragment();
	}

	/**
	 * Actions without arguments use ActionOnlyNavDirections, whose bundle is empty, so only the R
	 * resource id tells them apart.
	 */
	@NonNull
	public static NavDirections actionRemindersFragmentToSpaceListFragment() {
		return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_spaceListFragment);
	}

	@NonNull
	public static NavDirections actionRemindersFragmentToExplorePublicSpacesFragment() {
		return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_explorePublicSpacesFragment);
	}

	@NonNull
	public static NavDirections actionRemindersFragmentToCreateTeamFragment() {
		return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_createTeamFragment);
	}

	@NonNull
	public static NavDirections actionRemindersFragmentToCreateSectionAndAddSpacesFragment() {
		return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_createSectionAndAddSpacesFragment);
	}

	/**
	 * From here on each factory delegates to MainNavDirections, so the app-wide actions are also
	 * offered under this class. Return types and any argument checks are whatever
	 * MainNavDirections provides.
	 */
	@NonNull
	public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
			@NonNull String spaceName) {
		return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
	}

	@NonNull
	public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardUrl,
			@NonNull String whiteboardName) {
		return MainNavDirections.whiteboardWebFragment(whiteboardUrl, whiteboardName);
	}

	@NonNull
	public static NavDirections actionGlobalWhiteboardHubFragment() {
		return MainNavDirections.actionGlobalWhiteboardHubFragment();
	}

	@NonNull
	public static NavDirections actionGlobalContactLandingScreenFragment() {
		return MainNavDirections.actionGlobalContactLandingScreenFragment();
	}

	/**
	 * voicemailId may be null and is passed through unchanged; how null is handled is left to
	 * MainNavDirections.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
			@Nullable String voicemailId) {
		return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
	}

	@NonNull
	public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
			@Nullable String voicemailId) {
		return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
	}

	@NonNull
	public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
			@NonNull String selectedDirectoryEntryId) {
		return MainNavDirections.actionGlobalContactCardFragment(selectedDirectoryEntryId);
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
	 * startTimeStamp is a primitive long and so always carries a value, while meetingId may be
	 * null and recordingId may not.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
			@NonNull String recordingId, @Nullable String meetingId, long startTimeStamp) {
		return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, meetingId, startTimeStamp);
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

	/**
	 * This is a different type from the one actionRemindersFragmentToCreateSpaceFragment returns.
	 * Because the nested class's equals first requires getClass to match, it never reports itself
	 * equal to this result.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
		return MainNavDirections.actionGlobalCreateSpaceFragment();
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
	public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String number) {
		return MainNavDirections.actionGlobalDialOutFullScreen(number);
	}

	@NonNull
	public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
		return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
	}

	@NonNull
	public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
		return MainNavDirections.actionGlobalSpaceListFragment();
	}

	@NonNull
	public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
			boolean isFromPSTN, boolean isScheduleMeetingFlow) {
		return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromPSTN, isScheduleMeetingFlow);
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
			@NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
		return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
	}

	@NonNull
	public static NavDirections actionGlobalE911RedSkyFragment() {
		return MainNavDirections.actionGlobalE911RedSkyFragment();
	}

	/**
	 * Only reminderText is required; either UUID may be null and is forwarded as is.
	 */
	@NonNull
	public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
			@NonNull String reminderText, @Nullable UUID spaceId, @Nullable UUID remindTargetId) {
		return MainNavDirections.actionGlobalReminderFragment(reminderText, spaceId, remindTargetId);
	}

	@NonNull
	public static NavDirections actionGlobalCallQueuesStatusFragment() {
		return MainNavDirections.actionGlobalCallQueuesStatusFragment();
	}

	/**
	 * Carries up to five optional arguments for the create-space action, for example
	 * actionRemindersFragmentToCreateSpaceFragment().setTeamId(id).setPublicSpacesToggle(true).
	 * Each setter returns this so calls chain. Calling a setter twice keeps only the last value,
	 * since HashMap.put replaces the entry.
	 */
	public static class ActionRemindersFragmentToCreateSpaceFragment implements NavDirections {
		/**
		 * Raw map from Bundle key to value. A key that is present with a null value means its
		 * setter was called with null, and equals treats that differently from a key that was
		 * never set.
		 */
		private final HashMap arguments = new HashMap();

		private ActionRemindersFragmentToCreateSpaceFragment() {
		}

		@NonNull
		public ActionRemindersFragmentToCreateSpaceFragment setForwardMessageItem(
				@Nullable ForwardMessageItem forwardMessageItem) {
			// Stores even a null value, which marks the key as present for equals.
			this.arguments.put("forwardMessageItem", forwardMessageItem);
			return this;
		}

		@NonNull
		public ActionRemindersFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
			this.arguments.put("teamId", teamId);
			return this;
		}

		@NonNull
		public ActionRemindersFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
				@Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
			this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
			return this;
		}

		@NonNull
		public ActionRemindersFragmentToCreateSpaceFragment setCreateSpaceType(
				@NonNull CreateSpaceType createSpaceType) {
			// The @NonNull annotation is not enforced at runtime, so this explicit check rejects
			// null with IllegalArgumentException before it reaches the map. The other object
			// setters accept null.
			if (createSpaceType == null) {
				throw new IllegalArgumentException(
						"Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("createSpaceType", createSpaceType);
				return this;
			}
		}

		@NonNull
		public ActionRemindersFragmentToCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
			// The boolean is autoboxed into the map, so a stored value is never null and the
			// unboxing cast in getArguments cannot throw.
			this.arguments.put("publicSpacesToggle", publicSpacesToggle);
			return this;
		}

		@Override
		@NonNull
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// Builds a new Bundle on each call and writes all five keys whether or not they were
			// set, so the receiving screen always finds every key.
			Bundle __outBundle = new Bundle();
			if (this.arguments.containsKey("forwardMessageItem")) {
				ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
				// The type test looks at the declared class, not the value. If ForwardMessageItem
				// implements Parcelable, the value goes in with putParcelable, and a null value
				// also takes this branch because casting null always succeeds. Only a non-null
				// value of a class that is neither Parcelable nor Serializable reaches the
				// exception.
				if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
					__outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
				} else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
					__outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
				} else {
					throw new UnsupportedOperationException(
							ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// When never set, an explicit null is stored under the key rather than the key
				// being left out.
				__outBundle.putSerializable("forwardMessageItem", null);
			}

			if (this.arguments.containsKey("teamId")) {
				// The map holds a String or null here, and putString accepts either.
				__outBundle.putString("teamId", (String) this.arguments.get("teamId"));
			} else {
				__outBundle.putString("teamId", null);
			}

			if (this.arguments.containsKey("forwardRecordingContainerItem")) {
				ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get(
						"forwardRecordingContainerItem");
				// The same declared-type test as for forwardMessageItem, applied to
				// ForwardRecordingContainerItem.
				if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem ==
						null) {
					__outBundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
				} else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
					__outBundle.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(
							forwardRecordingContainerItem));
				} else {
					throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() +
							" must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__outBundle.putSerializable("forwardRecordingContainerItem", null);
			}

			// A value present here is non-null, because setCreateSpaceType throws on null, so
			// through the setter only the class tests decide the branch.
			if (this.arguments.containsKey("createSpaceType")) {
				CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
				if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
					__outBundle.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
				} else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
					__outBundle.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
				} else {
					throw new UnsupportedOperationException(
							CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// When never set, the bundle gets CreateSpaceType.CreateSpace through
				// putSerializable. This default lives only in the bundle: getCreateSpaceType reads
				// the map and returns what it holds.
				__outBundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
			}

			if (this.arguments.containsKey("publicSpacesToggle")) {
				boolean publicSpacesToggle = (Boolean) this.arguments.get("publicSpacesToggle");
				__outBundle.putBoolean("publicSpacesToggle", publicSpacesToggle);
			} else {
				__outBundle.putBoolean("publicSpacesToggle", false);
			}

			return __outBundle;
		}

		@Override
		public int getActionId() {
			// The id is fixed for the class, so when equals compares two instances the action-id
			// check always matches.
			return R.id.action_remindersFragment_to_createSpaceFragment;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public ForwardMessageItem getForwardMessageItem() {
			return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public String getTeamId() {
			return (String) this.arguments.get("teamId");
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
			return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public CreateSpaceType getCreateSpaceType() {
			return (CreateSpaceType) this.arguments.get("createSpaceType");
		}

		/**
		 * Reads the map directly; before the setter runs it returns false, the same default that
		 * getArguments applies.
		 */
		@SuppressWarnings("unchecked")
		public boolean getPublicSpacesToggle() {
			return Boolean.TRUE.equals(this.arguments.get("publicSpacesToggle"));
		}

		@Override
		public boolean equals(Object object) {
			// Compares the five arguments in a fixed order, checking for each one whether the key
			// was set and then whether the values are equal, and ends with the action id. For
			// example, an instance after setTeamId(null) and one never given a team id build
			// identical bundles, yet equals returns false because containsKey differs.
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				RemindersListFragmentDirections.ActionRemindersFragmentToCreateSpaceFragment that =
						(RemindersListFragmentDirections.ActionRemindersFragmentToCreateSpaceFragment) object;
				if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
					return false;
				} else {
					// A null-aware comparison: two nulls match, a null against a non-null fails,
					// and otherwise the value's own equals decides.
					if (this.getForwardMessageItem() != null ? !this.getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
						return false;
					}

					if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
						return false;
					} else {
						if (this.getTeamId() != null ? !this.getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
							return false;
						}

						if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
							return false;
						} else {
							if (this.getForwardRecordingContainerItem() != null ? !this.getForwardRecordingContainerItem()
									.equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
								return false;
							}

							if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
								return false;
							} else {
								if (this.getCreateSpaceType() != null ? !this.getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
									return false;
								}

								if (this.arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
									// The boolean is compared through the getter, which reads a
									// missing key as false. The presence check just before it
									// keeps a toggle set to false apart from an unset one.
									return false;
								} else if (this.getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
									return false;
								} else {
									return this.getActionId() == that.getActionId();
								}
							}
						}
					}
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Folds each argument's hash in with multiplier 31, using 0 for null and 1 or 0 for
			// the boolean, then adds the action id. Key presence is not hashed, so instances that
			// equals separates only by presence may share a hash, while equal instances always
			// hash alike.
			int result = 1;
			result = 31 * result + (this.getForwardMessageItem() != null ? this.getForwardMessageItem().hashCode() : 0);
			result = 31 * result + (this.getTeamId() != null ? this.getTeamId().hashCode() : 0);
			result = 31 * result + (this.getForwardRecordingContainerItem() != null ? this.getForwardRecordingContainerItem()
					.hashCode() : 0);
			result = 31 * result + (this.getCreateSpaceType() != null ? this.getCreateSpaceType().hashCode() : 0);
			result = 31 * result + (this.getPublicSpacesToggle() ? 1 : 0);
			return 31 * result + this.getActionId();
		}

		@Override
		public String toString() {
			// Prints the getter values, so an unset argument and one set to null both appear as
			// null.
			return "ActionRemindersFragmentToCreateSpaceFragment(actionId=" + this.getActionId() + "){forwardMessageItem=" +
					this.getForwardMessageItem() + ", teamId=" + this.getTeamId() + ", forwardRecordingContainerItem=" + this.getForwardRecordingContainerItem() +
					", createSpaceType=" + this.getCreateSpaceType() + ", publicSpacesToggle=" + this.getPublicSpacesToggle() + "}";
		}
	}

	/**
	 * Carries only an optional forwarded message and follows the same map, bundle and equality
	 * rules as the create-space class, reduced to that one key.
	 */
	public static class ActionRemindersFragmentToContactPersonFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ActionRemindersFragmentToContactPersonFragment() {
		}

		@NonNull
		public ActionRemindersFragmentToContactPersonFragment setForwardMessageItem(
				@Nullable ForwardMessageItem forwardMessageItem) {
			this.arguments.put("forwardMessageItem", forwardMessageItem);
			return this;
		}

		@Override
		@NonNull
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __outBundle = new Bundle();
			if (this.arguments.containsKey("forwardMessageItem")) {
				ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
				// The same declared-type test as in the create-space class. A null value or a
				// Parcelable class uses putParcelable, a Serializable class uses putSerializable,
				// and anything else throws UnsupportedOperationException.
				if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
					__outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
				} else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
					__outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
				} else {
					throw new UnsupportedOperationException(
							ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// When never set, an explicit null is stored under the key, so the bundle always
				// contains it.
				__outBundle.putSerializable("forwardMessageItem", null);
			}

			return __outBundle;
		}

		@Override
		public int getActionId() {
			return R.id.action_remindersFragment_to_contactPersonFragment;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public ForwardMessageItem getForwardMessageItem() {
			return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				RemindersListFragmentDirections.ActionRemindersFragmentToContactPersonFragment that =
						(RemindersListFragmentDirections.ActionRemindersFragmentToContactPersonFragment) object;
				// Presence is checked before the value, so an instance after
				// setForwardMessageItem(null) is unequal to a fresh instance even though both
				// getters return null.
				if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
					return false;
				} else {
					if (this.getForwardMessageItem() != null ? !this.getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
						return false;
					}

					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// With nothing set, the message term is 0, so result becomes 31*1+0 = 31 and the
			// method returns 31*31 + actionId = 961 + actionId.
			int result = 1;
			result = 31 * result + (this.getForwardMessageItem() != null ? this.getForwardMessageItem().hashCode() : 0);
			return 31 * result + this.getActionId();
		}

		@Override
		public String toString() {
			return "ActionRemindersFragmentToContactPersonFragment(actionId=" + this.getActionId() + "){forwardMessageItem=" +
					this.getForwardMessageItem() + "}";
		}
	}

	/**
	 * Carries one boolean flag for the add-people action, and the bundle gets false when it was
	 * never set.
	 */
	public static class ActionRemindersFragmentToAddPeopleFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ActionRemindersFragmentToAddPeopleFragment() {
		}

		@NonNull
		public RemindersListFragmentDirections.ActionRemindersFragmentToAddPeopleFragment setIsSendSms(
				boolean isSendSms) {
			this.arguments.put("isSendSms", isSendSms);
			return this;
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __outBundle = new Bundle();
			if (this.arguments.containsKey("isSendSms")) {
				// The stored Boolean comes only from the boolean setter and is never null, so the
				// unboxing cast cannot throw.
				boolean isSendSms = (Boolean) this.arguments.get("isSendSms");
				__outBundle.putBoolean("isSendSms", isSendSms);
			} else {
				__outBundle.putBoolean("isSendSms", false);
			}

			return __outBundle;
		}

		@Override
		public int getActionId() {
			return R.id.action_remindersFragment_to_addPeopleFragment;
		}

		/**
		 * Like getPublicSpacesToggle, this returns false until setIsSendSms has stored a value in
		 * the map.
		 */
		@SuppressWarnings("unchecked")
		public boolean getIsSendSms() {
			return Boolean.TRUE.equals(this.arguments.get("isSendSms"));
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				RemindersListFragmentDirections.ActionRemindersFragmentToAddPeopleFragment that =
						(RemindersListFragmentDirections.ActionRemindersFragmentToAddPeopleFragment) object;
				// An instance after setIsSendSms(false) differs from a fresh one: both getters
				// return false, but the presence check fails first.
				if (this.arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
					return false;
				} else if (this.getIsSendSms() != that.getIsSendSms()) {
					return false;
				} else {
					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = 1;
			// With setIsSendSms(true), result = 31*1 + 1 = 32 and the method returns 31*32 +
			// actionId = 992 + actionId; with the flag unset or false, it returns 961 + actionId.
			result = 31 * result + (this.getIsSendSms() ? 1 : 0);
			return 31 * result + this.getActionId();
		}

		@Override
		public String toString() {
			// Shows false both for an unset flag and for one set to false, since it prints the
			// getter.
			return "ActionRemindersFragmentToAddPeopleFragment(actionId=" + this.getActionId() + "){isSendSms=" +
					this.getIsSendSms() + "}";
		}
	}
}
