/*
 * Extends LanguageItem with menu control data: a SiMenuItemType, an int value, joined, active and
 * disabled flags, and a tooltip. Every operation layers on the parent. equals and hashCode start
 * from LanguageItem's result. writeToParcel and the Parcel constructor handle the parent's fields
 * first and then these six, so the two sides must stay in step. toString logs only itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SiMenuItem extends LanguageItem implements Parcelable {

	/**
	 * LanguageItem's no-argument constructor runs first, implicitly. isInit true sets itemType to
	 * Unknown, the first constant; false leaves it null.
	 */
	public SiMenuItem(boolean isInit) {
		if (isInit) {
			this.itemType = SiMenuItemType.values()[0];
			this.tooltip = "";	
		}
	}
	public SiMenuItem() {
		this(true);
	}
	public SiMenuItemType itemType;
	public int value = 0;
	public boolean isJoined = true;
	public boolean isActive = false;
	public boolean isDisabled = false;
	public String tooltip = "";
	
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
		
		SiMenuItem other = (SiMenuItem) obj;
		// The getClass test above means a LanguageItem and a SiMenuItem never compare equal, even
		// when their parent fields match.
		return super.equals(other)
			&& Objects.equals(this.itemType, other.itemType)
			&& Objects.equals(this.value, other.value)
			&& Objects.equals(this.isJoined, other.isJoined)
			&& Objects.equals(this.isActive, other.isActive)
			&& Objects.equals(this.isDisabled, other.isDisabled)
			&& Objects.equals(this.tooltip, other.tooltip)
			;
	}
	@Override
	public int hashCode() {
		// Seeded with the parent hash instead of 7. Booleans add Objects.hash(true) = 31 + 1231 or
		// Objects.hash(false) = 31 + 1237.
		int hashCode = super.hashCode();
		final int prime = 31;
		hashCode = prime * hashCode + Objects.hash(this.itemType);
		hashCode = prime * hashCode + Objects.hash(this.value);
		hashCode = prime * hashCode + Objects.hash(this.isJoined);
		hashCode = prime * hashCode + Objects.hash(this.isActive);
		hashCode = prime * hashCode + Objects.hash(this.isDisabled);
		hashCode = prime * hashCode + Objects.hash(this.tooltip);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(this.itemType);
		out.writeValue(this.value);
		out.writeValue(this.isJoined);
		out.writeValue(this.isActive);
		out.writeValue(this.isDisabled);
		out.writeValue(this.tooltip);
	}
	public SiMenuItem(Parcel in) {
		// super(in) must consume the parent's values before these reads. This matches the
		// super.writeToParcel call at the head of writeToParcel.
		super(in);
		final ClassLoader loader = getClass().getClassLoader();
		this.itemType = (SiMenuItemType)in.readValue(loader);
		// Unboxing casts: value and the flags were written as Integer and Boolean. A parcel read
		// out of step here fails at the cast.
		this.value = (Integer)in.readValue(loader);
		this.isJoined = (Boolean)in.readValue(loader);
		this.isActive = (Boolean)in.readValue(loader);
		this.isDisabled = (Boolean)in.readValue(loader);
		this.tooltip = (String)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiMenuItem> CREATOR = new Parcelable.Creator<SiMenuItem>() {
		public SiMenuItem createFromParcel(Parcel in) {
			return new SiMenuItem(in);
		}
	
		public SiMenuItem[] newArray(int size) {
			return new SiMenuItem[size];
		}
	};
	
	
}
