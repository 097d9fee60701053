/*
 * Holds a title, a toggle button and a visibility flag for one option, and carries them through an
 * Android Parcel in the order title, button, flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareMultiMonitorWindowOption implements android.os.Parcelable {
	
	public String title;
	public Button toggleButton;
	public boolean isVisible;
	
	public ShareMultiMonitorWindowOption() {
		this(true);
	}
	
	/**
	 * title is always set to the empty string; only toggleButton depends on isDefault, taking the
	 * shared ModelConstants.EMPTY_BUTTON object rather than a new one. isVisible stays false in
	 * both cases.
	 */
	public ShareMultiMonitorWindowOption(boolean isDefault) {
		this.title = "";
		if (isDefault) {
			this.toggleButton = ModelConstants.EMPTY_BUTTON;
		}
	}
	
	public ShareMultiMonitorWindowOption(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.title = (String)in.readValue(classLoader);
		this.toggleButton = (Button)in.readValue(classLoader);
		// The value is unboxed into a primitive, so this slot must hold a non-null Boolean or a
		// NullPointerException is thrown.
		this.isVisible = (Boolean)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ShareMultiMonitorWindowOption m = (ShareMultiMonitorWindowOption) o;
		return Objects.equals(this.title, m.title)
				&& Objects.equals(this.toggleButton, m.toggleButton)
				&& Objects.equals(this.isVisible, m.isVisible);
	}
    @Override
    public int hashCode() {
       // Example: with title "" and isVisible false, Objects.hash("") is 31, so the title step
       // gives 31*7+31=248, and the last step adds Objects.hash(false), which is 31+1237.
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.title);
       hash = 31 * hash + Objects.hash(this.toggleButton);
       hash = 31 * hash + Objects.hash(this.isVisible);
       return hash;
    }
	
	@Override
	public String toString() {
		return String.format("ShareMultiMonitorWindowOption{title=" +
				"%s}", LogHelper.debugStringValue("title", title));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.title);
		dest.writeValue(this.toggleButton);
		dest.writeValue(this.isVisible);
	}
	
	public static final android.os.Parcelable.Creator<ShareMultiMonitorWindowOption> CREATOR = new android.os.Parcelable.Creator<ShareMultiMonitorWindowOption>() {
		@Override
		public ShareMultiMonitorWindowOption createFromParcel(Parcel source) {
			return new ShareMultiMonitorWindowOption(source);
		}
		
		@Override
		public ShareMultiMonitorWindowOption[] newArray(int size) {
			return new ShareMultiMonitorWindowOption[size];
		}
	};
}
