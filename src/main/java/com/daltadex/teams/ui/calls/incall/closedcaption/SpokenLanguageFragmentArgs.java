/*
 * Stores one required string, callId, for its fragment and converts it between Bundle,
 * SavedStateHandle and this typed form using the key "callId". The readers fromBundle and
 * fromSavedStateHandle reject a missing or null value with IllegalArgumentException, and the
 * writers toBundle and toSavedStateHandle put it back unchanged. Builder copies an instance or
 * starts from a callId, and build hands over a copy of its map.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpokenLanguageFragmentArgs implements NavArgs {
	@SuppressWarnings("unused")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unused")
	private SpokenLanguageFragmentArgs() {
	}

	@SuppressWarnings("unused")
	private SpokenLanguageFragmentArgs(HashMap argumentsMap) {
		// Copies entries into this instance's own map rather than keeping a reference to the
		// caller's.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static SpokenLanguageFragmentArgs fromBundle(@NonNull Bundle bundle) {
		SpokenLanguageFragmentArgs __result = new SpokenLanguageFragmentArgs();
		// The loader is set before containsKey and getString, so any unparcelling triggered by
		// those reads can resolve app classes.
		bundle.setClassLoader(SpokenLanguageFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("callId")) {
			String callId;
			callId = bundle.getString("callId");
			// Null is rejected even when the key exists, so a stored null cannot pass as a value.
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
	public static SpokenLanguageFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		SpokenLanguageFragmentArgs __result = new SpokenLanguageFragmentArgs();
		if (savedStateHandle.contains("callId")) {
			String callId;
			callId = savedStateHandle.get("callId");
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("callId", callId);
		} else {
			// The argument has no default, so an absent key always ends in an exception.
			throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull
	public String getCallId() {
		return (String) arguments.get("callId");
	}

	@SuppressWarnings("unused")
	@NonNull
	public Bundle toBundle() {
		Bundle __outBundle = new Bundle();
		// Writes the value only when the key exists, so an empty map yields an empty Bundle.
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
		SpokenLanguageFragmentArgs that = (SpokenLanguageFragmentArgs) object;
		// Key presence is compared before the value, which separates "absent" from "present but
		// null".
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
		// Equal callIds give equal hashes; for callId "c" (hash 99) the result is 31 + 99 = 130.
		result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
		return result;
	}

	@SuppressWarnings("unused")
	@Override
	public String toString() {
		return "SpokenLanguageFragmentArgs{" +
				"callId=" + getCallId() +
				"}";
	}

	@SuppressWarnings("unused")
	public static final class Builder {
		@SuppressWarnings("unused")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unused")
		public Builder(SpokenLanguageFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unused")
		public Builder(@NonNull String callId) {
			// Explicit run-time null check, since the annotation does not block nulls on its own.
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("callId", callId);
		}

		@SuppressWarnings("unused")
		@NonNull
		public SpokenLanguageFragmentArgs build() {
			// Returns a new object holding a copy of the current map; the builder can keep being
			// changed afterwards.
			SpokenLanguageFragmentArgs result = new SpokenLanguageFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unused")
		@NonNull
		public Builder setCallId(@NonNull String callId) {
			if (callId == null) {
				throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
			}
			// Overwrites any earlier callId and returns this for chaining.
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
