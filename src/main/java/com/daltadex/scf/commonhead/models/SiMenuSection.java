/*
 * Holds one menu section as a Parcelable: a SiMenuSectionType, its ordered SiMenuItem list, and
 * header and footer texts. Items are parceled whole, so each SiMenuItem's own writeToParcel and
 * Parcel constructor run inside this round trip. equals and hashCode span all four fields, list
 * order included. toString logs only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiMenuSection implements Parcelable {

	public SiMenuSection(boolean isInit) {
		if (isInit) {
			// The default type is Unknown, the first declared constant. With isInit false, type
			// and items stay null.
			this.type = SiMenuSectionType.values()[0];
			this.items = new ArrayList<SiMenuItem>(0);
			this.headerText = "";
			this.footerText = "";		
		}
	}
	public SiMenuSection() {
		this(true);
	}
	public SiMenuSectionType type;
	public List<SiMenuItem> items;
	public String headerText = "";
	public String footerText = "";
	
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
		
		SiMenuSection other = (SiMenuSection) obj;
		// List equality checks element by element in order, so the same items in another order
		// make two sections unequal.
		return Objects.equals(this.type, other.type)
			&& Objects.equals(this.items, other.items)
			&& Objects.equals(this.headerText, other.headerText)
			&& Objects.equals(this.footerText, other.footerText)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.type);
		hashCode = prime * hashCode + Objects.hash(this.items);
		hashCode = prime * hashCode + Objects.hash(this.headerText);
		hashCode = prime * hashCode + Objects.hash(this.footerText);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiMenuSection{type=%s}", LogHelper.debugStringValue("type", type));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.type);
		out.writeValue(this.items);
		out.writeValue(this.headerText);
		out.writeValue(this.footerText);
	}
	public SiMenuSection(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		this.type = (SiMenuSectionType)in.readValue(loader);
		// This class's loader is passed on to the list read, so each SiMenuItem entry can be
		// rebuilt from the parcel.
		this.items = (List<SiMenuItem>)in.readValue(loader);
		this.headerText = (String)in.readValue(loader);
		this.footerText = (String)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiMenuSection> CREATOR = new Parcelable.Creator<SiMenuSection>() {
		public SiMenuSection createFromParcel(Parcel in) {
			return new SiMenuSection(in);
		}
	
		public SiMenuSection[] newArray(int size) {
			return new SiMenuSection[size];
		}
	};
	
	
}
