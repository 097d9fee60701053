/*
 * Carries one multiple-windows choice: its label, a selection flag and a
 * MultipleWindowsOptionType. It is a Parcelable whose writeToParcel and Parcel constructor must
 * keep the same three-field order. equals and hashCode both use exactly those three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultipleWindowsOption implements Parcelable {

	public String optionName = "";
	public boolean selected = false;
	public MultipleWindowsOptionType type;

	public MultipleWindowsOption() {
		this(true);
	}

	/**
	 * With initialize false, type stays null while optionName keeps its declared ""; with true,
	 * type becomes the first constant, Unknown.
	 */
	public MultipleWindowsOption(boolean initialize) {
		if (initialize) {
			optionName = "";
			type = MultipleWindowsOptionType.values()[0];
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(optionName);
		dest.writeValue(selected);
		dest.writeValue(type);
	}

	/**
	 * Reads optionName, selected and type in write order; selected must arrive as a non-null
	 * Boolean, or the unboxing throws.
	 */
	@SuppressWarnings({"unchecked"})
	public MultipleWindowsOption(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		optionName = (String) in.readValue(classLoader);
		selected = (Boolean) in.readValue(classLoader);
		type = (MultipleWindowsOptionType) in.readValue(classLoader);
	}

	public static final Creator<MultipleWindowsOption> CREATOR = new Creator<MultipleWindowsOption>() {
		@Override
		public MultipleWindowsOption createFromParcel(Parcel in) {
			return new MultipleWindowsOption(in);
		}

		@Override
		public MultipleWindowsOption[] newArray(int size) {
			return new MultipleWindowsOption[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		MultipleWindowsOption item = (MultipleWindowsOption) obj;
		return
				Objects.equals(optionName, item.optionName) &&
						Objects.equals(selected, item.selected) &&
						Objects.equals(type, item.type);
	}

	/**
	 * Each step multiplies by 31 and adds 31 plus the field's hash; for example, selected true
	 * contributes 31 + 1231 = 1262 at its step.
	 */
	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(optionName);
		result = 31 * result + Objects.hash(selected);
		result = 31 * result + Objects.hash(type);
		return result;
	}


	@Override
	public String toString() {
		return String.format("MultipleWindowsOption{optionName=%s}",
				LogHelper.debugStringValue("optionName", optionName));
	}
}
