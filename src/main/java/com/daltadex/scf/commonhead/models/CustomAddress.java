/*
 * Carries five address strings across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must keep the same field order, while equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomAddress implements Parcelable
{
	public String country = "";
	public String state = "";
	public String city = "";
	public String street = "";
	public String zipCode = "";

	/**
	 * Reads fields back in exactly the order writeToParcel writes them; a field written as null
	 * comes back as null rather than the "" default.
	 */
	public CustomAddress(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		country = (String) in.readValue(classLoader);
		state = (String) in.readValue(classLoader);
		city = (String) in.readValue(classLoader);
		street = (String) in.readValue(classLoader);
		zipCode = (String) in.readValue(classLoader);
	}

	/**
	 * Either flag value leaves every field as "", since the field initializers already set them;
	 * the true branch only repeats that.
	 */
	public CustomAddress(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			country = "";
			state = "";
			city = "";
			street = "";
			zipCode = "";
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CustomAddress()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		if (o == null || this.getClass() != o.getClass())
			return false;

		CustomAddress that = (CustomAddress) o;

		return Objects.equals(this.country, that.country) &&
			Objects.equals(this.state, that.state) &&
			Objects.equals(this.city, that.city) &&
			Objects.equals(this.street, that.street) &&
			Objects.equals(this.zipCode, that.zipCode);
	}

	@Override
	public int hashCode()
	{
		// Seed 7, then each field multiplies by 31 and adds Objects.hash(field); a null country
		// gives 31*7+31 = 248 after the first step.
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(this.country);
		_hash = 31 * _hash + Objects.hash(this.state);
		_hash = 31 * _hash + Objects.hash(this.city);
		_hash = 31 * _hash + Objects.hash(this.street);
		_hash = 31 * _hash + Objects.hash(this.zipCode);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only country goes into the text, passed through LogHelper.debugStringValue; the other
		// four fields are not printed.
		return String.format(
			"CustomAddress{" +
				"country=%s}",
				LogHelper.debugStringValue("country", country));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Keep this order in step with the Parcel constructor, or values land in the wrong fields.
		out.writeValue(this.country);
		out.writeValue(this.state);
		out.writeValue(this.city);
		out.writeValue(this.street);
		out.writeValue(this.zipCode);
	}

	public static final Parcelable.Creator<CustomAddress> CREATOR = new Parcelable.Creator<CustomAddress>()
	{
		@Override
		public CustomAddress createFromParcel(Parcel in)
		{
			return new CustomAddress(in);
		}

		@Override
		public CustomAddress[] newArray(int size)
		{
			return new CustomAddress[size];
		}
	};
}
