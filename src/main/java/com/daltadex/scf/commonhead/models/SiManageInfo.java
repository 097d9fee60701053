/*
 * Groups a title, a list of SiManageSection entries and one SiManageOperation into a Parcelable.
 * The nested sections and operation are written whole through Parcel.writeValue, so a round trip
 * rebuilds the full tree. equals and hashCode recurse into the nested objects' own
 * implementations. toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiManageInfo implements Parcelable {

	/**
	 * With isInit false, sections and operationInfo stay null. equals, hashCode and writeValue
	 * accept that, but iterating sections then throws NullPointerException.
	 */
	public SiManageInfo(boolean isInit) {
		if (isInit) {
			this.title = "";
			this.sections = new ArrayList<SiManageSection>(0);
			this.operationInfo = new SiManageOperation();
		}
	}
	public SiManageInfo() {
		this(true);
	}
	public String title = "";
	public List<SiManageSection> sections;
	public SiManageOperation operationInfo;
	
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
		
		SiManageInfo other = (SiManageInfo) obj;
		return Objects.equals(this.title, other.title)
			&& Objects.equals(this.sections, other.sections)
			&& Objects.equals(this.operationInfo, other.operationInfo)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.title);
		hashCode = prime * hashCode + Objects.hash(this.sections);
		hashCode = prime * hashCode + Objects.hash(this.operationInfo);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiManageInfo{title=%s}", LogHelper.debugStringValue("title", title));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.title);
		out.writeValue(this.sections);
		out.writeValue(this.operationInfo);
	}
	public SiManageInfo(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		this.title = (String)in.readValue(loader);
		// Unchecked cast: readValue rebuilds the list using this class loader, but the element
		// types are not verified here.
		this.sections = (List<SiManageSection>)in.readValue(loader);
		this.operationInfo = (SiManageOperation)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiManageInfo> CREATOR = new Parcelable.Creator<SiManageInfo>() {
		public SiManageInfo createFromParcel(Parcel in) {
			return new SiManageInfo(in);
		}
	
		public SiManageInfo[] newArray(int size) {
			return new SiManageInfo[size];
		}
	};
	
	
}
