/*
 * Holds thirteen saved developer-tab settings, each of them Nullable, and moves them through
 * Android Parcels. The default constructor gives every field its own new object. The false-flag
 * constructor leaves all of them null. The Parcel constructor reads the values back in the same
 * sequence writeToParcel emits them, so the two methods must change together. Equality and hashing
 * cover all thirteen fields, and the string form shows one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The object is a mutable holder whose fields callers assign directly. Nothing here keeps the
 * fields in step with each other.
 */
public class DeveloperTabSaveState implements Parcelable
{
	@Nullable
	public SavedRightToLeftMode savedRightToLeftMode;

	@Nullable
	public SavedDoubleLengthStringMode savedDoubleLengthStringMode;

	/**
	 * Four fields share the SavedCapability type. They differ only by position, so the read and
	 * write order is what keeps them from being swapped.
	 */
	@Nullable
	public SavedCapability savedMessagingCapability;

	@Nullable
	public SavedCapability savedCallingCapability;

	@Nullable
	public SavedCapability savedHostMeetingCapability;

	@Nullable
	public SavedCapability savedCxEssentialCapability;

	@Nullable
	public SavedMemMonitorState savedMemMonitorState;

	/**
	 * Five fields share SavedToggleValue. Swapping two of them in only one of the read or write
	 * sequences would still cast successfully and silently exchange their values.
	 */
	@Nullable
	public SavedToggleValue savedJoinAsGuest;

	@Nullable
	public SavedToggleValue savedMeetingTabRedesignState;

	@Nullable
	public SavedToggleValue savedEnergyGraphState;

	@Nullable
	public SavedToggleValue savedSimulateDeviceJoinTimeout;

	@Nullable
	public SavedToggleValue savedSearchWithExactMatch;

	@Nullable
	public SavedAppModeState savedAppMode;

	/**
	 * Android requires this public static CREATOR field to unparcel instances. createFromParcel
	 * delegates to the Parcel constructor.
	 */
	public static final Creator<DeveloperTabSaveState> CREATOR = new Creator<DeveloperTabSaveState>()
	{
		@NonNull
		public DeveloperTabSaveState createFromParcel(@NonNull Parcel in)
		{
			return new DeveloperTabSaveState(in);
		}

		@NonNull
		public DeveloperTabSaveState[] newArray(int size)
		{
			return new DeveloperTabSaveState[size];
		}
	};

	/**
	 * Initializes new instance with default values
	 */
	public DeveloperTabSaveState()
	{
		// Passing true makes the default constructor produce a fully populated instance.
		this(true);
	}

	public DeveloperTabSaveState(boolean initDefaults)
	{
		if (initDefaults)
		{
			// Each field gets a distinct new instance, so two defaults share no objects. Editing
			// one default instance leaves another untouched.
			this.savedRightToLeftMode = new SavedRightToLeftMode();
			this.savedDoubleLengthStringMode = new SavedDoubleLengthStringMode();
			this.savedMessagingCapability = new SavedCapability();
			this.savedCallingCapability = new SavedCapability();
			this.savedHostMeetingCapability = new SavedCapability();
			this.savedCxEssentialCapability = new SavedCapability();
			this.savedMemMonitorState = new SavedMemMonitorState();
			this.savedJoinAsGuest = new SavedToggleValue();
			this.savedMeetingTabRedesignState = new SavedToggleValue();
			this.savedEnergyGraphState = new SavedToggleValue();
			this.savedSimulateDeviceJoinTimeout = new SavedToggleValue();
			this.savedSearchWithExactMatch = new SavedToggleValue();
			this.savedAppMode = new SavedAppModeState();
		}
	}

	@SuppressWarnings({"WeakerAccess, EmptyMethod"})
	public DeveloperTabSaveState(Parcel in)
	{
		// The loader of this class resolves the types of the parcelled values during readValue.
		ClassLoader classLoader = getClass().getClassLoader();
		// Reads follow the writeToParcel order one for one. A mismatch fails either at a cast or,
		// for same-typed neighbours, without any error.
		this.savedRightToLeftMode = (SavedRightToLeftMode) in.readValue(classLoader); //NOSONAR
		this.savedDoubleLengthStringMode = (SavedDoubleLengthStringMode) in.readValue(classLoader); //NOSONAR
		this.savedMessagingCapability = (SavedCapability) in.readValue(classLoader); //NOSONAR
		this.savedCallingCapability = (SavedCapability) in.readValue(classLoader); //NOSONAR
		this.savedHostMeetingCapability = (SavedCapability) in.readValue(classLoader); //NOSONAR
		this.savedCxEssentialCapability = (SavedCapability) in.readValue(classLoader); //NOSONAR
		this.savedMemMonitorState = (SavedMemMonitorState) in.readValue(classLoader); //NOSONAR
		this.savedJoinAsGuest = (SavedToggleValue) in.readValue(classLoader); //NOSONAR
		this.savedMeetingTabRedesignState = (SavedToggleValue) in.readValue(classLoader); //NOSONAR
		this.savedEnergyGraphState = (SavedToggleValue) in.readValue(classLoader); //NOSONAR
		this.savedSimulateDeviceJoinTimeout = (SavedToggleValue) in.readValue(classLoader); //NOSONAR
		this.savedSearchWithExactMatch = (SavedToggleValue) in.readValue(classLoader); //NOSONAR
		this.savedAppMode = (SavedAppModeState) in.readValue(classLoader); //NOSONAR
	}

	/*
	 * Indicates whether some other object is "equal to" this one.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Using a getClass check keeps equals symmetric, because subclass instances are never
		// equal to this class.
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}
		DeveloperTabSaveState that = (DeveloperTabSaveState) o;
		// Null fields on both sides count as equal through Objects.equals.
		return Objects.equals(this.savedRightToLeftMode, that.savedRightToLeftMode) &&
			Objects.equals(this.savedDoubleLengthStringMode, that.savedDoubleLengthStringMode) &&
			Objects.equals(this.savedMessagingCapability, that.savedMessagingCapability) &&
			Objects.equals(this.savedCallingCapability, that.savedCallingCapability) &&
			Objects.equals(this.savedHostMeetingCapability, that.savedHostMeetingCapability) &&
			Objects.equals(this.savedCxEssentialCapability, that.savedCxEssentialCapability) &&
			Objects.equals(this.savedMemMonitorState, that.savedMemMonitorState) &&
			Objects.equals(this.savedJoinAsGuest, that.savedJoinAsGuest) &&
			Objects.equals(this.savedMeetingTabRedesignState, that.savedMeetingTabRedesignState) &&
			Objects.equals(this.savedEnergyGraphState, that.savedEnergyGraphState) &&
			Objects.equals(this.savedSimulateDeviceJoinTimeout, that.savedSimulateDeviceJoinTimeout) &&
			Objects.equals(this.savedSearchWithExactMatch, that.savedSearchWithExactMatch) &&
			Objects.equals(this.savedAppMode, that.savedAppMode);
	}

	/*
	 * Returns a hash code value for the object. This method is supported for the benefit of hash tables
	 * such as those provided by {@link java.util.HashMap}.
	 */
	@Override
	public int hashCode()
	{
		// The hash starts at 7 and folds in each field as 31*result + Objects.hash(field). For
		// example, one null field turns 7 into 31*7+31 = 248. The fields are folded in the same
		// order equals compares them.
		int result = 7;
		result = 31 * result + Objects.hash(this.savedRightToLeftMode);
		result = 31 * result + Objects.hash(this.savedDoubleLengthStringMode);
		result = 31 * result + Objects.hash(this.savedMessagingCapability);
		result = 31 * result + Objects.hash(this.savedCallingCapability);
		result = 31 * result + Objects.hash(this.savedHostMeetingCapability);
		result = 31 * result + Objects.hash(this.savedCxEssentialCapability);
		result = 31 * result + Objects.hash(this.savedMemMonitorState);
		result = 31 * result + Objects.hash(this.savedJoinAsGuest);
		result = 31 * result + Objects.hash(this.savedMeetingTabRedesignState);
		result = 31 * result + Objects.hash(this.savedEnergyGraphState);
		result = 31 * result + Objects.hash(this.savedSimulateDeviceJoinTimeout);
		result = 31 * result + Objects.hash(this.savedSearchWithExactMatch);
		result = 31 * result + Objects.hash(this.savedAppMode);
		return result;
	}

	@Override
	public String toString()
	{
		// Only savedRightToLeftMode is printed, formatted by LogHelper.debugStringValue.
		return String.format("DeveloperTabSaveState{" +
			"savedRightToLeftMode=%s" +
			"}",
			LogHelper.debugStringValue("savedRightToLeftMode", this.savedRightToLeftMode)
		);
	}

	/*
	 * Flatten this object in to a Parcel.
	 *
	 * @param dest  The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written.
	 *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		// Values are written with type tags in a fixed sequence that the Parcel constructor
		// mirrors. The flags argument is not consulted.
		dest.writeValue(this.savedRightToLeftMode);
		dest.writeValue(this.savedDoubleLengthStringMode);
		dest.writeValue(this.savedMessagingCapability);
		dest.writeValue(this.savedCallingCapability);
		dest.writeValue(this.savedHostMeetingCapability);
		dest.writeValue(this.savedCxEssentialCapability);
		dest.writeValue(this.savedMemMonitorState);
		dest.writeValue(this.savedJoinAsGuest);
		dest.writeValue(this.savedMeetingTabRedesignState);
		dest.writeValue(this.savedEnergyGraphState);
		dest.writeValue(this.savedSimulateDeviceJoinTimeout);
		dest.writeValue(this.savedSearchWithExactMatch);
		dest.writeValue(this.savedAppMode);
	}

	/*
	 * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
	 *
	 * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
	 * The method should always return return zero.
	 */
	@Override
	public int describeContents()
	{
		// Returning zero reports no file descriptors inside this parcel.
		return 0;
	}
}
