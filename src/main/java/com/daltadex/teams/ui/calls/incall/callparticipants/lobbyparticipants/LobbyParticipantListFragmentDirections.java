/*
 * Provides the navigation actions available from the lobby participant list. One nested action
 * class carries a required callId to the destination
 * R.id.action_lobbyParticipantListFragment_to_callParticipantListFragment. The three other static
 * methods pass their argument to NavInCallDirections and return its action objects unchanged.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.NavInCallDirections.ActionGlobalBreakoutJoinableFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalEditSpeakerNameFragment;
import com.daltadex.teams.R;

import java.util.HashMap;

public class LobbyParticipantListFragmentDirections {
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private LobbyParticipantListFragmentDirections() {
	}

	@NonNull
	public static ActionLobbyParticipantListFragmentToCallParticipantListFragment actionLobbyParticipantListFragmentToCallParticipantListFragment(
			@NonNull String callId) {
		// The null check runs in the action's constructor, so a null callId throws
		// IllegalArgumentException here instead of at navigation time.
		return new ActionLobbyParticipantListFragmentToCallParticipantListFragment(callId);
	}

	@NonNull
	public static ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
			@NonNull String callId) {
		// Plain delegation; the same callId and the returned object pass straight through.
		return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
	}

	@NonNull
	public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
			@NonNull String callId) {
		return NavInCallDirections.actionGlobalContactCardFragment(callId);
	}

	@NonNull
	public static ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
			@NonNull CaptionItem item) {
		return NavInCallDirections.actionGlobalEditSpeakerNameFragment(item);
	}

	/**
	 * Implements NavDirections by pairing a fixed action id with a Bundle built from its own
	 * argument map.
	 */
	public static class ActionLobbyParticipantListFragmentToCallParticipantListFragment implements NavDirections {
		@SuppressWarnings("unused")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unused")
		private ActionLobbyParticipantListFragmentToCallParticipantListFragment(@NonNull String callId) {
			// Checks for null at run time, because the annotation alone does not stop a null from
			// being passed.
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("callId", callId);
		}

		@SuppressWarnings("unused")
		@NonNull
		public ActionLobbyParticipantListFragmentToCallParticipantListFragment setCallId(
				@NonNull String callId) {
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			// Replaces the previous value and returns this, so calls can be chained before the
			// action is used.
			this.arguments.put("callId", callId);
			return this;
		}

		@Override
		@SuppressWarnings("unused")
		@NonNull
		public Bundle getArguments() {
			// Builds a new Bundle on every call, so editing the returned bundle does not change
			// this action.
			Bundle __outBundle = new Bundle();
			if (arguments.containsKey("callId")) {
				String callId = (String) arguments.get("callId");
				__outBundle.putString("callId", callId);
			}
			return __outBundle;
		}

		@Override
		@SuppressWarnings("unused")
		public int getActionId() {
			return R.id.action_lobbyParticipantListFragment_to_callParticipantListFragment;
		}

		@SuppressWarnings("unused")
		@NonNull
		public String getCallId() {
			return (String) arguments.get("callId");
		}

		@SuppressWarnings("unused")
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionLobbyParticipantListFragmentToCallParticipantListFragment that = (ActionLobbyParticipantListFragmentToCallParticipantListFragment) object;
			if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
				return false;
			}
			if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
				return false;
			}
			// Two actions are equal only when both the callId and the action id match.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@SuppressWarnings("unused")
		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
			// The action id is added after callId: with h as the callId hash, the result is 31 *
			// (31 + h) + actionId.
			result = 31 * result + getActionId();
			return result;
		}

		@SuppressWarnings("unused")
		@Override
		public String toString() {
			return "ActionLobbyParticipantListFragmentToCallParticipantListFragment(actionId=" + getActionId() + "){" +
					"callId=" + getCallId() +
					"}";
		}
	}
}
