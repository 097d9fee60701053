/*
 * Adds a title, a description, a current location and a button caption to the fields of Control,
 * and parcels them after Control's part. The Parcel constructor calls super(in) first, and
 * writeToParcel calls super.writeToParcel first, so both sides see Control's data at the head of
 * the stream. equals and hashCode likewise defer to Control before checking the four strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public  class DefaultFileLocationSetting extends Control implements Parcelable {

	public  String title = "";
	public  String descriptionInfo = "";
	public  String currentLocation = "";
	public  String changeButtonName = "";


	@SuppressWarnings({ "unchecked" })
	public DefaultFileLocationSetting(Parcel in) {
		// super(in) must run first because Control's data leads the stream; reading the strings
		// earlier would misalign every value that follows.
		super(in);
		ClassLoader classLoader=getClass().getClassLoader();
		title =(String) in.readValue(classLoader);
		descriptionInfo =(String) in.readValue(classLoader);
		currentLocation =(String) in.readValue(classLoader);
		changeButtonName =(String) in.readValue(classLoader);
	}


	/**
	 * The Control part comes from Control's no-argument constructor. The strings already start
	 * empty, so true and false give the same result.
	 */
	public DefaultFileLocationSetting(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			title = "";
			descriptionInfo = "";
			currentLocation = "";
			changeButtonName = "";
		}
	}
	public DefaultFileLocationSetting() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Control's comparison runs first, and the getClass check above keeps subclass instances
		// from matching.
		if (!super.equals(o)) return false;
		DefaultFileLocationSetting defaultFileLocationSetting = (DefaultFileLocationSetting) o;
		return (Objects.equals(title, defaultFileLocationSetting.title)) && (Objects.equals(descriptionInfo, defaultFileLocationSetting.descriptionInfo)) && (Objects.equals(currentLocation, defaultFileLocationSetting.currentLocation)) && (Objects.equals(changeButtonName, defaultFileLocationSetting.changeButtonName));
	}

	@Override
	public int hashCode() {
		// Starts from Control's hash instead of 7, so Control's state feeds into every later step.
		int h=super.hashCode();
		h = 31*h + Objects.hash(title);
		h = 31*h + Objects.hash(descriptionInfo);
		h = 31*h + Objects.hash(currentLocation);
		h = 31*h + Objects.hash(changeButtonName);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DefaultFileLocationSetting{title=%s}", LogHelper.debugStringValue("title",title));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(title);
		out.writeValue(descriptionInfo);
		out.writeValue(currentLocation);
		out.writeValue(changeButtonName);
	}

	public static final Parcelable.Creator<DefaultFileLocationSetting> CREATOR = new Parcelable.Creator<DefaultFileLocationSetting>() {
		public DefaultFileLocationSetting createFromParcel(Parcel in) {
			return new DefaultFileLocationSetting(in);
		}

		public DefaultFileLocationSetting[] newArray(int size) {
			return new DefaultFileLocationSetting[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
