package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable details for a custom app tab. iconLookupKey is a key into a separate image
 * dictionary, not an image.
 */
public class CustomAppTabMessageDetails implements Parcelable
{
	/** The name of the app shown in the mobile top nav tab. */
	public String appName = "";
	/** The extension id of the extension supporting this app tab. */
	public String extensionId = "";
	/** The id of this app tab. */
	public String appId = "";
	/** The key to lookup the icon in the extraImages dictionary. */
	public String iconLookupKey = "";

	/**
	 * Read order must match writeToParcel: appName, extensionId, appId, iconLookupKey. Any string
	 * read back as null stays null.
	 */
	public CustomAppTabMessageDetails(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		appName = (String) in.readValue(classLoader);
		extensionId = (String) in.readValue(classLoader);
		appId = (String) in.readValue(classLoader);
		iconLookupKey = (String) in.readValue(classLoader);
	}

	/**
	 * Both argument values give all-"" fields, since the initializers already set them.
	 */
	public CustomAppTabMessageDetails(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			appName = "";
			extensionId = "";
			appId = "";
			iconLookupKey = "";
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CustomAppTabMessageDetails()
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

		CustomAppTabMessageDetails that = (CustomAppTabMessageDetails) o;

		// All four strings must match, so the same appId under a different name is unequal.
		return Objects.equals(this.appName, that.appName) &&
			Objects.equals(this.extensionId, that.extensionId) &&
			Objects.equals(this.appId, that.appId) &&
			Objects.equals(this.iconLookupKey, that.iconLookupKey);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(this.appName);
		_hash = 31 * _hash + Objects.hash(this.extensionId);
		_hash = 31 * _hash + Objects.hash(this.appId);
		_hash = 31 * _hash + Objects.hash(this.iconLookupKey);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only appName is printed. The ids and the icon key are left out.
		return String.format(
			"CustomAppTabMessageDetails{" +
				"appName=%s}",
				LogHelper.debugStringValue("appName", appName));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.appName);
		out.writeValue(this.extensionId);
		out.writeValue(this.appId);
		out.writeValue(this.iconLookupKey);
	}

	public static final Parcelable.Creator<CustomAppTabMessageDetails> CREATOR = new Parcelable.Creator<CustomAppTabMessageDetails>()
	{
		@Override
		public CustomAppTabMessageDetails createFromParcel(Parcel in)
		{
			return new CustomAppTabMessageDetails(in);
		}

		@Override
		public CustomAppTabMessageDetails[] newArray(int size)
		{
			return new CustomAppTabMessageDetails[size];
		}
	};
}
