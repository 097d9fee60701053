/*
 * Carries one type value and five display strings (window title, content title, content text,
 * action and cancel button labels) as a Parcelable. writeToParcel and the Parcel constructor write
 * and read the six fields in one fixed order, so both must change together. equals and hashCode
 * cover every field, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SiInterpreterActionViewInfo implements Parcelable {

	public SiInterpreterActionViewInfo() {
		this(true);
	}
	/**
	 * With isInit true, type becomes the first declared constant (currently None), so reordering
	 * the enum changes the default. With false, the strings keep their field initializers but type
	 * stays null.
	 */
	public SiInterpreterActionViewInfo(boolean isInit) {
		if (isInit) {
			this.type = SiInterpreterActionViewType.values()[0];
			this.windowTitleText = "";
			this.contentTitleText = "";
			this.contentText = "";
			this.actionButtonText = "";
			this.cancelButtonText = "";
		}
	}
	public SiInterpreterActionViewType type;
	public String windowTitleText = "";
	public String contentTitleText = "";
	public String contentText = "";
	public String actionButtonText = "";
	public String cancelButtonText = "";
	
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
		
		SiInterpreterActionViewInfo other = (SiInterpreterActionViewInfo) obj;
		// Objects.equals makes two null fields match. The getClass test above keeps any subclass
		// instance from equaling this class.
		return Objects.equals(this.type, other.type)
			&& Objects.equals(this.windowTitleText, other.windowTitleText)
			&& Objects.equals(this.contentTitleText, other.contentTitleText)
			&& Objects.equals(this.contentText, other.contentText)
			&& Objects.equals(this.actionButtonText, other.actionButtonText)
			&& Objects.equals(this.cancelButtonText, other.cancelButtonText)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		// Each step folds in one field as 31 * running + Objects.hash(field). A null field adds
		// 31, since Objects.hash(null) is 31 * 1 + 0.
		hashCode = prime * hashCode + Objects.hash(this.type);
		hashCode = prime * hashCode + Objects.hash(this.windowTitleText);
		hashCode = prime * hashCode + Objects.hash(this.contentTitleText);
		hashCode = prime * hashCode + Objects.hash(this.contentText);
		hashCode = prime * hashCode + Objects.hash(this.actionButtonText);
		hashCode = prime * hashCode + Objects.hash(this.cancelButtonText);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		// Only type reaches the log string; the five texts are left out.
		String toString = String.format("SiInterpreterActionViewInfo{type=%s}", LogHelper.debugStringValue("type", type));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.type);
		out.writeValue(this.windowTitleText);
		out.writeValue(this.contentTitleText);
		out.writeValue(this.contentText);
		out.writeValue(this.actionButtonText);
		out.writeValue(this.cancelButtonText);
	}
	public SiInterpreterActionViewInfo(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		// Each readValue takes the next value writeToParcel wrote, so these casts hold only while
		// both methods keep the same order and types.
		this.type = (SiInterpreterActionViewType)in.readValue(loader);
		this.windowTitleText = (String)in.readValue(loader);
		this.contentTitleText = (String)in.readValue(loader);
		this.contentText = (String)in.readValue(loader);
		this.actionButtonText = (String)in.readValue(loader);
		this.cancelButtonText = (String)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiInterpreterActionViewInfo> CREATOR = new Parcelable.Creator<SiInterpreterActionViewInfo>() {
		public SiInterpreterActionViewInfo createFromParcel(Parcel in) {
			return new SiInterpreterActionViewInfo(in);
		}
	
		public SiInterpreterActionViewInfo[] newArray(int size) {
			return new SiInterpreterActionViewInfo[size];
		}
	};
	
	
}
