/*
 * Pairs a confirm and a cancel Button and carries them as a Parcelable. writeToParcel and the
 * Parcel constructor handle the two fields in the same order. equals and hashCode compare both,
 * while toString logs only the confirm button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class SiManageOperation implements Parcelable {

	public SiManageOperation(boolean isInit) {
		if (isInit) {
			// Both fields start as ModelConstants.EMPTY_BUTTON rather than null; with isInit false
			// they stay null.
			confirmButton = ModelConstants.EMPTY_BUTTON;
			cancelButton = ModelConstants.EMPTY_BUTTON;
		}
	}
	public SiManageOperation() {
		this(true);
	}
	public Button confirmButton;
	public Button cancelButton;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		SiManageOperation other = (SiManageOperation) obj;
		return Objects.equals(this.confirmButton, other.confirmButton)
			&& Objects.equals(this.cancelButton, other.cancelButton)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		// Starting from 7, the hash becomes 31 * 7 + Objects.hash(confirmButton), then that result
		// times 31 plus Objects.hash(cancelButton). Swapping the two buttons therefore usually
		// changes the hash.
		hashCode = prime * hashCode + Objects.hash(this.confirmButton);
		hashCode = prime * hashCode + Objects.hash(this.cancelButton);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiManageOperation{confirmButton=%s}", LogHelper.debugStringValue("confirmButton", confirmButton));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.confirmButton);
		out.writeValue(this.cancelButton);
	}
	public SiManageOperation(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		// Reads mirror writeToParcel: confirm first, then cancel.
		this.confirmButton = (Button)in.readValue(loader);
		this.cancelButton = (Button)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiManageOperation> CREATOR = new Parcelable.Creator<SiManageOperation>() {
		public SiManageOperation createFromParcel(Parcel in) {
			return new SiManageOperation(in);
		}
	
		public SiManageOperation[] newArray(int size) {
			return new SiManageOperation[size];
		}
	};
	
	
}
