/*
 * Describes a pending startup screen variant whose loading message is an OnboardingTextData rather
 * than a plain string, alongside header, loader accessibility label and footer. It parcels those
 * four fields with writeValue in a fixed order and rebuilds them in the same order in the Parcel
 * constructor reached through CREATOR. equals and hashCode compare every field, relying on the
 * nested types' own equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingPendingStartup_NewSocialSignin implements Parcelable
{
	public OnboardingHeader header;
	/**
	 * A structured text object, so equality and hashing here depend on OnboardingTextData's own
	 * equals and hashCode.
	 */
	public OnboardingTextData loadingMessage;
	public String loaderAccessibilityLabel = "";
	public OnboardingFooter footer;

	public OnboardingPendingStartup_NewSocialSignin(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		this.header = (OnboardingHeader) in.readValue(cl);
		this.loadingMessage = (OnboardingTextData) in.readValue(cl);
		this.loaderAccessibilityLabel = (String) in.readValue(cl);
		this.footer = (OnboardingFooter) in.readValue(cl);
	}

	public OnboardingPendingStartup_NewSocialSignin(boolean _withDefault)
	{
		// With false, header, loadingMessage and footer stay null; only the label keeps its empty
		// default.
		if (_withDefault)
		{
			this.header = new OnboardingHeader();
			this.loadingMessage = new OnboardingTextData();
			this.loaderAccessibilityLabel = "";
			this.footer = new OnboardingFooter();
		}
	}

	public OnboardingPendingStartup_NewSocialSignin()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPendingStartup_NewSocialSignin that = (OnboardingPendingStartup_NewSocialSignin) o;
		return Objects.equals(header, that.header) &&
				Objects.equals(loadingMessage, that.loadingMessage) &&
				Objects.equals(loaderAccessibilityLabel, that.loaderAccessibilityLabel) &&
				Objects.equals(footer, that.footer);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		result = 31 * result + Objects.hash(header);
		result = 31 * result + Objects.hash(loadingMessage);
		// An empty label contributes Objects.hash("") = 31, since an empty string's hash is 0.
		result = 31 * result + Objects.hash(loaderAccessibilityLabel);
		result = 31 * result + Objects.hash(footer);
		return result;
	}

	@Override
	public String toString()
	{
		// Only the header appears in the text form.
		return String.format("OnboardingPendingStartup_NewSocialSignin{header=%s}"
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
		// Must match the read order in the Parcel constructor.
		parcel.writeValue(header);
		parcel.writeValue(loadingMessage);
		parcel.writeValue(loaderAccessibilityLabel);
		parcel.writeValue(footer);
	}

	public static final Parcelable.Creator<OnboardingPendingStartup_NewSocialSignin> CREATOR = new Parcelable.Creator<OnboardingPendingStartup_NewSocialSignin>()
	{
		@Override
		public OnboardingPendingStartup_NewSocialSignin createFromParcel(Parcel parcel)
		{
			return new OnboardingPendingStartup_NewSocialSignin(parcel);
		}

		@Override
		public OnboardingPendingStartup_NewSocialSignin[] newArray(int size)
		{
			return new OnboardingPendingStartup_NewSocialSignin[size];
		}
	};

}
