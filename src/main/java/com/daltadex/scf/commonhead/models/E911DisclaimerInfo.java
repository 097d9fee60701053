/*
 * Holds the title, subtitle, HTML text, address-update link and enabled flag of an E911 disclaimer
 * and carries them between Android components in a Parcel. Writing and reading go in one fixed
 * order (text, title, subtitle, link, enabled), which differs from the field declaration order, so
 * both sides must change together. Equality and hashing cover all five fields, while toString
 * shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E911DisclaimerInfo implements Parcelable
{
	/**
	* The title of E911 disclaimer
	*/
	public String title = "";
	/**
	* The subtitle of E911 disclaimer
	*/
	public String subtitle = "";
	/**
	* The content of E911 disclaimer text, support HTML.
	*/
	public String text = "";
	/**
	* The link for updating E911 address.
	*/
	public String updateLocationUrl = "";
	/**
	* Whether the E911 disclaimer is enabled.
	*/
	public boolean enabled = false;

	public static final Parcelable.Creator<E911DisclaimerInfo> CREATOR = new Parcelable.Creator<E911DisclaimerInfo>() {
		@Override
		public E911DisclaimerInfo[] newArray(int size)
		{
			return new E911DisclaimerInfo[size];
		}

		@Override
		public E911DisclaimerInfo createFromParcel(Parcel source)
		{
			return new E911DisclaimerInfo(source);
		}
	};

	public E911DisclaimerInfo(Parcel source)
	{
		// The loader is passed to every readValue call, and each cast must match the type written
		// at that position by writeToParcel.
		ClassLoader loader = getClass().getClassLoader();
		this.text = (String)source.readValue(loader);
		this.title = (String)source.readValue(loader);
		this.subtitle = (String)source.readValue(loader);
		this.updateLocationUrl = (String)source.readValue(loader);
		this.enabled = (Boolean)source.readValue(loader);
	}

	public E911DisclaimerInfo() {
		this(true);
	}

	/**
	 * With false, the fields keep their initializers: empty strings and enabled false; enabled is
	 * never set by this constructor.
	 */
	public E911DisclaimerInfo(boolean isDefault)
	{
		if(isDefault)
		{
			this.text = "";
			this.title = "";
			this.subtitle = "";
			this.updateLocationUrl = "";
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;

		if(o == null || getClass() != o.getClass()) return false;

		E911DisclaimerInfo rhs = (E911DisclaimerInfo)o;

		boolean result = false;

		if(!result)
		{
			// enabled is autoboxed here so Objects.equals can compare it the same way as the
			// string fields.
			result = Objects.equals(this.text, rhs.text) &&
					Objects.equals(this.title, rhs.title) &&
					Objects.equals(this.subtitle, rhs.subtitle) &&
					Objects.equals(this.updateLocationUrl, rhs.updateLocationUrl) &&
					Objects.equals(this.enabled, rhs.enabled);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int result = 7;

		result = 31 * result +
				Objects.hash(text);

		result = 31 * result +
				 Objects.hash(title);

		result = 31 * result +
				 Objects.hash(subtitle);

		result = 31 * result +
				 Objects.hash(updateLocationUrl);

		// Objects.hash of a single boolean is 31 plus Boolean.hashCode, so this step adds 31 +
		// 1231 for true or 31 + 1237 for false.
		result = 31 * result +
				 Objects.hash(enabled);

		return result;
	}

	public String toString()
	{
		return String.format("E911DisclaimerInfo{text=%s}",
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
		dest.writeValue(this.text);
		dest.writeValue(this.title);
		dest.writeValue(this.subtitle);
		dest.writeValue(this.updateLocationUrl);
		dest.writeValue(this.enabled);
	}
}
