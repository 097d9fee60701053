/*
 * Describes one entry of a share-optimization menu: its title, its selected, enabled and hidden
 * flags, a tooltip and the ShareOptimizeType it stands for. It is written to and read from an
 * Android Parcel in one fixed six-slot order and compared field by field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareOptimizeMenuItem implements android.os.Parcelable {
	
	public String title;
	/**
	 * These initializers give every new item selected false, enabled true and hidden true,
	 * whichever constructor runs; the Parcel constructor then overwrites them.
	 */
	public boolean isSelected = false;
	public boolean isEnabled = true;
	public boolean isHidden = true;
	public String tooltip = "";
	public ShareOptimizeType optimizeType;
	
	public ShareOptimizeMenuItem() {
		this(true);
	}
	
	public ShareOptimizeMenuItem(boolean isDefault) {
		this.title = "";
		// With isDefault false, tooltip keeps its "" initializer and optimizeType stays null; with
		// true, optimizeType becomes ShareOptimizeType.Default, the first constant.
		if (isDefault) {
			this.tooltip = "";
			this.optimizeType = ShareOptimizeType.values()[0];
		}
	}
	
	public ShareOptimizeMenuItem(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.title = (String)in.readValue(classLoader);
		// These three Booleans are unboxed, so the parcel must hold non-null values in slots two
		// to four.
		this.isSelected = (Boolean)in.readValue(classLoader);
		this.isEnabled = (Boolean)in.readValue(classLoader);
		this.isHidden = (Boolean)in.readValue(classLoader);
		this.tooltip = (String)in.readValue(classLoader);
		this.optimizeType = (ShareOptimizeType)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ShareOptimizeMenuItem m = (ShareOptimizeMenuItem) o;
		return Objects.equals(this.title, m.title)
				&& Objects.equals(this.isSelected, m.isSelected)
				&& Objects.equals(this.isEnabled, m.isEnabled)
				&& Objects.equals(this.isHidden, m.isHidden)
				&& Objects.equals(this.tooltip, m.tooltip)
				&& Objects.equals(this.optimizeType, m.optimizeType);
	}
    @Override
    public int hashCode() {
       // Boolean hashes are 1231 for true and 1237 for false, so a default item adds 31+1237 for
       // isSelected and 31+1231 each for isEnabled and isHidden.
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.title);
       hash = 31 * hash + Objects.hash(this.isSelected);
       hash = 31 * hash + Objects.hash(this.isEnabled);
       hash = 31 * hash + Objects.hash(this.isHidden);
       hash = 31 * hash + Objects.hash(this.tooltip);
       hash = 31 * hash + Objects.hash(this.optimizeType);
       return hash;
    }
	
	@Override
	public String toString() {
		return String.format("ShareOptimizeMenuItem{title=" +
				"%s}", LogHelper.debugStringValue("title", title));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.title);
		dest.writeValue(this.isSelected);
		dest.writeValue(this.isEnabled);
		dest.writeValue(this.isHidden);
		dest.writeValue(this.tooltip);
		dest.writeValue(this.optimizeType);
	}
	
	public static final android.os.Parcelable.Creator<ShareOptimizeMenuItem> CREATOR = new android.os.Parcelable.Creator<ShareOptimizeMenuItem>() {
		@Override
		public ShareOptimizeMenuItem createFromParcel(Parcel source) {
			return new ShareOptimizeMenuItem(source);
		}
		
		@Override
		public ShareOptimizeMenuItem[] newArray(int size) {
			return new ShareOptimizeMenuItem[size];
		}
	};
}
