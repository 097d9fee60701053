/*
 * Extends Button with a file-share option and alert info, and chains to Button for parceling,
 * equality and hashing, with Button's state handled first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareOptionButton extends Button implements android.os.Parcelable {
	
	public MobileShareOption fileShareOption;
	public MobileShareAlertInfo alertInfo;
	
	public ShareOptionButton() {
		this(true);
	}
	
	/**
	 * Java calls Button's no-argument constructor first; with isDefault true, fileShareOption
	 * takes MobileShareOption's first constant and alertInfo a new MobileShareAlertInfo, otherwise
	 * both stay null.
	 */
	public ShareOptionButton(boolean isDefault) {
		if (isDefault) {
			this.fileShareOption = MobileShareOption.values()[0];
			this.alertInfo = new MobileShareAlertInfo();
		}
	}
	
	public ShareOptionButton(Parcel in) {
		// Button's part of the parcel is read first, matching writeToParcel, which writes the
		// superclass data before these two fields.
		super(in);
		ClassLoader classLoader = getClass().getClassLoader();
		this.fileShareOption = (MobileShareOption)in.readValue(classLoader);
		this.alertInfo = (MobileShareAlertInfo)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
	        return false;
		ShareOptionButton m = (ShareOptionButton) o;
		return Objects.equals(this.fileShareOption, m.fileShareOption)
				&& Objects.equals(this.alertInfo, m.alertInfo);
	}
    @Override
    public int hashCode() {
       // Starts from Button's hash instead of 7, so Button's fields still count.
       int hash = super.hashCode();
       hash = 31 * hash + Objects.hash(this.fileShareOption);
       hash = 31 * hash + Objects.hash(this.alertInfo);
       return hash;
    }
	
	@Override
	public String toString() {
		// Only fileShareOption is printed; Button's fields and alertInfo are left out.
		return String.format("ShareOptionButton{fileShareOption=" +
				"%s}", LogHelper.debugStringValue("fileShareOption", fileShareOption));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(this.fileShareOption);
		dest.writeValue(this.alertInfo);
	}
	
	public static final android.os.Parcelable.Creator<ShareOptionButton> CREATOR = new android.os.Parcelable.Creator<ShareOptionButton>() {
		@Override
		public ShareOptionButton createFromParcel(Parcel source) {
			return new ShareOptionButton(source);
		}
		
		@Override
		public ShareOptionButton[] newArray(int size) {
			return new ShareOptionButton[size];
		}
	};
}
