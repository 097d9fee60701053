package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable chooser entry with a name, a selected flag and a type.
 */
public class CrossLaunchOption implements Parcelable
{
	/** A name for the option which shows up in the cross launch option chooser button. */
	public String optionName = "";
	/** Whether this option is being currently selected. */
	public boolean selected = false;
	/** The type of cross launch option. */
	public CrossLaunchOptionType type;

	/**
	 * Read order must match writeToParcel: name, selected, type.
	 */
	public CrossLaunchOption(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		optionName = (String) in.readValue(classLoader);
		// Unboxing throws NullPointerException if null was written for selected.
		selected = (Boolean) in.readValue(classLoader);
		// The enum comes back through readValue's generic path, so a null type reads back as null.
		type = (CrossLaunchOptionType) in.readValue(classLoader);
	}

	/**
	 * With false, type stays null while optionName keeps "".
	 */
	public CrossLaunchOption(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			optionName = "";
			// Index 0 is Unknown, so reordering CrossLaunchOptionType changes this default.
			type = CrossLaunchOptionType.values()[0];
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CrossLaunchOption()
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

		CrossLaunchOption that = (CrossLaunchOption) o;

		return Objects.equals(this.optionName, that.optionName) &&
			Objects.equals(this.selected, that.selected) &&
			Objects.equals(this.type, that.type);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(this.optionName);
		_hash = 31 * _hash + Objects.hash(this.selected);
		_hash = 31 * _hash + Objects.hash(this.type);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only optionName is printed. The selected flag and the type are left out.
		return String.format(
			"CrossLaunchOption{" +
				"optionName=%s}",
				LogHelper.debugStringValue("optionName", optionName));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.optionName);
		out.writeValue(this.selected);
		out.writeValue(this.type);
	}

	public static final Parcelable.Creator<CrossLaunchOption> CREATOR = new Parcelable.Creator<CrossLaunchOption>()
	{
		@Override
		public CrossLaunchOption createFromParcel(Parcel in)
		{
			return new CrossLaunchOption(in);
		}

		@Override
		public CrossLaunchOption[] newArray(int size)
		{
			return new CrossLaunchOption[size];
		}
	};
}
