/*
 * A mutable data holder of nineteen public fields (flags, strings, two LanguageItem values, two
 * lists, a ClosedCaptionType, two Button references and a list of ClosedCaptionMenuSection) that
 * can be built with defaults, compared by value and sent through an Android Parcel. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. Any new field has to be added at the same position in both, and
 * also in equals and hashCode, or the reader will pick up the wrong values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TranslationInfo implements Parcelable {
	public boolean shouldShowSpokenLanguageOption = false;
	public boolean canControlSpokenLanguageOption = false;
	/**
	 * Left null when the object is built with init false, until a Parcel or a caller fills it in.
	 */
	public LanguageItem currentSpokenLanguage;
	public LanguageItem currentTranslationLanguage;
	public List<LanguageItem> spokenLanguages;
	public List<LanguageItem> translationLanguage;
	public boolean showWarning = false;
	public String warningMessage = "";
	public String spokenDisabledTip = "";
	public boolean dismissPopover = false;
	public boolean shouldShowCaptionLanguageOption = false;
	/**
	 * Of the eight flags in this class, this is the only one that defaults to true, both where it
	 * is declared and in the init branch.
	 */
	public boolean canControlTranslationLanguage = true;
	public boolean shouldShowManualCaptionOptions = false;
	public ClosedCaptionType closedCaptionType;
	public String manualCaptionUrl = "";
	public Button allowManualCaptionButton;
	public Button copyLinkButton;
	public boolean shouldShowManualCaptionOptionsV2 = false;
	public List<ClosedCaptionMenuSection> manualCaptionSections;

	/**
	 * With init true, every reference field gets a non-null default. With init false, the fields
	 * that have no declaration initializer (both LanguageItem values, the three lists,
	 * closedCaptionType and both buttons) stay null, while the strings and flags keep their
	 * declared values.
	 */
	public TranslationInfo(boolean init) {
		if (init) {
			shouldShowSpokenLanguageOption = false;
			canControlSpokenLanguageOption = false;
			currentSpokenLanguage = new LanguageItem();
			currentTranslationLanguage = new LanguageItem();
			spokenLanguages = new ArrayList<>(0);
			translationLanguage = new ArrayList<>(0);
			showWarning = false;
			warningMessage = "";
			spokenDisabledTip = "";
			dismissPopover = false;
			shouldShowCaptionLanguageOption = false;
			canControlTranslationLanguage = true;
			shouldShowManualCaptionOptions = false;
			// Takes the first constant declared in ClosedCaptionType, so reordering that enum
			// changes this default.
			closedCaptionType = ClosedCaptionType.values()[0];
			manualCaptionUrl = "";
			// Both button fields end up holding the same ModelConstants.EMPTY_BUTTON reference;
			// assignment does not make separate objects.
			allowManualCaptionButton = ModelConstants.EMPTY_BUTTON;
			copyLinkButton = ModelConstants.EMPTY_BUTTON;
			shouldShowManualCaptionOptionsV2 = false;
			// The initial capacity of zero only sizes the backing array; the list still grows as
			// items are added.
			manualCaptionSections = new ArrayList<>(0);
		}
	}

	public TranslationInfo() {
		// The no-argument form always builds the fully defaulted object.
		this(true);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Comparing getClass instead of using instanceof means an instance of a subclass never
		// equals a TranslationInfo.
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		TranslationInfo other = (TranslationInfo) obj;

	// Booleans are autoboxed, and Boolean.equals compares their values. Two nulls count as equal.
	// Lists match only when they hold equal elements in the same order, so the outcome depends on
	// the equals methods of LanguageItem and ClosedCaptionMenuSection.
	return Objects.equals(shouldShowSpokenLanguageOption, other.shouldShowSpokenLanguageOption) &&
	 Objects.equals(canControlSpokenLanguageOption, other.canControlSpokenLanguageOption) &&
	 Objects.equals(currentSpokenLanguage, other.currentSpokenLanguage) &&
	 Objects.equals(currentTranslationLanguage, other.currentTranslationLanguage) &&
	 Objects.equals(spokenLanguages, other.spokenLanguages) &&
	 Objects.equals(translationLanguage, other.translationLanguage) &&
	 Objects.equals(showWarning, other.showWarning) &&
	 Objects.equals(warningMessage, other.warningMessage) &&
	 Objects.equals(spokenDisabledTip, other.spokenDisabledTip) &&
	 Objects.equals(dismissPopover, other.dismissPopover) &&
	 Objects.equals(shouldShowCaptionLanguageOption, other.shouldShowCaptionLanguageOption) &&
	 Objects.equals(canControlTranslationLanguage, other.canControlTranslationLanguage) &&
	 Objects.equals(shouldShowManualCaptionOptions, other.shouldShowManualCaptionOptions) &&
	 Objects.equals(closedCaptionType, other.closedCaptionType) &&
	 Objects.equals(manualCaptionUrl, other.manualCaptionUrl) &&
	 Objects.equals(allowManualCaptionButton, other.allowManualCaptionButton) &&
	 Objects.equals(copyLinkButton, other.copyLinkButton) &&
	 Objects.equals(shouldShowManualCaptionOptionsV2, other.shouldShowManualCaptionOptionsV2) &&
	 Objects.equals(manualCaptionSections, other.manualCaptionSections);
	}

	@Override
	public int hashCode() {
		// Objects.hash with one argument returns 31 plus that value's hash (just 31 for null), so
		// each step is result = 31*result + 31 + hash. With shouldShowSpokenLanguageOption false,
		// Boolean's hash is 1237, giving 31*7 + 31 + 1237 = 1485. Int overflow wraps around. The
		// fields are the same as in equals, so equal objects hash alike.
		int result = 7;
		result = 31 * result + Objects.hash(this.shouldShowSpokenLanguageOption);
		result = 31 * result + Objects.hash(this.canControlSpokenLanguageOption);
		result = 31 * result + Objects.hash(this.currentSpokenLanguage);
		result = 31 * result + Objects.hash(this.currentTranslationLanguage);
		result = 31 * result + Objects.hash(this.spokenLanguages);
		result = 31 * result + Objects.hash(this.translationLanguage);
		result = 31 * result + Objects.hash(this.showWarning);
		result = 31 * result + Objects.hash(this.warningMessage);
		result = 31 * result + Objects.hash(this.spokenDisabledTip);
		result = 31 * result + Objects.hash(this.dismissPopover);
		result = 31 * result + Objects.hash(this.shouldShowCaptionLanguageOption);
		result = 31 * result + Objects.hash(this.canControlTranslationLanguage);
		result = 31 * result + Objects.hash(this.shouldShowManualCaptionOptions);
		result = 31 * result + Objects.hash(this.closedCaptionType);
		result = 31 * result + Objects.hash(this.manualCaptionUrl);
		result = 31 * result + Objects.hash(this.allowManualCaptionButton);
		result = 31 * result + Objects.hash(this.copyLinkButton);
		result = 31 * result + Objects.hash(this.shouldShowManualCaptionOptionsV2);
		result = 31 * result + Objects.hash(this.manualCaptionSections);
		return result;
	}

	@Override
	public String toString() {
		// Only shouldShowSpokenLanguageOption is shown, passed with its name to
		// LogHelper.debugStringValue; the other eighteen fields are left out of the text.
		String result = String.format("TranslationInfo{shouldShowSpokenLanguageOption=%s}",
			LogHelper.debugStringValue(
				"shouldShowSpokenLanguageOption",
				this.shouldShowSpokenLanguageOption 
			));
		return result;
	}

	@Override
	public int describeContents() {
		// Zero means no CONTENTS_FILE_DESCRIPTOR bit is set, as nothing here flattens a file
		// descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each value with its type so that readValue can rebuild it: flags go as
		// Boolean, nested models as Parcelables, and lists as lists. This sequence is the wire
		// format.
		dest.writeValue(this.shouldShowSpokenLanguageOption);
		dest.writeValue(this.canControlSpokenLanguageOption);
		dest.writeValue(this.currentSpokenLanguage);
		dest.writeValue(this.currentTranslationLanguage);
		dest.writeValue(this.spokenLanguages);
		dest.writeValue(this.translationLanguage);
		dest.writeValue(this.showWarning);
		dest.writeValue(this.warningMessage);
		dest.writeValue(this.spokenDisabledTip);
		dest.writeValue(this.dismissPopover);
		dest.writeValue(this.shouldShowCaptionLanguageOption);
		dest.writeValue(this.canControlTranslationLanguage);
		dest.writeValue(this.shouldShowManualCaptionOptions);
		dest.writeValue(this.closedCaptionType);
		dest.writeValue(this.manualCaptionUrl);
		dest.writeValue(this.allowManualCaptionButton);
		dest.writeValue(this.copyLinkButton);
		dest.writeValue(this.shouldShowManualCaptionOptionsV2);
		dest.writeValue(this.manualCaptionSections); 
	}

	/**
	 * Silences the unchecked warning from casting readValue's result to the typed lists; their
	 * element types are not checked at runtime.
	 */
	@SuppressWarnings("unchecked")
	public TranslationInfo(Parcel in) {
		// This class's loader is passed to readValue so that nested Parcelable types such as
		// LanguageItem and Button can be resolved while unflattening.
		ClassLoader classLoader = getClass().getClassLoader();

		this.shouldShowSpokenLanguageOption = (boolean) in.readValue(classLoader);
		this.canControlSpokenLanguageOption = (boolean) in.readValue(classLoader);
		this.currentSpokenLanguage = (LanguageItem) in.readValue(classLoader);
		this.currentTranslationLanguage = (LanguageItem) in.readValue(classLoader);
		this.spokenLanguages = (List<LanguageItem>) in.readValue(classLoader);
		this.translationLanguage = (List<LanguageItem>) in.readValue(classLoader);
		this.showWarning = (boolean) in.readValue(classLoader);
		this.warningMessage = (String) in.readValue(classLoader);
		this.spokenDisabledTip = (String) in.readValue(classLoader);
		this.dismissPopover = (boolean) in.readValue(classLoader);
		this.shouldShowCaptionLanguageOption = (boolean) in.readValue(classLoader);
		this.canControlTranslationLanguage = (boolean) in.readValue(classLoader);
		this.shouldShowManualCaptionOptions = (boolean) in.readValue(classLoader);
		this.closedCaptionType = (ClosedCaptionType) in.readValue(classLoader);
		this.manualCaptionUrl = (String) in.readValue(classLoader);
		this.allowManualCaptionButton = (Button) in.readValue(classLoader);
		this.copyLinkButton = (Button) in.readValue(classLoader);
		this.shouldShowManualCaptionOptionsV2 = (boolean) in.readValue(classLoader);
		this.manualCaptionSections = (List<ClosedCaptionMenuSection>) in.readValue(classLoader);  
	}

	/**
	 * Android looks up a static field named exactly CREATOR when it rebuilds this type from a
	 * Parcel, so the name must stay as it is.
	 */
	public static final Parcelable.Creator<TranslationInfo> CREATOR =
			new Parcelable.Creator<TranslationInfo>() {

				/**
				*
				*  Rebuild a TranslationInfo instance from the incoming Parcel.
				*
				* @param   source
				*          Parcel, containing the data describing an TranslationInfo instance
				* @return TranslationInfo
				*              New TranslationInfo from the data in the specified Parcel
				*/
				public TranslationInfo createFromParcel(Parcel source) {
					return new TranslationInfo(source);
				}

				/**
				*
				*  Create a new array of TranslationInfo.
				*
				* @param   size
				*          Size of the array.
				* @return TranslationInfo[]
				*              New array of TranslationInfo instances.
				*/
				public TranslationInfo[] newArray(int size) {
					return new TranslationInfo[size];
				}
			};
}
