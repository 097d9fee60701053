package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable wrapper around one image source string.
 */
public class CustomBackgroundInfo implements Parcelable
{
	/** Image src (url) for the background image. */
	public String image = "";

	public CustomBackgroundInfo(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Comes back null if null was written, despite the "" initializer.
		image = (String) in.readValue(classLoader);
	}

	public CustomBackgroundInfo(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			image = "";
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CustomBackgroundInfo()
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

		CustomBackgroundInfo that = (CustomBackgroundInfo) o;

		return Objects.equals(this.image, that.image);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		// For image "", Objects.hash gives 31, so the hash is 7*31+31 = 248.
		_hash = 31 * _hash + Objects.hash(this.image);
		return _hash;
	}

	@Override
	public String toString()
	{
		// The image source is the only field, so it is the only value passed to LogHelper.
		return String.format(
			"CustomBackgroundInfo{" +
				"image=%s}",
				LogHelper.debugStringValue("image", image));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.image);
	}

	public static final Parcelable.Creator<CustomBackgroundInfo> CREATOR = new Parcelable.Creator<CustomBackgroundInfo>()
	{
		@Override
		public CustomBackgroundInfo createFromParcel(Parcel in)
		{
			return new CustomBackgroundInfo(in);
		}

		@Override
		public CustomBackgroundInfo[] newArray(int size)
		{
			return new CustomBackgroundInfo[size];
		}
	};
}
