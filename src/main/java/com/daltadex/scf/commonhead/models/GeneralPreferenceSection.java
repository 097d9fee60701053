/*
 * Extends PreferenceSection with an item type, subtitle, selection flag and translation setting,
 * and handles the superclass's state first in every operation. The Parcel constructor and
 * writeToParcel process the inherited fields before their own, equals requires super.equals to
 * pass, and hashCode seeds from super.hashCode. The no-arg constructor picks the first item type,
 * Unknown, and a new TranslationSetting.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GeneralPreferenceSection extends PreferenceSection implements Parcelable {
	public GeneralPreferenceItemType preferenceItemType;  // default first GeneralPreferenceItemType
	public String subtitle = "";                          // default ""
	public boolean selected = false;                      // default false
	public TranslationSetting translationSetting;         // default new TranslationSetting()

	public GeneralPreferenceSection(Parcel p) {
		// This call must run before the reads below, because super.writeToParcel puts the
		// inherited fields at the front of the parcel.
		super(p);
		ClassLoader classLoader = getClass().getClassLoader();
		preferenceItemType = (GeneralPreferenceItemType) p.readValue(classLoader);
		subtitle = (String) p.readValue(classLoader);
		selected = (boolean) p.readValue(classLoader);
		translationSetting = (TranslationSetting) p.readValue(classLoader);
	}

	/**
	 * Java inserts an implicit call to PreferenceSection's no-argument constructor here. With
	 * false, preferenceItemType and translationSetting stay null.
	 */
	public GeneralPreferenceSection(boolean isInitDefaults) {
		if (isInitDefaults) {
			// values()[0] is Unknown, the first declared constant, so reordering the enum changes
			// this default.
			preferenceItemType = GeneralPreferenceItemType.values()[0];
			subtitle = "";
			selected = false;
			translationSetting = new TranslationSetting();
		}
	}

	public GeneralPreferenceSection() {
		this(true);
	}

	public static final Creator<GeneralPreferenceSection> CREATOR = new Creator<GeneralPreferenceSection>() {
		@Override
		public GeneralPreferenceSection createFromParcel(Parcel p) {
			return new GeneralPreferenceSection(p);
		}

		@Override
		public GeneralPreferenceSection[] newArray(int size) {
			return new GeneralPreferenceSection[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		GeneralPreferenceSection e = (GeneralPreferenceSection) obj;
		return super.equals(e)
				&& Objects.equals(this.preferenceItemType, e.preferenceItemType)
				&& Objects.equals(this.subtitle, e.subtitle)
				&& Objects.equals(this.selected, e.selected)
				&& Objects.equals(this.translationSetting, e.translationSetting);
	}

	@Override
	public int hashCode() {
		// Seeding from super.hashCode keeps the hash consistent with equals, which also checks the
		// inherited fields.
		int hval = super.hashCode();
		hval = 31 * hval + Objects.hash(this.preferenceItemType);
		hval = 31 * hval + Objects.hash(this.subtitle);
		hval = 31 * hval + Objects.hash(this.selected);
		hval = 31 * hval + Objects.hash(this.translationSetting);
		return hval;
	}

	@Override
	public String toString() {
		return String.format("GeneralPreferenceSection{preferenceItemType=%s}",
				LogHelper.debugStringValue("preferenceItemType", preferenceItemType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int flag) {
		super.writeToParcel(p, flag);
		p.writeValue(preferenceItemType);
		p.writeValue(subtitle);
		p.writeValue(selected);
		p.writeValue(translationSetting);
	}
}
