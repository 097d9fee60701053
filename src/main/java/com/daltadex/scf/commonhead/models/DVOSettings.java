/*
 * Holds registration, call-back and alternate number values plus five display flags, and carries
 * them through an Android Parcel. writeToParcel writes the ten fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Any field that
 * is added, removed or moved must therefore change on both sides together. equals and hashCode use
 * the same ten fields, so equal objects always hash alike, while toString shows only
 * registrationMode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public  class DVOSettings implements Parcelable {

	public  PreferredRegistrationMode registrationMode;
	public  DVOCallBackNumberType callBackNumberType;
	public  String callBackNumber = "";
	public  String alternateNumber = "";
	public  String mobilityIdentity = "";
	public  boolean showCallBackNumbers = false;
	public  boolean showAlternateNumbers = false;
	public  boolean showModeOption = false;
	public  boolean showAddAlternateNumber = false;
	public  boolean enableDVOSettings = false;


	@SuppressWarnings({ "unchecked" })
	public DVOSettings(Parcel in) {

		// Every readValue gets this class's loader so that application classes in the stream can
		// be resolved.
		ClassLoader classLoader=getClass().getClassLoader();
		registrationMode =(PreferredRegistrationMode) in.readValue(classLoader);
		callBackNumberType =(DVOCallBackNumberType) in.readValue(classLoader);
		callBackNumber =(String) in.readValue(classLoader);
		alternateNumber =(String) in.readValue(classLoader);
		mobilityIdentity =(String) in.readValue(classLoader);
		// These five casts unbox to boolean, so the stream must hold non-null Boolean values here.
		// writeToParcel always supplies them, because it boxes primitive fields.
		showCallBackNumbers =(Boolean) in.readValue(classLoader);
		showAlternateNumbers =(Boolean) in.readValue(classLoader);
		showModeOption =(Boolean) in.readValue(classLoader);
		showAddAlternateNumber =(Boolean) in.readValue(classLoader);
		enableDVOSettings =(Boolean) in.readValue(classLoader);
	}


	/**
	 * With true, each enum field takes the first constant declared in its type, so reordering
	 * either enum changes the default. With false, both enums stay null, the strings keep their
	 * empty initial values and the flags stay false.
	 */
	public DVOSettings(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			registrationMode = PreferredRegistrationMode.values()[0];
			callBackNumberType = DVOCallBackNumberType.values()[0];
			callBackNumber = "";
			alternateNumber = "";
			mobilityIdentity = "";
		}
	}
	public DVOSettings() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DVOSettings dVOSettings = (DVOSettings) o;
		return (Objects.equals(registrationMode, dVOSettings.registrationMode)) && (Objects.equals(callBackNumberType, dVOSettings.callBackNumberType)) && (Objects.equals(callBackNumber, dVOSettings.callBackNumber)) && (Objects.equals(alternateNumber, dVOSettings.alternateNumber)) && (Objects.equals(mobilityIdentity, dVOSettings.mobilityIdentity)) && (Objects.equals(showCallBackNumbers, dVOSettings.showCallBackNumbers)) && (Objects.equals(showAlternateNumbers, dVOSettings.showAlternateNumbers)) && (Objects.equals(showModeOption, dVOSettings.showModeOption)) && (Objects.equals(showAddAlternateNumber, dVOSettings.showAddAlternateNumber)) && (Objects.equals(enableDVOSettings, dVOSettings.enableDVOSettings));
	}

	@Override
	public int hashCode() {
		// Objects.hash of one value is 31 plus that value's hash, or 31 for null. So a null
		// registrationMode gives 31*7 + 31 = 248 before the next field is mixed in.
		int h=7;
		h = 31*h + Objects.hash(registrationMode);
		h = 31*h + Objects.hash(callBackNumberType);
		h = 31*h + Objects.hash(callBackNumber);
		h = 31*h + Objects.hash(alternateNumber);
		h = 31*h + Objects.hash(mobilityIdentity);
		// A boxed boolean hashes to 1231 for true and 1237 for false, so each flag changes the
		// result even when every string is empty.
		h = 31*h + Objects.hash(showCallBackNumbers);
		h = 31*h + Objects.hash(showAlternateNumbers);
		h = 31*h + Objects.hash(showModeOption);
		h = 31*h + Objects.hash(showAddAlternateNumber);
		h = 31*h + Objects.hash(enableDVOSettings);
		return h;
	}

	@Override
	public String toString() {
		// Only registrationMode appears in the text, passed with its name to
		// LogHelper.debugStringValue.
		return String.format("DVOSettings{registrationMode=%s}", LogHelper.debugStringValue("registrationMode",registrationMode));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(registrationMode);
		out.writeValue(callBackNumberType);
		out.writeValue(callBackNumber);
		out.writeValue(alternateNumber);
		out.writeValue(mobilityIdentity);
		out.writeValue(showCallBackNumbers);
		out.writeValue(showAlternateNumbers);
		out.writeValue(showModeOption);
		out.writeValue(showAddAlternateNumber);
		out.writeValue(enableDVOSettings);
	}

	public static final Parcelable.Creator<DVOSettings> CREATOR = new Parcelable.Creator<DVOSettings>() {
		public DVOSettings createFromParcel(Parcel in) {
			return new DVOSettings(in);
		}

		public DVOSettings[] newArray(int size) {
			return new DVOSettings[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
