/*
 * Describes one entry of the reminder menu: the item type, its displayed label and whether the
 * action is destructive. An entry can be sent through a Parcel in the fixed order type, label,
 * flag. Entries are compared by value over all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReminderMenuItem implements Parcelable {
	public ReminderMenuItemType     menuItemType;        //The menu item type will determine how the preset is calculated.
	public String                   label = "";          //The text to display for this time.
	public boolean                  isDestructiveAction = false;  //leave false for most options, Dismiss option sets this to true.
	
	public ReminderMenuItem() {
		this(true);
	}
	
	/**
	 * menuItemType defaults to Title, the first ReminderMenuItemType constant. With false, it
	 * stays null and label stays empty.
	 */
	public ReminderMenuItem(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			menuItemType = ReminderMenuItemType.values()[0];
			label        = "";
		}
	}
	
	/**
	 * Order must mirror writeToParcel. isDestructiveAction unboxes a Boolean written from the
	 * primitive field.
	 */
	public ReminderMenuItem(Parcel in) {
		ClassLoader loader  = getClass().getClassLoader();
		menuItemType        = (ReminderMenuItemType) in.readValue(loader);
		label               = (String) in.readValue(loader);
		isDestructiveAction = (Boolean) in.readValue(loader);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		ReminderMenuItem value = (ReminderMenuItem) obj;
		return  Objects.equals(menuItemType, value.menuItemType)  && 
				Objects.equals(label, value.label)  && 
				Objects.equals(isDestructiveAction, value.isDestructiveAction) ;
	}
	
	/**
	 * Example: a default item folds in Objects.hash(Title), then the empty label's 31 + 0 = 31,
	 * then 31 + 1237 = 1268 for the false flag.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(menuItemType);
		hash = 31 * hash + Objects.hash(label);
		hash = 31 * hash + Objects.hash(isDestructiveAction);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only the item type is shown, so entries differing in label print alike.
		return String.format(
			"ReminderMenuItem{menuItemType=%s}",
			  LogHelper.debugStringValue("menuItemType", menuItemType)
		);
	}
	
	public static final Creator<ReminderMenuItem> CREATOR = new Creator<ReminderMenuItem>() {
		
		@Override
		public ReminderMenuItem createFromParcel(Parcel in) {
			return new ReminderMenuItem(in);
		}
		
		@Override
		public ReminderMenuItem[] newArray(int size) {
			return new ReminderMenuItem[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(menuItemType);
		dest.writeValue(label);
		dest.writeValue(isDestructiveAction);
	}
}
