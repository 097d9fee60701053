/*
 * Carries the navigation arguments for the rooms list screen: three non-null strings (meetingId,
 * eventId and conversationId) and a non-null array of MeetingDetailsContact rooms, kept in one map
 * keyed by argument name. fromBundle and fromSavedStateHandle rebuild the args and throw
 * IllegalArgumentException when any of the four is missing or null; the Builder applies the same
 * rule to values set in code. toBundle and toSavedStateHandle write back each key the map holds,
 * with the rooms as a Parcelable array. None of the arguments has a default, so every instance
 * that is successfully created holds all four keys.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingDetailsContact;

import java.util.Arrays;
import java.util.HashMap;

public class RoomsListFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private RoomsListFragmentArgs() {
	}

	/**
	 * Copies the entries from a Builder's map. The rooms array itself is shared, not copied, so a
	 * later change to its elements is seen by both the builder and these args.
	 */
	private RoomsListFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	public static RoomsListFragmentArgs fromBundle(Bundle bundle) {
		RoomsListFragmentArgs _args = new RoomsListFragmentArgs();
		// Set before reading so that the MeetingDetailsContact elements of the rooms array can be
		// unparcelled with the app's classes.
		bundle.setClassLoader(RoomsListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("meetingId")) {
			// getString returns null both for a stored null and for a value of another type, and
			// both cases are rejected below.
			String meetingId = bundle.getString("meetingId");
			if (meetingId != null) {
				_args.arguments.put("meetingId", meetingId);
			} else {
				throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
		}

		// The checks run in a fixed order (meetingId, eventId, conversationId, meetingRooms), so
		// the exception always names the earliest argument that is missing or null.
		if (bundle.containsKey("eventId")) {
			String eventId = bundle.getString("eventId");
			if (eventId != null) {
				_args.arguments.put("eventId", eventId);
			} else {
				throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
		}

		if (bundle.containsKey("conversationId")) {
			String conversationId = bundle.getString("conversationId");
			if (conversationId != null) {
				_args.arguments.put("conversationId", conversationId);
			} else {
				throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
		}

		if (bundle.containsKey("meetingRooms")) {
			// The bundle returns a Parcelable[]; copy it into a typed array
			Parcelable[] parcelableArray = bundle.getParcelableArray("meetingRooms");
			MeetingDetailsContact[] meetingRooms;
			if (parcelableArray != null) {
				// The typed copy has the same length as the source. An empty source gives an empty
				// rooms array, which is accepted. Three parcelables give a three-element array. An
				// element that is not a MeetingDetailsContact makes arraycopy throw
				// ArrayStoreException.
				meetingRooms = new MeetingDetailsContact[parcelableArray.length];
				System.arraycopy(parcelableArray, 0, meetingRooms, 0, parcelableArray.length);
			} else {
				// Reached when the key maps to null or to a value that is not a Parcelable array;
				// the null is rejected just below.
				meetingRooms = null;
			}
			if (meetingRooms != null) {
				_args.arguments.put("meetingRooms", meetingRooms);
			} else {
				throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingRooms\" is missing and does not have an android:defaultValue");
		}

		return _args;
	}

	/**
	 * Applies the same presence and non-null checks as fromBundle. The rooms value is cast
	 * straight to MeetingDetailsContact[], so the handle must hold an array of exactly that
	 * runtime type; any other type fails the cast with ClassCastException.
	 */
	public static RoomsListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		RoomsListFragmentArgs _args = new RoomsListFragmentArgs();
		if (savedStateHandle.contains("meetingId")) {
			String meetingId = (String)savedStateHandle.get("meetingId");
			if (meetingId != null) {
				_args.arguments.put("meetingId", meetingId);
			} else {
				throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
		}

		if (savedStateHandle.contains("eventId")) {
			String eventId = (String)savedStateHandle.get("eventId");
			if (eventId != null) {
				_args.arguments.put("eventId", eventId);
			} else {
				throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
		}

		if (savedStateHandle.contains("conversationId")) {
			String conversationId = (String)savedStateHandle.get("conversationId");
			if (conversationId != null) {
				_args.arguments.put("conversationId", conversationId);
			} else {
				throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
		}

		if (savedStateHandle.contains("meetingRooms")) {
			MeetingDetailsContact[] meetingRooms = (MeetingDetailsContact[])savedStateHandle.get("meetingRooms");
			if (meetingRooms != null) {
				_args.arguments.put("meetingRooms", meetingRooms);
			} else {
				throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingRooms\" is missing and does not have an android:defaultValue");
		}

		return _args;
	}

	/**
	 * Non-null on any instance, since every path that creates one rejects a missing or null
	 * meetingId.
	 */
	public String getMeetingId() {
		return (String)this.arguments.get("meetingId");
	}

	public String getEventId() {
		return (String)this.arguments.get("eventId");
	}

	public String getConversationId() {
		return (String)this.arguments.get("conversationId");
	}

	/**
	 * Returns the stored array itself, so element changes made by the caller also change these
	 * args.
	 */
	public MeetingDetailsContact[] getMeetingRooms() {
		return (MeetingDetailsContact[])this.arguments.get("meetingRooms");
	}

	/**
	 * Writes each key the map holds, which for any instance is all four. The rooms go through
	 * putParcelableArray, so fromBundle reads them back with getParcelableArray and the typed
	 * copy.
	 */
	public Bundle toBundle() {
		Bundle _bundle = new Bundle();
		if (this.arguments.containsKey("meetingId")) {
			String meetingId = (String)this.arguments.get("meetingId");
			_bundle.putString("meetingId", meetingId);
		}

		if (this.arguments.containsKey("eventId")) {
			String eventId = (String)this.arguments.get("eventId");
			_bundle.putString("eventId", eventId);
		}

		if (this.arguments.containsKey("conversationId")) {
			String conversationId = (String)this.arguments.get("conversationId");
			_bundle.putString("conversationId", conversationId);
		}

		if (this.arguments.containsKey("meetingRooms")) {
			MeetingDetailsContact[] meetingRooms = (MeetingDetailsContact[])this.arguments.get("meetingRooms");
			_bundle.putParcelableArray("meetingRooms", meetingRooms);
		}

		return _bundle;
	}

	/**
	 * Stores the rooms as the typed array itself, which matches the direct cast in
	 * fromSavedStateHandle.
	 */
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle _savedStateHandle = new SavedStateHandle();
		if (this.arguments.containsKey("meetingId")) {
			String meetingId = (String)this.arguments.get("meetingId");
			_savedStateHandle.set("meetingId", meetingId);
		}

		if (this.arguments.containsKey("eventId")) {
			String eventId = (String)this.arguments.get("eventId");
			_savedStateHandle.set("eventId", eventId);
		}

		if (this.arguments.containsKey("conversationId")) {
			String conversationId = (String)this.arguments.get("conversationId");
			_savedStateHandle.set("conversationId", conversationId);
		}

		if (this.arguments.containsKey("meetingRooms")) {
			MeetingDetailsContact[] meetingRooms = (MeetingDetailsContact[])this.arguments.get("meetingRooms");
			_savedStateHandle.set("meetingRooms", meetingRooms);
		}

		return _savedStateHandle;
	}

	/**
	 * Walks the four keys in order and returns false at the first one whose presence or value
	 * differs; strings compare by content with null-safe equals.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			RoomsListFragmentArgs that = (RoomsListFragmentArgs)object;
			if (this.arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
				return false;
			} else {
				if (this.getMeetingId() != null) {
					if (!this.getMeetingId().equals(that.getMeetingId())) {
						return false;
					}
				} else if (that.getMeetingId() != null) {
					return false;
				}

				if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
					return false;
				} else {
					if (this.getEventId() != null) {
						if (!this.getEventId().equals(that.getEventId())) {
							return false;
						}
					} else if (that.getEventId() != null) {
						return false;
					}

					if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
						return false;
					} else {
						if (this.getConversationId() != null) {
							if (!this.getConversationId().equals(that.getConversationId())) {
								return false;
							}
						} else if (that.getConversationId() != null) {
							return false;
						}

						if (this.arguments.containsKey("meetingRooms") != that.arguments.containsKey("meetingRooms")) {
							return false;
						} else {
							if (this.getMeetingRooms() != null) {
								if (!this.getMeetingRooms().equals(that.getMeetingRooms())) {
									return false;
								}
							} else if (that.getMeetingRooms() != null) {
								return false;
							}

							return true;
						}
					}
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Each step multiplies the running value by 31 and adds the next hash, so the seed 1
	 * contributes 31^4 = 923521. The rooms hash by content through Arrays.hashCode, which gives 1
	 * for an empty array and 0 for null.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getMeetingId() != null ? this.getMeetingId().hashCode() : 0);
		result = 31 * result + (this.getEventId() != null ? this.getEventId().hashCode() : 0);
		result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
		result = 31 * result + Arrays.hashCode(this.getMeetingRooms());
		return result;
	}

	public String toString() {
		return "RoomsListFragmentArgs{meetingId=" + this.getMeetingId() + ", eventId=" + this.getEventId() + ", conversationId=" + this.getConversationId() + ", meetingRooms=" + this.getMeetingRooms() + "}";
	}

	/**
	 * Builder for preparing args in code. Both constructors leave all four keys set, and each
	 * setter replaces one value after the same non-null check.
	 */
	public static final class Builder {
		private final HashMap arguments;

		public Builder(RoomsListFragmentArgs original) {
			this.arguments = new HashMap();
			this.arguments.putAll(original.arguments);
		}

		/**
		 * The arguments are checked in parameter order, so if eventId and meetingRooms are both
		 * null the exception names eventId.
		 */
		public Builder(@NonNull String meetingId, @NonNull String eventId, @NonNull String conversationId, @NonNull MeetingDetailsContact[] meetingRooms) {
			this.arguments = new HashMap();
			if (meetingId != null) {
				this.arguments.put("meetingId", meetingId);
			} else {
				throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
			}

			if (eventId != null) {
				this.arguments.put("eventId", eventId);
			} else {
				throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
			}

			if (conversationId != null) {
				this.arguments.put("conversationId", conversationId);
			} else {
				throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
			}

			if (meetingRooms != null) {
				this.arguments.put("meetingRooms", meetingRooms);
			} else {
				throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
			}
		}

		@NonNull
		public RoomsListFragmentArgs build() {
			// The constructor copies this map, so later setter calls do not change args that were
			// already built.
			RoomsListFragmentArgs result = new RoomsListFragmentArgs(this.arguments);
			return result;
		}

		@NonNull
		public RoomsListFragmentArgs.Builder setMeetingId(@NonNull String meetingId) {
			if (meetingId != null) {
				this.arguments.put("meetingId", meetingId);
				return this;
			} else {
				throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
			}
		}

		@NonNull
		public RoomsListFragmentArgs.Builder setEventId(@NonNull String eventId) {
			if (eventId != null) {
				this.arguments.put("eventId", eventId);
				return this;
			} else {
				throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
			}
		}

		@NonNull
		public RoomsListFragmentArgs.Builder setConversationId(@NonNull String conversationId) {
			if (conversationId != null) {
				this.arguments.put("conversationId", conversationId);
				return this;
			} else {
				throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
			}
		}

		@NonNull
		public RoomsListFragmentArgs.Builder setMeetingRooms(@NonNull MeetingDetailsContact[] meetingRooms) {
			if (meetingRooms != null) {
				this.arguments.put("meetingRooms", meetingRooms);
				return this;
			} else {
				throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
			}
		}

		/**
		 * The annotation holds because every constructor path stores a non-null meetingId.
		 */
		@NonNull
		public String getMeetingId() {
			return (String)this.arguments.get("meetingId");
		}

		@NonNull
		public String getEventId() {
			return (String)this.arguments.get("eventId");
		}

		@NonNull
		public String getConversationId() {
			return (String)this.arguments.get("conversationId");
		}

		@NonNull
		public MeetingDetailsContact[] getMeetingRooms() {
			return (MeetingDetailsContact[])this.arguments.get("meetingRooms");
		}
	}
}
