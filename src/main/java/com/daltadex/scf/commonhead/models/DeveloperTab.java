/*
 * Holds the state of a developer tab's controls as sixteen public fields and carries it across
 * Android Parcels. The no-argument constructor fills every field with a default. The boolean
 * constructor can skip that and leave every field null. The Parcel constructor rebuilds an
 * instance by reading the values back in exactly the order writeToParcel wrote them. equals and
 * hashCode both cover all sixteen fields, so they agree with each other, while toString shows only
 * one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Fields are public and set directly. The NonNull and Nullable annotations are lint hints only and
 * are not checked at run time.
 */
public class DeveloperTab implements Parcelable
{
	/**
	 * writeValue and readValue carry a null through a parcel round trip unchanged, so a Nullable
	 * field that was null stays null.
	 */
	@Nullable
	public RightToLeftModeOption rightToLeftModeOption;

	@Nullable
	public Button configureHomeTabButton;

	/**
	 * A NonNull field is guaranteed to be set only by the default constructor. Passing false
	 * leaves it null, and the Parcel constructor sets whatever value was written.
	 */
	@NonNull
	public DoubleLengthStringModeOption doubleLengthStringModeOption;

	@NonNull
	public RestrictedNetworkOption restrictedNetworkOption;

	@NonNull
	public ModularityOption modularityOption;

	@Nullable
	public Button pronounsResetLaunchButton;

	@Nullable
	public Button bundleOverridesButton;

	@NonNull
	public MemMonitorOption memoryMonitorOption;

	@Nullable
	public Button resetDiscoveryButton;

	@Nullable
	public Button joinAsGuest;

	@Nullable
	public Button meetingTabOption;

	@Nullable
	public Button hybridAppDeveloperPortalButton;

	@Nullable
	public Button energyGraphOption;

	@NonNull
	public ButtonWithCaption simulateDeviceJoinTimeoutButton;

	@NonNull
	public ButtonWithCaption searchWithExactMatchButton;

	@NonNull
	public AppModeOption appModeOption;

	/**
	 * Parcel looks up this static field, by the name CREATOR, to rebuild instances. newArray only
	 * allocates an array of nulls.
	 */
	public static final Creator<DeveloperTab> CREATOR = new Creator<DeveloperTab>()
	{
		@NonNull
		public DeveloperTab createFromParcel(@NonNull Parcel in)
		{
			return new DeveloperTab(in);
		}

		@NonNull
		public DeveloperTab[] newArray(int size)
		{
			return new DeveloperTab[size];
		}
	};

	/**
	 * Initializes new instance with default values
	 */
	public DeveloperTab()
	{
		// Delegating with true keeps the default values in one place.
		this(true);
	}

	public DeveloperTab(boolean initDefaults)
	{
		// When this is false, all sixteen fields, including the NonNull ones, stay null until the
		// caller assigns them.
		if (initDefaults)
		{
			this.rightToLeftModeOption = new RightToLeftModeOption();
			// All eight plain Button fields start out pointing at the same EMPTY_BUTTON object,
			// not separate copies. So a default tab compares equal to any other default tab on
			// these fields.
			this.configureHomeTabButton = ModelConstants.EMPTY_BUTTON;
			this.doubleLengthStringModeOption = new DoubleLengthStringModeOption();
			this.restrictedNetworkOption = new RestrictedNetworkOption();
			this.modularityOption = new ModularityOption();
			this.pronounsResetLaunchButton = ModelConstants.EMPTY_BUTTON;
			this.bundleOverridesButton = ModelConstants.EMPTY_BUTTON;
			this.memoryMonitorOption = new MemMonitorOption();
			this.resetDiscoveryButton = ModelConstants.EMPTY_BUTTON;
			this.joinAsGuest = ModelConstants.EMPTY_BUTTON;
			this.meetingTabOption = ModelConstants.EMPTY_BUTTON;
			this.hybridAppDeveloperPortalButton = ModelConstants.EMPTY_BUTTON;
			this.energyGraphOption = ModelConstants.EMPTY_BUTTON;
			// Unlike the plain buttons, each captioned button and option gets its own fresh
			// instance.
			this.simulateDeviceJoinTimeoutButton = new ButtonWithCaption();
			this.searchWithExactMatchButton = new ButtonWithCaption();
			this.appModeOption = new AppModeOption();
		}
	}

	@SuppressWarnings({"WeakerAccess, EmptyMethod"})
	public DeveloperTab(Parcel in)
	{
		// readValue needs a class loader to resolve the classes of parcelled objects, so it uses
		// the loader that loaded this class.
		ClassLoader classLoader = getClass().getClassLoader();
		// Each read must match the writeToParcel call at the same position. Reordering, adding or
		// removing a field on only one side shifts every later value, and the casts then throw
		// ClassCastException.
		this.rightToLeftModeOption = (RightToLeftModeOption) in.readValue(classLoader); //NOSONAR
		this.configureHomeTabButton = (Button) in.readValue(classLoader); //NOSONAR
		this.doubleLengthStringModeOption = (DoubleLengthStringModeOption) in.readValue(classLoader); //NOSONAR
		this.restrictedNetworkOption = (RestrictedNetworkOption) in.readValue(classLoader); //NOSONAR
		this.modularityOption = (ModularityOption) in.readValue(classLoader); //NOSONAR
		this.pronounsResetLaunchButton = (Button) in.readValue(classLoader); //NOSONAR
		this.bundleOverridesButton = (Button) in.readValue(classLoader); //NOSONAR
		this.memoryMonitorOption = (MemMonitorOption) in.readValue(classLoader); //NOSONAR
		this.resetDiscoveryButton = (Button) in.readValue(classLoader); //NOSONAR
		this.joinAsGuest = (Button) in.readValue(classLoader); //NOSONAR
		this.meetingTabOption = (Button) in.readValue(classLoader); //NOSONAR
		this.hybridAppDeveloperPortalButton = (Button) in.readValue(classLoader); //NOSONAR
		this.energyGraphOption = (Button) in.readValue(classLoader); //NOSONAR
		this.simulateDeviceJoinTimeoutButton = (ButtonWithCaption) in.readValue(classLoader); //NOSONAR
		this.searchWithExactMatchButton = (ButtonWithCaption) in.readValue(classLoader); //NOSONAR
		this.appModeOption = (AppModeOption) in.readValue(classLoader); //NOSONAR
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
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals a plain DeveloperTab.
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}
		DeveloperTab that = (DeveloperTab) o;
		// Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
		// instances built with false compare safely.
		return Objects.equals(this.rightToLeftModeOption, that.rightToLeftModeOption) &&
			Objects.equals(this.configureHomeTabButton, that.configureHomeTabButton) &&
			Objects.equals(this.doubleLengthStringModeOption, that.doubleLengthStringModeOption) &&
			Objects.equals(this.restrictedNetworkOption, that.restrictedNetworkOption) &&
			Objects.equals(this.modularityOption, that.modularityOption) &&
			Objects.equals(this.pronounsResetLaunchButton, that.pronounsResetLaunchButton) &&
			Objects.equals(this.bundleOverridesButton, that.bundleOverridesButton) &&
			Objects.equals(this.memoryMonitorOption, that.memoryMonitorOption) &&
			Objects.equals(this.resetDiscoveryButton, that.resetDiscoveryButton) &&
			Objects.equals(this.joinAsGuest, that.joinAsGuest) &&
			Objects.equals(this.meetingTabOption, that.meetingTabOption) &&
			Objects.equals(this.hybridAppDeveloperPortalButton, that.hybridAppDeveloperPortalButton) &&
			Objects.equals(this.energyGraphOption, that.energyGraphOption) &&
			Objects.equals(this.simulateDeviceJoinTimeoutButton, that.simulateDeviceJoinTimeoutButton) &&
			Objects.equals(this.searchWithExactMatchButton, that.searchWithExactMatchButton) &&
			Objects.equals(this.appModeOption, that.appModeOption);
	}

	/*
	 * Returns a hash code value for the object. This method is supported for the benefit of hash tables
	 * such as those provided by {@link java.util.HashMap}.
	 */
	@Override
	public int hashCode()
	{
		// Objects.hash on one value gives 31 plus that value's hash, or 31 for null. With every
		// field null, the first step gives 31*7+31 = 248 and the next gives 31*248+31 = 7719. int
		// overflow in later steps simply wraps around.
		int result = 7;
		result = 31 * result + Objects.hash(this.rightToLeftModeOption);
		result = 31 * result + Objects.hash(this.configureHomeTabButton);
		result = 31 * result + Objects.hash(this.doubleLengthStringModeOption);
		result = 31 * result + Objects.hash(this.restrictedNetworkOption);
		result = 31 * result + Objects.hash(this.modularityOption);
		result = 31 * result + Objects.hash(this.pronounsResetLaunchButton);
		result = 31 * result + Objects.hash(this.bundleOverridesButton);
		result = 31 * result + Objects.hash(this.memoryMonitorOption);
		result = 31 * result + Objects.hash(this.resetDiscoveryButton);
		result = 31 * result + Objects.hash(this.joinAsGuest);
		result = 31 * result + Objects.hash(this.meetingTabOption);
		result = 31 * result + Objects.hash(this.hybridAppDeveloperPortalButton);
		result = 31 * result + Objects.hash(this.energyGraphOption);
		result = 31 * result + Objects.hash(this.simulateDeviceJoinTimeoutButton);
		result = 31 * result + Objects.hash(this.searchWithExactMatchButton);
		result = 31 * result + Objects.hash(this.appModeOption);
		return result;
	}

	@Override
	public String toString()
	{
		// Only rightToLeftModeOption is formatted, through LogHelper.debugStringValue, so the
		// other fifteen fields never appear in log output.
		return String.format("DeveloperTab{" +
			"rightToLeftModeOption=%s" +
			"}",
			LogHelper.debugStringValue("rightToLeftModeOption", this.rightToLeftModeOption)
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
		// writeValue tags each value with its type before the data, which lets readValue recover
		// both null and Parcelable values. This write order is the layout the Parcel constructor
		// reads.
		dest.writeValue(this.rightToLeftModeOption);
		dest.writeValue(this.configureHomeTabButton);
		dest.writeValue(this.doubleLengthStringModeOption);
		dest.writeValue(this.restrictedNetworkOption);
		dest.writeValue(this.modularityOption);
		dest.writeValue(this.pronounsResetLaunchButton);
		dest.writeValue(this.bundleOverridesButton);
		dest.writeValue(this.memoryMonitorOption);
		dest.writeValue(this.resetDiscoveryButton);
		dest.writeValue(this.joinAsGuest);
		dest.writeValue(this.meetingTabOption);
		dest.writeValue(this.hybridAppDeveloperPortalButton);
		dest.writeValue(this.energyGraphOption);
		dest.writeValue(this.simulateDeviceJoinTimeoutButton);
		dest.writeValue(this.searchWithExactMatchButton);
		dest.writeValue(this.appModeOption);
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
		// Zero declares that no file descriptors are among the parcelled contents.
		return 0;
	}
}
