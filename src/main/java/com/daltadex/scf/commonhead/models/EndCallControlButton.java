/*
 * Adds an EndCallButtonOptions type and a menu-item flag to Button, and carries both across
 * Android Parcels after the parent's own fields. The Parcel constructor reads super(in) first,
 * then buttonControlType, then showAsMenuItem, matching writeToParcel. equals and hashCode build
 * on Button's versions, while toString shows only buttonControlType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EndCallControlButton extends Button implements Parcelable {

	/**
	 * Starts true on both non-Parcel constructor paths; only the Parcel constructor overwrites it.
	 */
	public boolean showAsMenuItem = true;
	public EndCallButtonOptions buttonControlType;

	public EndCallControlButton(boolean withDefaults) {
		if (withDefaults) {
			// values()[0] is Unknown; without defaults the type stays null.
			this.buttonControlType = EndCallButtonOptions.values()[0];
		}
	}

	public EndCallControlButton() {
		this(true);
	}

	public EndCallControlButton(Parcel in) {
		super(in);
		ClassLoader cl = getClass().getClassLoader();
		buttonControlType = (EndCallButtonOptions) in.readValue(cl);
		// The slot must hold a non-null Boolean, since the cast unboxes it.
		showAsMenuItem = (boolean) in.readValue(cl);
	}

	public static final Creator<EndCallControlButton> CREATOR = new Creator<EndCallControlButton>() {
		@Override
		public EndCallControlButton createFromParcel(Parcel in) {
			return new EndCallControlButton(in);
		}

		@Override
		public EndCallControlButton[] newArray(int size) {
			return new EndCallControlButton[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		EndCallControlButton the = (EndCallControlButton) obj;
		return Objects.equals(buttonControlType, the.buttonControlType)
				&& Objects.equals(showAsMenuItem, the.showAsMenuItem);
	}

	@Override
	public int hashCode() {
		// Seeds with Button's hash so the parent fields count, then folds in the two local fields.
		int hash = super.hashCode();

		hash = 31 * hash + Objects.hash(buttonControlType);
		hash = 31 * hash + Objects.hash(showAsMenuItem);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EndCallControlButton{" +
						"buttonControlType=%s" +
						"}",
				LogHelper.debugStringValue("buttonControlType", buttonControlType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(buttonControlType);
		dest.writeValue(showAsMenuItem);
	}
}
