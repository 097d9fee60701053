/*
 * Describes a caller-id picker: the selected DefaultCallerIdInfo, a list of available ones, a
 * tooltip and a title. The selected value and each list element are parceled as nested
 * Parcelables. Reading them back therefore goes through DefaultCallerIdInfo's CREATOR, using this
 * class's loader. equals and hashCode rely on DefaultCallerIdInfo's own equals and hashCode for
 * these nested values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public  class DefaultCallerIdMode implements Parcelable {

	public  DefaultCallerIdInfo selected;
	public  List<DefaultCallerIdInfo> availableModes;
	public  String tooltip = "";
	public  String title = "";


	@SuppressWarnings({ "unchecked" })
	public DefaultCallerIdMode(Parcel in) {

		// The loader lets readValue find DefaultCallerIdInfo and its CREATOR for the nested
		// selected value and for every list element.
		ClassLoader classLoader=getClass().getClassLoader();
		selected =(DefaultCallerIdInfo) in.readValue(classLoader);
		availableModes =(List<DefaultCallerIdInfo>) in.readValue(classLoader);
		tooltip =(String) in.readValue(classLoader);
		title =(String) in.readValue(classLoader);
	}


	public DefaultCallerIdMode(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			// The default selection is a fresh DefaultCallerIdInfo with mode Undefined, and the
			// list starts empty. Nothing here ties selected to an entry of availableModes.
			selected = new DefaultCallerIdInfo();
			availableModes = new ArrayList<>(0);
			tooltip = "";
			title = "";
		}
	}
	public DefaultCallerIdMode() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DefaultCallerIdMode defaultCallerIdMode = (DefaultCallerIdMode) o;
		return (Objects.equals(selected, defaultCallerIdMode.selected)) && (Objects.equals(availableModes, defaultCallerIdMode.availableModes)) && (Objects.equals(tooltip, defaultCallerIdMode.tooltip)) && (Objects.equals(title, defaultCallerIdMode.title));
	}

	@Override
	public int hashCode() {
		int h=7;
		h = 31*h + Objects.hash(selected);
		// List hashing follows the order of the elements, so two lists holding the same modes in a
		// different order hash and compare as different.
		h = 31*h + Objects.hash(availableModes);
		h = 31*h + Objects.hash(tooltip);
		h = 31*h + Objects.hash(title);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DefaultCallerIdMode{selected=%s}", LogHelper.debugStringValue("selected",selected));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(selected);
		out.writeValue(availableModes);
		out.writeValue(tooltip);
		out.writeValue(title);
	}

	public static final Parcelable.Creator<DefaultCallerIdMode> CREATOR = new Parcelable.Creator<DefaultCallerIdMode>() {
		public DefaultCallerIdMode createFromParcel(Parcel in) {
			return new DefaultCallerIdMode(in);
		}

		public DefaultCallerIdMode[] newArray(int size) {
			return new DefaultCallerIdMode[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
