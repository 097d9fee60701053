/*
 * Describes an onboarding pop-up: logo and pop-up kind, title, description, labels for a positive
 * and a negative button, item visibility and whether to show the logo. writeToParcel stores the
 * eight fields in declaration order and the Parcel constructor, called by CREATOR, reads them back
 * in that order. equals and hashCode cover all eight fields, so any differing text or flag makes
 * two pop-ups unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Onboarding pop-up*/
public class OnboardingPopup implements Parcelable
{
	public OnboardingLogoType logoType;
	public OnboardingPopupType popUpType;
	public String title = "";
	public String popUpDescription = "";
	public String positiveBtnText = "";
	public String negativeBtnText = "";
	public OnboardingItemVisibility itemVisibility;
	/**
	 * Not set by the default constructors, so new pop-ups start with the logo hidden.
	 */
	public boolean showLogo = false;

	public OnboardingPopup(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		this.logoType = (OnboardingLogoType) in.readValue(cl);
		this.popUpType = (OnboardingPopupType) in.readValue(cl);
		this.title = (String) in.readValue(cl);
		this.popUpDescription = (String) in.readValue(cl);
		this.positiveBtnText = (String) in.readValue(cl);
		this.negativeBtnText = (String) in.readValue(cl);
		this.itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
		this.showLogo = (Boolean) in.readValue(cl);
	}

	public OnboardingPopup(boolean _withDefault)
	{
		// With false, the enum fields stay null, the strings keep their empty initializers and
		// showLogo is false.
		if (_withDefault)
		{
			// values()[0] picks each enum's first declared constant; for OnboardingPopupType that
			// is NA, so reordering either enum changes these defaults.
			this.logoType = OnboardingLogoType.values()[0];
			this.popUpType = OnboardingPopupType.values()[0];
			this.title = "";
			this.popUpDescription = "";
			this.positiveBtnText = "";
			this.negativeBtnText = "";
			this.itemVisibility = OnboardingItemVisibility.values()[0];
		}
	}

	public OnboardingPopup()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPopup that = (OnboardingPopup) o;
		return Objects.equals(logoType, that.logoType) &&
				Objects.equals(popUpType, that.popUpType) &&
				Objects.equals(title, that.title) &&
				Objects.equals(popUpDescription, that.popUpDescription) &&
				Objects.equals(positiveBtnText, that.positiveBtnText) &&
				Objects.equals(negativeBtnText, that.negativeBtnText) &&
				Objects.equals(itemVisibility, that.itemVisibility) &&
				Objects.equals(showLogo, that.showLogo);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		result = 31 * result + Objects.hash(logoType);
		result = 31 * result + Objects.hash(popUpType);
		result = 31 * result + Objects.hash(title);
		result = 31 * result + Objects.hash(popUpDescription);
		result = 31 * result + Objects.hash(positiveBtnText);
		result = 31 * result + Objects.hash(negativeBtnText);
		result = 31 * result + Objects.hash(itemVisibility);
		// showLogo is boxed here too: false adds 31 + 1237 = 1268 to 31 times the running result.
		result = 31 * result + Objects.hash(showLogo);
		return result;
	}

	@Override
	public String toString()
	{
		// Only logoType is included; the texts and other fields are not.
		return String.format("OnboardingPopup{logoType=%s}"
				, LogHelper.debugStringValue("logoType", logoType)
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
		// These eight writes, in this order, must mirror the eight reads in the Parcel
		// constructor.
		parcel.writeValue(logoType);
		parcel.writeValue(popUpType);
		parcel.writeValue(title);
		parcel.writeValue(popUpDescription);
		parcel.writeValue(positiveBtnText);
		parcel.writeValue(negativeBtnText);
		parcel.writeValue(itemVisibility);
		parcel.writeValue(showLogo);
	}

	public static final Parcelable.Creator<OnboardingPopup> CREATOR = new Parcelable.Creator<OnboardingPopup>()
	{
		@Override
		public OnboardingPopup createFromParcel(Parcel parcel)
		{
			return new OnboardingPopup(parcel);
		}

		@Override
		public OnboardingPopup[] newArray(int size)
		{
			return new OnboardingPopup[size];
		}
	};
}
