/*
 * Carries a text and a key negotiation state between Android components through a Parcel; the
 * Parcel constructor must read fields in the same order writeToParcel writes them, and equals and
 * hashCode compare the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E2EEKeyNegotiationInfo implements Parcelable
{
	public String text = "";

	public E2EEKeyNegotiationState state;

	public static final Parcelable.Creator<E2EEKeyNegotiationInfo> CREATOR = new Parcelable.Creator<E2EEKeyNegotiationInfo>() {
		@Override
		public E2EEKeyNegotiationInfo[] newArray(int size)
		{
			return new E2EEKeyNegotiationInfo[size];
		}

		@Override
		public E2EEKeyNegotiationInfo createFromParcel(Parcel source)
		{
			return new E2EEKeyNegotiationInfo(source);
		}
	};

	public E2EEKeyNegotiationInfo(Parcel source)
	{
		ClassLoader loader = getClass().getClassLoader();
		this.text = (String)source.readValue(loader);
		this.state = (E2EEKeyNegotiationState)source.readValue(loader);
	}

    public E2EEKeyNegotiationInfo() {
        this(true);
    }

    /**
     * With false, state stays null while text keeps its empty initializer.
     */
    public E2EEKeyNegotiationInfo(boolean isDefault)
	{
		if(isDefault)
		{
			this.text = "";
			// Defaults to the first declared constant, None in the shown enum, so reordering
			// E2EEKeyNegotiationState changes the default.
			this.state = E2EEKeyNegotiationState.values()[0];
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;

		if(o == null || getClass() != o.getClass()) return false;

		E2EEKeyNegotiationInfo rhs = (E2EEKeyNegotiationInfo)o;

		boolean result = false;

		if(!result)
		{
			result = Objects.equals(this.text, rhs.text) &&
					Objects.equals(this.state, rhs.state);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int result = 7;

		// Each step is 31 times the running total plus Objects.hash of one field; an empty text
		// gives 31*7 + 31 = 248 before state is added.
		result = 31 * result +
				Objects.hash(text);

		result = 31 * result +
				 Objects.hash(state);

		return result;
	}

	public String toString()
	{
		return String.format("E2EEKeyNegotiationInfo{text=%s}",
			LogHelper.debugStringValue("text", text));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Text goes first, matching the constructor's reads; changing one order without the other
		// would put each value in the wrong field.
		dest.writeValue(this.text);
		dest.writeValue(this.state);
	}
}
