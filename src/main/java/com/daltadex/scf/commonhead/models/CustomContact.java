package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Defines the properties of a custom contact.
 */
public class CustomContact implements Parcelable
{
	/** The member's display name. */
	public String displayName = "";
	/** The member's first name. */
	public String firstName = "";
	/** The member's last name. */
	public String lastName = "";
	/** One or more groups this member belongs to. */
	public List<CustomGroup> customGroups;
	/** One or more phone numbers for this member. */
	public List<CustomPhone> customPhones;
	/** The member's email. */
	public String email = "";
	/** The member's personal room. */
	public String personalRoom = "";
	/** The member's title. */
	public String title = "";
	/** The member's company name. */
	public String companyName = "";
	/** The member's address. */
	public CustomAddress customAddress;

	/**
	 * Reads mirror writeToParcel field by field. The class loader lets readValue rebuild the
	 * nested address and the list elements.
	 */
	public CustomContact(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		displayName = (String) in.readValue(classLoader);
		firstName = (String) in.readValue(classLoader);
		lastName = (String) in.readValue(classLoader);
		// This cast is unchecked. A wrong element type only surfaces when an element is used.
		customGroups = (List<CustomGroup>) in.readValue(classLoader);
		customPhones = (List<CustomPhone>) in.readValue(classLoader);
		email = (String) in.readValue(classLoader);
		personalRoom = (String) in.readValue(classLoader);
		title = (String) in.readValue(classLoader);
		companyName = (String) in.readValue(classLoader);
		// Null values come back as null, so the lists and the address may be null on a received
		// contact.
		customAddress = (CustomAddress) in.readValue(classLoader);
	}

	/**
	 * Only true creates empty lists and a default address. With false, customGroups, customPhones
	 * and customAddress stay null while the strings stay "".
	 */
	public CustomContact(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			displayName = "";
			firstName = "";
			lastName = "";
			customGroups = new ArrayList<CustomGroup>(0);
			customPhones = new ArrayList<CustomPhone>(0);
			email = "";
			personalRoom = "";
			title = "";
			companyName = "";
			// The default address is itself all "".
			customAddress = new CustomAddress();
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CustomContact()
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

		CustomContact that = (CustomContact) o;

		// Lists compare element by element in order, so the same groups in a different order are
		// unequal.
		return Objects.equals(this.displayName, that.displayName) &&
			Objects.equals(this.firstName, that.firstName) &&
			Objects.equals(this.lastName, that.lastName) &&
			Objects.equals(this.customGroups, that.customGroups) &&
			Objects.equals(this.customPhones, that.customPhones) &&
			Objects.equals(this.email, that.email) &&
			Objects.equals(this.personalRoom, that.personalRoom) &&
			Objects.equals(this.title, that.title) &&
			Objects.equals(this.companyName, that.companyName) &&
			Objects.equals(this.customAddress, that.customAddress);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(this.displayName);
		_hash = 31 * _hash + Objects.hash(this.firstName);
		_hash = 31 * _hash + Objects.hash(this.lastName);
		// A list's hash depends on element order and element hashes, which keeps it consistent
		// with equals.
		_hash = 31 * _hash + Objects.hash(this.customGroups);
		_hash = 31 * _hash + Objects.hash(this.customPhones);
		_hash = 31 * _hash + Objects.hash(this.email);
		_hash = 31 * _hash + Objects.hash(this.personalRoom);
		_hash = 31 * _hash + Objects.hash(this.title);
		_hash = 31 * _hash + Objects.hash(this.companyName);
		_hash = 31 * _hash + Objects.hash(this.customAddress);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only displayName is printed. The other fields, including the phones and the address,
		// never appear.
		return String.format(
			"CustomContact{" +
				"displayName=%s}",
				LogHelper.debugStringValue("displayName", displayName));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.displayName);
		out.writeValue(this.firstName);
		out.writeValue(this.lastName);
		out.writeValue(this.customGroups);
		out.writeValue(this.customPhones);
		out.writeValue(this.email);
		out.writeValue(this.personalRoom);
		out.writeValue(this.title);
		out.writeValue(this.companyName);
		out.writeValue(this.customAddress);
	}

	/**
	 * Parcel lookup needs a public static field with exactly this name.
	 */
	public static final Parcelable.Creator<CustomContact> CREATOR = new Parcelable.Creator<CustomContact>()
	{
		@Override
		public CustomContact createFromParcel(Parcel in)
		{
			return new CustomContact(in);
		}

		@Override
		public CustomContact[] newArray(int size)
		{
			return new CustomContact[size];
		}
	};
}
