/*
 * Describes the pending startup screen: header, status text, loader accessibility label and
 * footer. Fields travel through an Android Parcel in the order header, text, label, footer,
 * written by writeToParcel and read back by the Parcel constructor that CREATOR calls, so both
 * sides must keep that order. equals and hashCode use all four fields, delegating to
 * OnboardingHeader and OnboardingFooter for the nested ones.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Pending startup screen*/
public class OnboardingPendingStartup implements Parcelable
{
	public OnboardingHeader header;
	public String pendingStartupText = "";
	public String loaderAccessibilityLabel = "";
	public OnboardingFooter footer;

	public OnboardingPendingStartup(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		// Reading out of order would cast a value to the wrong type and throw ClassCastException.
		this.header = (OnboardingHeader) in.readValue(cl);
		this.pendingStartupText = (String) in.readValue(cl);
		this.loaderAccessibilityLabel = (String) in.readValue(cl);
		this.footer = (OnboardingFooter) in.readValue(cl);
	}

	public OnboardingPendingStartup(boolean _withDefault)
	{
		// With false, header and footer stay null and both strings keep their empty initializers.
		if (_withDefault)
		{
			this.header = new OnboardingHeader();
			this.pendingStartupText = "";
			this.loaderAccessibilityLabel = "";
			this.footer = new OnboardingFooter();
		}
	}

	public OnboardingPendingStartup()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPendingStartup that = (OnboardingPendingStartup) o;
		return Objects.equals(header, that.header) &&
				Objects.equals(pendingStartupText, that.pendingStartupText) &&
				Objects.equals(loaderAccessibilityLabel, that.loaderAccessibilityLabel) &&
				Objects.equals(footer, that.footer);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		result = 31 * result + Objects.hash(header);
		result = 31 * result + Objects.hash(pendingStartupText);
		result = 31 * result + Objects.hash(loaderAccessibilityLabel);
		// Each step multiplies the running value by 31 before adding the next field's
		// Objects.hash, so field order affects the result.
		result = 31 * result + Objects.hash(footer);
		return result;
	}

	@Override
	public String toString()
	{
		// Only the header is rendered, through LogHelper; the text, label and footer are left out.
		return String.format("OnboardingPendingStartup{header=%s}"
				, LogHelper.debugStringValue("header", header)
				);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeValue(header);
		parcel.writeValue(pendingStartupText);
		parcel.writeValue(loaderAccessibilityLabel);
		parcel.writeValue(footer);
	}

	public static final Parcelable.Creator<OnboardingPendingStartup> CREATOR = new Parcelable.Creator<OnboardingPendingStartup>()
	{
		@Override
		public OnboardingPendingStartup createFromParcel(Parcel parcel)
		{
			return new OnboardingPendingStartup(parcel);
		}

		@Override
		public OnboardingPendingStartup[] newArray(int size)
		{
			return new OnboardingPendingStartup[size];
		}
	};
}
