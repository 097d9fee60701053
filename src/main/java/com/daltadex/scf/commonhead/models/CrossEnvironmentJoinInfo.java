package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable value for a cross-environment join. equals and hashCode use both fields, but toString
 * shows only the flag.
 */
public class CrossEnvironmentJoinInfo implements Parcelable
{
	/** Whether this meeting is a cross env meeting. */
	public boolean isCrossEnvMeeting = false;
	/** User-friendly label for cross env join target environment. */
	public String label = "";

	public CrossEnvironmentJoinInfo(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Reads must match writeToParcel exactly: the flag first, then the label. If the parcel
		// holds null here, unboxing throws NullPointerException.
		isCrossEnvMeeting = (Boolean) in.readValue(classLoader);
		label = (String) in.readValue(classLoader);
	}

	/**
	 * The label keeps its "" initializer whether the argument is true or false, so both values
	 * give the same instance.
	 */
	public CrossEnvironmentJoinInfo(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			label = "";
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CrossEnvironmentJoinInfo()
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

		CrossEnvironmentJoinInfo that = (CrossEnvironmentJoinInfo) o;

		return Objects.equals(this.isCrossEnvMeeting, that.isCrossEnvMeeting) &&
			Objects.equals(this.label, that.label);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		// Objects.hash of one value is 31 plus that value's hash. A default instance gives
		// 7*31+1268 = 1485 for false, then 31*1485+31 = 46066 for "".
		_hash = 31 * _hash + Objects.hash(this.isCrossEnvMeeting);
		_hash = 31 * _hash + Objects.hash(this.label);
		return _hash;
	}

	@Override
	public String toString()
	{
		return String.format(
			"CrossEnvironmentJoinInfo{" +
				"isCrossEnvMeeting=%s}",
				LogHelper.debugStringValue("isCrossEnvMeeting", isCrossEnvMeeting));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.isCrossEnvMeeting);
		out.writeValue(this.label);
	}

	/**
	 * Parcel lookup needs a public static field with exactly this name.
	 */
	public static final Parcelable.Creator<CrossEnvironmentJoinInfo> CREATOR = new Parcelable.Creator<CrossEnvironmentJoinInfo>()
	{
		@Override
		public CrossEnvironmentJoinInfo createFromParcel(Parcel in)
		{
			return new CrossEnvironmentJoinInfo(in);
		}

		@Override
		public CrossEnvironmentJoinInfo[] newArray(int size)
		{
			return new CrossEnvironmentJoinInfo[size];
		}
	};
}
