/*
 * Describes one section as a title, a SiManageSectionType and the SiInterpretationChannel entries
 * in it. It is a Parcelable that nests inside SiManageInfo's sections list. Fields go to the
 * parcel through writeValue and come back in the same order in the Parcel constructor. equals and
 * hashCode span all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiManageSection implements Parcelable {

	public SiManageSection(boolean isInit) {
		if (isInit) {
			this.title = "";
			// The default type is the first declared constant, NoneSection. With isInit false,
			// type and channels stay null while title keeps its field initializer.
			this.type = SiManageSectionType.values()[0];
			this.channels = new ArrayList<SiInterpretationChannel>(0);
		}
	}
	public SiManageSection() {
		this(true);
	}
	public String title = "";
	public SiManageSectionType type;
	public List<SiInterpretationChannel> channels;
	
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
		
		SiManageSection other = (SiManageSection) obj;
		return Objects.equals(this.title, other.title)
			&& Objects.equals(this.type, other.type)
			&& Objects.equals(this.channels, other.channels)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.title);
		hashCode = prime * hashCode + Objects.hash(this.type);
		// channels is hashed through the list's own hashCode. Changing any channel after this
		// object is used as a map key therefore changes its hash.
		hashCode = prime * hashCode + Objects.hash(this.channels);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiManageSection{title=%s}", LogHelper.debugStringValue("title", title));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.title);
		out.writeValue(this.type);
		out.writeValue(this.channels);
	}
	public SiManageSection(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		this.title = (String)in.readValue(loader);
		this.type = (SiManageSectionType)in.readValue(loader);
		// Unchecked cast; the list comes back as it was written, and its element types are not
		// checked.
		this.channels = (List<SiInterpretationChannel>)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiManageSection> CREATOR = new Parcelable.Creator<SiManageSection>() {
		public SiManageSection createFromParcel(Parcel in) {
			return new SiManageSection(in);
		}
	
		public SiManageSection[] newArray(int size) {
			return new SiManageSection[size];
		}
	};
	
	
}
