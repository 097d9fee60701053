/*
 * Parcelable pair holding a preference's display text and its configuration value. Both fields are
 * written and read back in the same order, both take part in equality, and only the text appears
 * in logs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FrontCallWndPreference implements Parcelable {
	public String preferenceText = "";           // default ""
	public String preferenceConfigValue = "";    // default ""

	public FrontCallWndPreference(Parcel p) {
		ClassLoader classLoader = getClass().getClassLoader();
		preferenceText = (String) p.readValue(classLoader);
		preferenceConfigValue = (String) p.readValue(classLoader);
	}

	/**
	 * Both strings already default to "" through their initializers, so passing true or false
	 * gives the same starting values.
	 */
	public FrontCallWndPreference(boolean isInitDefaults) {
		if (isInitDefaults) {
			preferenceText = "";
			preferenceConfigValue = "";
		}
	}

	public FrontCallWndPreference() {
		this(true);
	}

	public static final Creator<FrontCallWndPreference> CREATOR = new Creator<FrontCallWndPreference>() {
		@Override
		public FrontCallWndPreference createFromParcel(Parcel p) {
			return new FrontCallWndPreference(p);
		}

		@Override
		public FrontCallWndPreference[] newArray(int size) {
			return new FrontCallWndPreference[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		FrontCallWndPreference e = (FrontCallWndPreference) obj;
		return Objects.equals(this.preferenceText, e.preferenceText)
				&& Objects.equals(this.preferenceConfigValue, e.preferenceConfigValue);
	}

	@Override
	public int hashCode() {
		// Objects.hash of a single value is 31 plus that value's hashCode. With both strings "",
		// each step adds 31: first 31*7+31=248, then 31*248+31=7719.
		int hval = 7;
		hval = 31 * hval + Objects.hash(this.preferenceText);
		hval = 31 * hval + Objects.hash(this.preferenceConfigValue);
		return hval;
	}

	@Override
	public String toString() {
		return String.format("FrontCallWndPreference{preferenceText=%s}",
				LogHelper.debugStringValue("preferenceText", preferenceText));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int flag) {
		// This order must match the Parcel constructor, which reads preferenceText first.
		p.writeValue(preferenceText);
		p.writeValue(preferenceConfigValue);
	}
}
