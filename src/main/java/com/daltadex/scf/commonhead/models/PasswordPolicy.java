/*
 * Holds a password policy as text values, a list of disallowed strings, a check URL, an org id and
 * a filter flag, and carries it between Android components as a Parcelable. Each limit is kept as
 * text exactly as set; nothing here parses or checks it. Equality and hashing cover all seventeen
 * fields, so two policies match only when every field matches. writeToParcel and the Parcel
 * constructor must list the fields in the same order, because values are read back by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Password policy data for the Webex service.
 *
 */
public class PasswordPolicy implements Parcelable {

	/**
	 * Minimum numeric password policy format.
	 */
	public String minimumNumeric = "";

	/**
	 * Minimum capital alpha password policy format.
	 */
	public String minimumCapAlpha = "";

	/**
	 * Minimum low alpha password policy format.
	 */
	public String minimumLowAlpha = "";

	/**
	 * Minimum special password policy format.
	 */
	public String minimumSpecial = "";

	/**
	 * Minimum length password policy format.
	 */
	public String minimumLength = "";

	/**
	 * Maximum length password policy format.
	 */
	public String maximumLength = "";

	/**
	 * History count password policy format.
	 */
	public String historyCount = "";

	/**
	 * Maximum password age policy format.
	 */
	public String maxPasswordAge = "";

	/**
	 * Lockout failure count policy format.
	 */
	public String lockoutFailureCount = "";

	/**
	 * Lockout duration policy format.
	 */
	public String lockoutDuration = "";

	/**
	 * Minimum password age policy format.
	 */
	public String minPasswordAge = "";

	/**
	 * Repeat count policy format.
	 */
	public String repeatCharCount = "";

	/**
	 * Not acceptable strings list.
	 */
	public List<String> notAcceptableStrings;

	/**
	 * Special characters value.
	 * <p>(a list of the acceptable special characters).</p>
	 */
	public String specialChars = "";

	/**
	 * Password policy check URL.
	 */
	public String url = "";

	/**
	 * Org Id of the account.
	 */
	public String orgId = "";

	/**
	 * Flag for filter string check.
	 */
	public boolean filterString = false;


	/**
	 * Initializes a new instance of the PasswordPolicy class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public PasswordPolicy(boolean initializeDefaults) {

		// The strings already start empty from their field initializers, so the real effect of
		// this branch is on notAcceptableStrings: true gives an empty list, while false leaves it
		// null. filterString is not set here and keeps its initial false.
		if (initializeDefaults) {
			this.minimumNumeric = "";
			this.minimumCapAlpha = "";
			this.minimumLowAlpha = "";
			this.minimumSpecial = "";
			this.minimumLength = "";
			this.maximumLength = "";
			this.historyCount = "";
			this.maxPasswordAge = "";
			this.lockoutFailureCount = "";
			this.lockoutDuration = "";
			this.minPasswordAge = "";
			this.repeatCharCount = "";
			this.notAcceptableStrings = new ArrayList<>(0);
			this.specialChars = "";
			this.url = "";
			this.orgId = "";
		}
	}

	/**
	 * Initializes a new instance of the PasswordPolicy class.
	 */
	public PasswordPolicy() {
		// The no-argument form therefore always yields a non-null, empty notAcceptableStrings
		// list.
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// PasswordPolicy, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		PasswordPolicy c = (PasswordPolicy) o;

		// Objects.equals counts two nulls as equal, which matters for a list left null. The list
		// itself compares element by element, in order.
		return Objects.equals(this.minimumNumeric, c.minimumNumeric) &&
			Objects.equals(this.minimumCapAlpha, c.minimumCapAlpha) &&
			Objects.equals(this.minimumLowAlpha, c.minimumLowAlpha) &&
			Objects.equals(this.minimumSpecial, c.minimumSpecial) &&
			Objects.equals(this.minimumLength, c.minimumLength) &&
			Objects.equals(this.maximumLength, c.maximumLength) &&
			Objects.equals(this.historyCount, c.historyCount) &&
			Objects.equals(this.maxPasswordAge, c.maxPasswordAge) &&
			Objects.equals(this.lockoutFailureCount, c.lockoutFailureCount) &&
			Objects.equals(this.lockoutDuration, c.lockoutDuration) &&
			Objects.equals(this.minPasswordAge, c.minPasswordAge) &&
			Objects.equals(this.repeatCharCount, c.repeatCharCount) &&
			Objects.equals(this.notAcceptableStrings, c.notAcceptableStrings) &&
			Objects.equals(this.specialChars, c.specialChars) &&
			Objects.equals(this.url, c.url) &&
			Objects.equals(this.orgId, c.orgId) &&
			Objects.equals(this.filterString, c.filterString);
	}

	@Override
	public int hashCode() {
		// Each step folds in one field with multiplier 31, using the same fields as equals so
		// equal policies hash alike. Objects.hash of one value is 31 plus that value's hash, or 31
		// for null. Starting from 7, the first step gives 31*7 + 31 + h = 248 + h, where h is
		// minimumNumeric's hash. Int overflow simply wraps.
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.minimumNumeric);
		hash = 31 * hash + Objects.hash(this.minimumCapAlpha);
		hash = 31 * hash + Objects.hash(this.minimumLowAlpha);
		hash = 31 * hash + Objects.hash(this.minimumSpecial);
		hash = 31 * hash + Objects.hash(this.minimumLength);
		hash = 31 * hash + Objects.hash(this.maximumLength);
		hash = 31 * hash + Objects.hash(this.historyCount);
		hash = 31 * hash + Objects.hash(this.maxPasswordAge);
		hash = 31 * hash + Objects.hash(this.lockoutFailureCount);
		hash = 31 * hash + Objects.hash(this.lockoutDuration);
		hash = 31 * hash + Objects.hash(this.minPasswordAge);
		hash = 31 * hash + Objects.hash(this.repeatCharCount);
		hash = 31 * hash + Objects.hash(this.notAcceptableStrings);
		hash = 31 * hash + Objects.hash(this.specialChars);
		hash = 31 * hash + Objects.hash(this.url);
		hash = 31 * hash + Objects.hash(this.orgId);
		hash = 31 * hash + Objects.hash(this.filterString);
		return hash;
	}

	/**
	 * Only minimumNumeric appears in the text, passed through LogHelper.debugStringValue.
	 */
	public String toString() {
		return String.format("PasswordPolicy{minimumNumeric=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("minimumNumeric", this.minimumNumeric));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		// Zero tells the framework that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// writeValue tags each value with its type so that readValue can rebuild it. Any field
		// added must be written here and read in the constructor at the same position.
		dest.writeValue(this.minimumNumeric);
		dest.writeValue(this.minimumCapAlpha);
		dest.writeValue(this.minimumLowAlpha);
		dest.writeValue(this.minimumSpecial);
		dest.writeValue(this.minimumLength);
		dest.writeValue(this.maximumLength);
		dest.writeValue(this.historyCount);
		dest.writeValue(this.maxPasswordAge);
		dest.writeValue(this.lockoutFailureCount);
		dest.writeValue(this.lockoutDuration);
		dest.writeValue(this.minPasswordAge);
		dest.writeValue(this.repeatCharCount);
		dest.writeValue(this.notAcceptableStrings);
		dest.writeValue(this.specialChars);
		dest.writeValue(this.url);
		dest.writeValue(this.orgId);
		dest.writeValue(this.filterString);
	}

	/**
	 * Rebuilds a policy from a parcel filled by writeToParcel, reading values in the same order.
	 * It does not go through the boolean constructor, so a list written as null comes back as
	 * null.
	 */
	public PasswordPolicy(Parcel in) {

		ClassLoader cl = this.getClass().getClassLoader();

		this.minimumNumeric = (String) in.readValue(cl);
		this.minimumCapAlpha = (String) in.readValue(cl);
		this.minimumLowAlpha = (String) in.readValue(cl);
		this.minimumSpecial = (String) in.readValue(cl);
		this.minimumLength = (String) in.readValue(cl);
		this.maximumLength = (String) in.readValue(cl);
		this.historyCount = (String) in.readValue(cl);
		this.maxPasswordAge = (String) in.readValue(cl);
		this.lockoutFailureCount = (String) in.readValue(cl);
		this.lockoutDuration = (String) in.readValue(cl);
		this.minPasswordAge = (String) in.readValue(cl);
		this.repeatCharCount = (String) in.readValue(cl);
		this.notAcceptableStrings = (List<String>) in.readValue(cl);
		this.specialChars = (String) in.readValue(cl);
		this.url = (String) in.readValue(cl);
		this.orgId = (String) in.readValue(cl);
		// filterString was written as a boxed Boolean, so it comes back as an object and is
		// unboxed by this cast.
		this.filterString = (boolean) in.readValue(cl);
	}

	/**
	 * Android finds this static field by the name CREATOR. createFromParcel delegates to the
	 * Parcel constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<PasswordPolicy> CREATOR = new Parcelable.Creator<PasswordPolicy>() {
		@Override
		public PasswordPolicy createFromParcel(Parcel source) {
			return new PasswordPolicy(source);
		}

		@Override
		public PasswordPolicy[] newArray(int size) {
			return new PasswordPolicy[size];
		}
	};

	//endregion
}
