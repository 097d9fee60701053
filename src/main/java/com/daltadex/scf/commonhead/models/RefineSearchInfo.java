/*
 * Describes a refine-search panel: whether it shows, its title and its option list. It supports
 * Parcel round-tripping and field-by-field equality. Construction without arguments yields a
 * hidden panel with an empty title and an empty option list. The Parcel constructor and
 * writeToParcel share one fixed order: isVisible, title, modifiers.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RefineSearchInfo implements Parcelable {
	public boolean                      isVisible = false; //Show or hide refine panel.
	public String                       title     = "";    //Refine panel title.
	public List<RefineSearchOption>     modifiers;         //Each modifier option
	
	public RefineSearchInfo() {
		this(true);
	}
	
	/**
	 * With false, modifiers stays null, while title and isVisible keep their field initializers.
	 */
	public RefineSearchInfo(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			title     = "";
			modifiers = new ArrayList<RefineSearchOption>(0);
		}
	}
	
	/**
	 * The field initializers run before this body, then each field is overwritten from the Parcel.
	 * The Boolean cast unboxes, which needs a non-null value in that slot; writeToParcel supplies
	 * one from the primitive.
	 */
	public RefineSearchInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		isVisible          = (Boolean) in.readValue(loader);
		title              = (String) in.readValue(loader);
		modifiers          = (List<RefineSearchOption>) in.readValue(loader);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		RefineSearchInfo value = (RefineSearchInfo) obj;
		return  Objects.equals(isVisible, value.isVisible)  && 
				Objects.equals(title, value.title)  && 
				Objects.equals(modifiers, value.modifiers) ;
	}
	
	/**
	 * Example: a hidden panel starts at 7*31 + Objects.hash(false) = 217 + (31 + 1237) = 1485
	 * before title and modifiers are folded in.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(isVisible);
		hash = 31 * hash + Objects.hash(title);
		hash = 31 * hash + Objects.hash(modifiers);
		return hash;
	}
	
	@Override
	public String toString() {
		// Logs only isVisible, so panels with different titles or options print alike.
		return String.format(
			"RefineSearchInfo{isVisible=%s}",
			  LogHelper.debugStringValue("isVisible", isVisible)
		);
	}
	
	public static final Creator<RefineSearchInfo> CREATOR = new Creator<RefineSearchInfo>() {
		
		@Override
		public RefineSearchInfo createFromParcel(Parcel in) {
			return new RefineSearchInfo(in);
		}
		
		@Override
		public RefineSearchInfo[] newArray(int size) {
			return new RefineSearchInfo[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(isVisible);
		dest.writeValue(title);
		dest.writeValue(modifiers);
	}
}
