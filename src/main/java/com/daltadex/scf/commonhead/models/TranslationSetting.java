/*
 * A mutable holder of eleven public fields (an enabled flag, display and accessibility strings, a
 * list of TranslationLanguage, and a Label) that is built with defaults, compared by value and
 * passed through an Android Parcel. writeToParcel and the Parcel constructor, which CREATOR calls,
 * handle the fields in one shared order. A new field must go in at the same position in both, and
 * in equals and hashCode as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TranslationSetting implements Parcelable {
	public boolean enabled = false;
	public String title = "";
	public String subTitle = "";
	public List<TranslationLanguage> translationLanguages;
	public String translationLanguagesAccessibilityLabel = "";
	public Label discoveryLabel;
	public String fetchErrorMessage = "";
	public String fetchRetryLabel = "";
	public String fetchRetryAccessibilityLabel = "";
	public String currentLanguageTitle = "";
	public String currentLanguageSubtitle = "";

	/**
	 * With init false, translationLanguages and discoveryLabel stay null, while the flag and
	 * strings keep their declared defaults.
	 */
	public TranslationSetting(boolean init) {
		if (init) {
			enabled = false;
			title = "";
			subTitle = "";
			translationLanguages = new ArrayList<>(0);
			translationLanguagesAccessibilityLabel = "";
			// Each defaulted instance gets its own new Label, so two defaulted settings do not
			// share one.
			discoveryLabel = new Label();
			fetchErrorMessage = "";
			fetchRetryLabel = "";
			fetchRetryAccessibilityLabel = "";
			currentLanguageTitle = "";
			currentLanguageSubtitle = "";
		}
	}

	public TranslationSetting() {
		this(true);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A subclass instance never compares equal, because the classes must match exactly.
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		TranslationSetting other = (TranslationSetting) obj;

	// translationLanguages matches only with the same elements in the same order, so
	// TranslationLanguage.equals, which compares code, name and state, decides the outcome for the
	// list.
	return Objects.equals(enabled, other.enabled) &&
	 Objects.equals(title, other.title) &&
	 Objects.equals(subTitle, other.subTitle) &&
	 Objects.equals(translationLanguages, other.translationLanguages) &&
	 Objects.equals(translationLanguagesAccessibilityLabel, other.translationLanguagesAccessibilityLabel) &&
	 Objects.equals(discoveryLabel, other.discoveryLabel) &&
	 Objects.equals(fetchErrorMessage, other.fetchErrorMessage) &&
	 Objects.equals(fetchRetryLabel, other.fetchRetryLabel) &&
	 Objects.equals(fetchRetryAccessibilityLabel, other.fetchRetryAccessibilityLabel) &&
	 Objects.equals(currentLanguageTitle, other.currentLanguageTitle) &&
	 Objects.equals(currentLanguageSubtitle, other.currentLanguageSubtitle);
	}

	@Override
	public int hashCode() {
		// Each step adds 31 plus the field's hash (31 for null). With enabled false the first step
		// gives 31*7 + 31 + 1237 = 1485.
		int result = 7;
		result = 31 * result + Objects.hash(this.enabled);
		result = 31 * result + Objects.hash(this.title);
		result = 31 * result + Objects.hash(this.subTitle);
		result = 31 * result + Objects.hash(this.translationLanguages);
		result = 31 * result + Objects.hash(this.translationLanguagesAccessibilityLabel);
		result = 31 * result + Objects.hash(this.discoveryLabel);
		result = 31 * result + Objects.hash(this.fetchErrorMessage);
		result = 31 * result + Objects.hash(this.fetchRetryLabel);
		result = 31 * result + Objects.hash(this.fetchRetryAccessibilityLabel);
		result = 31 * result + Objects.hash(this.currentLanguageTitle);
		result = 31 * result + Objects.hash(this.currentLanguageSubtitle);
		return result;
	}

	@Override
	public String toString() {
		// Only enabled appears in the text; the other ten fields are left out.
		String result = String.format("TranslationSetting{enabled=%s}",
			LogHelper.debugStringValue(
				"enabled",
				this.enabled 
			));
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format that the Parcel constructor reads back line for line.
		dest.writeValue(this.enabled);
		dest.writeValue(this.title);
		dest.writeValue(this.subTitle);
		dest.writeValue(this.translationLanguages);
		dest.writeValue(this.translationLanguagesAccessibilityLabel);
		dest.writeValue(this.discoveryLabel);
		dest.writeValue(this.fetchErrorMessage);
		dest.writeValue(this.fetchRetryLabel);
		dest.writeValue(this.fetchRetryAccessibilityLabel);
		dest.writeValue(this.currentLanguageTitle);
		dest.writeValue(this.currentLanguageSubtitle); 
	}

	/**
	 * Suppresses the warning from the unchecked cast to List of TranslationLanguage.
	 */
	@SuppressWarnings("unchecked")
	public TranslationSetting(Parcel in) {
		// This class's loader lets readValue find nested types such as TranslationLanguage and
		// Label.
		ClassLoader classLoader = getClass().getClassLoader();

		this.enabled = (boolean) in.readValue(classLoader);
		this.title = (String) in.readValue(classLoader);
		this.subTitle = (String) in.readValue(classLoader);
		this.translationLanguages = (List<TranslationLanguage>) in.readValue(classLoader);
		this.translationLanguagesAccessibilityLabel = (String) in.readValue(classLoader);
		this.discoveryLabel = (Label) in.readValue(classLoader);
		this.fetchErrorMessage = (String) in.readValue(classLoader);
		this.fetchRetryLabel = (String) in.readValue(classLoader);
		this.fetchRetryAccessibilityLabel = (String) in.readValue(classLoader);
		this.currentLanguageTitle = (String) in.readValue(classLoader);
		this.currentLanguageSubtitle = (String) in.readValue(classLoader);  
	}

	/**
	 * The field must be named CREATOR for Android to find it when unflattening.
	 */
	public static final Parcelable.Creator<TranslationSetting> CREATOR =
			new Parcelable.Creator<TranslationSetting>() {

				/**
				*
				*  Rebuild a TranslationSetting instance from the incoming Parcel.
				*
				* @param   source
				*          Parcel, containing the data describing an TranslationSetting instance
				* @return TranslationSetting
				*              New TranslationSetting from the data in the specified Parcel
				*/
				public TranslationSetting createFromParcel(Parcel source) {
					return new TranslationSetting(source);
				}

				/**
				*
				*  Create a new array of TranslationSetting.
				*
				* @param   size
				*          Size of the array.
				* @return TranslationSetting[]
				*              New array of TranslationSetting instances.
				*/
				public TranslationSetting[] newArray(int size) {
					return new TranslationSetting[size];
				}
			};
}
