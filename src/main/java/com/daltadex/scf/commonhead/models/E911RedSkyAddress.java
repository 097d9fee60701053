/*
 * Represents a user's E911 address (country, description, two address lines, city, state, postal
 * code and a personal hotspot flag) as a value object passed between Android components in a
 * Parcel. writeToParcel and the Parcel constructor use the same field order, starting with country
 * and ending with the hotspot flag, so a field added or moved must be changed in both. equals and
 * hashCode cover all eight fields, while toString reports only the country.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Data object for user's E911 address.
 */
public class E911RedSkyAddress implements Parcelable
{
	/**
	* Country of this E911 address.
	*/
	public E911RedSkyCountry country;
	/**
	* A description of this address. This may be set by user.
	*/
	public String addressDescription = "";
	/**
	* The first line of address.
	*/
	public String address1 = "";
	/**
	* The second line of address, can be free text, like a apartment/building name.
	*/
	public String address2 = "";
	/**
	* The city of address.
	*/
	public String city = "";
	/**
	* The state of address.
	*/
	public String state = "";
	/**
	* The postal code of address.
	*/
	public String zip = "";
	/**
	* Is user of a phone in the Data-only plan using hotspots provided by other users.
	*/
	public boolean usingPersonalHotspot = false;

	public static final Parcelable.Creator<E911RedSkyAddress> CREATOR = new Parcelable.Creator<E911RedSkyAddress>() {
		@Override
		public E911RedSkyAddress[] newArray(int size)
		{
			return new E911RedSkyAddress[size];
		}

		@Override
		public E911RedSkyAddress createFromParcel(Parcel source)
		{
			return new E911RedSkyAddress(source);
		}
	};

	public E911RedSkyAddress(Parcel source)
	{
		ClassLoader loader = getClass().getClassLoader();
		// country is read first because writeToParcel writes it first; the class loader is passed
		// so readValue can rebuild the enum value.
		this.country = (E911RedSkyCountry)source.readValue(loader);
		this.addressDescription = (String)source.readValue(loader);
		this.address1 = (String)source.readValue(loader);
		this.address2 = (String)source.readValue(loader);
		this.city = (String)source.readValue(loader);
		this.state = (String)source.readValue(loader);
		this.zip = (String)source.readValue(loader);
		// The boxed Boolean read here is unboxed into the primitive hotspot flag.
		this.usingPersonalHotspot = (Boolean)source.readValue(loader);
	}

	public E911RedSkyAddress() {
		this(true);
	}

	/**
	 * With false, only the field initializers apply: strings are empty, the hotspot flag is false
	 * and country is null.
	 */
	public E911RedSkyAddress(boolean isDefault)
	{
		if(isDefault)
		{
			// The first declared constant is the default, US in the shown enum, so reordering
			// E911RedSkyCountry changes the default country.
			this.country = E911RedSkyCountry.values()[0];
			this.addressDescription = "";
			this.address1 = "";
			this.address2 = "";
			this.city = "";
			this.state = "";
			this.zip = "";
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;

		if(o == null || getClass() != o.getClass()) return false;

		E911RedSkyAddress rhs = (E911RedSkyAddress)o;

		boolean result = false;

		if(!result)
		{
			result = Objects.equals(this.country, rhs.country) &&
					Objects.equals(this.addressDescription, rhs.addressDescription) &&
					Objects.equals(this.address1, rhs.address1) &&
					Objects.equals(this.address2, rhs.address2) &&
					Objects.equals(this.city, rhs.city) &&
					Objects.equals(this.state, rhs.state) &&
					Objects.equals(this.zip, rhs.zip) &&
					Objects.equals(this.usingPersonalHotspot, rhs.usingPersonalHotspot);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int result = 7;

		// Starting from 7, each field adds in as 31 times the running total plus Objects.hash of
		// that field, so the final value depends on the order of these steps.
		result = 31 * result +
				Objects.hash(country);

		result = 31 * result +
				 Objects.hash(addressDescription);

		result = 31 * result +
				 Objects.hash(address1);

		result = 31 * result +
				 Objects.hash(address2);

		result = 31 * result +
				 Objects.hash(city);

		result = 31 * result +
				 Objects.hash(state);

		result = 31 * result +
				 Objects.hash(zip);

		result = 31 * result +
				 Objects.hash(usingPersonalHotspot);

		return result;
	}

	public String toString()
	{
		// Only the country is shown, passed through LogHelper.debugStringValue; the address lines,
		// city and zip never appear in this string.
		return String.format("E911RedSkyAddress{country=%s}",
			LogHelper.debugStringValue("country", country));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(this.country);
		dest.writeValue(this.addressDescription);
		dest.writeValue(this.address1);
		dest.writeValue(this.address2);
		dest.writeValue(this.city);
		dest.writeValue(this.state);
		dest.writeValue(this.zip);
		dest.writeValue(this.usingPersonalHotspot);
	}
}
