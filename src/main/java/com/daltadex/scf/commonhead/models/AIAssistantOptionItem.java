/*
 * Represents one selectable choice inside an AI-assistant option, with its kind, label text and a
 * selected flag, and moves it through Android Parcels. The Parcel constructor reads type, text and
 * isSelected in the same order that writeToParcel writes them. equals and hashCode use all three
 * fields, while toString prints only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AIAssistantOptionItem implements Parcelable {

	public AIAssistantOptionItemType type;

	public String text = "";

	public boolean isSelected = false;

	public AIAssistantOptionItem() {
		this(true);
	}
	
	/**
	 * With init false, type stays null and text keeps "". isSelected is false either way.
	 */
	public AIAssistantOptionItem(boolean init) {
		if (init) {
			this.type = AIAssistantOptionItemType.values()[0];
			this.text = "";
		}
	}

	public AIAssistantOptionItem(Parcel in) {
		ClassLoader loader = this.getClass().getClassLoader();
		type = (AIAssistantOptionItemType) in.readValue(loader);
		text = (String) in.readValue(loader);
		isSelected = (Boolean) in.readValue(loader);
	}

	public static final Parcelable.Creator<AIAssistantOptionItem> CREATOR = new Parcelable.Creator<AIAssistantOptionItem>() {
		@Override
		public AIAssistantOptionItem[] newArray(int size) {
			return new AIAssistantOptionItem[size];
		}

		@Override
		public AIAssistantOptionItem createFromParcel(Parcel in) {
			return new AIAssistantOptionItem(in);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The getClass test, unlike instanceof, means an instance of a subclass never equals an
		// instance of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AIAssistantOptionItem that = (AIAssistantOptionItem) o;

		return Objects.equals(this.type, that.type)
				&& Objects.equals(this.text, that.text)
				&& Objects.equals(this.isSelected, that.isSelected)
				&& true;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		// With type and text null and isSelected false, the hash runs 7, then 31*7+31=248, then
		// 31*248+31=7719, then 31*7719+1268=240557, since Objects.hash(false) is 31+1237.
		hash = 31 * hash + Objects.hash(type);
		hash = 31 * hash + Objects.hash(text);
		hash = 31 * hash + Objects.hash(isSelected);

		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AIAssistantOptionItem").append("{");
		sb.append("type=").append(LogHelper.debugStringValue("type", type));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(type);
		out.writeValue(text);
		out.writeValue(isSelected);
	}

}
