/*
 * Carries the navigation arguments for the meeting room card screen: an optional
 * MeetingDetailsContact under "meetingDetailRoom" and a required, non-null UUID under "contactId",
 * both kept in one map keyed by argument name. Args are built either by fromBundle or
 * fromSavedStateHandle when the screen opens, or by the nested Builder when a caller prepares
 * them, and each route rejects a missing or null contactId. toBundle and toSavedStateHandle write
 * the map back out, picking the Parcelable or Serializable form from the value's type. equals and
 * hashCode compare two argument sets by content.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingDetailsContact;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingRoomCardFragmentArgs implements NavArgs {
	/**
	 * A key present with a null value is not the same as a missing key: toBundle,
	 * toSavedStateHandle and equals all test key presence.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Used only by the two factories, which fill the map themselves.
	 */
	private MeetingRoomCardFragmentArgs() {
	}

	/**
	 * Copies the entries, so later setter calls on the Builder that made this object do not reach
	 * it; the values themselves are shared.
	 */
	private MeetingRoomCardFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	public static MeetingRoomCardFragmentArgs fromBundle(Bundle bundle) {
		MeetingRoomCardFragmentArgs _args = new MeetingRoomCardFragmentArgs();
		// The class loader must be set before any get call so that app-defined Parcelable or
		// Serializable values can be rebuilt from the bundle.
		bundle.setClassLoader(MeetingRoomCardFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("meetingDetailRoom")) {
			// The check is on the declared class, not the value; MeetingDetailsContact is
			// Parcelable (the rooms list args store it with putParcelableArray), so this branch
			// reads the value.
			if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class) || Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
				// A key stored with a null value is accepted here, because the room is optional.
				MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact)bundle.get("meetingDetailRoom");
				_args.arguments.put("meetingDetailRoom", meetingDetailRoom);
			} else {
				throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// A missing room is stored as null, so after fromBundle the map holds this key in
			// every case.
			_args.arguments.put("meetingDetailRoom", null);
		}

		if (bundle.containsKey("contactId")) {
			// UUID is Serializable, so the cast runs and the id then has to be non-null.
			if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
				UUID contactId = (UUID)bundle.get("contactId");
				if (contactId != null) {
					_args.arguments.put("contactId", contactId);
				} else {
					throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
				}
			} else {
				throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
		}

		return _args;
	}

	/**
	 * Same rules as fromBundle (a missing room becomes null, contactId must be present and
	 * non-null), but values are cast straight from the handle without the Parcelable/Serializable
	 * checks.
	 */
	public static MeetingRoomCardFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		MeetingRoomCardFragmentArgs _args = new MeetingRoomCardFragmentArgs();
		if (savedStateHandle.contains("meetingDetailRoom")) {
			MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact)savedStateHandle.get("meetingDetailRoom");
			_args.arguments.put("meetingDetailRoom", meetingDetailRoom);
		} else {
			_args.arguments.put("meetingDetailRoom", null);
		}

		if (savedStateHandle.contains("contactId")) {
			UUID contactId = (UUID)savedStateHandle.get("contactId");
			if (contactId != null) {
				_args.arguments.put("contactId", contactId);
			} else {
				throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
		}

		return _args;
	}

	public MeetingDetailsContact getMeetingDetailRoom() {
		return (MeetingDetailsContact)this.arguments.get("meetingDetailRoom");
	}

	/**
	 * Non-null on any instance from the factories or the Builder, since each rejects a null
	 * contactId.
	 */
	public UUID getContactId() {
		return (UUID)this.arguments.get("contactId");
	}

	public Bundle toBundle() {
		Bundle _bundle = new Bundle();
		// If the room key is absent, null is still written below, so the bundle always carries
		// "meetingDetailRoom".
		if (this.arguments.containsKey("meetingDetailRoom")) {
			MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact)this.arguments.get("meetingDetailRoom");
			// A null room also takes the putParcelable branch, because casting null succeeds for
			// any type.
			if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class) || meetingDetailRoom == null) {
				_bundle.putParcelable("meetingDetailRoom", (Parcelable)Parcelable.class.cast(meetingDetailRoom));
			} else if (Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
				_bundle.putSerializable("meetingDetailRoom", (Serializable)Serializable.class.cast(meetingDetailRoom));
			} else {
				throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			_bundle.putSerializable("meetingDetailRoom", null);
		}

		// contactId is written only when present. A UUID is not Parcelable, so a non-null id
		// always goes through putSerializable. For example, new Builder(id).build().toBundle()
		// holds the id under getSerializable("contactId").
		if (this.arguments.containsKey("contactId")) {
			UUID contactId = (UUID)this.arguments.get("contactId");
			if (Parcelable.class.isAssignableFrom(UUID.class) || contactId == null) {
				_bundle.putParcelable("contactId", (Parcelable)Parcelable.class.cast(contactId));
			} else if (Serializable.class.isAssignableFrom(UUID.class)) {
				_bundle.putSerializable("contactId", (Serializable)Serializable.class.cast(contactId));
			} else {
				throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}

		return _bundle;
	}

	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle _savedStateHandle = new SavedStateHandle();
		// Mirrors toBundle key for key, but writes into a fresh handle instead of a bundle.
		if (this.arguments.containsKey("meetingDetailRoom")) {
			MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact)this.arguments.get("meetingDetailRoom");
			if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class) || meetingDetailRoom == null) {
				_savedStateHandle.set("meetingDetailRoom", (Parcelable)Parcelable.class.cast(meetingDetailRoom));
			} else if (Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
				_savedStateHandle.set("meetingDetailRoom", (Serializable)Serializable.class.cast(meetingDetailRoom));
			} else {
				throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			_savedStateHandle.set("meetingDetailRoom", null);
		}

		if (this.arguments.containsKey("contactId")) {
			UUID contactId = (UUID)this.arguments.get("contactId");
			if (Parcelable.class.isAssignableFrom(UUID.class) || contactId == null) {
				_savedStateHandle.set("contactId", (Parcelable)Parcelable.class.cast(contactId));
			} else if (Serializable.class.isAssignableFrom(UUID.class)) {
				_savedStateHandle.set("contactId", (Serializable)Serializable.class.cast(contactId));
			} else {
				throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}

		return _savedStateHandle;
	}

	/**
	 * Key presence is compared before values, and values use null-safe equals. As a result, new
	 * Builder(id).build(), which never stores the room key, is not equal to fromBundle args with
	 * no room, which store the key as null, even though both getters return null.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			MeetingRoomCardFragmentArgs that = (MeetingRoomCardFragmentArgs)object;
			if (this.arguments.containsKey("meetingDetailRoom") != that.arguments.containsKey("meetingDetailRoom")) {
				return false;
			} else {
				if (this.getMeetingDetailRoom() != null) {
					if (!this.getMeetingDetailRoom().equals(that.getMeetingDetailRoom())) {
						return false;
					}
				} else if (that.getMeetingDetailRoom() != null) {
					return false;
				}

				if (this.arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
					return false;
				} else {
					if (this.getContactId() != null) {
						if (!this.getContactId().equals(that.getContactId())) {
							return false;
						}
					} else if (that.getContactId() != null) {
						return false;
					}

					return true;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Folds the two values with the 31-multiplier scheme, counting null as 0. With no room and a
	 * contactId hashing to h, the result is 31 * (31 * 1 + 0) + h = 961 + h. Key presence does not
	 * affect the hash.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getMeetingDetailRoom() != null ? this.getMeetingDetailRoom().hashCode() : 0);
		result = 31 * result + (this.getContactId() != null ? this.getContactId().hashCode() : 0);
		return result;
	}

	public String toString() {
		return "MeetingRoomCardFragmentArgs{meetingDetailRoom=" + this.getMeetingDetailRoom() + ", contactId=" + this.getContactId() + "}";
	}

	/**
	 * Mutable holder for preparing args in code. Both constructors and setContactId keep contactId
	 * non-null, and build copies the map, so the builder can be reused afterwards.
	 */
	public static final class Builder {
		private final HashMap arguments;

		/**
		 * Starts from an existing args object's entries, including whether the room key is
		 * present.
		 */
		public Builder(MeetingRoomCardFragmentArgs original) {
			this.arguments = new HashMap();
			this.arguments.putAll(original.arguments);
		}

		/**
		 * The annotation does not block a null at run time, so the value is checked explicitly.
		 */
		public Builder(@NonNull UUID contactId) {
			this.arguments = new HashMap();
			if (contactId != null) {
				this.arguments.put("contactId", contactId);
			} else {
				throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
			}
		}

		@NonNull
		public MeetingRoomCardFragmentArgs build() {
			MeetingRoomCardFragmentArgs result = new MeetingRoomCardFragmentArgs(this.arguments);
			return result;
		}

		@NonNull
		public MeetingRoomCardFragmentArgs.Builder setMeetingDetailRoom(@Nullable MeetingDetailsContact meetingDetailRoom) {
			this.arguments.put("meetingDetailRoom", meetingDetailRoom);
			return this;
		}

		@NonNull
		public MeetingRoomCardFragmentArgs.Builder setContactId(@NonNull UUID contactId) {
			if (contactId != null) {
				this.arguments.put("contactId", contactId);
				return this;
			} else {
				throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
			}
		}

		@Nullable
		public MeetingDetailsContact getMeetingDetailRoom() {
			return (MeetingDetailsContact)this.arguments.get("meetingDetailRoom");
		}

		@NonNull
		public UUID getContactId() {
			return (UUID)this.arguments.get("contactId");
		}
	}
}
