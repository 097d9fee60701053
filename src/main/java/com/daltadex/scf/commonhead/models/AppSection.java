/*
 * Groups one section: its type, name, list of app infos, and four button infos for types,
 * categories, sort and view all. Default construction gives an empty list and four fresh
 * AppHubSectionButtonInfo objects from their no-arg constructor, so sections never share them. The
 * Parcel constructor reads the seven values in writeToParcel's order. equals and hashCode delegate
 * to the list's and buttons' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppSection implements Parcelable {
	public AppHubSectionType sectionType;
	/* AppHub section name */
	public String name = "";
	/* list of AppHubAppInfo for the section */
	public List<AppHubAppInfo> appHubAppInfos;
	/* AppHubSectionButtonInfo representing Types section button */
	public AppHubSectionButtonInfo typesButtonInfo;
	/* AppHubSectionButtonInfo representing Categories section button */
	public AppHubSectionButtonInfo categoriesButtonInfo;
	/* AppHubSectionButtonInfo representing Sort section button */
	public AppHubSectionButtonInfo sortButtonInfo;
	/* AppHubSectionButtonInfo representing Viewall section button */
	public AppHubSectionButtonInfo viewAllButtonInfo;
	
	public AppSection() {
		this(true);
	}
	/**
	 * With false, the list and all four button fields stay null, so code using this path must
	 * check for null before iterating appHubAppInfos.
	 */
	public AppSection(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			sectionType = AppHubSectionType.values()[0];
			name = "";
			// Capacity 0 allocates no backing storage until the first add.
			appHubAppInfos = new ArrayList<AppHubAppInfo>(0);
			typesButtonInfo = new AppHubSectionButtonInfo();
			categoriesButtonInfo = new AppHubSectionButtonInfo();
			sortButtonInfo = new AppHubSectionButtonInfo();
			viewAllButtonInfo = new AppHubSectionButtonInfo();
		}
	}
	
	/**
	 * The unchecked List cast does not verify element types, because generics are erased. Each
	 * element must be a type that writeValue and readValue can handle, and the class loader passed
	 * here is used to resolve those elements.
	 */
	public AppSection(Parcel parcel) {
		ClassLoader classLoader = getClass().getClassLoader();
		sectionType = (AppHubSectionType) parcel.readValue(classLoader);
		name = (String) parcel.readValue(classLoader);
		appHubAppInfos = (List<AppHubAppInfo>) parcel.readValue(classLoader);	
		typesButtonInfo = (AppHubSectionButtonInfo) parcel.readValue(classLoader);
		categoriesButtonInfo = (AppHubSectionButtonInfo) parcel.readValue(classLoader);
		sortButtonInfo = (AppHubSectionButtonInfo) parcel.readValue(classLoader);
		viewAllButtonInfo = (AppHubSectionButtonInfo) parcel.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AppSection instance = (AppSection) obj;
		if(!Objects.equals(sectionType, instance.sectionType)) {
			return false;
		}
		if(!Objects.equals(name, instance.name)) {
			return false;
		}
		// List equality compares element by element in order, so the same apps in a different
		// order make two sections unequal.
		if(!Objects.equals(appHubAppInfos, instance.appHubAppInfos)) {
			return false;
		}
		if(!Objects.equals(typesButtonInfo, instance.typesButtonInfo)) {
			return false;
		}
		if(!Objects.equals(categoriesButtonInfo, instance.categoriesButtonInfo)) {
			return false;
		}
		if(!Objects.equals(sortButtonInfo, instance.sortButtonInfo)) {
			return false;
		}
		if(!Objects.equals(viewAllButtonInfo, instance.viewAllButtonInfo)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(sectionType);
		hash = 31 * hash + Objects.hash(name);
		// List.hashCode walks every element, so hashing cost grows with the number of apps in the
		// section.
		hash = 31 * hash + Objects.hash(appHubAppInfos);
		hash = 31 * hash + Objects.hash(typesButtonInfo);
		hash = 31 * hash + Objects.hash(categoriesButtonInfo);
		hash = 31 * hash + Objects.hash(sortButtonInfo);
		hash = 31 * hash + Objects.hash(viewAllButtonInfo);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only sectionType is shown in the string.
		return String.format("AppSection{sectionType=%s}", LogHelper.debugStringValue("sectionType",sectionType));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(sectionType);
		parcel.writeValue(name);
		parcel.writeValue(appHubAppInfos);
		parcel.writeValue(typesButtonInfo);
		parcel.writeValue(categoriesButtonInfo);
		parcel.writeValue(sortButtonInfo);
		parcel.writeValue(viewAllButtonInfo);
	}
	public static final Parcelable.Creator<AppSection> CREATOR = new Parcelable.Creator<AppSection>() {

		@Override
		public AppSection createFromParcel(Parcel parcel) {
			return new AppSection(parcel);
		}

		@Override
		public AppSection[] newArray(int size) {
			return new AppSection[size];
		}
	};
}
