/*
 * One password rule and whether the current password satisfies it, made Parcelable by writing rule
 * then isValid and reading them back in the same order through CREATOR and the Parcel constructor;
 * equals and hashCode compare both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Password validation rule*/
public class OnboardingPasswordValidationRule implements Parcelable
{
	public String rule = "";
	public boolean isValid = false;

	public OnboardingPasswordValidationRule(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		this.rule = (String) in.readValue(cl);
		this.isValid = (Boolean) in.readValue(cl);
	}

	public OnboardingPasswordValidationRule(boolean _withDefault)
	{
		// isValid is false in both branches, since only rule is assigned here and the field
		// initializer already sets false.
		if (_withDefault)
		{
			this.rule = "";
		}
	}

	public OnboardingPasswordValidationRule()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPasswordValidationRule that = (OnboardingPasswordValidationRule) o;
		return Objects.equals(rule, that.rule) &&
				Objects.equals(isValid, that.isValid);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		// For rule "" and isValid false: 7 becomes 31 * 7 + 31 = 248, then 31 * 248 + (31 + 1237)
		// = 8956.
		result = 31 * result + Objects.hash(rule);
		result = 31 * result + Objects.hash(isValid);
		return result;
	}

	@Override
	public String toString()
	{
		// Only rule is included, passed through LogHelper.debugStringValue; isValid is left out.
		return String.format("OnboardingPasswordValidationRule{rule=%s}"
				, LogHelper.debugStringValue("rule", rule)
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
		parcel.writeValue(rule);
		parcel.writeValue(isValid);
	}

	public static final Parcelable.Creator<OnboardingPasswordValidationRule> CREATOR = new Parcelable.Creator<OnboardingPasswordValidationRule>()
	{
		@Override
		public OnboardingPasswordValidationRule createFromParcel(Parcel parcel)
		{
			return new OnboardingPasswordValidationRule(parcel);
		}

		@Override
		public OnboardingPasswordValidationRule[] newArray(int size)
		{
			return new OnboardingPasswordValidationRule[size];
		}
	};

}
