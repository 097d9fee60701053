/*
 * Extends Button with the list of context menu entries that a reminder's more button opens.
 * Button's fields go through the Parcel first: super(in) reads them and the super call writes
 * them. The single list follows, so any change on one side needs the same change on the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReminderMoreButton extends Button implements Parcelable {
	public List<ReminderContextMenuItem>       moreMenuItems;
	
	public ReminderMoreButton() {
		this(true);
	}
	
	/**
	 * With false, moreMenuItems stays null.
	 */
	public ReminderMoreButton(boolean ignoreComplexTypes) {
		super();
		if (ignoreComplexTypes) {
			moreMenuItems = new ArrayList<ReminderContextMenuItem>(0);
		}
	}
	
	/**
	 * The class loader lets readValue rebuild each ReminderContextMenuItem, and each of those
	 * reads its Label part first.
	 */
	public ReminderMoreButton(Parcel in) {
		super(in);
		moreMenuItems = (List<ReminderContextMenuItem>) in.readValue(getClass().getClassLoader());
	}
	
	/**
	 * Requires an exact class match and Button equality before comparing the menu lists entry by
	 * entry, in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (obj == null ||  getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		ReminderMoreButton value = (ReminderMoreButton) obj;
		return  Objects.equals(moreMenuItems, value.moreMenuItems) ;
	}
	
	/**
	 * Starts from Button's hash so the inherited fields count; an empty list adds
	 * Objects.hash(emptyList) = 31 + 1 = 32.
	 */
	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 31 * hash + Objects.hash(moreMenuItems);
		return hash;
	}
	
	@Override
	public String toString() {
		return String.format(
			"ReminderMoreButton{moreMenuItems=%s}",
			  LogHelper.debugStringValue("moreMenuItems", moreMenuItems)
		);
	}
	
	public static final Creator<ReminderMoreButton> CREATOR = new Creator<ReminderMoreButton>() {
		
		@Override
		public ReminderMoreButton createFromParcel(Parcel in) {
			return new ReminderMoreButton(in);
		}
		
		@Override
		public ReminderMoreButton[] newArray(int size) {
			return new ReminderMoreButton[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(moreMenuItems);
	}
}
