/*
 * Wraps a single Button, relayModeButton, so it can be compared, logged and passed through a
 * Parcel. The default constructor sets it to ModelConstants.EMPTY_BUTTON.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AppModeOption implements Parcelable {
	public Button relayModeButton;
	
	public AppModeOption() {
		this(true);
	}
	/**
	 * With false, relayModeButton stays null.
	 */
	public AppModeOption(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			relayModeButton = ModelConstants.EMPTY_BUTTON;
		}
	}
	
	public AppModeOption(Parcel parcel) {
		ClassLoader classLoader = getClass().getClassLoader();
		// This reads the one value that writeToParcel writes, and the cast expects it to come back
		// as a Button.
		relayModeButton = (Button) parcel.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AppModeOption instance = (AppModeOption) obj;
		if(!Objects.equals(relayModeButton, instance.relayModeButton)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// With a null button the result is 31*7 + 31 = 248; otherwise it is 217 + 31 + the
		// button's hashCode.
		int hash = 7;
		hash = 31 * hash + Objects.hash(relayModeButton);
		return hash;
	}
	
	@Override
	public String toString() {
		return String.format("AppModeOption{relayModeButton=%s}", LogHelper.debugStringValue("relayModeButton",relayModeButton));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(relayModeButton);
	}
	public static final Parcelable.Creator<AppModeOption> CREATOR = new Parcelable.Creator<AppModeOption>() {

		@Override
		public AppModeOption createFromParcel(Parcel parcel) {
			return new AppModeOption(parcel);
		}

		@Override
		public AppModeOption[] newArray(int size) {
			return new AppModeOption[size];
		}
	};
}
