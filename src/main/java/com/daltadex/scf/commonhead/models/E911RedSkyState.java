package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Data object for an E911 address state.
 */
public class E911RedSkyState implements Parcelable
{
	/**
	* The user-facing name of this state, e.g.: "California" in the US.
	*/
	public String stateName = "";
	/**
	* The ISO_3166-2 format country and state code for the state with Country and State divided by a "-".
	*    
	* E.g. "US-CA" for California, "US-NY" for New York.
	*/
	public String stateCode = "";

	public static final Parcelable.Creator<E911RedSkyState> CREATOR = new Parcelable.Creator<E911RedSkyState>() {
		@Override
		public E911RedSkyState[] newArray(int size)
		{
			return new E911RedSkyState[size];
		}

		@Override
		public E911RedSkyState createFromParcel(Parcel source)
		{
			return new E911RedSkyState(source);
		}
	};

	/**
	 * Reads stateName then stateCode, the order writeToParcel writes them. Both are strings, so a
	 * mismatch would silently swap them rather than fail.
	 */
	public E911RedSkyState(Parcel source)
	{
		ClassLoader loader = getClass().getClassLoader();
		this.stateName = (String)source.readValue(loader);
		this.stateCode = (String)source.readValue(loader);
	}

	public E911RedSkyState() {
		this(true);
	}

	public E911RedSkyState(boolean isDefault)
	{
		if(isDefault)
		{
			this.stateName = "";
			this.stateCode = "";
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;

		if(o == null || getClass() != o.getClass()) return false;

		E911RedSkyState rhs = (E911RedSkyState)o;

		boolean result = false;

		if(!result)
		{
			result = Objects.equals(this.stateName, rhs.stateName) &&
					Objects.equals(this.stateCode, rhs.stateCode);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		// With both fields empty, Objects.hash("") is 31. That gives 31*7+31 = 248, then 31*248+31
		// = 7719.
		int result = 7;

		result = 31 * result +
				Objects.hash(stateName);

		result = 31 * result +
				 Objects.hash(stateCode);

		return result;
	}

	public String toString()
	{
		// Only stateName is included; stateCode is left out.
		return String.format("E911RedSkyState{stateName=%s}",
			LogHelper.debugStringValue("stateName", stateName));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(this.stateName);
		dest.writeValue(this.stateCode);
	}
}
