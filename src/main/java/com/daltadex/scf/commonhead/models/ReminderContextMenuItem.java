/*
 * Extends Label with a reminder action type and an error-text flag for one entry of a reminder
 * context menu. The Label part is handled first on both sides of the Parcel. The Parcel
 * constructor calls super(in) before reading its own two fields. writeToParcel calls the Label
 * write before writing them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReminderContextMenuItem extends Label implements Parcelable {
	public ReminderActionType       reminderMenuActionType;
	public boolean                  isErrorText = false;  //Whether the item text is shown as error text
	
	public ReminderContextMenuItem() {
		this(true);
	}
	
	/**
	 * The action type defaults to the first ReminderActionType constant, None; with false it stays
	 * null.
	 */
	public ReminderContextMenuItem(boolean ignoreComplexTypes) {
		super();
		if (ignoreComplexTypes) {
			reminderMenuActionType = ReminderActionType.values()[0];
		}
	}
	
	public ReminderContextMenuItem(Parcel in) {
		super(in);
		ClassLoader loader     = getClass().getClassLoader();
		reminderMenuActionType = (ReminderActionType) in.readValue(loader);
		isErrorText            = (Boolean) in.readValue(loader);
	}
	
	/**
	 * Equal own fields are not enough: the classes must match exactly and Label's equality must
	 * hold before both own fields are compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (obj == null ||  getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		ReminderContextMenuItem value = (ReminderContextMenuItem) obj;
		return  Objects.equals(reminderMenuActionType, value.reminderMenuActionType)  && 
				Objects.equals(isErrorText, value.isErrorText) ;
	}
	
	/**
	 * Starts from Label's hash so the inherited fields count, then folds in the two own fields
	 * with factor 31.
	 */
	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 31 * hash + Objects.hash(reminderMenuActionType);
		hash = 31 * hash + Objects.hash(isErrorText);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only the action type is shown; the inherited Label fields and the error flag are not.
		return String.format(
			"ReminderContextMenuItem{reminderMenuActionType=%s}",
			  LogHelper.debugStringValue("reminderMenuActionType", reminderMenuActionType)
		);
	}
	
	public static final Creator<ReminderContextMenuItem> CREATOR = new Creator<ReminderContextMenuItem>() {
		
		@Override
		public ReminderContextMenuItem createFromParcel(Parcel in) {
			return new ReminderContextMenuItem(in);
		}
		
		@Override
		public ReminderContextMenuItem[] newArray(int size) {
			return new ReminderContextMenuItem[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay first, matching super(in) in the Parcel constructor, or every later read is
		// shifted.
		super.writeToParcel(dest, flags);
		dest.writeValue(reminderMenuActionType);
		dest.writeValue(isErrorText);
	}
}
