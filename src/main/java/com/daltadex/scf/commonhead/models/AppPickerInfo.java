/*
 * Describes one app entry and parcels it for transfer: an app id, menu group and type, name, logo,
 * more-info text, three flags, a tag line and a poll draft id. Defaults use the first MenuGroup
 * and MenuType constants and ModelConstants.EMPTY_UUID. The Parcel constructor reads the eleven
 * fields back in writeToParcel's order. equals and hashCode compare those same eleven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AppPickerInfo implements Parcelable {
	public String appId = "";
	public MenuGroup menuGroup;
	public MenuType menuType;
	public String name = "";
	public String logo = "";
	public String moreInfo = "";
	public boolean isInDevelopment;
	public boolean isFavourite; 	
	public boolean isDisabled;
	public String tagLine = "";
	public UUID pollDraftUuid;
	
	public AppPickerInfo() {
		this(true);
	}
	/**
	 * With false, menuGroup, menuType and pollDraftUuid stay null, the flags stay false, and the
	 * strings keep "".
	 */
	public AppPickerInfo(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			appId = "";
			// The first declared constant of each enum becomes the default, so the order of
			// constants in MenuGroup and MenuType affects new instances.
			menuGroup = MenuGroup.values()[0];
			menuType = MenuType.values()[0];
			name = "";
			logo = "";
			moreInfo = "";
			isInDevelopment = false;
			isFavourite = false;
			isDisabled = false;
			tagLine = "";
			pollDraftUuid = ModelConstants.EMPTY_UUID;
		}
	}
	
	/**
	 * The read order must match writeToParcel value for value. The three Boolean casts unbox
	 * values written from primitive flags, so none of them is null.
	 */
	public AppPickerInfo(Parcel parcel) {
		ClassLoader classLoader = getClass().getClassLoader();
		appId = (String) parcel.readValue(classLoader);
		menuGroup = (MenuGroup) parcel.readValue(classLoader);
		menuType = (MenuType) parcel.readValue(classLoader);
		name = (String) parcel.readValue(classLoader);
		logo = (String) parcel.readValue(classLoader);
		moreInfo = (String) parcel.readValue(classLoader);
		isInDevelopment = (Boolean) parcel.readValue(classLoader);
		isFavourite = (Boolean) parcel.readValue(classLoader);
		isDisabled = (Boolean) parcel.readValue(classLoader);
		tagLine = (String) parcel.readValue(classLoader);
		pollDraftUuid = (UUID) parcel.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AppPickerInfo instance = (AppPickerInfo) obj;
		if(!Objects.equals(appId, instance.appId)) {
			return false;
		}
		if(!Objects.equals(menuGroup, instance.menuGroup)) {
			return false;
		}
		if(!Objects.equals(menuType, instance.menuType)) {
			return false;
		}
		if(!Objects.equals(name, instance.name)) {
			return false;
		}
		if(!Objects.equals(logo, instance.logo)) {
			return false;
		}
		if(!Objects.equals(moreInfo, instance.moreInfo)) {
			return false;
		}
		// Flags are boxed and compared by value, so two entries that differ only in isFavourite
		// are unequal.
		if(!Objects.equals(isInDevelopment, instance.isInDevelopment)) {
			return false;
		}
		if(!Objects.equals(isFavourite, instance.isFavourite)) {
			return false;
		}
		if(!Objects.equals(isDisabled, instance.isDisabled)) {
			return false;
		}
		if(!Objects.equals(tagLine, instance.tagLine)) {
			return false;
		}
		if(!Objects.equals(pollDraftUuid, instance.pollDraftUuid)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// The order of the steps matters only to the number produced: swapping two lines gives a
		// different hash but stays consistent with equals. An appId of "" yields 248 after the
		// first step.
		int hash = 7;
		hash = 31 * hash + Objects.hash(appId);
		hash = 31 * hash + Objects.hash(menuGroup);
		hash = 31 * hash + Objects.hash(menuType);
		hash = 31 * hash + Objects.hash(name);
		hash = 31 * hash + Objects.hash(logo);
		hash = 31 * hash + Objects.hash(moreInfo);
		hash = 31 * hash + Objects.hash(isInDevelopment);
		hash = 31 * hash + Objects.hash(isFavourite);
		hash = 31 * hash + Objects.hash(isDisabled);
		hash = 31 * hash + Objects.hash(tagLine);
		hash = 31 * hash + Objects.hash(pollDraftUuid);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only appId is shown in the string.
		return String.format("AppPickerInfo{appId=%s}", LogHelper.debugStringValue("appId",appId));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(appId);
		parcel.writeValue(menuGroup);
		parcel.writeValue(menuType);
		parcel.writeValue(name);
		parcel.writeValue(logo);
		parcel.writeValue(moreInfo);
		parcel.writeValue(isInDevelopment);
		parcel.writeValue(isFavourite);
		parcel.writeValue(isDisabled);
		parcel.writeValue(tagLine);
		parcel.writeValue(pollDraftUuid);
	}
	public static final Parcelable.Creator<AppPickerInfo> CREATOR = new Parcelable.Creator<AppPickerInfo>() {

		@Override
		public AppPickerInfo createFromParcel(Parcel parcel) {
			return new AppPickerInfo(parcel);
		}

		@Override
		public AppPickerInfo[] newArray(int size) {
			return new AppPickerInfo[size];
		}
	};
}
