package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable device-authorization element. Its four fields are parceled in declaration order, and
 * that order must match between writing and reading.
 */
public class DeviceAuthorizationElement implements Parcelable
{
	@NonNull
	public String title = "";

	@NonNull
	public String accessibilityText = "";

	@NonNull
	public DeviceAuthorizationElementType type;

	@NonNull
	public DeviceAuthorizationItemVisibility itemVisibility;

	public static final Creator<DeviceAuthorizationElement> CREATOR = new Creator<DeviceAuthorizationElement>()
	{
		@NonNull
		public DeviceAuthorizationElement createFromParcel(@NonNull Parcel in)
		{
			return new DeviceAuthorizationElement(in);
		}

		@NonNull
		public DeviceAuthorizationElement[] newArray(int size)
		{
			return new DeviceAuthorizationElement[size];
		}
	};

	/**
	 * Initializes new instance with default values
	 */
	public DeviceAuthorizationElement()
	{
		this(true);
	}

	/**
	 * With false, title and accessibilityText keep their "" initializers, while type and
	 * itemVisibility stay null.
	 */
	public DeviceAuthorizationElement(boolean initDefaults)
	{
		if (initDefaults)
		{
			this.title = "";
			this.accessibilityText = "";
			// Both enums declare NA first, so NA becomes the default for type and for
			// itemVisibility.
			this.type = DeviceAuthorizationElementType.values()[0];
			this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
		}
	}

	@SuppressWarnings({"WeakerAccess, EmptyMethod"})
	public DeviceAuthorizationElement(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.title = (String) in.readValue(classLoader); //NOSONAR
		this.accessibilityText = (String) in.readValue(classLoader); //NOSONAR
		this.type = (DeviceAuthorizationElementType) in.readValue(classLoader); //NOSONAR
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
		// Uses getClass, so a subclass instance never equals this class.
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}
		DeviceAuthorizationElement that = (DeviceAuthorizationElement) o;
		return Objects.equals(this.title, that.title) &&
			Objects.equals(this.accessibilityText, that.accessibilityText) &&
			Objects.equals(this.type, that.type) &&
			Objects.equals(this.itemVisibility, that.itemVisibility);
	}

	/*
	 * Returns a hash code value for the object. This method is supported for the benefit of hash tables
	 * such as those provided by {@link java.util.HashMap}.
	 */
	@Override
	public int hashCode()
	{
		// Hashes the same fields that equals compares. Each step adds 31 plus the field's hash,
		// wrapping on int overflow.
		int result = 7;
		result = 31 * result + Objects.hash(this.title);
		result = 31 * result + Objects.hash(this.accessibilityText);
		result = 31 * result + Objects.hash(this.type);
		result = 31 * result + Objects.hash(this.itemVisibility);
		return result;
	}

	@Override
	public String toString()
	{
		// Only title is printed; accessibilityText and the enums are left out.
		return String.format("DeviceAuthorizationElement{" +
			"title=%s" +
			"}",
			LogHelper.debugStringValue("title", this.title)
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
		// Order must stay identical to the reads in the Parcel constructor.
		dest.writeValue(this.title);
		dest.writeValue(this.accessibilityText);
		dest.writeValue(this.type);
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
