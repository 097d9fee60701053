/*
 * Carries one app instance entry across Parcel boundaries: an instance id, app id, resource URL,
 * menu type, name, title, the isSelfInitiator flag and a poll draft id. The default constructor
 * sets both UUIDs to ModelConstants.EMPTY_UUID and menuType to the first MenuType constant. The
 * Parcel constructor restores the eight fields in the order writeToParcel writes them, and equals
 * and hashCode use all eight.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AppInstancePickerInfo implements Parcelable {
	public UUID instanceId;
	public String appId = "";
	public String resourceUrl = "";
	public MenuType menuType;
	public String name = "";
	public String title = "";
	public boolean isSelfInitiator;
	public UUID pollDraftUuid;
	
	public AppInstancePickerInfo() {
		this(true);
	}
	/**
	 * With false, instanceId, menuType and pollDraftUuid stay null and isSelfInitiator stays
	 * false, while the strings keep "" from their declarations.
	 */
	public AppInstancePickerInfo(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			instanceId = ModelConstants.EMPTY_UUID;
			appId = "";
			resourceUrl = "";
			menuType = MenuType.values()[0];
			name = "";
			title = "";
			isSelfInitiator = false;
			pollDraftUuid = ModelConstants.EMPTY_UUID;
		}
	}
	
	/**
	 * The read order must mirror writeToParcel. The Boolean cast unboxes a value written from the
	 * primitive isSelfInitiator, so it is never null.
	 */
	public AppInstancePickerInfo(Parcel parcel) {
		ClassLoader classLoader = getClass().getClassLoader();
		instanceId = (UUID) parcel.readValue(classLoader);
		appId = (String) parcel.readValue(classLoader);
		resourceUrl = (String) parcel.readValue(classLoader);
		menuType = (MenuType) parcel.readValue(classLoader);
		name = (String) parcel.readValue(classLoader);
		title = (String) parcel.readValue(classLoader);
		isSelfInitiator = (Boolean) parcel.readValue(classLoader);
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
		AppInstancePickerInfo instance = (AppInstancePickerInfo) obj;
		if(!Objects.equals(instanceId, instance.instanceId)) {
			return false;
		}
		if(!Objects.equals(appId, instance.appId)) {
			return false;
		}
		if(!Objects.equals(resourceUrl, instance.resourceUrl)) {
			return false;
		}
		if(!Objects.equals(menuType, instance.menuType)) {
			return false;
		}
		if(!Objects.equals(name, instance.name)) {
			return false;
		}
		if(!Objects.equals(title, instance.title)) {
			return false;
		}
		// The boolean is boxed and compared by value.
		if(!Objects.equals(isSelfInitiator, instance.isSelfInitiator)) {
			return false;
		}
		if(!Objects.equals(pollDraftUuid, instance.pollDraftUuid)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Starting at 7, each field turns hash into 31 * hash + 31 + its hashCode. A null
		// reference contributes 31, as with an instanceId left null by the false constructor path.
		int hash = 7;
		hash = 31 * hash + Objects.hash(instanceId);
		hash = 31 * hash + Objects.hash(appId);
		hash = 31 * hash + Objects.hash(resourceUrl);
		hash = 31 * hash + Objects.hash(menuType);
		hash = 31 * hash + Objects.hash(name);
		hash = 31 * hash + Objects.hash(title);
		hash = 31 * hash + Objects.hash(isSelfInitiator);
		hash = 31 * hash + Objects.hash(pollDraftUuid);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only instanceId is included in the string.
		return String.format("AppInstancePickerInfo{instanceId=%s}", LogHelper.debugStringValue("instanceId",instanceId));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(instanceId);
		parcel.writeValue(appId);
		parcel.writeValue(resourceUrl);
		parcel.writeValue(menuType);
		parcel.writeValue(name);
		parcel.writeValue(title);
		parcel.writeValue(isSelfInitiator);
		parcel.writeValue(pollDraftUuid);
	}
	public static final Parcelable.Creator<AppInstancePickerInfo> CREATOR = new Parcelable.Creator<AppInstancePickerInfo>() {

		@Override
		public AppInstancePickerInfo createFromParcel(Parcel parcel) {
			return new AppInstancePickerInfo(parcel);
		}

		@Override
		public AppInstancePickerInfo[] newArray(int size) {
			return new AppInstancePickerInfo[size];
		}
	};
}
