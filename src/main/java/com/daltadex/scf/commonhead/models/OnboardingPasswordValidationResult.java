/*
 * Holds the outcome of checking a password: two lists of per-rule results, an overall validity
 * flag and an accessibility label for the valid state. As a Parcelable, writeToParcel writes the
 * four fields in a fixed order and the Parcel constructor, called by CREATOR, reads them back in
 * that order. equals and hashCode cover all four fields, so two results match only when both lists
 * hold equal rules in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingPasswordValidationResult implements Parcelable
{
    public List<OnboardingPasswordValidationRule> mustContainRules;
    public List<OnboardingPasswordValidationRule> mustNotContainRules;
    public boolean isValid = false;
    public String validPasswordAccLabel = "";

	public OnboardingPasswordValidationResult(Parcel in)
	{
		ClassLoader cl = getClass().getClassLoader();
		// readValue yields an untyped list, so this cast is unchecked and the element type depends
		// on what the writer stored.
		this.mustContainRules = (List<OnboardingPasswordValidationRule>) in.readValue(cl);
		this.mustNotContainRules = (List<OnboardingPasswordValidationRule>) in.readValue(cl);
		this.isValid = (Boolean) in.readValue(cl);
		this.validPasswordAccLabel = (String) in.readValue(cl);
	}

	public OnboardingPasswordValidationResult(boolean _withDefault)
	{
		// With false, both lists stay null, isValid is false and the label keeps its empty
		// initializer.
		if (_withDefault)
		{
			this.mustContainRules = new ArrayList<OnboardingPasswordValidationRule>(0);
			this.mustNotContainRules = new ArrayList<OnboardingPasswordValidationRule>(0);
			this.validPasswordAccLabel = "";
		}
	}

	public OnboardingPasswordValidationResult()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPasswordValidationResult that = (OnboardingPasswordValidationResult) o;
		return Objects.equals(mustContainRules, that.mustContainRules) &&
				Objects.equals(mustNotContainRules, that.mustNotContainRules) &&
				Objects.equals(isValid, that.isValid) &&
				Objects.equals(validPasswordAccLabel, that.validPasswordAccLabel);
	}

	@Override
	public int hashCode()
	{
		int result = 7;
		result = 31 * result + Objects.hash(mustContainRules);
		result = 31 * result + Objects.hash(mustNotContainRules);
		// isValid is boxed for Objects.hash: true contributes 31 + 1231 and false 31 + 1237,
		// following Boolean.hashCode.
		result = 31 * result + Objects.hash(isValid);
		result = 31 * result + Objects.hash(validPasswordAccLabel);
		return result;
	}

	@Override
	public String toString()
	{
		// Only mustContainRules appears in the text form; the other three fields are left out.
		return String.format("OnboardingPasswordValidationResult{mustContainRules=%s}"
				, LogHelper.debugStringValue("mustContainRules", mustContainRules)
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
		// This order is the read order in the Parcel constructor.
		parcel.writeValue(mustContainRules);
		parcel.writeValue(mustNotContainRules);
		parcel.writeValue(isValid);
		parcel.writeValue(validPasswordAccLabel);
	}

	public static final Parcelable.Creator<OnboardingPasswordValidationResult> CREATOR = new Parcelable.Creator<OnboardingPasswordValidationResult>()
	{
		@Override
		public OnboardingPasswordValidationResult createFromParcel(Parcel parcel)
		{
			return new OnboardingPasswordValidationResult(parcel);
		}

		@Override
		public OnboardingPasswordValidationResult[] newArray(int size)
		{
			return new OnboardingPasswordValidationResult[size];
		}
	};

}
