/*
 * Wraps one required string argument, callId, in a typed object and converts it to and from a
 * Bundle or a SavedStateHandle under the key "callId". fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or holds null, so the instances they return
 * always carry a non-null callId. toBundle and toSavedStateHandle write it back under the same
 * key, and Builder creates a new or changed copy with the same null check.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LobbyParticipantListFragmentArgs implements NavArgs {
	@SuppressWarnings("unused")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unused")
	private LobbyParticipantListFragmentArgs() {
	}

	@SuppressWarnings("unused")
	private LobbyParticipantListFragmentArgs(HashMap argumentsMap) {
		// Copies the entries instead of keeping the caller's map, so later changes to a Builder's
		// map do not reach the built instance.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static LobbyParticipantListFragmentArgs fromBundle(@NonNull Bundle bundle) {
		LobbyParticipantListFragmentArgs __result = new LobbyParticipantListFragmentArgs();
		// Sets this class's loader on the bundle before reading from it, so values Android
		// unparcels from the bundle can resolve the app's classes.
		bundle.setClassLoader(LobbyParticipantListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("callId")) {
			String callId;
			callId = bundle.getString("callId");
			// A key that is present but holds null is rejected just like a missing key, because
			// getCallId is declared non-null.
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("callId", callId);
		} else {
			throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static LobbyParticipantListFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		LobbyParticipantListFragmentArgs __result = new LobbyParticipantListFragmentArgs();
		if (savedStateHandle.contains("callId")) {
			String callId;
			callId = savedStateHandle.get("callId");
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("callId", callId);
		} else {
			throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull
	public String getCallId() {
		// Unchecked cast; the value is a String because every put of "callId" in this class passes
		// one.
		return (String) arguments.get("callId");
	}

	@SuppressWarnings("unused")
	@NonNull
	public Bundle toBundle() {
		Bundle __outBundle = new Bundle();
		if (arguments.containsKey("callId")) {
			String callId = (String) arguments.get("callId");
			__outBundle.putString("callId", callId);
		}
		return __outBundle;
	}

	@SuppressWarnings("unused")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
		if (arguments.containsKey("callId")) {
			String callId = (String) arguments.get("callId");
			__outSavedStateHandle.set("callId", callId);
		}
		return __outSavedStateHandle;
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
		LobbyParticipantListFragmentArgs that = (LobbyParticipantListFragmentArgs) object;
		// Compares key presence first, so an empty map and a map holding a null callId are still
		// told apart.
		if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
			return false;
		}
		if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
			return false;
		}
		return true;
	}

	@SuppressWarnings("unused")
	@Override
	public int hashCode() {
		int result = 1;
		// Only callId feeds the hash, which matches equals; for callId "a" the result is 31 * 1 +
		// 97 = 128.
		result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
		return result;
	}

	@SuppressWarnings("unused")
	@Override
	public String toString() {
		return "LobbyParticipantListFragmentArgs{" +
				"callId=" + getCallId() +
				"}";
	}

	@SuppressWarnings("unused")
	public static final class Builder {
		@SuppressWarnings("unused")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unused")
		public Builder(LobbyParticipantListFragmentArgs original) {
			// Copies the original's entries, so setCallId on this builder leaves the original
			// unchanged.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unused")
		public Builder(@NonNull String callId) {
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("callId", callId);
		}

		@SuppressWarnings("unused")
		@NonNull
		public LobbyParticipantListFragmentArgs build() {
			// Each call builds a new instance with its own copy of the map, so one builder can
			// produce several independent results.
			LobbyParticipantListFragmentArgs result = new LobbyParticipantListFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unused")
		@NonNull
		public Builder setCallId(@NonNull String callId) {
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("callId", callId);
			return this;
		}

		@SuppressWarnings("unused")
		@NonNull
		public String getCallId() {
			return (String) arguments.get("callId");
		}
	}
}
