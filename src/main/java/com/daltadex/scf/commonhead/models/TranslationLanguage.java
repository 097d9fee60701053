package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable language entry holding a code, a display name and a button state.
 */
public class TranslationLanguage implements Parcelable {
	public String code = "";
	public String name = "";
	public ButtonState state;

	public TranslationLanguage(boolean init) {
		if (init) {
			code = "";
			name = "";
			// Uses the first declared ButtonState, so reordering that enum changes this default.
			state = ButtonState.values()[0];
		}
	}

	public TranslationLanguage() {
		this(true);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		TranslationLanguage other = (TranslationLanguage) obj;

	return Objects.equals(code, other.code) &&
	 Objects.equals(name, other.name) &&
	 Objects.equals(state, other.state);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(this.code);
		result = 31 * result + Objects.hash(this.name);
		result = 31 * result + Objects.hash(this.state);
		return result;
	}

	@Override
	public String toString() {
		// Only code goes into the string; name and state are left out.
		String result = String.format("TranslationLanguage{code=%s}",
			LogHelper.debugStringValue(
				"code",
				this.code 
			));
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match TranslationLanguage(Parcel): code, then name, then state. Values
		// are read back by position.
		dest.writeValue(this.code);
		dest.writeValue(this.name);
		dest.writeValue(this.state); 
	}

	public TranslationLanguage(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();

		this.code = (String) in.readValue(classLoader);
		this.name = (String) in.readValue(classLoader);
		this.state = (ButtonState) in.readValue(classLoader);  
	}

	public static final Parcelable.Creator<TranslationLanguage> CREATOR =
			new Parcelable.Creator<TranslationLanguage>() {

				/**
				*
				*  Rebuild a TranslationLanguage instance from the incoming Parcel.
				*
				* @param   source
				*          Parcel, containing the data describing an TranslationLanguage instance
				* @return TranslationLanguage
				*              New TranslationLanguage from the data in the specified Parcel
				*/
				public TranslationLanguage createFromParcel(Parcel source) {
					return new TranslationLanguage(source);
				}

				/**
				*
				*  Create a new array of TranslationLanguage.
				*
				* @param   size
				*          Size of the array.
				* @return TranslationLanguage[]
				*              New array of TranslationLanguage instances.
				*/
				public TranslationLanguage[] newArray(int size) {
					return new TranslationLanguage[size];
				}
			};
}
