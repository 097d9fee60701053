/*
 * Represents one tab entry with a display name, a value and a selected flag, parceled in that
 * order. equals and hashCode use all three fields, while toString shows only the display name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public  class DefaultTabItem implements Parcelable {

	public  String displayName = "";
	public  String value = "";
	public  boolean selected = false;


	@SuppressWarnings({ "unchecked" })
	public DefaultTabItem(Parcel in) {

		ClassLoader classLoader=getClass().getClassLoader();
		displayName =(String) in.readValue(classLoader);
		value =(String) in.readValue(classLoader);
		// Unboxing here needs a non-null Boolean in the stream, which writeToParcel supplies from
		// the primitive field.
		selected =(Boolean) in.readValue(classLoader);
	}


	/**
	 * The flag is never set here, so it stays false in both cases. True and false differ only in
	 * assigning the already empty strings again.
	 */
	public DefaultTabItem(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			displayName = "";
			value = "";
		}
	}
	public DefaultTabItem() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DefaultTabItem defaultTabItem = (DefaultTabItem) o;
		return (Objects.equals(displayName, defaultTabItem.displayName)) && (Objects.equals(value, defaultTabItem.value)) && (Objects.equals(selected, defaultTabItem.selected));
	}

	@Override
	public int hashCode() {
		int h=7;
		h = 31*h + Objects.hash(displayName);
		h = 31*h + Objects.hash(value);
		// A selected item mixes in 31 + 1231 and an unselected one 31 + 1237, so the flag alone
		// changes the hash.
		h = 31*h + Objects.hash(selected);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DefaultTabItem{displayName=%s}", LogHelper.debugStringValue("displayName",displayName));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(displayName);
		out.writeValue(value);
		out.writeValue(selected);
	}

	public static final Parcelable.Creator<DefaultTabItem> CREATOR = new Parcelable.Creator<DefaultTabItem>() {
		public DefaultTabItem createFromParcel(Parcel in) {
			return new DefaultTabItem(in);
		}

		public DefaultTabItem[] newArray(int size) {
			return new DefaultTabItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
