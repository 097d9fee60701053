package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Extends a PreferenceSection with a messaging item type, a selection flag, footer text and a
 * translation setting, and parcels all of them. The base class writes and reads its own fields
 * first, then this class appends its four in a fixed order, so super(in) and the
 * super.writeToParcel call must both stay first. equals checks the base class before these four
 * fields and hashCode starts from the base hash, so a section equals another only if both levels
 * match.
 */
public class MessagingPreferenceSection extends PreferenceSection implements Parcelable {
	@NonNull public MessagingPreferenceItemType itemType;
	

	public boolean selected = false;
	

	@NonNull public String footerText = "";
	

	@Nullable public TranslationSetting translationSetting;
	
	public MessagingPreferenceSection(Parcel in) {
		super(in);
		ClassLoader loader = getClass().getClassLoader();
		itemType = (MessagingPreferenceItemType)in.readValue(loader);
		selected = (Boolean)in.readValue(loader);
		footerText = (String)in.readValue(loader);
		// translationSetting may come back null, matching its @Nullable field.
		translationSetting = (TranslationSetting)in.readValue(loader);
		
	}

	/**
	 * true fills the object fields: itemType defaults to Unknown, the first declared
	 * MessagingPreferenceItemType, and translationSetting gets a new TranslationSetting. false
	 * leaves itemType and translationSetting null.
	 */
	public MessagingPreferenceSection(boolean insert) {
        if(insert){
			itemType = MessagingPreferenceItemType.values()[0];
			footerText = "";
			translationSetting = new TranslationSetting();
			
		}
	}

	public MessagingPreferenceSection() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		MessagingPreferenceSection that = (MessagingPreferenceSection) o;
		return Objects.equals(itemType, that.itemType)&&Objects.equals(selected, that.selected)&&Objects.equals(footerText, that.footerText)&&Objects.equals(translationSetting, that.translationSetting);
		
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + Objects.hash(itemType);
		result = 31 * result + Objects.hash(selected);
		result = 31 * result + Objects.hash(footerText);
		result = 31 * result + Objects.hash(translationSetting);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagingPreferenceSection{itemType=%s}",
			LogHelper.debugStringValue("itemType", itemType)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(itemType);
		out.writeValue(selected);
		out.writeValue(footerText);
		out.writeValue(translationSetting);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagingPreferenceSection> CREATOR = new Creator<MessagingPreferenceSection>() {
		@Override
		public MessagingPreferenceSection createFromParcel(Parcel in) {
			return new MessagingPreferenceSection(in);
		}
		@Override
		public MessagingPreferenceSection[] newArray(int size) {
			return new MessagingPreferenceSection[size];
		}
	};

}
