/*
 * Holds an organization's password policy and id, and carries them across Android components as a
 * Parcelable. writeToParcel puts passwordPolicy then orgId into the parcel with writeValue, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Information of a single organization*/
public class OnboardingOrgInfo implements Parcelable
{
    public PasswordPolicy passwordPolicy;
    public String orgId = "";

	public OnboardingOrgInfo(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		// readValue returns Object, so each value is cast to the type written at the same
		// position.
		this.passwordPolicy = (PasswordPolicy) in.readValue(cl);
		this.orgId = (String) in.readValue(cl);
	}

	public OnboardingOrgInfo(boolean _withDefault)
	{
		// With false, passwordPolicy stays null while orgId keeps its empty field initializer.
		if (_withDefault)
		{
			this.passwordPolicy = new PasswordPolicy();
			this.orgId = "";
		}
	}

	public OnboardingOrgInfo()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingOrgInfo that = (OnboardingOrgInfo) o;
		return Objects.equals(passwordPolicy, that.passwordPolicy) &&
				Objects.equals(orgId, that.orgId);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		// Objects.hash on one value yields 31 plus that value's hash, or 31 for null, so an empty
		// orgId adds 31 to 31 times the running result.
		result = 31 * result + Objects.hash(passwordPolicy);
		result = 31 * result + Objects.hash(orgId);
		return result;
	}

	@Override
	public String toString()
	{
		// Only passwordPolicy is shown, formatted through LogHelper; orgId is left out.
		return String.format("OnboardingOrgInfo{passwordPolicy=%s}"
				, LogHelper.debugStringValue("passwordPolicy", passwordPolicy)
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
		parcel.writeValue(passwordPolicy);
		parcel.writeValue(orgId);
	}

	public static final Parcelable.Creator<OnboardingOrgInfo> CREATOR = new Parcelable.Creator<OnboardingOrgInfo>()
	{
		@Override
		public OnboardingOrgInfo createFromParcel(Parcel parcel)
		{
			return new OnboardingOrgInfo(parcel);
		}

		@Override
		public OnboardingOrgInfo[] newArray(int size)
		{
			return new OnboardingOrgInfo[size];
		}
	};

}
