/*
 * Represents one option in the refine-search panel: an enabled flag, a label, a caption and a
 * QueryType kind. Options can be parceled and compared by value. The Parcel constructor reads, and
 * writeToParcel writes, the four fields in the same order: isEnabled, label, caption, type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RefineSearchOption implements Parcelable {
	public boolean       isEnabled = false;   //Enable or disable this option. (only for toggle type options)
	public String        label     = "";      //Option label.
	public String        caption   = "";      //Caption to display under buttons or textfields.
	public QueryType     type;                //The option kind. (ex: Advanced query, Participant, Message, Room, Toggle)
	
	public RefineSearchOption() {
		this(true);
	}
	
	/**
	 * type defaults to the first constant declared in QueryType, so reordering that enum changes
	 * the default. With false, type stays null, and label and caption keep their empty
	 * initializers.
	 */
	public RefineSearchOption(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			label   = "";
			caption = "";
			type    = QueryType.values()[0];
		}
	}
	
	/**
	 * Reads back in the order written by writeToParcel. isEnabled is unboxed from the Boolean
	 * written from the primitive field.
	 */
	public RefineSearchOption(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		isEnabled          = (Boolean) in.readValue(loader);
		label              = (String) in.readValue(loader);
		caption            = (String) in.readValue(loader);
		type               = (QueryType) in.readValue(loader);
	}
	
	/**
	 * An exact class match is required, so an instance of a subclass is never equal to a plain
	 * option even when all four fields agree.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		RefineSearchOption value = (RefineSearchOption) obj;
		return  Objects.equals(isEnabled, value.isEnabled)  && 
				Objects.equals(label, value.label)  && 
				Objects.equals(caption, value.caption)  && 
				Objects.equals(type, value.type) ;
	}
	
	/**
	 * Starts from 7 and folds each field in with factor 31. A default option's second step adds
	 * Objects.hash("") = 31 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(isEnabled);
		hash = 31 * hash + Objects.hash(label);
		hash = 31 * hash + Objects.hash(caption);
		hash = 31 * hash + Objects.hash(type);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only isEnabled is shown, so two options with different labels or types print alike.
		return String.format(
			"RefineSearchOption{isEnabled=%s}",
			  LogHelper.debugStringValue("isEnabled", isEnabled)
		);
	}
	
	public static final Creator<RefineSearchOption> CREATOR = new Creator<RefineSearchOption>() {
		
		@Override
		public RefineSearchOption createFromParcel(Parcel in) {
			return new RefineSearchOption(in);
		}
		
		@Override
		public RefineSearchOption[] newArray(int size) {
			return new RefineSearchOption[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(isEnabled);
		dest.writeValue(label);
		dest.writeValue(caption);
		dest.writeValue(type);
	}
}
