package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable pair of labels for the activation-code screen. The title is written before the hint,
 * and the Parcel constructor must read them in that order.
 */
public class DeviceActivationCodeInfo implements Parcelable
{
	@NonNull
	public Label activationCodeTitle;

	@NonNull
	public Label activationCodeHint;

	public static final Creator<DeviceActivationCodeInfo> CREATOR = new Creator<DeviceActivationCodeInfo>()
	{
		@NonNull
		public DeviceActivationCodeInfo createFromParcel(@NonNull Parcel in)
		{
			return new DeviceActivationCodeInfo(in);
		}

		@NonNull
		public DeviceActivationCodeInfo[] newArray(int size)
		{
			return new DeviceActivationCodeInfo[size];
		}
	};

	/**
	 * Initializes new instance with default values
	 */
	public DeviceActivationCodeInfo()
	{
		this(true);
	}

	/**
	 * With false, both labels stay null until the caller assigns them.
	 */
	public DeviceActivationCodeInfo(boolean initDefaults)
	{
		if (initDefaults)
		{
			this.activationCodeTitle = new Label();
			this.activationCodeHint = new Label();
		}
	}

	/**
	 * Both labels come only from the parcel, and a null that was written stays null.
	 */
	@SuppressWarnings({"WeakerAccess, EmptyMethod"})
	public DeviceActivationCodeInfo(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.activationCodeTitle = (Label) in.readValue(classLoader); //NOSONAR
		this.activationCodeHint = (Label) in.readValue(classLoader); //NOSONAR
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
		// Uses getClass, so subclass instances are never equal to this class.
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}
		DeviceActivationCodeInfo that = (DeviceActivationCodeInfo) o;
		return Objects.equals(this.activationCodeTitle, that.activationCodeTitle) &&
			Objects.equals(this.activationCodeHint, that.activationCodeHint);
	}

	/*
	 * Returns a hash code value for the object. This method is supported for the benefit of hash tables
	 * such as those provided by {@link java.util.HashMap}.
	 */
	@Override
	public int hashCode()
	{
		// With both labels null the result is 7719: 31*7 + 31 = 248, then 31*248 + 31 = 7719. In
		// general it is 7719 + 31*h1 + h2 for label hashes h1 and h2.
		int result = 7;
		result = 31 * result + Objects.hash(this.activationCodeTitle);
		result = 31 * result + Objects.hash(this.activationCodeHint);
		return result;
	}

	@Override
	public String toString()
	{
		// Only the title is printed; the hint is left out.
		return String.format("DeviceActivationCodeInfo{" +
			"activationCodeTitle=%s" +
			"}",
			LogHelper.debugStringValue("activationCodeTitle", this.activationCodeTitle)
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
		dest.writeValue(this.activationCodeTitle);
		dest.writeValue(this.activationCodeHint);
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
