package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable settings-menu entry. Its five fields are parceled in declaration order, and the
 * Parcel constructor must read them back in that same order.
 */
public class DeviceAuthSettingsMenuItem implements Parcelable
{
	@NonNull
	public DeviceAuthSettingsMenuItemType itemType;

	@NonNull
	public DeviceAuthSettingsMenuItemIconType iconType;

	/**
	 * This initializer holds when initDefaults is false. In that case the enum fields stay null
	 * while text and url stay "".
	 */
	@NonNull
	public String text = "";

	@NonNull
	public String url = "";

	@NonNull
	public DeviceAuthorizationItemVisibility itemVisibility;

	public static final Creator<DeviceAuthSettingsMenuItem> CREATOR = new Creator<DeviceAuthSettingsMenuItem>()
	{
		@NonNull
		public DeviceAuthSettingsMenuItem createFromParcel(@NonNull Parcel in)
		{
			return new DeviceAuthSettingsMenuItem(in);
		}

		@NonNull
		public DeviceAuthSettingsMenuItem[] newArray(int size)
		{
			return new DeviceAuthSettingsMenuItem[size];
		}
	};

	/**
	 * Initializes new instance with default values
	 */
	public DeviceAuthSettingsMenuItem()
	{
		this(true);
	}

	public DeviceAuthSettingsMenuItem(boolean initDefaults)
	{
		if (initDefaults)
		{
			// values()[0] is NA in each of these enums because NA is declared first. Reordering
			// the constants changes this default.
			this.itemType = DeviceAuthSettingsMenuItemType.values()[0];
			this.iconType = DeviceAuthSettingsMenuItemIconType.values()[0];
			this.text = "";
			this.url = "";
			this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
		}
	}

	/**
	 * Does not chain to the default constructor. text and url lose their "" initializers and may
	 * come back null if null was written.
	 */
	@SuppressWarnings({"WeakerAccess, EmptyMethod"})
	public DeviceAuthSettingsMenuItem(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.itemType = (DeviceAuthSettingsMenuItemType) in.readValue(classLoader); //NOSONAR
		this.iconType = (DeviceAuthSettingsMenuItemIconType) in.readValue(classLoader); //NOSONAR
		this.text = (String) in.readValue(classLoader); //NOSONAR
		this.url = (String) in.readValue(classLoader); //NOSONAR
		this.itemVisibility = (DeviceAuthorizationItemVisibility) in.readValue(classLoader); //NOSONAR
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
		// Uses getClass, so subclass instances never compare equal.
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}
		DeviceAuthSettingsMenuItem that = (DeviceAuthSettingsMenuItem) o;
		return Objects.equals(this.itemType, that.itemType) &&
			Objects.equals(this.iconType, that.iconType) &&
			Objects.equals(this.text, that.text) &&
			Objects.equals(this.url, that.url) &&
			Objects.equals(this.itemVisibility, that.itemVisibility);
	}

	/*
	 * Returns a hash code value for the object. This method is supported for the benefit of hash tables
	 * such as those provided by {@link java.util.HashMap}.
	 */
	@Override
	public int hashCode()
	{
		// Covers the same five fields as equals. A null field contributes 31, the same as
		// Objects.hash of a null value.
		int result = 7;
		result = 31 * result + Objects.hash(this.itemType);
		result = 31 * result + Objects.hash(this.iconType);
		result = 31 * result + Objects.hash(this.text);
		result = 31 * result + Objects.hash(this.url);
		result = 31 * result + Objects.hash(this.itemVisibility);
		return result;
	}

	@Override
	public String toString()
	{
		// Only itemType is printed; text and url are left out of this output.
		return String.format("DeviceAuthSettingsMenuItem{" +
			"itemType=%s" +
			"}",
			LogHelper.debugStringValue("itemType", this.itemType)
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
		// The write order must match the Parcel constructor's read order.
		dest.writeValue(this.itemType);
		dest.writeValue(this.iconType);
		dest.writeValue(this.text);
		dest.writeValue(this.url);
		dest.writeValue(this.itemVisibility);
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
		return 0;
	}
}
